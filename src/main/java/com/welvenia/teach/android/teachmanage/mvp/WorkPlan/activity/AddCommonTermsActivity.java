/*
 * Takes one phrase typed by the user, posts it to the server, and closes on success. initView sets
 * the header title and back action and wires the add button to addCommon. addCommon sends the
 * request through ToolsUtil's login-checked POST and handles its three outcomes with one callback.
 * The activity registers itself with EventBus in onStart and unregisters in onDestroy, so the two
 * calls are paired across the lifecycle.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCommonTermsActivity extends BaseRequActivity {

    @BindView(R.id.tv_txt)
    EditText tvTxt;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    public int setContentView() {
        return R.layout.aty_add_common_terms;
    }


    /**
     * Empty: nothing is fetched when the screen opens.
     */
    @Override
    public void getData() {

    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        headLayoutModel.setTitle(getString(R.string.teach_str_add_common_words));

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that PreventRepeatCilck judges too soon after the previous one returns
                // here, so it sends no second request.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // Trimming first makes input of only spaces count as empty, and the trimmed text
                // is what gets posted.
                String s = tvTxt.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                addCommon(s);
            }
        });
    }

    private void addCommon(String s) {
        // Each of the three callbacks below dismisses this dialog, so any outcome of the request
        // clears it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The phrase is sent under the single key "content".
        map.put("content", s);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_DATA_ADD_COMMON_EVALUATE, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                //添加成功后通知刷新数据并关闭页面
                dissMissDialog();
                MyApp.getInstance().ShowToast("添加成功");
                EventBus.getDefault().post(new NotificationRefreshDataEvent());
                finish();
            }

            @Override
            public void noLogin() {
                // Only the dialog is cleared; the screen stays open with its text and shows no
                // message.
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // The failure message is shown as given, and the activity stays open with the text
                // still in the field.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void Goback() {
        finish();
    }

    /**
     * 注册EventBus
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The check stops a repeated onStart, such as after returning from the background, from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //EventBus 注册时至少需要一个订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }


    /**
     * 注销EventBus
     */
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy leaves EventBus holding no reference to the
        // finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

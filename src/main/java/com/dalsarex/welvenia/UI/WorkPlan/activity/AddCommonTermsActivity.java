/*
 * Lets the user type a common phrase and post it to the server as a new common evaluation. The add
 * button, guarded against fast repeat clicks, trims the text and skips empty input; addCommon then
 * shows a dialog and sends the content through the login-checking POST helper. On success it
 * toasts, posts a NotificationRefreshDataEvent so subscribers can reload, and finishes. The
 * activity registers with EventBus in onStart and unregisters in onDestroy.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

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

    @Override
    public void initView() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("添加常用语");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    String term = tvTxt.getText().toString().trim();
                    // Because the text is trimmed first, input of only spaces counts as empty and
                    // sends no request.
                    if (!TextUtils.isEmpty(term)) {
                        addCommon(term);
                    }
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    private void addCommon(String content) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/task/addCommonEvaluate", map, new IsLoginCallback() {
            // All three callbacks dismiss the dialog opened above, so no outcome leaves it
            // showing.
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("添加成功");
                // Posted before finish, so the event goes out before this activity closes; its own
                // subscriber ignores every event.
                EventBus.getDefault().post(new NotificationRefreshDataEvent());
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void Goback() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check prevents a second register call when onStart runs again after the
        // activity returns to the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

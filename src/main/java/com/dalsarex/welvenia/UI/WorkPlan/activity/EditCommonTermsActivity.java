/*
 * Edits one saved comment phrase. getData fills the EditText from the ComUsedEvaBean.DataBean
 * stored as "data" in the intent bundle. The add button sends the trimmed text and that bean's eid
 * through ToolsUtil.needLogicIsLoginForPost. On success the screen shows a toast, posts a
 * NotificationRefreshDataEvent carrying the new text, and closes. The activity stays registered on
 * EventBus from onStart until onDestroy.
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
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ComUsedEvaBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑常用评语
 */

public class EditCommonTermsActivity extends BaseRequActivity {


    @BindView(R.id.tv_txt)
    EditText tvTxt;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * The entry being edited; its eid names it in the request, so addCommon relies on getData
     * having set it.
     */
    private ComUsedEvaBean.DataBean mDataBean;

    @Override
    public int setContentView() {
        return R.layout.aty_edit_common_terms;
    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("编辑常用语");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }

        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that PreventRepeatCilck reports as fast repeats are ignored.
                if(PreventRepeatCilck.isFastDoubleClick()){

                }else {
                    String content = tvTxt.getText().toString().trim();
                    // Empty or whitespace-only text sends no request and gives no feedback.
                    if(!TextUtils.isEmpty(content)){
                        addCommon(content);
                    }
                }

            }
        });


    }

    @Override
    public void getData() {
        mDataBean = (ComUsedEvaBean.DataBean) getIntent().getBundleExtra("bundle").getSerializable("data");
        if(mDataBean!=null){
            tvTxt.setText(mDataBean.getContent());
        }
    }

    private void addCommon(String content) {
        // The loading dialog opens before the request, and each of the three callbacks below
        // closes it.
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", content);
        map.put("eid", mDataBean.getEid());
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teach/task/editCommonEvaluate", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("保存成功");
                // The new text is sent to other subscribers before the screen closes, so lists
                // showing the phrase can update.
                EventBus.getDefault().post(new NotificationRefreshDataEvent(content));
                finish();
            }

            // A not-logged-in result only closes the dialog and shows no message.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

        });
    }

    private void Goback() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times and EventBus refuses a second registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

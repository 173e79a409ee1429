/*
 * Edits one stored common evaluation phrase. The entry arrives as a serialized DataBean in the
 * "bundle" extra, its content fills the text box, and the save button posts the trimmed text with
 * the entry's eid to the edit endpoint. After a successful save it posts
 * NotificationRefreshDataEvent, which the phrase list screen handles by fetching its list again,
 * and then closes. The activity also registers itself with the default EventBus between onStart
 * and onDestroy.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ComUsedEvaBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditCommonTermsActivity extends BaseRequActivity {


    @BindView(R.id.tv_txt)
    EditText tvTxt;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private ComUsedEvaBean.DataBean mDataBean;

    @Override
    public int setContentView() {
        return R.layout.aty_edit_common_terms;
    }


    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("编辑常用语");
        // The header back action just finishes, discarding any unsaved edits.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();

            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap right after the previous one is ignored, so the same edit is not submitted
                // twice.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }

                // Because of the trim, text made only of spaces counts as empty and nothing is
                // sent, with no message to the user.
                String content = tvTxt.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    addCommon(content);

                }
            }
        });

    }

    @Override
    public void getData() {
        // This is read in getData rather than initView. addCommon relies on mDataBean for the eid,
        // so this extra must be present before saving.
        mDataBean = (ComUsedEvaBean.DataBean) getIntent().getBundleExtra("bundle").getSerializable("data");
        if (mDataBean != null) {
            tvTxt.setText(mDataBean.getContent());
        }
    }

    /**
     * 保存编辑后的常用语
     *
     * @param content 常用语内容
     */
    private void addCommon(final String content) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request carries two fields: the new text under "content" and the entry's id under
        // "eid".
        map.put("content", content);
        map.put("eid", mDataBean.getEid());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_DATA_EDIT_COMMON_EVALUATE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("保存成功");
                // The saved text is carried in the event, but the list screen refetches on receipt
                // instead of patching its rows.
                EventBus.getDefault().post(new NotificationRefreshDataEvent(content));
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errot) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errot);
            }
        });
    }

    //返回
    private void Goback() {

        finish();

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registering only when not yet registered avoids EventBus's duplicate-registration error
        // when onStart runs again.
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
    //接收其他页面消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }
}

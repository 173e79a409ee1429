/*
 * Binds a student's study-history rows and lets the student re-join a task. convert fills the
 * logo, cover, names and a progress label from the item, then branches on getType: type 0 rows
 * show a re-learn control, and type 1 rows show a completion or deadline badge. Tapping re-learn
 * opens a confirm dialog through displayDialog, whose right button calls queryLearyAgain to post
 * the request. On a login reply it shows a toast, posts EventPageFinish(101) on EventBus and calls
 * the optional ISpanClick set through setClick.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudentLearnHistoryAdp extends BaseQuickAdapter<StuStudyHistoryBean, BaseViewHolder> {
    /**
     * Optional listener called after a re-learn request gets a login reply; when it is null
     * nothing is called.
     */
    private ISpanClick click;

    public void setClick(ISpanClick click) {
        this.click = click;
    }

    GsonUtil gsonUtil = GsonUtil.getInstance();

    public StudentLearnHistoryAdp(@LayoutRes int layoutResId, @Nullable List<StuStudyHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StuStudyHistoryBean item) {
        RImageView ivDefaultAvatar = helper.getView(R.id.iv_icon);
        // mContext is the context held by BaseQuickAdapter; the image helper loads the item's logo
        // into the avatar view and its cover into the cover view.
        ImageLoadUtils.load(mContext, ivDefaultAvatar, item.getLogo());

        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageLoadUtils.load(mContext, ivCover, item.getBimg());

        helper.setText(R.id.tv_name, item.getSname())
                .setText(R.id.tv_title, item.getBname())
                .setText(R.id.tv_detail, item.getEname() + "发布的学习任务");

        TextView tvProcess = helper.getView(R.id.tv_process);
        LinearLayout llLearnAgain = helper.getView(R.id.ll_learn_again);
        TextView tvDetail = helper.getView(R.id.tv_detail);
        // Progress comes as a string and is compared as text, never parsed as a number.
        String ress = item.getRess();


        // Only the exact text "100" shows the finished label; any other value goes into the
        // percent label, e.g. "45" gives 已学45%.
        if ("100".equals(ress)) {
            tvProcess.setText("已学完");
        } else {
            tvProcess.setText("已学" + ress + "%");
        }

        int type = item.getType();
        ImageView ivStatus = helper.getView(R.id.iv_status);

        // Type 0 hides the publisher line and the badge and shows the re-learn control. The
        // listener is set again on every bind, so a recycled row always acts on its current item's
        // aid.
        if (type == 0) {
            tvDetail.setVisibility(View.GONE);
            llLearnAgain.setVisibility(View.VISIBLE);
            llLearnAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    displayDialog(mContext, item.getAid(), helper);
                }
            });
            ivStatus.setVisibility(View.GONE);

        } else if (type == 1) {
            // Type 1 shows the publisher line and the badge and hides re-learn; any other type
            // changes no visibility here.
            ivStatus.setVisibility(View.VISIBLE);
            tvDetail.setVisibility(View.VISIBLE);
            llLearnAgain.setVisibility(View.GONE);

            // The badge uses the same "100" test as the progress label: the complete icon at 100,
            // the deadline icon otherwise.
            if ("100".equals(ress)) {
                ivStatus.setImageResource(R.mipmap.green_complete);
            } else {
                ivStatus.setImageResource(R.mipmap.red_deadline);
            }
        }
    }

    /**
     * 重新学习
     *
     * @param mContext
     * @param rid
     */
    private void displayDialog(final Context mContext, final String rid, BaseViewHolder helper) {

        // The dialog is final so the anonymous callbacks below can dismiss it.
        final TextDialog dialog = new TextDialog(mContext);

        // The left button only dismisses. The right button dismisses first and then sends the
        // request, so the request starts once the dialog is closed.
        dialog.simpleTextContent("", "确定要重新学习吗？", "取消",
                "确定", new DialogActionCallBack() {
                    // The extra button callback is left empty.
                    @Override
                    public void buttonActionCallback() {

                    }

                    @Override
                    public void leftActionCallback() {
                        dialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        dialog.dismiss();
                        queryLearyAgain(helper, rid);
                    }
                });
        dialog.show();
    }


    private void queryLearyAgain(final BaseViewHolder helper, String rid) {
        // Request body: rid is the row's aid passed through displayDialog, and type is fixed at 1.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", 1);
        map.put("userid", "");
        // ToolsUtil posts the map, and the outcome comes back through one of three callbacks:
        // login, noLogin or onFailure.
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school.example:32070/course/study/waiver/learn", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The reply text is only logged, not parsed, so any reply that reaches login is
                // treated as success.
                Log.e("TAG", "返回：" + returnStr);
                MyApp.getInstance().ShowToast("重新加入学习成功，请在学习列表页面查看学习");
                // Every EventBus subscriber to EventPageFinish receives code 101; after that,
                // click.onClick(0) lets the host react.
                EventBus.getDefault().post(new EventPageFinish(101));
                if (click != null) {
                    click.onClick(0);
                }
            }

            // noLogin does nothing, so no toast or event follows.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // onFailure shows the error text as a toast.
                MyApp.getInstance().ShowToast(err);

            }
        });

    }
}

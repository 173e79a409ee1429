/*
 * Binds learning-task rows of two view types, which use different layouts but the same
 * setupOneItem logic, and both require LearnTask items. loadType picks one of two presentations.
 * At 0 a row shows a deadline, a completion count and a status icon. Any other value shows a
 * school logo and name, a progress text and an expiry badge, then splits again on the task's type.
 * In that second mode, rows of type "0" wire a delete button to the SwipemenuCallBack, and every
 * row registers relContent as a child click target.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Interface.SwipemenuCallBack;
import com.welvenia.basic.Utils.BitmapUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LearnTaskAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private int loadType;
    public SwipemenuCallBack callback;

    /**
     * Each entity's getItemType picks the layout registered here: 0 for item_learn_task, 1 for
     * item_course_cloud_task.
     */
    public LearnTaskAdp(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_learn_task);
        addItemType(TYPE_LEVEL_1, R.layout.item_course_cloud_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // In either branch the cast throws ClassCastException for any entity that is not a
                // LearnTask.
                LearnTask level0Item = (LearnTask) item;
                setupOneItem(helper, level0Item);
                break;
            case TYPE_LEVEL_1:
                LearnTask oneItem = (LearnTask) item;
                setupOneItem(helper, oneItem);
                break;
        }
    }

    /**
     * 初始化item
     */
    private void setupOneItem(final BaseViewHolder helper, LearnTask twoItem) {
        RImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivState = helper.getView(R.id.iv_state);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvChapter = helper.getView(R.id.tv_chapter);
        TextView tvProcess = helper.getView(R.id.tv_process);
        TextView tvTaskState = helper.getView(R.id.tvTaskState);
        ImageLoadUtils.load(mContext, ivCover, twoItem.getCover());
        tvTitle.setText(twoItem.getTitle());
        LinearLayout llLearnName = helper.getView(R.id.ll_learn_name);

        // loadType defaults to 0, and setLoadType does not notify, so it must be set before
        // binding or be followed by a refresh.
        if (loadType == 0) {
            tvChapter.setVisibility(View.VISIBLE);
            int contentNum = twoItem.getContentNum();
            // With one content item the brief is shown plainly in the main colour. With more it
            // reads e.g. Intro等3个学习内容, with only Intro recoloured to #002fa7. Nothing is set when
            // the brief is empty.
            if (contentNum == 1) {
                tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvChapter.setText(twoItem.getBrief());
            } else {
                tvChapter.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
                if (!TextUtils.isEmpty(twoItem.getBrief())) {
                    String s = twoItem.getBrief() + "等" + contentNum + "个学习内容";
                    tvChapter.setText(TextSpanUtil.getInstant().setColor(s, twoItem.getBrief(), "#002fa7"));
                }
            }
            llLearnName.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvTaskState.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
            // Status is a string code: "0", "1" and "2" select the in-progress, complete and ended
            // icons.
            String status = twoItem.getStatus();
            if ("0".equals(status)) {
                ivState.setImageResource(R.mipmap.learn_process_icon);
            } else if ("1".equals(status)) {
                ivState.setImageResource(R.mipmap.learn_complete_icon);
            } else if ("2".equals(status)) {
                ivState.setImageResource(R.mipmap.learn_end_icon);
            }
            tvTime.setText(twoItem.getDeadline());
            tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff9639));
            Drawable drawableClock = BitmapUtil.initDrawable(mContext, R.drawable.ic_time_ff9638);
            tvTime.setCompoundDrawables(drawableClock, null, null, null);
            // Shows submitted over total, e.g. 4/10  已学完.
            tvProcess.setText(twoItem.getSubmitNum() + "/" + twoItem.getTotalNum() + "  已学完");
        } else {
            // Progress must be a numeric string; setLearnProgress parses it.
            setLearnProgress(tvProcess, "已学：", twoItem.getProgress());
            RImageView ivSchoolIcon = helper.getView(R.id.ivSchoolIcon);
            TextView tcSchoolName = helper.getView(R.id.tcSchoolName);
            llLearnName.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, ivSchoolIcon, twoItem.getLogo());
            tcSchoolName.setText(twoItem.getSname());
            String expirationDate = twoItem.getExpirationDate();
            // An expiration date of "-1" shows 任务已截止 on a red badge instead of a date. Any other
            // value becomes the badge text on an orange background.
            if ("-1".equals(expirationDate)) {
                tvTaskState.setText("任务已截止");
                tvTaskState.setBackgroundResource(R.mipmap.red_bg);
            } else {
                tvTaskState.setText(expirationDate);
                tvTaskState.setBackgroundResource(R.mipmap.right_left_orange_bg);
            }
            // Rows of type "0" hide the time, badge, status icon and chapter and get the delete
            // action. Other types show the publisher line and the chapter summary.
            if ("0".equals(twoItem.getType())) {
                tvTime.setVisibility(View.GONE);
                tvTaskState.setVisibility(View.GONE);
                ivState.setVisibility(View.GONE);
                tvChapter.setVisibility(View.GONE);
                helper.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            // The position is read at click time, not bind time, so it stays right
                            // after rows above move. It can be RecyclerView.NO_POSITION while the
                            // row is being removed.
                            callback.onClick(helper.getAdapterPosition(), helper.getView(R.id.swipeMenuLayout));
                        }
                    }
                });
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTaskState.setVisibility(View.VISIBLE);
                tvChapter.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.GONE);
                tvTime.setTextColor(mContext.getResources().getColor(R.color.main_color));
                Drawable pointClock = BitmapUtil.initDrawable(mContext, R.drawable.course_shape_oval_002fa7_8dp);
                tvTime.setCompoundDrawables(pointClock, null, null, null);
                // Reads as the ename followed by 发布的学习任务, naming who published the task.
                tvTime.setText(twoItem.getEname() + "发布的学习任务");
                int contentNum = twoItem.getContentNum();
                if (contentNum == 1) {
                    tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tvChapter.setText(twoItem.getBrief());
                } else {
                    tvChapter.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
                    if (!TextUtils.isEmpty(twoItem.getBrief())) {
                        String s = twoItem.getBrief() + "等" + contentNum + "个学习内容";
                        tvChapter.setText(TextSpanUtil.getInstant().setColor(s, twoItem.getBrief(), "#002fa7"));
                    }
                }
            }
        }
        // Clicks on relContent reach the adapter's item-child-click listener, not its item-click
        // listener.
        helper.addOnClickListener(R.id.relContent);
    }

    private void setLearnProgress(TextView tvProcess, String s, String progress) {
        // parseDouble throws on a null or non-numeric progress. Only a value equal to 100 reads as
        // finished: "100" and "100.0" give 已学完, while "99.9" gives 已学：99.9%, which keeps the
        // original string.
        double dlrps = Double.parseDouble(progress);
        if (dlrps == 100) {
            tvProcess.setText("已学完");
        } else {
            tvProcess.setText(s+ progress+ "%");
        }
    }

    public void setLoadType(int type){
        this.loadType = type;
    }

    /**
     * This sets the same field as the public callback. With a null callback, delete taps do
     * nothing.
     */
    public void setDeleteListener(SwipemenuCallBack callBack){
        this.callback = callBack;

    }
}

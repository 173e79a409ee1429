/*
 * Binds LearnTask rows in two layouts through BaseMultiItemQuickAdapter; both view types go
 * through setupOneItem, which casts each item to LearnTask. loadType, set with setLoadType, picks
 * one of two presentations. With 0, a row shows a chapter summary, a status icon, the deadline and
 * a submitted/total count. With any other value, it shows the school logo and name, a deadline
 * badge and the progress percentage. Under that second presentation, type "0" tasks hide most
 * fields and wire a delete button to the SwipemenuCallBack. Every row registers relContent as a
 * child click view for the library's child click listener.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Interface.SwipemenuCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;
import com.dalsarex.welvenia.Utils.BitmapUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TextSpanUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LearnTaskAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids tied to layouts in the constructor; each item's getItemType must return one of
     * them to get a layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Receives the adapter position and the swipe menu view when a delete button is pressed; while
     * it is null, presses do nothing.
     */
    public SwipemenuCallBack callback;
    private int loadType;

    public LearnTaskAdp(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_learn_task);
        addItemType(TYPE_LEVEL_1, R.layout.item_course_cloud_task);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any other view type is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupOneItem(helper, (LearnTask) item);
                break;
            case TYPE_LEVEL_1:
                setupOneItem(helper, (LearnTask) item);
                break;
            default:
                break;
        }
    }

    private void setupOneItem(BaseViewHolder holder, LearnTask item) {

        RImageView ivIcon=holder.getView(R.id.iv_cover);
        ImageView ivState=holder.getView(R.id.iv_state);
        TextView tvTitle=holder.getView(R.id.tv_title);
        TextView tvTime= holder.getView(R.id.tvTime);
        TextView tvChapter=holder.getView(R.id.tv_chapter);
        TextView tvProcess=holder.getView(R.id.tv_process);
        TextView tvTaskState=holder.getView(R.id.tvTaskState);

        ImageLoadUtils.load(mContext,ivIcon, item.getCover());
        tvTitle.setText(item.getTitle());

        LinearLayout llSchool = holder.getView(R.id.ll_learn_name);
        if(loadType == 0){
            tvChapter.setVisibility(View.VISIBLE);

            // A count of exactly 1 shows the brief on its own in the main colour. Otherwise the
            // text becomes "brief等N个学习内容" with the brief part coloured #00ccff; for example, brief
            // "Unit 1" with 3 contents gives "Unit 1等3个学习内容".
            int total = item.getContentNum();
            if(total == 1){
                tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvChapter. setText(item.getBrief());
            }
            else
            {
                tvChapter.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
                if (!TextUtils.isEmpty(item.getBrief())) {
                    String one = item.getBrief() + "等" + total + "个学习内容";
                    tvChapter.setText(TextSpanUtil.getInstant().
                            setColor(one, item.getBrief(), "#00ccff"));
                }
            }

            // This branch sets visibility on every view it uses, because holders are reused
            // between rows.
            llSchool.setVisibility(View.GONE);

            tvTime.setVisibility(View.VISIBLE);
            tvTaskState.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);

            //0.任务进行中 1.完成任务  2.任务已结束
            String status=item.getStatus();
            if("0".equals(status))
            {
                ivState.setImageResource(R.mipmap.learn_process_icon);
            }
            else if("1".equals(status))
            {
                ivState.setImageResource(R.mipmap.learn_complete_icon);
            }
            else if("2".equals(status))
            {
                ivState.setImageResource(R.mipmap.learn_end_icon);
            }


            tvTime.setText(item.getDeadline());
            tvTime.setTextColor(mContext.getResources().getColor(R.color.color_ff9639));
            tvTime.setCompoundDrawables(BitmapUtil.initDrawable(mContext,R.mipmap.jiezhi_icon), null, null, null);

            // For example, 5 submitted out of 20 shows "5/20  已学完".
            tvProcess.setText(item.getSubmitNum()+"/"+item.getTotalNum()+"  已学完");

        }
        else
        {
            String ltime = item.getExpirationDate();

            // The progress string is parsed inside setLearnProgress, so it must hold a number.
            setLearnProgress(tvProcess, "已学：", item.getProgress());

            RImageView ivSchoolIcon = holder.getView(R.id.ivSchoolIcon);
            TextView tcSchoolName = holder.getView(R.id.tcSchoolName);
            llSchool.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, ivSchoolIcon, item.getLogo());
            tcSchoolName.setText(item.getSname());

            // The expiration value "-1" means the task has closed, which gets a red badge. Any
            // other value is shown as given on an orange badge.
            if ("-1".equals(ltime)) { //截止日期
                tvTaskState.setText("任务已截止");
                tvTaskState.setBackgroundResource(R.mipmap.red_bg);
            } else {
                tvTaskState.setText(ltime);
                tvTaskState.setBackgroundResource(R.mipmap.right_left_orange_bg);
            }

            String type = item.getType();
            // Type "0" rows keep only the title, cover, school and progress visible. Their delete
            // handler reads getAdapterPosition at click time, so the position still matches after
            // rows are inserted or removed.
            if ("0".equals(type)) {

                tvTime.setVisibility(View.GONE);
                tvTaskState.setVisibility(View.GONE);
                ivState.setVisibility(View.GONE);
                tvChapter.setVisibility(View.GONE);

                //删除按钮点击
                holder.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (callback != null)
                            callback.onClick(holder.getAdapterPosition(),holder.getView(R.id.swipeMenuLayout));
                    }
                });

            }
            else
            {
                // Other types show a publisher line, "<ename>发布的学习任务", with an oval drawable in
                // front of it and the chapter summary below.
                tvTime.setVisibility(View.VISIBLE);
                tvTaskState.setVisibility(View.VISIBLE);
                tvChapter.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.GONE);
                tvTime.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvTime.setCompoundDrawables(BitmapUtil.initDrawable(mContext,R.drawable.shape_oval_0cf_8dp), null, null, null);
                tvTime.setText(item.getEname() + "发布的学习任务");

                int total = item.getContentNum();
                if (total == 1) {
                    tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tvChapter.setText(item.getBrief());
                }else {
                    tvChapter.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
                    if (!TextUtils.isEmpty(item.getBrief())) {
                        String one = item.getBrief() + "等" + total + "个学习内容";
                        tvChapter.setText(TextSpanUtil.getInstant().
                                setColor(one, item.getBrief(), "#00ccff"));
                    }
                }
            }
        }

        // Registered on every bind, whatever the loadType or type.
        holder.addOnClickListener(R.id.relContent);
    }


    //显示学习进度
    private void setLearnProgress(TextView tvProcess, String tips, String progress) {
        // A null or non-numeric string throws here. Only a value equal to 100 shows the finished
        // text. Any other value keeps the original string, so "42.50" shows as "已学：42.50%".
        double dd = Double.parseDouble(progress);
        if (dd == 100) {
            tvProcess.setText("已学完");
        } else {
            tvProcess.setText(tips + progress + "%");
        }
    }


    /**
     * Read on each bind, so set it before the list binds, or refresh the list after changing it.
     */
    public void setLoadType(int type)
    {
        loadType=type;
    }


    /**
     * Replaces the public callback field; passing null turns delete presses into no-ops.
     */
    public void setDeleteListener(SwipemenuCallBack callback) {
        this.callback = callback;
    }
}

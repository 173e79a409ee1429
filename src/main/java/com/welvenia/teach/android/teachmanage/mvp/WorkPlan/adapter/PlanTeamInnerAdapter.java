/*
 * Fills the inner list of one team member's tasks, where each row shows the title, the time, a
 * dynamics count, a progress bar and a completion icon. Items are cast to PlanTeamBean.DataBean,
 * and rows are recycled through a ViewHolder kept in the view's tag. The progress string sets both
 * the bar value and its label, and a tap on the row opens PlanningIssuesActivity with the task id
 * of the item currently at that position.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;

/**
 * Description:计划统计 团队数据的Adapter（里面一层的数据）
 */
public class PlanTeamInnerAdapter<T> extends BaseAdapter {

    public PlanTeamInnerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The items must be PlanTeamBean.DataBean, or the cast throws.
        PlanTeamBean.DataBean dataBean = (PlanTeamBean.DataBean) getItem(position);
        ViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_inner_team_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(dataBean.getTname());
        holder.tvTime.setText(dataBean.getTime());
        // Shows the count followed by 条动态, and the second count with a leading "+", for example
        // "+3".
        holder.tvDynamic.setText(dataBean.getNum() + "条动态");
        holder.tvDynamicNum.setText("+" + dataBean.getCnum());
        String progress = dataBean.getProgress();
        // Called on every bind, before the new progress value is applied to the possibly reused
        // bar.
        holder.tpItem.initView();
        // Empty or null progress shows zero, the label 进度:0% and no completion icon.
        if(TextUtils.isEmpty(progress)){
            holder.tpItem.setProgress(0);
            holder.tpItem.setTextChange("进度:0%");
            holder.imgState.setVisibility(View.INVISIBLE);
        }else {
            // Truncated for the bar, so "99.7" sets 99; text that is not a number throws
            // NumberFormatException.
            holder.tpItem.setProgress((int)Float.parseFloat(progress));
            // The whole-number part decides completion: "100" and "100.5" both show 完成 and the
            // icon, while "99.7" does not.
            if ((int)Float.parseFloat(progress) == 100){
                holder.tpItem.setTextChange("完成");
                holder.imgState.setVisibility(View.VISIBLE);
            }else {
                // The label drops everything from the first dot, so "66.67" is shown as 进度:66%,
                // which matches the truncated bar value.
                if(progress.contains(".")){
                    progress = progress.substring(0,progress.indexOf("."));
                    holder.tpItem.setTextChange("进度:"+progress+"%");
                }else {
                    holder.tpItem.setTextChange("进度:"+progress+"%");
                }
                // The icon is hidden explicitly because a recycled row may still show it from a
                // completed task.
                holder.imgState.setVisibility(View.INVISIBLE);
            }

        }

        //点击事件
        holder.rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // The item is read again at click time, so the tap opens whichever task is at this
                // position when clicked, and a null item does nothing.
                PlanTeamBean.DataBean bean1 = (PlanTeamBean.DataBean) dataList.get(position);
                if (bean1 != null) {
                    Intent intent = new Intent(context, PlanningIssuesActivity.class);
                    // The task id goes to PlanningIssuesActivity under the key "taskId".
                    intent.putExtra("taskId",bean1.getTid());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Views of one inner task row, bound by id through the matching generated ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.root_view)
        RelativeLayout rootview;

        @BindView(R.id.img_state)
        ImageView imgState;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_dynamic)
        TextView tvDynamic;

        @BindView(R.id.tv_dynamic_num)
        TextView tvDynamicNum;

        @BindView(R.id.tp_item)
        TextProgressBar tpItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

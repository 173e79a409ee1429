/*
 * Draws one member's tasks inside a team row. Each row shows title, time, update counts and a
 * progress bar whose label and completion icon depend on the progress string. Tapping a row opens
 * PlanningIssuesActivity with that task's id.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanningIssuesActivity;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.TextProgressBar;

public class PlanTeamInnerAdapter<T> extends BaseAdapter {

    public PlanTeamInnerAdapter(Context context) {
        super(context);
    }

    static class ViewHolder {
        @ViewInject(R.id.root_view)
        RelativeLayout rootview;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_time)
        TextView tvTime;
        @ViewInject(R.id.tv_dynamic)
        TextView tvDynamic;
        @ViewInject(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @ViewInject(R.id.img_state)
        ImageView imgState;
        @ViewInject(R.id.tp_item)
        TextProgressBar tpItem;
    }

    @Override
    public View getView(final  int position, View convertView, ViewGroup parent) {
        // Items must be PlanTeamBean.DataBean, the element type PlanTeamAdapter passes in through
        // setData.
        final PlanTeamBean.DataBean bean = (PlanTeamBean.DataBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_inner_team_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(bean.getTname());
        holder.tvTime.setText(bean.getTime());
        // The total update count goes after the number, and the new-update count gets a plus sign
        // in front of it.
        holder.tvDynamic.setText(bean.getNum() + "条动态");
        holder.tvDynamicNum.setText("+"+bean.getCnum());

        String progress = bean.getProgress();
        holder.tpItem.initView();
        // An empty or null progress shows a zero bar with a 0% label and hides the completion
        // icon.
        if (TextUtils.isEmpty(progress)){
            holder.tpItem.setProgress(0);
            holder.tpItem.setTextChange("进度:0%");
            holder.imgState.setVisibility(View.INVISIBLE);
        } else{
            // Parsed as a float and truncated, so "45.8" sets 45 and "99.9" sets 99. Only a value
            // whose integer part is 100 counts as done, shows the done label and makes the
            // completion icon visible.
            holder.tpItem.setProgress((int)Float.parseFloat(progress));
            if ((int)Float.parseFloat(progress) == 100){
                holder.tpItem.setTextChange("完成");
                holder.imgState.setVisibility(View.VISIBLE);
            }else {
                // The label cuts the string at the first dot, matching the truncated bar value:
                // "45.8" shows 45%, and "60" is shown as is.
                if (progress.contains(".")){
                    String substring = progress.substring(0, progress.indexOf("."));

                    holder.tpItem.setTextChange("进度:"+substring+"%");
                }else {
                    holder.tpItem.setTextChange("进度:"+progress+"%");
                }
                holder.imgState.setVisibility(View.INVISIBLE);
            }
        }

        holder.rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // Reads the entry from dataList again when tapped, not the bean captured at bind
                // time.
                PlanTeamBean.DataBean b = (PlanTeamBean.DataBean) dataList.get(position);
                if (b != null) {
                    Intent intent = new Intent(context, PlanningIssuesActivity.class);
                    intent.putExtra("taskId",b.getTid());
                    context.startActivity(intent);

                }
            }
        });

        return convertView;
    }
}

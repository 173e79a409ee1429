/*
 * Binds attendance statistic groups, each with a summary count and child rows inflated into
 * ll_detail. The bean type picks the unit suffix: 1–2 use "次" and 3–5 use "小时". Type 6 swaps the
 * normal block for a total block, and child counts are highlighted by the type's rule. Tapping a
 * child forwards that child bean to the registered listener, and setDataList replaces the list and
 * redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttStaDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticsGeneralAdp extends RecyclerView.Adapter<StatisticsGeneralAdp.ViewHolder> {

    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument, so a null argument would
     * make getItemCount throw.
     */
    private List<AttStaDetailBean> dataList = new ArrayList<>();
    public OnItemClickEventListenr onItemClickEventListenr;

    public StatisticsGeneralAdp(Context context, List<AttStaDetailBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_attendance_statistics_general, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        AttStaDetailBean bean = dataList.get(i);
        int type = bean.getType();
        String targetCount=bean.getTargetCount();
        // An empty count is shown and parsed as "0".
        if(TextUtils.isEmpty(targetCount)){
            targetCount="0";
        }

        // Types outside 1–5 leave tv_target_count's text unchanged from the recycled holder.
        if(type==1 || type==2){
            viewHolder.tv_target_count.setText(targetCount+"次");
        }else if(type==3 || type==4||type==5){
            viewHolder.tv_target_count.setText(targetCount+"小时");
        }

        viewHolder.tv_target.setText(bean.getTarget());
        // Clearing child views first matters because holders are recycled; otherwise a row would
        // show the children of every row it had displayed.
        viewHolder.ll_detail.removeAllViews();

        // Type 6 hides the normal block and fills the total block, whose count always uses the
        // hour suffix.
        if (type == 6) {
            viewHolder.rl_normal.setVisibility(View.GONE);
            viewHolder.rl_last_item.setVisibility(View.VISIBLE);
            viewHolder.tv_total_count.setText(targetCount+"小时");
            viewHolder.tv_total_target.setText(bean.getTarget());

        } else {
            viewHolder.rl_normal.setVisibility(View.VISIBLE);
            viewHolder.rl_last_item.setVisibility(View.GONE);
        }

        viewHolder.ll_detail.removeAllViews();
        List<AttStaDetailBean> child = bean.getChild();
        if(child!=null && child.size()>0){
            for(int m=0;m<child.size();m++){

                AttStaDetailBean childBean = child.get(m);
                // Inflated with ll_detail as parent so its layout params resolve, but not attached
                // until addView below.
                View childView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_attd_st_child, viewHolder.ll_detail, false);

                TextView tv_child_count =childView.findViewById(R.id.tv_child_count);
                TextView tv_child = childView.findViewById(R.id.tv_child);

                String targetCount1=childBean.getTargetCount();
                if(TextUtils.isEmpty(targetCount1)){
                    targetCount1="0";
                }
                if(type==1 || type==2){
                    tv_child_count.setText(targetCount1+"次");
                }else if(type==3 || type==4||type==5){
                    tv_child_count.setText(targetCount1+"小时");
                }
                tv_child.setText(childBean.getTarget());
                // The colour is reset to main_text for every child before the highlight rules, so
                // a recycled view never keeps orange from an earlier bind.
                tv_child_count.setTextColor(mContext.getResources().getColor(R.color.main_text));

                //按数量决定颜色
                double countFloat=0;
                // A parse failure leaves countFloat at 0, so no highlight; "1.5" parses to 1.5.
                try {
                    countFloat = Double.parseDouble(targetCount1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Type 1 highlights every positive child, while type 2 highlights only the last
                // child and only if it is positive. With children "2" and "3", type 1 marks both
                // and type 2 marks only "3".
                if (type == 1) {
                    if (countFloat > 0) {
                        tv_child_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
                    }

                } else if (type == 2) {//只标记最后一个大于0的
                    if (countFloat > 0 && m == (child.size() - 1)) {
                        tv_child_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
                    }
                }

                // The listener is read at click time, so one set after binding still receives
                // clicks.
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onItemClickEventListenr!=null){
                            onItemClickEventListenr.onItemClick(childBean);
                        }
                    }
                });
                viewHolder.ll_detail.addView(childView);
            }


        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_normal;
        TextView tv_target_count;
        TextView tv_target;
        LinearLayout ll_detail;

        RelativeLayout rl_last_item;
        TextView tv_total_count;
        TextView tv_total_target;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_normal = itemView.findViewById(R.id.rl_normal);
            tv_target_count = itemView.findViewById(R.id.tv_target_count);
            tv_target = itemView.findViewById(R.id.tv_target);
            ll_detail = itemView.findViewById(R.id.ll_detail);

            rl_last_item = itemView.findViewById(R.id.rl_last_item);
            tv_total_count = itemView.findViewById(R.id.tv_total_count);
            tv_total_target = itemView.findViewById(R.id.tv_total_target);

        }

    }

    public void setDataList(List<AttStaDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickEventListenr(OnItemClickEventListenr onItemClickEventListenr) {
        this.onItemClickEventListenr = onItemClickEventListenr;
    }

    public interface OnItemClickEventListenr {

        void onItemClick(AttStaDetailBean attStaDetailBean);
    }

}

/*
 * Drives a one-week strip of day cells in a RecyclerView. Each cell shows the weekday label and
 * the day part of the bean's date. The cell's background and text colour depend on whether the
 * bean is checked and on its integer state. A tap unchecks every bean, checks the tapped one,
 * tells the listener and redraws the whole list. On the "all_school_statistics_of_day" screen,
 * taps on dates after today are refused. The checked flag lives in the beans themselves, so the
 * caller's list and this adapter share the selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WeekAttendanceBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：周考勤的adp
 */

public class WeekStatisticsAdp extends RecyclerView.Adapter<WeekStatisticsAdp.ViewHolder> {
    private Context mContext;
    private List<WeekAttendanceBean> dataList = new ArrayList<>();
    /**
     * Screen mode set through setType. Only "all_school_statistics_of_day" changes behaviour: it
     * blocks taps on future dates. Any other value, including the default "", allows every date.
     */
    String type = "";

    /**
     * Keeps the caller's list by reference, so setCheck calls made on taps change the caller's
     * beans. A null list would make getItemCount throw.
     */
    public WeekStatisticsAdp(Context context, List<WeekAttendanceBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_week_statistics, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  final int position) {
        final WeekAttendanceBean bean = dataList.get(position);
        holder.tv_week.setText(bean.getWeek());
        String beanDate = bean.getDate();
        // Keeps only the text after the last '-', so a yyyy-MM-dd value shows just its dd part.
        // When the date is empty, the cell keeps whatever text a recycled holder last had.
        if (!TextUtils.isEmpty(beanDate)){
            String[] split = beanDate.split("-");
            holder.tv_week_date.setText(split[split.length - 1]);
        }

        int state = bean.getState();

        // Checked cell: state 0 gets an orange oval, 1 and 2 a blue oval, 3 a red oval, all with
        // white text. Other state values leave the previous styling untouched.
        if (bean.isCheck()) {
            //选中
            if (state == 0) {
                holder.tv_week_date.setBackgroundResource(R.drawable.teach_oval_ff9638);
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (state == 1 || state == 2) {
                //蓝色背景
                holder.tv_week_date.setBackgroundResource(R.drawable.teach_oval_002fa7);
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.white));
            } else  if (state == 3){
                holder.tv_week_date.setBackgroundResource(R.drawable.teach_oval_ff4c4c);
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            // Unchecked cell: transparent background, with the text colour chosen by state in the
            // same 0 to 3 order.
            holder.tv_week_date.setBackgroundResource(R.drawable.trans_corcle_5dp);

            if (state == 0) {
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
            } else if (state ==1) {
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.main_text));
            } else if (state == 2){
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
            }else if (state == 3){
                holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
            }

            //如果是今天 默认选中的样式
            String timeDate = DateUtils.format(new Date(), "yyyy-MM-dd");
            // Compares by exact string equality, so bean dates must use the same yyyy-MM-dd format
            // as timeDate. Today's cell gets a light-blue highlight unless its state is 0, which
            // keeps the orange text set above.
            if (!TextUtils.isEmpty(beanDate) && beanDate.equals(timeDate)){
                if (state != 0) {
                    holder.tv_week_date.setBackgroundResource(R.drawable.teach_oval_eff4ff);
                    holder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.teach_color_002fa7));
                }
            }
        }

        // A new listener is attached on every bind and captures this row's bean and position.
        holder.tv_week_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (WeekAttendanceBean item : dataList){
                    item.setCheck(false);
                }

                //全校的日统计 不能选则超过今天的日期
                String timeDate = DateUtils.format(new Date(), "yyyy-MM-dd");
                // The string compareTo orders dates correctly only when both use zero-padded
                // yyyy-MM-dd. getDate() must be non-null here. A date equal to today passes,
                // because the test uses <= 0.
                if (bean.getDate().compareTo(timeDate) <= 0 || !"all_school_statistics_of_day".equals(type)){
                    bean.setCheck(true);
                    if (onItemSelectListener != null){
                        onItemSelectListener.onSelect(bean, position);
                    }
                    // The whole list is redrawn because the cell that was checked before can be
                    // anywhere in the week and must lose its style.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_week;
        TextView tv_week_date;

        public ViewHolder(View view) {
            super(view);
            tv_week = view.findViewById(R.id.tv_week);
            tv_week_date = view.findViewById(R.id.tv_week_date);

        }
        
    }

    /**
     * Swaps in a new list reference and redraws. Later taps then check and uncheck beans in this
     * new list.
     */
    public void setDataList(List<WeekAttendanceBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * May stay null. It is called only when a tap is accepted, after the tapped bean has been
     * checked.
     */
    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener{
        void onSelect(WeekAttendanceBean bean, int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Should be set before the user taps, because the click handler reads the field at tap time.
     */
    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Adapts a list of StatisticsWeekBean into a row of selectable date tabs. Each bean's check flag
 * is the selection state, and binding copies it onto the row's selected state. A click clears
 * every flag, sets the clicked one, tells the listener and redraws everything. setCurrentPosition
 * sets the flags from code without redrawing.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StatisticsWeekBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程的日期切换
 *
 */

public class DateTimeTabAdp extends RecyclerView.Adapter<DateTimeTabAdp.ViewHolder> {

    /**
     * Replaced by the constructor argument, so a null list passed there makes getItemCount throw.
     */
    private List<StatisticsWeekBean> dataList = new ArrayList<>();
    private Context mContext;

    public DateTimeTabAdp(Context context, List<StatisticsWeekBean> list) {
        this.mContext = context;
        // Keeps the caller's list itself, so the click handler and setCurrentPosition change the
        // caller's beans directly.
        this.dataList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater
                .from(mContext)
                .inflate(R.layout.stu_item_datetime_section, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final StatisticsWeekBean datePartBean = dataList.get(position);
        holder.tv_sname.setText(datePartBean.getSname());
        // The selected state drives the tab's look through the layout's selector, taken from the
        // bean's flag at each bind.
        holder.rl_deppart.setSelected(datePartBean.isCheck());
        holder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不管点了哪个item,都要把其他的false，点了的为 true
                for (StatisticsWeekBean bean : dataList) {
                    bean.setCheck(false);
                }
                datePartBean.setCheck(true);
                if (null != onItemSelectListener) {
                    onItemSelectListener.onSelect(datePartBean, position);
                }
                // Redraws all rows because the tab that was checked before also has to change its
                // look, not only the clicked one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //设置数据
    public void setDataList(List<StatisticsWeekBean> list) {
        // A null list becomes an empty list, so getItemCount then returns 0 instead of throwing.
        dataList = list == null ? new ArrayList<StatisticsWeekBean>() : list;
        notifyDataSetChanged();
    }

    //设置当前条目position
    private int currentPosition = 0;

    /**
     * Sets the flags like a click does but does not notify, so visible rows keep their old look
     * until the next rebind. The position must be inside the list, or get() throws.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (StatisticsWeekBean bean : dataList) {
            bean.setCheck(false);
        }
        dataList.get(position).setCheck(true);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_deppart;
        TextView tv_sname;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_deppart = itemView.findViewById(R.id.rl_deppart);
            tv_sname = itemView.findViewById(R.id.tv_sname);

        }
    }

    /**
     * 去布局被选中的item回调接口
     */
    public OnItemSelectListener onItemSelectListener;

    /**
     * Receives the clicked bean and the position it was bound at, after the flags have been
     * updated.
     */
    public interface OnItemSelectListener {
        void onSelect(StatisticsWeekBean datePartBean, int position);
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}

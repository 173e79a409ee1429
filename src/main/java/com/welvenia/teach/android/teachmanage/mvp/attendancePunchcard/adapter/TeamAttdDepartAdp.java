/*
 * Shows a list of departments as a single-choice picker whose selection lives in each bean's check
 * flag, which sets the row's selected state when bound. A row tap or setCurrentPosition clears
 * every flag, sets exactly one and calls notifyDataSetChanged so all rows redraw. A tap also
 * reports the chosen bean and its position to OnItemSelectListener. The list is held by reference
 * and replaced through setDataList.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;

import java.util.ArrayList;
import java.util.List;

public class TeamAttdDepartAdp extends RecyclerView.Adapter<TeamAttdDepartAdp.ViewHolder> {
    private Context mContext;
    private List<TeamAttStatisticsItemBean> dataList = new ArrayList<>();
    private int currentPosition = 0;

    public TeamAttdDepartAdp(Context mContext, List<TeamAttStatisticsItemBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_attendance_depart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TeamAttStatisticsItemBean bean = dataList.get(position);
        holder.tv_depart.setText(bean.getDname());
        // The selected state comes only from the bean, so a recycled row always reflects its own
        // item rather than the one it showed last.
        holder.rl_deppart.setSelected(bean.isCheck());
        holder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags before setting the tapped one keeps the selection single; the
                // beans are the caller's own objects, so the caller sees the change too.
                for (TeamAttStatisticsItemBean item : dataList) {
                    item.setCheck(false);
                }
                bean.setCheck(true);
                // The listener runs before the redraw, so it can read the updated flags while rows
                // still show the old highlight.
                if (onItemSelectListener != null)
                    onItemSelectListener.onSelect(bean,position);
                // Every row is redrawn because the previously selected row may be anywhere in the
                // list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_depart;
        RelativeLayout rl_deppart;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_deppart = itemView.findViewById(R.id.rl_deppart);
            tv_depart = itemView.findViewById(R.id.tv_depart);
        }
    }

    public void setDataList(List<TeamAttStatisticsItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Performs the same single-selection update as a tap but does not call the listener.
     * currentPosition must be a valid index: on an empty list or past the end, get throws
     * IndexOutOfBoundsException.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        for (TeamAttStatisticsItemBean bean : dataList) {
            bean.setCheck(false);
        }
        dataList.get(currentPosition).setCheck(true);
        notifyDataSetChanged();
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener{
        void onSelect(TeamAttStatisticsItemBean itemBean,int position);
    }

}

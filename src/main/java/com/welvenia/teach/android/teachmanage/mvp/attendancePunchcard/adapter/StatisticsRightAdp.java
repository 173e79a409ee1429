/*
 * Renders each statistics row as a strip of per-slot attendance cells plus an optional block of
 * leave, overtime and business-trip entries, and reports row taps through OnItemClickEvent.
 * onBindViewHolder rebuilds both inner LinearLayouts from scratch on every bind, inflating one
 * child view per entry of the bean's data and list collections. The adapter keeps the caller's
 * list itself rather than a copy, so rows change through setDataList or through outside edits
 * followed by a notify call. A row is fixed to a taller height whenever it has extras.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemChildBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsExtraBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticsRightAdp extends RecyclerView.Adapter<StatisticsRightAdp.ViewHolder> {
    private Context mContext;
    /**
     * The constructor always replaces this with the caller's list; getItemCount reads its size, so
     * passing null would fail on the first layout pass.
     */
    private List<MyAttStatisticsItemBean> dataList = new ArrayList<>();

    public StatisticsRightAdp(Context mContext, List<MyAttStatisticsItemBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_statistics_right_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MyAttStatisticsItemBean itemBean = dataList.get(position);
        List<MyAttStatisticsItemChildBean> data = itemBean.getData();
        // Holders are recycled, so cells left from a previously bound row must be cleared first or
        // they would pile up ahead of the new ones.
        holder.ll_data_container.removeAllViews();
        if (data != null) {
            // Counters for numbering placeholder cells: even slots are on-work punches and odd
            // slots are off-work punches.
            int onWorkStateCount = 0;
            int offWorkStateCount = 0;
            for (int i = 0; i < data.size(); i++) {
                MyAttStatisticsItemChildBean bean = data.get(i);
                // Each cell is freshly inflated, so its text color starts from the layout default
                // and only the recorded-state branch below changes it.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.teach_item_statistics_detail_right, holder.ll_data_container, false);
                TextView tv_attd_state = inflate.findViewById(R.id.tv_attd_state);
                int state = bean.getState();
                // -1 marks a slot with no attendance task and shows a dash.
                if (state == -1)
                    tv_attd_state.setText("-");//没考勤任务
                else if (state == -2) {
                    if (i % 2 == 0) {
                        if (i == 0)
                            tv_attd_state.setText(mContext.getString(R.string.teach_str_on_work) + "1");
                        else {
                            onWorkStateCount = (i - (offWorkStateCount - 1));
                            tv_attd_state.setText(mContext.getString(R.string.teach_str_on_work) + onWorkStateCount);
                        }
                    } else {
                        if (i == 1)
                            tv_attd_state.setText(mContext.getString(R.string.teach_str_off_work) + (i));
                        else {
                            tv_attd_state.setText(mContext.getString(R.string.teach_str_off_work) + (i - offWorkStateCount));
                        }
                        // Incremented only after the label is built, so the off-work number for
                        // slot i is based on the count of earlier odd -2 slots.
                        offWorkStateCount++;
                    }
                } else {
                    // Any other state is used directly as an index into
                    // teach_attendance_state_array; it must be within the array's bounds or this
                    // line throws ArrayIndexOutOfBoundsException.
                    tv_attd_state.setText(mContext.getResources().getStringArray(R.array.teach_attendance_state_array)[state]);
                    // States 2 through 8 are drawn in the orange accent, 10 in grey, and every
                    // other value, including 0, 1 and 9, in the main text color.
                    switch (state) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            tv_attd_state.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
                            break;
                        case 10:
                            tv_attd_state.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
                            break;
                        default:
                            tv_attd_state.setTextColor(mContext.getResources().getColor(R.color.main_text));
                            break;
                    }
                }
                holder.ll_data_container.addView(inflate);
            }
        }

        List<StatisticsExtraBean> list = itemBean.getList();
        ViewGroup.LayoutParams layoutParams = holder.item_container.getLayoutParams();
        // A missing extras list is treated as empty so the sizing and the loop below need no null
        // checks.
        if(list == null)
            list = new ArrayList<>();

        // With at least one extra the row is pinned to the dp82 dimension, otherwise it wraps its
        // content; the params are written back on every bind because a recycled holder keeps the
        // previous row's height.
        if (list.size() > 0) {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp82);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.item_container.setLayoutParams(layoutParams);

        // Cleared for the same recycling reason as the slot cells above.
        holder.ll_extra_container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.teach_view_statistics_extras, holder.ll_extra_container, false);
            TextView tv_label = inflate.findViewById(R.id.tv_label);
            TextView tv_time = inflate.findViewById(R.id.tv_time);
            StatisticsExtraBean statisticsExtraBean = list.get(i);
            int type = statisticsExtraBean.getType();
            // Types 1, 2 and 3 map to leave, overtime and business trip; any other type leaves the
            // label with the layout's default text.
            if (type == 1)
                tv_label.setText(R.string.teach_str_ask_for_leave);
            else if (type == 2)
                tv_label.setText(R.string.teach_str_work_overtime);
            else if (type == 3)
                tv_label.setText(R.string.teach_str_business_trip);

            tv_time.setText(statisticsExtraBean.getTime());
            holder.ll_extra_container.addView(inflate);
        }

        // position and itemBean are captured at bind time. Taps on the first row (position 0) are
        // ignored; any other row passes the bean's timestr to the listener if one is set.
        holder.item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickEvent && position != 0) {
                    onItemClickEvent.onItemClick(itemBean.getTimestr());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_data_container;
        LinearLayout ll_extra_container;//请假 出差 加班
        LinearLayout item_container;

        public ViewHolder(View itemView) {
            super(itemView);
            item_container = itemView.findViewById(R.id.item_container);
            ll_data_container = itemView.findViewById(R.id.ll_data_container);
            ll_extra_container = itemView.findViewById(R.id.ll_extra_container);
        }
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setDataList(List<MyAttStatisticsItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Read by the row click handler; while it is null, taps do nothing.
     */
    public OnItemClickEvent onItemClickEvent;

    public void setOnItemClickEvent(OnItemClickEvent onItemClickEvent) {
        this.onItemClickEvent = onItemClickEvent;
    }

    public interface OnItemClickEvent {
        void onItemClick(String timeStr);
    }
}

/*
 * Shows a row of selectable week tabs, keeping the selection in each StatisticsWeekBean's check
 * flag. A tap unchecks every bean, checks the tapped one, reports it to the optional listener,
 * then rebinds all rows so the highlight moves; setCurrentPosition checks a bean the same way but
 * neither notifies the listener nor rebinds.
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;

import java.util.ArrayList;
import java.util.List;

public class DateTimeTabAdp extends RecyclerView.Adapter<DateTimeTabAdp.ViewHolder> {

    private Context mContext;
    private List<StatisticsWeekBean> dataList = new ArrayList<>();


    public DateTimeTabAdp(Context mContext, List<StatisticsWeekBean> dataList) {
        this.mContext = mContext;
        // The list is kept as passed and must not be null, because getItemCount reads its size.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_datetime_section, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final StatisticsWeekBean bean = dataList.get(i);
        final int position=i;
        viewHolder.tv_sname.setText(bean.getSname());

        // The row highlight follows the bean's check flag, so changing flags has no visible effect
        // until the next bind.
        viewHolder.rl_deppart.setSelected(bean.isCheck());

        viewHolder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Unchecks all beans before checking the tapped one, so after a tap only that bean
                // is checked; the listener fires before the rebind.
                for (StatisticsWeekBean studentsBean : dataList) {
                    studentsBean.setCheck(false);
                }
                bean.setCheck(true);

                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean,position);
                }
                notifyDataSetChanged();


            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<StatisticsWeekBean> mDataList) {
        // A null argument is replaced by an empty list, so getItemCount never sees null.
        this.dataList = mDataList == null ? new ArrayList<StatisticsWeekBean>() : mDataList;
        notifyDataSetChanged();
    }

    private int currentPosition = 0;

    /**
     * currentPosition must be a valid index into the list; only flags change here, so the caller
     * must refresh the adapter to show it. Taps do not update currentPosition, so
     * getCurrentPosition returns the last value set here.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        for (StatisticsWeekBean bean : dataList) {
            bean.setCheck(false);
        }
        dataList.get(currentPosition).setCheck(true);


    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_deppart;
        TextView tv_sname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rl_deppart= itemView.findViewById(R.id.rl_deppart);
            tv_sname= itemView.findViewById(R.id.tv_sname);

        }
    }

    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onSelect(StatisticsWeekBean bean, int posi);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}

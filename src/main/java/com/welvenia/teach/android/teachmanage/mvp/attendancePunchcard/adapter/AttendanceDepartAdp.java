/*
 * Single-selection list of departments: each row shows a department name and is highlighted from
 * the bean's check flag. A tap clears the flag on every bean, sets it on the tapped one, reports
 * it to the OnItemSelectListener and redraws. setCurrentPosition makes the same selection from
 * code without calling the listener. The flags live in the beans of the list passed in, so the
 * caller's objects are changed directly.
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamDepCheckinBean;

import java.util.ArrayList;
import java.util.List;

public class AttendanceDepartAdp extends RecyclerView.Adapter<AttendanceDepartAdp.ViewHolder> {

    private Context mContext;
    private List<TeamDepCheckinBean> dataList = new ArrayList<>();
    private int currentPosition = 0;
    public OnItemSelectListener onItemSelectListener;


    /**
     * The list reference is kept as given, not copied. getItemCount calls size() on it, so it must
     * be non-null.
     */
    public AttendanceDepartAdp(Context context, List<TeamDepCheckinBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_attendance_depart, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final int position) {

        final TeamDepCheckinBean bean = dataList.get(position);

        holder.tv_depart.setText(bean.getDname());


        holder.rl_deppart.setSelected(bean.isCheck());


        holder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one bean checked. The listener receives
                // the position this row was bound at.
                for (TeamDepCheckinBean bean : dataList) {
                    bean.setCheck(false);
                }

                bean.setCheck(true);

                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean, position);
                }
                // A full redraw is needed because the previously selected row elsewhere in the
                // list must lose its highlight.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_deppart;
        TextView tv_depart;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_deppart = (RelativeLayout) itemView.findViewById(R.id.rl_deppart);
            tv_depart = (TextView) itemView.findViewById(R.id.tv_depart);
        }
    }


    public void setDataList(List<TeamDepCheckinBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;

        // With a null list only the position is stored. Otherwise currentPosition must be a valid
        // index; for example, 0 on an empty list makes get throw IndexOutOfBoundsException.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(false);
            }

            dataList.get(currentPosition).setCheck(true);
            notifyDataSetChanged();
        }


    }

    public interface OnItemSelectListener {
        void onSelect(TeamDepCheckinBean bean, int position);
    }
}

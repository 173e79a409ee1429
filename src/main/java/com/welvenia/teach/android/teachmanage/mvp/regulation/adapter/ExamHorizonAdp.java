/*
 * RecyclerView adapter for a horizontal strip of exams with single selection. Selection lives in
 * each RegulationExamBean's check flag. A tap clears all flags, sets the tapped one, reports it to
 * the optional listener and redraws. setCurrentPosition sets the flags the same way but neither
 * redraws nor notifies, and currentPosition only records the last value passed to it.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;

import java.util.ArrayList;
import java.util.List;

public class ExamHorizonAdp extends RecyclerView.Adapter<ExamHorizonAdp.ViewHolder> {

    private List<RegulationExamBean> dataList = new ArrayList<>();
    /**
     * Changed only by setCurrentPosition; tapping a row updates the check flags but not this
     * field.
     */
    private int currentPosition = 0;

    private Context mContext;

    public ExamHorizonAdp(Context mContext, List<RegulationExamBean> dataList) {
        this.mContext = mContext;
        // Keeps the caller's list reference, so flag changes are visible to the caller; a null
        // list here makes getItemCount throw, unlike setDataList, which substitutes an empty list.
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_datetime_section, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Captures the bind-time index so the click handler can report it to the listener.
        final int position = i;
        final RegulationExamBean bean = dataList.get(i);
        holder.tv_sname.setText(bean.getName());
        holder.rl_deppart.setSelected(bean.isCheck());

        holder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag before setting the tapped bean, so exactly one bean is checked
                // after a tap.
                for (RegulationExamBean bean : dataList) {
                    bean.setCheck(false);
                }

                bean.setCheck(true);

                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean, position);
                }
                // Redraws all rows because the previously selected row must also lose its selected
                // look.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<RegulationExamBean> dataList) {
        // A null list becomes an empty one, so getItemCount and the flag loops never see null.
        this.dataList = dataList == null ? new ArrayList<RegulationExamBean>() : dataList;
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        for (RegulationExamBean bean : dataList) {
            bean.setCheck(false);
        }
        // A position outside the list throws IndexOutOfBoundsException, e.g. 3 on a three-item
        // list; no notify follows, so callers must refresh the adapter to show the change.
        dataList.get(currentPosition).setCheck(true);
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

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelect(RegulationExamBean bean, int position);
    }
}

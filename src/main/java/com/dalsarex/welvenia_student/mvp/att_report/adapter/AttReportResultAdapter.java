/*
 * Lists AttReportResultMold records in a RecyclerView, filling each row with its time, content,
 * type name, and start and end date-time labels. The adapter itself is the click handler for every
 * row's itmeNext layout. onBindViewHolder stores the row position as that view's tag, and onClick
 * reads it back. onClick drops rapid repeat clicks, then passes the view, the position and the
 * record to the listener set through setOnChilItemClickListener.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportResultMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class AttReportResultAdapter extends RecyclerView.Adapter<AttReportResultAdapter.ViewHolder>
        implements View.OnClickListener{

    private List<AttReportResultMold> mData;
    private LayoutInflater inflater;
    private Context mContext;

    public AttReportResultAdapter(Context mContext, List<AttReportResultMold> mData) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.mData = (mData==null)?new ArrayList():mData;
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Replaces the list without the constructor's null check and redraws all rows.
     */
    public void setData(List<AttReportResultMold> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttReportResultMold moudel = mData.get(position);

        holder.recordTime.setText(moudel.getTime());
        holder.titleName.setText(moudel.getContent());
        holder.typeName.setText(moudel.getTypeName());

        // Date and time are joined with a space after a fixed label, so a sdate of 2020-01-02 and
        // a starttime of 08:00 show as the label followed by "2020-01-02 08:00". A null field
        // shows as the text null.
        holder.startTime.setText("开始时间：" + moudel.getSdate()+" "+moudel.getStarttime());
        holder.endTime.setText("结束时间：" + moudel.getEdate()+" "+moudel.getEndtime());

        // The tag carries the row index to onClick, because all rows share this one listener
        // instance.
        holder.itmeNext.setTag(position);
        holder.itmeNext.setOnClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_att_report_resultl, parent,false));
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position. onCreateViewHolder ignores the type and inflates the same
     * layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        // The repeat-click check runs first, so a click it flags is dropped even when a listener
        // is set.
        if(PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        // The cast relies on onBindViewHolder having stored an Integer tag on this view.
        int position = (int)v.getTag();
        if (listener != null) {
            listener.onItemViewClick(v, position, mData.get(position));
        }
    }

    public interface OnAttReportResultItemClickListener{
        void onItemViewClick(View view, int postion, AttReportResultMold entity);
    }

    /**
     * Receives row clicks. While it is null, clicks are ignored after the repeat-click check.
     */
    private OnAttReportResultItemClickListener listener;

    public void setOnChilItemClickListener(OnAttReportResultItemClickListener listener){
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView recordTime;
        TextView titleName;
        TextView typeName;
        TextView startTime;
        TextView endTime;
        RelativeLayout itmeNext;

        public ViewHolder(View itemView) {
            super(itemView);

            recordTime = itemView.findViewById(R.id.att_report_resultl_record_time);
            titleName = itemView.findViewById(R.id.att_report_resultl_itme_title);
            typeName = itemView.findViewById(R.id.att_report_resultl_itme_type);
            startTime = itemView.findViewById(R.id.att_report_resultl_itme_start_time);
            endTime = itemView.findViewById(R.id.att_report_resultl_itme_end_time);

            itmeNext = itemView.findViewById(R.id.att_report_resultl_itme_next);

        }
    }

}

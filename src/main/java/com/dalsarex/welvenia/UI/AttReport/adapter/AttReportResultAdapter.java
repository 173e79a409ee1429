/*
 * Binds a list of AttReportResultMold records to RecyclerView rows that show a record time,
 * content, type name and start and end date-time labels. Each row's "next" layout is tagged with
 * its position and uses this adapter as its click listener. onClick reads that tag back and hands
 * the view, position and record to the single registered OnAttReportResultItemClickListener.
 * PreventRepeatCilck filters out repeat taps. setData swaps the whole list and redraws every row.
 */
package com.dalsarex.welvenia.UI.AttReport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.AttReport.AttReportResultMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.ArrayList;
import java.util.List;

public class AttReportResultAdapter extends RecyclerView.Adapter<AttReportResultAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private List<AttReportResultMold> mData;
    private OnAttReportResultItemClickListener listener;

    private Context mContext;

    public AttReportResultAdapter(Context context, List<AttReportResultMold> datas) {
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never
        // dereference null.
        mData = datas == null ? new ArrayList<AttReportResultMold>() : datas;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // The position itself is used as the view type, so RecyclerView reuses a holder only for
        // the same position.
        return position;
    }

    @Override
    public AttReportResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttReportResultAdapter.ViewHolder(inflater.inflate(R.layout.item_att_report_resultl, parent,false));
    }

    @Override
    public void onClick(View v) {
        // When PreventRepeatCilck.isFastDoubleClick returns true, the tap is dropped and the
        // listener is not called.
        if (!PreventRepeatCilck.isFastDoubleClick()){
            // The tag is the Integer position stored in onBindViewHolder, unboxed here.
            int position = (int) v.getTag();
            if (listener != null) {
                listener.onItemViewClick(v, position, mData.get(position));
            }
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns callbacks
     * off.
     */
    public void setOnChilItemClickListener(OnAttReportResultItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<AttReportResultMold> list) {
        // The same null-to-empty rule as the constructor applies, and notifyDataSetChanged rebinds
        // every visible row.
        mData = list == null ? new ArrayList<AttReportResultMold>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(AttReportResultAdapter.ViewHolder viewHolder, int position) {
        AttReportResultMold bean = mData.get(position);
        viewHolder.recordTime.setText(bean.getTime());
        viewHolder.titleName.setText(bean.getContent());
        viewHolder.typeName.setText(bean.getTypeName());
        // The label is followed by the date and then the time, with one space between them.
        viewHolder.startTime.setText("开始时间："+bean.getSdate()+" "+bean.getStarttime());
        viewHolder.endTime.setText("结束时间："+bean.getEdate()+" "+bean.getEndtime());

        // The position is tagged on every bind, so the shared onClick can tell which row was
        // tapped.
        viewHolder.itmeNext.setTag(position);
        viewHolder.itmeNext.setOnClickListener(this);
    }

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView recordTime, titleName, typeName, startTime, endTime;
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

    /**
     * 添加自定义监听，方法自定义
     */
    public interface OnAttReportResultItemClickListener {
        /**
         * Receives the tapped view, its adapter position and the record at that position.
         */
        void onItemViewClick(View view, int position, AttReportResultMold bean);
    }
}

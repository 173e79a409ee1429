/*
 * Shows complaint-processing records in a RecyclerView, filling each row with the time, state
 * name, title and name of the matching ComplaintProcessResultMold. The adapter itself is the click
 * handler for every row's next area. Binding stores the row position as that view's tag, and
 * onClick reads it back and forwards it to the OnItemViewClickListener registered through
 * setOnChilItemClickListener. PreventRepeatCilck filters taps before any callback runs.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.Model.MainTask.ComplaintProcessResultMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.ArrayList;
import java.util.List;

public class ComplaintProcessResultAdapter extends RecyclerView.Adapter<ComplaintProcessResultAdapter.ViewHolder> implements View.OnClickListener {
    private List<ComplaintProcessResultMold> mData;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemViewClickListener listener;

    public ComplaintProcessResultAdapter(Context mContext, List<ComplaintProcessResultMold> datas) {
        // A null list becomes an empty ArrayList, so getItemCount can call size() without a null
        // check.
        this.mData = datas == null ? new ArrayList<>() : datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ComplaintProcessResultMold> list) {
        // Swaps in the new list reference and calls notifyDataSetChanged so every visible row is
        // rebound from it.
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ComplaintProcessResultMold bean = mData.get(position);
        viewHolder.recordTime.setText(bean.getTime());
        viewHolder.startName.setText(bean.getStateName());
        viewHolder.titleName.setText(bean.getTitle());
        viewHolder.checkerName.setText(bean.getName());
        // The tag carries the position to onClick, because one listener instance, the adapter,
        // serves all rows.
        viewHolder.itmeNext.setTag(position);
        viewHolder.itmeNext.setOnClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position it was created for.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View view = inflater.inflate(R.layout.item_complaint_process_resultl, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout, so binding does not call findViewById
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView recordTime;
        TextView startName;
        TextView titleName;
        TextView checkerName;
        RelativeLayout itmeNext;

        public ViewHolder(View itemView) {
            super(itemView);
            recordTime = (TextView) itemView.findViewById(R.id.complaint_process_resultl_record_time);
            startName = (TextView) itemView.findViewById(R.id.complaint_process_resultl_item_status);
            titleName = (TextView) itemView.findViewById(R.id.complaint_process_resultl_item_title);
            checkerName = (TextView) itemView.findViewById(R.id.att_report_resultl_item_checker);
            itmeNext = itemView.findViewById(R.id.complaint_process_resultl_item_next);
        }
    }

    @Override
    public void onClick(View v) {
        // When isFastDoubleClick reports true, the tap is dropped before the position is read.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // The tag was set to an Integer in onBindViewHolder, and the same position is passed as
        // both the second and third arguments of onItemClick.
        int position = (Integer) v.getTag();
        if (null != listener) {
            listener.onItemClick(v, position, position);
        }
    }

    public void setOnChilItemClickListener(OnItemViewClickListener listener) {
        // Only one listener is held; a later call replaces it, and null turns the callbacks off.
        this.listener = listener;
    }
}

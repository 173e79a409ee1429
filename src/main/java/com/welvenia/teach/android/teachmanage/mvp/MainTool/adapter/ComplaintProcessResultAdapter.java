/*
 * Lists complaint processing records, binding time, status name, title and handler name from each
 * ComplaintProcessResultMold. Each row's "next" area stores its position as a view tag and uses
 * the adapter itself as its click listener. onClick reads the tag back, drops rapid repeat taps
 * through PreventRepeatCilck, and passes the position to the listener set with
 * setOnChilItemClickListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.Model.MainTask.ComplaintProcessResultMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintProcessResultAdapter extends RecyclerView.Adapter<ComplaintProcessResultAdapter.ViewHolder> implements View.OnClickListener {
    private List<ComplaintProcessResultMold> mData ;

    private LayoutInflater inflater;


    private OnItemViewClickListener listener;

    private Context mContext;

    public ComplaintProcessResultAdapter(Context context, List<ComplaintProcessResultMold> list) {
        // A null list becomes an empty ArrayList, so getItemCount works before data arrives;
        // setData stores its argument without this substitution.
        mData = list == null ? new ArrayList<ComplaintProcessResultMold>() : list;
        this.mContext = context;
        inflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(List<ComplaintProcessResultMold> list){
        mData = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData.size() ;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComplaintProcessResultMold data = mData.get(position);
        holder.recordTime.setText(data.getTime());
        holder.startName.setText(data.getStateName());
        holder.titleName.setText(data.getTitle());
        holder.checkerName.setText(data.getName());
        // The tag is rewritten on every bind, so a recycled row reports its new position rather
        // than the one it was first bound for.
        holder.itmeNext.setTag(position);
        holder.itmeNext.setOnClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_complaint_process_resultl, parent, false));
    }

    @Override
    public void onClick(View v) {
        // A tap arriving too soon after the previous one is ignored.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // The Integer cast relies on the tag set in onBindViewHolder, which only the "next" views
        // carry.
        int pos = (Integer) v.getTag() ;
        if(listener != null){
            listener.onItemClick(v, pos, pos);
        }
    }

    public void setOnChilItemClickListener(OnItemViewClickListener onChilItemClickListener){
        this.listener = onChilItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder across different positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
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
            itmeNext = (RelativeLayout) itemView.findViewById(R.id.complaint_process_resultl_item_next);
        }
    }
}

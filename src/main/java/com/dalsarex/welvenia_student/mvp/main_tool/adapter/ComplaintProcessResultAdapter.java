/*
 * Lists complaint handling records, showing for each one the record time, state name, title and
 * handler name. Each row's next area carries its position in the tag and shares one adapter-wide
 * click handler. That handler drops fast repeat taps and passes the position to the listener set
 * through setOnChilItemClickListener.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.MainTask.ComplaintProcessResultMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintProcessResultAdapter extends RecyclerView.Adapter<ComplaintProcessResultAdapter.ViewHolder> implements View.OnClickListener {
    private List<ComplaintProcessResultMold> mData;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemViewClickListener listener;

    public ComplaintProcessResultAdapter(Context context, List<ComplaintProcessResultMold> list) {
        // A null list becomes an empty one, so the count starts at 0; setData stores its argument
        // as given.
        mData = list == null ? new ArrayList<ComplaintProcessResultMold>() : list;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ComplaintProcessResultMold> list) {
        mData = list;
        notifyDataSetChanged();
    }


    /**
     * Each position is its own view type, so RecyclerView never hands one row's holder to another
     * row. The value reaches onCreateViewHolder as the parameter named position there and does not
     * change which layout is used.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(inflater.inflate(R.layout.item_complaint_process_resultl, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ComplaintProcessResultMold data = mData.get(position);
        viewHolder.recordTime.setText(data.getTime());
        viewHolder.startName.setText(data.getStateName());
        viewHolder.titleName.setText(data.getTitle());
        viewHolder.checkerName.setText(data.getName());
        // The tag holds the bound position, which onClick reads back.
        viewHolder.itmeNext.setTag(position);
        viewHolder.itmeNext.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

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
            itmeNext = (RelativeLayout) itemView.findViewById(R.id.complaint_process_resultl_item_next);

        }
    }

    @Override
    public void onClick(View v) {
        // A tap that PreventRepeatCilck reports as a fast double click is ignored before the
        // position is read.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        int pos = (int) v.getTag();
        if (listener != null) {
            // The position is sent as both position arguments; with no listener set, the tap does
            // nothing.
            listener.onItemClick(v, pos, pos);
        }
    }

    public void setOnChilItemClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }
}

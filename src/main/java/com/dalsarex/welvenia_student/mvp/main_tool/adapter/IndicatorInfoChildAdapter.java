/*
 * Shows IndicatorInfoChild items as key/value rows, with the name in tv_key and the body in
 * tv_value. Every bound row stores its position as a view tag and sends its clicks to this
 * adapter. onClick looks the item up by that tag and passes the view, position and item to an
 * optional OnChildItemClickListener. setData only swaps the list reference, so the caller must
 * tell the RecyclerView to refresh.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainTool.IndicatorInfoChild;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 指标名称
 *
 */


public class IndicatorInfoChildAdapter extends RecyclerView.Adapter<IndicatorInfoChildAdapter.ViewHolder> implements View.OnClickListener {

    private List<IndicatorInfoChild> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;

    public IndicatorInfoChildAdapter(Context context, List<IndicatorInfoChild> list) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing; a
        // non-null list is kept by reference, not copied here.
        this.list = list == null ? new ArrayList<>() : list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }
    public IndicatorInfoChildAdapter(Context context, List<IndicatorInfoChild  > list,OnChildItemClickListener listener) {
        this.list = list == null ? new ArrayList<>() : list;
        this.mContext = context;
        this.listener=listener;
        inflater = LayoutInflater.from(context);
    }

    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_child_in_info,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndicatorInfoChild data = list.get(position);
        holder.mTvKey.setText(data.getName());
        holder.mTvValue.setText(data.getBody());
        // Every row shares one listener (this adapter), so the position tag is how onClick knows
        // which row was tapped; rebinding rewrites it, so a recycled view reports its current
        // position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<IndicatorInfoChild> list){
        this.list=list;
    }

    /**
     * onClick reads this field at click time, so a listener set after binding still takes effect,
     * and null turns forwarding off.
     */
    public void setOnChilItemClickListener(OnChildItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer that onBindViewHolder put in the tag, so only views bound here may
        // reach this method.
        int position = (int) view.getTag();
        if (listener != null) {
            IndicatorInfoChild data=null;
            // data is set only when the tag is within 0..size-1; for example, tag 5 on a 3-item
            // list leaves data null, and the listener is still called with null.
            for (int i = 0; i <list.size() ; i++) {
                if(i==position){
                    data=list.get(position);
                  break;
                }
            }
            listener.onChildTotalViewClick(view, position, data);
        }

    }

    /**
     * Delegates to List.get, which throws IndexOutOfBoundsException for a position outside
     * 0..size-1.
     */
    public IndicatorInfoChild getData(int position){
        return list.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvKey;
        TextView mTvValue;
        public ViewHolder(View view) {
            super(view);
            mTvKey=view.findViewById(R.id.tv_key);
            mTvValue=view.findViewById(R.id.tv_value);
        }
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int position, IndicatorInfoChild data);
    }
}

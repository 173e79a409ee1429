/*
 * Outer list of the indicator screen: each row holds a nested RecyclerView filled by a new
 * IndicatorExplainSortAdapter over that row's getSort list. jumpType, add mode and the presence
 * list are stored without a refresh and passed down when a row is bound, so they reach only rows
 * bound after they are set.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainTotalImp;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class IndicatorExplainTotalAdapter extends RecyclerView.Adapter<IndicatorExplainTotalAdapter.ViewHolder> {
    private boolean isShowAddMode = false;
    private List<IndicatorExplainTotalImp> mData;
    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<String> presenceList;
    private int jumpType;
    public void setJumpType(int jumpType) {this.jumpType = jumpType;}

    public IndicatorExplainTotalAdapter(Context mContext, List<IndicatorExplainTotalImp> mData) {
        // A null list becomes an empty one, so the activity can create the adapter before any data
        // arrives.
        this.mData = mData == null ? new ArrayList<>() : mData;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_total, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndicatorExplainTotalImp totalImp = mData.get(position);
        // A new inner adapter is built on every bind, and it reads the open state from the sort
        // items themselves.
        IndicatorExplainSortAdapter totalAdapter = new IndicatorExplainSortAdapter(mContext, totalImp.getSort());
        totalAdapter.setJumpType(jumpType);
        totalAdapter.setAddMode(isShowAddMode);
        totalAdapter.setPresenceList(presenceList);
        holder.recyclerView.setAdapter(totalAdapter);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list with no null check and redraws every row.
     */
    public void setData(List<IndicatorExplainTotalImp> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setAddMode(boolean isShowAddMode) {
        this.isShowAddMode = isShowAddMode;
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_in_ex_total layout must contain a RecyclerView with the id list_view.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);
        }
    }
}

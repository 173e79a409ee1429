/*
 * Forms the outer level of a three-level list, where each item holds a group of categories. Its
 * row hosts a nested RecyclerView backed by a new IndicatorExplainSortAdapter built from that
 * item's getSort() list. The jump type, add mode and presence list set here are handed down to
 * that adapter, which passes them on to its own child adapters. The setters don't refresh
 * anything, so callers set them before data is bound or call setData afterwards.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：指标释义总板块
 */
public class IndicatorExplainTotalAdapter extends RecyclerView.Adapter<IndicatorExplainTotalAdapter.ViewHolder> {
    private Context mContext;


    private LayoutInflater inflater;
    private List<IndicatorExplainTotalImp> mData;
    private boolean isShowAddMode = false;
    private ArrayList<String> presenceList;
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public IndicatorExplainTotalAdapter(Context context,
                                        List<IndicatorExplainTotalImp> mData) {

        // Null input becomes an empty list so getItemCount returns 0 instead of failing.
        this.mData = mData == null ? new ArrayList<IndicatorExplainTotalImp>()
                : mData;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder mHolder = new ViewHolder(inflater.inflate(
                R.layout.item_in_ex_total, parent, false));

        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndicatorExplainTotalImp data = mData.get(position);
        // A fresh nested adapter is built per bind; each category's open flag lives in the model
        // object, so expanded state survives these rebuilds.
        IndicatorExplainSortAdapter adapter = new IndicatorExplainSortAdapter(mContext,
                data.getSort());
        adapter.setJumpType(jumpType);
        adapter.setAddMode(isShowAddMode);
        adapter.setPresenceList(presenceList);
        holder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setData(List<IndicatorExplainTotalImp> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }

    public void setAddMode(boolean addMode) {
        isShowAddMode = addMode;
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }



}

/*
 * Shows grouped indicator info. Each IndicatorInfoSort row has an optional title and a nested
 * RecyclerView that lists the group's children through IndicatorInfoChildAdapter. setData replaces
 * the groups and rebinds every row, and each rebind rebuilds the nested list.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainTool.IndicatorInfoSort;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 整体指标信息
 *
 */
public class IndicatorInfoTotalAdapter extends RecyclerView.Adapter<IndicatorInfoTotalAdapter.ViewHolder> {

    private List<IndicatorInfoSort> mData;
    private Context mContext;
    private LayoutInflater inflater;

    public IndicatorInfoTotalAdapter(Context context, List<IndicatorInfoSort> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public IndicatorInfoTotalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_in_info_total, parent, false);
        IndicatorInfoTotalAdapter.ViewHolder viewHolder = new IndicatorInfoTotalAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorInfoTotalAdapter.ViewHolder holder, int position) {

        IndicatorInfoSort data=mData.get(position);
        // TextUtils.isEmpty is true for both null and "", and either hides the title; both
        // branches set the visibility so a recycled row drops the previous item's state.
        if(TextUtils.isEmpty(data.getName())){
            holder.mTvParent.setVisibility(View.GONE);
        }else{
            holder.mTvParent.setVisibility(View.VISIBLE);
            holder.mTvParent.setText(data.getName());
        }
        // A new child adapter is built on each bind, without a click listener, so child rows here
        // forward no clicks; a null child list shows as zero rows.
        IndicatorInfoChildAdapter childAdapter=new IndicatorInfoChildAdapter(mContext,data.getChild());
        holder.recyclerView.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setData(List<IndicatorInfoSort> sorts) {
        this.mData = sorts;
        // notifyDataSetChanged rebinds all rows, and each rebind creates a new child adapter.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView mTvParent;

        public ViewHolder(View view) {
            super(view);
            mTvParent = (TextView) view.findViewById(R.id.tv_parent);
            recyclerView = (RecyclerView) view.findViewById(R.id.list_view);
        }

    }

}

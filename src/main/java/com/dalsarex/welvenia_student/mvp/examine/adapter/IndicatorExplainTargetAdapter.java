/*
 * Shows one RecyclerView row per IndicatorExplainTotalImp, and each row holds a nested list filled
 * by IndicatorExplainSortTargetAdapter from that item's getSort() data. Rows are inflated in
 * onCreateViewHolder and bound in onBindViewHolder. setData swaps in a whole new list and redraws
 * every row.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class IndicatorExplainTargetAdapter extends RecyclerView.Adapter<IndicatorExplainTargetAdapter.ViewHolder> {

    private List<IndicatorExplainTotalImp> mData;
    private LayoutInflater inflater;
    private Context mContext;

    public IndicatorExplainTargetAdapter(Context context, List<IndicatorExplainTotalImp> data) {
        // A null list becomes an empty one, so the adapter shows zero rows.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_target_total, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        IndicatorExplainTotalImp model = mData.get(position);
        // A new nested adapter is built on every bind, so a recycled row always shows the sort
        // data of its current position.
        IndicatorExplainSortTargetAdapter adp = new IndicatorExplainSortTargetAdapter(mContext, model.getSort());
        holder.recyclerView.setAdapter(adp);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }

    /**
     * Replaces the list reference rather than copying it, then refreshes all rows.
     */
    public void setData(List<IndicatorExplainTotalImp> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

}

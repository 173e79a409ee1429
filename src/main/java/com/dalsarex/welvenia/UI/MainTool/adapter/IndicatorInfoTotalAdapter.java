/*
 * Displays sections, each with an optional title and a nested list of name/body rows. Those rows
 * are rendered by an IndicatorInfoChildAdapter built from the section's getChild() list. A section
 * whose name is null or empty hides its title view, so its rows appear without a heading. The
 * nested adapter is created without a click listener, so taps on its rows do nothing.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTool.IndicatorInfoSort;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：指标详情总板块
 */
public class IndicatorInfoTotalAdapter extends RecyclerView.Adapter<IndicatorInfoTotalAdapter.ViewHolder> {
    private Context mContext;


    private LayoutInflater inflater;
    private List<IndicatorInfoSort> mData;

    public IndicatorInfoTotalAdapter(Context context,
                                     List<IndicatorInfoSort> mData) {

        // Null input becomes an empty list, so getItemCount returns 0.
        this.mData = mData == null ? new ArrayList<IndicatorInfoSort>()
                : mData;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder mHolder = new ViewHolder(inflater.inflate(
                R.layout.item_in_info_total, parent, false));

        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndicatorInfoSort data = mData.get(position);
        // TextUtils.isEmpty covers both null and empty names. The VISIBLE branch is needed because
        // a recycled holder may have had its title hidden by an earlier row.
        if (TextUtils.isEmpty(data.getName())) {
            holder.mTvParent.setVisibility(View.GONE);
        } else {
            holder.mTvParent.setVisibility(View.VISIBLE);
            holder.mTvParent.setText(data.getName());
        }
        holder.recyclerView.setAdapter(new IndicatorInfoChildAdapter(mContext,
                data.getChild()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setData(List<IndicatorInfoSort> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvParent;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);
        }
    }

}

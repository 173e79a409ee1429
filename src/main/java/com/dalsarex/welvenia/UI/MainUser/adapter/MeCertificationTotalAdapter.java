/*
 * Shows a vertical list of groups, each row a title plus a nested grid of that group's items. Each
 * row binds one ToolMinorListTotal: its getSname text fills the title, and its getLists result
 * backs a new ToolMinorGirdAdapter set on the row's SAutoHeightGridView.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTool.ToolMinorListTotal;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.Widget.SAutoHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class MeCertificationTotalAdapter extends RecyclerView.Adapter<MeCertificationTotalAdapter.ViewHolder>{
    private Context mContext;
    private List<ToolMinorListTotal> datas;

    private LayoutInflater inflater;

    public MeCertificationTotalAdapter(Context mContext, List<ToolMinorListTotal> datas) {
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
        this.datas = datas == null ? new ArrayList<ToolMinorListTotal>() : datas;;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);;
    }

    public void setData(List<ToolMinorListTotal> datas) {
        // Stores the list as given, without the constructor's null replacement, and rebinds every
        // row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ToolMinorListTotal mData = datas.get(position);
        holder.typeName.setText(mData.getSname());
        // A fresh grid adapter is built on each bind, so a recycled holder never keeps the
        // previous group's items. The row position is kept as the grid's tag.
        holder.recycleView.setAdapter(new ToolMinorGirdAdapter(mContext, mData.getLists()));
        holder.recycleView.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView does not hand
        // a holder from one position to another.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_me_certification, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout totalLL;
        TextView typeName;
        SAutoHeightGridView recycleView;

        public ViewHolder(View itemView) {
            super(itemView);

            totalLL = (LinearLayout) itemView.findViewById(R.id.total_ll);
            typeName = (TextView) itemView.findViewById(R.id.tv_title);
            recycleView = (SAutoHeightGridView) itemView.findViewById(R.id.rv_operation_type);
        }
    }
}

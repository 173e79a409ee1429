/*
 * Shows a RecyclerView list of label/value rows from SpstBean, with the label (sp) in gray and the
 * value (st) in the main text color. There is no click handling. Data comes from the constructor
 * or from setDataList, which swaps the list and redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件适配器
 */

public class FlowHisDetalSpstAdp extends RecyclerView.Adapter<FlowHisDetalSpstAdp.ViewHolder> {

    private Context mContext;

    private List<SpstBean> dataList = new ArrayList<>();

    public FlowHisDetalSpstAdp(Context mContext,List<SpstBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_regulation_spst_info,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SpstBean info = dataList.get(position);

        // Colors are set on every bind, so rows look the same regardless of what the layout or a
        // recycled holder had.
        holder.tv_left.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        holder.tv_right.setTextColor(mContext.getResources().getColor(R.color.main_text));

        String sp = info.getSp();

        holder.tv_left.setText(sp);
        holder.tv_right.setText(info.getSt());
    }

    public void setDataList(List<SpstBean> list) {
        // A null list is replaced by an empty one so the count becomes 0 and no row is bound.
        dataList = list == null ? new ArrayList<SpstBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_left;
        private TextView tv_right;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_left = (TextView) itemView.findViewById(R.id.tv_left);
            tv_right = (TextView) itemView.findViewById(R.id.tv_right);
        }
    }
}

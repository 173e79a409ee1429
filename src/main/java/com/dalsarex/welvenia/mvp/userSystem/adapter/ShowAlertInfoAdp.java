/*
 * RecyclerView adapter that shows each string of dataList in its own row. setData swaps the whole
 * list and redraws. A null list shows no rows.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * 个人信息修改审批详情里的修改项，一行一条。setData 换成另一份列表（收起时只给前几条）。
 */
public class ShowAlertInfoAdp extends RecyclerView.Adapter<ShowAlertInfoAdp.ViewHolder> {

    private final Context mContext;
    private List<String> dataList;

    public ShowAlertInfoAdp(Context context, List<String> list) {
        mContext = context;
        dataList = list;
    }

    public void setData(List<String> list) {
        // The list is kept by reference, so later changes to it show only after another notify
        // call.
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_alert_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is below getItemCount, so a null list is never read here.
        holder.tvAlertInfo.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAlertInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvAlertInfo = itemView.findViewById(R.id.tv_alert_info);
        }
    }
}

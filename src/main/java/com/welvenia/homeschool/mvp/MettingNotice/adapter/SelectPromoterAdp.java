/*
 * Forms the outer level of a three-level selection list. Each PromoterData row holds a
 * HeaderListView, and binding gives it a SelectPromoterChildAdp built from that row's getData
 * list, which in turn nests SelectPromoterItemAdp. The constructor stores the caller's list
 * reference, and setData swaps in another list and redraws every row.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.PromoterData;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterAdp extends RecyclerView.Adapter<SelectPromoterAdp.ViewHolder> {
    List<PromoterData> dataList = new ArrayList<>();
    Context mContext;
    private final LayoutInflater inflater;

    public SelectPromoterAdp(Context context, List<PromoterData> dataList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adp_select_promoter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Replaces a null list with an empty one before indexing into it.
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        PromoterData data = dataList.get(position);
        // A fresh child adapter is built on every bind, so state held inside the nested adapters,
        // such as checkbox selections, starts over whenever this row is rebound.
        SelectPromoterChildAdp childAdp = new SelectPromoterChildAdp(mContext,data.getData());
        holder.listView.setAdapter(childAdp);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<PromoterData> dataList) {
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        HeaderListView listView;
        public ViewHolder(View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.list_view);
        }
    }
}

/*
 * Outer level of a three-level promoter picker. Each PromoterData becomes one row holding a
 * HeaderListView, and that list gets a new SelectPromoterChildAdp built from the entry's
 * getData(). setData swaps the whole list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PromoterData;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterAdp extends RecyclerView.Adapter<SelectPromoterAdp.ViewHolder> {
    Context mContext;
    /**
     * The empty initial list is replaced by whatever the constructor receives.
     */
    List<PromoterData> dataList = new ArrayList<>();
    private final LayoutInflater inflater;

    public SelectPromoterAdp(Context mConteent, List<PromoterData> dataList) {
        mContext = mConteent;
        inflater = LayoutInflater.from(mConteent);
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adp_select_promoter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (dataList==null){
            dataList=new ArrayList<>();
        }

        PromoterData promoterData = dataList.get(position);
        // A new child adapter is made on every bind, so a recycled row never shows the previous
        // group's children.
        holder.listView.setAdapter(new SelectPromoterChildAdp(mContext,promoterData.getData()));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        HeaderListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = (HeaderListView) itemView.findViewById(R.id.list_view);
        }
    }


    /**
     * Stores the given reference as is, with no copy; later changes to that list show on the next
     * redraw.
     */
    public void setData(List<PromoterData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}

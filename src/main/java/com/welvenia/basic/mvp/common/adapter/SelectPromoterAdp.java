/*
 * Top level of a three-level promoter picker. Each row holds a HeaderListView whose adapter is a
 * new SelectPromoterChildAdp, and that adapter in turn nests SelectPromoterItemAdp lists. Data
 * flows down by handing each level its bean's child list. setData replaces the top list and
 * redraws.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.mvp.common.bean.PromoterData;

import java.util.ArrayList;
import java.util.List;

//第一层列表
public class SelectPromoterAdp extends RecyclerView.Adapter<SelectPromoterAdp.ViewHolder> {

    Context mContext;
    List<PromoterData> dataList = new ArrayList<>();

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;


    public SelectPromoterAdp(Context mContext, List<PromoterData> dataList) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adp_select_promoter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        PromoterData promoterData = dataList.get(position);


        // A new child adapter is created on each bind, so nothing from a recycled holder's
        // previous row carries over.
        SelectPromoterChildAdp promoterChildAdp = new SelectPromoterChildAdp(mContext,promoterData.getData());
        holder.listView.setAdapter(promoterChildAdp);



    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the reference and rebinds every row.
     */
    public void setData(List<PromoterData> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HeaderListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.list_view);
        }
    }


}

/*
 * Middle level of the promoter picker: each row shows a department name from PromoterDatas and a
 * nested RecyclerView listing its people through SelectPromoterItemAdp. The list is taken from
 * SelectPromoterAdp at construction and is never replaced afterwards. New data therefore arrives
 * only when the parent builds a new instance on its next bind.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

//第二层列表
public class SelectPromoterChildAdp extends RecyclerView.Adapter<SelectPromoterChildAdp.ViewHolder> {

    Context mContext;
    List<PromoterDatas> dataList = new ArrayList<>();

    private final LayoutInflater inflater;


    public SelectPromoterChildAdp(Context mContext, List<PromoterDatas> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the sort-target item layout. The holder looks up several ids in it, but binding
        // uses only the title text and the nested list.
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromoterDatas itemData = dataList.get(position);
        Log.d("SIZE",dataList.size()+"");
        // A new leaf adapter per bind, so the nested list always shows this row's bean.
        holder.recyclerView.setAdapter(new SelectPromoterItemAdp(mContext,itemData.getData()));
        // Set on every bind, so a recycled holder shows the nested list whatever state it was left
        // in.
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.mTvParent.setText(itemData.getDname());
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView titleImg;
        TextView mTvParent;
        ImageView gImg;
        RelativeLayout parentTotalView;
        RecyclerView recyclerView;
        ImageView imgAllSelParent;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            titleImg = itemView.findViewById(R.id.data_img);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            gImg = itemView.findViewById(R.id.tubiao);
            imgAllSelParent = itemView.findViewById(R.id.imgAllSelParent);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }




}

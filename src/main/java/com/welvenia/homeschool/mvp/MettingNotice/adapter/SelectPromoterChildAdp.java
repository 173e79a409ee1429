/*
 * Forms the middle level of the selection list. Each PromoterDatas entry becomes a row titled with
 * getDname that holds a nested RecyclerView, whose adapter is a SelectPromoterItemAdp over that
 * entry's getData list. The list passed to the constructor is kept by reference and sets the item
 * count, so changes to it show only after the owner refreshes this adapter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterChildAdp extends RecyclerView.Adapter<SelectPromoterChildAdp.ViewHolder> {
    List<PromoterDatas> dataList = new ArrayList<>();
    Context mContext;
    private final LayoutInflater inflater;

    public SelectPromoterChildAdp(Context context, List<PromoterDatas> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PromoterDatas datas = dataList.get(position);

        Log.d("SIZE", dataList.size() + "");

        // The item adapter is recreated on each bind, so its per-position check states reset
        // whenever this row is rebound or recycled.
        SelectPromoterItemAdp adapter = new SelectPromoterItemAdp(mContext,datas.getData());
        holder.recyclerView.setAdapter(adapter);
        // Visibility is set on every bind so a recycled holder always shows its nested list.
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.mTvParent.setText(datas.getDname());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentTotalView;
        ImageView titleImg, imgAllSelParent;
        TextView mTvParent;
        ImageView gImg;
        RecyclerView recyclerView;

        /**
         * Each child view is looked up once per holder; binding writes only the title text and the
         * nested list's adapter.
         */
        public ViewHolder(View view) {
            super(view);
            parentTotalView = view.findViewById(R.id.parent_total_view);
            recyclerView = view.findViewById(R.id.list_view);
            titleImg = view.findViewById(R.id.data_img);
            mTvParent = view.findViewById(R.id.tv_parent);
            gImg = view.findViewById(R.id.tubiao);
            imgAllSelParent = view.findViewById(R.id.imgAllSelParent);
        }
    }
}

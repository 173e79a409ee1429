/*
 * Middle level of the promoter picker. Each PromoterDatas becomes a group row with its getDname()
 * title and a nested RecyclerView, filled by a new SelectPromoterItemAdp over bean.getData(). The
 * chain runs SelectPromoterAdp, then this adapter, then SelectPromoterItemAdp. The holder looks up
 * six views, but binding sets only the title and the nested list.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterChildAdp extends RecyclerView.Adapter<SelectPromoterChildAdp.ViewHolder> {
    Context mContext;
    /**
     * Overwritten by the constructor argument, which must not be null because getItemCount calls
     * size() on it.
     */
    List<PromoterDatas> dataList = new ArrayList<>();
    private final LayoutInflater inflater;


    public SelectPromoterChildAdp(Context mConteent, List<PromoterDatas> list) {
        mContext = mConteent;
        dataList = list;
        inflater = LayoutInflater.from(mConteent);
    }

    @Override
    public SelectPromoterChildAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPromoterChildAdp.ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PromoterDatas bean = dataList.get(position);
        // Logs the group count under the tag SIZE on every bind.
        Log.d("SIZE", "" + dataList.size());
        // The nested adapter is rebuilt each bind, so a recycled group row holds only the current
        // group's items.
        holder.recyclerView.setAdapter(new SelectPromoterItemAdp(mContext, bean.getData()));
        // Set visible on every bind, so a recycled row always shows its nested list.
        holder.recyclerView.setVisibility(View.VISIBLE);

        holder.mTvParent.setText(bean.getDname());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentTotalView;
        ImageView titleImg;
        TextView mTvParent;
        ImageView gImg;
        ImageView imgAllSelParent;
        RecyclerView recyclerView;

        /**
         * These ids come from item_in_ex_sort_target; the nested list uses the id list_view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = (RelativeLayout) itemView.findViewById(R.id.parent_total_view);
            titleImg = (ImageView) itemView.findViewById(R.id.data_img);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            gImg = (ImageView) itemView.findViewById(R.id.tubiao);
            imgAllSelParent = (ImageView) itemView.findViewById(R.id.imgAllSelParent);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_view);


        }
    }
}

/*
 * Middle level of the nested promoter list. Each PromoterDatas group becomes a row with its name
 * in tv_parent and its members in an inner RecyclerView backed by a new SelectPromoterItemAdp. The
 * list passed in is kept by reference with no null check, so it must be non-null by the time
 * getItemCount or onBindViewHolder runs.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterChildAdp extends RecyclerView.Adapter<SelectPromoterChildAdp.ViewHolder> {

    Context mContext;
    List<PromoterDatas> dataList = new ArrayList<>();
    private final LayoutInflater inflater;

    public SelectPromoterChildAdp(Context context, List<PromoterDatas> list) {

        this.mContext = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_in_ex_sort_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        final PromoterDatas promoterDatas = dataList.get(position);
        Log.d("SIZE",dataList.size()+"");
        // The inner adapter is replaced on each bind, so a recycled row drops the previous group's
        // members. The inner RecyclerView is set visible every time, whatever state it was left
        // in.
        SelectPromoterItemAdp arrivalLeaveAdp = new SelectPromoterItemAdp(mContext, promoterDatas.getData());
        holder.recyclerView.setAdapter(arrivalLeaveAdp);
        holder.recyclerView.setVisibility(View.VISIBLE);

        holder.mTvParent.setText(promoterDatas.getDname());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up every view of item_in_ex_sort_target once, when the holder is created; binding
     * writes only to mTvParent and recyclerView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentTotalView;
        ImageView titleImg;
        TextView mTvParent;
        ImageView gImg;
        ImageView imgAllSelParent;
        RecyclerView recyclerView;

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

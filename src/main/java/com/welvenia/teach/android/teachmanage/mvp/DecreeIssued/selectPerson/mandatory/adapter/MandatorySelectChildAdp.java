/*
 * Middle level of the selected-staff display: for one selected entry it lists the institutions it
 * contains. Each institution is a header showing its dname, above a nested RecyclerView of people
 * driven by a MandatorySelectChildItemAdp. The list comes only from the constructor and is held by
 * reference; there is no setter, so the parent replaces this adapter instead of updating it.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选教务人员的机构adapter
 */
public class MandatorySelectChildAdp extends RecyclerView.Adapter<MandatorySelectChildAdp.ViewHolder> {
    private final LayoutInflater inflater;
    Context mContext;
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    List<MandatoryDatas> dataList = new ArrayList<>();


    public MandatorySelectChildAdp(Context context, List<MandatoryDatas> child) {
        this.mContext = context;
        this.dataList = child;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.teach_mandatory_select_item_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Each bind logs the current list size under the tag SIZE and builds a fresh item adapter
        // for this institution's people.
        final MandatoryDatas mandatoryData = dataList.get(position);
        YLWLog.d("SIZE", "" + dataList.size());
        //item分项目
        MandatorySelectChildItemAdp selectChildItemAdp = new MandatorySelectChildItemAdp(mContext, mandatoryData.getData());
        viewHolder.recyclerView.setAdapter(selectChildItemAdp);
        // Visibility is set on every bind, so a recycled holder always shows its nested list,
        // whatever state the view had before.
        viewHolder.recyclerView.setVisibility(View.VISIBLE);
        viewHolder.mTvParent.setText(mandatoryData.getDname());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView titleImg;
        ImageView gImg;
        RecyclerView recyclerView;
        RelativeLayout parentTotalView;
        TextView mTvParent;
        ImageView imgAllSelParent;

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

/*
 * Middle level of the selection list: each row takes a SupervisorDatas, shows its dname as a
 * header and fills the row's own RecyclerView with a SupervisorSelectChildItemAdp over that
 * group's people. It is created by SupervisorSelectAdp with one entry's list and holds that list
 * by reference; it has no setter, so new data means a new adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDatas;

import java.util.ArrayList;
import java.util.List;

public class SupervisorSelectChildAdp extends RecyclerView.Adapter<SupervisorSelectChildAdp.ViewHolder> {

    private final LayoutInflater inflater;
    Context mContext;
    List<SupervisorDatas> dataList = new ArrayList<>();

    public SupervisorSelectChildAdp(Context mContext, List<SupervisorDatas> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 创建ViewHolder并返回
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.teach_supervisor_select_item_child, parent, false));
    }

    /**
     * 绑定ViewHolder里的控件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SupervisorDatas datas = dataList.get(position);
        // Logs the size of the whole list on every bind, not the size of the group being bound.
        YLWLog.d("SIZE",""+dataList.size());
        // A fresh inner adapter on each bind replaces the one a recycled holder carried, so no
        // people from an earlier group remain.
        RecyclerView.Adapter adpItem = new SupervisorSelectChildItemAdp(mContext,datas.getData());
        holder.recyclerView.setAdapter(adpItem);
        // Set on every bind so a reused holder shows its inner list whatever state it was left in.
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.mTvParent.setText(datas.getDname());

    }

    /**
     * 总数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }



    /**
     * Looks up the row's views once per inflated row so binding does no view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentTotalView;
        ImageView gImg,titleImg;
        TextView mTvParent;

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

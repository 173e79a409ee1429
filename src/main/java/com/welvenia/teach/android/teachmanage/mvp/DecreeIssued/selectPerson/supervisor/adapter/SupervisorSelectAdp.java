/*
 * Top level of the selection list: a RecyclerView adapter over SupervisorData, where each row
 * holds a HeaderListView given a SupervisorSelectChildAdp built from that entry's getData().
 * setData swaps the backing list and rebinds every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorData;

import java.util.ArrayList;
import java.util.List;

public class SupervisorSelectAdp extends RecyclerView.Adapter<SupervisorSelectAdp.ViewHolder> {

    private final LayoutInflater inflater;
    Context mContext;
    /**
     * Holds the caller's list by reference, not a copy, so changes made to that list appear when
     * rows are next bound.
     */
    List<SupervisorData> dataList = new ArrayList<>();

    public SupervisorSelectAdp(Context mContext, List<SupervisorData> dataList) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);


        this.dataList = dataList;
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
        return new ViewHolder(inflater.inflate(R.layout.teach_supervisor_select_item, parent, false));
    }

    /**
     * 绑定ViewHolder里的控件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        SupervisorData ddd = dataList.get(position);
        // A new child adapter is made on every bind, so a recycled holder always shows the current
        // entry's groups.
        SupervisorSelectChildAdp ad = new SupervisorSelectChildAdp(mContext,ddd.getData());
        holder.listView.setAdapter(ad);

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


    public void setData(List<SupervisorData> data) {
        this.dataList = data;
        // Every row is rebound because no finer change information is given.
        notifyDataSetChanged();
    }

    /**
     * Caches the inner list view, found once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        HeaderListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = (HeaderListView) itemView.findViewById(R.id.list_view);
        }
    }


}

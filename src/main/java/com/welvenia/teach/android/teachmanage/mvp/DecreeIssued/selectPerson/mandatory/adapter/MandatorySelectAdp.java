/*
 * Lists the already-selected academic staff as a RecyclerView whose rows each hold a nested
 * HeaderListView. Each MandatoryData row gets a new MandatorySelectChildAdp built from its
 * getData, which lists the institutions inside it; setData swaps the whole list and rebinds every
 * row.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选教务人员adapter
 */
public class MandatorySelectAdp extends RecyclerView.Adapter<MandatorySelectAdp.ViewHolder> {
    private final LayoutInflater inflater;
    Context mContext;
    List<MandatoryData> dataList = new ArrayList<>();

    public MandatorySelectAdp(Context context, List<MandatoryData> dataLists) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // The caller's list is kept by reference, not copied.
        dataList = dataLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.teach_mandatory_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(dataList==null){
            dataList = new ArrayList<>();
        }
        MandatoryData mandatoryData = dataList.get(position);
        // A child adapter is created on every bind, so a recycled holder always shows the
        // institutions of its current position.
        MandatorySelectChildAdp selectChildAdp = new MandatorySelectChildAdp(mContext, mandatoryData.getData());
        holder.listView.setAdapter(selectChildAdp);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HeaderListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = (HeaderListView)  itemView.findViewById(R.id.list_view);
        }

    }


    public void setData(List<MandatoryData> data) {
        this.dataList = data;
        // notifyDataSetChanged rebinds every row, so each row gets a new child adapter for the new
        // data.
        notifyDataSetChanged();
    }

}

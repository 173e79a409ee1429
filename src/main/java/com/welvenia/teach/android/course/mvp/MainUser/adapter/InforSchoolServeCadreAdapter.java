/*
 * Shows grouped records: each outer row carries a group title and a nested auto-height list. That
 * nested list is filled from the item's getList by InforSchoolServeCadreChildAdapter. setData
 * swaps the whole list and refreshes every row with notifyDataSetChanged. Each bind builds a fresh
 * layout manager and child adapter for the nested list.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.course.Model.MainUser.InforScCommonListTotalMold;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreAdapter extends RecyclerView.Adapter<InforSchoolServeCadreAdapter.ViewHolder>{

    private Context mContext;
    private List<InforScCommonListTotalMold> datas;
    private LayoutInflater  inflater;


    public InforSchoolServeCadreAdapter(Context context,List<InforScCommonListTotalMold> data) {
        // A null list becomes empty so getItemCount never dereferences null here; setData applies
        // the same guard.
        datas = (data == null ? new ArrayList<>() : data);
        mContext = context;
        inflater = LayoutInflater.from(mContext);

    }

    /**
     * Accepts null as an empty list, so getItemCount stays valid. The full refresh covers a new
     * list that differs in both length and content.
     */
    public void setData(List<InforScCommonListTotalMold> data) {
        datas = (data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        InforScCommonListTotalMold item = datas.get(position);

        holder.titleName.setText(item.getTitle());

        // Setting a new vertical LinearLayoutManager and a new child adapter on every bind means a
        // reused holder drops the previous group's children completely. The nested rows are laid
        // out top to bottom.
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        InforSchoolServeCadreChildAdapter cadreChildAdapter = new InforSchoolServeCadreChildAdapter(mContext,item.getList());

        holder.recycleView.setAdapter(cadreChildAdapter);


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_serve_cadre,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView only
        // reuses a holder for that same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView  titleName;

        SAutoHeightRecycleView recycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.tv_title);
            recycleView = itemView.findViewById(R.id.child_list_view);
        }
    }
}

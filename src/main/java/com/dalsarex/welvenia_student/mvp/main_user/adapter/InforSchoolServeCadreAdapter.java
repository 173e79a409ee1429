/*
 * Builds a two-level list: each outer row shows a group title and a nested SAutoHeightRecycleView
 * holding that group's entries. On every bind, onBindViewHolder gives the nested view a vertical
 * LinearLayoutManager and a new InforSchoolServeCadreChildAdapter over the group's list, so the
 * child rows always come from the current group. setData replaces the outer list and refreshes all
 * rows; unlike the constructor, it does not turn null into an empty list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.dalsarex.welvenia_student.Model.MainUser.InforScCommonListTotalMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreAdapter extends RecyclerView.Adapter<InforSchoolServeCadreAdapter.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;
    private List<InforScCommonListTotalMold> datas;

    public InforSchoolServeCadreAdapter(Context context, List<InforScCommonListTotalMold> delist) {
        this.datas = delist==null?new ArrayList<>():delist;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<InforScCommonListTotalMold> delist) {
        this.datas = delist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InforScCommonListTotalMold data = datas.get(position);
        holder.titleName.setText(data.getTitle());
        // A fresh layout manager and child adapter are made per bind, replacing whatever a
        // recycled holder carried from its previous group.
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The child adapter treats a null group list as empty.
        InforSchoolServeCadreChildAdapter mInforSchoolServeCadreChildAdapter = new InforSchoolServeCadreChildAdapter(mContext, data.getList());
        holder.recycleView.setAdapter(mInforSchoolServeCadreChildAdapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_serve_cadre, parent, false));
    }

    /**
     * One view type per position, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        SAutoHeightRecycleView recycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.tv_title);
            recycleView = itemView.findViewById(R.id.child_list_view);
        }
    }
}

/*
 * Builds a two-level list. Each InforScCommonListTotalMold becomes a row with a title and a nested
 * SAutoHeightRecycleView, whose InforSchoolServeCadreChildAdapter lists that entry's child items.
 * The outer list comes in at construction, or through setData with a full refresh.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.InforScCommonListTotalMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreAdapter extends RecyclerView.Adapter<InforSchoolServeCadreAdapter.ViewHolder> {

    private Context mContext;
    private List<InforScCommonListTotalMold> datas;
    private LayoutInflater inflater;

    public InforSchoolServeCadreAdapter(Context context, List<InforScCommonListTotalMold> datas) {
        // A null list becomes an empty one, so getItemCount can always call size.
        this.datas = datas == null ? new ArrayList<InforScCommonListTotalMold>() : datas;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    public void setData(List<InforScCommonListTotalMold> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        InforScCommonListTotalMold bean = datas.get(position);
        viewHolder.titleName.setText(bean.getTitle());
        // Every bind sets a new vertical LinearLayoutManager and a new child adapter for this
        // bean's list, so a recycled holder never shows another entry's children. A null child
        // list becomes an empty list inside the child adapter.
        viewHolder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        viewHolder.recycleView.setAdapter(new InforSchoolServeCadreChildAdapter(mContext, bean.getList()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so outer rows and their nested lists are not
        // reused across positions.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_infor_sc_serve_cadre, parent, false));
    }

    /**
     * Holds the title and the nested list view that onBindViewHolder fills for each entry.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        SAutoHeightRecycleView recycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = (TextView) itemView.findViewById(R.id.tv_title);
            recycleView = (SAutoHeightRecycleView) itemView.findViewById(R.id.child_list_view);
        }

    }
}

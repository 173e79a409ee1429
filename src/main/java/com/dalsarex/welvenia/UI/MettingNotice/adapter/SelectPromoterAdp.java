/*
 * Top level of a three-level nested list. Each PromoterData becomes one row holding a
 * HeaderListView, which is given a SelectPromoterChildAdp over that entry's own data. That adapter
 * in turn builds a SelectPromoterItemAdp for each group. The list is held by reference and
 * replaced as a whole by setData.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterData;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterAdp extends RecyclerView.Adapter<SelectPromoterAdp.ViewHolder> {

    Context mContext;
    List<PromoterData> dataList = new ArrayList<>();
    private final LayoutInflater inflater;

    public SelectPromoterAdp(Context context, List<PromoterData> data) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.dataList = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adp_select_promoter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null list is swapped for an empty one before it is indexed.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        PromoterData promoterData = dataList.get(position);
        // A new child adapter is built on every bind, so a recycled row shows the current entry's
        // groups rather than the previous ones.
        SelectPromoterChildAdp orgSortAdp1 = new SelectPromoterChildAdp(mContext, promoterData.getData());
        holder.listView.setAdapter(orgSortAdp1);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing of old against new.
     */
    public void setData(List<PromoterData> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        HeaderListView listView;

        public ViewHolder(View itemView) {
            super(itemView);
            listView = (HeaderListView) itemView.findViewById(R.id.list_view);
        }
    }
}

/*
 * Shows each GrowthScoreItemData as a row of three text columns, filled in order from getLeft,
 * getMidle and getRight, with the row layout's sort column hidden. The list is fixed at
 * construction and may be null, in which case the adapter reports no rows.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.GrowthScoreData;

import java.util.List;

public class GrowthScoreAdapter extends RecyclerView.Adapter<GrowthScoreAdapter.ViewHoulder>{
    List<GrowthScoreData.GrowthScoreItemData> list;
    private Context context;
    private LayoutInflater inflater;

    public GrowthScoreAdapter(Context context, List<GrowthScoreData.GrowthScoreItemData> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }
    @Override
    public void onBindViewHolder(ViewHoulder holder,final int position) {
        GrowthScoreData.GrowthScoreItemData courseItemData=list.get(position);

        // Values are set as returned, with no formatting, so each column shows exactly what the
        // data holds.
        holder.kaohezhibiao.setText(courseItemData.getLeft());
        holder.jiaozhi_gong.setText(courseItemData.getMidle());
        holder.text_source.setText(courseItemData.getRight());
        // The shared row layout has a fourth sort column that this table does not fill, so it is
        // hidden on every bind.
        holder.text_sort.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return list==null?0:list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder{

        private  TextView kaohezhibiao;
        private  TextView jiaozhi_gong;
        private  TextView text_source;
        private  TextView text_sort;

        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao=itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=itemView.findViewById(R.id.jiaozhi_gong);
            text_source=itemView.findViewById(R.id.text_source);
            text_sort=itemView.findViewById(R.id.text_sort);

        }
    }



}

package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.GrowthScoreData;

import java.util.List;

/**
 * Shows score rows as three text columns, with the sort column always hidden.
 */
public class GrowthScoreAdapter extends RecyclerView.Adapter<GrowthScoreAdapter.ViewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    List<GrowthScoreData.GrowthScoreItemData> list;

    /**
     * The list is kept by reference; a null list is allowed and gives zero rows.
     */
    public GrowthScoreAdapter(Context context, List<GrowthScoreData.GrowthScoreItemData> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params from the XML root are dropped and the row
        // uses the RecyclerView's defaults.
        return  new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder houlder, int position) {
        GrowthScoreData.GrowthScoreItemData data = list.get(position);
        houlder.kaohezhibiao.setText(data.getLeft());
        houlder.jiaozhi_gong.setText(data.getMidle());
        houlder.text_source.setText(data.getRight());
        // Reuses the supervision row layout, which has a sort column this list never shows.
        houlder.text_sort.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder {
        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private TextView text_sort;

        public ViewHoulder(View view) {
            super(view);
            kaohezhibiao=view.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=view.findViewById(R.id.jiaozhi_gong);
            text_source=view.findViewById(R.id.text_source);
            text_sort=view.findViewById(R.id.text_sort);
        }
    }
}

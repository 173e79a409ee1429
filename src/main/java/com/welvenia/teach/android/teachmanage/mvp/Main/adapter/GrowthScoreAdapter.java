/*
 * Lists growth-score rows in a RecyclerView, one per GrowthScoreItemData, with three text columns
 * each. The list passed to the constructor is read directly at bind time. The sort column of the
 * shared row layout is hidden on every bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GrowthScoreData;

import java.util.List;

public class GrowthScoreAdapter extends  RecyclerView.Adapter<GrowthScoreAdapter.ViewHoulder>  {
    private Context context;
    private LayoutInflater inflater;
    List<GrowthScoreData.GrowthScoreItemData> list;

    public GrowthScoreAdapter(Context context, List<GrowthScoreData.GrowthScoreItemData> comRankDataList) {
          this.context=context;
          // The list is stored by reference. A null list gives zero rows, because getItemCount
          // checks for null.
          this.list=comRankDataList;
          inflater=LayoutInflater.from(context);
    }

    @Override
    public GrowthScoreAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes from XML are not applied to the
        // generated layout parameters. The RecyclerView then supplies its own defaults.
        return new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder houlder, int position) {
                   GrowthScoreData.GrowthScoreItemData data=list.get(position);
                   // getLeft, getMidle and getRight fill kaohezhibiao, jiaozhi_gong and
                   // text_source, in that order. The item at this position must not be null.
                   houlder.kaohezhibiao.setText(data.getLeft());
                   houlder.jiaozhi_gong.setText(data.getMidle());
                   houlder.text_source.setText(data.getRight());
                   // text_sort is hidden on every bind and never shown, so every row leaves out
                   // the sort column of jiandu_viewhoulder.
                   houlder.text_sort.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }
    /**
     * Uses the same jiandu_viewhoulder ids that JianDuAdapter binds, apart from the views this
     * adapter never touches.
     */
    class  ViewHoulder extends RecyclerView.ViewHolder{
        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private TextView text_sort;

        public ViewHoulder(View itemView) {
            super( itemView );
            kaohezhibiao=(TextView)itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=(TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source=(TextView)itemView.findViewById(R.id.text_source);
            text_sort=(TextView)itemView.findViewById(R.id.text_sort);
        }
    }
}

/*
 * Shows an EvaluationItemData list, given to the constructor, in a plain RecyclerView.Adapter,
 * with one pingyoupingxian_viewhoulder row per item and three texts: getTn, getName and getScore.
 * The list reference is stored as passed, so later changes to that list appear once the adapter is
 * notified.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.EvaluationItemData;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHoulder> {
    private Context context;
    List<EvaluationItemData> list;
    private LayoutInflater inflater;

    public EvaluationAdapter(Context context ,  List<EvaluationItemData> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public EvaluationAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.pingyoupingxian_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(EvaluationAdapter.ViewHoulder holder, int position) {
        // The position always lies within the list's size, because getItemCount reports that size.
        final EvaluationItemData  courseItemData = list.get(position);
        holder.kaohezhibiao.setText(courseItemData.getTn());
        holder.jiaozhi_gong.setText(courseItemData.getName());
        holder.text_source.setText(courseItemData.getScore());


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs and list.get is never
        // reached.
        return null == list ? 0 : list.size();
    }


    /**
     * Finds the three text views once, when the holder is created, and reuses them on every bind.
     */
    class  ViewHoulder extends RecyclerView.ViewHolder{
        private TextView kaohezhibiao , jiaozhi_gong , text_source;
        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao= (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong= (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source= (TextView) itemView.findViewById(R.id.text_source);
        }
    }
}

/*
 * Shows staff evaluation rows, each with the assessment item, the name and the score, in a plain
 * RecyclerView adapter over the list passed to the constructor. The list reference is kept rather
 * than copied here, so changes the caller makes to it appear after the usual notify calls. The
 * holder finds its three text views once when it is created, and binding only sets their text.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EvaluationItemData;

import java.util.List;

/**
 * des: 教职工考评adapter
 */


public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHoulder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null is allowed: getItemCount then reports 0, so onBindViewHolder is never asked to read
     * from it.
     */
    List<EvaluationItemData> list;

    public EvaluationAdapter(Context context, List<EvaluationItemData> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;

    }


    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is not passed to inflate, so every row is inflated without the RecyclerView's
        // layout params.
        ViewHoulder v = new ViewHoulder(inflater.inflate(R.layout.pingyoupingxian_viewhoulder, null));
        return v;
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, int position) {
        // Position always falls within 0 to getItemCount()-1 at bind time, so the get cannot go
        // out of range unless the list shrinks without a notify.
        EvaluationItemData data = list.get(position);
        holder.kaohezhibiao.setText(data.getTn());//考核指标
        holder.jiaozhi_gong.setText(data.getName());//姓名
        holder.text_source.setText(data.getScore());//得分

    }


    @Override
    public int getItemCount() {

        return (list == null) ? 0 : list.size();
    }


    class ViewHoulder extends RecyclerView.ViewHolder {
        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;

        /**
         * View lookups happen once per holder here, not on every bind.
         */
        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) itemView.findViewById(R.id.text_source);

        }
    }
}

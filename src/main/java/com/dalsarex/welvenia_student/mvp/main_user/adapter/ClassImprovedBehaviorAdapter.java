/*
 * Shows improvement items as KeyValueView rows, each holding the row index, the item name and its
 * score. A null list given to the constructor is replaced by an empty list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.ClassImprovement;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class ClassImprovedBehaviorAdapter extends RecyclerView.Adapter<ClassImprovedBehaviorAdapter.ViewHolder> {

    private Context mContext;
    private List<ClassImprovement>  datas;
    private LayoutInflater inflater;

    public ClassImprovedBehaviorAdapter(Context mContext, List<ClassImprovement> datas) {
        if(datas == null) this.datas = new ArrayList<>();
        else  this.datas = datas;

        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setData(List<ClassImprovement> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_improved_behavior_total, parent, false));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassImprovement obj = datas.get(position);
        // The image value is the zero-based position written as text, so the first row shows "0"
        // and the third row shows "2".
        holder.mKeyValueView.setImgValue(position+"");
        holder.mKeyValueView.setKey(obj.getName());
        // Appending "" turns the score into text for setValue.
        holder.mKeyValueView.setValue(obj.getScore()+"");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        KeyValueView mKeyValueView;

        public ViewHolder(View itemView) {
            super(itemView);
            mKeyValueView = itemView.findViewById(R.id.item_improved_behavior_child);
        }

    }

    /**
     * Each position has its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}

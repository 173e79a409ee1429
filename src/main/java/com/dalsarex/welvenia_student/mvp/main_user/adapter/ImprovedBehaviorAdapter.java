/*
 * Shows each ImprovedBehaviorMold as a KeyValueView row with its zero-based position, name and
 * score. The constructor turns a null list into an empty one, while setData keeps the given list
 * as is and redraws every row through notifyDataSetChanged.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.ImprovedBehaviorMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class ImprovedBehaviorAdapter extends RecyclerView.Adapter<ImprovedBehaviorAdapter.ViewHolder>{
    private Context mContext;
    private LayoutInflater inflater;
    private List<ImprovedBehaviorMold> datas;

    public ImprovedBehaviorAdapter(Context context, List<ImprovedBehaviorMold> delist) {
        this.datas = delist==null?new ArrayList<>():delist;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ImprovedBehaviorMold> delist) {
        this.datas = delist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImprovedBehaviorMold child = datas.get(position);
        // The position is passed as text, so the first row gets "0".
        holder.mKeyValueView.setImgValue(position+"");
        holder.mKeyValueView.setKey(child.getNam());
        // The score is turned into its string form, e.g. 85 becomes "85".
        holder.mKeyValueView.setValue(child.getScore()+"");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_improved_behavior_total, parent, false));
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        KeyValueView mKeyValueView;

        public ViewHolder(View itemView) {
            super(itemView);
            mKeyValueView = itemView.findViewById(R.id.item_improved_behavior_child);
        }
    }
}

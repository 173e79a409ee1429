/*
 * Binds a list of ClassImprovement items to RecyclerView rows. Each row is a KeyValueView that
 * shows the row's index as its image value, the item's name as its key and the item's score as its
 * value text. The constructor replaces a null list with an empty one, so the row count starts at
 * zero. setData swaps in a new list and redraws every row.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.Model.MainUser.ClassImprovement;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

public class ClassImprovedBehaviorAdapter extends RecyclerView.Adapter<ClassImprovedBehaviorAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ClassImprovement> datas;

    public ClassImprovedBehaviorAdapter(Context mContext, List<ClassImprovement> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ClassImprovement> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassImprovement bean = datas.get(position);
        // The zero-based position itself, turned into text, is what the row's image value
        // receives: the third row gets "2".
        holder.mKeyValueView.setImgValue(position + "");
        holder.mKeyValueView.setKey(bean.getName());
        holder.mKeyValueView.setValue(bean.getScore() + "");
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a row's holder only for that
     * same position. onCreateViewHolder ignores the type and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_improved_behavior_total, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        KeyValueView mKeyValueView;

        public ViewHolder(View itemView) {
            super(itemView);
            mKeyValueView = itemView.findViewById(R.id.item_improved_behavior_child);
        }
    }
}

/*
 * Lists ImprovedBehaviorMold entries as KeyValueView rows: the name goes in as the key, the score
 * as the value, and the row index as the image value. The list is given at construction, or
 * replaced by setData, which redraws every row.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.Model.MainUser.ImprovedBehaviorMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

/**
 * 德行各模块列表
 *
 */

public class ImprovedBehaviorAdapter extends RecyclerView.Adapter<ImprovedBehaviorAdapter.ViewHolder> {

    private Context mContext;
    private List<ImprovedBehaviorMold> datas;
    private LayoutInflater inflater;

    public ImprovedBehaviorAdapter(Context context, List<ImprovedBehaviorMold> datas) {
        // A null list becomes an empty one, so getItemCount can call size without a check.
        this.datas = datas == null ? new ArrayList<ImprovedBehaviorMold>() : datas;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    public void setData(List<ImprovedBehaviorMold> list) {
        // Replaces the list reference and then redraws every row with notifyDataSetChanged.
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ImprovedBehaviorMold bean = datas.get(position);
        // The row index is passed as text; for example the third row passes "2".
        viewHolder.mKeyValueView.setImgValue(position + "");
        viewHolder.mKeyValueView.setKey(bean.getNam());
        // Appending "" turns the score into text, whatever its numeric type.
        viewHolder.mKeyValueView.setValue(bean.getScore() + "");
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not reused
        // across positions; onCreateViewHolder ignores the type and inflates the same layout each
        // time.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        return new ViewHolder(inflater.inflate(R.layout.item_improved_behavior_total, parent, false));
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        KeyValueView mKeyValueView;

        public ViewHolder(View itemView) {
            super(itemView);
            mKeyValueView = itemView.findViewById(R.id.item_improved_behavior_child);
        }

    }
}

/*
 * RecyclerView adapter that shows one KeyValueView per class improvement, with the zero-based row
 * position as the image value, the item name as the key and its score as the value.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassImprovement;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ClassImprovedBehaviorAdapter extends RecyclerView.Adapter<ClassImprovedBehaviorAdapter.ViewHolder> {

    //上下文
    private Context mContext;
    private List<ClassImprovement> datas;
    private LayoutInflater inflater;

    /**
     * @param context  activity 的上下文
     */
    public ClassImprovedBehaviorAdapter(Context context, List<ClassImprovement> data) {
        // A null list becomes an empty one so the item count is 0.
        this.datas = data == null ? new ArrayList<ClassImprovement>() : data;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps in the new list and redraws all rows.
     */
    public void setData(List<ClassImprovement> data) {
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ClassImprovement improvement = datas.get(position);

        // Position is shown as text, for example "0" for the first row.
        holder.mKeyValueView.setImgValue(position + "");
        holder.mKeyValueView.setKey(improvement.getName());
        holder.mKeyValueView.setValue(improvement.getScore() + "");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(inflater.inflate(R.layout.item_improved_behavior_total, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are never reused
        // across positions and onCreateViewHolder runs once per position.
        return position;
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        KeyValueView mKeyValueView;
        public ViewHolder(View itemView) {
            super(itemView);
            mKeyValueView = (KeyValueView) itemView.findViewById(R.id.item_improved_behavior_child);
        }
    }
}

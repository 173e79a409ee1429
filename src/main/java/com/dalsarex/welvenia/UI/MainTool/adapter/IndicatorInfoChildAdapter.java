/*
 * Shows name/body pairs as rows and forwards row taps to an optional OnChildItemClickListener.
 * Binding tags each row view with its position and installs this adapter as its click listener.
 * onClick reads the tag back, looks up the item and hands view, position and item to the listener.
 * Without a listener, taps do nothing. setData swaps the list without notifying, so the caller
 * must refresh the RecyclerView itself.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTool.IndicatorInfoChild;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：指标详情项适配器
 *
 */

public class IndicatorInfoChildAdapter extends RecyclerView.Adapter<IndicatorInfoChildAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private LayoutInflater inflater;
    private List<IndicatorInfoChild> list;
    private OnChildItemClickListener listener;

    public IndicatorInfoChildAdapter(Context context,
                                     List<IndicatorInfoChild> list) {
        // Null input is replaced by an empty list; the three-argument constructor below does the
        // same.
        this.list = list == null ? new ArrayList<IndicatorInfoChild>()
                : list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Same as above, but installs the click listener up front instead of through
     * setOnChilItemClickListener.
     */
    public IndicatorInfoChildAdapter(Context context,
                                     List<IndicatorInfoChild> list, OnChildItemClickListener listener) {
        this.list = list == null ? new ArrayList<IndicatorInfoChild>()
                : list;
        this.mContext = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder mHolder = new ViewHolder(inflater.inflate(
                R.layout.item_child_in_info, parent, false));
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndicatorInfoChild data = list.get(position);
        holder.mTvKey.setText(data.getName());
        holder.mTvValue.setText(data.getBody());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The new list is stored as given and nothing is notified, so the caller has to trigger the
     * refresh.
     */
    public void setData(List<IndicatorInfoChild> datas) {
        this.list = datas;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvKey;
        TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvKey = itemView.findViewById(R.id.tv_key);
            mTvValue = itemView.findViewById(R.id.tv_value);
        }
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Expects the clicked view to carry its position as an Integer tag; onBindViewHolder sets the
     * tag and listener.
     */
    @Override
    public void onClick(View view) {

        int position = (int) view.getTag();
        if (listener != null) {
            IndicatorInfoChild beanTemp = null;
            // The loop finds an item only when the tagged position is inside the current list. If
            // the list shrank since the last bind, beanTemp stays null and the listener receives
            // null together with the old position.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    beanTemp = list.get(position);
                    break;
                }
            }
            listener.onChildTotalViewClick(view, position, beanTemp);

        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public IndicatorInfoChild getData(int pos) {
        return list.get(pos);
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View v, int pos, IndicatorInfoChild bean);
    }


}

/*
 * Shows a strip of named tabs, where each TabLineBean's check flag marks the selected tab. A tap
 * clears every flag, checks the tapped bean, tells the listener and redraws all rows.
 * setCurrentPosition changes the flags the same way but notifies no one. Selection lives in the
 * beans themselves, so it survives rebinding and is visible to whoever holds the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TabLineBean;

import java.util.ArrayList;
import java.util.List;

public class TabLineAdp extends RecyclerView.Adapter<TabLineAdp.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. The constructor and setDataList replace it with the caller's
     * list, so flag changes reach the caller.
     */
    private List<TabLineBean> dataList = new ArrayList<>();
    private int currentPosition = 0;


    public TabLineAdp(Context mContext, List<TabLineBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_tab_line, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TabLineBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getName());
        // The selected look comes only from the bean, so a recycled row never keeps the look of an
        // earlier tab.
        holder.rl_item.setSelected(bean.isCheck());
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one leaves only the tapped tab checked. The
                // listener is told before the redraw.
                for (TabLineBean item : dataList) {
                    item.setCheck(false);
                }
                bean.setCheck(true);
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean, position);
                }
                // A full refresh is needed because the previously selected row must be redrawn as
                // well.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<TabLineBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index, or get throws IndexOutOfBoundsException. No notify is sent, so
     * views show the change only on their next bind.
     */
    public void setCurrentPosition(int pos) {
        this.currentPosition = pos;
        for (TabLineBean bean : dataList) {
            bean.setCheck(false);
        }
        dataList.get(pos).setCheck(true);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_item;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onSelect(TabLineBean bean, int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}

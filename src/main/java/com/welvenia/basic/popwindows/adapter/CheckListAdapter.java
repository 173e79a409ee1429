/*
 * Shows a RecyclerView list of TextBean names in which every row toggles its own checked flag when
 * tapped. onBindViewHolder colours each title by that flag and attaches a click handler. The
 * handler flips the flag on the bean itself, redraws every row, then reports the bean and its
 * position to the optional listener. Because the flag lives on the beans, the caller's list holds
 * the current selection.
 */
package com.welvenia.basic.popwindows.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.ViewHolder> {
    /**
     * Starts empty so that getItemCount returns 0 until setDataList is called.
     */
    private List<TextBean> dataList = new ArrayList<>();
    private Context mcontext;


    public CheckListAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_pop_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TextBean bean = dataList.get(position);

        // Checked rows use dark_color and unchecked rows use main_text. Both branches set a
        // colour, so a recycled row never keeps the colour of the item it showed before.
        if(bean.isCheck()) {
            holder.tv_item_title.setTextColor(mcontext.getResources().getColor(R.color.dark_color));
        }else{
            holder.tv_item_title.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }

        holder.tv_item_title.setText(bean.getName());

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Several rows can be checked at once; a tap changes only this bean, so tapping a
                // checked row unchecks it.
                if(bean.isCheck()) {
                    bean.setCheck(false);
                }else{
                    bean.setCheck(true);
                }

                // Every row is rebound, which repaints the tapped row in its new colour.
                notifyDataSetChanged();

                if(onItemClickListener != null) {
                    // The listener sees the flag after the toggle, and the position is the one
                    // captured when the row was bound.
                    onItemClickListener.onItemClick(bean,position);
                }


            }
        });

    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to it appear after the
     * next notify.
     */
    public void setDataList(List<TextBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_item_title;
        private LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            //定义View
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_item_title = itemView.findViewById(R.id.tv_item_title);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(TextBean name,int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

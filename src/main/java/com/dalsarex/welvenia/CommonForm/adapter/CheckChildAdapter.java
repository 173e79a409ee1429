/*
 * Shows one group's child options as tappable cells: blue with white text when checked, white with
 * grey text when not. A tap flips the RadioBean's check flag in the caller's list and reports the
 * position to the optional listener. This adapter never refreshes itself after a flip. The cell
 * repaints only when its owner refreshes, as CheckGroupAdapter does by rebuilding its child
 * adapters on notifyDataSetChanged. dataList starts null, so setDataList must run before the
 * RecyclerView asks for a count.
 */
package com.dalsarex.welvenia.CommonForm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * Description 多选子项Adp
 */
public class CheckChildAdapter extends RecyclerView.Adapter<CheckChildAdapter.ViewHolder>{

    private Context mcontext;
    private List<RadioBean> dataList;
    private OnItemClickListener onItemClickListener;

    public CheckChildAdapter (Context context){
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_check_grid_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The bind-time index is copied into a final local so the anonymous click listener can
        // capture it.
        final int position = i;
        final RadioBean bean = dataList.get(i);
        viewHolder.tv_child_name.setText(bean.getName());
        // Both branches set background and text colour, because a recycled holder keeps whatever
        // styling the previous bean left on it.
        if (bean.isCheck()){
            viewHolder.tv_child_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            viewHolder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.white));

        }else {
            viewHolder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
            viewHolder.tv_child_name.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        viewHolder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The bean is looked up again by index at click time. The flip lands on whatever
            // object now sits at that position in dataList.
            RadioBean child = dataList.get(position);
            if (child.isCheck()){
                child.setCheck(false);
            }else {
                child.setCheck(true);
            }
                // With no listener registered, the flag still flips but nothing triggers a
                // repaint.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps the caller's list itself, so check flips made here are visible to whoever owns that
     * list.
     */
    public void setDataList(List<RadioBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_child_item;
        private TextView tv_child_name;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_child_item = itemView.findViewById(R.id.ll_child_item);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);
        }
    }
}

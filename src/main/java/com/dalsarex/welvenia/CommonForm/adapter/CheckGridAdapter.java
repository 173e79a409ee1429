/*
 * Displays a flat grid of RadioBean options where any number can be checked at once. Each cell is
 * styled from its bean's check flag. A tap inverts that flag on the bean, calls
 * notifyDataSetChanged so every visible cell restyles, and then tells the optional listener which
 * bean and position changed. The list starts empty, so getItemCount returns 0 until setDataList
 * supplies the caller's list, whose beans are changed in place.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description 多选网格
 */
public class CheckGridAdapter extends RecyclerView.Adapter<CheckGridAdapter.ViewHolder>{

    private Context mcontext;
    private List<RadioBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CheckGridAdapter (Context context){
        this.mcontext = context;
    }

    @Override
    public CheckGridAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_radio_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckGridAdapter.ViewHolder viewHolder, final int position) {
        final RadioBean bean = dataList.get(position);
        viewHolder.tv_child_name.setText(bean.getName());
        // Both styling branches set background and text colour on every bind, since recycled
        // holders would otherwise keep the previous bean's look.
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
                // Toggling the captured bean ties the click to the object that was bound. For
                // example, tapping an unchecked cell at position 2 sets that bean to true, and
                // tapping again sets it back to false.
                if (bean.isCheck()){
                    bean.setCheck(false);
                }else {
                    bean.setCheck(true);
                }
                // The refresh comes before the callback, so the grid already shows the new state
                // when the listener runs.
                notifyDataSetChanged();
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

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
        void onItemClick(RadioBean bean, int position);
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

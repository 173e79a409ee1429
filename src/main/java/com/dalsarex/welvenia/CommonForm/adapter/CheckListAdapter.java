/*
 * Renders TextBean rows for a multi-select list, drawing a checked row's title in dark_color and
 * an unchecked one in main_text. A tap inverts the check flag on the bean itself, refreshes the
 * whole list, then passes the bean and its position to the optional listener. The list begins
 * empty, and setDataList replaces it with the caller's list by reference. The flags the caller
 * reads afterwards are therefore the ones toggled here.
 */
package com.dalsarex.welvenia.CommonForm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.bean.TextBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 多选list
 */
public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.ViewHolder>{

    private Context mcontext;
    private List<TextBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CheckListAdapter (Context context){
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_pop_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final TextBean bean = dataList.get(position);
        // Text colour is set on both branches because a recycled row would otherwise keep the
        // previous row's colour.
        if (bean.isCheck()){
            viewHolder.tv_item_title.setTextColor(mcontext.getResources().getColor(R.color.dark_color));
        }else {
            viewHolder.tv_item_title.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }

        viewHolder.tv_item_title.setText(bean.getName());

        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row bound with check=false becomes true on the first tap and false on the
                // second. Nothing limits how many rows may be true at once.
                if (bean.isCheck()){
                    bean.setCheck(false);
                }else {
                    bean.setCheck(true);
                }
                // Refreshing before the callback means the listener sees a list that already shows
                // the new state.
                notifyDataSetChanged();
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    public void setDataList(List<TextBean> dataList) {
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
        void onItemClick(TextBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_item;
        private TextView tv_item_title;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_item_title = itemView.findViewById(R.id.tv_item_title);
        }
    }
}

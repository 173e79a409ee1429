/*
 * Shows a RecyclerView list of FormData.DataBean options, with each row labelled by getDv and
 * marked selected by isSeled. A tap changes nothing in the adapter. It only hands the bean and its
 * bound position to the listener, so the listener decides what changes and then calls setDataList
 * to redraw.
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
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;

public class PopListAdapter extends RecyclerView.Adapter<PopListAdapter.ViewHolder> {
    private List<FormData.DataBean> dataList = new ArrayList<>();
    private Context mcontext;
    
    
    public PopListAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_radio_child, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FormData.DataBean bean = dataList.get(position);


        // Selection is shown through the view's selected state, so the row's look comes from the
        // layout's state drawables. Both branches set it, so recycled rows are reset.
        if(bean.isSeled()) {
            holder.tv_child_name.setSelected(true);
        }else{
            holder.tv_child_name.setSelected(false);
        }

        holder.tv_child_name.setText(bean.getDv());

        holder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before rows can be tapped, because it is called here
                // without a null check.
                onItemClickListener.onItemClick(bean,position);

            }
        });

    }

    /**
     * Keeps the caller's list object and redraws every row.
     */
    public void setDataList(List<FormData.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_child_item;
        private TextView tv_child_name;

        public ViewHolder(View itemView) {
            super(itemView);
            //定义View
            ll_child_item = itemView.findViewById(R.id.ll_child_item);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(FormData.DataBean name,int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

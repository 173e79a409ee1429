/*
 * Shows reader groups as sections, each with a heading and a nested vertical list of members
 * driven by ReadMoreChildAdapter. Each bind builds a fresh child adapter from that group's
 * members, so nested lists are rebuilt whenever a row is bound again. A click listener taking a
 * DissentBean and a position can be stored through setOnItemClickListener.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.DissentBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.MoreReadGroupBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.MoreReadItemBean;

import java.util.List;

public class ReadMoreGroupAdapter extends RecyclerView.Adapter<ReadMoreGroupAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Kept by reference from the constructor or setDataList. getItemCount reads its size, so it
     * must be non-null before the RecyclerView asks for items.
     */
    private List<MoreReadItemBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ReadMoreGroupAdapter(Context context, List<MoreReadItemBean> list){
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_user_confirmed_more, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MoreReadItemBean moreReadItemBean = dataList.get(position);
        holder.tv_head_name.setText(moreReadItemBean.getCname());
        // A new vertical LinearLayoutManager is set on each bind, replacing the one a recycled row
        // held.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MoreReadGroupBean> data = moreReadItemBean.getData();
        // With null or empty data the adapter is cleared, so a recycled row does not keep showing
        // the previous group's members.
        if(data != null && data.size() > 0){
            ReadMoreChildAdapter adapter = new ReadMoreChildAdapter(mcontext,data);
            holder.recycler_child.setAdapter(adapter);
        }else{
            holder.recycler_child.setAdapter(null);
        }

    }

    /**
     * Replaces the group list and redraws all sections, which rebuilds every nested member list as
     * rows bind.
     */
    public void setDataList(List<MoreReadItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    // 提供一个公开的方法来设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 自定义点击事件监听器接口
    public interface OnItemClickListener {
        /**
         * Receives a DissentBean together with the position it belongs to.
         */
        void onItemClick(DissentBean dissentBean,int position);
    }


    /**
     * Holds the heading and the nested list, both found once for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_head_name;
        RecyclerView recycler_child;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name = itemView.findViewById(R.id.tv_head_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }
}

/*
 * Renders a two-level list: each MtReadClassBean becomes a row with its class name as header and a
 * nested RecyclerView. That nested list is driven by a MoreReadChildAdapter over the bean's
 * MtReadBean list. The data comes in through the constructor or through setDataList, which redraws
 * every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  count read
 */
public class MeetingReadAdapter extends RecyclerView.Adapter<MeetingReadAdapter.ViewHolder> {

    /**
     * The empty default is replaced by the constructor argument; getItemCount calls size on it, so
     * passing null fails on the first layout.
     */
    private List<MtReadClassBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MeetingReadAdapter(Context context, List<MtReadClassBean> data) {
        this.dataList = data;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(mcontext).inflate(R.layout.item_class_group_parent, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MtReadClassBean mMtReadClassBean = dataList.get(position);
        holder.tv_head_name.setText(mMtReadClassBean.getCname());

        // A new layout manager and a new child adapter are created on every bind, so the nested
        // list is rebuilt each time a row is bound or rebound.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MtReadBean> listChild = mMtReadClassBean.getData();
        // With an empty or null child list the adapter is cleared, so a recycled holder shows
        // no children.
        if (listChild != null && listChild.size() > 0) {
            MoreReadChildAdapter mAdapter = new MoreReadChildAdapter(mcontext, listChild);
            holder.recycler_child.setAdapter(mAdapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }



    /**
     * Keeps the caller's list reference instead of a copy; later changes to that list show only
     * after another notify call.
     */
    public void setDataList(List<MtReadClassBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

     /**
      * Holds the header text and the nested list, which are the only two views bound per row.
      */
     class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View view) {
            super(view);
            tv_head_name = (TextView) view.findViewById(R.id.tv_head_name);
            recycler_child = (RecyclerView) view.findViewById(R.id.recycler_child);
        }
    }

}

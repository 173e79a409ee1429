/*
 * Shows read records as a two-level list. Each ReadStudentBean becomes a row with its name, and
 * its children fill a nested vertical RecyclerView driven by StudentChildGroupAdapter. setDataList
 * swaps the backing list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadChildBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadStudentBean;

import java.util.ArrayList;
import java.util.List;

public class EventReadGroupAdapter extends RecyclerView.Adapter<EventReadGroupAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument and by setDataList. getItemCount reads its size, so it
     * must not be null.
     */
    private List<ReadStudentBean> dataList = new ArrayList<>();
    private Context mcontext;
    public EventReadGroupAdapter(Context context, List<ReadStudentBean> datalist) {
        this.dataList = datalist;
        this.mcontext = context;
    }



    @Override
    public EventReadGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_user_confirmed_more, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(EventReadGroupAdapter.ViewHolder holder, int position) {
        ReadStudentBean readBean = dataList.get(position);
        holder.tv_head_name.setText(readBean.getName() );

        // A new layout manager and child adapter are set on each bind. This way the nested rows
        // reflect the current group rather than whatever the recycled holder showed before.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<ReadChildBean> childlist = readBean.getChild();
        // With no children the nested list is cleared, so a recycled row shows none of another
        // group's children.
        if(childlist != null && childlist.size() >0){
            StudentChildGroupAdapter childAdapter = new StudentChildGroupAdapter(mcontext, childlist);
            holder.recycler_child.setAdapter(childAdapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }
    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows. Later edits to that
     * list appear only after another notify.
     */
    public void setDataList(List<ReadStudentBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the group title and nested list once per inflated row, so binds reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name =(TextView)itemView.findViewById(R.id.tv_head_name);
            recycler_child = (RecyclerView)itemView.findViewById(R.id.recycler_child);
        }
    }

}

/*
 * A RecyclerView adapter that shows one row per class group, with the group name as a heading and
 * a nested vertical RecyclerView of that group's readers. The children are drawn by
 * MoreReadChildAdapter. The constructor keeps the caller's list reference, and setDataList swaps
 * it and rebinds every row.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadClassBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingReadAdapter extends RecyclerView.Adapter<MeetingReadAdapter.ViewHolder> {

    /**
     * The constructor overwrites this initial list. If null is passed in, getItemCount throws a
     * NullPointerException.
     */
    private List<MtReadClassBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MeetingReadAdapter(Context mcontext, List<MtReadClassBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot set to false lets the item's layout
        // params resolve against the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_class_group_parent, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MtReadClassBean mcb = dataList.get(position);
        holder.tv_head_name.setText(mcb.getCname());

        // A new layout manager and a new child adapter are built on every bind, so the nested list
        // always matches the group at this position.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));

        List<MtReadBean> list = mcb.getData();
        // When a group has no readers the child adapter is cleared, so a recycled row does not
        // show the previous group's readers.
        if (list!=null && list.size()>0){
            MoreReadChildAdapter adapter = new MoreReadChildAdapter(mcontext,list);
            holder.recycler_child.setAdapter(adapter);
        }else{
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind all rows from the new list.
     */
    public void setDataList(List<MtReadClassBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_head_name = view.findViewById(R.id.tv_head_name);
            recycler_child = view.findViewById(R.id.recycler_child);
        }
    }
}

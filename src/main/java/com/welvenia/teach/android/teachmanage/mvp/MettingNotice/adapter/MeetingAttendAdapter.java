/*
 * Shows one RecyclerView row per class group, with the class name as a header and a nested
 * vertical RecyclerView that lists that class's MtReadBean entries through MoreAttendAdapter. The
 * list given to the constructor or to setDataList is held by reference and read directly, so it
 * must be non-null for getItemCount and for binding.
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

public class MeetingAttendAdapter extends RecyclerView.Adapter<MeetingAttendAdapter.ViewHolder> {
    /**
     * The constructor overwrites this initial empty list, so passing a null list leaves the field
     * null.
     */
    private List<MtReadClassBean> dataList = new ArrayList<>();

    private Context mcontext;

    public MeetingAttendAdapter(Context mcontext, List<MtReadClassBean> list) {
        this.dataList = list;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_class_group_parent, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtReadClassBean item = dataList.get(position);
        holder.tv_head_name.setText(item.getCname());

        // A new layout manager is set on every bind, so a recycled row's child list always gets a
        // vertical linear layout before its adapter is replaced.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MtReadBean> data = item.getData();
        // When a class has no entries the child adapter is cleared, so a recycled row does not keep
        // the previous class's child adapter and show its people.
        if (data != null && data.size() > 0) {
            // A fresh child adapter is created on each bind rather than reused, so the nested list
            // shows exactly this class's entries.
            MoreAttendAdapter adapter = new MoreAttendAdapter(mcontext, data);
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * Swaps in the new list by reference and redraws every row; the nested adapters are rebuilt as
     * the rows rebind.
     */
    public void setDataList(List<MtReadClassBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_head_name;
        private RecyclerView recycler_child;


        public ViewHolder(View view) {
            super(view);
            tv_head_name = (TextView) view.findViewById(R.id.tv_head_name);
            recycler_child = (RecyclerView) view.findViewById(R.id.recycler_child);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}

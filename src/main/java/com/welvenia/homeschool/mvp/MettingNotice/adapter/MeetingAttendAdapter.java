/*
 * Shows classes as rows of a RecyclerView, each with a heading and its own nested vertical list of
 * read entries. onBindViewHolder takes the group at the row's position and writes its name. It
 * then builds a fresh MoreAttendAdapter over that group's children each time the row is bound.
 * setDataList swaps in a new list and redraws every row. The list passed to the constructor or the
 * setter is kept by reference.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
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

public class MeetingAttendAdapter extends RecyclerView.Adapter<MeetingAttendAdapter.ViewHolder> {

    private List<MtReadClassBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MeetingAttendAdapter(Context context, List<MtReadClassBean> list) {
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_class_group_parent, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MtReadClassBean mtReadClassBean = dataList.get(position);

        holder.tv_head_name.setText(mtReadClassBean.getCname());

        // A new LinearLayoutManager is set on every bind, replacing whichever one the recycled row
        // had before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        holder.recycler_child.setLayoutManager(linearLayoutManager);

        // This local name hides the dataList field; from here on it refers to the group's
        // children, not to the list of groups.
        List<MtReadBean> dataList = mtReadClassBean.getData();
        // With no children the child adapter is cleared, so a recycled row does not show another
        // group's entries.
        if (dataList != null && dataList.size() > 0) {
            MoreAttendAdapter adapter = new MoreAttendAdapter(mcontext, dataList);
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    public void setDataList(List<MtReadClassBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The field is not null-checked, so a null list given to the constructor or setDataList
        // fails here.
        return dataList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_head_name = itemView.findViewById(R.id.tv_head_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);

        }
    }
}

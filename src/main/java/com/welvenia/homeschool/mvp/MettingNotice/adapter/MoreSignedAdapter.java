/*
 * Shows signed members grouped by class. Each outer row shows the group's name above a nested
 * RecyclerView, whose MoreSignedChildAdapter is built fresh for that group's members on each bind.
 * The state value kept here is handed to every child adapter at bind time, so it decides whether
 * the nested rows show their sign-in marker.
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

public class MoreSignedAdapter extends RecyclerView.Adapter<MoreSignedAdapter.ViewHolder> {

    private List<MtReadClassBean> dataList = new ArrayList<>();
    private Context mcontext;
    //0 不显示签到状态，其他显示
    private int state = 0;

    public MoreSignedAdapter(Context mcontext, List<MtReadClassBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_class_group_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtReadClassBean mtReadClassBean = dataList.get(position);
        holder.tv_head_name.setText(mtReadClassBean.getCname());
        // A new layout manager and a new child adapter are set on every bind, so a reused row
        // never keeps the previous group's nested list.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MtReadBean> data = mtReadClassBean.getData();
        // With null or empty data the child adapter is cleared, so a recycled row does not show
        // the previous group's members.
        if (data != null && data.size() > 0) {
            MoreSignedChildAdapter adapter = new MoreSignedChildAdapter(mcontext, data);
            // The state is read only at bind time. setState does not call notify, so a change
            // reaches only rows bound afterwards; set it before the list is given or first laid
            // out.
            adapter.setState(state);
            holder.recycler_child.setAdapter(adapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * Replaces the group list and rebinds all rows, which rebuilds every nested child adapter with
     * the current state.
     */
    public void setDataList(List<MtReadClassBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the flag without notifying. Rows already on screen keep the value they were bound
     * with until they are rebound.
     */
    public void setState(int state) {
        this.state = state;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View view) {
            super(view);
            tv_head_name = view.findViewById(R.id.tv_head_name);
            recycler_child = view.findViewById(R.id.recycler_child);
        }
    }
}

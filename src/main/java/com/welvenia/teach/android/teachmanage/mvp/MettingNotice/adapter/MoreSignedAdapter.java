/*
 * Shows members grouped by class. Each row gives a class name and a nested RecyclerView whose own
 * MoreSignedChildAdapter lists that class's members. The value set through setState is handed to
 * each child adapter created afterwards, so it must be set before rows are bound; changing it
 * later affects only rows bound again. setDataList replaces the group list and redraws all rows.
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

public class MoreSignedAdapter extends RecyclerView.Adapter<MoreSignedAdapter.ViewHolder> {


    private List<MtReadClassBean> dataList = new ArrayList<>();
    private Context mcontext;
    /**
     * Passed unchanged to each child adapter, where 0 hides the sign-state label.
     */
    private int state = 0;

    public MoreSignedAdapter(Context context, List<MtReadClassBean> list) {
        this.dataList = list;
        mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_class_group_parent, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MtReadClassBean bean = dataList.get(position);
        holder.tv_head_name.setText(bean.getCname());

        // A layout manager is set on each bind, since the nested list needs one before its adapter
        // can show rows.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MtReadBean> data = bean.getData();
        // With no members, the child adapter is cleared so a recycled row shows no members.
        if (data != null && data.size() > 0) {
            // A new child adapter is built on each bind from the group's own list, so a recycled
            // row never shows another class's members.
            MoreSignedChildAdapter adapter1 = new MoreSignedChildAdapter(mcontext, data);
            adapter1.setState(state);
            holder.recycler_child.setAdapter(adapter1);

        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    public void setDataList(List<MtReadClassBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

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

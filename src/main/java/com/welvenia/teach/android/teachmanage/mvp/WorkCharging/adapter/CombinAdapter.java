/*
 * Shows a list of groups, each with a header that expands or collapses its own four-column grid of
 * options served by a nested CombinChildAdapter. Selection is single across all groups. A tap in
 * any grid clears the check flag of every option in every group, checks the tapped option, stores
 * its relation id, reports it with the group and option positions, and redraws the whole list.
 * Check flags live in the shared option beans, so each rebind builds a fresh child adapter that
 * reads them back.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinChildBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;

import java.util.List;

public class CombinAdapter extends RecyclerView.Adapter<CombinAdapter.ViewHolder> {
    private Context mcontext;
    private List<CombinData> dataList;
    /**
     * Relation id of the most recently selected option; stays empty until the first tap.
     */
    private String relationId = "";
    private  OnItemClickListener onItemClickListener;

    public CombinAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_combin_target, parent, false);
        return new ViewHolder(itemView);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_combin_item;
        private RecyclerView recycler_child;
        private TextView tv_group_name;
        private ImageView tv_state;
        private LinearLayout layout_child;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_combin_item = itemView.findViewById(R.id.ll_combin_item);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            tv_state = itemView.findViewById(R.id.tv_state);
            layout_child = itemView.findViewById(R.id.layout_child);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        CombinData combinData = dataList.get(position);
        viewHolder.tv_group_name.setText(combinData.getName());
        // A new layout manager and child adapter are built on every bind; the child adapter
        // receives this group's own child list, so check changes made here are visible to it.
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 4));

        CombinChildAdapter adapter = new CombinChildAdapter(mcontext);
        adapter.setDataList(combinData.getChild());
        viewHolder.recycler_child.setAdapter(adapter);

        adapter.setOnItemClickListener(new CombinChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, int selectPosition) {

                // 将所有分组的下级选项全部设置为未选中状态
                for (int i = 0; i < dataList.size(); i++) {
                    List<CombinChildBean> childList = dataList.get(i).getChild();
                    for (int j = 0; j < childList.size(); j++) {
                        childList.get(j).setCheck(false);
                    }
                }

                // 获取当前选中的下级选项
                CombinChildBean selectedChild = dataList.get(position).getChild().get(selectPosition);
                relationId = selectedChild.getRelationid();
                selectedChild.setCheck(true);

                // 调用上级选项的onItemClick方法，并将选中的ID和位置传递给上级选项
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(relationId,position,selectPosition);
                }

                // Rebinding the outer list recreates every child adapter, which is what makes the
                // cleared checks in other groups show.
                notifyDataSetChanged(); // 更新适配器，重新渲染视图
            }
        });


        viewHolder.ll_combin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expansion state is read from the view itself and onBindViewHolder never sets it,
                // so it stays with the view holder across rebinds, including the refresh after a
                // selection.
                if (viewHolder.layout_child.getVisibility() == View.GONE) {
                    viewHolder.layout_child.setVisibility(View.VISIBLE);
                    viewHolder.tv_state.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    viewHolder.layout_child.setVisibility(View.GONE);
                    viewHolder.tv_state.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
            }
        });
    }

    public void setDataList(List<CombinData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // dataList starts unset and is read here directly, so setDataList must run before the list
        // is laid out.
        return dataList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String relationId, int position,int p);
    }
}

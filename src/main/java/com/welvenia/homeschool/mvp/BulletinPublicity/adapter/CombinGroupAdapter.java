/*
 * Lists groups, each with a header row that folds and unfolds a four-column grid of its children,
 * and lets the user pick one child across all groups. bindData builds a fresh child adapter for
 * each group. That adapter's tap callback clears the check flag on every child in every group,
 * checks the chosen one, remembers its relation id, reports the group and child indexes outward,
 * then rebinds all rows. Fold state lives in expandedGroups, keyed by group object identity, and
 * the header click listener both toggles the views and updates that set.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinChildBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class CombinGroupAdapter extends BaseRecyclerAdapter {
    private Context mcontext;
    /**
     * Groups the user has expanded; a reused row takes the state of the group it shows.
     */
    private final Set<CombinData> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<CombinData, Boolean>());

    public CombinGroupAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_combin_target, parent, false));
    }


    @Override
    public void bindData(BaseRecyclerViewHolder holder, int pos) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        CombinData combinData = (CombinData) getItemData(pos);
        viewHolder.tv_group_name.setText(combinData.getName());
        /*
         *组的数据布局为矩阵
         */
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 4));
        /*
         *组中的子数据为四个数据为一行所以 列数为 4
         */
        //子数据适配器
        final CombinChildAdapter childAdapter = new CombinChildAdapter(mcontext);
        childAdapter.setDataList(combinData.getChild());
        viewHolder.recycler_child.setAdapter(childAdapter);
        //子数据item的 点击事件 包括组位置 子item的位置
        childAdapter.setOnItemClickListener(new CombinChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int i) {
                // 将所有的 子数据中的选中状态先置为 未选中
                List<CombinData> data = getmData();
                for (int j = 0; j < data.size(); j++) {
                    List<CombinChildBean> childData = data.get(j).getChild();
                    for (int k = 0; k < childData.size(); k++) {
                        CombinChildBean combinChildBean = childData.get(k);
                        combinChildBean.setCheck(false);
                    }
                }
                // pos is the group position captured at bind time, and the full rebind below
                // refreshes the checked look of every row.
                CombinChildBean childBean = data.get(pos).getChild().get(i);
                relationId = childBean.getRelationid();
                childBean.setCheck(true);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(relationId, pos, i);
                }
                notifyDataSetChanged();
            }

        });

        //收起展开子布局
        boolean expanded = expandedGroups.contains(combinData);
        viewHolder.layout_child.setVisibility(expanded ? View.VISIBLE : View.GONE);
        viewHolder.iv_state.setBackgroundResource(expanded ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        // The listener receives this row's views and group, so a tap changes only what this row
        // shows now.
        viewHolder.ll_combin_item.setOnClickListener(new OnGroupClickListener(viewHolder.layout_child, viewHolder.iv_state, combinData));
    }

    /**
     * Relation id of the child picked last; it stays empty until the first pick.
     */
    private String relationId = "";


    class ViewHolder extends BaseRecyclerViewHolder {

        private LinearLayout ll_combin_item;
        private TextView tv_group_name;
        private ImageView iv_state;

        private LinearLayout layout_child;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ll_combin_item = itemView.findViewById(R.id.ll_combin_item);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            // The state arrow's id is tv_state, although the view is an ImageView.
            iv_state = itemView.findViewById(R.id.tv_state);
            layout_child = itemView.findViewById(R.id.layout_child);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the picked child's relation id, its group position i and its index j within
         * that group.
         */
        void onItemClick(String relationId, int i, int j);
    }

    //    点击事件
    class OnGroupClickListener implements View.OnClickListener {
        private LinearLayout layout_child;
        private ImageView tv_state;
        private CombinData group;

        public OnGroupClickListener(LinearLayout layout_child, ImageView tv_statel, CombinData group) {
            this.layout_child = layout_child;
            tv_state = tv_statel;
            this.group = group;
        }

        @Override
        public void onClick(View v) {
            // The current visibility decides the direction. A folded section opens with the up
            // arrow and is added to the set; an open one folds with the down arrow and is removed.
            if (layout_child.getVisibility() == View.GONE) {
                layout_child.setVisibility(View.VISIBLE);
                tv_state.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
                expandedGroups.add(group);
            } else {
                layout_child.setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
                expandedGroups.remove(group);
            }
        }

    }
}

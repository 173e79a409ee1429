/*
 * Lists groups, each with a collapsible four-column grid of child items. Tapping a child clears
 * the check on every child of every group, checks the tapped one, records its relation id, tells
 * the listener and redraws all rows. Expanded groups are tracked in the adapter rather than in the
 * views, so recycled rows show the right state for the group they now hold.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.CombinChildAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinChildBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class CombinGroupAdapter extends BaseRecyclerAdapter {
    private Context mcontext;
    /**
     * Relation id of the last child selected; it stays "" until a child is tapped.
     */
    private String relationId = "";
    private OnItemClickListener onItemClickListener;
    /**
     * Membership is by object reference, not equals. Two equal group beans expand independently,
     * and replacing the data with new objects collapses every group.
     */
    private final Set<CombinData> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<CombinData, Boolean>());

    public CombinGroupAdapter(Context context) {
        mcontext = context;

    }

    @Override
    protected BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_combin_target, parent, false));
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private LinearLayout ll_combin_item,layout_child;
        private ImageView iv_state;
        private TextView tv_group_name;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {

            // The views are found through itemView, not the view argument.
            ll_combin_item = (LinearLayout) itemView.findViewById(R.id.ll_combin_item);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            iv_state = (ImageView) itemView.findViewById(R.id.tv_state);
            layout_child = (LinearLayout) itemView.findViewById(R.id.layout_child);
            recycler_child = (RecyclerView) itemView.findViewById(R.id.recycler_child);
        }

    }


    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewholder = (ViewHolder) holder;
        CombinData bean = (CombinData) getItemData(position);
        final CombinData groupBean = bean;
        viewholder.tv_group_name.setText(bean.getName());
        // Each bind creates a new grid layout manager and child adapter for the group's children.
        viewholder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext,4));
        final CombinChildAdapter childAdapter = new CombinChildAdapter(mcontext);
        childAdapter.setDataList(bean.getChild());
        viewholder.recycler_child.setAdapter(childAdapter);

        childAdapter.setOnItemClickListener(new CombinChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value, int mChildPosition) {
                // Clears the check on every child across all groups, so exactly one child ends up
                // checked after a tap.
                List<CombinData> dataList = getmData();
                for (int i = 0; i < dataList.size(); i++) {
                    CombinData bean = dataList.get(i);
                    List<CombinChildBean> childList = bean.getChild();
                    for (int k = 0; k < childList.size(); k++) {
                        CombinChildBean childBean = childList.get(k);
                        childBean.setCheck(false);

                    }
                }

                // Uses the group position captured when this row was bound and the child position
                // reported by the child adapter.
                CombinChildBean checkChild = dataList.get(position).getChild().get(mChildPosition);
                relationId = checkChild.getRelationid();
                checkChild.setCheck(true);
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(relationId,position,mChildPosition);
                }
                // A full refresh is needed because the unchecked children sit in other rows'
                // grids, not just this one.
                notifyDataSetChanged();
            }
        });

        // Expand or collapse is kept per group in the adapter and restored on every bind.
        boolean expanded = expandedGroups.contains(groupBean);
        viewholder.layout_child.setVisibility(expanded ? View.VISIBLE : View.GONE);
        viewholder.iv_state.setBackgroundResource(expanded ? R.mipmap.small_up : R.mipmap.small_down);
        final OnGroupClickListener groupClickListener = new OnGroupClickListener(viewholder.layout_child,viewholder.iv_state);
        viewholder.ll_combin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs first, and then the set is updated from the visibility it
                // produced, so the stored state follows what is on screen.
                groupClickListener.onClick(v);
                if (viewholder.layout_child.getVisibility() == View.VISIBLE) {
                    expandedGroups.add(groupBean);
                } else {
                    expandedGroups.remove(groupBean);
                }
            }
        });
    }

    /**
     * item 中部门点击事件
     */
    class OnGroupClickListener implements View.OnClickListener{
        private LinearLayout layout_child;
        private ImageView tv_state;

        public OnGroupClickListener(LinearLayout layout,ImageView view){
            this.layout_child = layout;
            this.tv_state = view;
        }
        @Override
        public void onClick(View v) {
            // Only GONE counts as collapsed; VISIBLE or INVISIBLE both lead to hiding the
            // children.
            if (layout_child.getVisibility() == View.GONE) {
                layout_child.setVisibility(View.VISIBLE);
                tv_state.setBackgroundResource(R.mipmap.small_up);
            } else {
                layout_child.setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.mipmap.small_down);
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The first argument receives the selected child's relation id.
     */
    public interface OnItemClickListener{
        void onItemClick(String groupId,int groupPosition,int childPosition);
    }
}

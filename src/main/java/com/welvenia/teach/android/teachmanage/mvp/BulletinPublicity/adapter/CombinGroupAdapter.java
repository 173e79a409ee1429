/*
 * Shows a list of named groups, each of which expands to a four-column grid of children drawn by
 * CombinChildAdapter. Picking a child makes it the only checked child across all groups. The pick
 * stores its relation id and reports group position, child position and id to the outer listener,
 * then redraws every row. Whether a group is open is kept in expandedGroups, keyed by object
 * identity. A recycled row therefore shows its new group's state, and two equal but distinct group
 * objects are tracked separately.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CombinChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinChildBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class CombinGroupAdapter extends BaseRecyclerAdapter {

    private Context mcontext;
    /**
     * Relation id of the most recently picked child. It stays "" until a child is clicked.
     */
    private  String relationId="";
    /**
     * Groups the user has expanded; a reused row takes the state of the group it shows.
     */
    private final Set<CombinData> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<CombinData, Boolean>());
    public CombinGroupAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, leaving the RecyclerView to add the row itself.
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_combin_target,parent,false));
    }

    class ViewHolder extends BaseRecyclerViewHolder{
        private LinearLayout ll_combin_item;
        private TextView tv_group_name;
        private ImageView iv_state;
        private LinearLayout layout_child;
        private RecyclerView recycler_child;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ll_combin_item = (LinearLayout) itemView.findViewById(R.id.ll_combin_item);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            // The arrow image is looked up under the id tv_state.
            iv_state = (ImageView) itemView.findViewById(R.id.tv_state);
            layout_child = (LinearLayout) itemView.findViewById(R.id.layout_child);
            recycler_child = (RecyclerView) itemView.findViewById(R.id.recycler_child);
        }
    }

    @Override
    public void bindData(BaseRecyclerViewHolder baseHolder, int position) {
        ViewHolder holder = (ViewHolder)baseHolder;
        CombinData itemData = (CombinData) getItemData(position);
        holder.tv_group_name.setText(itemData.getName());
        // A new four-column grid is set on each bind, so nine children fill three rows of 4, 4 and
        // 1.
        holder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext,4));

        // A new child adapter is made per bind, and its click callback closes over this row's
        // group position.
        CombinChildAdapter combinChildAdapter = new CombinChildAdapter(mcontext);
        combinChildAdapter.setDataList(itemData.getChild());
        holder.recycler_child.setAdapter(combinChildAdapter);

        combinChildAdapter.setOnItemClickListener(new CombinChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String str, int subPosition) {
                // Clears every child in every group first, which keeps at most one child checked
                // after any click.
                List mData = getmData();
                for (int i = 0; i < mData.size(); i++) {
                    List<CombinChildBean> child = ((CombinData) mData.get(i)).getChild();
                    for (int j = 0; j < child.size(); j++) {
                        CombinChildBean combinChildBean = child.get(j);
                        combinChildBean.setCheck(false);
                    }
                }

                // For example, a click on child 2 in group 1 checks mData.get(1).getChild().get(2)
                // and reads its relation id.
                CombinChildBean combinChildBean = ((CombinData) mData.get(position)).getChild().get(subPosition);
                 relationId = combinChildBean.getRelationid();
                combinChildBean.setCheck(true);
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(relationId,position,subPosition);
                }
                // A full refresh is needed because the cleared checks may sit in other groups'
                // grids.
                notifyDataSetChanged();
            }
        });

        // The state is restored from the set on every bind. Without this, a reused row would keep
        // the open or closed state of the group it last showed.
        boolean expanded = expandedGroups.contains(itemData);
        holder.layout_child.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.iv_state.setBackgroundResource(expanded ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // The listener gets this row's views plus its group, so a toggle updates both the screen
        // and the set.
        holder.ll_combin_item.setOnClickListener(new OnGroupClickListener(holder.layout_child,holder.iv_state,itemData));
    }

    /**
     * Toggles the child area between shown and hidden and swaps the arrow to match; the state is
     * kept per group in expandedGroups.
     */
    class OnGroupClickListener implements View.OnClickListener{
        private LinearLayout layout_child;
        private ImageView tv_state;
        private CombinData group;

        public OnGroupClickListener(LinearLayout layout_child, ImageView tv_state, CombinData group) {
            this.layout_child = layout_child;
            this.tv_state = tv_state;
            this.group = group;
        }

        @Override
        public void onClick(View v) {
            // Decides from the current visibility; bindData keeps that visibility in step with the
            // set.
            if(layout_child.getVisibility()==View.GONE){
                layout_child.setVisibility(View.VISIBLE);
                tv_state.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
                expandedGroups.add(group);
            }else{
                layout_child.setVisibility(View.GONE);
                tv_state.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
                expandedGroups.remove(group);
            }
        }
    }

    /**
     * str is the picked child's relation id. The two ints are the group index and the child index
     * within that group.
     */
    public interface OnItemClickListener{
        void onItemClick(String str,int grouPosition,int childPosition);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

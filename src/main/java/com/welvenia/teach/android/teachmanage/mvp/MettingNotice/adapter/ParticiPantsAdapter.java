/*
 * Shows meeting participants grouped by class in a RecyclerView. Each row carries the class name,
 * a member count and a nested RecyclerView driven by a ParticipantsChildAdapter for that class's
 * members. The stateType held here is copied into each child adapter when its row binds, so it
 * decides whether members' attendance labels appear. Tapping a row's header toggles its member
 * list between shown and gone and swaps the arrow icon to match.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserClassBean;

import java.util.ArrayList;
import java.util.List;

public class ParticiPantsAdapter extends RecyclerView.Adapter<ParticiPantsAdapter.ViewHolder>
{
    private Context mcontext;
    private List<MtUserClassBean> dataList = new ArrayList<>();
    /**
     * Passed to every child adapter at bind time. The default 1 makes ParticipantsChildAdapter
     * hide attendance labels, and any other value shows them.
     */
    private int stateType = 1;

    public ParticiPantsAdapter(Context context, List<MtUserClassBean> dataList)
    {
        this.dataList = dataList;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_view_participants,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        MtUserClassBean classBean = dataList.get(position);
        holder.tv_name.setText(classBean.getCname());
        // The nested list needs a layout manager before it can lay out members, and a new one is
        // made on each bind.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MtUserBean> childDataList = classBean.getData();
        // With a null or empty member list the child adapter is cleared and the count shows 0人.
        if(childDataList != null && childDataList.size() > 0){
            ParticipantsChildAdapter childAdapter = new ParticipantsChildAdapter(mcontext,childDataList);
            // Copies the current stateType, so a later setStateType reaches this child only when
            // the row is bound again.
            childAdapter.setStateType(stateType);
            holder.recycler_child.setAdapter(childAdapter);
            // The count text is the list size plus a suffix, so three members give "3人".
            holder.tv_count.setText(childDataList.size()+"人");
        }else{
            holder.recycler_child.setAdapter(null);
            holder.tv_count.setText(0+"人");
        }

        //点击展开或收起子列表
        holder.view_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list's own visibility is the only record of whether the row is
                // expanded. The arrow is set to down when collapsing and to up when expanding.
                if(holder.recycler_child.getVisibility() == View.VISIBLE){
                    holder.iv_expand.setBackgroundResource(R.drawable.ic_arrow_small_down_333333_12_12);
                    holder.recycler_child.setVisibility(View.GONE);
                }else{
                    holder.iv_expand.setBackgroundResource(R.drawable.ic_arrow_small_up_333333_12_12);
                    holder.recycler_child.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row.
     */
    public void setDataList(List<MtUserClassBean> dataList){
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_name;
        private TextView tv_count;
        private ImageView iv_expand;
        private RecyclerView recycler_child;
        private RelativeLayout view_parent;


        public ViewHolder(View view)
        {
            super(view);
            view_parent = view.findViewById(R.id.view_parent);
            tv_name = view.findViewById(R.id.tv_name);
            tv_count = view.findViewById(R.id.tv_count);
            iv_expand = view.findViewById(R.id.iv_expand);
            recycler_child = view.findViewById(R.id.recycler_child);

        }
    }

    /**
     * Does not refresh anything, so call it before data is set or follow it with setDataList so
     * bound rows pick up the new value.
     */
    public void setStateType(int stateType){
        this.stateType = stateType;
    }

}

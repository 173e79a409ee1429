/*
 * Shows participants grouped by class. Each row shows the group's name and member count above a
 * nested RecyclerView, which uses a ParticipantsChildAdapter built on every bind. Tapping the row
 * header expands or collapses the nested list and flips the arrow icon. The stateType held here is
 * passed to each child adapter when its row is bound.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserClassBean;

import java.util.ArrayList;
import java.util.List;

public class ParticiPantsAdapter extends RecyclerView.Adapter<ParticiPantsAdapter.ViewHolder> {

    private List<MtUserClassBean> dataList = new ArrayList<>();
    private Context mcontext;
    /**
     * Starts at 1 and is read only when a row is bound. setStateType does not notify, so a change
     * reaches only rows bound later.
     */
    private int stateType = 1;

    public ParticiPantsAdapter(Context mcontext, List<MtUserClassBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_view_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MtUserClassBean mtUserClassBean = dataList.get(position);
        holder.tv_name.setText(mtUserClassBean.getCname());
        // A new layout manager and a new child adapter are set on each bind, so the nested list
        // always matches the current group.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List data = mtUserClassBean.getData();
        // With null or empty data the child adapter is cleared and the count shows 0人.
        if (data != null && data.size() > 0) {
            ParticipantsChildAdapter participantsChildAdapter = new ParticipantsChildAdapter(mcontext, data);
            participantsChildAdapter.setStateType(stateType);
            holder.recycler_child.setAdapter(participantsChildAdapter);
            // The count is the size of the group's data. For example, four members show as 4人.
            holder.tv_count.setText(data.size()+"人");
        } else {
            holder.recycler_child.setAdapter(null);
            holder.tv_count.setText(0+"人");
        }

        // The expanded state lives only in the nested list's visibility, not in the data.
        // onBindViewHolder leaves that visibility untouched, so a reused row keeps whatever state
        // its view last had.
        holder.view_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible list is collapsed with the down arrow. A GONE or INVISIBLE list is
                // expanded with the up arrow.
                if(holder.recycler_child.getVisibility()==View.VISIBLE){
                    holder.iv_expand.setBackgroundResource(R.drawable.ic_arrow_small_down_333333);
                    holder.recycler_child.setVisibility(View.GONE);
                }else{
                    holder.iv_expand.setBackgroundResource(R.drawable.ic_arrow_small_up_333333);
                    holder.recycler_child.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Replaces the group list and rebinds all rows, which rebuilds each child adapter with the
     * current stateType. A null list would fail in getItemCount.
     */
    public void setDataList(List<MtUserClassBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the value without notifying. Call it before the data is shown for it to reach every
     * row.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout view_parent;
        private TextView tv_name;
        private TextView tv_count;
        private ImageView iv_expand;
        private RecyclerView recycler_child;
        public ViewHolder(View view) {
            super(view);
            view_parent = view.findViewById(R.id.view_parent);
            tv_name = view.findViewById(R.id.tv_name);
            tv_count = view.findViewById(R.id.tv_count);
            iv_expand = view.findViewById(R.id.iv_expand);
            recycler_child = view.findViewById(R.id.recycler_child);
        }
    }
}

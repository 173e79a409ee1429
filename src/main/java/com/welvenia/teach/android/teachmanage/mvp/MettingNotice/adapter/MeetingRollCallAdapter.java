/*
 * Renders an attendance list grouped by class: each MtUserClassBean becomes a row with its class
 * name and a nested RecyclerView. That nested list is filled by a RollcallChildAdapter over the
 * group's MtUserBean list. The data is set in the constructor or replaced through setDataList,
 * which redraws all rows.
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

/**
 * 考勤adapter
 */
public class MeetingRollCallAdapter extends RecyclerView.Adapter<MeetingRollCallAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument; getItemCount reads its size, so the list given must
     * not be null.
     */
    private List<MtUserClassBean> dataList = new ArrayList<>();
    private Context mcontext;

    public MeetingRollCallAdapter(Context context,List<MtUserClassBean> data) {
        this.dataList = data;
        this.mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_view_meeting_rollcall, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MtUserClassBean classBean = dataList.get(position);
        holder.tv_name.setText(classBean.getCname());

        // A fresh LinearLayoutManager and child adapter are made on every bind, so the nested list
        // always reflects the bean's current data.
        holder.recycler_child.setLayoutManager(new LinearLayoutManager(mcontext));
        List<MtUserBean> listChild = classBean.getData();
        // An empty or null child list clears the adapter, so a reused holder shows no children
        // from the group it showed last.
        if (listChild != null && listChild.size() > 0) {
            RollcallChildAdapter mAdapter = new RollcallChildAdapter(mcontext, listChild);
            holder.recycler_child.setAdapter(mAdapter);
        } else {
            holder.recycler_child.setAdapter(null);
        }
    }

    /**
     * Stores the given reference as is and redraws every group row from it.
     */
    public void setDataList(List<MtUserClassBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The holder looks up five views, but binding writes only tv_name and recycler_child;
     * view_parent, tv_count and iv_expand keep whatever the layout gives them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout view_parent;
        private TextView tv_name,tv_count;
        private ImageView iv_expand;
        private RecyclerView recycler_child;

        public ViewHolder(View view) {
            super(view);
            view_parent = (RelativeLayout) view.findViewById(R.id.view_parent);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            iv_expand = (ImageView) view.findViewById(R.id.iv_expand);
            recycler_child = (RecyclerView) view.findViewById(R.id.recycler_child);
        }
    }

}

/*
 * Shows a vertical list of role score groups in which each outer row holds its own nested
 * RecyclerView of RoleScoreChildBean rows. onBindViewHolder takes the group's child list, gives
 * the nested list a fresh LinearLayoutManager and a new RoleScoreChildAdapter on every bind, and
 * sets a child click handler that shows a toast. The data list is kept by reference and replaced
 * as a whole through setDataList, which redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RoleScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RoleScoreChildBean;

import java.util.List;

public class RoleScoreAdapter extends RecyclerView.Adapter<RoleScoreAdapter.ViewHolder> {

    /**
     * Stored as given, without copying, and it must be non-null because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<RoleScoreBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public RoleScoreAdapter(Context context, List<RoleScoreBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public RoleScoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's params resolve against it.
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_role_score, parent, false);
        return new RoleScoreAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleScoreAdapter.ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so this get stays in range as
        // long as the list is not changed without notifying.
        RoleScoreBean bean = dataList.get(position);
        List<RoleScoreChildBean> childBeans = bean.getChild();
        // A new layout manager and child adapter are made on each bind, so a recycled holder shows
        // the new group's children rather than those of the row it last showed.
        holder.recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));
        // The divider decoration is added once per holder in the ViewHolder constructor.
        RoleScoreChildAdapter adapter = new RoleScoreChildAdapter(mcontext, childBeans);
        holder.recyclerChild.setAdapter(adapter);
        // This handler ignores the tag and position it is given.
        adapter.setOnItemClickListener(new RoleScoreChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String tag, int position) {
                ToastUtil.showLogToast(mcontext, "跳转到明细");
            }
        });

    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every visible row rebinds and
     * builds a new nested adapter.
     */
    public void setDataList(List<RoleScoreBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Non-static inner class, so the constructor can read the adapter's mcontext to load
     * resources.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_score;
        private TextView tv_score_user;
        private RecyclerView recyclerChild;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_score_user = (TextView) itemView.findViewById(R.id.tv_score_user);
            recyclerChild = itemView.findViewById(R.id.recyclerChild);
            int color = mcontext.getResources().getColor(R.color.line_color);
            recyclerChild.addItemDecoration(new CommItemDecoration(mcontext, 1, color, 2));
        }

    }

    /**
     * item的点击回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String tag, int position);

    }
}

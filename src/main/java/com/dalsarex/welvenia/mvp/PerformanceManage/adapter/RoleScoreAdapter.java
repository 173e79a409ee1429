/*
 * Plain RecyclerView adapter that shows one item_role_score row per RoleScoreBean. Each row
 * contains a nested vertical list of that bean's children, drawn by RoleScoreChildAdapter. Holders
 * inflate the layout and cache its views, adding the nested list's divider once. Every bind
 * replaces the nested list's layout manager and adapter, and connects child clicks to a toast.
 * setDataList swaps the backing list and triggers a full rebind.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RoleScoreBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RoleScoreChildBean;

import java.util.List;

/**
 * Description:绩效总分看板
 */

public class RoleScoreAdapter extends RecyclerView.Adapter<RoleScoreAdapter.ViewHolder> {


    private Context mcontext;
    /**
     * Read by getItemCount and onBindViewHolder; a null list would fail in both.
     */
    private List<RoleScoreBean> dataList;

    private OnItemClickListener onItemClickListener;


    public RoleScoreAdapter(Context context, List<RoleScoreBean> list) {

        this.mcontext = context;
        this.dataList = list;

    }


    @Override
    public RoleScoreAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing false attaches nothing yet, but still lets the parent's layout params apply to
        // the inflated root, as RecyclerView requires.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_role_score, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        RoleScoreBean bean = dataList.get(position);

        final List<RoleScoreChildBean> childLists = bean.getChild();

        // A new layout manager is attached on every bind, replacing the one the recycled holder
        // already had.
        viewHolder.recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));

        // A fresh child adapter is built from this bean's children on every bind, so a recycled
        // holder never shows the previous bean's children.
        RoleScoreChildAdapter childAdapter = new RoleScoreChildAdapter(mcontext, childLists);
        viewHolder.recyclerChild.setAdapter(childAdapter);

        // Each child click shows a toast; the nick name and position it receives are not used.
        childAdapter.setOnItemClickListener(new RoleScoreChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String nickName, int position) {

                ToastUtil.showLogToast(mcontext, "跳转到明细");

            }
        });
    }


    /**
     * Replaces the list reference instead of copying it, then rebinds every row, since
     * notifyDataSetChanged carries no detail about what changed.
     */
    public void setDataList(List<RoleScoreBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Non-static inner class, so the constructor can read the enclosing adapter's mcontext to
     * resolve the divider color.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_score, tv_score_user;
        private RecyclerView recyclerChild;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_score_user = (TextView) itemView.findViewById(R.id.tv_score_user);
            recyclerChild = (RecyclerView) itemView.findViewById(R.id.recyclerChild);
            // The color is resolved on every holder creation; the divider is added here rather
            // than in onBindViewHolder.
            int dividerColor = mcontext.getResources().getColor(R.color.line_color);
            // The divider is added once per holder, so recycled holders keep a single decoration.
            recyclerChild.addItemDecoration(new CommItemDecoration(mcontext, LinearLayoutManager.VERTICAL, dividerColor, 2));

        }
    }

    /**
     * Callback taking a nick name and a position, with the same shape as RoleScoreChildAdapter's
     * listener.
     */
    public interface OnItemClickListener {
        void onItemClick(String nickName, int position);
    }
}

/*
 * Shows a report's members grouped by level. Each outer row is one group, titled by its position
 * and labelled with a member count, and it holds a six-column grid of avatars drawn by a nested
 * ReportLevelChildAdapter. A tap on an avatar goes from the child adapter, through the listener
 * set in onBindViewHolder, up to this adapter's own OnItemClickListener, so the host registers
 * only with this class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportLevelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 课堂学习-报告-习题/学习/普通课程测而难报告-分等级展示
 */
public class ReportLevelAdapter extends RecyclerView.Adapter<ReportLevelAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Holds one inner list per level, in level order, and an inner list's position decides its
     * title. The constructor and setDataList replace this reference, and getItemCount calls size()
     * on it, so it must not be null.
     */
    private List<List<ReportLevelBean>> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;//子item点击事件

    public ReportLevelAdapter(Context mcontext, List<List<ReportLevelBean>> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_report_level, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        List<ReportLevelBean> itemBeans = dataList.get(index);
        viewHolder.tv_level.setText(getLevelTitle(index));
        // The count is the size of the group: three members show as "3人", and an empty group shows
        // "0人" with an empty grid.
        viewHolder.tv_count.setText(itemBeans.size() + "人");

        // A new child adapter and grid manager are made on every bind, so a recycled row never
        // keeps another group's members.
        ReportLevelChildAdapter mAdapter = new ReportLevelChildAdapter(mcontext, itemBeans);
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
        viewHolder.recycler_child.setAdapter(mAdapter);
        //回调
        mAdapter.setOnItemClickListener(new ReportLevelChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReportLevelBean bean, int childIndex) {
                // The outer listener is read when the tap happens, so a listener set after binding
                // still gets taps. The index passed on is the member's place within its group, not
                // the group's position.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, childIndex);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //设置数据
    public void setDataList(List<List<ReportLevelBean>> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ReportLevelBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;//整个item布局
        private TextView tv_level;//等级标题
        private TextView tv_count;//等级人数
        private RecyclerView recycler_child;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_level = itemView.findViewById(R.id.tv_level);
            tv_count = itemView.findViewById(R.id.tv_count);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    //按位置返回等级标题：0-优秀、1-良好、2-合格、3-待改进、4-不合格
    private String getLevelTitle(int position) {
        // Positions outside 0 to 4 match no case and keep this empty title.
        String levelTitle = "";
        switch (position) {
            case 0:
                levelTitle = "优秀";
                break;
            case 1:
                levelTitle = "良好";
                break;
            case 2:
                levelTitle = "合格";
                break;
            case 3:
                levelTitle = "待改进";
                break;
            case 4:
                levelTitle = "不合格";
                break;
        }

        return levelTitle;
    }

}

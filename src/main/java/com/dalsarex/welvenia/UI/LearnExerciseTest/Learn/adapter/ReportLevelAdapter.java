/*
 * Groups report entries by level: the outer list holds one inner list of ReportLevelBean per
 * level. Each item_report_level row shows the level's title, the number of entries and a
 * six-column grid of them drawn by ReportLevelChildAdapter. Taps on any grid cell travel from the
 * child adapter's listener through this adapter's listener to the caller. setDataList replaces the
 * groups and redraws all rows.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReportLevelBean;

import java.util.ArrayList;
import java.util.List;

public class ReportLevelAdapter extends RecyclerView.Adapter<ReportLevelAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * The outer index is the level. Index 0 gets the first title in getLevelTitle and index 4 gets
     * the last.
     */
    private List<List<ReportLevelBean>> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ReportLevelAdapter(Context context, List<List<ReportLevelBean>> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_report_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        List<ReportLevelBean> childList = dataList.get(position);
        viewHolder.tv_level.setText(getLevelTitle(position));
        // The count is the size of the inner list. For example, a level with three entries shows
        // 3人.
        viewHolder.tv_count.setText(childList.size() + "人");
        // A new child adapter and layout manager are built on each bind, so a recycled row always
        // shows the grid of the level now at its position.
        ReportLevelChildAdapter childAdapter = new ReportLevelChildAdapter(mcontext, childList);
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext, 6));
        viewHolder.recycler_child.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new ReportLevelChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReportLevelBean bean, int childPosition) {
                // The forwarded position is the entry's index within its level's grid, not the
                // level index.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, childPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Maps a row index to a fixed level name, from the top level at 0 down to the lowest at 4. Any
     * other index matches no case and returns the empty starting value, so that row gets an empty
     * title.
     */
    private String getLevelTitle(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = "优秀";
                break;
            case 1:
                result = "良好";
                break;
            case 2:
                result = "合格";
                break;
            case 3:
                result = "待改进";
                break;
            case 4:
                result = "不合格";
                break;
        }
        return result;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_level;
        private TextView tv_count;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_level = itemView.findViewById(R.id.tv_level);
            tv_count = itemView.findViewById(R.id.tv_count);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }

    public void setDataList(List<List<ReportLevelBean>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ReportLevelBean bean, int position);
    }

}

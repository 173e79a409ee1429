/*
 * Shows the scoring items of one score template as single text rows; ScoreTemplateAdapter creates
 * one instance per template it binds.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;

import java.util.ArrayList;
import java.util.List;

// 面试评分选择模板子成员
public class ScoreTemplateChildAdapter extends RecyclerView.Adapter<ScoreTemplateChildAdapter.ViewHolder> {

    /**
     * Overwritten by the constructor, which keeps the caller's list itself; getItemCount reads its
     * size directly.
     */
    private List<ScoreTemplateChildBean> dataList = new ArrayList<>();
    private Context mcontext;

    public ScoreTemplateChildAdapter(Context mcontextt, List<ScoreTemplateChildBean> datas) {
        this.mcontext = mcontextt;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_score_template_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ScoreTemplateChildBean childBean = dataList.get(position);
        // Joins title and maximum into one label, so title Attitude with score 10 reads
        // Attitude(满分10).
        holder.tvHeadTitle.setText(childBean.getTitle()+"(满分"+childBean.getScore()+")");

    }

    /**
     * Replaces the list and redraws every row, the way to change items on an existing instance.
     */
    public void setDataList(List<ScoreTemplateChildBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvHeadTitle;

        public ViewHolder(View view) {
            super(view);
            tvHeadTitle = view.findViewById(R.id.tv_head_title);
        }
    }

}

/*
 * Lists score templates, each as a header with title and maximum score above a nested list of its
 * scoring items. Each bind builds a new ScoreTemplateChildAdapter over the template's item list
 * and hands it to the row's inner RecyclerView, with a fresh vertical LinearLayoutManager. The
 * list given to the constructor or setDataList is kept as is and returned by getDataList.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateChildBean;

import java.util.ArrayList;
import java.util.List;

// 面试评分选择模板
public class ScoreTemplateAdapter extends RecyclerView.Adapter<ScoreTemplateAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument and again by setDataList; the caller's list object is
     * kept rather than copied.
     */
    private List<ScoreTemplateBean> dataList = new ArrayList<>();
    private Context mcontext;

    public ScoreTemplateAdapter(Context mcontextt, List<ScoreTemplateBean> datas) {
        this.mcontext = mcontextt;
        this.dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_score_template_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ScoreTemplateBean scoreTemplateBean = dataList.get(position);
        holder.tvHeadTitle.setText(scoreTemplateBean.getTitle());
        // For a template score of 100 the header reads 满分100.
        holder.tvHeadScore.setText("满分" + scoreTemplateBean.getScore());
        // A new layout manager is set on every bind, so the inner list is vertical whichever
        // template the holder showed before.
        holder.recyclerContent.setLayoutManager(new LinearLayoutManager(mcontext));

        // With a null child list the adapter is cleared, so a recycled holder shows no
        // children from a previous template.
        List<ScoreTemplateChildBean> listChild = scoreTemplateBean.getItem();
        if(listChild != null){
            ScoreTemplateChildAdapter adapterChild = new ScoreTemplateChildAdapter(mcontext, listChild);
            holder.recyclerContent.setAdapter(adapterChild);
        } else {
            holder.recyclerContent.setAdapter(null);
        }


    }

    /**
     * Swaps in a new list and redraws all rows; each row then builds its nested adapter again on
     * bind.
     */
    public void setDataList(List<ScoreTemplateBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public List<ScoreTemplateBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvHeadTitle;
        private TextView tvHeadScore;
        private RecyclerView recyclerContent;


        public ViewHolder(View view) {
            super(view);
            tvHeadTitle = view.findViewById(R.id.tv_head_title);
            tvHeadScore = view.findViewById(R.id.tv_head_score);
            recyclerContent = view.findViewById(R.id.recycler_content);
        }
    }

}

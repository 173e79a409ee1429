/*
 * Shows vote results in a plain RecyclerView, where each TemplateTextBean's getItemType picks a
 * head row (vote type and title), a plain option row, or an option row with a nested list. The
 * head row has its own layout and holder. Both option kinds share one layout and ViewHolder, and
 * the nested-list kind also fills recyclerChild with an OtherAdapter built from the same bean and
 * its child list. setDataList swaps the whole list and rebinds every row.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;

import java.util.List;

/**
 * 类的功能描述：TemplateTextAdapter
 */
public class TemplateTextAdapter extends RecyclerView.Adapter<TemplateTextAdapter.ItemVH> {


    //1.分为三种类型
    //1)头布局,投票总数量一部分
    //2)正常展示
    //3)多投票布局一部分
    private static final int TYPEHEAD = 0;//1) 头布局
    private static final int TYPECHILD = 1;//2) 正常布局展示
    private static final int TYPEOTHER = 2;//3) 多投票一部分

    private Context mcontext;
    private List<TemplateTextBean> dataList;
    private OnItemClickListener onItemClickListener;

    public TemplateTextAdapter(Context context, List<TemplateTextBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than the three constants leaves itemVH null, and null is returned.
        ItemVH itemVH = null;
        View view = null;
        if (viewType == TYPEHEAD) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text, viewGroup, false);
            itemVH = new HeadViewHolder(view);
        } else if (viewType == TYPECHILD || viewType == TYPEOTHER) {//其他类型
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text_child, viewGroup, false);
            itemVH = new TemplateTextAdapter.ViewHolder(view);
        }
        return itemVH;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, final int position) {
        final TemplateTextBean bean = dataList.get(position);
        // The type is read again from the bean at this position, so it matches the holder created
        // for it only while the list has not changed in between.
        int viewType = getItemViewType(position);
        if (viewType == TYPEHEAD) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            viewHolder.tv_type.setText(bean.getVoteType());
            viewHolder.tv_vote_title.setText(bean.getVoteTitle());
        } else if (viewType == TYPECHILD) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_vote_name.setText(bean.getVoteName());
            viewHolder.tv_vote_count.setText(bean.getVoteCount());
            viewHolder.tv_vote_percent.setText(bean.getVotePercent());
        } else if (viewType == TYPEOTHER) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_vote_name.setText(bean.getVoteName());
            viewHolder.tv_vote_count.setText(bean.getVoteCount());
            viewHolder.tv_vote_percent.setText(bean.getVotePercent());
            // A new layout manager and OtherAdapter are set on every bind, so a recycled holder
            // shows only the current bean's children.
            viewHolder.recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));
            OtherAdapter otherAdapter = new OtherAdapter(mcontext);
            otherAdapter.setTemplateTextBean(bean);
            otherAdapter.setDataList(bean.getChildList());
            viewHolder.recyclerChild.setAdapter(otherAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data, so each bean must carry 0, 1 or 2 for a row
        // to be created and bound.
        int viewType = dataList.get(position).getItemType();
        return viewType;
    }

    /**
     * Replaces the reference rather than copying it, so later changes to the caller's list show up
     * on the next bind.
     */
    public void setDataList(List<TemplateTextBean> dataList) {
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

    public interface OnItemClickListener {
        void onItemClick(String text, int position);
    }

    /**
     * Common base so onCreateViewHolder can return either holder. getType gives 0 for the head
     * holder and 1 for ViewHolder, which serves both option kinds.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    public class ViewHolder extends ItemVH {
        private TextView tv_vote_name;
        private TextView tv_vote_count;
        private TextView tv_vote_percent;
        private RecyclerView recyclerChild;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_vote_name = itemView.findViewById(R.id.tv_vote_name);
            tv_vote_count = itemView.findViewById(R.id.tv_vote_count);
            tv_vote_percent = itemView.findViewById(R.id.tv_vote_percent);
            // Filled only for rows of the nested-list type; plain option rows leave it untouched.
            recyclerChild = itemView.findViewById(R.id.recyclerChild);
        }

        @Override
        public int getType() {
            return 1;
        }
    }


    class HeadViewHolder extends ItemVH {
        private TextView tv_vote_title;//标题
        private TextView tv_type;//标签

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_vote_title = itemView.findViewById(R.id.tv_vote_title);
            tv_type = itemView.findViewById(R.id.tv_type);
        }

        @Override
        public int getType() {
            return 0;
        }
    }
}

/*
 * Renders vote template text as a flat list in which each bean's getItemType chooses the row: 0 is
 * a header with type and title, 1 is an option with name, count and percent, and 2 is the same
 * option row plus a nested list driven by OtherAdapter. Rows 1 and 2 share one layout and the
 * ViewHolder class; binding dispatches on getItemViewType, not on ItemVH.getType. setDataList
 * swaps in a new list and redraws everything.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;

import java.util.List;

public class TemplateTextAdapter extends RecyclerView.Adapter<TemplateTextAdapter.ItemVH>{
    /**
     * Common base so onCreateViewHolder can return either holder type; getType reports a fixed
     * kind per holder class.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(View itemView) {
            super(itemView);
        }
        public abstract int getType();
    }
    /**
     * These values must equal what TemplateTextBean.getItemType returns for each kind of row.
     */
    private static final int TYPEHEAD = 0;
    private static final int TYPECHILD = 1;
    private static final int TYPEOTHER = 2;

    private Context mcontext;
    private List<TemplateTextBean> dataList;
    private OnItemClickListener onItemClickListener;
    public TemplateTextAdapter(Context context, List<TemplateTextBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }
    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ItemVH holder = null;
        // Type 0 inflates the header layout; types 1 and 2 both inflate the child layout, and only
        // type 2 fills its nested list during binding.
        if (viewType ==TYPEHEAD){
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text, parent, false);
            holder = new HeadViewHolder(view);
        }else if (viewType ==TYPECHILD||viewType ==TYPEOTHER){
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text_child, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemVH holder, int position) {
        // The bean at the same position drives both the view type and the displayed text.
        final TemplateTextBean templateTextBean = dataList.get(position);
        int viewType = getItemViewType(position);
        if (viewType ==TYPEHEAD){
            final HeadViewHolder holder1 = (HeadViewHolder) holder;
            holder1.tv_type.setText(templateTextBean.getVoteType());
            holder1.tv_vote_title.setText(templateTextBean.getVoteTitle());
        }else if (viewType ==TYPECHILD){
            final ViewHolder holder1 = (ViewHolder) holder;
            holder1.tv_vote_name.setText(templateTextBean.getVoteName());
            holder1.tv_vote_count.setText(templateTextBean.getVoteCount());
            holder1.tv_vote_percent.setText(templateTextBean.getVotePercent());
        }else if (viewType ==TYPEOTHER){
            final ViewHolder holder1 = (ViewHolder) holder;
            holder1.tv_vote_name.setText(templateTextBean.getVoteName());
            holder1.tv_vote_count.setText(templateTextBean.getVoteCount());
            holder1.tv_vote_percent.setText(templateTextBean.getVotePercent());

            RecyclerView recyclerChild = holder1.recyclerChild;
            // A new layout manager and OtherAdapter are built on every bind, so a recycled row
            // shows the current bean's child list.
            recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));
            OtherAdapter otherAdapter = new OtherAdapter(mcontext);
            otherAdapter.setTemplateTextBean(templateTextBean);
            otherAdapter.setDataList(templateTextBean.getChildList());
            recyclerChild.setAdapter(otherAdapter);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the bean, so changing a bean's type only takes effect
        // after a notify.
        return dataList.get(position).getItemType();
    }

    public void setDataList(List<TemplateTextBean> dataList) {
        // Stores the caller's list itself, so later changes to that list show only after another
        // notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Used for both type 1 and type 2 rows; for type 1 rows recyclerChild is found but never given
     * an adapter here.
     */
    public class ViewHolder extends ItemVH {

        private TextView tv_vote_name;
        private TextView tv_vote_count;
        private TextView tv_vote_percent;
        private RecyclerView recyclerChild;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_vote_name = (TextView) itemView.findViewById(R.id.tv_vote_name);
            tv_vote_count = (TextView) itemView.findViewById(R.id.tv_vote_count);
            tv_vote_percent = (TextView) itemView.findViewById(R.id.tv_vote_percent);
            recyclerChild = (RecyclerView) itemView.findViewById(R.id.recyclerChild);
        }

        @Override
        public int getType() {
            // Reports TYPECHILD even when the holder serves a type 2 row.
            return TYPECHILD;
        }
    }

    /**
     * Holder for type 0 rows, which show only the type and title texts.
     */
    class HeadViewHolder extends ItemVH{

        private TextView tv_vote_title;
        private TextView tv_type;
        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_vote_title = (TextView) itemView.findViewById(R.id.tv_vote_title);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
        @Override
        public int getType() {
            return TYPEHEAD;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback shape for a row tap, carrying a name and the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(String name, int position);
    }
}

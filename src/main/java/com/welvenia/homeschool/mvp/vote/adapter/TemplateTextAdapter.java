/*
 * Binds TemplateTextBean entries in a plain RecyclerView adapter, where each bean's getItemType
 * selects its row kind. Type 0 rows use a header layout showing the vote type and title. Types 1
 * and 2 share the child layout and show an option's name, count and percent. Type 2 rows also fill
 * a nested list from the bean's child list through an OtherAdapter.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;

import java.util.List;

public class TemplateTextAdapter extends RecyclerView.Adapter<TemplateTextAdapter.ItemVH> {
    private Context mcontext;
    private List<TemplateTextBean> dataList;
    private OnItemClickListener onItemClickListener;

    /**
     * These values must match what TemplateTextBean.getItemType returns; any other value makes
     * onCreateViewHolder return null.
     */
    private static final int TYPEHEAD = 0;
    private static final int TYPECHILD = 1;
    private static final int TYPEOTHER = 2;


    public TemplateTextAdapter(Context context, List<TemplateTextBean> list) {
        this.mcontext = context;
        this.dataList = list;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVH holder = null;
        if (viewType == TYPEHEAD) {
            View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text, parent, false);
            holder = new HeadViewHolder(inflate);
        } else if (viewType == TYPECHILD || viewType == TYPEOTHER) {
            View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text_child, parent, false);
            holder = new ViewHolder(inflate);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        TemplateTextBean itemVH = dataList.get(position);
        // The type is read again from the data, so each cast matches the holder class that
        // onCreateViewHolder made for that position.
        int type = getItemViewType(position);
        if (type == TYPEHEAD) {
            ((HeadViewHolder) holder).tv_type.setText(itemVH.getVoteType());
            ((HeadViewHolder) holder).tv_vote_title.setText(itemVH.getVoteTitle());
        } else if (type == TYPECHILD) {
            ((ViewHolder) holder).tv_vote_name.setText(itemVH.getVoteName());
            ((ViewHolder) holder).tv_vote_count.setText(itemVH.getVoteCount());
            ((ViewHolder) holder).tv_vote_percent.setText(itemVH.getVotePercent());
        } else if (type == TYPEOTHER) {
            ((ViewHolder) holder).tv_vote_name.setText(itemVH.getVoteName());
            ((ViewHolder) holder).tv_vote_count.setText(itemVH.getVoteCount());
            ((ViewHolder) holder).tv_vote_percent.setText(itemVH.getVotePercent());
            ((ViewHolder) holder).recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));
            // A new OtherAdapter and layout manager are attached on every bind of a type-2 row,
            // and the parent bean is passed alongside its children.
            OtherAdapter adapter = new OtherAdapter(mcontext);
            adapter.setTemplateTextBean(itemVH);
            adapter.setDataList(itemVH.getChildList());
            ((ViewHolder) holder).recyclerChild.setAdapter(adapter);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // View types come straight from the beans, so reordering the list changes which layouts
        // are used.
        return dataList.get(position).getItemType();
    }

    public void setDataList(List<TemplateTextBean> dataList) {
        this.dataList = dataList;
        // Replaces the list reference and redraws every row without any item-level diffing.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Each subclass returns a fixed value from getType, but binding goes by getItemViewType, so
     * ViewHolder reports TYPECHILD even when it is bound as a type-2 row.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }


    class HeadViewHolder extends ItemVH {

        private TextView tv_vote_title;
        private TextView tv_type;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_vote_title = itemView.findViewById(R.id.tv_vote_title);
            tv_type = itemView.findViewById(R.id.tv_type);
        }

        @Override
        public int getType() {
            return TYPEHEAD;
        }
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

            // The nested list exists in the child layout for both option types but is only given
            // an adapter for type-2 rows.
            recyclerChild = itemView.findViewById(R.id.recyclerChild);

        }

        @Override
        public int getType() {
            return TYPECHILD;
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String percent, int position);
    }
}

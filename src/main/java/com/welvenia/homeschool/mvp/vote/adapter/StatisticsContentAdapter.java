/*
 * Renders a vote-statistics list in which each TemplateTextBean picks its own row kind through
 * getItemType. Kind 0 gives a header row with the vote type and title. Kinds 1 and 2 give an
 * option row with name, count and percent above a nested RecyclerView. For kind 1 the nested list
 * is a 7-column grid backed by ImageTextGridAdapter, and for kind 2 it is a vertical list backed
 * by OtherAdapter. The vid, model and loadFlag values are stored through setters and copied into
 * each nested adapter as its row is bound.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;

import java.util.List;

public class StatisticsContentAdapter extends RecyclerView.Adapter<StatisticsContentAdapter.ItemVH> {
    /**
     * These codes must match the values TemplateTextBean.getItemType returns, since the adapter
     * has no other way to choose a row kind.
     */
    private static final int TYPEHEAD = 0;
    private static final int TYPECHILD = 1;
    private static final int TYPEOTHER = 2;
    private String vid;
    private int model;
    private int loadFlag = 0;
    private List<TemplateTextBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public StatisticsContentAdapter(Context mcontext, List<TemplateTextBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three codes above produce a holder; any other code leaves item null.
        ItemVH item = null;
        if (viewType == TYPEHEAD) {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text, parent, false);
            item = new HeadViewHolder(view);
        } else if (viewType == TYPECHILD || viewType == TYPEOTHER) {
            // Kinds 1 and 2 share one layout and one holder class, and differ only in how the
            // nested list is built during binding.
            View view = LayoutInflater.from(mcontext).inflate(R.layout.item_statistics_content_detail_child, parent, false);
            item = new ViewHolder(view);
        }
        return item;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, final int position) {
        final TemplateTextBean bean = dataList.get(position);
        // The type is read again from the bean rather than from the holder, so each cast below
        // relies on a position's item type not changing between creation and binding.
        int type = getItemViewType(position);
        if (type == TYPEHEAD) {
            HeadViewHolder headViewHolder = ((HeadViewHolder) holder);
            headViewHolder.tv_type.setText(bean.getVoteType());
            headViewHolder.tv_vote_title.setText(bean.getVoteTitle());
        } else if (type == TYPECHILD) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.tv_vote_name.setText(bean.getVoteName());
            viewHolder.tv_vote_count.setText(bean.getVoteCount());
            viewHolder.tv_vote_percent.setText(bean.getVotePercent());
            // A new layout manager and nested adapter are built on every bind, so a recycled row
            // never keeps the previous bean's children; 7 is the number of grid columns.
            viewHolder.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext, 7));
            final ImageTextGridAdapter adapter = new ImageTextGridAdapter(
                    mcontext);
            // The adapter-wide values are copied at bind time, so changing them later reaches only
            // rows bound afterwards.
            adapter.setVid(vid);
            adapter.setModel(model);
            adapter.setLoadFlag(loadFlag);
            adapter.setTemplateTextBean(bean);
            adapter.setDataList(bean.getChildList());
            viewHolder.recyclerChild.setAdapter(adapter);
        } else if (type == TYPEOTHER) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.tv_vote_name.setText(bean.getVoteName());
            viewHolder.tv_vote_count.setText(bean.getVoteCount());
            viewHolder.tv_vote_percent.setText(bean.getVotePercent());
            // Kind 2 uses the default vertical LinearLayoutManager instead of the grid.
            viewHolder.recyclerChild.setLayoutManager(new LinearLayoutManager(
                    mcontext));
            final OtherAdapter adapter = new OtherAdapter(
                    mcontext);
            adapter.setVid(vid);
            adapter.setModel(model);
            adapter.setLoadFlag(loadFlag);
            adapter.setTemplateTextBean(bean);
            adapter.setDataList(bean.getChildList());
            viewHolder.recyclerChild.setAdapter(adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes wholly from the bean. For example, the list [type 0, type 1, type 2]
        // yields one HeadViewHolder and two ViewHolder instances.
        return dataList.get(position).getItemType();
    }

    public void setDataList(List<TemplateTextBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Header row holder, used for type 0 with the item_vote_template_text layout.
     */
    class HeadViewHolder extends ItemVH {
        private TextView tv_type, tv_vote_title;

        public HeadViewHolder(View view) {
            super(view);
            tv_vote_title = view.findViewById(R.id.tv_vote_title);
            tv_type = view.findViewById(R.id.tv_type);
        }

        @Override
        public int getType() {
            return TYPEHEAD;
        }
    }

    /**
     * Common base that lets one adapter hold both holder classes under a single generic type.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Option row holder, created for both type 1 and type 2 rows.
     */
    public class ViewHolder extends ItemVH {
        private TextView tv_vote_name, tv_vote_count, tv_vote_percent;
        private RecyclerView recyclerChild;

        public ViewHolder(View view) {
            super(view);
            tv_vote_name = view.findViewById(R.id.tv_vote_name);
            tv_vote_count = view.findViewById(R.id.tv_vote_count);
            tv_vote_percent = view.findViewById(R.id.tv_vote_percent);
            recyclerChild = view.findViewById(R.id.recyclerChild);
        }

        @Override
        public int getType() {
            return TYPECHILD;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String content, int position);
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Nested adapters receive this value only in onBindViewHolder, and this setter does not
     * notify, so it must be set before rows bind or be followed by setDataList.
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}

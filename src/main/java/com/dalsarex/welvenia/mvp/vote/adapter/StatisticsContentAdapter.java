/*
 * Renders vote statistics as one flat list of TemplateTextBean rows, where each bean's own item
 * type picks the layout. Type 0 is a vote title header, type 1 is an option whose child entries
 * sit in a seven-column grid, and type 2 is an option whose child entries sit in a vertical list.
 * For types 1 and 2, every bind builds a new nested adapter (ImageTextGridAdapter or
 * OtherAdapter). The bind hands that adapter the vote id, the model and the option bean, then its
 * child list. setVid and setModel do not rebind, so they must be called before the rows bind,
 * because their values are copied into each nested adapter at that moment.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;

import java.util.List;

public class StatisticsContentAdapter extends RecyclerView.Adapter<StatisticsContentAdapter.ItemVH> {
    private Context mcontext;
    private List<TemplateTextBean> dataList;
    private OnItemClickListener onItemClickListener;
    private String vid;

    /**
     * These must match the values TemplateTextBean.getItemType returns, because getItemViewType
     * passes that value through unchanged.
     */
    private static final int TYPEHEAD = 0;
    private static final int TYPECHILD = 1;
    private static final int TYPEOTHER = 2;

    private int model;


    public StatisticsContentAdapter(Context context, List<TemplateTextBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        ItemVH vh = null;
        // Any type other than 0, 1 or 2 leaves vh null, so every bean's item type must be one of
        // those three.
        if (viewType == TYPEHEAD) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text, viewGroup, false);
            vh = new HeadViewHolder(view);
        } else if (viewType == TYPECHILD ||viewType ==TYPEOTHER) {
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_statistics_content_detail_child, viewGroup, false);
            vh = new ViewHolder(view);
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(final ItemVH holder,final int position) {
        final TemplateTextBean bean = dataList.get(position);
        // The bean's type is read again, so each cast below matches the holder that
        // onCreateViewHolder made for this position.
        final int viewType = getItemViewType(position);
        if (viewType == TYPEHEAD) {
            HeadViewHolder viewHolder = (HeadViewHolder)holder;
            viewHolder.tv_type.setText(bean.getVoteType());
            viewHolder.tv_vote_title.setText(bean.getVoteTitle());
        } else if (viewType == TYPECHILD) {
            ViewHolder viewHolder = (ViewHolder)holder ;
            viewHolder.tv_vote_name.setText(bean.getVoteName());
            viewHolder.tv_vote_count.setText(bean.getVoteCount());
            viewHolder.tv_vote_percent.setText(bean.getVotePercent());

            // A new layout manager and adapter replace whatever a recycled holder had. For
            // example, an option with 10 child entries lays out as grid rows of 7 and 3.
            viewHolder.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext,7));
            ImageTextGridAdapter adapter = new ImageTextGridAdapter(mcontext);
            adapter.setVid(vid);
            adapter.setModel(model);
            adapter.setTemplateTextBean(bean);
            adapter.setDataList(bean.getChildList());
            viewHolder.recyclerChild.setAdapter(adapter);
        } else if (viewType == TYPEOTHER) {
            ViewHolder viewHolder = (ViewHolder)holder;
            viewHolder.tv_vote_name.setText(bean.getVoteName());
            viewHolder.tv_vote_count.setText(bean.getVoteCount());
            viewHolder.tv_vote_percent.setText(bean.getVotePercent());
            viewHolder.recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));
            // OtherAdapter receives the vote id, the model and this option bean so that its "more"
            // row can forward them when tapped.
            OtherAdapter adapter = new OtherAdapter(mcontext);
            adapter.setVid(vid);
            adapter.setModel(model);
            adapter.setTemplateTextBean(bean);
            adapter.setDataList(bean.getChildList());
            viewHolder.recyclerChild.setAdapter(adapter);

        }
    }

    @Override
    public int getItemViewType(int position) {
        final int viewType = dataList.get(position).getItemType();
        return viewType;
    }

    public void setDataList(List<TemplateTextBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(String key, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Common base that lets onCreateViewHolder return either holder. getType gives a fixed value
     * per class rather than reading the bean.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }
        public abstract int getType();

    }


    public  class ViewHolder extends ItemVH {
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
            return TYPECHILD;
        }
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





    /**
     * No notify call is made, so the new id only reaches nested adapters when rows next bind.
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }
}

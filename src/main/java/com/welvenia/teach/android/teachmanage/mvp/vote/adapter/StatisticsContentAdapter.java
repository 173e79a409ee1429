/*
 * Feeds the statistics screen's main list, in which each row is either a title row or an option
 * row whose nested RecyclerView shows that option's child entries. The view type is read from each
 * TemplateTextBean's item type. Both option types share one layout and ViewHolder, and differ only
 * in the child adapter built during binding: ImageTextGridAdapter in a seven-column grid for
 * TYPECHILD, OtherAdapter in a vertical list for TYPEOTHER. The vid, model and loadFlag values set
 * on this adapter are copied into each child adapter at bind time.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;

import java.util.List;

/**
 * @Description: 统计页面内容列表 adapter
 * 1. 页面主列表，含有 标题列表 和 标题下详情列表
 * 2. 标题列表显示 标题行
 * 3. 标题下详情列表显示 图文 和 其他， 都有可能多选
 */
public class StatisticsContentAdapter extends RecyclerView.Adapter<StatisticsContentAdapter.ItemVH> {
    /**
     * Backs getItemCount, getItemViewType and onBindViewHolder alike; it is held by reference and
     * replaced as a whole through setDataList.
     */
    private List<TemplateTextBean> dataList;
    private Context mcontext;
    /**
     * Like vid and loadFlag, only stored here and handed to each child adapter when an option row
     * is bound.
     */
    private int model;//模式
    private String vid;
    private int loadFlag = 0;//0 发起投票 1草稿 2中通知

    /**
     * These values must match what TemplateTextBean.getItemType returns, since getItemViewType
     * passes that value straight through.
     */
    private static final int TYPEHEAD = 0;//标题行
    private static final int TYPECHILD = 1;//标题下列表详情 图文
    private static final int TYPEOTHER = 2;//标题下列表详情 其他

    public StatisticsContentAdapter(Context context, List<TemplateTextBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVH holder = null;
        View view;

        // Only the three type constants get a holder; the title row reuses the
        // item_vote_template_text layout.
        if(viewType == TYPEHEAD){
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_vote_template_text, parent,false);
            holder = new HeadViewHolder(view);
        }else if(viewType == TYPECHILD || viewType == TYPEOTHER){
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_statistics_content_detail_child, parent,false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    /**
     * 整个页面 item 绑定view
     */
    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        TemplateTextBean bean = dataList.get(position);
        // The type is looked up again from the bean, so the cast below matches the holder class
        // made in onCreateViewHolder for that same type.
        int viewType = getItemViewType(position);

        if(viewType == TYPEHEAD){
            HeadViewHolder headHlder = (HeadViewHolder) holder;
            headHlder.tv_type.setText(bean.getVoteType());
            headHlder.tv_vote_title.setText(bean.getVoteTitle());
        }else if(viewType == TYPECHILD){ // 图文
            ViewHolder vh = (ViewHolder) holder;

            vh.tv_vote_name.setText(bean.getVoteName());
            vh.tv_vote_count.setText(bean.getVoteCount());
            vh.tv_vote_percent.setText(bean.getVotePercent());

            //图片或文字子列表
            vh.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext, 7));
            // A new child adapter and layout manager are made on every bind, so a recycled row
            // never shows the previous option's children. The grid set above lays children out
            // seven per row, e.g. ten children fill one full row and three on the next.
            ImageTextGridAdapter adapter = new ImageTextGridAdapter(mcontext);
            adapter.setVid(vid);
            adapter.setModel(model);
            adapter.setLoadFlag(loadFlag);
            // The child adapter gets the whole option bean as well as its child list.
            adapter.setTemplateTextBean(bean);
            adapter.setDataList(bean.getChildList());
            vh.recyclerChild.setAdapter(adapter);
        }else if(viewType == TYPEOTHER){ // 其他
            ViewHolder vh = (ViewHolder) holder;

            vh.tv_vote_name.setText(bean.getVoteName());
            vh.tv_vote_count.setText(bean.getVoteCount());
            vh.tv_vote_percent.setText(bean.getVotePercent());

            //其他子列表
            vh.recyclerChild.setLayoutManager(new LinearLayoutManager(mcontext));
            // Same wiring as the image/text branch, but laid out as a vertical LinearLayoutManager
            // list.
            OtherAdapter adapter = new OtherAdapter(mcontext);
            adapter.setVid(vid);
            adapter.setModel(model);
            adapter.setLoadFlag(loadFlag);
            adapter.setTemplateTextBean(bean);
            adapter.setDataList(bean.getChildList());
            vh.recyclerChild.setAdapter(adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is stored on each bean, so how title and option rows interleave depends only on
        // list order.
        return dataList.get(position).getItemType();
    }

    public void setDataList(List<TemplateTextBean> dataList) {
        this.dataList = dataList;
        // Rebinding every row also rebuilds each nested child adapter with the current vid, model
        // and loadFlag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * item 点击事件
     */
    public interface OnItemClickListener{
        void onItemClick(String id, int itemType);
    }
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * These three setters do not notify, so a new value reaches only rows bound after the call;
     * call them before setDataList to have every row pick it up.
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

    /**
     * 标题下详情::子类 图文 和 其他
     */
    public class ViewHolder extends ItemVH {
        /**
         * Filled for both option types from the bean's name, count and percent getters.
         */
        private TextView tv_vote_name,tv_vote_count,tv_vote_percent;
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

    /**
     * 标题行
     */
    class HeadViewHolder extends ItemVH {
        private TextView tv_vote_title,tv_type;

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
     * ItemVH:对不同类型增加type 标识
     * 根据标识区分不同类型
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {

        public ItemVH(View itemView) {
            super(itemView);
        }

        /**
         * Each subclass returns its own constant; binding does not read it and relies on
         * getItemViewType instead.
         */
        public abstract int getType();
    }
}

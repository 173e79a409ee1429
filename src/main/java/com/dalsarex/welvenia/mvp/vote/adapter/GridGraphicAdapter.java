/*
 * Shows a list of TemplateGraphicBean items as cards inflated from item_template_graphic_grid,
 * each with an image loaded through ImageLoadUtils, a description, a vote count and a vote
 * percent. The adapter keeps a reference to the list it is given, and setDataList swaps that
 * reference and redraws every row. A tap on a card's root layout passes that row's bean and
 * position to the OnItemClickListener, if one has been set.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateGraphicBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 图文模版-的方式-非文档详情界面
 */
public class GridGraphicAdapter extends RecyclerView.Adapter<GridGraphicAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, so changes made to it elsewhere show up only
     * after a notify call; it must not be null, because getItemCount calls size() on it.
     */
    private List<TemplateGraphicBean> dataList;
    private Context mcontext;

    public GridGraphicAdapter(Context context, List<TemplateGraphicBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own width and height params apply.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TemplateGraphicBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());
        holder.tv_count.setText(bean.getVoteCount());
        holder.tv_percent.setText(bean.getVotePercent());

        // A new listener is made on each bind, capturing this bind's bean and position, so a
        // recycled view never reports the item it showed before.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, not at bind time, so a listener set
                // after the rows are bound still receives clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list and rebinds every visible row, since notifyDataSetChanged gives no finer
     * range.
     */
    public void setDataList(List<TemplateGraphicBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the child views once per inflated row, so later binds only set values on the cached
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe, tv_count, tv_percent;
        private RelativeLayout rl_item_root;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            rl_item_root = itemView.findViewById(R.id.rl_item_root);
        }
    }

    /**********************************************item 点击事件*************************************************/
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(TemplateGraphicBean bean, int position);

    }

}

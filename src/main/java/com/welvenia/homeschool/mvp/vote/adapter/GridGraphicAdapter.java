/*
 * Binds a list of TemplateGraphicBean rows to item_template_graphic_grid cells, each showing an
 * image, a description, a vote count and a vote percent. onCreateViewHolder inflates a cell, and
 * its ViewHolder looks up the child views once. onBindViewHolder fills those views for a position
 * and sends taps on the cell root to the optional OnItemClickListener. The list is held by
 * reference, not copied, and setDataList swaps it and redraws every row.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateGraphicBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @description: 图片投票格子 adapter
 */
public class GridGraphicAdapter extends RecyclerView.Adapter<GridGraphicAdapter.ViewHolder> {

    /**
     * Used both to inflate cells and to load images into them.
     */
    private Context mcontext;
    /**
     * Must not be null while the adapter is attached, because getItemCount calls size on it.
     */
    private List<TemplateGraphicBean> dataList;


    public GridGraphicAdapter(Context mContext, List<TemplateGraphicBean> data) {
        this.mcontext = mContext;
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_grid, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(GridGraphicAdapter.ViewHolder holder, final int position) {
        final TemplateGraphicBean bean = dataList.get(position);

        // Loads the row's image into the rounded image view, showing img_head_defaut as the
        // placeholder.
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());
        holder.tv_count.setText(bean.getVoteCount());
        holder.tv_percent.setText(bean.getVotePercent());

        // A new listener is set on every bind, so a recycled cell always reports the bean and
        // position of its latest binding.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap on the cell does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    public void setDataList(List<TemplateGraphicBean> data) {
        this.dataList = data;
        // Redraws every row, because no finer description of the change is available.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe, tv_count, tv_percent;
        private RelativeLayout rl_item_root;

        public ViewHolder(View itemView) {
            super(itemView);

            // Done once per holder, so binding a row never searches the view tree again.
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_percent = (TextView) itemView.findViewById(R.id.tv_percent);
            rl_item_root = itemView.findViewById(R.id.rl_item_root);

        }
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TemplateGraphicBean bean, int position);
    }

    /**
     * The listener is read at tap time, so it can be set before or after rows are bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}

/*
 * Binds TemplateGraphicBean rows to item_template_graphic_horizontal cells, each showing an image,
 * a description, a vote count and a vote percent. It matches GridGraphicAdapter except for the
 * inflated layout. The ViewHolder finds the same view ids once, onBindViewHolder fills them for
 * each position, and taps on the cell root go to the optional OnItemClickListener. The list is
 * kept by reference, and setDataList replaces it and redraws every row.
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
 * @description: 图片投票横向列表 adapter
 */
public class LinearGraphicAdapter extends RecyclerView.Adapter<LinearGraphicAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Must be non-null while the adapter is attached, since getItemCount reads its size.
     */
    private List<TemplateGraphicBean> dataList;


    public LinearGraphicAdapter(Context mContext, List<TemplateGraphicBean> data) {
        this.mcontext = mContext;
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_horizontal, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(LinearGraphicAdapter.ViewHolder holder, final int position) {
        final TemplateGraphicBean bean = dataList.get(position);

        // img_head_defaut is shown as the placeholder while the row's image loads.
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());
        holder.tv_count.setText(bean.getVoteCount());
        holder.tv_percent.setText(bean.getVotePercent());

        // The click listener is replaced on each bind, so a reused cell reports its current bean
        // and position rather than an earlier one.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap on the cell is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    public void setDataList(List<TemplateGraphicBean> data) {
        this.dataList = data;
        // Redraws every row, because the whole list reference was replaced.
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

            // The holder looks up these views once, so later binds reuse them without searching
            // the layout again.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The listener is looked up at tap time, so it can be set before or after rows are bound.
        this.onItemClickListener = listener;
    }

}

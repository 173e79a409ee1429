/*
 * Shows TemplateGraphicBean items in the side-by-side layout item_template_graphic_horizontal: an
 * image with a default head placeholder, a description, a vote count and a vote percent. The
 * adapter keeps the caller's list by reference, and setDataList swaps it and redraws all rows. A
 * tap on a row's root passes that row's bean and position to the OnItemClickListener, if one is
 * set.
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
 * 图文模版-的左右显示-非文档详情界面
 */
public class LinearGraphicAdapter extends RecyclerView.Adapter<LinearGraphicAdapter.ViewHolder> {

    /**
     * Not copied and must not be null, since getItemCount calls size() on it.
     */
    private List<TemplateGraphicBean> dataList;
    private Context mcontext;

    public LinearGraphicAdapter(Context context, List<TemplateGraphicBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_horizontal, parent, false);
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

        // Built on each bind, capturing this row's bean and position so a recycled view reports
        // its current item.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so it can be set after the rows
                // are already shown.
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
     * Redraws every visible row, because notifyDataSetChanged does not say which rows changed.
     */
    public void setDataList(List<TemplateGraphicBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the child views once per inflated row.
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

/*
 * Binds a list of TemplateGraphicBean items into grid cells. Each cell shows an image, a
 * description, a vote count and a percentage taken from the bean. The list is held by reference
 * from the constructor or from setDataList, and onBindViewHolder reads it by position, so it must
 * not be null. Clicks on a cell's root layout go to an optional listener set with
 * setOnItemClickListener, along with the bean and its bound position.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateGraphicBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 图文投票  网格布局adapter
 */
public class GridGraphicAdapter extends RecyclerView.Adapter<GridGraphicAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it, so a null
     * list fails as soon as RecyclerView asks for the count.
     */
    private List<TemplateGraphicBean> dataList;
    private Context mcontext;

    public GridGraphicAdapter(Context context, List<TemplateGraphicBean> list) {
        mcontext = context;
        dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the cell the parent's layout
        // params, and RecyclerView still attaches the view itself.
        View layout = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_template_graphic_grid, parent, false);
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position runs from 0 to getItemCount()-1, so the lookup stays in range only while every
        // change to the list is followed by a notify call.
        final TemplateGraphicBean bean = dataList.get(position);

        //加载图片
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        //描述信息
        holder.tv_describe.setText(bean.getDescribe());
        //选择人数
        holder.tv_count.setText(bean.getVoteCount());
        //百分比
        holder.tv_percent.setText(bean.getVotePercent());


        //条目点击事件
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not at bind time, so a listener set
                // after binding still receives clicks; with none set, the click is ignored.
                if (onItemClickListener != null) {
                    // position is the value captured at bind time; if rows are inserted or removed
                    // without a rebind, it can differ from the bean's current index.
                    onItemClickListener.onItemClick(bean, position);

                }
            }
        });

    }


    /**
     * Swaps the list reference and redraws every cell, since RecyclerView is not told which rows
     * changed.
     */
    public void setDataList(List<TemplateGraphicBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row views once per inflated layout, so rebinding a recycled row does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe;
        private TextView tv_count;
        private TextView tv_percent;
        private RelativeLayout rl_item_root;

        public ViewHolder(View view) {
            super(view);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            tv_percent = (TextView) view.findViewById(R.id.tv_percent);
            rl_item_root = (RelativeLayout) view.findViewById(R.id.rl_item_root);

        }


    }


    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Callback that receives the clicked bean and the position it was bound at.
     */
    public interface OnItemClickListener {

        void onItemClick(TemplateGraphicBean bean, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

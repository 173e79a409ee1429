/*
 * Binds TemplateGraphicBean rows to item_template_graphic_grid_detail cells. Each cell shows the
 * option's image, description, vote count and percent, above a nested seven-column grid of the
 * voters in the bean's child list. For each bound row, onBindViewHolder builds a new
 * ImageTextGridAdapter and hands it this adapter's vid, model and loadFlag. Those values flow down
 * to the nested grid and from there into the view-all screen it opens. The setters must therefore
 * run before rows are bound, since a later change reaches only rows bound afterwards.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateGraphicBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @description: 图片投票格子 adapter
 */
public class GridGraphicDetailAdapter extends RecyclerView.Adapter<GridGraphicDetailAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Passed unchanged to each nested grid adapter when a row is bound.
     */
    private int model;
    private String vid;
    /**
     * Stays 0 unless setLoadFlag is called before binding.
     */
    private int loadFlag = 0;
    private List<TemplateGraphicBean> dataList;

    public GridGraphicDetailAdapter(Context mContext, List<TemplateGraphicBean> data) {
        this.mcontext = mContext;
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_grid_detail, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(GridGraphicDetailAdapter.ViewHolder holder, final int position) {
        final TemplateGraphicBean bean = dataList.get(position);

        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());
        holder.tv_count.setText(bean.getVoteCount());
        holder.tv_percent.setText(bean.getVotePercent());

        // Each bind makes a new GridLayoutManager with 7 spans, so a row of voters holds up to 7
        // avatars before it wraps.
        holder.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext, 7));
        // A new child adapter per bind means a recycled cell never keeps the voter list of the row
        // it showed before.
        ImageTextGridAdapter adp = new ImageTextGridAdapter(mcontext);
        adp.setVid(vid);
        adp.setModel(model);
        adp.setLoadFlag(loadFlag);
        // The child list must not be null, because the nested adapter's getItemCount calls size on
        // it.
        adp.setDataList(bean.getChildList());
        holder.recyclerChild.setAdapter(adp);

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
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe, tv_count, tv_percent;
        private RecyclerView recyclerChild;
        /**
         * The root here is a LinearLayout, while GridGraphicAdapter's cell root is a
         * RelativeLayout.
         */
        private LinearLayout rl_item_root;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_percent = (TextView) itemView.findViewById(R.id.tv_percent);
            recyclerChild = itemView.findViewById(R.id.recyclerChild);
            rl_item_root = itemView.findViewById(R.id.rl_item_root);

        }
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TemplateGraphicBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setVid(String vid) {
        // Only rows bound after this call pass the new value to their nested grid.
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }

}

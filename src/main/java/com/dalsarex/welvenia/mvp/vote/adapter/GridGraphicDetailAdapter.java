package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateGraphicBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 图文模版-的分格显示-文档详情界面
 */
public class GridGraphicDetailAdapter extends RecyclerView.Adapter<GridGraphicDetailAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and must be non-null because getItemCount reads its size.
     */
    private List<TemplateGraphicBean> dataList;
    private Context mcontext;

    public GridGraphicDetailAdapter(Context context, List<TemplateGraphicBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_grid_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TemplateGraphicBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());
        holder.tv_count.setText(bean.getVoteCount());
        holder.tv_percent.setText(bean.getVotePercent());


        // A 7-span GridLayoutManager lays the children out seven per line; for example, 10
        // children fill one full line of 7 and a second line of 3.
        holder.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext, 7));
        // A fresh child adapter is built on every bind, so a recycled row never keeps the previous
        // row's children or settings.
        ImageTextGridAdapter imageTextGridAdapter = new ImageTextGridAdapter(mcontext);
        // vid and model are read at this moment, so changing them later affects only rows bound
        // afterwards.
        imageTextGridAdapter.setVid(vid);
        imageTextGridAdapter.setModel(model);
        // The child list is handed over by reference, and the child adapter's setDataList redraws
        // its grid.
        imageTextGridAdapter.setDataList(bean.getChildList());
        holder.recyclerChild.setAdapter(imageTextGridAdapter);

        // The listener captures this bind's bean and its final position; it reads
        // onItemClickListener at tap time, so a null field makes the tap do nothing.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Swaps the list and redraws every row, which also rebuilds every nested grid with the current
     * vid and model.
     */
    public void setDataList(List<TemplateGraphicBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private String vid;//跳转到查看全部界面，数据的关联ID
    private int model;//跳转到查看全部界面时传递的模式

    /**
     * Only stored here and forwarded to each row's child adapter on bind.
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    /**
     * In this layout the root view is a LinearLayout, unlike the RelativeLayout roots in the other
     * graphic adapters.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe, tv_count, tv_percent;
        private RecyclerView recyclerChild;
        private LinearLayout rl_item_root;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            recyclerChild = itemView.findViewById(R.id.recyclerChild);
            rl_item_root = itemView.findViewById(R.id.rl_item_root);
        }
    }

    /**********************************************item 点击事件*************************************************/
    private OnItemClickListener onItemClickListener;

    /**
     * May be set before or after binding, since the click handler reads the field when the tap
     * happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(TemplateGraphicBean bean, int position);

    }

}

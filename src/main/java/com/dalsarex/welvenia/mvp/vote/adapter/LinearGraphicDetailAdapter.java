/*
 * Shows TemplateGraphicBean rows in the side-by-side detail layout, each with an image,
 * description, vote count and percent, plus a 7-column nested grid of the row's child items. For
 * each row it builds an ImageTextGridAdapter and gives it this adapter's vid and model. It also
 * gives it a new VoteOptionBean copied from the row's fields, so the child's "view all" cell can
 * pass that option summary on. vid and model are read when a row binds, so they should be set
 * before rows bind or followed by a rebind.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateGraphicBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 图文模版-的左右显示-文档详情界面
 */
public class LinearGraphicDetailAdapter extends RecyclerView.Adapter<LinearGraphicDetailAdapter.ViewHolder> {

    /**
     * Held by reference and must be non-null, because getItemCount reads its size.
     */
    private List<TemplateGraphicBean> dataList;
    private Context mcontext;

    public LinearGraphicDetailAdapter(Context context, List<TemplateGraphicBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_horizontal_detail, parent, false);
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


        // Seven spans per line; for example, 15 children fill lines of 7, 7 and 1.
        holder.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext, 7));
        // A new child adapter per bind means a recycled row carries no children or settings from
        // the row it showed before.
        ImageTextGridAdapter imageTextGridAdapter = new ImageTextGridAdapter(mcontext);

        // Copies the row's fields into the option bean: the image stays the image, the description
        // becomes option, the vote count becomes numstr and the percent becomes perstr. A row
        // described as "A" therefore yields an option of "A".
        VoteOptionBean voteOptionBean = new VoteOptionBean();
        voteOptionBean.setImg(bean.getImg());
        voteOptionBean.setOption(bean.getDescribe());
        voteOptionBean.setNumstr(bean.getVoteCount());
        voteOptionBean.setPerstr(bean.getVotePercent());

        imageTextGridAdapter.setVid(vid);
        imageTextGridAdapter.setModel(model);
        // The child adapter sends this bean as its "vote_user_bean" extra when its "view all" cell
        // is tapped.
        imageTextGridAdapter.setVoteOptionBean(voteOptionBean);
        // The child list is shared by reference with the nested adapter, which redraws its grid on
        // receipt.
        imageTextGridAdapter.setDataList(bean.getChildList());
        holder.recyclerChild.setAdapter(imageTextGridAdapter);

        // Captures this bind's bean and final position; the listener field is checked at tap time.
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
     * Redraws every row, which rebuilds each nested grid and its option bean.
     */
    public void setDataList(List<TemplateGraphicBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private String vid;//跳转到查看全部界面，数据的关联ID
    private int model;//跳转到查看全部界面时传递的模式

    /**
     * Only stored here and forwarded to each child adapter when a row binds.
     */
    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe, tv_count, tv_percent;
        private RecyclerView recyclerChild;
        private RelativeLayout rl_item_root;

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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(TemplateGraphicBean bean, int position);

    }

}

/*
 * Binds TemplateGraphicBean rows to item_template_graphic_horizontal_detail cells. Each cell shows
 * the option's image, description, vote count and percent above a nested seven-column grid of the
 * voters in the bean's child list. Each bind creates a new ImageTextGridAdapter and a new
 * VoteOptionBean copied from the row, and passes down this adapter's vid, model and loadFlag. A
 * tap on the nested view-all tile then carries all of them to the next screen. vid, model and
 * loadFlag must be set before rows are bound, because rows already bound keep the earlier values
 * until they are bound again.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateGraphicBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @description: 图片投票横向列表 adapter
 */
public class LinearGraphicDetailAdapter extends RecyclerView.Adapter<LinearGraphicDetailAdapter.ViewHolder> {

    private Context mcontext;
    private int model;
    private String vid;
    /**
     * Stays 0 unless setLoadFlag is called before binding.
     */
    private int loadFlag = 0;
    private List<TemplateGraphicBean> dataList;


    public LinearGraphicDetailAdapter(Context mContext, List<TemplateGraphicBean> data) {
        this.mcontext = mContext;
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_template_graphic_horizontal_detail, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(LinearGraphicDetailAdapter.ViewHolder holder, final int position) {
        final TemplateGraphicBean bean = dataList.get(position);

        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());
        holder.tv_count.setText(bean.getVoteCount());
        holder.tv_percent.setText(bean.getVotePercent());

        // With seven spans, the voters wrap to a new line after every 7 avatars.
        holder.recyclerChild.setLayoutManager(new GridLayoutManager(mcontext, 7));
        ImageTextGridAdapter adp = new ImageTextGridAdapter(mcontext);

        // Rebuilds the option summary from the row, copying img, describe into option, vote count
        // into numstr and vote percent into perstr. The nested adapter puts it into the view-all
        // Bundle as vote_user_bean.
        VoteOptionBean voteOptionBean = new VoteOptionBean();
        voteOptionBean.setImg(bean.getImg());
        voteOptionBean.setOption(bean.getDescribe());
        voteOptionBean.setNumstr(bean.getVoteCount());
        voteOptionBean.setPerstr(bean.getVotePercent());

        adp.setVid(vid);
        adp.setModel(model);
        adp.setLoadFlag(loadFlag);
        adp.setVoteOptionBean(voteOptionBean);
        // The child list must not be null, because the nested adapter's getItemCount calls size on
        // it.
        adp.setDataList(bean.getChildList());

        // Setting a new adapter replaces whatever the recycled cell's nested grid showed for its
        // earlier row.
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
         * The root here is a RelativeLayout, while GridGraphicDetailAdapter's cell root is a
         * LinearLayout.
         */
        private RelativeLayout rl_item_root;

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

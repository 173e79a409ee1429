/*
 * Shows a small grid of VoteUserBean entries, each an avatar and a name, inflated from
 * item_image_text_small. An entry whose flag is -1 is drawn as a view-all tile instead of a user.
 * Tapping that tile opens VoteViewAllAty with a Bundle built from the entry and from the vid,
 * model, loadFlag, voteOptionBean and templateTextBean set on this adapter. Those fields are read
 * when the tile is tapped, not when it is bound, so a setter called after binding still affects
 * the next tap. Each detail adapter creates one instance per bound row.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserBean;
import com.welvenia.homeschool.mvp.vote.view.VoteViewAllAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 图文啊格子 adapter
 */
public class ImageTextGridAdapter extends RecyclerView.Adapter<ImageTextGridAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setDataList is called. Passing
     * null to setDataList would make getItemCount throw.
     */
    private List<VoteUserBean> dataList = new ArrayList<>();
    private String vid;
    private int model;
    private VoteOptionBean voteOptionBean;
    private TemplateTextBean templateTextBean;
    /**
     * Stays 0 unless setLoadFlag sets it, and is copied into the Bundle as loadFlag.
     */
    private int loadFlag = 0;

    public ImageTextGridAdapter(Context mContext) {
        this.mcontext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_image_text_small, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VoteUserBean bean = dataList.get(position);

        // Both branches set the image and the text color, so a recycled cell never keeps the look
        // of the other kind of entry.
        if (bean.getFlag() == -1) {
            //显示查看全部按钮
            holder.iv_head.setImageResource(R.mipmap.ic_view_all);
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        } else {
            //正常显示数据
            ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }
        // The name is shown for both kinds of entry, so the view-all tile's label also comes from
        // the bean's name.
        holder.tv_uname.setText(bean.getName());

        holder.item_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only view-all tiles react to taps, and taps on ordinary user entries do nothing.
                if (bean.getFlag() == -1) {

                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    // oid comes from the tapped entry, while vid and model come from this adapter.
                    bundle.putString("oid", bean.getOptionId());
                    bundle.putInt("model", model);

                    // This stays null unless setVoteOptionBean was called.
                    // LinearGraphicDetailAdapter sets it, but GridGraphicDetailAdapter does not,
                    // and neither sets templateTextBean, so template_bean is null on both paths.
                    bundle.putSerializable("vote_user_bean", voteOptionBean);
                    bundle.putSerializable("template_bean", templateTextBean);
                    bundle.putString("vtitle", bean.getvTitle());
                    bundle.putString("vtype", bean.getvTtype());
                    bundle.putInt("loadFlag", loadFlag);
                    NewIntentUtil.ParamtoNewActivity(mcontext, VoteViewAllAty.class, bundle);
                }
            }

        });

    }

    public void setDataList(List<VoteUserBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_uname;
        private View item_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            item_layout = itemView.findViewById(R.id.item_layout);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String vid, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setVoteOptionBean(VoteOptionBean voteOptionBean) {
        this.voteOptionBean = voteOptionBean;
    }

    public void setTemplateTextBean(TemplateTextBean templateTextBean) {
        this.templateTextBean = templateTextBean;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}

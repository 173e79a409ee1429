/*
 * Lists VoteUserBean entries in a RecyclerView. A normal entry shows a head image, a name and
 * text; an entry whose flag is -1 shows a "more" view in place of the head and info block. Tapping
 * that more view opens VoteViewAllAty with a bundle built from the entry's option id, vote title
 * and type. The bundle also carries the vid, model, template and loadFlag that the caller set
 * through the setters. The click reads those fields at tap time, so the setters only need to run
 * before the user taps.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserBean;
import com.welvenia.homeschool.mvp.vote.view.VoteViewAllAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter  extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Starts empty, so getItemCount returns 0 before setDataList is called. setDataList replaces
     * this list, and getItemCount would throw if it were given null.
     */
    private List<VoteUserBean> dataList=new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private TemplateTextBean templateTextBean;
    private String vid;
    private int model;
    /**
     * Passed unchanged as loadFlag to VoteViewAllAty. It stays 0 unless setLoadFlag is called.
     */
    private int loadFlag=0;

    public OtherAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_other_image_text_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VoteUserBean bean = dataList.get(position);
        // A flag of -1 marks a "more" placeholder entry, which hides the head and info and shows
        // the more view. Both branches set all three visibilities, so a recycled holder never
        // keeps the other kind's layout.
        if(bean.getFlag()==-1){
            holder.iv_head.setVisibility(View.GONE);
            holder.item_info.setVisibility(View.GONE);
            holder.view_more.setVisibility(View.VISIBLE);
        } else {
            holder.iv_head.setVisibility(View.VISIBLE);
            holder.item_info.setVisibility(View.VISIBLE);
            holder.view_more.setVisibility(View.GONE);
            ImageLoadUtils.load(mcontext, holder.iv_head, bean.getImg(), R.mipmap.img_head_defaut);
            holder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }
        // Name and text are set for both kinds of entry, placeholders included.
        holder.tv_uname.setText(bean.getName());
        holder.tv_content.setText(bean.getText());

        // Each bind sets a new listener, replacing the one from the holder's previous item. The
        // listener checks the flag again, so a tap acts only on a placeholder entry.
        holder.view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.getFlag()==-1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    bundle.putString("oid", bean.getOptionId());
                    bundle.putInt("model", model);
                    // Every tap from this adapter puts a null user bean and sets isOther to true.
                    bundle.putSerializable("vote_user_bean", null);
                    bundle.putBoolean("isOther", true);
                    bundle.putSerializable("template_bean", templateTextBean);
                    bundle.putString("vtitle", bean.getvTitle());
                    bundle.putString("vtype"   , bean.getvTtype());
                    bundle.putInt("loadFlag", loadFlag);
                    NewIntentUtil.ParamtoNewActivity(mcontext, VoteViewAllAty.class, bundle);
                }
            }
        });
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setDataList(List<VoteUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View item_layout;
        private RImageView iv_head;
        private LinearLayout item_info;
        private TextView tv_uname;
        private TextView tv_content;
        private LinearLayout view_more;

        public ViewHolder(View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            iv_head = itemView.findViewById(R.id.iv_head);
            item_info = itemView.findViewById(R.id.item_info);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_more = itemView.findViewById(R.id.view_more);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String id, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setTemplateTextBean(TemplateTextBean templateTextBean) {
        this.templateTextBean = templateTextBean;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }
    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}

/*
 * Lists the entries under one vote option as rows with a head image, a name and a text, except
 * that an entry whose flag is -1 becomes a "more" row that opens VoteViewAllAty. The click handler
 * reads vid, model and templateTextBean when the row is tapped, so the parent must set them before
 * the user can tap. StatisticsContentAdapter sets all three and then calls setDataList.
 * setDataList keeps the caller's list as it is and rebinds every row; entries are shown in list
 * order.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserBean;
import com.dalsarex.welvenia.mvp.vote.view.VoteViewAllAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList runs; after that the caller's list
     * is read directly and must not be null.
     */
    private List<VoteUserBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private TemplateTextBean templateTextBean;
    private String vid;

    private int model;


    public OtherAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_other_image_text_content, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final VoteUserBean bean = dataList.get(position);
        // Both branches set all three visibilities, because a recycled holder may last have shown
        // the other kind of row.
        if (bean.getFlag()==-1){
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.item_info.setVisibility(View.GONE);
            viewHolder.view_more.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.item_info.setVisibility(View.VISIBLE);
            viewHolder.view_more.setVisibility(View.GONE);
            ImageLoadUtils.load(mcontext,viewHolder.iv_head,bean.getImg(), R.mipmap.img_head_defaut);

            // Only normal rows reset the name colour here.
            viewHolder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }

        // Name and text are bound for every entry, including the "more" row.
        viewHolder.tv_uname.setText(bean.getName());
        viewHolder.tv_content.setText(bean.getText());


        // The listener is attached on every bind and the flag is checked again inside it, so only
        // a -1 entry launches the screen; other rows hide view_more anyway.
        viewHolder.view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getFlag()==-1){
                    // The option id and titles come from the tapped entry, while vid, model and
                    // the option's template bean come from the adapter fields. "isOther" is true
                    // and "vote_user_bean" is null, since the row stands for the whole list.
                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    bundle.putString("oid", bean.getOptionId());
                    bundle.putInt("model", model);
                    bundle.putSerializable("vote_user_bean", null);
                    bundle.putBoolean("isOther", true);
                    bundle.putSerializable("template_bean", templateTextBean);
                    bundle.putString("vtitle", bean.getvTitle());
                    bundle.putString("vtype", bean.getvTtype());
                    NewIntentUtil.ParamtoNewActivity(mcontext, VoteViewAllAty.class, bundle);

                }
            }
        });
    }

    public void setDataList(List<VoteUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        public void onItemClick(String key, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Looks up the row views once per inflated layout, so binding does no view searches.
     */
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

    public void setTemplateTextBean(TemplateTextBean templateTextBean) {
        this.templateTextBean = templateTextBean;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * No rebind is triggered; the value is only read when a "more" row is tapped.
     */
    public void setModel(int model) {
        this.model = model;
    }
}

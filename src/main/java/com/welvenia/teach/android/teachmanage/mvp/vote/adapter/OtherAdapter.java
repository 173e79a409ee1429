/*
 * Lists the users behind a vote option in a RecyclerView. Ordinary rows show an avatar, a name and
 * text, while a row whose flag is -1 becomes a "more" entry that opens VoteViewAllAty. The vid,
 * model, template and load flag sent to that screen come from setters and are read only when the
 * entry is tapped, so they may be set before or after the list. setDataList swaps in a new list
 * and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteViewAllAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {

    /**
     * Starts empty so that getItemCount is 0 before any data arrives. The list passed to
     * setDataList must not be null, because getItemCount reads its size.
     */
    private List<VoteUserBean> dataList = new ArrayList<>();
    private Context mcontext;

    private TemplateTextBean templateTextBean;
    private String vid;
    private int model;
    private int loadFlag = 0;

    public OtherAdapter(Context context) {
        this.mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_other_image_text_content,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        final VoteUserBean bean = dataList.get(position);

        // Both branches set all three visibilities, because a reused holder may have shown the
        // other kind of row.
        if(bean.getFlag() == -1){
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.item_info.setVisibility(View.GONE);
            viewHolder.view_more.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.item_info.setVisibility(View.VISIBLE);
            viewHolder.view_more.setVisibility(View.GONE);

            ImageLoadUtils.load(mcontext,viewHolder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);
            viewHolder.tv_uname.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        }

        // Name and text are written for every row, including the hidden fields of a flag -1 row.
        viewHolder.tv_uname.setText(bean.getName());
        viewHolder.tv_content.setText(bean.getText());

        // The flag is checked again at tap time. Only a flag -1 row opens the full list, and it
        // does so for that bean's option id.
        viewHolder.view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean.getFlag() == -1){

                    Bundle bundle = new Bundle();
                    bundle.putString("vid", vid);
                    bundle.putString("oid", bean.getOptionId());
                    bundle.putInt("model", model);
                    // The "vote_user_bean" key is put with null, so the key exists but carries no
                    // user.
                    bundle.putSerializable("vote_user_bean",null);
                    bundle.putBoolean("isOther",true);
                    bundle.putSerializable("template_bean", templateTextBean);

                    bundle.putString("vtitle",bean.getvTitle());
                    bundle.putString("vtype",bean.getvTtype());

                    bundle.putInt("loadFlag", loadFlag);  //0-年级 1-班级
                    NewIntentUtil.ParamtoNewActivity(mcontext, VoteViewAllAty.class,bundle);
                }
            }
        });

    }

    /**
     * Keeps the given list itself rather than a copy and redraws all rows. Later changes to that
     * list show only after another notify call.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            iv_head = itemView.findViewById(R.id.iv_head);
            item_info = itemView.findViewById(R.id.item_info);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_more = itemView.findViewById(R.id.view_more);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String id, int state);
    }

    public void setTemplateTextBean(TemplateTextBean templateTextBean){
        this.templateTextBean = templateTextBean;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    /**
     * Like the other setters, this only stores the value; the value reaches the next screen when a
     * "more" entry is tapped.
     */
    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }
}

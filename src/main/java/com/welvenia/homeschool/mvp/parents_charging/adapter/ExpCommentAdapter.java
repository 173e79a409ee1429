/*
 * Displays CmItemBean comments in a RecyclerView using the same item_comment layout as the charge
 * comment list, filling author text, content, avatar and time. Unlike that list, it has no delete
 * handling, so the rows are read-only. setDataList replaces the data and refreshes the whole list.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ExpCommentAdapter extends RecyclerView.Adapter<ExpCommentAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Starts as an empty list so the adapter reports zero items until setDataList supplies data.
     */
    private List<CmItemBean> dataList = new ArrayList<>();

    public ExpCommentAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CmItemBean commentData = dataList.get(position);
        holder.tv_user.setText(commentData.getDesc());
        // Comment text comes from getContent here, whereas the charge comment adapter reads
        // getComment.
        holder.tv_content.setText(commentData.getContent());
        // Passes img_head_defaut as the default resource for the avatar load.
        ImageLoadUtils.load(mcontext, holder.iv_head, commentData.getUserimg(), R.mipmap.img_head_defaut);
        holder.tv_time.setText(commentData.getTime());
    }

    /**
     * Keeps the caller's list instead of copying it and triggers a full refresh; a null argument
     * would make getItemCount throw.
     */
    public void setDataList(List<CmItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_user;
        private TextView tv_time;
        private TextView tv_content;
        private ImageView iv_del;

        public ViewHolder(final View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_user = view.findViewById(R.id.tv_user);
            tv_time = view.findViewById(R.id.tv_time);
            tv_content = view.findViewById(R.id.tv_content);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }
}

/*
 * Shows ChargeCommentBean comments in a RecyclerView, binding each to an item_comment row with
 * author text, content, avatar and time. A delete icon is shown per comment according to its
 * remove flag, but only while isShowDel is true. Taps on the icon go to an optional
 * OnItemDeleteListener with the comment and its position. setDataList swaps in a new list and
 * redraws every row.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ChargeCommentAdapter extends RecyclerView.Adapter<ChargeCommentAdapter.ViewHolder> {

    private OnItemDeleteListener onItemDeleteListener;
    private Context mcontext;
    /**
     * Starts empty so getItemCount returns 0 before setDataList is called.
     */
    private List<ChargeCommentBean> dataList = new ArrayList<>();
    /**
     * Defaults to true; when false every row hides its delete icon regardless of the comment's
     * remove flag.
     */
    private boolean isShowDel = true;

    public ChargeCommentAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ChargeCommentBean commentData = dataList.get(position);
        holder.tv_user.setText(commentData.getDesc());
        holder.tv_content.setText(commentData.getComment());
        ImageLoadUtils.load(mcontext, holder.iv_head, commentData.getUserimg(), R.mipmap.img_head_defaut);
        holder.tv_time.setText(commentData.getTime());
        if (isShowDel) {
            // A remove value of 0 hides the delete icon and 1 shows it, so the bean's own flag
            // decides per comment whether deletion is offered.
            int remove = commentData.getRemove();
            if (remove == 0) {
                holder.iv_del.setVisibility(View.GONE);
            } else if (remove == 1) {
                holder.iv_del.setVisibility(View.VISIBLE);
            }
            // The listener receives the bound position, so a comment bound at index 2 reports 2;
            // the null check lets the adapter run without a delete handler.
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onItemDelete(commentData, position);
                    }
                }
            });
        } else {
            holder.iv_del.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list reference rather than copying it, then refreshes all rows; the list
     * must not be null because getItemCount calls size on it.
     */
    public void setDataList(List<ChargeCommentBean> dataList) {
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

    public boolean isShowDel() {
        return isShowDel;
    }

    /**
     * Does not refresh rows itself, so the change only shows on the next bind, for example after
     * setDataList.
     */
    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(ChargeCommentBean commentBean, int position);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }
}

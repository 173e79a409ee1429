/*
 * Shows feedback comments. Each row has the commenter's avatar, name, time, an optional
 * description, and a horizontal strip of image thumbnails that showPic rebuilds on every bind.
 * Tapping a thumbnail with a non-empty URL opens AlbmWatcherAty through NewIntentUtil with request
 * code 1. The bundle carries the whole image list and the tapped index. setDataList replaces the
 * list and redraws every row.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.CommentBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackCommentAdapter extends RecyclerView.Adapter<FeedBackCommentAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * This empty list is replaced by the constructor argument, so the caller's list is what gets
     * displayed.
     */
    private List<CommentBean> dataList = new ArrayList<>();

    public FeedBackCommentAdapter(Context context, List<CommentBean> list) {
        dataList = list;
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_feedback_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        CommentBean bean = dataList.get(i);
        holder.tv_article.setText(bean.getName());
        // Hidden first so that a recycled row whose earlier comment had a description does not
        // keep showing it.
        holder.tv_comment.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getDescribe())) {
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(bean.getDescribe());
        }

        holder.tv_ctime.setText(bean.getTime());

        // Passes img_head_defaut as the default image for the avatar.
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getUserimg(), R.mipmap.img_head_defaut);

        List<String> oimgs = bean.getOimgs();
        // A null or empty image list hides the whole strip. Otherwise the strip is shown and its
        // thumbnails are rebuilt.
        if (oimgs == null || oimgs.size() == 0) {
            holder.img_scrollview.setVisibility(View.GONE);
        } else {
            holder.img_scrollview.setVisibility(View.VISIBLE);
            showPic(mcontext, holder.ll_img_gallery, oimgs);
        }
    }

    public void setDataList(List<CommentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_article;
        private TextView tv_comment;
        private TextView tv_ctime;
        private HorizontalScrollView img_scrollview;
        private LinearLayout ll_img_gallery;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_article = (TextView) itemView.findViewById(R.id.tv_article);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
            tv_ctime = (TextView) itemView.findViewById(R.id.tv_ctime);
            img_scrollview = (HorizontalScrollView) itemView.findViewById(R.id.img_scrollview);
            ll_img_gallery = (LinearLayout) itemView.findViewById(R.id.ll_img_gallery);

        }
    }

    /**
     * Removes all existing children first, because a recycled row would otherwise keep an earlier
     * comment's thumbnails. It then inflates one item_show_pic view per URL, in list order.
     */
    private void showPic(Context mContext, LinearLayout layout, List<String> imglist) {
        layout.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {//动态添加图片
            String imgUrl = imglist.get(i);
            // Captured per loop step so that each thumbnail opens the viewer at its own picture.
            // For example, the third URL passes imgposition 2.
            final int mPosition = i;

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic, layout, false);

            RImageView imageView = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, imageView, imgUrl, R.mipmap.img_head_defaut);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击图片查看图片
                    // A thumbnail with an empty URL is still added with the default image, but
                    // tapping it does nothing.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", mPosition);
                        // The cast requires the comment's image list to be an ArrayList at
                        // runtime. Any other List type throws ClassCastException when tapped.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                    }
                }
            });
            layout.addView(view);

        }
    }
}

/*
 * Renders EmgCommentBean entries in a RecyclerView; each row shows the commenter name joined to
 * the article text, an optional comment line, a time, an avatar and a horizontal strip of image
 * thumbnails. onBindViewHolder fills the fixed views and hands the image list to showPic, which
 * rebuilds the strip from scratch. Tapping a thumbnail opens AlbmWatcherAty with the full image
 * list and the tapped index, so the viewer can start at that picture. setDataList replaces the
 * backing list and redraws all rows.
 */
package com.dalsarex.welvenia.UI.Login.adapter;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.EmgCommentBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackCommentAdapter extends RecyclerView.Adapter<FeedBackCommentAdapter.ViewHolder> {
    private List<EmgCommentBean> dataList = new ArrayList<>();
    private Context mcontext;

    public FeedBackCommentAdapter(Context context, List<EmgCommentBean> datas) {
        this.dataList = datas;
        this.mcontext = context;
    }

    @Override
    public FeedBackCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_feedback_comment, viewGroup, false);
        return new FeedBackCommentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeedBackCommentAdapter.ViewHolder holder, int i) {
        EmgCommentBean bean = dataList.get(i);
        // Name and article are joined by one space, e.g. cname "Admin" and article "Roof leak"
        // become "Admin Roof leak".
        holder.tv_article.setText(bean.getCname()+" "+bean.getArticle());
        // Hidden first on every bind because holders are recycled; without this reset, a row whose
        // bean has no comment would keep the previous row's comment visible.
        holder.tv_comment.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getComment())) {
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(bean.getComment());
        }
        holder.tv_ctime.setText(bean.getCtime());
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getUserimg(),R.mipmap.img_head_defaut);
        final List<String> imglist = bean.getImgs();
        // The strip is shown only for a non-null, non-empty list, and hidden otherwise, so a
        // recycled row does not show stale thumbnails.
        if (imglist != null && imglist.size() != 0) {
            holder.img_scrollview.setVisibility(View.VISIBLE);
            showPic(mcontext, holder.ll_img_gallery, imglist);
        } else {
            holder.img_scrollview.setVisibility(View.GONE);
        }
    }


    public void setDataList(List<EmgCommentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_article,tv_comment,tv_ctime;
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

    private void showPic(final Context mContext, LinearLayout ll_img_gallery, final List<String> imglist) {
        // Clears thumbnails left from an earlier bind of this recycled row; without it, a row
        // bound twice with three images would hold six.
        ll_img_gallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {
            // Copied into a final local so each click listener keeps its own index, e.g. the third
            // thumbnail sends imgposition 2.
            final int mPosition = i;
            final String imgUrl = imglist.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic, ll_img_gallery, false);
            RImageView img = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext,img,imgUrl,R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A thumbnail with an empty URL still shows the placeholder but does nothing
                    // when tapped.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", mPosition);
                        // The cast requires getImgs() to return an ArrayList; any other List type
                        // would throw ClassCastException here, at click time.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                    }

                }
            });
            ll_img_gallery.addView(view);
        }
    }


}

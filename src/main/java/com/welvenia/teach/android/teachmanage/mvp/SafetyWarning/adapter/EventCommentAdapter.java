/*
 * Lists the comments on an emergency event in a RecyclerView, one EmgCommentBean per row. Each
 * bind writes the author-and-article line, the optional comment text, the time and the avatar. It
 * then builds a horizontal strip of thumbnails through showPic. For comment types 4 and 5 it also
 * shows a link that requests a form detail through PageForwardControl. Tapping a thumbnail opens
 * AlbmWatcherAty on the full image list, starting at that image's index.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter;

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

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.CommonForm.details.FormDetailsAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity.EmergenciesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.EmgCommentBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventCommentAdapter extends RecyclerView.Adapter<EventCommentAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list reference, so changes the
     * caller makes to that list show up after the next notify.
     */
    private List<EmgCommentBean> dataList = new ArrayList<>();
    private Context mcontext;

    public EventCommentAdapter(Context mcontext,List<EmgCommentBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_event_comment,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EmgCommentBean bean = dataList.get(position);
        // Author and article are joined by one space, so cname "X" and article "Y" give "X Y". A
        // null getter result appears as the text "null".
        holder.tv_article.setText(bean.getCname() + " " + bean.getArticle());
        // The comment view is hidden first so that a reused row with no comment does not show it.
        // Text is only set when the comment is non-empty, so the hidden view may still hold old
        // text.
        holder.tv_comment.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.getComment())) {
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(bean.getComment());
        }
        holder.tv_ctime.setText(bean.getCtime());
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getUserimg(),R.mipmap.img_head_defaut);

        // A null or empty image list hides the whole strip. Otherwise showPic rebuilds the gallery
        // from scratch.
        List<String> imgs = bean.getImgs();
        if (imgs == null || imgs.size() == 0) {
            holder.img_scrollview.setVisibility(View.GONE);
        } else {
            holder.img_scrollview.setVisibility(View.VISIBLE);
            showPic(mcontext,holder.ll_img_gallery, imgs);
        }

        // Only types 4 and 5 show the link, each with its own label, and every other type hides
        // it. The click listener is replaced on each bind and captures this bean's relationid and
        // rid.
        int type = bean.getType();
        if(type==4||type==5){
            String relationid = bean.getRelationid();
            String rid = bean.getRid();
            holder.tv_show_detail.setVisibility(View.VISIBLE);
            if (type==4) {
                holder.tv_show_detail.setText("查看调查详情>");
            } else if(type==5){
                holder.tv_show_detail.setText("查看整改详情>");
            }
            holder.tv_show_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YLWLog.v(EmergenciesDetailAty.class + " >>> clicked >>> " + "跳转到表单详情" + FormDetailsAty.class.getName());
                    // The relation id is sent under the key "aid", and the comment's rid is passed
                    // as a separate argument.
                    Map<String, Object> map = new HashMap<>();
                    map.put("aid",relationid);
                    PageForwardControl.requestDetailForm(mcontext,map,rid);
                }
            });
        } else {
            holder.tv_show_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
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
        private TextView tv_article;
        private TextView tv_comment;
        private TextView tv_ctime;
        private HorizontalScrollView img_scrollview;
        private LinearLayout ll_img_gallery;
        private TextView tv_show_detail;

        public ViewHolder(View view) {
            super(view);
            iv_head = view.findViewById(R.id.iv_head);
            tv_article = view.findViewById(R.id.tv_article);
            tv_comment = view.findViewById(R.id.tv_comment);
            tv_ctime = view.findViewById(R.id.tv_ctime);
            img_scrollview = view.findViewById(R.id.img_scrollview);
            ll_img_gallery = view.findViewById(R.id.ll_img_gallery);
            tv_show_detail = view.findViewById(R.id.tv_show_detail);
        }
    }

    /**
     * 显示图片
     */
    private void showPic(final Context mContext, LinearLayout ll_img_gallery, final List<String> imglist) {
        // Old thumbnails are removed first, because a reused row's gallery would otherwise pile up
        // images from earlier binds. One item_show_pic view is then added for each URL, in list
        // order.
        ll_img_gallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {
            final String imgUrl = imglist.get(i);
            // The index is captured for each image, so tapping the third thumbnail opens the
            // viewer at position 2.
            final int mPosition = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_pic, ll_img_gallery, false);
            RImageView imageView = view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, imageView, imgUrl,R.mipmap.img_head_defaut);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a thumbnail whose URL is empty does nothing. Otherwise the viewer
                    // gets the whole list, not just this image.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", mPosition);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                    }

                }
            });
            ll_img_gallery.addView(view);
        }
    }

}

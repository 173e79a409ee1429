/*
 * Lists comments on an event in a RecyclerView, where each EmgCommentBean fills the author and
 * article line, an optional comment, the time, an avatar and a horizontal strip of images.
 * onBindViewHolder sets the text and the avatar, then showPic rebuilds the image strip from the
 * bean's URL list. Tapping an image opens AlbmWatcherAty with that image's index and the full
 * list.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.adapter;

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

public class EventCommentAdapter extends RecyclerView.Adapter<EventCommentAdapter.ViewHolder>{

    /**
     * The constructor replaces this empty ArrayList with the list it is given.
     */
    private List<EmgCommentBean> dataList = new ArrayList<>();
    private Context mcontext;

    public EventCommentAdapter(Context context, List<EmgCommentBean> datas){
        dataList = datas;
        mcontext = context;
    }

    @Override
    public EventCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext)
                .inflate(R.layout.item_event_comment,viewGroup,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(EventCommentAdapter.ViewHolder holder, final int position) {

        EmgCommentBean bean = dataList.get(position);

        // The author name and the article are joined with one space, so "name" and "text" give
        // "name text".
        holder.tv_article.setText(bean.getCname() + " " + bean.getArticle());
        // The comment line is hidden by default so a recycled row does not keep the last comment;
        // it is shown only when the comment is non-empty.
        holder.tv_comment.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(bean.getComment())){
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(bean.getComment());
        }
        holder.tv_ctime.setText(bean.getCtime());
        // Loads the avatar from its URL, passing img_head_defaut as the fallback resource to
        // ImageLoadUtils.
        ImageLoadUtils.load(mcontext, holder.iv_head, bean.getUserimg(),
                R.mipmap.img_head_defaut);

        List<String> imglist = bean.getImgs();
        // The strip is shown only when the bean has at least one image URL. A null or empty list
        // hides the strip but leaves its old child views in place until the next bind that has
        // images.
        if(imglist != null && imglist.size() != 0){
            holder.img_scrollview.setVisibility(View.VISIBLE);
            showPic(mcontext,holder.ll_img_gallery,imglist);
        }else{
            holder.img_scrollview.setVisibility(View.GONE);
        }


    }

    public void setDataList(List<EmgCommentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Clears the gallery first because the holder is reused, then inflates one item_show_pic view
     * per URL, in list order. Each listener captures its own index and URL. A tap on an empty URL
     * does nothing; otherwise the index goes into the Bundle under "imgposition" and the list
     * under "imgList". The list is put in the Bundle through a cast to ArrayList, so the bean must
     * supply an ArrayList.
     */
    private void showPic(Context mContext, LinearLayout ll_img_gallery, List<String> imglist) {
        ll_img_gallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {
            final int mPosition = i;
            final String imgUrl = imglist.get(i);
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.item_show_pic, ll_img_gallery, false);
            RImageView img = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(mContext, img, imgUrl,  R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    class ViewHolder extends RecyclerView.ViewHolder{

        private HorizontalScrollView img_scrollview;
        private LinearLayout ll_img_gallery;
        private RImageView iv_head;
        private TextView tv_article;
        private TextView tv_comment;
        private TextView tv_ctime;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_article = itemView.findViewById(R.id.tv_article);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_ctime = itemView.findViewById(R.id.tv_ctime);

            img_scrollview = itemView.findViewById(R.id.img_scrollview);
            ll_img_gallery = itemView.findViewById(R.id.ll_img_gallery);

        }
    }

}

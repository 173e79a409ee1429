/*
 * Turns a list of MediaBean items into RecyclerView tiles from item_media_type_view3, picking the
 * layout by ftype. Ftype 1 loads an image from the source and may show the iv_correct_pic label, 2
 * shows a colored tile with a play button and length, and 3 shows a video thumbnail with a play
 * button and length. Each bind tags tv_len with the item's source, so the asynchronous thumbnail
 * callback writes only into a holder that still shows that source. A row click clears the playing
 * flag of every other bean and passes the clicked bean to the click listener, while
 * setShowCrrectPic decides whether image tiles show the label.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.VedioRecorder.utils.MediaUtils;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片、音频、视频的适配器MediaBean
 * 图片可显示批改标签
 */
public class MediaAdapter3 extends RecyclerView.Adapter<MediaAdapter3.ViewHolder> {
    private Context mcontext;
    private List<MediaBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Checked on every bind of an ftype 1 row; setting it does not redraw, so rows already shown
     * change only when bound again.
     */
    private boolean showCrrectPic = false;

    /**
     * The caller's list is stored, not copied, and must not be null; ftype 3 items need mcontext
     * to be an Activity because of the casts.
     */
    public MediaAdapter3(Context mcontext, List<MediaBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view3, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        //图片
        //音频
        //视频
        //标签---
        final int position = i;
        final MediaBean bean = dataList.get(position);

        final String fileSource = bean.getSource();
        viewHolder.tv_len.setTag(fileSource);

        // Background and label are reset before branching because holders are recycled: a row that
        // was type 2 or showed the label would otherwise pass its color or label on. Only ftype 1
        // can show the label again, and only type 2 sets a color.
        viewHolder.item_bg.setBackgroundColor(mcontext.getResources().getColor(R.color.trans_parent));
        viewHolder.iv_correct_pic.setVisibility(View.GONE);
        if (bean.getFtype() == 1) {
            if(showCrrectPic){
                viewHolder.iv_correct_pic.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iv_correct_pic.setVisibility(View.GONE);
            }

            viewHolder.iv_head.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mcontext, viewHolder.iv_head, fileSource, R.mipmap.default_avatar_bg);
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_len.setVisibility(View.GONE);
        } else if (bean.getFtype() == 2) {
            viewHolder.item_bg.setBackgroundColor(mcontext.getResources().getColor(R.color.tab_select_color));
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.iv_play.setVisibility(View.VISIBLE);

            viewHolder.tv_len.setVisibility(View.VISIBLE);
            // An empty length clears the text so the recycled holder does not keep another item's
            // length.
            if (!TextUtils.isEmpty(bean.getLength())) {
                viewHolder.tv_len.setText(bean.getLength());
            } else {
                viewHolder.tv_len.setText("");
            }
        } else if (bean.getFtype() == 3) {
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.tv_len.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getLength())) {
                viewHolder.tv_len.setText(bean.getLength());
            } else {
                viewHolder.tv_len.setText("");
            }

            // A cached thumbnail path skips extraction; the image load is skipped once the hosting
            // Activity is destroyed.
            if (!TextUtils.isEmpty(bean.getVideoImgPath())) {
                if(!((Activity)mcontext).isDestroyed()) {
                    ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getVideoImgPath());
                }
            } else {
                // Example: the holder binds video A, starts extraction and is rebound to B before
                // the callback; the tag then reads B, so A's thumbnail is not loaded into B's tile
                // and A's duration is not written.
                MediaUtils.getImageForVideo(fileSource, new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file, String duration) {
                        String imgPath = file.getAbsolutePath();
                        if (!TextUtils.isEmpty(imgPath)) {
                            File imgFile = new File(imgPath);
                            if(!((Activity)mcontext).isDestroyed() && fileSource.equals(viewHolder.tv_len.getTag())) {
                                ImageLoadUtils.load(mcontext, viewHolder.iv_head, imgFile);
                            }
                        }
                        //解决： 正在加载另外一张图片时,这张图片已经加载完成，文本框加载错乱的问题
                        String videoDuration = duration;
                        // Length and thumbnail path are saved into the bean only on a tag match,
                        // so a bean whose holder was rebound first is extracted again on its next
                        // bind.
                        String source = (String) viewHolder.tv_len.getTag();
                        if (fileSource.equals(source)) {
                            viewHolder.tv_len.setText(videoDuration);
                            bean.setLength(videoDuration);
                            bean.setVideoImgPath(imgPath);
                        }
                    }
                });
            }
        }

        //播放状态
        if (bean.isPlaying()) {
            // Set on every bind from the playing flag, so the icon shows the state as of the last
            // bind.
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_stop_play);
        } else {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_play_media);
        }

        //点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No listener means no effect. Otherwise the loop stops every other bean, leaves
                // the clicked bean's flag for the listener, and redraws nothing itself.
                if (onItemClickListener != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        MediaBean mediaBean = dataList.get(i);
                        if (i != position) {
                            mediaBean.setPlaying(false);
                        }
                    }
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }


    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setDataList(List<MediaBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void setShowCrrectPic(boolean showCrrectPic) {
        this.showCrrectPic = showCrrectPic;
    }


    //点击事件接口
    public interface OnItemClickListener {
        //参数：数据  位置
        public void onItemClick(MediaBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    //视图类
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RelativeLayout item_bg;
        private RImageView iv_head;
        private TextView tv_title;
        private TextView tv_len;
        private ImageButton iv_del;
        private ImageView iv_play;
        private TextView iv_correct_pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            item_bg = (RelativeLayout) itemView.findViewById(R.id.item_bg);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_len = (TextView) itemView.findViewById(R.id.tv_len);
            iv_del = (ImageButton) itemView.findViewById(R.id.iv_del);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            iv_correct_pic = (TextView) itemView.findViewById(R.id.iv_correct_pic);
        }
    }


}

/*
 * Turns a list of MediaBean items into RecyclerView tiles whose look depends on ftype. Ftype 1
 * loads an image from the source, 100 shows a fixed local placeholder image and no delete button,
 * 2 shows a colored tile with a play button and length, and 3 shows a video thumbnail with a play
 * button and length. Each bind stores the item's source as the tag of tv_len, and the asynchronous
 * thumbnail callback compares against that tag to tell whether the holder now shows another item.
 * A row click clears the playing flag of every other bean and then reports to the click listener.
 * The delete button shrinks the list, redraws it and then reports to the delete listener.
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

import com.bumptech.glide.Glide;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.VedioRecorder.utils.MediaUtils;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * The constructor and setDataList keep the caller's list itself rather than a copy, so a
     * delete here also removes the item from the caller's list.
     */
    private List<MediaBean> dataList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    public OnItemDeleteListener onItemDeleteListener;

    /**
     * Read on each bind and never triggers a redraw itself; tiles of ftype 100 hide the delete
     * button even when it is true.
     */
    private boolean isShowDelButton = true; //删除按钮显示状态控制

    /**
     * dataList must not be null, since getItemCount calls size on it; for ftype 3 items mcontext
     * is cast to Activity, so it has to be one.
     */
    public MediaAdapter(Context mcontext, List<MediaBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final MediaBean bean = dataList.get(position);

        final String fileSource = bean.getSource();
        // Marks which source this holder currently shows; a recycled holder gets a new tag on
        // every rebind, which the video callback below relies on.
        viewHolder.tv_len.setTag(fileSource);

        if(bean.getFtype() == 1 || bean.getFtype() == 100){
            viewHolder.item_bg.setBackgroundResource(R.drawable.bg_transparent_5);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_len.setVisibility(View.GONE);

            if(bean.getFtype() == 1){
                ImageLoadUtils.load(mcontext, viewHolder.iv_head, fileSource, R.mipmap.default_avatar_bg);
            }else if(bean.getFtype() == 100){
                int localDraw=R.mipmap.small_add_pictures_bg;
                Glide.with(mcontext).load(localDraw).into(viewHolder.iv_head);
            }
        }else if(bean.getFtype() == 2){
            viewHolder.item_bg.setBackgroundResource(R.drawable.bg_btn_blue_5);
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.iv_play.setVisibility(View.VISIBLE);

            viewHolder.tv_len.setVisibility(View.VISIBLE);
            // An empty length clears the text explicitly, since a recycled holder could still show
            // the previous item's length.
            if (!TextUtils.isEmpty(bean.getLength())) {
                viewHolder.tv_len.setText(bean.getLength());
            }else{
                viewHolder.tv_len.setText("");
            }
        } else if(bean.getFtype() == 3) {
            viewHolder.item_bg.setBackgroundResource(R.drawable.bg_transparent_5);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.tv_len.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getLength())) {
                viewHolder.tv_len.setText(bean.getLength());
            }else{
                viewHolder.tv_len.setText("");
            }

            // A cached thumbnail path skips extraction; the image load is skipped once the hosting
            // Activity is destroyed.
            if (!TextUtils.isEmpty(bean.getVideoImgPath())) {
                if(!((Activity)mcontext).isDestroyed()){
                    ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getVideoImgPath());
                }
            } else {
                // The callback may arrive after the holder was rebound. Example: the holder binds
                // video A and starts extraction, then is scrolled and rebound to B, so the tag
                // becomes B; when A's result arrives, neither its image nor its length is written
                // into B's tile.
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
                        // The length and thumbnail path are cached into the bean only on a tag
                        // match, so a bean whose holder was rebound first is extracted again on
                        // its next bind.
                        String source = (String) viewHolder.tv_len.getTag();
                        if (fileSource.equals(source)) {
                            viewHolder.tv_len.setText(duration);
                            bean.setLength(videoDuration);
                            bean.setVideoImgPath(imgPath);
                        }
                    }
                });
            }
        }

        //播放状态
        if (bean.isPlaying()) {
            // The icon follows the bean's playing flag on every bind, including tiles where the
            // play button is hidden.
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_stop_play);
        } else {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_play_media);
        }

        //点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no click listener set, a click changes nothing. Otherwise every bean except
                // the clicked one is set to not playing, and the clicked bean's flag is left for
                // the listener; nothing is redrawn here, so icons change only when rows are bound
                // again.
                if (onItemClickListener != null) {
                    for(int i=0;i<dataList.size();i++){
                        MediaBean mediaBean = dataList.get(i);
                        if(i != position){
                            mediaBean.setPlaying(false);
                        }
                    }
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

        //删除
        if (isShowDelButton) {
            viewHolder.iv_del.setVisibility(View.VISIBLE);
            if(bean.getFtype() == 100){
                viewHolder.iv_del.setVisibility(View.GONE);
            }
        } else {
            viewHolder.iv_del.setVisibility(View.GONE);
        }
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time, redraws the whole list, and only
                // then reports, so the delete listener sees a list that already lacks the bean it
                // is handed.
                dataList.remove(position);
                notifyDataSetChanged();
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(bean, position);
                }
            }
        });
    }


    public void setDataList(List<MediaBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; tiles already on screen keep their delete button state until they are
     * bound again.
     */
    public void setDelButtonVisible(boolean visibleState) {
        this.isShowDelButton = visibleState;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    //点击事件接口
    public interface OnItemClickListener {
        //参数：数据  位置
        public void onItemClick(MediaBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    //删除事件接口
    public interface OnItemDeleteListener {
        //参数：数据  位置
        public void onItemDelete(MediaBean bean, int position);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemActionListener) {
        this.onItemDeleteListener = onItemActionListener;
    }


    //视图类
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private RelativeLayout item_bg;
        private RImageView iv_head;
        private TextView tv_title;
        private TextView tv_len; //音频或者视频时长
        private ImageButton iv_del;
        private ImageView iv_play; //媒体文件播放 点击播放按钮

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            item_bg = (RelativeLayout) itemView.findViewById(R.id.item_bg);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_len = (TextView) itemView.findViewById(R.id.tv_len);
            iv_del = (ImageButton) itemView.findViewById(R.id.iv_del);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
        }
    }


}

/*
 * Shows a list of media attachments (images, voice clips and videos), each bound from a MediaBean
 * according to its ftype. A video thumbnail comes from a stored path or is built asynchronously by
 * MediaUtils. The source stored as the tv_len tag keeps a recycled holder from taking another
 * item's result. A row click clears the playing flag on every other item and hands the clicked
 * bean to the listener, which must handle the play state and the refresh.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.VedioRecorder.utils.MediaUtils;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.ViewHolder> {
    private Context mcontext;
    /**
     * Held by reference. The click handler walks this same list, so replacing it through
     * setDataList changes which items get reset.
     */
    private List<MediaBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MediaAdapter2(Context context, List<MediaBean> list) {
        this.mcontext = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view2, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final MediaBean mediaBean = dataList.get(position);
        final String fileSource = mediaBean.getSource();
        // Tagging with the source lets the async thumbnail callback tell whether this holder still
        // shows the same item.
        viewHolder.tv_len.setTag(fileSource);
        // Reset on every bind, because voice rows switch to the highlight colour and a recycled
        // holder would otherwise keep it.
        viewHolder.item_bg.setBackgroundColor(mcontext.getResources().getColor(R.color.trans_parent));
        // iv_play and tv_len are hidden for images, so a recycled holder shows no stale play or
        // length views.
        if (mediaBean.getFtype() == 1) {//图片
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mcontext, viewHolder.iv_head, fileSource, R.mipmap.default_avatar_bg);
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_len.setVisibility(View.GONE);
        } else if (mediaBean.getFtype() == 2) {//语音
            viewHolder.item_bg.setBackgroundColor(mcontext.getResources().getColor(R.color.tab_select_color));
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.tv_len.setVisibility(View.VISIBLE);
            // An empty length clears the text, so no earlier row's duration remains.
            if (!TextUtils.isEmpty(mediaBean.getLength())) {
                viewHolder.tv_len.setText(mediaBean.getLength());
            } else {
                viewHolder.tv_len.setText("");
            }
        } else if (mediaBean.getFtype() == 3) {//视频
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.tv_len.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mediaBean.getLength())) {
                viewHolder.tv_len.setText(mediaBean.getLength());
            } else {
                viewHolder.tv_len.setText("");
            }
            if (!TextUtils.isEmpty(mediaBean.getVideoImgPath())) {
                // The context is cast to Activity, so it must be one. Loading into a destroyed
                // activity is skipped.
                if (!((Activity) mcontext).isDestroyed()) {
                    ImageLoadUtils.load(mcontext, viewHolder.iv_head, mediaBean.getVideoImgPath());
                }
            } else {
                // With no stored thumbnail, the frame and length are fetched asynchronously. The
                // result arrives after this bind returns, possibly on a holder that has since been
                // rebound.
                MediaUtils.getImageForVideo(fileSource, new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file, String len) {
                        String videoImgPath = file.getAbsolutePath();
                        if (!TextUtils.isEmpty(videoImgPath)) {
                            // The image, like the length and path, is applied only when the tag
                            // still matches.
                            File f = new File(videoImgPath);
                            if (!((Activity) mcontext).isDestroyed() && fileSource.equals(viewHolder.tv_len.getTag())) {
                                ImageLoadUtils.load(mcontext, viewHolder.iv_head, f);
                            }
                        }
                        String tagPath = (String) viewHolder.tv_len.getTag();
                        if (fileSource.equals(tagPath)) {
                            viewHolder.tv_len.setText(len);
                            // Storing the length and path on the bean sends the next bind of this
                            // item down the stored-path branch, which skips the fetch.
                            mediaBean.setLength(len);
                            mediaBean.setVideoImgPath(videoImgPath);
                        }
                    }
                });
            }
        }
        // The play icon follows isPlaying for every type, including images, whose play button is
        // hidden.
        if (mediaBean.isPlaying()) {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_stop_play);
        } else {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_play_media);
        }
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Every other item is marked not playing, while the clicked item's flag is
                    // left for the listener to change. Nothing is notified here, so the listener
                    // must refresh the list.
                    for (int i = 0; i < dataList.size(); i++) {
                        MediaBean mediaBean = dataList.get(i);
                        if (i != position) {
                            mediaBean.setPlaying(false);
                        }
                    }
                    // This mediaBean is the bound item captured at bind time. The loop variable of
                    // the same name is scoped inside the loop.
                    onItemClickListener.onItemClick(mediaBean, position);
                }
            }
        });
    }

    public void setDataList(List<MediaBean> dataList) {
        this.dataList = dataList;
        // Rebinds every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item, item_bg;
        private RImageView iv_head;
        private TextView tv_title, tv_len;
        private ImageButton iv_del;
        private ImageView iv_play;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            item_bg = itemView.findViewById(R.id.item_bg);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_len = itemView.findViewById(R.id.tv_len);
            iv_del = itemView.findViewById(R.id.iv_del);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MediaBean mediaBean, int pos);

    }
}

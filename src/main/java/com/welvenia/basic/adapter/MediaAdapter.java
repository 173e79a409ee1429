/*
 * Shows MediaBean items as tiles in a RecyclerView and picks each tile's look from getFtype. Type
 * 1 loads the source as a picture, type 100 shows a fixed add drawable, type 2 shows a play icon
 * and a length on a blue background, and type 3 shows a video frame with its length and a play
 * icon. When a type 3 bean has no stored frame path, the frame and its time are fetched
 * asynchronously and written back into the bean, so later binds load them directly. Each row's
 * tv_len tag holds the source it was bound to, and callbacks that arrive after the holder is
 * reused are dropped. Row taps clear the playing flag on all other items and then go to
 * onItemClickListener. Delete taps go to onItemDeleteListener.
 */
package com.welvenia.basic.adapter;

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

import com.bumptech.glide.Glide;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.VedioRecorder.utils.MediaUtils;
import com.welvenia.basic.bean.MediaBean;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    private Context mcontext;
    private List<MediaBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * When false, no row shows the delete button. When true, every row except the type 100 add
     * tile shows it.
     */
    private boolean isShowDelButton = true;

    public MediaAdapter(Context context, List<MediaBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.mcontext).inflate(R.layout.item_media_type_view, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // bean and fileSource are final so the async frame callback and the click listeners can
        // use them after this method returns.
        final MediaBean bean = dataList.get(i);
        final String fileSource = bean.getSource();
        // Marks the holder with the source it now shows. The frame callback compares against this
        // tag to find out whether the holder has since been rebound to another item.
        viewHolder.tv_len.setTag(fileSource);
        // Types 1 and 100 use a transparent background with only the picture view visible, and
        // they hide the play icon and the length.
        if (bean.getFtype() == 1 || bean.getFtype() == 100) {
            viewHolder.item_bg.setBackgroundResource(R.drawable.bg_transparent_5);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.tv_len.setVisibility(View.GONE);
            if (bean.getFtype() == 1) {
                ImageLoadUtils.load(mcontext, viewHolder.iv_head, fileSource, R.mipmap.default_avatar_bg);
            } else if (bean.getFtype() == 100) {
                // Clears any length text left from a recycled row, even though the label is hidden
                // here.
                viewHolder.tv_len.setText("");
                int image=R.drawable.ic_add_rect_fill_f2f2f2;
                Glide.with(mcontext).load(image).into(viewHolder.iv_head);
            }
        } else if (bean.getFtype() == 2) {

            viewHolder.item_bg.setBackgroundResource(R.drawable.bg_btn_blue_5);
            viewHolder.iv_head.setVisibility(View.GONE);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.tv_len.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty covers null as well as "". Either case shows blank text, which
            // also wipes text left from the row's previous item.
            if (!TextUtils.isEmpty(bean.getLength())) {
                viewHolder.tv_len.setText(bean.getLength());
            } else {
                viewHolder.tv_len.setText("");
            }


        } else if (bean.getFtype() == 3) {
            //视频
            viewHolder.item_bg.setBackgroundResource(R.drawable.bg_transparent_5);
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            viewHolder.tv_len.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getLength())) {
                viewHolder.tv_len.setText(bean.getLength());
            } else {
                viewHolder.tv_len.setText("");
            }

            // A stored frame path means an earlier bind already produced the frame, so it is
            // loaded directly and no new frame is requested.
            if (!TextUtils.isEmpty(bean.getVideoImgPath())) {

                // This cast needs the adapter to be built with an Activity context, or it throws.
                // No image is loaded once that Activity is destroyed.
                if (!((Activity) mcontext).isDestroyed()) {
                    ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getVideoImgPath());
                }
            } else {

                // With no stored frame, MediaUtils is asked for one, and the callback receives the
                // frame file and a time string.
                MediaUtils.getImageForVideo(fileSource, new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file, String time) {
                        String absolutePath = file.getAbsolutePath();
                        if (!TextUtils.isEmpty(absolutePath)) {
                            File f = new File(absolutePath);
                            // The frame is loaded only if the holder still shows this source.
                            // Otherwise a recycled row would show another video's frame.
                            if (!((Activity) mcontext).isDestroyed() && fileSource.equals(viewHolder.tv_len.getTag())) {
                                ImageLoadUtils.load(mcontext, viewHolder.iv_head, f);
                            }
                        }
                        String pathTag = (String) viewHolder.tv_len.getTag();

                        // The time and frame path are saved on the bean only while the row still
                        // matches. If the row was rebound first, the result is dropped and the
                        // next bind of this item asks again.
                        if (fileSource.equals(pathTag)) {
                            viewHolder.tv_len.setText(time);
                            bean.setLength(time);
                            bean.setVideoImgPath(absolutePath);
                        }

                    }
                });

            }

        }
        // Only types 2 and 3 make the play icon visible, so the playing flag can only be seen on
        // those types.
        if (bean.isPlaying()) {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_stop_play);
        } else {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_play_media);
        }
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The tapped item's own flag is left alone, so afterwards at most the tapped
                    // item can still be marked playing. Nothing here redraws the rows, so the
                    // icons change only after a later rebind. With no listener set, no flags
                    // change.
                    for (int index = 0; index < dataList.size(); index++) {
                        MediaBean b = dataList.get(index);
                        if(index!=i){
                            b.setPlaying(false);
                        }
                    }
                    // i is the position captured when the row was bound.
                    onItemClickListener.onItemClick(bean, i);
                }
            }
        });

        // The delete button's visibility is set on every bind, so a recycled holder never keeps
        // the previous item's state.
        if(isShowDelButton){
            viewHolder.iv_del.setVisibility(View.VISIBLE);
            if (bean.getFtype()==100){
                viewHolder.iv_del.setVisibility(View.GONE);
            }
        }else{
            viewHolder.iv_del.setVisibility(View.GONE);
        }
        // The listener is always attached, but a hidden button receives no taps.
        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(bean, i);
                }
            }
        });

    }

    public void setDataList(List<MediaBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * This does not call notifyDataSetChanged, so rows already on screen keep their old button
     * state until they are rebound.
     */
    public void setDelButtonVisible(boolean boo) {
        this.isShowDelButton = boo;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private ImageButton iv_del;
        private ImageView iv_play;
        private RelativeLayout ll_item;
        private RelativeLayout item_bg;
        private TextView tv_title;
        private TextView tv_len;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            item_bg = itemView.findViewById(R.id.item_bg);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_len = (TextView) itemView.findViewById(R.id.tv_len);
            iv_del = (ImageButton) itemView.findViewById(R.id.iv_del);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MediaBean data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The field is public, so it can be assigned directly as well as through the setter.
     */
    public OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(MediaBean data, int position);
    }
}

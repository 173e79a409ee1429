/*
 * Binds MediaBean entries into rows whose look follows the bean's ftype. Type 1 loads the source
 * as a picture. Type 2 shows a highlighted row with a play icon and length text. Type 3 shows a
 * video thumbnail with a play icon and length. For type 3 rows without a cached thumbnail,
 * MediaUtils extracts a frame asynchronously, and the result is written only if the row's tag
 * still matches. A row click clears the playing flag of every other bean and hands the clicked
 * bean to the listener; the play icon shows isPlaying only on the next bind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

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

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.VedioRecorder.utils.MediaUtils;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter3 extends RecyclerView.Adapter<MediaAdapter3.ViewHolder> {
    /**
     * Replaced by the constructor and by setDataList with the caller's own list reference, so
     * outside edits appear after a notify call.
     */
    private List<MediaBean> dataList = new ArrayList<>();
    private Context mcontext;

    /**
     * Read only for ftype 1 rows.
     */
    private boolean showCrrectPic = false;


    public MediaAdapter3(Context context, List<MediaBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_media_type_view3, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final MediaBean bean = dataList.get(position);
        String fileSource = bean.getSource();
        // The source is stored as a tag so the asynchronous thumbnail callback below can tell
        // whether this recycled holder still shows the same bean.
        viewHolder.tv_len.setTag(fileSource);

        // Holders are reused, so the background and the correct-picture badge are reset first;
        // only the ftype 2 and ftype 1 branches turn them back on.
        viewHolder.item_bg.setBackgroundColor(mcontext.getResources().getColor(R.color.trans_parent));
        viewHolder.iv_correct_pic.setVisibility(View.GONE);
        if (bean.getFtype() == 1) {
            if (showCrrectPic) {
                viewHolder.iv_correct_pic.setVisibility(View.VISIBLE);
            } else {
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

            // A null or empty length clears the text, so a recycled row does not keep another
            // row's duration.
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


            // Once a thumbnail path is cached on the bean, that thumbnail is loaded and the video
            // frame is not extracted again.
            if (!TextUtils.isEmpty(bean.getVideoImgPath())) {
                // The context is cast to Activity here, so the adapter must be built with an
                // Activity; loading is skipped once it is destroyed.
                if (!((Activity) mcontext).isDestroyed()) {
                    ImageLoadUtils.load(mcontext, viewHolder.iv_head, bean.getVideoImgPath());
                }

            } else {
                // The callback receives the extracted frame file and the length string, and it may
                // arrive after this holder was rebound to another bean.
                MediaUtils.getImageForVideo(fileSource, new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file, String length) {
                        String absolutePath = file.getAbsolutePath();
                        if (!TextUtils.isEmpty(absolutePath) && fileSource.equals(viewHolder.tv_len.getTag())) {
                            File file1 = new File(absolutePath);
                            if (!((Activity) mcontext).isDestroyed()) {
                                ImageLoadUtils.load(mcontext, viewHolder.iv_head, file1);
                            }
                        }

                        // Only apply the result if this holder still shows the same source
                        String tag = (String) viewHolder.tv_len.getTag();
                        if (fileSource.equals(tag)) {
                            viewHolder.tv_len.setText(length);
                            // These writes fill the cache read by the branch above; if
                            // absolutePath is empty, the stored path stays empty and the next bind
                            // extracts again.
                            bean.setLength(length);
                            bean.setVideoImgPath(absolutePath);
                        }
                    }
                });

            }
        }

        // Placed after the type branches so every type, including ftype 1 whose play icon is
        // hidden, gets an icon matching isPlaying.
        if (bean.isPlaying()) {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_stop_play);
        } else {
            viewHolder.iv_play.setBackgroundResource(R.mipmap.ic_play_media);
        }


        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, nothing changes, not even the playing flags.
                if (onItemClickListener != null) {

                    // Example: with three beans and a click on position 1, beans 0 and 2 get
                    // setPlaying(false) while bean 1 keeps its flag. No notify is called, so the
                    // listener must refresh. The loop's local bean is scoped to the loop body, so
                    // the call below still passes the bound bean.
                    for (int i = 0; i < dataList.size(); i++) {
                        MediaBean bean = dataList.get(i);
                        if (i != position) {
                            bean.setPlaying(false);
                        }
                    }

                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    public void setDataList(List<MediaBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the views of item_media_type_view3 so each bind does not repeat findViewById.
     */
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


    private OnItemClickListener onItemClickListener;

    /**
     * Only stores the flag; rows already on screen change only after the caller notifies the
     * adapter.
     */
    public void setShowCrrectPic(boolean showCrrectPic) {
        this.showCrrectPic = showCrrectPic;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MediaBean bean, int position);
    }
}

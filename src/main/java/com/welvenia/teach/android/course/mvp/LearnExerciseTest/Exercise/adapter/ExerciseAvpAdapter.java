/*
 * Binds an exercise's media attachments into list cells, choosing by item type which of the
 * thumbnail, play button and length label are shown. Type 0 loads the file as an image. Type 2
 * shows a blue background with the play button and length text. Type 3 shows a thumbnail and the
 * play controls, with the thumbnail and duration filled in asynchronously from the video file. The
 * delete icon is always hidden, and the play icon switches between stop and play according to
 * isPlaying.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.VedioRecorder.utils.MediaUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.McontentBean;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.List;

public class ExerciseAvpAdapter  extends BaseQuickAdapter<McontentBean, BaseViewHolder> {

    public ExerciseAvpAdapter(int layoutResId, @Nullable List<McontentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, final McontentBean item) {
       final RelativeLayout itemBg = helper.getView(R.id.item_bg);
        final RImageView img = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tv_title);
        final ImageView ivPlay = helper.getView(R.id.iv_play);
        final TextView tv_len = helper.getView(R.id.tv_len);
        ImageView ivDel = helper.getView(R.id.iv_del);
        ivDel.setVisibility(View.GONE);
        // Tags the length label with the bound item so the asynchronous thumbnail callback can
        // tell whether this recycled cell still shows the same item.
        tv_len.setTag(R.id.tv_len, item);
        //图片为0    视频缩略图3
        switch (item.getType()) {
            case 0:
                ivPlay.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                tv_len.setVisibility(View.GONE);
                ImageLoadUtils.load(mContext,img,item.getFn());
                break;
            // Type 1 sets no views here.
            case 1:

                break;
            case 2:
                itemBg.setBackgroundResource(R.drawable.bg_btn_blue_5);
                img.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
                tv_len.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getViedolen())) {
                    tv_len.setText(item.getViedolen());
                } else {
                    tv_len.setText("");
                }
                break;
            case 3:
                ivPlay.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                tv_len.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getViedolen())) {
                    tv_len.setText(item.getViedolen());
                } else {
                    tv_len.setText("");
                }

                MediaUtils.getImageForVideo(item.getFn(), new MediaUtils.OnLoadVideoImageListener() {

                    @Override
                    public void onLoadImage(File file,String duration) {
                        // The callback may arrive after the cell was rebound to another item; its
                        // result is then dropped rather than drawn over the new content.
                        if (tv_len.getTag(R.id.tv_len) != item) {
                            return;
                        }

                        String  path = file.getAbsolutePath();//拿到图片的绝对路径

                        if (!TextUtils.isEmpty(path)) {
                            File f = new File(path);
                            //图片
                            if (!((Activity) mContext).isDestroyed()) {
                                ImageLoadUtils.load(mContext, img, f);
                            }

                        }

                        // The duration from the callback replaces the length text set from
                        // getViedolen above.
                        tv_len.setText(duration);
                    }

                });
                break;

        }



        // Set on every bind, so a recycled cell shows the icon for its current item's playing
        // state.
        if(item.isPlaying()){
            ivPlay.setBackgroundResource(R.mipmap.ic_stop_play);
        }else{
            ivPlay.setBackgroundResource(R.mipmap.ic_play_media);
        }

    }
}

/*
 * Draws media tiles for one post, chosen by type: 1 image, 2 video, 3 recording. For non-image
 * types it adds a time label and a play/stop icon that follows isPlaying. Video tiles get their
 * first frame through MediaMetadataRetriever in a posted runnable. Video and recording durations
 * come from the seconds string ft, and a recording's playTime, when present, replaces the duration
 * so playback progress can be shown. isChildFileList, set by PunchCardDynamicAdapter, switches
 * image loading from rounded to plain.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;

import java.util.HashMap;
import java.util.List;

import lombok.SneakyThrows;

public class PunchCardFileAdapter extends BaseQuickAdapter<PunchCardFileBean, BaseViewHolder> {

    /**
     * False unless setChildFileList(true) is called, in which case images load without rounded
     * corners.
     */
    boolean isChildFileList;

    public PunchCardFileAdapter(int layoutResId, @Nullable List<PunchCardFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PunchCardFileBean item) {
        // Only recordings (type 3) get the blue background, and all other types get a transparent
        // one.
        helper.setBackgroundRes(R.id.iv_file, item.type == 3 ? R.drawable.bg_btn_blue_5 : R.drawable.bg_transparent_5);
        helper.getView(R.id.tv_time).setVisibility(item.type != 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_play).setVisibility(item.type != 1 ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.iv_play, item.isPlaying ? R.mipmap.ic_stop_play : R.mipmap.ic_play_media);
        //1是图片，2是视频，3是录音，4是本地附件,5是公众号，6是外部链接
        if (item.type == 1) {
            if (!TextUtils.isEmpty(item.fn)) {
                if(!isChildFileList) {
                    ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_file), item.fn, (int) mContext.getResources().getDimension(R.dimen.dp5));
                }else {
                    ImageLoadUtils.load(mContext, (ImageView) helper.getView(R.id.iv_file), item.fn);
                }
            } else {
                // An image tile with no file path shows the bundled default picture.
                helper.setImageResource(R.id.iv_file, R.mipmap.img_head_defaut);
            }
        } else if (item.type == 2) {
            // Posting runs the frame extraction from the view's message queue after convert
            // returns, not inline during binding.
            helper.getView(R.id.iv_file).post(new Runnable() {
                // Lets checked exceptions from the block leave run() without a throws clause.
                @SneakyThrows
                @Override
                public void run() {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // 根据文件路径获取缩略图
                        retriever.setDataSource(item.fn, new HashMap());
                        // 获得第一帧图片
                        Bitmap bitmap = retriever.getFrameAtTime();
                        helper.setImageBitmap(R.id.iv_file, bitmap);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } finally {
                        // Released in finally so the retriever is freed whether or not a frame was
                        // read.
                        retriever.release();
                    }
                }
            });
            if (!TextUtils.isEmpty(item.ft)) {
                // ft holds seconds and may carry a fraction, which is truncated. For example
                // "125.7" gives 125, so minute 2 and second 5 are formatted through
                // str_video_time. A non-numeric ft makes Double.valueOf throw
                // NumberFormatException.
                int time = Double.valueOf(item.ft).intValue();
                int minute = time / 60;
                int second = time % 60;
                helper.setText(R.id.tv_time, mContext.getString(R.string.str_video_time, minute, second));
            } else {
                helper.setText(R.id.tv_time, "");

            }
        } else if (item.type == 3) { //录音
            if (!TextUtils.isEmpty(item.ft)) {
                // While a recording plays, playTime holds the progress text and replaces the total
                // duration. When it is empty the duration from ft is shown.
                if (TextUtils.isEmpty(item.playTime)) {
                    int time = Double.valueOf(item.ft).intValue();
                    int minute = time / 60;
                    int second = time % 60;
                    helper.setText(R.id.tv_time, mContext.getString(R.string.str_video_time, minute, second));
                } else {
                    YLWLog.d("ccy", "刷新播放录位置：" + helper.getAdapterPosition());
                    helper.setText(R.id.tv_time, item.playTime);
                }
            } else {
                helper.setText(R.id.tv_time, "");
            }
        }
        // Taps on the tile and on the play icon are child clicks that the owner handles.
        helper.addOnClickListener(R.id.iv_file);
        helper.addOnClickListener(R.id.iv_play);
    }


    public void setChildFileList(boolean childFileList) {
        isChildFileList = childFileList;
    }
}

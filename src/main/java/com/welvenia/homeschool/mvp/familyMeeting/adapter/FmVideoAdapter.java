/*
 * Binds meeting media items into cards with a thumbnail, a duration, a play icon and a delete
 * button. Type 0 items take their thumbnail from MediaUtils.getImageForVideo through a callback,
 * guarded by a position tag on the duration view. Type 2 items load their URL straight into the
 * image and hide the duration and play icon. The user type and publish type are read on each bind
 * to decide whether the delete button shows.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.VedioRecorder.utils.MediaUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class FmVideoAdapter extends BaseQuickAdapter<FmAudioVideoBean, BaseViewHolder> {
    private int pubType;
    private int mUserType;
    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public int  getUserType() {
        return mUserType;
    }

    public void setUserType(int userType) {
        this.mUserType = userType;
    }

    public FmVideoAdapter(@Nullable List<FmAudioVideoBean> data) {
        super(R.layout.item_fm_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAudioVideoBean item) {

        RImageView imageView = helper.getView(R.id.img_video_show_img);
        // An empty length becomes "0" so the parse gets digits; for example, "90" reaches
        // TimerUtil as 90.
        String videoLength = TextUtils.isEmpty(item.getLength()) ? "0" : item.getLength();
        String time = TimerUtil.getTimeSecond(Integer.valueOf(videoLength));
        helper.setText(R.id.tv_duration, time);
        if (item.getType() == 0) {
            helper.setGone(R.id.tv_duration, true);
            helper.setGone(R.id.img_play, true);
            TextView tvDuration = helper.getView(R.id.tv_duration);
            // The bound layout position is stored on the duration view. The callback compares it
            // with the tag, so a result that arrives after the view was rebound to another
            // position is dropped.
            final int boundPosition = helper.getLayoutPosition();
            tvDuration.setTag(boundPosition);
            MediaUtils.getImageForVideo(item.getUrl(), new MediaUtils.OnLoadVideoImageListener() {

                @Override
                public void onLoadImage(File file, String url) {
                    String netPath = file.getAbsolutePath();
                    if (!TextUtils.isEmpty(netPath)) {
                        File mFile = new File(netPath);
                        // Loads only while the activity is alive and the view still belongs to this
                        // position; this cast assumes mContext is an Activity.
                        if (!((Activity) mContext).isDestroyed()
                                && (Integer) tvDuration.getTag() == boundPosition) {
                            ImageLoadUtils.load(mContext, imageView, mFile);
                        }
                    }

                    if ((Integer) tvDuration.getTag() == boundPosition) {
                        //秒转毫秒
                        long s = Long.parseLong(videoLength) * 1000;
                        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                        String dateString = formatter.format(s);
                        tvDuration.setText(dateString);
                    }
                }
            });
        } else if (item.getType() == 2) {
            ImageLoadUtils.load(mContext, imageView, item.getUrl());
            // The tag is updated here as well, so a pending type 0 callback for this view's
            // earlier position no longer matches and leaves the view alone.
            helper.getView(R.id.tv_duration).setTag(helper.getLayoutPosition());

            helper.setGone(R.id.tv_duration, false);
            helper.setGone(R.id.img_play, false);
        }

        ImageView imgDele = helper.getView(R.id.img_dele);
        // The delete button shows only when the user type is not 0 and the publish type is neither
        // 1 nor 2. For example, user type 1 with publish type 0 shows it.
        if (mUserType == 0) {
            imgDele.setVisibility(View.GONE);
        } else {
            if(pubType==1||pubType==2){
                imgDele.setVisibility(View.GONE);
            }else {
                imgDele.setVisibility(View.VISIBLE);
            }

        }


        // Taps on the delete button and on the card both go to the adapter's item-child click
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.img_dele);
        helper.addOnClickListener(R.id.cl_item);
    }
}

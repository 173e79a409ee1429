/*
 * Binds audio recordings to rows with the name, a duration from TimerUtil.getTimeSecond and a play
 * or stop icon that follows isPlay. The delete and play views are child clicks handled through the
 * item-child listener. The delete icon is hidden for parents and, for everyone, once the meeting
 * is published.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;

import java.util.List;

public class FmAudioAdapter extends BaseQuickAdapter<FmAudioVideoBean, BaseViewHolder> {

    public int getUserType() {
        return mUserType;
    }

    /**
     * A value of 1 or 2 hides the delete icon for every user type.
     */
    private int pubType = 0;//发布状态 0、未发布 1、主持人已发布 2、服务人员已发布

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public void setUserType(int userType) {
        mUserType = userType;
    }

    /**
     * A value of 0 hides the delete icon whatever pubType is.
     */
    private int mUserType;//登录者的类型:   0、家长 1、主持人 2、副主持人 3、服务人员


    public FmAudioAdapter(@Nullable List<FmAudioVideoBean> data) {
        super(R.layout.item_fm_audio, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAudioVideoBean item) {

        helper.setText(R.id.tv_audio_title, item.getName());

        SeekBar sb_audio_progress = helper.getView(R.id.sb_audio_progress);//进度条
        // A null or empty length counts as "0". A non-numeric length makes Integer.valueOf throw
        // NumberFormatException.
        String  duration = TextUtils.isEmpty(item.getLength())?"0":item.getLength();

        String  intervalTime = TimerUtil.getTimeSecond(Integer.valueOf(duration));

        helper.setText(R.id.tv_duration,intervalTime);//录音时长
        helper.setText(R.id.tv_audio_title,item.getName());//录音名称

        helper.addOnClickListener(R.id.img_dele);//删除
        helper.addOnClickListener(R.id.img_play);

        // The icon is set on audio_play, while the click is registered on img_play.
        if(item.isPlay()){
            helper.setImageResource(R.id.audio_play,R.mipmap.ic_stop_play);
        }else {
            helper.setImageResource(R.id.audio_play,R.mipmap.x_play_icon);
        }

        ImageView imgDele=helper.getView(R.id.img_dele);

        // The parent check comes first, then the publish check; only non-parents on an unpublished
        // meeting see delete.
        if(mUserType==0){//家长 隐藏删除图标

            imgDele.setVisibility(View.GONE);
        }else if(pubType == 1 || pubType == 2){//已发布 隐藏

            imgDele.setVisibility(View.GONE);
        }else
        {
            imgDele.setVisibility(View.VISIBLE);
        }
    }
}

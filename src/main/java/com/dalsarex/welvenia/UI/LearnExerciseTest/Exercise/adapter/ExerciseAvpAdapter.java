/*
 * Binds each McontentBean into a media row chosen by its type: 0 loads an image from getFn, 2
 * shows a blue tile with the play button and length, and 3 shows the play button over a thumbnail
 * taken from the video at getFn. Type 1 changes no views. The delete icon is hidden for every
 * item. After the type branch, the play icon follows isPlaying, so flipping that flag and
 * rebinding swaps between the play and stop images.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.McontentBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.VedioRecorder.utils.MediaUtils;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.List;

public class ExerciseAvpAdapter extends BaseQuickAdapter<McontentBean,BaseViewHolder>{
    public ExerciseAvpAdapter(int layoutResId, @Nullable List<McontentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, McontentBean item) {

        final RelativeLayout item_bg=helper.getView(R.id.item_bg);
        final RImageView img=helper.getView(R.id.iv_head);
        TextView view=helper.getView(R.id.tv_title);
        final ImageView    iv_play = helper.getView(R.id.iv_play);
        final TextView   tv_len = helper.getView(R.id.tv_len);
        ImageView iv_del=helper.getView(R.id.iv_del);
        // Delete is hidden in every row here.
        iv_del.setVisibility(View.GONE);
        switch (item.getType()){
            case 0:
                iv_play.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                tv_len.setVisibility(View.GONE);
                ImageLoadUtils.load(mContext,img,item.getFn());
                break;
            case 1:

                break;
            case 2:
                item_bg.setBackgroundResource(R.drawable.bg_btn_blue_5);
                img.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
                tv_len.setVisibility(View.VISIBLE);
                // Empty or null lengths show blank text instead of the text left by an earlier
                // row.
                if (!TextUtils.isEmpty(item.getViedolen())){
                    //录音 显示长度
                    tv_len.setText(item.getViedolen());
                }else{
                    tv_len.setText("");
                }
                break;
            case 3:
                iv_play.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                tv_len.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getViedolen())){
                    //录音 显示长度
                    tv_len.setText(item.getViedolen());
                }else{
                    tv_len.setText("");
                }
                // The thumbnail and length arrive through a callback, which may be after this row
                // has been bound.
                MediaUtils.getImageForVideo(item.getFn(), new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file,String str) {
                        String imgPath = file.getAbsolutePath();
                        if (!TextUtils.isEmpty(imgPath)) {
                            //加载第一帧作为视频的缩略图
                            File file1=new File(imgPath);
                            //Activity未销毁时才加载图片
                            if (!((Activity) mContext).isDestroyed()) {
                                ImageLoadUtils.load(mContext, img,file1);
                            }
                        }
                        // The length reported with the frame replaces the getViedolen text set
                        // above.
                        tv_len.setText(str);
                    }
                });
                break;
        }

        // Runs for every type, so the icon always matches the playing flag.
        if (item.isPlaying()){
            iv_play.setBackgroundResource(R.mipmap.ic_stop_play);
        }else{
            iv_play.setBackgroundResource(R.mipmap.ic_play_media);
        }
    }



}

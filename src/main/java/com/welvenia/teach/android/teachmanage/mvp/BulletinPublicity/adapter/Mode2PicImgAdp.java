/*
 * Draws template 2's picture strip, where each ExImage is either an add tile (image type 0) or a
 * picture. Pictures load scaled to a fixed width: the screen width minus 30 dp. The delete button
 * shows only when the list holds more than two entries. Taps on the add tile, the delete button or
 * a picture go to the ModeSel2CallBack, which decides what to change.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSel2CallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 *
 * 模板2，图片列表
 *
 */
public class Mode2PicImgAdp<T> extends BaseQuickAdapter<ExImage,BaseViewHolder> {

    private ModeSel2CallBack imageSelCallBack;
    /**
     * For example, if dip2px gives 90 px for 30 dp on a 1080 px screen, every picture is sized for
     * 990 px.
     */
    private int width = 0;
    private int type = 0;
    private boolean isScrolling = false;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public Mode2PicImgAdp(Context ctx, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        width = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(ctx,30.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExImage item) {
        RImageView imgPic = helper.getView(R.id.imgPic);
        ImageView deleteView = helper.getView(R.id.imgDelete);
        RelativeLayout addView = helper.getView(R.id.relAdd);

        // Type 0 marks the add tile. Any other type is drawn as a picture.
        if(item.getImageType() == 0){
            addView.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }else {
            addView.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            // The count includes the add tile. For instance, an add tile plus two pictures makes 3
            // entries, so delete is shown.
            if(getData().size() <= 2){//大于2张才显示删除按钮
                deleteView.setVisibility(View.GONE);
            }else{
                deleteView.setVisibility(View.VISIBLE);
            }

            // Loading is posted to run later on the UI thread, after the current bind returns.
            imgPic.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtils.loadRatio(mContext,imgPic,item.getFilePath(),width);
                }
            });
        }

        // All three click handlers are set whatever the item type; the hidden views cannot receive
        // taps.
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageSelCallBack != null){
                    imageSelCallBack.addImage();
                }
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageSelCallBack != null){
                    // Reads the adapter position at click time, so it matches the row's current
                    // index.
                    imageSelCallBack.deleteImage(helper.getAdapterPosition());
                }
            }
        });

        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picture tap calls the addImage overload that takes a position, which is
                // distinct from the add tile's no-argument call.
                imageSelCallBack.addImage(helper.getAdapterPosition());
            }
        });

    }

    /**
     * Every click handler forwards to this callback.
     */
    public void setListener(ModeSel2CallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

/*
 * Drives an image picker grid of ExImage items. An item with image type 0 is the add tile, and any
 * other type is a picture, loaded after layout at a width derived from the screen. Taps go to the
 * ModeSel2CallBack set with setListener. The add tile calls addImage with no position, a delete
 * icon calls deleteImage with the row position, and a picture calls addImage with its position.
 * Delete icons only show when the list holds more than two items.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSel2CallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class Mode2PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {
    private ModeSel2CallBack imageSelCallBack;
    private boolean isScrolling = false;
    private int type = 0;

    private int width = 0;

    public Mode2PicImgAdp(Context mContext, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // The target width is the screen width minus 30 dp. For example, if dip2px turns 30 dp
        // into 90 px on a 1080 px wide screen, pictures load at 990 px.
        width = MyApplication.getInstance().getScreenWidth() - DensityUtil.dip2px(mContext, 30.0f);
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExImage item) {

        final RImageView imgPic = helper.getView(R.id.imgPic);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);

        // Type 0 marks the add tile. Both the picture and the delete icon are hidden so that a
        // recycled picture row shows only the add control.
        if (item.getImageType() == 0) {
            relAdd.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
        } else {
            relAdd.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);

            // With two or fewer items, such as one picture plus the add tile, no delete icon is
            // shown, so the last picture cannot be removed from the grid.
            if (getData().size() <= 2) {
                imgDelete.setVisibility(View.GONE);
            } else {
                imgDelete.setVisibility(View.VISIBLE);
            }
            // The load is posted to the view's queue, so it runs after the current bind instead of
            // inside it.
            imgPic.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtils.loadRatio(mContext, imgPic, item.getFilePath(), width);
                }
            });
        }

        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.addImage();
                }
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    // The position is read at tap time, so deletions made earlier are reflected.
                    // It can be NO_POSITION (-1) if the row was just removed.
                    imageSelCallBack.deleteImage(helper.getAdapterPosition());
                }
            }
        });

        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelCallBack.addImage(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Setting the callback is needed before taps have any effect. The add and delete taps skip the
     * call when no callback is set.
     */
    public void setListener(ModeSel2CallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

/*
 * Lays out the pictures for mode 2. An entry with image type 0 shows an add button, and any other
 * type shows its image with a delete button. Images are loaded at a width of the screen minus 30
 * dp, computed once in the constructor. Taps go to a ModeSel2CallBack: the add button calls
 * addImage(), delete calls deleteImage with the row's position, and tapping a picture calls
 * addImage with that position.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.ModeSel2CallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 图片模式2
 *
 * @param <T>
 */
public class Mode2PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {
    private ModeSel2CallBack imageSelCallBack;
    private boolean isScrolling = false;
    private int type = 0;
    private int width = 0;

    public Mode2PicImgAdp(Context ctx, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        // For example, on a 1080 px wide screen where 30 dp comes out as 90 px, images load at 990
        // px wide.
        width = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(ctx, 30.0F);
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExImage item) {
        RImageView imgPic = helper.getView(R.id.imgPic);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);

        // This local shadows the type field, and its value comes from the entry's image type.
        int type = item.getImageType();
        if (type == 0) {
            //添加按钮类型
            relAdd.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
        } else {
            relAdd.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            //图片类型
            if (getData().size() <= 2) {
                imgDelete.setVisibility(View.GONE);
            } else {
                imgDelete.setVisibility(View.VISIBLE);
            }

            // Posting defers the load until the view has been attached and laid out.
            imgPic.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtils.loadRatio(mContext, imgPic, item.getFilePath(), width);
                }
            });

        }
        // All three listeners are set on every bind. Only the visible parts can receive taps.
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
                    // The position is read at tap time, so it reflects the row's current place in
                    // the list.
                    imageSelCallBack.deleteImage(helper.getAdapterPosition());
                }
            }
        });

        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.addImage(helper.getAdapterPosition());
                }
            }
        });

    }

    /**
     * 图片动态功能选择事件回调
     *
     * @param imageSelCallBack
     */
    public void setListener(ModeSel2CallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

/*
 * Binds a horizontal row of picked images from ExImage items. Items of image type 0 show an add
 * tile; any other type shows the loaded picture with delete and preview taps. Taps go to the
 * ImageSelCallBack set through setListener and do nothing until one is set. The callback does the
 * adding, removing and previewing, using the row positions the adapter reports.
 */
package com.welvenia.basic.Base.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ImageSelCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class HorizontalPicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {

    private int type = 0;
    private ImageSelCallBack imageSelCallBack;

    public HorizontalPicImgAdp(int layoutResId, @Nullable List<ExImage> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ExImage item) {
        RImageView imgPic = helper.getView(R.id.imgPic);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        RImageView addImage = helper.getView(R.id.addImage);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);
        RelativeLayout relImageData = helper.getView(R.id.relImageData);
        // Type 0 marks the add placeholder. The image panel is hidden so that a recycled row that
        // last showed a picture does not show its old image.
        if (item.getImageType() == 0) { // add图片是否显示
            relAdd.setVisibility(View.VISIBLE);
            relImageData.setVisibility(View.GONE);
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSelCallBack != null) {
                        imageSelCallBack.addImage();
                    }
                }
            });
        } else {
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSelCallBack != null) {
                        // getAdapterPosition is read when the tap happens, not when the row is
                        // bound, so the index stays correct after earlier rows are removed. It can
                        // be -1 (NO_POSITION) while the row is being removed.
                        imageSelCallBack.deleteImage(helper.getAdapterPosition());
                    }
                }
            });

            imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imageSelCallBack != null) {
                        imageSelCallBack.showImage(helper.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Can be called before or after rows are bound, because the click listeners read this field
     * only when tapped.
     */
    public void setListener(ImageSelCallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

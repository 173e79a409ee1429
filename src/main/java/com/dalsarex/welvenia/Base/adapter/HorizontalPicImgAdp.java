/*
 * Binds each ExImage in a horizontal picture strip as either an "add" tile or a loaded picture
 * with delete and preview controls. The item's own image type picks the layout, and every click is
 * forwarded to the single ImageSelCallBack given through setListener. Delete and preview pass the
 * holder's adapter position read at click time, so the callback can index the same data list.
 */
package com.dalsarex.welvenia.Base.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.Interface.ImageSelCallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class HorizontalPicImgAdp<T> extends BaseQuickAdapter<ExImage,BaseViewHolder> {

    private   int  type =  0;
    private ImageSelCallBack imageSelCallBack;
    public HorizontalPicImgAdp(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, ExImage item) {
        final   RImageView imgPic = (RImageView) helper.getView(R.id.imgPic);
        ImageView imgDelete = (ImageView) helper.getView(R.id.imgDelete);
        RImageView addImage = helper.getView(R.id.addImage);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);
        RelativeLayout relImageData =helper.getView(R.id.relImageData);
        int  type = item.getImageType();
        // Image type 0 shows only the add tile. Any other value hides it and shows the picture
        // block, so one list can end with an add slot after the real images.
        if(type == 0){
            relAdd.setVisibility(View.VISIBLE);
            relImageData.setVisibility(View.GONE);
            // Listeners are set again on every bind, so a recycled holder gets a handler for its
            // current role rather than the one from its previous item.
            addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageSelCallBack !=null){
                        imageSelCallBack.addImage();
                    }
                }
            });
        }else{
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);

            // The picture is loaded from the item's file path into imgPic only in the non-add
            // branch, because the add tile has no file.
            ImageLoadUtils.load(mContext,imgPic,item.getFilePath());
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageSelCallBack !=null){
                        // The position is read when the click happens, not captured at bind time,
                        // so it reflects removals made since binding. RecyclerView returns
                        // NO_POSITION (-1) if the holder is no longer attached to an item.
                        imageSelCallBack.deleteImage(helper.getAdapterPosition());
                    }
                }
            });
            imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageSelCallBack !=null){
                        imageSelCallBack.showImage(helper.getAdapterPosition());
                    }
                }
            });
        }
    }



    /**
     * Until a listener is set, the null checks in the click handlers make every tap a no-op.
     */
    public  void  setListener(ImageSelCallBack listener){
        this.imageSelCallBack =listener;
    }

}

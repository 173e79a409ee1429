/*
 * Fills a grid-style list of image tiles from ExImage items. An item whose image type is 0 becomes
 * an "add" tile, and any other item becomes a thumbnail decoded from its file path, with a delete
 * button. Taps go to the ImageSelCallBack given to setListener: it gets add requests, plus the
 * tapped position for delete and preview. Until a callback is set, taps do nothing.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ImageSelCallBack;
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.dalsarex.welvenia_student.Model.ExChange.ExImage;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.io.File;

public class ExChangeSocietyAdp<T> extends BaseAdapter {

    private int type = 0;
    private ImageSelCallBack imageSelCallBack;

    public ExChangeSocietyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Items must be ExImage instances; the cast throws ClassCastException for anything else
        // held by the base adapter.
        ExImage exImage = (ExImage) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent. The holder is cached in the view's tag so recycled rows
            // skip the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ex_change_image, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both containers' visibility is set on every bind because a recycled view may last have
        // shown the other kind of tile.
        if (exImage.getImageType() == 0) {
            viewHolder.relAdd.setVisibility(View.VISIBLE);
            viewHolder.relImageData.setVisibility(View.GONE);
            // Listeners are reattached on each bind so a recycled view reports the position it
            // shows now, not the one it was created for.
            viewHolder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageSelCallBack != null) {
                        imageSelCallBack.addImage();
                    }
                }
            });
        } else {
            viewHolder.relAdd.setVisibility(View.GONE);
            viewHolder.relImageData.setVisibility(View.VISIBLE);
            // The picture is decoded from the local file each time the row is bound; this adapter
            // keeps no bitmap between binds.
            viewHolder.imgPic.setImageBitmap(HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(exImage.getFilePath())), context));
            viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageSelCallBack != null) {
                        imageSelCallBack.deleteImage(position);
                    }
                }
            });
            viewHolder.imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageSelCallBack != null) {
                        imageSelCallBack.showImage(position);
                    }
                }
            });

        }
        return convertView;
    }

    /**
     * Handlers read the field at click time, so a later call also takes effect for views already
     * bound.
     */
    public void setListener(ImageSelCallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }

    /**
     * Holds the views of item_ex_change_image, looked up once per inflated row.
     */
    class ViewHolder {

        RImageView imgPic;
        ImageView imgDelete;
        RImageView addImage;
        RelativeLayout relAdd, relImageData;

        public ViewHolder(View view) {
            imgPic = view.findViewById(R.id.imgPic);
            imgDelete = view.findViewById(R.id.imgDelete);
            addImage = view.findViewById(R.id.addImage);
            relAdd = view.findViewById(R.id.relAdd);
            relImageData = view.findViewById(R.id.relImageData);
        }

    }

}

/*
 * Backs an AdapterView with ExImage entries, each of which is either an "add" tile (image type 0)
 * or a chosen picture. getView reuses convertView through a tagged ViewHolder whose fields xUtils
 * fills from @ViewInject annotations, then shows one of two sub-layouts. Taps are reported to the
 * ImageSelCallBack given to setListener: addImage from the add tile, and deleteImage or showImage
 * with the row's position from a picture.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ImageSelCallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HandlePictureUtil;
import com.ruffian.library.widget.RImageView;

import java.io.File;

public class ExChangeSocietyAdp<T> extends BaseAdapter {


    private ImageSelCallBack imageSelCallBack;
    private int type =0;
    public ExChangeSocietyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each entry from getItem must be an ExImage, or this cast throws ClassCastException.
        ExImage exImage = (ExImage) getItem(position);
        if(convertView ==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ex_change_image,null);
            // Injection runs only for a newly inflated view; the holder is stored as the tag, so
            // recycled views skip both inflation and injection.
            ViewUtils.inject(holder , convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        int type = exImage.getImageType();

        // 0 selects the add tile; any other value, for example 1, shows the picture layout.
        if(type ==0){
            holder.relAdd.setVisibility(View.VISIBLE);
            holder.relImageData.setVisibility(View.GONE);
            holder.addImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageSelCallBack!=null){
                        imageSelCallBack.addImage();
                    }
                }
            });

        }else{
            holder.relAdd.setVisibility(View.GONE);
            holder.relImageData.setVisibility(View.VISIBLE);

            // The bitmap is rebuilt from the file path every time the row is bound, including for
            // recycled views.
            holder.imgPic.setImageBitmap(HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(exImage.getFilePath())),context));
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(imageSelCallBack!=null){
                        // Reports this row's position so the callback can remove the matching
                        // entry.
                        imageSelCallBack.deleteImage(position);
                    }
                }
            });
            holder.imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      // This handler has no null check, so setListener must be called before a
                      // picture is tapped.
                      imageSelCallBack.showImage(position);
                }
            });

        }
        return convertView;
    }
    public  void  setListener(ImageSelCallBack imageSelCallBack){
        this.imageSelCallBack=imageSelCallBack;
    }

    /**
     * Fields are filled by ViewUtils.inject according to the view ids in their annotations.
     */
    class ViewHolder{
        @ViewInject(R.id.addImage)
        RImageView addImage;

        @ViewInject(R.id.imgPic)
        RImageView imgPic;
        @ViewInject(R.id.imgDelete)
        ImageView imgDelete;

        @ViewInject(R.id.relAdd)
        RelativeLayout relAdd;
        @ViewInject(R.id.relImageData)
        RelativeLayout relImageData;
    }
}

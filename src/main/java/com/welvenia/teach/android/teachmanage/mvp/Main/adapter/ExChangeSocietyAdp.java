/*
 * Renders a list of picked images in which each item is either an "add" tile or a thumbnail loaded
 * from an image file. Every tap is forwarded to one ImageSelCallBack. getView reuses row views
 * through their tag, picks the tile from the item's image type, and attaches click listeners.
 * Those listeners read imageSelCallBack only when they fire, so setListener may be called before
 * or after rows are shown. A tap while no callback is set does nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ImageSelCallBack;
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.io.File;

public class ExChangeSocietyAdp<T> extends BaseAdapter {
   private int type=0;

    private ImageSelCallBack imageSelCallBack;

    public ExChangeSocietyAdp(Context context) {
        super( context );
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every item held by BaseAdapter is cast to ExImage, so the data given to it must contain
        // only ExImage objects.
        ExImage datas = (ExImage) getItem(position);
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as its tag, so the view lookups in the
        // ViewHolder run only once per inflated row.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ex_change_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
       // Image type 0 is the add tile and any other value is a stored image. Both branches set the
       // visibility of both containers, so a recycled row never shows the add tile and an image
       // together.
       if(datas.getImageType()==0){//添加
           holder.relAdd.setVisibility(View.VISIBLE);
           holder.relImageData.setVisibility(View.GONE);
           holder.addImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(null!=imageSelCallBack){
                       imageSelCallBack.addImage();
                   }
               }
           });
       }else {
           holder.relAdd.setVisibility(View.GONE);
           holder.relImageData.setVisibility(View.VISIBLE);
           // The file path is wrapped as a file Uri and the bitmap is decoded again on every
           // getView call for this row. A null path makes the File constructor throw.
           Uri mUri = Uri.fromFile(new File(datas.getFilePath()));
           holder.imgPic.setImageBitmap(HandlePictureUtil.setImgFromGalley(mUri, context));
           holder.imgDelete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(null!=imageSelCallBack){
                       // position is the argument captured from this getView call, so the callback
                       // receives the index the row showed when the listener was attached.
                       imageSelCallBack.deleteImage(position);
                   }
               }
           });
           holder.imgPic.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(null!=imageSelCallBack){
                       imageSelCallBack.showImage(position);
                   }
               }
           });

       }

        return convertView;
    }

    public void setListener(ImageSelCallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }

    /**
     * ButterKnife.bind fills these fields from the ids in the annotations. For that binding to
     * assign them, the fields must not be private.
     */
    class ViewHolder {
        @BindView(R.id.imgPic)
        RImageView imgPic;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.addImage)
        RImageView addImage;
        @BindView(R.id.relAdd)
        RelativeLayout relAdd;
        @BindView(R.id.relImageData)
        RelativeLayout relImageData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}

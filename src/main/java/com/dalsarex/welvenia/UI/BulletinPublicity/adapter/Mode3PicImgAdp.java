/*
 * Binds template rows of ExImage items. Each row shows either an "add" panel or an image with a
 * text caption, and every tap is forwarded to a ModeSel3CallBack set through setListener. The
 * adapter never changes its own data: adding, deleting, picking images and editing captions are
 * all left to the callback, which has to update the list and refresh it. Until setListener is
 * called, taps do nothing.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.Interface.ModeSel3CallBack;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class Mode3PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {

    private int type = 0;
    private ModeSel3CallBack imageSelCallBack;
    private HashMap<String, ExImage> weights = new HashMap();
    private Context ctx;

    public Mode3PicImgAdp(Context ctx, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.ctx=ctx;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ExImage item) {
        RelativeLayout relLeft = (RelativeLayout) helper.getView(R.id.relLeft);
        RImageView imgPic = (RImageView) helper.getView(R.id.imgPic);
        ImageView imgDelete = (ImageView) helper.getView(R.id.imgDelete);
        TextView tvContentH = (TextView) helper.getView(R.id.tvContentH);
        TextView tvContent = (TextView) helper.getView(R.id.tvContent);
        RelativeLayout relAdd = (RelativeLayout) helper.getView(R.id.relAdd);
        RelativeLayout relImageData = (RelativeLayout) helper.getView(R.id.relImageData);
        // The delete icon shows only when the list holds three or more items, so with one or two
        // rows nothing can be removed. The count is read at bind time, so rows bound earlier keep
        // their old visibility until they are bound again.
        if(getData().size()<=2){
            imgDelete.setVisibility(View.GONE);
        }else{
            imgDelete.setVisibility(View.VISIBLE);
        }
        String content = item.getContent();
        // A non-empty caption is shown in tvContent. An empty or null caption swaps in the
        // tvContentH placeholder and clears tvContent, so a reused row keeps no old text.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContentH.setVisibility(View.GONE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
            tvContentH.setVisibility(View.VISIBLE);
            tvContent.setText("");
        }
        // Type 0 marks the add slot. Any other type shows the image panel, loading the file path
        // or, when the path is empty, a plain rounded drawable.
        int type = item.getImageType();
        if (type == 0) {
            relAdd.setVisibility(View.VISIBLE);
            relImageData.setVisibility(View.GONE);
        } else if (type == 2) {
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getFilePath())) {
                ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
            } else {
                imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
            }
        } else {
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getFilePath())) {
                ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
            } else {
                imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
            }
        }

        // Each listener reads helper.getAdapterPosition() when tapped rather than keeping a
        // position from bind time, so the callback gets the row's current index even after items
        // were inserted or removed above it.
        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.addMode();
                }
            }
        });

        // Tapping the left area and tapping the picture both call addImage for this row.
        relLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.addImage(helper.getAdapterPosition());
                }
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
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
        // The placeholder passes an empty string to the callback, while tapping tvContent below
        // passes the caption currently on screen.
        tvContentH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.showContent(helper.getAdapterPosition(), "");
                }
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.showContent(helper.getAdapterPosition(), tvContent.getText().toString().toString());
                }
            }
        });
    }

    /**
     * The callback is held until replaced; passing null makes every tap on these rows do nothing.
     */
    public void setListener(ModeSel3CallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

/*
 * Binds editable mode items to rows that pair an image with a caption, plus an add tile for image
 * type 0. Each bind sets the delete icon, the caption versus placeholder text, and the image or a
 * fallback shape. All taps go to the ModeSel3CallBack passed to setListener, with the row position
 * read at tap time. The add tile calls addMode, the image and left area call addImage, the delete
 * icon calls deleteImage, and either caption view calls showContent with the current text. Row
 * positions are read when a tap happens, so they reflect earlier insertions and deletions.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSel3CallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class Mode3PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {
    private ModeSel3CallBack imageSelCallBack;
    private int type = 0;
    private HashMap<String, ExImage> weights = new HashMap<>();

    private Context ctx;

    public Mode3PicImgAdp(Context ctx, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExImage item) {

        RelativeLayout relLeft = helper.getView(R.id.relLeft);
        RImageView imgPic = helper.getView(R.id.imgPic);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        TextView tvContentH = helper.getView(R.id.tvContentH);
        TextView tvContent = helper.getView(R.id.tvContent);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);
        RelativeLayout relImageData = helper.getView(R.id.relImageData);

        // Delete icons appear only when the list has more than two items. For example, two items
        // hide the icon on both rows, and a third item shows it on every row that is bound again.
        if (getData().size() <= 2) {
            imgDelete.setVisibility(View.GONE);
        } else {
            imgDelete.setVisibility(View.VISIBLE);
        }

        String content = item.getContent();
        // A non-empty caption shows in tvContent. Otherwise the placeholder view tvContentH shows
        // instead. TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContentH.setVisibility(View.GONE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
            tvContentH.setVisibility(View.VISIBLE);
            // The text is cleared so that a recycled view does not keep an earlier row's caption.
            // That old caption would otherwise be passed to showContent on a tap.
            tvContent.setText("");
        }


        // Type 0 shows the add tile. Types 1 and 2 take identical steps, and any other value falls
        // through to the same branch as 1.
        switch (item.getImageType()) {
            case 0:
                relAdd.setVisibility(View.VISIBLE);
                relImageData.setVisibility(View.GONE);
                break;

            case 2:
                relAdd.setVisibility(View.GONE);
                relImageData.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getFilePath())) {
                    ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
                } else {
                    // An empty file path shows the rounded shape drawable instead of loading an
                    // image.
                    imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
                }
                break;

            case 1:
            default:
                relAdd.setVisibility(View.GONE);
                relImageData.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getFilePath())) {
                    ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
                } else {
                    imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
                }
                break;

        }


        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.addMode();
                }
            }
        });

        // The left area and the image both request addImage for this row. This gives the whole
        // left side the same tap action.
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

        tvContentH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    // The placeholder is tapped only when there is no caption, so an empty string
                    // is passed as the current text.
                    imageSelCallBack.showContent(helper.getAdapterPosition(), "");
                }
            }
        });

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    // Passes the caption as shown, which the bind step above kept in step with the
                    // item's content.
                    imageSelCallBack.showContent(helper.getAdapterPosition(), tvContent.getText().toString().toString());
                }
            }
        });


    }

    /**
     * Until this is called, every tap in the row is ignored, because each handler checks for a
     * null callback.
     */
    public void setListener(ModeSel3CallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

/*
 * Binds ExImage rows that pair an optional picture with an inline caption editor, and forwards
 * add, delete and pick-image taps to a ModeSelCallBack. Text typed here is written straight back
 * into the item at the row's current position. It is also cached in the weights map under the
 * item's time id. When a row is bound, a cached entry wins over the item's own content, so typed
 * text survives rebinding.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.Interface.ModeSelCallBack;
import com.dalsarex.welvenia.Interface.MyTextChange;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class Mode4PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {

    private int type = 0;
    private ModeSelCallBack imageSelCallBack;
    /**
     * Cache of edited items keyed by getTimeId(). Entries are only added or replaced, never
     * removed, so each row restores its own text only when ids are unique across rows.
     */
    private HashMap<String, ExImage> weights = new HashMap();
    private Context ctx;

    public Mode4PicImgAdp(Context ctx, int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.ctx=ctx;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    @Override
    protected void convert(final BaseViewHolder helper, final ExImage item) {
        RelativeLayout relLeft = (RelativeLayout) helper.getView(R.id.relLeft);
        RImageView imgPic = (RImageView) helper.getView(R.id.imgPic);
        EditText etDetail = (EditText) helper.getView(R.id.etDetail);
        ImageView imgDelete = (ImageView) helper.getView(R.id.imgDelete);
        RelativeLayout relAdd = (RelativeLayout) helper.getView(R.id.relAdd);
        RelativeLayout relImageData = (RelativeLayout) helper.getView(R.id.relImageData);
        // Holders are marked not recyclable, so each row keeps its own EditText and listener
        // instead of having them rebound to another item.
        helper.setIsRecyclable(false);
        // The delete icon shows only when three or more items are in the list.
        if(getData().size()<=2){
            imgDelete.setVisibility(View.GONE);
        }else{
            imgDelete.setVisibility(View.VISIBLE);
        }

        // Caps the caption at 200 characters. On each change the item is fetched by the adapter
        // position at that moment, a null or empty string is stored as "", and that same object is
        // put into weights.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ctx, etDetail, 200, true, new MyTextChange() {
            @Override
            public void changeStr(String str) {
                ExImage newItem = getItem(helper.getAdapterPosition());
                if (!TextUtils.isEmpty(str)) {
                    newItem.setContent(str);
                } else {
                    newItem.setContent("");
                }
                weights.put(newItem.getTimeId(), newItem);
            }
        });
        // Text is restored from weights, falling back to the item's own content when nothing was
        // typed here yet.
        ExImage value = weights.get(item.getTimeId());
        if (value != null) {
            etDetail.setText(value.getContent());
        } else {
            etDetail.setText(item.getContent());
        }

        // Type 0 shows the add panel and hides the image panel; any other type does the opposite.
        int type = item.getImageType();
        if (type == 0) {
            relAdd.setVisibility(View.VISIBLE);
            relImageData.setVisibility(View.GONE);
        } else if (type == 2) {
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
        } else {
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
        }
        // The picture is loaded whatever the type; an empty path shows the plain rounded drawable
        // instead.
        if (!TextUtils.isEmpty(item.getFilePath())) {
            ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
        } else {
            imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
        }
        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack != null) {
                    imageSelCallBack.addMode();
                }
            }
        });

        // Both the left area and the picture ask the callback to add an image for this row's
        // current position.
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
                imageSelCallBack.addImage(helper.getAdapterPosition());
            }
        });
    }

    public void setListener(ModeSelCallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }
}

/*
 * Binds a list of ExImage rows, each with a picture area, an add panel, a delete button and a text
 * field capped at 200 characters. Text typed into a row is written back into that row's ExImage
 * and also stored in weights under its timeId. Each bind refills the field from weights first.
 * Taps on the add panel, the left area, the picture and the delete button are forwarded to the
 * ModeSelCallBack given through setListener, with the row's adapter position passed where a row is
 * meant. The host then does the actual adding, picking or deleting.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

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
import com.welvenia.basic.Base.ExImage;
import com.welvenia.basic.Interface.ModeSelCallBack;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class Mode4PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {

    private Context ctx;
    private int type=0;

    // 键为 timeId，值为带输入内容的 ExImage
    public HashMap<String,ExImage> weights = new HashMap<>();


    /**
     * Receives add, pick and delete requests. It stays null until setListener is called, and until
     * then the add panel, left area and delete button ignore taps.
     */
    private ModeSelCallBack imageSelCallBack;


    public Mode4PicImgAdp(Context ctx, int layoutResId, @Nullable List<ExImage> data) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    @Override
    protected void convert(final BaseViewHolder helper, final ExImage item) {
        RelativeLayout relLeft = helper.getView(R.id.relLeft);
        RImageView imgPic = helper.getView(R.id.imgPic);
        EditText etDetail = helper.getView(R.id.etDetail);
        ImageView imgDelete= helper.getView(R.id.imgDelete);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);
        RelativeLayout relImageData = helper.getView(R.id.relImageData);
        // The holder is kept out of the recycle pool, so it is not handed to another item while
        // its text listener is still attached to this row's field.
        helper.setIsRecyclable(false);
        // The delete button depends only on the list size, not on the row: a list of 2 hides it on
        // every row, and a list of 3 shows it on every row.
        if (getData().size()<=2) {
            imgDelete.setVisibility(View.GONE);
        } else {
            imgDelete.setVisibility(View.VISIBLE);
        }
        //设置最大输入长度
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ctx, etDetail, 200, true, new MyTextChange() {
            @Override
            public void changeStr(String str) {
                // The item is looked up by the holder's adapter position at the moment of typing,
                // not the item captured at bind time, so the text goes to whatever item now sits
                // in this row.
                ExImage saveInfo = getItem(helper.getAdapterPosition());
                if (!TextUtils.isEmpty(str)) {
                    saveInfo.setContent(str);
                }else {
                    saveInfo.setContent("");
                }
                weights.put(saveInfo.getTimeId(),saveInfo);
            }
        });

        // The field is refilled from the map, or from the item's own content when nothing was
        // typed here yet.
        ExImage saveInfo = weights.get(item.getTimeId());
        if (saveInfo !=null) {
            etDetail.setText(saveInfo.getContent());
        } else {
            etDetail.setText(item.getContent());
        }


        /**
         *  ImageType = 0
         *  主要显示的是添加窗口
         */

        switch (item.getImageType()) {
            // Type 0 shows only the add panel. Type 2 and every other value show the image panel,
            // so those two branches behave the same.
            case 0:
                relAdd.setVisibility(View.VISIBLE);
                relImageData.setVisibility(View.GONE);
                break;
            case 2:
                relAdd.setVisibility(View.GONE);
                relImageData.setVisibility(View.VISIBLE);
                break;
            default:
                relAdd.setVisibility(View.GONE);
                relImageData.setVisibility(View.VISIBLE);
                break;
        }

        // With no file path, a drawable shape is shown instead of loading an image, which also
        // clears a picture left from an earlier bind.
        if (!TextUtils.isEmpty(item.getFilePath())) {
            ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
        } else {
            imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
        }
        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack !=null){
                    imageSelCallBack.addMode();
                }
            }
        });
        relLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack !=null){
                    imageSelCallBack.addImage(helper.getAdapterPosition());
                }
            }
        });

        //删除功能按钮 当前Item
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelCallBack !=null){
                    imageSelCallBack.deleteImage(helper.getAdapterPosition());
                }
            }
        });
        // Tapping the picture itself asks for an image at this row, the same request the left area
        // sends.
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSelCallBack.addImage(helper.getAdapterPosition());
            }
        });

    }

    public void setListener(ModeSelCallBack callBack) {
        this.imageSelCallBack = callBack;
    }

    /**
     * Returns the timeId-to-item map of entered text, and recreates it if it was set to null,
     * since the field is public and can be reassigned.
     */
    public HashMap<String, ExImage> getWeights() {
        if (weights == null) {
            weights = new HashMap<>();
        }
        return weights;
    }

}

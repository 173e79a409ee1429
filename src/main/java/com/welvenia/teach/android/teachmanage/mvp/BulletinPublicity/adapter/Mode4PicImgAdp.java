/*
 * Binds each ExImage to a picture slot with an editable caption, limited to 200 characters through
 * ToolsUtil, and forwards taps to a ModeSelCallBack. Each text change is written into the list
 * item at the row's current position and recorded in the weights map, keyed by the item's timeId.
 * On the next bind, convert restores the text from that map before falling back to the item's own
 * content. Callers collect the edited items through getWeights. Holders are marked not recyclable,
 * so every row keeps its own views while its text callback is attached.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class Mode4PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {

    private Context ctx;
    private ModeSelCallBack imageSelCallBack;
    private int type = 0;
    public HashMap<String, ExImage> weights;

    public Mode4PicImgAdp(Context ctx, int layoutResId, @Nullable List<ExImage> data) {
        super(layoutResId, data);
        this.ctx = ctx;
        weights = new HashMap<>();
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, ExImage item) {
        RelativeLayout relLeft = helper.getView(R.id.relLeft);
        RImageView imgPic = helper.getView(R.id.imgPic);
        EditText etDetail = helper.getView(R.id.etDetail);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        RelativeLayout relAdd = helper.getView(R.id.relAdd);
        RelativeLayout relImageData = helper.getView(R.id.relImageData);

        // A non-recyclable holder is never given to another item, so the text callback and
        // EditText built for this item are not reused for a different position.
        helper.setIsRecyclable(false);

        // Uses the whole list size, so all rows show or hide delete together; it is available only
        // from three items up.
        if (getData().size()<=2){
            imgDelete.setVisibility(View.GONE);
        }else {
            imgDelete.setVisibility(View.VISIBLE);
        }

        MyTextChange myTextChange = new MyTextChange() {
            @Override
            public void changeStr(String str) {
                // The item is looked up by the position at the time of typing, not the item
                // captured at bind time. getItem returns the list element itself, so setContent
                // changes the adapter's data directly.
                ExImage moreReadNewIcon = getItem(helper.getAdapterPosition());
                // Null and empty input are both stored as "", so the saved content is never null
                // once edited.
                if (!TextUtils.isEmpty(str)){
                    moreReadNewIcon.setContent(str);
                }else {
                    moreReadNewIcon.setContent("");
                }
                // The map holds one entry per timeId. Items that share a timeId overwrite each
                // other's entry, and the last edit wins.
                weights.put(moreReadNewIcon.getTimeId(), moreReadNewIcon);
            }
        };

        ToolsUtil.setEdTextMaxLengthAndInputFilter(ctx, etDetail, 200, true,myTextChange );

        // Text is restored from weights, or from item.getContent() when nothing was typed in
        // this adapter yet.
        ExImage exImage = weights.get(item.getTimeId());
        if (exImage!=null){
            etDetail.setText(exImage.getContent());
        }else {
            etDetail.setText(item.getContent());
        }

        // Type 2 and any other non-zero type take the same branch. The picture is loaded below for
        // every type, even when the image area is hidden for the add slot.
        int imageType = item.getImageType();
        if (imageType==0){//0 其他（添加按钮）
            relAdd.setVisibility(View.VISIBLE);
            relImageData.setVisibility(View.GONE);
        }else if (imageType==2){
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
        }else{
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
        }

        // An empty or null path shows the plain rounded shape instead of the old picture left in a
        // reused view.
        if (!TextUtils.isEmpty(item.getFilePath())) {
            ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
        } else {
            imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
        }

        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    imageSelCallBack.addMode();
                }
            }
        });

        // Tapping the left area or the picture both call addImage with the row's position at click
        // time.
        relLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    imageSelCallBack.addImage(helper.getAdapterPosition());
                }
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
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

    /**
     * Replaces any earlier callback; the handlers read the field only when a click happens.
     */
    public void setListener(ModeSelCallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }

    /**
     * Creates the map if it is null and returns the live map, not a copy, so later edits appear in
     * what the caller holds.
     */
    public HashMap<String, ExImage> getWeights() {

        if (weights==null){
            weights =  new HashMap<>();
        }

        return weights;
    }
}

/*
 * Binds each ExImage in the list to one picture-and-caption slot and forwards every tap to the
 * ModeSel3CallBack given through setListener. An imageType of 0 shows the add button; any other
 * type shows the image area with the loaded picture, or a plain shape when there is no file path.
 * The caption shows in tvContent when the item has content, otherwise the placeholder view
 * tvContentH shows. convert only reads items and sets views; changes to the list are left to the
 * callback owner, who must refresh the adapter afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class Mode3PicImgAdp<T> extends BaseQuickAdapter<ExImage, BaseViewHolder> {

    private Context ctx;
    private ModeSel3CallBack imageSelCallBack;
    private int type = 0;
    private HashMap<String, ExImage> weights;

    public Mode3PicImgAdp(Context ctx, int layoutResId, @Nullable List<ExImage> data) {
        super(layoutResId, data);
        this.ctx = ctx;
        weights = new HashMap<>();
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

        // The test uses the whole list size, so every row shows or hides its delete icon together:
        // with one or two items no row can be deleted, and with three or more every row, the add
        // slot included, shows the icon.
        if (getData().size()<=2){
            imgDelete.setVisibility(View.GONE);
        }else {
            imgDelete.setVisibility(View.VISIBLE);
        }

        String content = item.getContent();
        // Null and empty content both take the placeholder branch, and the text is cleared so a
        // reused view does not keep the caption of the item it showed before.
        if (!TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.VISIBLE);
            tvContentH.setVisibility(View.GONE);
            tvContent.setText(content);
        }else {
            tvContent.setVisibility(View.GONE);
            tvContentH.setVisibility(View.VISIBLE);
            tvContent.setText("");
        }


        // Type 2 and every other non-zero type run the same steps: hide the add button, show the
        // image area and load the picture or the fallback shape.
        int imageType = item.getImageType();
        if (imageType==0){//0 其他（添加按钮）
            relAdd.setVisibility(View.VISIBLE);
            relImageData.setVisibility(View.GONE);
        }else if (imageType==2){
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getFilePath())) {
                ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
            } else {
                imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
            }

        }else{
            relAdd.setVisibility(View.GONE);
            relImageData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getFilePath())) {
                ImageLoadUtils.load(mContext, imgPic, item.getFilePath());
            } else {
                imgPic.setImageResource(R.drawable.shape_corncor_000000_lt_rt_lb_rb_5dp);
            }
        }

        // Listeners are set again on every bind, replacing those from the view's earlier item.
        // Each handler checks the callback at click time, so a listener set after binding still
        // receives clicks.
        relAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    imageSelCallBack.addMode();
                }
            }
        });

        relLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows moves made since. It is RecyclerView.NO_POSITION (-1) if the row
                    // has been removed and layout has not run yet.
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

        // Tapping the picture does the same as tapping relLeft: both call addImage for this row.
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    imageSelCallBack.addImage(helper.getAdapterPosition());
                }
            }
        });

        tvContentH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    // The placeholder passes an empty string, while the tvContent handler below
                    // passes the text on screen, so the callback can tell a new caption from an
                    // edit.
                    imageSelCallBack.showContent(helper.getAdapterPosition(),"");
                }
            }
        });

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imageSelCallBack){
                    imageSelCallBack.showContent(helper.getAdapterPosition(),tvContent.getText().toString().toString());
                }
            }
        });


    }

    /**
     * Replaces any earlier callback; can be called before or after binding because handlers read
     * the field only when clicked.
     */
    public void setListener(ModeSel3CallBack imageSelCallBack) {
        this.imageSelCallBack = imageSelCallBack;
    }


}

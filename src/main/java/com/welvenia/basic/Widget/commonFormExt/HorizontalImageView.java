/*
 * Read-only form widget that shows a title and a horizontal row of thumbnails taken from the
 * FormData's image value. setAttr fills in the title and calls setImages, which inflates one item
 * per URL into the gallery. Tapping a thumbnail opens AlbmWatcherAty with the whole list and that
 * thumbnail's position.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.bean.FormData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalImageView extends BaseLinearLayout {

    @BindView(R.id.tv_horizontalImage_title)
    TextView tvTitle;
    @BindView(R.id.ll_horizontalImage_gallery)
    LinearLayout llimages;
    public HorizontalImageView(Context context) {
        super(context);
    }


    public HorizontalImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // Binding runs on the inflated row before it is added, so tvTitle and llimages are set
        // before setAttr uses them.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_horizontal_image, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void setTitle(String title)
    {
        tvTitle.setText(title);
    }

    public void setImages(List<String> imgs)
    {
        // Old thumbnails are removed first, so calling setImages again replaces the row instead of
        // adding to it.
        llimages.removeAllViews();
        for(int i=0;i<imgs.size();i++) {
            String imgUrl = imgs.get(i);
            View v = LayoutInflater.from(context).inflate(R.layout.item_show_pic, llimages, false);
            RImageView imageview = (RImageView) v.findViewById(R.id.img);
            //图片加载工具
            ImageLoadUtils.load(context,imageview, imgUrl, R.mipmap.img_head_defaut);

            // Per-iteration copy of i, because the anonymous listener can capture only an
            // effectively final value; each thumbnail keeps its own index.
            int         mPosition = i;
            imageview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchLargeImage(imgUrl,mPosition,(ArrayList<String>) imgs);
                }
            });
            llimages.addView(v);
        }
    }

    private void watchLargeImage(String imgUrl, int position,ArrayList<String> imgs) {
        // An empty URL opens nothing; otherwise the viewer gets the position and the full list,
        // with request code 1.
        if (!TextUtils.isEmpty(imgUrl)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imgs);
            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
        }
    }


    @Override
    public void setAttr(FormData formData) {// 设置本控件自己的属性
        setTitle(formData.getTitle());
        FormData.ValueData14Bean ctValue = formData.getValueData14(); // 图片选择
        // With no image value, setImages is not called and any thumbnails already shown stay.
        if(ctValue != null)
        {
            setImages(ctValue.getData());
        }
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {

    }
}

/*
 * Binds banner images into list cells: each item's image URL is loaded with Glide into iv_img,
 * with 12-pixel rounded corners and a placeholder shown while loading. CourseCloudHomeAdp uses it
 * for its horizontal banner strips.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.BannerListBean;

import java.util.List;

/**
 * 推荐课程图片适配器
 */
public class CloudGvAdp extends BaseQuickAdapter<BannerListBean,BaseViewHolder> {

    public CloudGvAdp(int layoutResId, @Nullable List<BannerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerListBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);

        RoundedCorners roundedCorners= new RoundedCorners(12);
        // The request options are rebuilt on every bind, and the placeholder stays until Glide
        // delivers the image.
        RequestOptions options= RequestOptions.bitmapTransform(roundedCorners).placeholder(R.mipmap.placeholder_icon);

        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);
    }
}

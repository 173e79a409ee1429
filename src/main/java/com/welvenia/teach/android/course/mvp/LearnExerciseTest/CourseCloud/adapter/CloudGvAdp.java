/*
 * Binds each banner entry to a cell by loading its image URL with Glide into the cell's image
 * view. CourseCloudHomeAdp creates one of these per recommended row and attaches it to that row's
 * nested list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.BannerListBean;

import java.util.List;

public class CloudGvAdp extends BaseQuickAdapter<BannerListBean,BaseViewHolder> {


    public CloudGvAdp(int layoutResId, @Nullable List<BannerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerListBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Corners are rounded with a 12 pixel radius, and a placeholder shows until the image
        // arrives. The options are rebuilt on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)).
                placeholder(R.mipmap.placeholder_icon);
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into(imageView);

    }
}

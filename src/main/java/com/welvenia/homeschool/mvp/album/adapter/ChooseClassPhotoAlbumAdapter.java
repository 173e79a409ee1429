/*
 * Binds each AlbumBean into a row of the album picker list: a rounded cover image, the title and
 * the photo count, with taps on the row container delivered as child clicks.
 */
package com.welvenia.homeschool.mvp.album.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;

import java.util.List;

/**
 * 转移文件时选择班级相册的列表适配器
 */
public class ChooseClassPhotoAlbumAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {

    public ChooseClassPhotoAlbumAdapter(int layoutResId, @Nullable List<AlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        // An empty covimg hides the thumbnail view; the load call below runs either way.
        helper.getView(R.id.iv_class_photo_thumbnail).setVisibility(TextUtils.isEmpty(item.covimg) ? View.GONE : View.VISIBLE);
        // Converts 5 dp into pixels for the corner radius, so the rounding looks the same across
        // screen densities.
        int round = DensityUtil.dip2px(mContext, 5);
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_class_photo_thumbnail), item.covimg, round);
        helper.setText(R.id.tv_class_photo_album_name, item.title);
        helper.setText(R.id.tv_class_photo_count, String.valueOf(item.pnum));
        helper.addOnClickListener(R.id.cl_album_item);
    }
}

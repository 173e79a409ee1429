/*
 * Binds each AlbumBean into a class album cell, showing a rounded cover when one exists and a
 * drawable background otherwise, with the title and a child-click listener on the cell.
 */
package com.welvenia.homeschool.mvp.album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;

import java.util.List;

/**
 * 班级相册
 */
public class ClassPhotoAlbumAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {


    public ClassPhotoAlbumAdapter(int layoutResId, List<AlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        // Resource 0 clears the background, which matters because a recycled cell may still carry
        // the background it got for an earlier album without a cover.
        helper.getView(R.id.cl_album).setBackgroundResource(TextUtils.isEmpty(item.covimg) ? R.drawable.bg_color_star_end_ffffff_b3ffffff :0);
        helper.getView(R.id.iv_class_photo_album_cover).setVisibility(TextUtils.isEmpty(item.covimg) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(item.covimg)) {
            // getDimension returns a float in pixels, truncated here to an int radius.
            int radius = (int) mContext.getResources().getDimension(R.dimen.dp5);
            ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_class_photo_album_cover), item.covimg, radius);
        }

        helper.setText(R.id.tv_class_photo_album_name, item.title);
        helper.addOnClickListener(R.id.ll_class_photo_album_item);

    }
}

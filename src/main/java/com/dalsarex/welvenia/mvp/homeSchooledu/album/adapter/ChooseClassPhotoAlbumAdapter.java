/*
 * Quick-adapter for picking which album to upload into. Each row shows a rounded cover thumbnail,
 * the album title and its photo count. The whole item is registered as a child-click view, so
 * selection is handled by whatever OnItemChildClickListener the host sets on this adapter, not
 * inside the adapter.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;

import java.util.List;

/**
 * 选择上传班级相册的时候用这个
 */
public class ChooseClassPhotoAlbumAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {

    /**
     * data may be null, as the annotation allows.
     */
    public ChooseClassPhotoAlbumAdapter(int layoutResId, @Nullable List<AlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        // Hides the thumbnail when covimg is null or empty; the image load below still runs in
        // either case.
        helper.getView(R.id.iv_class_photo_thumbnail).setVisibility(TextUtils.isEmpty(item.covimg)? View.GONE:View.VISIBLE);
        //设置圆角弧度
        int radius = DensityUtil.dip2px(mContext, 5.0F);
        ImageLoadUtils.loadRaound(mContext,
                (ImageView)helper.getView(R.id.iv_class_photo_thumbnail),
                item.covimg, radius);
        helper.setText(R.id.tv_class_photo_album_name,item.title);
        // String.valueOf makes pnum text. If pnum is an int, passing it directly would pick the
        // setText overload that takes a string resource id.
        helper.setText(R.id.tv_class_photo_count,String.valueOf(item.pnum));
        // Only registers the item for the adapter's child-click callback; no handling happens
        // here.
        helper.addOnClickListener(R.id.cl_album_item);
    }
}

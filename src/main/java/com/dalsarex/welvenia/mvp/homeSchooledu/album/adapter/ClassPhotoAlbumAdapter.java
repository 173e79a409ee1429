/*
 * Quick-adapter for the class album list. Each item shows its title and either a rounded cover
 * image or, when there is no cover, a placeholder background with the cover view hidden. Taps on
 * the item go to the adapter's child-click listener.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;

import java.util.List;

public class ClassPhotoAlbumAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {


    public ClassPhotoAlbumAdapter(int layoutResId, List<AlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        // Resource id 0 removes the background. A recycled holder that last showed a coverless
        // album therefore loses the placeholder once it binds an album with a cover.
        helper.getView(R.id.cl_album).setBackgroundResource(TextUtils.isEmpty(item.covimg)?R.drawable.bg_color_star_end_ffffff_b3ffffff:0);
        helper.getView(R.id.iv_class_photo_album_cover).setVisibility(TextUtils.isEmpty(item.covimg)? View.GONE:View.VISIBLE);
        // Loads only when a cover exists, so no empty URL is requested into the hidden view.
        if (!TextUtils.isEmpty(item.covimg)){
            // getDimension returns pixels as a float, which the cast truncates.
            int radius = (int)mContext.getResources().getDimension(R.dimen.dp5);
            ImageLoadUtils.loadRaound(mContext,
                    (ImageView)helper.getView(R.id.iv_class_photo_album_cover),
                    item.covimg, radius);
        }
        helper.setText(R.id.tv_class_photo_album_name,item.title);
        // Registers the item for the adapter's child-click callback rather than handling the click
        // here.
        helper.addOnClickListener(R.id.ll_class_photo_album_item);
    }



}

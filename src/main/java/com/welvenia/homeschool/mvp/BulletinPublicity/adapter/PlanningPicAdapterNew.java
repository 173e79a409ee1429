/*
 * Shows a list of image URLs as thumbnails. A tap opens the album viewer at the tapped picture
 * with the full list of URLs, and asks for a result with request code 1.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;

import java.util.ArrayList;
import java.util.List;

public class PlanningPicAdapterNew extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlanningPicAdapterNew( int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item,R.mipmap.img_head_defaut);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The layout position becomes the viewer's start index, so the viewer opens on the
                // picture that was tapped.
                bundle.putInt("imgposition", helper.getLayoutPosition());
                // getData is cast to ArrayList for the bundle, so the list passed to the
                // constructor must be an ArrayList or the cast fails on tap.
                bundle.putStringArrayList("imgList", (ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}

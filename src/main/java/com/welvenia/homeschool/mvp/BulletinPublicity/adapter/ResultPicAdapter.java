/*
 * Shows picture URLs as thumbnails with a separator view after each one except the last. A tap
 * opens the album viewer at that picture with the whole list, and asks for a result with request
 * code 1.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ResultPicAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public ResultPicAdapter( int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item,R.mipmap.img_head_defaut);
        View view = helper.getView(R.id.view);
        // With 3 pictures, position 2 hides the separator while positions 0 and 1 show it. The
        // visible branch is needed because reused views may arrive with it hidden.
        if(helper.getLayoutPosition() == getData().size() - 1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The adapter position is the viewer's start index, and getData is cast to
                // ArrayList, so the list passed in must be an ArrayList.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}

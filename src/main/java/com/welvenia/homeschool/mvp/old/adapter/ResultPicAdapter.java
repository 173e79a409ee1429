/*
 * Shows a horizontal strip of picture thumbnails from a list of URLs. The share and report
 * adapters use it for their nested picture rows. Each cell loads its image with a default
 * placeholder and hides its divider on the last cell. Tapping a cell opens AlbmWatcherAty with the
 * whole list and the tapped index.
 */
package com.welvenia.homeschool.mvp.old.adapter;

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

public class ResultPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ResultPicAdapter(int layoutResId, @Nullable List<String> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert( final BaseViewHolder helper, final String url) {
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,img,url,R.mipmap.img_head_defaut);
        View view = helper.getView(R.id.view);
        // With three pictures, the cell at position 2 hides its divider and positions 0 and 1 show
        // it. Both branches set visibility because cells are recycled.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // The position is read when the tap happens, so it reflects where the cell sits at
                // that moment.
                mBundle.putInt("imgposition", helper.getAdapterPosition());
                mBundle.putStringArrayList("imgList",
                        (ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, mBundle);

            }
        });
    }
}

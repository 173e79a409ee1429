/*
 * Shows result images from URL strings, with a divider after every image except the last. Tapping
 * an image opens AlbmWatcherAty for a result and passes it the whole image list and the tapped
 * index, so the viewer can start at that image.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ResultPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ResultPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        RImageView img = helper.getView(R.id.img);
        // Uses the default head image resource as the placeholder for this load.
        ImageLoadUtils.load(mContext, img, item, R.mipmap.img_head_defaut);

        View view = helper.getView(R.id.view);
        // With three images, positions 0 and 1 show the divider and position 2 hides it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The adapter position is read at tap time, so it reflects the row's current
                // place.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast requires the adapter's data to be an ArrayList.
                bundle.putStringArrayList("imgList", (ArrayList<String>) getData());
                // Request code 1 lets the calling screen recognise this result.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1,bundle);
            }
        });
    }
}

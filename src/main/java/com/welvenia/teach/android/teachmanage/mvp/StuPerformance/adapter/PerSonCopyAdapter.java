/*
 * Fills each copied-person row with a name and avatar, and makes the avatar open the album viewer.
 * Tapping it sends the image URLs of every item in the adapter, along with the tapped row's
 * position, so the viewer can page through all of them.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewProgressBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonCopyAdapter extends BaseQuickAdapter<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX,BaseViewHolder> {

    public PerSonCopyAdapter(int layoutResId, @Nullable List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX item) {
        helper.setText(R.id.tv_name, item.getName());
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,img, item.getImg(), R.mipmap.default_avatar_bg);

        // The URL list is rebuilt from the full data set on every bind. It adds one entry per item
        // in list order, with null or empty URLs included, so an index in this list matches the
        // item's index in getData().
        final List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data = getData();
        final List<String> imgUrls = new ArrayList<>();
        for (ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX d : data) {
            String imgUrl = d.getImg();
            imgUrls.add(imgUrl);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows move or are recycled.
                bundle.putInt("imgposition",helper.getAdapterPosition());
                // The cast holds because imgUrls was created as an ArrayList just above.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgUrls);
                // The helper receives request code 1 and the bundle holding "imgposition" and
                // "imgList".
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1,bundle);

            }
        });
    }
}

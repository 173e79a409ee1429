/*
 * Binds one recipient cell in the horizontal strip of a copy or report entry, showing the
 * recipient's name and image. Tapping the image builds a bundle with the tapped position and the
 * images of every recipient in this adapter. It then passes AlbmWatcherAty, 1 and that bundle to
 * NewIntentUtil.haveResultNewActivityDown.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonCopyAdapter extends BaseQuickAdapter<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX,BaseViewHolder> {

    public PerSonCopyAdapter(int layoutResId, @Nullable List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX item) {
        helper.setText(R.id.tv_name,item.getName());

        final RImageView rImageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,rImageView,item.getImg(),R.mipmap.default_avatar_bg);

        // Rebuilt from getData on every bind, one entry per recipient in data order, so the tapped
        // cell's position indexes its own image in the list.
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> dataBeanXList = getData();
        final List<String> list = new ArrayList<>();
        for(ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX d : dataBeanXList){
            list.add(d.getImg());
        }

        rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Read at click time rather than bind time, so it matches the cell's current place
                // in the strip.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1,bundle);
            }
        });
    }
}

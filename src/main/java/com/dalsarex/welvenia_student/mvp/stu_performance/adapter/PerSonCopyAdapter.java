/*
 * Binds one cell per copy recipient, showing the name and an image with default_avatar_bg as the
 * fallback. Tapping an image gathers the image of every row into a list. It then opens
 * AlbmWatcherAty through NewIntentUtil with that list and the tapped row's adapter position, and
 * the two line up by index.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewProgressBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonCopyAdapter extends BaseQuickAdapter<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX,BaseViewHolder>{

    public PerSonCopyAdapter(int layoutResId, @Nullable List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX item) {

        helper.setText(R.id.tv_name, item.getName());
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,img,item.getImg(),R.mipmap.default_avatar_bg);

        // The list is rebuilt on each bind from all rows, so its order matches the data order at
        // bind time.
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data = getData();
        List<String> list = new ArrayList<>();
        for (ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX dataX : data) {
            list.add(dataX.getImg());
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read when the tap happens. A holder that is no longer bound
                // yields RecyclerView.NO_POSITION, which is -1.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}

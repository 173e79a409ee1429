/*
 * Binds a student cell in lists of review data. The cell shows name text and an avatar, and both
 * views get tap handlers. Tapping the avatar opens the photo viewer over the avatars of all rows
 * in the adapter, starting at the tapped position, with request code 1. Tapping the name opens the
 * person info screen for that student.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.InforPersonActivity;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonAdapter extends BaseQuickAdapter<ReviewBean.DataBeanXX.DataBeanX.DataBean , BaseViewHolder> {

    public PerSonAdapter(int layoutResId, @Nullable List<ReviewBean.DataBeanXX.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewBean.DataBeanXX.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name , item.getSname());
        RImageView imageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,imageView,item.getSavtar(),R.mipmap.default_avatar_bg);

        // Avatar URLs are gathered from the full data list on each bind, so their order matches
        // row positions. The list is built as an ArrayList, which the cast in the click handler
        // relies on.
        List<ReviewBean.DataBeanXX.DataBeanX.DataBean> dataBeanXList = getData();
        List<String> list = new ArrayList<>();
        for (ReviewBean.DataBeanXX.DataBeanX.DataBean d :dataBeanXList){
            list.add(d.getSavtar());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read at tap time, so the viewer starts from the row's current
                // place rather than the one it had when bound.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });


        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext , InforPersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type" , 3);
                // The helper opens the info screen with this bundle, which carries type 3 and this
                // row's student id.
                bundle.putString("userid" , item.getSid());
                NewIntentUtil.ParamtoNewActivity(mContext , InforPersonActivity.class , bundle);
            }
        });


    }
}

/*
 * Binds one person cell in a nested grid, showing the name and an avatar loaded through
 * ImageLoadUtils with default_avatar_bg as the fallback. Tapping the avatar opens AlbmWatcherAty
 * through NewIntentUtil. It passes the avatars of every row in this adapter and the tapped row's
 * index, so the viewer can page through them. Tapping the name opens InforPersonActivity for that
 * person's sid.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.view.InforPersonActivity;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewClassBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonClassAdapter extends BaseQuickAdapter<ReviewClassBean.DataBeanX.DataBean,BaseViewHolder>{

    public PerSonClassAdapter(int layoutResId, @Nullable List<ReviewClassBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewClassBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getSname());
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,img,item.getSavtar(),R.mipmap.default_avatar_bg);

        // This list is rebuilt on each bind from the whole adapter data, in data order, so index i
        // holds the avatar of row i. With three people, tapping the second avatar sends
        // imgposition 1 and all three URLs.
        List<ReviewClassBean.DataBeanX.DataBean> data = getData();
        List<String> list = new ArrayList<>();
        for (ReviewClassBean.DataBeanX.DataBean dataX : data) {
            list.add(dataX.getSavtar());
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast holds because list was created as an ArrayList above.
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The empty cid goes with type 3 and the sid, so the profile screen opens for this
                // one student.
                bundle.putInt("type", 3);//个人
                bundle.putString("userid", item.getSid());
                bundle.putString("cid", "");
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });
    }
}

/*
 * Binds one student per row with name and avatar, and wires two taps. Tapping the avatar opens the
 * album viewer over every avatar in the adapter's data, starting at the tapped row. Tapping the
 * name opens that student's personal info screen. Each bind rebuilds the full avatar URL list from
 * getData, so the viewer's list follows the data order at bind time.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.InforPersonActivity;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CheckClassPerSonAdapter extends BaseQuickAdapter<ClassCheckBean.DataBeanX.DataBean, BaseViewHolder> {

    public CheckClassPerSonAdapter(int layoutResId, @Nullable List<ClassCheckBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassCheckBean.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name, item.getSname());
        final RImageView imgHead = (RImageView) helper.getView(R.id.img);
        // The avatar falls back to default_avatar_bg when getSavtar gives no image.
        ImageLoadUtils.load(mContext, imgHead, item.getSavtar(), R.mipmap.default_avatar_bg);
        // All rows' avatars are collected, not just this one, so the viewer can page through the
        // whole list; index i in urls matches data position i.
        final List<ClassCheckBean.DataBeanX.DataBean> list = getData();
        final List<String> urls = new ArrayList<>();
        for (ClassCheckBean.DataBeanX.DataBean bean : list) {
            urls.add(bean.getSavtar());
        }
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // getAdapterPosition is read at click time, so it reflects the row's current place
                // rather than where it was when bound.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) urls);
                // The viewer is started for a result with request code 1, carrying the start index
                // and the URL list.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });

        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The info screen receives a fixed type of 3 and the student's id from getSid
                // under the key userid.
                bundle.putInt("type", 3);
                bundle.putString("userid", item.getSid());
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });
    }
}

/*
 * Binds each student entry of the review data into a grid cell showing the name and avatar.
 * Tapping the avatar opens the album viewer with every avatar in the adapter and the tapped
 * position. Tapping the name opens the person-info screen with type 3 and the student's id.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.content.Intent;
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
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonAdapter extends BaseQuickAdapter<ReviewBean.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> {


    public PerSonAdapter(int layoutResId, @Nullable List<ReviewBean.DataBeanXX.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReviewBean.DataBeanXX.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getSname());
        RImageView rImageView = helper.getView(R.id.img);
        // If the avatar URL cannot be loaded, ImageLoadUtils is passed default_avatar_bg as the
        // placeholder.
        ImageLoadUtils.load(mContext, rImageView, item.getSavtar(), R.mipmap.default_avatar_bg);

        // The list is rebuilt from the whole data set on every bind, so index i is the avatar of
        // row i. Null avatars still take a slot, which keeps the indices aligned.
        List<ReviewBean.DataBeanXX.DataBeanX.DataBean> data = getData();
        final List<String> list = new ArrayList<>();
        for (ReviewBean.DataBeanXX.DataBeanX.DataBean dataBean : data) {

            list.add(dataBean.getSavtar());
        }

        rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The position is read when the tap happens, not at bind time. If the row is being
                // removed, RecyclerView can return NO_POSITION (-1).
                bundle.putInt("imgposition", helper.getAdapterPosition());// 点击图片播放位置
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                // The viewer is opened with request code 1 and the bundle of position and avatar
                // list.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);

            }
        });


        TextView tv_person =helper.getView(R.id.tv_name);
        tv_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InforPersonActivity.class);

                Bundle bundle = new Bundle();
                // Type 3 and the student id are the extras the person-info screen receives.
                bundle.putInt("type", 3);

                bundle.putString("userid", item.getSid());

                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);

            }
        });

    }
}

/*
 * Binds each applicant entry of the apply-detail data into a cell with name and avatar. An avatar
 * tap opens the album viewer over all applicants' avatars, starting at the tapped one. A name tap
 * opens the person-info screen for that applicant, with type 3.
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
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ApplyDetailBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonAuditAdapter extends BaseQuickAdapter<ApplyDetailBean.DataBean, BaseViewHolder> {


    public PerSonAuditAdapter(int layoutResId, @Nullable List<ApplyDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyDetailBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getSname());
        RImageView rImageView = helper.getView(R.id.img);
        // The avatar falls back to default_avatar_bg as its placeholder.
        ImageLoadUtils.load(mContext, rImageView, item.getSavtar(), R.mipmap.default_avatar_bg);

        // Collecting avatars from getData() on every bind keeps list index and adapter position in
        // step, null avatars included.
        List<ApplyDetailBean.DataBean> data = getData();
        final List<String> list = new ArrayList<>();
        for (ApplyDetailBean.DataBean dataBean : data) {

            list.add(dataBean.getSavtar());
        }

        rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // getAdapterPosition is evaluated at click time, so it matches the list built
                // above unless the row is being removed (-1).
                bundle.putInt("imgposition", helper.getAdapterPosition());// 点击图片播放位置
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                // Request code 1 is used for the viewer, with the position and the avatar list in
                // the bundle.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);

            }
        });


        TextView tv_person =helper.getView(R.id.tv_name);
        tv_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InforPersonActivity.class);

                Bundle bundle = new Bundle();
                // The profile screen receives type 3 and the applicant's sid as userid.
                bundle.putInt("type", 3);

                bundle.putString("userid", item.getSid());

                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);

            }
        });

    }
}

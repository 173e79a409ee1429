/*
 * Binds one student cell in an appeal's detail list: the name, the avatar with a default
 * placeholder, and two tap actions. Tapping the avatar opens the image viewer over every avatar in
 * this adapter's data at the tapped cell's index. Tapping the name opens that student's profile.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.view.InforPersonActivity;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ApplyDetailBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonAuditAdapter extends BaseQuickAdapter<ApplyDetailBean.DataBean, BaseViewHolder> {
    public PerSonAuditAdapter(int layoutResId, @Nullable List<ApplyDetailBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ApplyDetailBean.DataBean item) {
        //学生名字
        helper.setText(R.id.tv_name, item.getSname());

        //学生头像
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item.getSavtar(), R.mipmap.default_avatar_bg);

        //缩放头像

        List<ApplyDetailBean.DataBean> data = getData();
        final List img_list = new ArrayList();

        for (ApplyDetailBean.DataBean dataBean : data) {
            img_list.add(dataBean.getSavtar());
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The adapter position is taken at click time inside the listener, not when the
                // cell was bound.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) img_list);
                // The viewer is launched for a result with request code 1, so replies arrive in
                // the host's result callback.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InforPersonActivity.class);
                Bundle bundle = new Bundle();
                // The profile page gets type 3, the student's id and an empty cid.
                bundle.putInt("type", 3);
                bundle.putString("userid", item.getSid());
                bundle.putString("cid", "");
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });


    }


}

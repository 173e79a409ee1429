/*
 * Binds one student cell in a check record's student grid: the name, the avatar with a default
 * placeholder, and two tap actions. Tapping the avatar opens the image viewer over every avatar in
 * the adapter's data, starting at this cell. Tapping the name opens that student's profile page.
 * ClassFunctionCheckResultAdapter creates one of these for each record and hands it that record's
 * student list.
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
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CheckClassPerSonAdapter extends BaseQuickAdapter<ClassCheckBean.DataBeanX.DataBean, BaseViewHolder> {
    public CheckClassPerSonAdapter(int layoutResId, @Nullable List<ClassCheckBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ClassCheckBean.DataBeanX.DataBean item) {
        //学生名字
        helper.setText(R.id.tv_name, item.getSname());

        //学生头像
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item.getSavtar(), R.mipmap.default_avatar_bg);

        //缩放头像

        List<ClassCheckBean.DataBeanX.DataBean> data = getData();
        final List img_list = new ArrayList();

        for (ClassCheckBean.DataBeanX.DataBean dataBean : data) {
            img_list.add(dataBean.getSavtar());
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read inside onClick rather than at bind time, so it follows the
                // holder if items move after binding.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) img_list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The profile is opened with type 3 and an empty cid, so the student id is the
                // only value that varies per cell.
                bundle.putInt("type", 3);
                bundle.putString("userid", item.getSid());
                bundle.putString("cid", "");
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });

    }


}

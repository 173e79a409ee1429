/*
 * Binds each Stu_ClassStatisticsBean row of the student leaders ranking list. It shows the rank,
 * name, description and count text, loads the avatar, and makes an avatar tap open the user
 * information page through ARouter. BaseQuickAdapter calls convert once per bound row, and the row
 * layout comes in through the constructor.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.ruffian.library.widget.RImageView;

/**
 * Describe: 学生会(团委)统计的adapter
 */

public class Stu_StudentLeadersStatisticAdapter extends BaseQuickAdapter<Stu_ClassStatisticsBean, BaseViewHolder> {

    /**
     * The layout passed here must contain tv_rank, tv_name, tv_cls, tv_num and iv_head, because
     * convert looks up each of them by id.
     */
    public Stu_StudentLeadersStatisticAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * All four texts are set straight from the item's strings with no formatting, so a null field
     * shows as empty text.
     */
    @Override
    protected void convert(BaseViewHolder helper, Stu_ClassStatisticsBean item) {
        TextView tv_rank = helper.getView(R.id.tv_rank);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_cls = helper.getView(R.id.tv_cls);
        TextView tv_num = helper.getView(R.id.tv_num);
        RImageView iv_head = helper.getView(R.id.iv_head);
        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();
        String userimg = item.getUserimg();
        String cid = item.getCid();
        tv_rank.setText(number);
        tv_name.setText(name);
        tv_cls.setText(des);
        tv_num.setText(dnum);
        // R.mipmap.img_head_defaut is passed to ImageLoadUtils as the default image for the
        // avatar.
        ImageLoadUtils.load(mContext, iv_head, userimg, R.mipmap.img_head_defaut);
        // A new listener is set on every bind, so a recycled row always carries the cid of the
        // item it now shows.
        iv_head.setOnClickListener(new View.OnClickListener() {
            //点击头像跳转至用户主页
            @Override
            public void onClick(View v) {
                // With a null or empty cid the tap does nothing.
                if (!TextUtils.isEmpty(cid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("studentid", cid);
                    // isself is true only when cid equals MyApp's getUserId_2() value. For
                    // example, tapping your own row opens the page with isself true.
                    if (MyApp.getInstance().getUserId_2().equals(cid)) {
                        bundle.putBoolean("isself", true);
                    } else {
                        bundle.putBoolean("isself", false);
                    }
                    ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity", bundle);
                }
            }
        });
    }
}

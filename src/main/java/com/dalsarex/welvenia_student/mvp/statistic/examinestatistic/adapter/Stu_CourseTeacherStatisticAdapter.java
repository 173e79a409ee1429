/*
 * Binds teacher statistics rows. Each row shows rank, name, description, two counts and a head
 * image. Tapping the head routes to a teacher info page, keyed by the bean's cid.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.ruffian.library.widget.RImageView;

/**
 * 功能:    授课老师统计适配器
 */
public class Stu_CourseTeacherStatisticAdapter extends BaseQuickAdapter<Stu_ClassStatisticsBean, BaseViewHolder> {


    public Stu_CourseTeacherStatisticAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_ClassStatisticsBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);
        RImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvAllNum = helper.getView(R.id.tv_all_num);

        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();
        String cnum = item.getCnum();
        String userimg = item.getUserimg();
        String cid = item.getCid();

        // Unlike the other statistic adapters, tv_num gets cnum here, while dnum goes to
        // tv_all_num.
        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(cnum);
        tvAllNum.setText(dnum);

        // Passes a default head mipmap along with the image URL from the bean.
        ImageLoadUtils.load(mContext,ivHead,userimg,R.mipmap.img_head_defaut);

        /* ------------- 跳转老师详情 start ------------*/
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty cid leaves the tap doing nothing. Otherwise the cid is sent
                // under the teacherId key to the teacher info route.
                if (!TextUtils.isEmpty(cid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("teacherId", cid);
                    ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty", bundle);
                }
            }
        });
        /* -------------- 跳转老师详情 end -----------*/
    }
}

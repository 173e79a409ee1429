/*
 * Binds head teacher statistics rows, each showing rank, name, description, dnum and a head image.
 * Tapping the head routes to the teacher info page with the bean's cid.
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
 * 功能:    班主任统计适配器
 */
public class Stu_HeadmasterStatisticAdapter extends BaseQuickAdapter<Stu_ClassStatisticsBean, BaseViewHolder> {

    public Stu_HeadmasterStatisticAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_ClassStatisticsBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);
        RImageView ivHead = helper.getView(R.id.iv_head);

        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();
        String userimg = item.getUserimg();
        String cid = item.getCid();

        // Text is copied straight from the bean; unlike the course teacher adapter, there is no
        // second count field.
        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(dnum);

        // Loads the head image URL with a default head mipmap.
        ImageLoadUtils.load(mContext, ivHead, userimg, R.mipmap.img_head_defaut);
        /* ------------- 头像跳转老师详情 start -----------*/
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty cid skips navigation; otherwise the cid is sent under the
                // teacherId key.
                if (!TextUtils.isEmpty(cid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("teacherId", cid);
                    ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty", bundle);
                }
            }
        });
        /* ------------ 头像跳转老师详情 end --------*/
    }
}

/*
 * Binds each ranking row's rank, name, description, count and avatar, and makes the avatar open a
 * profile page through ARouter. A person type of "1" routes to the teacher page keyed by
 * teacherId. Any other non-empty type routes to the student page keyed by studentid, with an
 * isself flag set from the logged-in user id.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.adapter;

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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.ruffian.library.widget.RImageView;

public class Stu_FunctionAdapter extends BaseQuickAdapter<Stu_FlowparStatisticsBean, BaseViewHolder> {

    public Stu_FunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_FlowparStatisticsBean item) {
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
        // utype and cid are final because the anonymous click listener below captures them, so
        // each listener routes with its own row's values.
        final String utype = item.getUtype();//人员类型 1=老师
        final String cid = item.getCid();

        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(dnum);
        ImageLoadUtils.load(mContext, ivHead, userimg, R.mipmap.img_head_defaut);
        // A new listener is set on every bind and replaces the previous one, so a recycled view
        // never opens the profile of the item it showed before.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty type makes the tap do nothing.
                if (!TextUtils.isEmpty(utype)) {
                    Bundle bundle = new Bundle();
                    if ("1".equals(utype)) { //老师
                        bundle.putString("teacherId", cid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty",bundle);
                    } else {
                        bundle.putString("studentid", cid);
                        // isself is true only when cid matches the logged-in user's id from MyApp;
                        // equals is called on that id, so it must be non-null here.
                        if (MyApp.getInstance().getUserId_2().equals(cid))
                            bundle.putBoolean("isself", true);
                        else bundle.putBoolean("isself", false);
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity",bundle);

                    }
                }
            }
        });
    }
}

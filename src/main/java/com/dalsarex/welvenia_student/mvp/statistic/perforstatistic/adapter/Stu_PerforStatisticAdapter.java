/*
 * Binds each ranked statistics row: rank number, name, description, count and avatar. Tapping the
 * avatar routes to a profile page, picked from the row's utype and keyed by its cid.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.adapter;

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

public class Stu_PerforStatisticAdapter extends BaseQuickAdapter<Stu_FlowparStatisticsBean, BaseViewHolder> {
    public Stu_PerforStatisticAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_FlowparStatisticsBean bean) {
        // The text fields are set straight from the bean. The avatar loads userimg with the
        // default head image as its placeholder.
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);
        RImageView ivHead = helper.getView(R.id.iv_head);

        String number = bean.getNumber();
        String name = bean.getName();
        String des = bean.getDes();
        String dnum = bean.getDnum();
        String userimg = bean.getUserimg();
        // Declared final so that the avatar click listener can read them.
        final String utype = bean.getUtype();
        final String cid = bean.getCid();

        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(dnum);

        ImageLoadUtils.load(mContext, ivHead, userimg, R.mipmap.img_head_defaut);
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty utype makes the tap do nothing. utype "1" opens the teacher page with
                // cid as teacherId, and any other value opens the student page with cid as
                // studentid.
                if (!TextUtils.isEmpty(utype)){
                    Bundle b = new Bundle();
                    if ("1".equals(utype)){         //老师
                        b.putString("teacherId",cid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty",b);
                    }else {
                        b.putString("studentid",cid);
                        // isself is true only when cid equals the logged-in user's id, for example
                        // when tapping one's own row.
                        if(MyApp.getInstance().getUserId_2().equals(cid))
                            b.putBoolean("isself",true);
                        else
                            b.putBoolean("isself",false);
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity",b);
                    }
                }
            }
        });
    }
}

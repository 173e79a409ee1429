package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.adapter;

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

/**
 * Fills a ranking row with an entry's rank, name, class text, score and avatar, and wires the
 * avatar to open that person's profile. It behaves the same as Stu_FpLeftAdapter: a teacher user
 * type opens the teacher page with teacherId, and other types open the student page with studentid
 * and an isself flag. Rows with no user type get a listener that does nothing.
 */
public class Stu_FpRightAdapter extends BaseQuickAdapter<Stu_FlowparStatisticsBean, BaseViewHolder> {

    public Stu_FpRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_FlowparStatisticsBean item) {
        TextView tv_rank,tv_name,tv_cls,tv_num;//排名    头像   人名   班级    得分
        RImageView iv_head;
        tv_rank = helper.getView(R.id.tv_rank);
        tv_name = helper.getView(R.id.tv_name);
        tv_cls = helper.getView(R.id.tv_cls);
        tv_num = helper.getView(R.id.tv_num);
        iv_head = helper.getView(R.id.iv_head);

        final String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();
        String userimg = item.getUserimg();
        // utype and cid are final so the anonymous listener can read them when the tap happens;
        // number is final too, but the listener does not use it.
        final  String utype = item.getUtype();
        final String cid = item.getCid();
        tv_rank.setText(number);
        tv_name.setText(name);
        tv_cls.setText(des);
        tv_num.setText(dnum);
        ImageLoadUtils.load(mContext,iv_head,userimg,R.mipmap.img_head_defaut);

        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Without a user type, the route cannot be chosen, so the tap is ignored.
                if(!TextUtils.isEmpty(utype)) {
                    Bundle bundle = new Bundle();

                    // The string "1" is the only teacher marker; every other non-empty value falls
                    // through to the student route.
                    if("1".equals(utype)) {
                        //老师
                        bundle.putString("teacherId",cid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty",
                                bundle);
                    }else {
                        //学生
                        bundle.putString("studentid",cid);
                        // The comparison marks the page as the viewer's own profile only when cid
                        // matches the signed-in user's id; a null cid just gives false.
                        if((MyApp.getInstance().getUserId_2()).equals(cid))
                            bundle.putBoolean("isself",true);
                        else
                            bundle.putBoolean("isself",false);
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity",
                                bundle);
                    }
                }
            }
        });
    }
}

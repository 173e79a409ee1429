/*
 * Binds each statistics row into a list item: rank, name, description, a count with the "次"
 * suffix, and an avatar. Tapping the avatar opens a profile screen through ARouterHelper. A row
 * with utype "1" opens the teacher info route with a teacherId extra. Any other row opens the
 * student information route with a studentid extra and an isself flag.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.adapter;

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

public class Stu_AdminAdapter extends BaseQuickAdapter<Stu_FlowparStatisticsBean, BaseViewHolder> {

    public Stu_AdminAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Stu_FlowparStatisticsBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);
        RImageView ivHead = helper.getView(R.id.iv_head);
        // These two values are final so that the anonymous click listener below can capture them
        // for its row.
        final String utype = item.getUtype();
        final String cid = item.getCid();
        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();
        String userimg = item.getUserimg();

        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        // The count is shown with the "次" suffix appended, so a dnum of "5" displays as "5次".
        tvNum.setText(dnum+"次");

        // The mipmap resource is passed to ImageLoadUtils along with the image address, for the
        // case where the avatar cannot be shown.
        ImageLoadUtils.load(mContext,ivHead,userimg, R.mipmap.img_head_defaut);

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so a row without an id does
                // nothing when tapped.
                if(!TextUtils.isEmpty(cid)){
                    Bundle bundle = new Bundle();
//                    1：老师
                    if("1".equals(utype)){
                        bundle.putString("teacherId",cid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty",bundle);
                    }else {
                        bundle.putString("studentid",cid);
                        // isself is true only when the row's id equals the logged-in user's id
                        // from MyApp.getUserId_2.
                        if(MyApp.getInstance().getUserId_2().equals(cid)){
                            bundle.putBoolean("isself",true);
                        }else {
                            bundle.putBoolean("isself",false);
                        }
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity",bundle);
                    }
                }
            }
        });
    }

}

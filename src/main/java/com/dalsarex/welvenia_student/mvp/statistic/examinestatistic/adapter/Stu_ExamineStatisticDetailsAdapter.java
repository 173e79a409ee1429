/*
 * Binds the member rows of a statistics details list. Each row shows a head image, a name, an
 * optional description and a count. A divider placeholder appears on every row except the last.
 * Tapping the head routes by the bean's type: "1" or "2" open teacher info with the cid, and any
 * other type opens student information, flagged as self when the cid matches the current user id.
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsDetailsCommonBean;
import com.ruffian.library.widget.RImageView;

/**
 * 功能:    成绩统计详情共用适配器
 */
public class Stu_ExamineStatisticDetailsAdapter extends BaseQuickAdapter<Stu_ClassStatisticsDetailsCommonBean, BaseViewHolder> {

    public Stu_ExamineStatisticDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_ClassStatisticsDetailsCommonBean item) {
        RImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvZy = helper.getView(R.id.tv_zy);
        TextView tvNum = helper.getView(R.id.tv_num);
        View viewPlaceholder = helper.getView(R.id.view_placeholder);

        String userimg = item.getUserimg();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();
        String cid = item.getCid();
        String type = item.getType();

        tvName.setText(name);
        // A null or empty des clears the text; otherwise it is shown in parentheses, so "Math"
        // becomes "(Math)".
        if(TextUtils.isEmpty(des)){
            tvZy.setText("");
        }else{
            tvZy.setText("(" + des + ")");
        }
        tvNum.setText(dnum);
        ImageLoadUtils.load(mContext,ivHead,userimg,R.mipmap.img_head_defaut);
        // Hides the placeholder only on the last row. For example, with 3 rows, position 2 equals
        // 3 - 1 and hides it, while positions 0 and 1 show it.
        if(helper.getAdapterPosition() == getData().size() - 1){
            viewPlaceholder.setVisibility(View.GONE);
        }else{
            viewPlaceholder.setVisibility(View.VISIBLE);
        }

        /****
         * ------------- 跳转老师详情和学生详情 -------------
         * ****/
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cid there is nothing to route to, so the tap does nothing.
                if (!TextUtils.isEmpty(cid)) {
                    //老师和学生跳转
                    Bundle bundle = new Bundle();
                    //1或2，跳转老师详情
                    if ("1".equals(type) || "2".equals(type)) {
                        bundle.putString("teacherId", cid);
                        ARouterHelper.getInstance().build("/teachManage/MainUser/TeacherInfoAty", bundle);
                    } else {
                        bundle.putString("studentid", cid);
                        // The isself flag tells the student page whether the cid matches the user
                        // id returned by MyApp's getUserId_2.
                        if (MyApp.getInstance().getUserId_2().equals(cid)) {
                            bundle.putBoolean("isself", true);
                        } else {
                            bundle.putBoolean("isself", false);

                        }
                        //跳转学生个人信息
                        ARouterHelper.getInstance().build("/studentModule/main_user/InformationActivity", bundle);
                    }
                }
            }
        });
    }
}

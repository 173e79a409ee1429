/*
 * Renders each evaluated-object entry as one "任课老师：" line with a teacher name and an optional
 * course in 《》. getCurrentDormPosition picks which fields supply the text. The delete icon and the
 * name are exposed as child clicks for the parent adapter.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;

import java.util.List;

public class EvaCustModelChildAdp extends BaseQuickAdapter<CheckPersonDetail, BaseViewHolder> {

    public EvaCustModelChildAdp(@Nullable List<CheckPersonDetail> data) {
        super(R.layout.stu_rv_eva_cust_content_child_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPersonDetail item) {
        TextView tvName = helper.getView(R.id.tvName);
        // Value 1 reads the teacher and course names stored on the entry; value 0 reads the
        // selected TeacherBean and the selected course; any other value leaves the text unset.
        if (item.getCurrentDormPosition() == 1) {
            String teachName = item.getTeacherName();//老师名
            String lessionName = item.getLessionName();//课程名称

            // An empty course name drops the 《》 part entirely.
            if (!TextUtils.isEmpty(lessionName)) {
                tvName.setText("任课老师：" + teachName + "《" + lessionName + "》");
            } else {
                tvName.setText("任课老师：" + teachName);
            }

        } else if (item.getCurrentDormPosition() == 0) {//被评对象
            String lessionNameSele = item.getLessionNameSele();//课程名称
            TeacherBean mTeacher = item.getmTeacher();

            // A null selected teacher leaves tvName untouched.
            if (mTeacher != null) {
                if (!TextUtils.isEmpty(lessionNameSele)) {
                    tvName.setText("任课老师：" + mTeacher.getName() + "《" + lessionNameSele + "》");
                } else {
                    tvName.setText("任课老师：" + mTeacher.getName());
                }
            }
        }

        helper.addOnClickListener(R.id.imgDel);//删除
        helper.addOnClickListener(R.id.tvName);//编辑
    }
}

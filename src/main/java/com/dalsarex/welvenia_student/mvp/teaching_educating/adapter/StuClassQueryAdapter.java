/*
 * Binds class query results into rows that show the class name with a suffix, the head teacher's
 * name in brackets, and a fixed view link.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ClassQueryBean;

import java.util.List;

public class StuClassQueryAdapter extends BaseQuickAdapter<ClassQueryBean, BaseViewHolder> {

    public StuClassQueryAdapter(@Nullable List<ClassQueryBean> data) {
        super(R.layout.stu_class_query_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassQueryBean item) {
        //班级 班主任
        helper.setText(R.id.tv_class, item.getName() + "班")
                .setText(R.id.tv_tname, "(班主任：" + item.getTname() + ")");
        //查看
        helper.setText(R.id.tv_look_class, "查看");

        // Registers the link as a child view, so taps on it reach the adapter's item child click
        // listener with the row position.
        helper.addOnClickListener(R.id.tv_look_class);


    }
}

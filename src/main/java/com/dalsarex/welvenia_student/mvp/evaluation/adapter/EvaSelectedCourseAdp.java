/*
 * Lists chosen courses by name, with two delete controls per row whose taps go to the base
 * adapter's child click handling.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CourseSelectDataBean;

public class EvaSelectedCourseAdp extends BaseQuickAdapter<CourseSelectDataBean, BaseViewHolder> {


    public EvaSelectedCourseAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSelectDataBean item) {
        helper.setText(R.id.tv_class_name, item.getCourn());
        // Registering both the wrapper layout and the icon means a tap on either reports a child
        // click with its own view id.
        helper.addOnClickListener(R.id.ll_img_delete_action);
        helper.addOnClickListener(R.id.img_delete);
    }

}

/*
 * Lists the courses already chosen, one name per row. The delete icon and the area around it are
 * registered as child clicks, which the owner's child-click listener receives along with the
 * clicked position.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.CourseSelectDataBean;

public class EvaSelectedCourseAdp extends BaseQuickAdapter<CourseSelectDataBean, BaseViewHolder> {


    public EvaSelectedCourseAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSelectDataBean item) {
        helper.setText(R.id.tv_class_name,item.getCourn());
        helper.addOnClickListener(R.id.ll_img_delete_action);
        helper.addOnClickListener(R.id.img_delete);
    }
}

/*
 * Shows a list of CourseChildBean items, binding each item's getSname text into the tv_context
 * view of the layout passed to the constructor.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChildBean;

import java.util.List;

public class FilterDialogAdp extends BaseQuickAdapter<CourseChildBean, BaseViewHolder> {

    public FilterDialogAdp(@LayoutRes int layoutResId, @Nullable List<CourseChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildBean item) {
        // The layout given to the constructor must contain a TextView with id tv_context, or this
        // lookup finds nothing to set.
        TextView tvContext = (TextView) helper.getView(R.id.tv_context);
        tvContext.setText(item.getSname());
    }

}

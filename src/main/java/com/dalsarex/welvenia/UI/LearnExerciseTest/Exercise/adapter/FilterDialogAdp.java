/*
 * Binds each CourseChildBean to one row of the subject filter dialog, putting its sname into
 * tv_context. The row layout is whichever resource id the caller passes to the constructor.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChildBean;

import java.util.List;

/**
 * 科目筛选的Dialog
 */
public class FilterDialogAdp extends BaseQuickAdapter<CourseChildBean, BaseViewHolder> {
    public FilterDialogAdp(@LayoutRes int layoutResId, @Nullable List<CourseChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildBean item) {
        TextView tvContext = helper.getView(R.id.tv_context);
        tvContext.setText(item.getSname());

    }


}

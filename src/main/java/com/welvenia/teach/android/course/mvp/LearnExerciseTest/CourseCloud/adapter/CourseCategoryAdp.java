/*
 * Shows each course category as a name label and a local icon, taking both from CourseCategoryBean
 * on every bind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCategoryBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseCategoryAdp extends BaseQuickAdapter<CourseCategoryBean,BaseViewHolder> {
    public CourseCategoryAdp(int layoutResId, @Nullable List<CourseCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCategoryBean item) {
        helper.setText(R.id.tv_name,item.getName());
        RImageView imageView = (RImageView) helper.getView(R.id.iv_icon);
        // The bean supplies a drawable resource id, not a URL, so the icon is set directly without
        // an image loader.
        imageView.setImageResource(item.getImgResoure());
    }
}

/*
 * Binds course category cells, each showing the bean's name and the drawable resource id it
 * carries, the same binding CourseCloudHomeAdp applies to its top rows.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseCategoryBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 课程云首页顶部展示课程类型适配器
 */
public class CourseCategoryAdp extends BaseQuickAdapter<CourseCategoryBean,BaseViewHolder> {


    public CourseCategoryAdp(int layoutResId, @Nullable List<CourseCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCategoryBean item) {
        CourseCategoryBean data = item;
        helper.setText(R.id.tv_name, data.getName());
        RImageView rImageView = (RImageView) helper.getView(R.id.iv_icon);
        rImageView.setImageResource(data.getImgResoure());
    }
}

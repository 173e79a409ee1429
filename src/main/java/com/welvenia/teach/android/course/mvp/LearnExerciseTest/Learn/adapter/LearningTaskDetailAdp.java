/*
 * Binds one row per FinishDetailBean into a given layout, showing the name, the learning-state
 * text and a head photo loaded through ImageLoadUtils.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FinishDetailBean;

import java.util.List;

/**
 * 描述：学习总任务详情
 */
public class LearningTaskDetailAdp extends BaseQuickAdapter<FinishDetailBean, BaseViewHolder> {

    /**
     * The layout must contain tv_name, tv_learn_situation and iv_head_icon, because convert looks
     * up each of them by id.
     */
    public LearningTaskDetailAdp(int layoutResId, @Nullable List<FinishDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishDetailBean item) {
        helper.setText(R.id.tv_name, item.getSname())
                .setText(R.id.tv_learn_situation, item.getState());
        ImageView ivHeadIcon = helper.getView(R.id.iv_head_icon);
        ImageLoadUtils.load(mContext, ivHeadIcon, item.getSphoto());
        item.getSid();
    }


}

/*
 * Sets up a screen titled "作业" with a right header icon whose click callback is empty. getData
 * loads nothing, so the bound RecyclerView receives no adapter or items here.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.course.R;

public class ExerciseActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;

    @Override
    public int setContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("作业");
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);
        // Tapping the right header icon currently has no effect because the callback body is
        // empty.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

            }
        });
    }

    @Override
    public void getData() {

    }
}

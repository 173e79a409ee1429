/*
 * Supplies the homework screen's layout resource and sets up its header with a title and a history
 * image on the right; the list view is injected into a field by the generated binding class.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.R;

/**
 * <p>
 * 作业界面
 */
public class ExerciseActivity extends BaseRequActivity {


    /**
     * Filled by ExerciseActivity_ViewBinding, so it stays null until binding runs and becomes null
     * again after unbind.
     */
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;


    @Override
    public int setContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void initView() {
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("作业");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {

            }
        });
    }

    @Override
    public void getData() {

    }
}

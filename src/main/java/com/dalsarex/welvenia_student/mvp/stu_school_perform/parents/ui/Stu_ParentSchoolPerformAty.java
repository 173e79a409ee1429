/*
 * Activity for the parent term-performance screen: it gives BaseActivity the layout id and a new
 * presenter instance, and implements click handling with an empty handler.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.parents.ui;

import android.view.View;

import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.parents.Stu_IParentSchoolPerformContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.parents.presenter.Stu_ParentSchoolPerformPresenter;

public class Stu_ParentSchoolPerformAty extends BaseActivity<Stu_IParentSchoolPerformContract.Presenter>
        implements Stu_IParentSchoolPerformContract.View ,View.OnClickListener{

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_parent_school_perform;
    }

    @Override
    protected Stu_IParentSchoolPerformContract.Presenter setPresenter() {
        return new Stu_ParentSchoolPerformPresenter();
    }

    /**
     * Empty, so any view given this activity as its click listener does nothing when tapped.
     */
    @Override
    public void onClick(View view) {

    }
}

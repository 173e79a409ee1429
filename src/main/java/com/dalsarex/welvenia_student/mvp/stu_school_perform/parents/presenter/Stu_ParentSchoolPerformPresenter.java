/*
 * Presenter for the parent term-performance screen; it declares no methods, so its behavior comes
 * from BasePresenter bound to the contract's View.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.parents.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.parents.Stu_IParentSchoolPerformContract;

/**
 * <p>描述：学期表现详情</p>
 */
public class Stu_ParentSchoolPerformPresenter extends BasePresenter<Stu_IParentSchoolPerformContract.View>
        implements Stu_IParentSchoolPerformContract.Presenter {

    public Stu_ParentSchoolPerformPresenter() {
    }


}

/*
 * Pairs an empty Presenter and View for the parent term-performance screen, adding no methods to
 * the base contracts.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.parents;

import com.welvenia.basic.Base.BaseContract;

/**
 * <p>描述：学期表现详情</p>
 */
public interface Stu_IParentSchoolPerformContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

    }

    interface View extends BaseContract.BaseView {

    }
}

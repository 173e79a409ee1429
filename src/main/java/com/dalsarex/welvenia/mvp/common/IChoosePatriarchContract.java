/*
 * Defines the view and presenter pair for the parent-picker screen: the presenter loads the
 * teacher's classes, and the view receives the class list and then the student-and-parent rows to
 * show.
 */
package com.dalsarex.welvenia.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;

import java.util.List;

/**
 * Description: 家长选择接口
 */
public interface IChoosePatriarchContract {
    interface View extends BaseContract.BaseView {
        void  updateClassInfo(List<GradeTarget> classDatas, String cname, String classId);
        void setDataList(List<MultiItemEntity> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryTeacherClass();
    }
}

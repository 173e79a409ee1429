/*
 * Declares the view callbacks and presenter requests for the teacher-side character-test screen.
 * Term and class lists arrive as GradeTarget lists. Teacher data is requested by term, class and
 * an int type, and the view gets that type back alongside the CharaTeacherBaseBean list.
 */
package com.welvenia.homeschool.mvp.characterTest;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaTeacherBaseBean;

import java.util.List;

/**
 * 性格测试
 */
public interface ICharaTeacherContract {

    interface View extends BaseContract.BaseView {

        void showTermList(List<GradeTarget> list);
        void showClassList(List<GradeTarget> list);
        void showTeacherbean(List<CharaTeacherBaseBean> list,int type);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getTermlist(String termid);
        void getClassList(String termid);
        void getTeacherdata(String termid,String classid,int type);
    }



}

/*
 * Pairs a selector View with a Presenter whose five requests each have their own View callback:
 * level-one items by type, sub items, grades, majors, and classes for a grade id.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;
import com.welvenia.homeschool.mvp.notice.bean.SubBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelOneBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.GradeBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.MajorBean;

import java.util.List;

public interface ISelectorParentRandContract {
    interface View extends BaseContract.BaseView {
        void requestCallback(List<TextLevelOneBean> dataList);

        void requestSubCallback(List<SubBean> data,int cc);

        void gradeCallback(List<GradeBean> data);

        void majorCallBack(List<MajorBean> data);

        void classCallBack(List<ClassListBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorParentRandContract.View> {
        void requestChooseParentLevelOne(int type);

        void requestSub();

        void queryGradeData();

        void queryMajorData();

        /**
         * Takes the grade id as a string, so classes are requested one grade at a time.
         */
        void requestClassList(String gradeId);
    }

}

/*
 * Defines the presenter and view pair for the class account book semester summary screen. The
 * presenter loads the list of semesters for an object_id, and the month data for one object_id and
 * year. The view receives each result through its matching Success callback.
 */
package com.welvenia.homeschool.mvp.classAccountBook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingBean;

import java.util.List;

public interface ICABookSemesterSummarizingContract {

    interface Presenter extends BaseContract.BasePresenter<ICABookSemesterSummarizingContract.View> {


        /***
         * 获取班级台账半期总结月份数据
         *
         * @param object_id
         * @param year
         */
        void getSemesterSummarizingMonthsData(String object_id, String year);

        /***
         * 获取班级台账半期总结时间list
         *
         * @param object_id
         */
        void getSemesterSummarizingTimeList(String object_id);


    }

    /**
     * Each callback pairs with one presenter request, so the view can treat them independently of
     * call order.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 获取班级台账半期总结月份数据成功
         */
        void getSemesterSummarizingMonthsDataSuccess(SemesterSummarizingBean bean);

        /**
         * 获取班级台账半期总结时间list成功
         */
        void getSemesterSummarizingTimeListSuccess(List<SemesterBean> beans);


    }
}

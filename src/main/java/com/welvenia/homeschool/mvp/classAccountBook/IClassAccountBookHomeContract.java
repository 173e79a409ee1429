/*
 * Defines the pair for the class account book home screen. The presenter loads monthly statistics
 * for a class, the school's open classes with their student counts, and the user's default class
 * id. The view gets each of these back through its Success method.
 */
package com.welvenia.homeschool.mvp.classAccountBook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.List;

public interface IClassAccountBookHomeContract {

    /**
     * pos is passed back unchanged as the position argument of the success callback. Several month
     * requests can then be in flight, and each result still lands in the right entry of the months
     * list.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 班级台账首页按月统计数据
         *
         * @param query_time
         * @param summary_statistics
         * @param classId
         * @param pos                months list 元素的position
         */
        void getSemesterSummarizingHomeMonthStatisticsData(String query_time, String summary_statistics, int classId, int pos, int year, int semester);

        /**
         * 获取学校开通的所有班级id和班级学生数
         */
        void queryTeacherClass();

        /***
         * 获取默认班级id
         */
        void getUserClassId();

    }

    /**
     * The default class id arrives as a String, while the statistics request takes an int classId,
     * so callers convert it before chaining the two calls.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 按月统计数据成功
         *
         * @param result
         */
        void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int position, SemesterSummarizingHomeBean result);

        /**
         * 查询班级信息成功
         *
         * @param list
         */
        void queryTeacherClassSuccess(List<TeacherClassBean> list);


        /**
         * 获取当前默认班级id成功
         */
        void getUserClassIdSuccess(String classId);
    }
}

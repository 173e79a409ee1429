/*
 * Defines the presenter and view pair for the result-entering details screen. Each presenter
 * request has one view callback that reports a success flag and a message alongside its data.
 * Grades and classes come back as lists, while the time set, the comparison and the details each
 * come back as a single bean. Grade and class requests take an isShowLoadingDialog flag, and their
 * callbacks carry a flag of the same name.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetClassBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetDetailsBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetGradeBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeAllBean;

import java.util.List;

public interface REDetailsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The view callback has a parameter of the same name, so the flag can travel back with the
         * result.
         */
        void resultEnteringGetGrade(String type, boolean isShowLoadingDialog);
        void resultEnteringGetClass(String gradeId,boolean isShowLoadingDialog);
        void resultEnteringGetTimeAll(int year,int type);
        /**
         * Comparison takes time, grade and class ids, secjId and an int type. Details drops the
         * grade id and adds subId.
         */
        void resultEnteringComparison(String timeId,String gradeId,int type,String classId,String secjId);
        void resultEnteringGetDetails(String timeId,int type,String subId,String classId);
    }

    interface View extends BaseContract.BaseView {
        // 获取年级
        void resultEnteringGetGradeSuccess(boolean isSuccess, String msg, List<ResultEnteringGetGradeBean> list, boolean isShowLoadingDialog);
        // 获取班级
        void resultEnteringGetClassSuccess(boolean isSuccess, String msg, List<ResultEnteringGetClassBean> list, boolean isShowLoadingDialog);
        // 获取教学所有时间
        void resultEnteringGetTimeAllSuccess(boolean isSuccess,String msg, ResultEnteringGetTimeAllBean resultEnteringGetTimeAllBean);
        // 横竖比较
        void resultEnteringComparisonSuccess(boolean isSuccess,String msg, ResultEnteringComparisonBean resultEnteringComparisonBean);
        // 明细（年级|班级）
        void resultEnteringGetDetailsSuccess(boolean isSuccess,String msg, ResultEnteringGetDetailsBean resultEnteringGetDetailsBean);
    }
}

/*
 * One paged request lists exam result people, filtered by class and keyword and sorted. One View
 * callback receives an ExamResultPersonBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;

public interface IPolicyTestResultContract {

    interface View extends BaseContract.BaseView{

        void examPersonListCallback(ExamResultPersonBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * sort and order are separate ints: sort picks the ordering field, order the direction.
         * isRefresh is the only boolean parameter.
         */
        void getExamResultPersonList(int type,
                                     int isAll,//0老师获取自己的班级答题结果数据 1：校长查看全校考试列表
                                     String classesId,
                                     int sort,//1 默认创建时间倒叙
                                     int order,//  1升序 2 降序
                                     String keyword,
                                     boolean isRefresh);
    }
}

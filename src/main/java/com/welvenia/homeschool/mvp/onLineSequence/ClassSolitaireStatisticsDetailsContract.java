/*
 * Defines the view and presenter for chain statistics. The presenter is asked for statistics by
 * id, and on success it hands the ClassSolitaireStatisticsDetailsBean to the view's single
 * callback.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireStatisticsDetailsBean;

/**
 * 班会接龙统计详情
 */
public interface ClassSolitaireStatisticsDetailsContract {
    interface View extends BaseContract.BaseView {
        void getClassSolitaireStatisticsDetailsSuccess(ClassSolitaireStatisticsDetailsBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<ClassSolitaireStatisticsDetailsContract.View> {
        /**获取班会接龙统计详情*/
        void getClassSolitaireStatisticsDetails(String id);
    }
}

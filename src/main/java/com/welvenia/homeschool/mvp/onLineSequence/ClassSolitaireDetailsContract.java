/*
 * Pairs a presenter that loads one class-meeting chain by its chain id with a view that receives
 * the loaded ClassSolitaireDetailsBean through a single success callback.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;

/**
 * 班会接龙详情
 */
public interface ClassSolitaireDetailsContract {
    interface View extends BaseContract.BaseView {
        //获取班会接龙详情
        void getClassSolitaireDetailsSuccess(ClassSolitaireDetailsBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<ClassSolitaireDetailsContract.View> {
        void getClassSolitaireDetails(String jlid);//接龙id
    }
}

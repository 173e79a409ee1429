/*
 * Contract for a paged card list: the presenter queries cards of one type by page number and size,
 * and the view receives the CheckResultNew list through updateView.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;

import java.util.List;

public interface ILookClsSeqContract {
    interface View extends BaseContract.BaseView {
       void updateView(List<CheckResultNew> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
       void queryVoteCardList(int cardType,int pageNo,int pageSize) ;
    }

}

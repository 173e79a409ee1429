/*
 * Pairs a view that shows ReadExpBean readers and the receive total with a presenter that loads
 * them by id and page number.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;

import java.util.List;

public interface IReadEduExpContract {

    interface View extends BaseContract.BaseView {
        void updateReadView(List<ReadExpBean> dataList, int recieveTotal);
    }

    interface Presenter extends BaseContract.BasePresenter<IReadEduExpContract.View> {
        void getEduExpReadList(String id, int page);
    }
}

/*
 * Lets a view show one page of ReadExpBean readers together with the receive total and the page
 * number, which the presenter loads by id and page.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;

import java.util.List;

public interface IMoreMemberContract {

    interface View extends BaseContract.BaseView {
        void updateReadView(List<ReadExpBean> dataList, int recieveTotal, int currentPage);
    }

    interface Presenter extends BaseContract.BasePresenter<IMoreMemberContract.View> {
        void getEduExpReadList(String id, int page);
    }
}

/*
 * Pairs a view that renders receivers grouped into ChargeReceiverGroupBean lists with a presenter
 * that requests that list by id, type and count.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeReceiverGroupBean;

import java.util.List;

public interface IChargeReceiverContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<ChargeReceiverGroupBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<IChargeReceiverContract.View> {
        void getChargeReciveList(String id, int type, int count);
    }
}

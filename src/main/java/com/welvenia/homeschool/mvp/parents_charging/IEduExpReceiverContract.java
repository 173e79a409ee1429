/*
 * Connects a view that shows a list of ExpReceiverBean receivers with a presenter that fetches
 * them through eduExpReciveList using an id, type and count.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ExpReceiverBean;

import java.util.List;

public interface IEduExpReceiverContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<ExpReceiverBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<IEduExpReceiverContract.View> {
        void eduExpReciveList(String id, int type, int count);

    }
}

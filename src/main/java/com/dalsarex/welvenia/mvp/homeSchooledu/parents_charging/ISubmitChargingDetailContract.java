/*
 * Contract for the detail shown after a parent charge is completed. The presenter makes a request
 * by id, and the View gets a refresh call.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;

/**
 * 家长收费 完成详情
 */
public interface ISubmitChargingDetailContract {

    interface View extends BaseContract.BaseView {
        /**
         * The callback passes no data, so it only signals the screen to refresh.
         */
        void updateDetailView();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getChargeCommitDetail(String id);
    }
}

/*
 * Pairs a Presenter, typed to this View through BaseContract.BasePresenter, that loads and decides
 * an account-change application by its id with a View whose methods receive the detail bean and
 * the outcome message.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindApprovalBean;

/**
 * Description 处理账号异动申请
 *
 */
public interface IBindAccApprovalContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryBindDetail(String bid);

        void handleBindApply(int apprState, String bid, String remark);
        String getTextByState(int state);
    }

    interface View extends BaseContract.BaseView {
        void updateDetailView(BindApprovalBean apprBean);
        void applyCallbackSucc(int apprState, String message);
        void applyCallbackFail(String message);
    }
}

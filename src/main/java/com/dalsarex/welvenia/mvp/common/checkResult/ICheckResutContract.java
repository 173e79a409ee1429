/*
 * Pairs a presenter that takes a request keyed by a cid string with a view that receives the
 * resulting CheckResultBean through setHealthCheckDetail.
 */
package com.dalsarex.welvenia.mvp.common.checkResult;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.common.checkResult.bean.CheckResultBean;

public interface ICheckResutContract {

    interface Presenter extends BaseContract.BasePresenter<ICheckResutContract.View> {

        void getHealthCheckResult(String cid);
    }

    interface View extends BaseContract.BaseView {

        void setHealthCheckDetail(CheckResultBean data);
    }

}

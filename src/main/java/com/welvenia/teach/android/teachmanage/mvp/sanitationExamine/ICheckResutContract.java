/*
 * Declares the View and Presenter pair that fetches a health check result by id and delivers it as
 * a CheckResultBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckResultBean;

public interface ICheckResutContract {
    interface View extends BaseContract.BaseView{
        void setHealthCheckDetail(CheckResultBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getHealthCheckResult(String id);
    }
}

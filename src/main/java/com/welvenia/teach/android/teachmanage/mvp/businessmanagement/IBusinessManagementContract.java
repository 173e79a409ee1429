/*
 * Pairs a view and a presenter for business management: getBusinessList takes a map of request
 * parameters and getBusinessStat a start and an end time string, while the view receives results
 * through getBusinessListCallBack with a list of BusinessDataBean and getBusinessStatCallBack with
 * one BusinessStatBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessDataBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessStatBean;

import java.util.List;
import java.util.Map;

public interface IBusinessManagementContract {

    interface View extends BaseContract.BaseView {
        void getBusinessListCallBack(List<BusinessDataBean> list);

        void getBusinessStatCallBack(BusinessStatBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<IBusinessManagementContract.View> {

        void getBusinessList(Map<String, Object> requestMap);

        void getBusinessStat(String stime, String etime);
    }

}

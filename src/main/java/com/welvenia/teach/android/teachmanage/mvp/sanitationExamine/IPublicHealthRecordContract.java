/*
 * Declares the View and Presenter pair that fetches today's check detail for a group id as an
 * SERegisterDetailsBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;

public interface IPublicHealthRecordContract {
    interface View extends BaseContract.BaseView{
        void getToDayCheckDetail(SERegisterDetailsBean detailsBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getToDayCheckDetail(String groupId);
    }
}

/*
 * Declares the view and presenter pair for a registration detail screen. The presenter's
 * handleDetails takes a score id and a detail id, and the view receives the wrapped response
 * through handleDetailsCallback.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ExHandleDetailDataBean;

/**
 * 检查登记-登记明细
 */

public interface ICheckRegistrationParticularsContract {
    interface View extends BaseContract.BaseView {
        //处理详情回调
        void handleDetailsCallback(BaseResponse<ExHandleDetailDataBean> handleDetailDataBaseResponse);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        //处理详情
        void handleDetails(String scoreid, String detailid);
    }
}

/*
 * Contract for one clock-in's detail: the presenter fetches it by clock id and the view receives
 * it wrapped in a BaseResponse.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockDetailBean;

public interface IPunCardDetailContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getClockDetail(String clockId);

    }

    interface View extends BaseContract.BaseView {

        void callbackDetail(BaseResponse<ClockDetailBean> data);

    }


}

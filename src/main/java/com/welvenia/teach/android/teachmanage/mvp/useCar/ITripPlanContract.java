/*
 * Contract for a trip plan. The presenter loads a plan by id and type, confirms it, marks a
 * schedule as read and finishes a trip. The view gets four callbacks, each holding the raw
 * BaseResponse with a typed payload.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ReadAndUnReadDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.FinishTripDataBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.TripPlanDataBean;

public interface ITripPlanContract {
    interface View extends BaseContract.BaseView {
        void callback(BaseResponse<TripPlanDataBean> data);
        /**
         * Uses a raw BaseResponse with no payload type, unlike the other three callbacks.
         */
        void resultCallback(BaseResponse data);
        void callbackRead(BaseResponse<ReadAndUnReadDataBean> data);
        void finishCallback(BaseResponse<FinishTripDataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTripPlanDetail(String id, String type);
        void doAffirm(String id);
        void read(String schId);
        void finishButton(String id);
    }
}

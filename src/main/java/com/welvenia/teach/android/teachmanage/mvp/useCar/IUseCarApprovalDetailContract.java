/*
 * Contract for a car-approval detail screen. The presenter loads details by id, submits a
 * CarApprovalBean and ends a trip by task id. The view gets the detail bean, a message string for
 * the approval, and an int status for the trip end.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalDetailBean;

public interface IUseCarApprovalDetailContract {
    interface View extends BaseContract.BaseView {
        void updateView(CarApprovalDetailBean data);
        void submitCarApprovalCallback(String message);
        void enOfTripCallback(int status);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailData(String id);
        void useCarApproval(CarApprovalBean bean);
        void endOfTrip(String taskCiD);
    }
}

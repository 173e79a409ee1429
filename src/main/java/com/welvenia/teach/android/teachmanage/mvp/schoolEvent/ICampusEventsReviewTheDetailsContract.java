/*
 * Declares the view and presenter pair for reviewing a campus event. The presenter loads an
 * event's detail by id and submits a review operation for an event, type and flow. The view
 * receives each server response through its own callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.CampusEventsReviewDataBean;

public interface ICampusEventsReviewTheDetailsContract {
    interface View extends BaseContract.BaseView {

        void detailCallback(BaseResponse<CampusEventsReviewDataBean> response);

        void operationCallback(BaseResponse response);



    }

    interface Presenter extends BaseContract.BasePresenter<ICampusEventsReviewTheDetailsContract.View> {

        void getSchoolEventDetail(String id);

        void schooleventOperation(String schooleventId,String schooleventType,String flowId);
    }

}

/*
 * Declares the roles for a meeting's attendance confirmation: the presenter confirms attendance or
 * loads sign-in details by meeting id, and the view receives attendance and sign-in data.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtAttendDataBean;

public interface IMeetingAttendContract {

    interface View extends BaseContract.BaseView {
        void updateView(MtAttendDataBean mMtAttendDataBean);

        void setMeetingSigeData(IfConfirmMeetingData mMtAttendDataBean);
    }

    interface Preseneter extends BaseContract.BasePresenter<View> {

        void meetingAttendConfirm(String id);

        /**
         * The sign-in data loaded here is delivered to the view through setMeetingSigeData.
         */
        void queryMeetingSigeMore(String id);

    }
}

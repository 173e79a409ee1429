/*
 * Declares the roles for a meeting's read list: the presenter loads it by meeting id and the view
 * receives it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadDataBean;

public interface IMeetingReadContract {

    interface View extends BaseContract.BaseView {
        void updateView(MtReadDataBean mAttendMeetingList);
    }

    interface Preseneter extends BaseContract.BasePresenter<View> {

        void meetingRead(String id);

    }
}

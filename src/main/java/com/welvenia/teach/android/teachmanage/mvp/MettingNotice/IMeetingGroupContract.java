/*
 * Declares the roles for the meeting group list: the presenter loads groups and deletes one, and
 * the view refreshes the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

import java.util.List;

public interface IMeetingGroupContract {

    interface Preseneter extends BaseContract.BasePresenter<IMeetingGroupContract.View> {
        void meetingGroupList();

        /**
         * The int argument identifies the row, which deleteSuccess later receives as its position.
         */
        void deleteMeetingGroup(int meetingGroup, String meetingGroupId);


    }


    interface View extends BaseContract.BaseView {
        void updateView(List<MeetingGroupDataBean> mMeetingOperationDataBean);

        void deleteSuccess(int position);
    }
}

/*
 * Contract for a meeting group list: the presenter loads the list or deletes one entry by position
 * and meeting type, and the view takes the full list or a deleted position.
 */
package com.welvenia.basic.mvp.common;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

import java.util.List;

public interface IMeetingGroupContract {

    interface Preseneter extends BaseContract.BasePresenter<View> {
        void meetingGroupList();

        void deleteMeetingGroup(int position, String meetingType);
    }

    interface View extends BaseContract.BaseView {
        void updateView(List<MeetingGroupDataBean> meetingGroupDataBeanList);

        void deleteSuccess(int position);
    }


}

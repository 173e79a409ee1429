/*
 * Declares the contract for listing and deleting meeting groups. The MeetingGroupDataBean used
 * here comes from the basic common bean package, not the homeschool bean used when adding a group.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

import java.util.List;

public interface IMeetingGroupContract {

    interface Preseneter extends BaseContract.BasePresenter<IMeetingGroupContract.View> {
        void meetingGroupList();
        /**
         * The position travels alongside the group id so that deleteSuccess can report which list
         * row to remove.
         */
        void deleteMeetingGroup(int position,String groupId);
    }

    interface   View extends BaseContract.BaseView{
        void updateView(List<MeetingGroupDataBean> list);

        void deleteSuccess(int position);
    }


}

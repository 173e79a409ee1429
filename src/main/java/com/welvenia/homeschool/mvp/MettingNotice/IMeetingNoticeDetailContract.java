/*
 * Declares the contract for a meeting notice detail screen. The Presenter loads the notice, its
 * read records and its confirmers by id, cancels with a reason, and submits a read or attend
 * choice. Some methods take id and others aty_keys. The View's cancel and submit callbacks carry
 * an isSuccess flag despite their Success names.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.UI.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;

public interface IMeetingNoticeDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 根据会议ID获取会议信息
         */
        void getMeetingNoticeDetail(String id);

        /**
         * 根据会议ID获取会议通知已读情况，h获取家委会已读
         */
        void getmeetingReads(String aty_keys);

        /**
         * 取消会议
         */
        void cancleMeetingNotice(String id, String  reason);

        /**
         * 家委会,会议已读未读信息
         */
        void queryMeetingNoticeComfirmPeople(String id);

        /**
         * 提交是否已读
         */

        void submitIfAttendMeetingNotice(String aty_keys, int istype, String  reason);
    }


    interface View  extends BaseContract.BaseView{

        void getMeetingNoticeDetailSuccess(MeetingDetailData bean);

        /**
         * MeetingPersonReadBean is imported from the com.welvenia.welvenia UI bean package, unlike
         * the other beans here.
         */
        void getmeetingReadsSuccess(MeetingPersonReadBean bean);

        void cancleMeetingNoticeSuccess(boolean isSuccess,String msg);

        void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData bean);

        void submitIfAttendMeetingNoticeSuccess(boolean isSuccess, String msg);

    }

}

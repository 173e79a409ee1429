/*
 * Declares the roles for writing meeting minutes. The presenter loads the meeting, uploads
 * pictures and files, offers a time picker, searches report recipients and submits the minutes.
 * The view receives the meeting detail, chosen time, upload results and a submission outcome, and
 * failures arrive through a separate callback carrying a message and a code.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

import java.io.File;
import java.util.Date;

import pickerview.view.TimePickerView;

public interface IMeetingMinutesContract {

    interface View extends BaseContract.BaseView {

        void setMeetingDetail(MeetingDetailData attendMeetingDetailBean);

        void callbackTime(Date date);

        void onCallbackFile(Code code, String type);

        void onCallbackPic(Code code);

        void submitCallBack(boolean addSuccess, String msg);

        void setReportObject(WorkLeader workLeader);

        /**
         * Carries the error message and a numeric code for a failed request.
         */
        void onCallbackFail(String message,int code);//失败回调

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The type argument chooses which form of the meeting detail is loaded.
         */
        void getMeetingDetail(String meetingId, int type);

        /**
         * The type argument is passed on with the minutes to choose how they are submitted.
         */
        void submitMeetingSummary(SubmitMeetingMinutes attendMeetingDetailBean,int type);

        void uploadPic(String picPath);

        void uploadFile(String fileType,File file);

        /**
         * The nowDate argument gives the picker its current date.
         */
        TimePickerView getTimePicker(String nowDate);

        void queryReportObject(String id,String searchName);

    }
}

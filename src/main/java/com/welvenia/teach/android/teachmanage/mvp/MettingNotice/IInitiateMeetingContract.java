/*
 * Declares the view and presenter roles for creating a meeting and submitting parent meetings and
 * summaries. The presenter handles time pickers and formatting, loads existing meeting data,
 * uploads pictures and files, searches report recipients and builds range beans for parents,
 * committees and classes. The view receives formatted times, meeting data, upload results,
 * submission outcomes and person lists. Because the presenter is typed to this View through
 * BaseContract.BasePresenter, it can report its results through these methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.NoticeAreasBean;

import java.io.File;
import java.util.Date;
import java.util.List;

import pickerview.view.TimePickerView;

public interface IInitiateMeetingContract {

    interface View extends BaseContract.BaseView {

        void setFormatTime(String time);

        void setMeetingInfo(SubmitMeetingData attendMeetingData);

        void setParentSubmitData(List<NoticeAreasBean> mNoticeAreasList);

        void callbackTime(Date date);

        /**
         * The type string is passed with the upload result so the view can tell which kind of file
         * was uploaded.
         */
        void onCallbackFile(Code data, String type);

        void onCallbackPic(Code data);

        /**
         * Reports success or failure together with a message.
         */
        void submitCallBack(boolean addSuccess, String msg);

        void setReportObject(WorkLeader workLeader);

        void setUserInfo(List<PersonIdentity> mPersons);

        void setTime(String timeName, boolean isStart);
    }

    interface Preseneter extends BaseContract.BasePresenter<View> {

        TimePickerView getTimePicker();

        /**
         * The multi flag chooses a picker for selecting more than one time.
         */
        TimePickerView getSelectTime(boolean multi); //多选时间

        void formatTime(String startTime, String endTime);

        /**
         * The type argument chooses which kind of meeting data is requested.
         */
        void getMeetingInfo(String id, int type);

        void getCurrentDepart();

        void queryReportObject(String id,String searchName);

        void uploadPic(String picPath);

        void uploadFile(String fileType,File file);

        void submitMeeting(SubmitMeetingData attendMeetingData);

        void submitParentMeeting(SubmitMeetingData attendMeetingData);

        void submitSummary(SubmitMeetingData submitMeetingData,int type);

        void buildParentRangeBean(List<MultiItemEntity> mList);

        /**
         * The isAll flag marks whether the whole committee range was chosen instead of the listed
         * children.
         */
        void buildCommitteeRangeBean(int busClass, List<CommitteeChildBean> committeeChildBeans, boolean isAll);

        void buildClassRangeBean(List<ParentContactBean> committeeChildBeans, boolean isAll);
    }

}

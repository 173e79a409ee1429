/*
 * Declares the contract between the meeting-creation screen and its presenter. The Preseneter
 * submits meetings, parent meetings and summaries, loads an existing meeting, finds reporting
 * leaders, uploads files and pictures, and builds range data from the selected contacts or
 * committee members. Results come back through View callbacks such as setMeetingInfo,
 * submitCallBack, onCallbackFile and setReportObject.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.notice.bean.NoticeAreasBean;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;

import java.io.File;
import java.util.Date;
import java.util.List;

import pickerview.view.TimePickerView;

public interface IInitiateMeetingContract {

    interface Preseneter extends BaseContract.BasePresenter<View> {
        void submitMeeting(SubmitMeetingData meetingData);

        void submitParentMeeting(SubmitMeetingData meetingData);

        /**
         * summaryType is passed through as an int; its allowed values are defined by the
         * implementation.
         */
        void submitSummary(SubmitMeetingData meetingData,int summaryType);

        void getMeetingInfo(String meetingId,int type);

        void queryReportObject(String depaId,String staffId);// 获取上级领导（班主任，虚拟委员会部长）

        void uploadFile(String type, File file); //上传文件

        void uploadPic(String files); //上传图片

        void getCurrentDepart(); //获得当前到的机构Id

        /**
         * The three build methods take differently typed selections, one for parent items, one for
         * class contacts and one for committee children; two of them also take a fromMyPresident
         * flag.
         */
        void buildParentRangeBean(List<MultiItemEntity> list);

        void buildClassRangeBean(List<ParentContactBean> list,boolean fromMyPresident);

        void buildCommitteeRangeBean(int partAddType,List<CommitteeChildBean> list,boolean fromMyPresident);

        void formatTime(String date,String format);

        /**
         * Unlike the other methods, the two picker methods return a TimePickerView directly
         * instead of reporting through View.
         */
        TimePickerView  getTimePicker ();

        TimePickerView  getSelectTime (boolean isStartTime);

    }


    interface   View extends BaseContract.BaseView{
        void setReportObject(WorkLeader result); //校领导

        void setParentSubmitData(List<NoticeAreasBean> result); //家委包含的 各范围数据

        void setUserInfo(List<PersonIdentity> result);

        void onCallbackPic(Code code);

        /**
         * Unlike onCallbackPic, this callback also carries a string alongside the Code.
         */
        void onCallbackFile(Code code,String picurl);

        void  setMeetingInfo(SubmitMeetingData data);// 会议详情回调

        void submitCallBack(boolean isSuccess, String info);//提交

        void setFormatTime(String time);

        void  callbackTime(Date data);

        /**
         * The boolean tells the view whether the time belongs to the start or the end field.
         */
        void  setTime(String time,boolean isStart);

    }


}

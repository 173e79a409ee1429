/*
 * Declares the contract for the meeting minutes screen. The Presenter loads meeting details,
 * submits a SubmitMeetingMinutes with a record flag, finds reporting leaders, and uploads files
 * and pictures. The View receives the detail, leader, upload result or failure, submit outcome and
 * a picked Date.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;

import java.io.File;
import java.util.Date;

import pickerview.view.TimePickerView;

public interface IMeetingMinutesContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void  getMeetingDetail(String meetingId,int type);

        void submitMeetingSummary(SubmitMeetingMinutes meetingData,int record);

        void queryReportObject(String depaId,String staffId);// 获取上级领导（班主任，虚拟委员会部长）

        void uploadFile(String type, File file); //上传文件

        void uploadPic(String files); //上传图片

        /**
         * This returns the picker directly rather than through View, and the picked date arrives
         * later through callbackTime.
         */
        TimePickerView   getTimePicker (String type);
    }


    interface View extends BaseContract.BaseView {

        void  setMeetingDetail(MeetingDetailData result);//会议详情

        void setReportObject(WorkLeader result); //校领导

        void onCallbackPic(Code code);

        /**
         * This is the only upload-failure callback among these contracts, and it carries the file
         * string and an int type.
         */
        void onCallbackFail(String file,int type);

        void onCallbackFile(Code code, String picurl);

        void submitCallBack(boolean isSuccess, String info);//提交
        void  callbackTime(Date data);
    }


}

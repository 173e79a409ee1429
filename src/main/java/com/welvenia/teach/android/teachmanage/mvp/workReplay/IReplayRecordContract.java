/*
 * Declares the view and presenter roles for the review-record screen. The presenter offers lookups
 * of report objects, read lists and review details, image and file uploads, a time picker, and
 * submission of review plans and approvals. The view declares a matching callback for each kind of
 * result. Several view callbacks carry an action string next to their payload, so one method can
 * handle more than one operation.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubReviewRecord;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pickerview.view.TimePickerView;

public interface IReplayRecordContract {
    interface View extends BaseContract.BaseView {

        void setReportObject(WorkLeader workLeader);

        void setReadList(MeetingIfRead meetingIfRead);

        /**
         * Receives the same List<Code> type that uploadPic and uploadFile take as their second
         * argument.
         */
        void onCallbackPic(List<Code> CodeList);

        void onCallbackFile(List<Code> CodeList);

        void setReviewRecordDetail(List<ReviewRecordBean> listData);   //评阅记录详情

        /**
         * The action string lets a single callback tell apart the different operations that
         * getReviewDetail can start.
         */
        void reviewDetailCallBack(RecordDetailBean bean, String action); //评阅記錄相關操作回調

        /**
         * The boolean reports success or failure, and the action string says which submit flow
         * produced it.
         */
        void submitRecordCallBack(boolean isSuccess, String action);   //提交评阅行动计划回调

        void submitApproveCallBack(boolean isSuccess, String action);    //审批结果回调

        /**
         * Receives the Date chosen in a picker; the presenter exposes such a picker through
         * getTimePicker.
         */
        void callbackTime(Date date);
    }

    interface Presenter extends BaseContract.BasePresenter<IReplayRecordContract.View> {

        void queryReportObject(String recordId, String objectTypes);

        void getReadList(String replyRecordID);

        /**
         * Returns a HashMap keyed by integer built from the given map of picture grids. The name
         * implies an ordering by key, but the contract itself does not promise one.
         */
        HashMap<Integer, PictureSelectorView> sortHashMap(Map<Integer, PictureSelectorView> gridViewMap);

        /**
         * Takes the local paths to upload together with a caller-owned Code list. The parameter is
         * final, so an implementation can use it inside an anonymous callback.
         */
        void uploadPic(List<String> filePaths, final List<Code> codeList);

        void uploadFile(List<String> filePaths, final List<Code> codeList);

        /**
         * Hands the configured TimePickerView to the view, so the screen can show the picker
         * itself.
         */
        TimePickerView getTimePicker();

        void getReviewRecordDetail(String actionTypeId); //評閱記錄詳情

        //评阅行动计划详情
        void getReviewDetailByRecord(String recordId, int from);

        /**
         * The triggerPath integer tells the implementation which entry point started the request.
         */
        void getReviewDetail(String actionTypeId, int triggerPath); //评阅記錄相關操作

        void submitReviewRecord(SubReviewRecord bean); //提交评阅行动计划

        void submitReviewApprove(ReviewApproveBean bean);  //审批结果/继续行动/完成行动

    }
}

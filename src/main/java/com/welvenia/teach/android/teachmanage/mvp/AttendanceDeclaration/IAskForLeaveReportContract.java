/*
 * Declares the leave-report screen's MVP contract as two nested interfaces. View extends
 * BaseContract.BaseView and receives results. Presenter is typed to that View through
 * BaseContract.BasePresenter<View> and issues the requests. Several Presenter requests share a
 * name with a View method, such as getReportType, getDeductDetail and submitPic, and others line
 * up by stem, such as getAuditType with setAuditType. A change to one side's signature must
 * therefore be matched on the other side and in every implementation.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration;

import android.app.Activity;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendConfigBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.FurloughDetail;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.SubAskReport;

import java.util.List;
import java.util.Map;

public interface IAskForLeaveReportContract {

    interface View extends BaseContract.BaseView {
        void getUserInfo(PersonIdentity data);
        void getReportType(List<GradeTarget> data);
        void getDeductType(List<GradeTarget> data);
        void getDeductDetail(FurloughDetail detail);

        /**
         * Unlike the Presenter's submitPic, the View variant takes only a single list of strings.
         */
        void submitPic(List<String> getList);
        void uploadPicFail();
        void submitInfoSuccess(BaseResponse data);
        void submitError(String error);

        void getAttendanceChoose(int index, FurloughDetail data);
        void setAttendanceTimeDetail(CalculationDetailBean data);
        void setAttendanceConfig(int judgeConfig, AttendConfigBean data);
        void setAuditType(int type);
        void getHolidayDeduct(int which);
        void attendDetailBack(AttendanceDetailBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getUserInfo(String userid);
        void getReportType();
        void getDeductType();
        void getDeductDetail();
        void getHolidayDeduct(Map<String, Object> map);
        /**
         * Besides the picture list and name list, this needs a user flag and the hosting Activity.
         */
        void submitPic(List<String> getList, List<String> nameList, boolean user, Activity activity);
        /**
         * submitInfo and submitmodifyInfo take the same SubAskReport type, so one form object can
         * feed either call.
         */
        void submitInfo(SubAskReport report);
        void submitmodifyInfo(SubAskReport report);
        void getAttendanceChoose(int index, String userid);
        void getAttendanceTimeDetail(String startTime, String endTime, String userid, int type);
        void getAttendanceConfig(String userid, int type);
        void getAuditType(int type);
        void getAttendDetail(String rid,int type);
    }
}

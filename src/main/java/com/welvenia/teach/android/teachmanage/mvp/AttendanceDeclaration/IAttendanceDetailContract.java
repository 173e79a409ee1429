/*
 * Defines the MVP contract for an attendance-detail screen. The Presenter receives record ids
 * (rid), parameter maps and auditor lists. The View extends BaseContract.BaseView and receives
 * beans, a plain String for audit results and a Code for picture uploads. attendanceAudit and
 * submitAttendBackAudit both take a free-form Map<String, Object>, so their keys are fixed only by
 * implementations. revokeAfterApprove carries the comment, picture path list, approver and copy-to
 * lists and a type in one call.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendDateBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;

import java.util.List;
import java.util.Map;

public interface IAttendanceDetailContract {

    interface View extends BaseContract.BaseView {

        void agreePopupBack(LeaveAgreeBean data);
        void predictionBack(AttendDateBean data);
        void attendanceDetailBack(AttendanceDetailBean data);
        void auditCallBack(String data);
        void setAuditType(int type);
        void onCallbackPic(Code data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void agreePopupData(String rid);
        void attendanceAudit(Map<String, Object> map);
        void submitAttendBackAudit(Map<String, Object> map);
        void resultPrediction(String rid);
        void uploadPic(String entry);
        void getAuditType(int type);
        void getAttendanceDetail(String rid,int type);
        void revokeAfterApprove(String rid, String comment, List<String> gpathLists, List<TeachReportAuditorBean> teacherList,List<TeachReportAuditorBean> ccTeacherList,int type);

    }
}

/*
 * Defines the MVP contract for an overtime-detail screen. The Presenter loads a record by rid and
 * type, uploads pictures, and runs the review actions: agree, refuse, revocation, invalidation and
 * revoke with approver and copy-to lists. Each action is keyed by an id plus a reason or comment.
 * The View receives a WorkOvertimeDetailBean through updateView, String results for approval and
 * revoke, a Code for pictures and an int audit type.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;

import java.util.List;

public interface IWorkOvertimeDetailContract {

    interface View extends BaseContract.BaseView {
        void approvalCallback(String data);
        void onCallbackPic(Code data);
        void updateView(WorkOvertimeDetailBean data);
        void revokeCallBack(String data);
        void setAuditType(int type);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadPic(String entry);
        void workOvertimeDetail(String rid,int type);

        void workOvertimeRevocation(String id,String reason,List<String> gpathList);
        void workOvertimeRefuse(String id,String reason);
        void workOvertimeAgree(String id,String reason,int overTimeType);

        void invalidOverTime(String id, String reason,String cancelReason ,int overTimeType);
        void getAuditType(int type);
        void revokeOverTime(String rid, String comment, String content, List<TeachReportAuditorBean> teacherList, List<TeachReportAuditorBean> ccTeacherList,int partType);
        void revokeOverTimeApprove(String rid, String comment, int type,int partType);

    }
}

/*
 * Declares the contract for a business-trip detail screen as two nested interfaces. The View
 * declares callbacks for trip details, approval and revocation messages, agree-popup data, the
 * audit type and an upload Code. The Presenter is bound to that View through
 * BaseContract.BasePresenter's type parameter, and its methods take a trip id, a login type or a
 * request map.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.NewTripBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;

import java.util.List;
import java.util.Map;

public interface IBusinessTripDetailContract {


    public interface View extends BaseContract.BaseView {


        void tripDetailBack(NewTripBean entity);

        void approvalBack(String msg);

        void revokeCallBack(String msg);

        void agreePopupBack(LeaveAgreeBean entity);

        void setAuditType(int audit);//审批类型


        void onCallbackPic(Code code);
    }


    public interface Presenter extends BaseContract.BasePresenter<IBusinessTripDetailContract.View> {


        /**
         * The login type is passed as an int next to the trip id, and getAuditType takes the same
         * kind of value on its own.
         */
        void getTripDetail(String tripid, int logintype);

        void businessTripApproval(Map<String, Object> map);

        void auditTrip(String msg, String tripid, int type);

        void revokeTrip(String tripid, String revokereason, String delay, List<TeachReportAuditorBean> auditors, List<TeachReportAuditorBean> copyUsers, int logintype);


        void agreePopupData(String tripid);

        void getAuditType(int logintype);//获取审核类型

        void uploadPic(String s);
    }
}

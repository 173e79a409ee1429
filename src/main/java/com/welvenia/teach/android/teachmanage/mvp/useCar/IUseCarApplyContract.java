/*
 * Contract for a car-use application form. The presenter submits a SubmitUseCarApply, searches
 * teachers by keyword, and loads the user's identity, the audit type and the car types. Each load
 * has a matching view callback, and setAuditType carries the int result of getAuditType.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitUseCarApply;

import java.util.List;

public interface IUseCarApplyContract {
    interface View extends BaseContract.BaseView {
        /**
         * Gets the raw BaseResponse from submitInfo, so the view reads the outcome itself.
         */
        void callback(BaseResponse data);
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> data);
        void getUserInfoCallBack(PersonIdentity data);
        void setAuditType(int type);
        void getCarTypeCallBack(List<GradeTarget> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitInfo(SubmitUseCarApply data);
        void requestTeacherData(String keyword);
        void getUserInfo();
        void getAuditType(int type);
        void getCarType();
    }
}

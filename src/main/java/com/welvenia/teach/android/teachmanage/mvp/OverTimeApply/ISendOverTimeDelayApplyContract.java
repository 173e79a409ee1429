/*
 * Defines the contract for applying for an overtime extension. The presenter loads the existing
 * overtime record, uploads pictures in sequence and submits the request. The view receives the
 * detail, the uploaded file names, an upload failure or the success response.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeDelayApply;

import java.util.List;

public interface ISendOverTimeDelayApplyContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void workOvertimeDetail(String rid);
        void submitPic(List<String> picList, List<String> fileNameList);
        void submitInfo(SubOverTimeDelayApply info);
    }

    interface View extends BaseContract.BaseView {
        void updateView(WorkOvertimeDetailBean bean);
        void uploadPicFail();
        void submitPic(List<String> fileNameList);
        void submitInfoSuccess(BaseResponse bean);

    }
}

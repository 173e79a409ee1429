/*
 * Declares the view and presenter for the replace-card application screen. Each presenter request
 * has a matching view callback: the missing-card record list, the apply result as a success flag
 * with a message, the function settings, an upload result as a Code, and the approval users for a
 * model id.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApplyFunctionalBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LackCardListBean;

import java.util.List;
import java.util.Map;

public interface IApplyReplaceCardContract {
    interface View extends BaseContract.BaseView {

        void setReplaceCardRecord(List<LackCardListBean> list);
        void getApplyReplaceCardResult(boolean isSuccess, String msg);

        void setApplyFunction(ApplyFunctionalBean data);
        void oncallBackUpload(Code code);

        void setApprovalUser(ApprovalUserBean response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryReplaceCardRecord();
        void applyReplaceCard(Map<String, Object> map);

        void getApplyFunctional();

        /**
         * Takes a local file path; the outcome arrives through oncallBackUpload.
         */
        void uploadImage(String path);

        void getApprovalUser(int modelId);
    }
}

/*
 * A presenter loads a RegulationsDetailsBean by system, user and department ids with read and
 * refresh arguments, or sends an approve-reissue request; the view receives the details.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;

public interface IRegulationsDetailsContract {
    interface View extends BaseContract.BaseView {
        void setRegulationsDetail(RegulationsDetailsBean item);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getRegulationsDetail(String systemId, int userID, int depID, boolean isRead, int refresh);
        void approveReissue(String regulationID, RegulationsDetailsBean mDetailsBean, int aid);
    }
}

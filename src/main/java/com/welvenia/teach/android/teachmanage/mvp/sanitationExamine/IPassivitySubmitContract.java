/*
 * Declares the View and Presenter pair for loading display data and submitting a submission bean.
 * Outcomes come back as int codes, through showErrorCode or submitstatus, rather than as beans.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivitySubmitRspBean;

public interface IPassivitySubmitContract {
    interface View extends BaseContract.BaseView{
        /**
         * Receives a bare int code with no message, so any wording must be produced on the View
         * side.
         */
        void showErrorCode(int code);
        void sumitshowdata(PassivityShowBean passivityShowBean);
        void submitstatus(int code);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void showSubmitdata(PassivityBeanRspBean bean);

        void submitPassivity(PassivitySubmitRspBean passivitySubmitRspBean);


    }
}

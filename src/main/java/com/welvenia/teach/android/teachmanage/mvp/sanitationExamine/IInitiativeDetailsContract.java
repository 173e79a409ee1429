/*
 * Declares the View and Presenter pair that loads details by id as a PassDetailsMainBean and
 * submits a DutyCommitBean, with the submit reply returned as an untyped BaseResponse.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;

public interface IInitiativeDetailsContract {

    interface View extends BaseContract.BaseView{
        void getDetailsCallBack(PassDetailsMainBean dutyDetailsBean);
        /**
         * The response carries no type parameter, so any payload must be read without a
         * compile-time type.
         */
        void getSubmitResultCallBack(BaseResponse baseResponse);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getDetails(String id);
        void getSubmitResult(DutyCommitBean dutyCommitBean);

    }
}

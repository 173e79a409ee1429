/*
 * Declares the View and Presenter pair for showing a duty schedule. The Presenter queries duty
 * detail by id and visit type and duty settings by hygienic id, and the View receives check
 * targets and person or group details.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HygienicBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;

import java.util.List;

public interface IShowDutyScheduleContract {
    interface View extends BaseContract.BaseView{
        void setCheckTarget(List<HygienicBean> list);
        void persondetails(PassDetailsMainBean passDetailsMainBean);
        /**
         * Only the group callback gets visitType back, so the visit type given to queryDutyDetail
         * reaches the View only on this path.
         */
        void groupdetails(PassDetailsMainBean passDetailsMainBean, int visitType);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void queryDutyDetail(String id,int visitType);
        void queryDutySetting(String hygienicid);
    }
}

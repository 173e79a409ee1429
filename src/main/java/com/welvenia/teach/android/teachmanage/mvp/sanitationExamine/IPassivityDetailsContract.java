/*
 * Declares the View and Presenter pair for showing details either for a group or for a person,
 * each by its own id and each delivered as a PassDetailsMainBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;

public interface IPassivityDetailsContract {
    interface View extends BaseContract.BaseView{
        void groupdetails(PassDetailsMainBean passDetailsMainBean);
        void persondetails(PassDetailsMainBean passDetailsMainBean);
        /**
         * Takes no argument, unlike the two detail callbacks above.
         */
        void details();

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getshowgroupdetails(String groupshowid);
        void getshowpersonagedetails(String followpassivityid);



    }
}

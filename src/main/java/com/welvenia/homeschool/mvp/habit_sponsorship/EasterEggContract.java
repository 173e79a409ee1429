/*
 * Pairs an MVP view and presenter for egg sharing: the presenter takes a habit id or a record id,
 * and both view callbacks receive raw BaseResponse objects rather than parsed beans.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;

public interface EasterEggContract {

    interface View extends BaseContract.BaseView {
        void isshareeggs(BaseResponse objectBaseResponse);
        void savesharerecord(BaseResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void shareeggs(String habitid);
        void educiotsharecord(String id);
    }

}

/*
 * Declares an MVP pair for habit details: the presenter's selectByhabitdetails takes an id string,
 * and the view's showhabitdetails receives a HabitDeailsBaseBean.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitDeailsBaseBean;

public interface HabitDeailscContract {

    interface View extends BaseContract.BaseView {
        void showhabitdetails(HabitDeailsBaseBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void selectByhabitdetails(String id);
    }

}

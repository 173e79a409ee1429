/*
 * Declares an MVP pair for a habit welcome screen that loads two state-filtered target habit lists
 * and today's check-in list.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;

import java.util.List;

public interface WelcomeHabContract {

    interface View extends BaseContract.BaseView {
        void showbystateList1(List<TargetHabitBaseBean> list);
        void showbystateList2(List<TargetHabitBaseBean> list);
        void showTodayclockList(List<TodayClockBaseBean> beansonline);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Separate methods and callbacks for each state list let the view fill two lists
         * independently, even when both queries run at once.
         */
        void selectBystate1(int state);
        void selectBystate2(int state);
        void selectPerformhabits();
    }

}

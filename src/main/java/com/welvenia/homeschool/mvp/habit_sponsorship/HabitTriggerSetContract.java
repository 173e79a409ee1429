/*
 * Declares an MVP pair for setting habit triggers. The presenter loads conditions, runs an init
 * query, saves a HabitTriggerSetBean list and asks whether a habit's conditions are deleted. The
 * view receives the condition list, a success flag with a message, the delete-state bean and an
 * init flag.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerConditionIsDeleteBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;

import java.util.List;

public interface HabitTriggerSetContract {

    interface View extends BaseContract.BaseView {
        void queryHabitTriggerConditionSuccess(List<HabitTriggerSetBean> beans);

        void saveHabitTriggerSetSuccess(boolean success, String msg);

        void queryHabitTriggerConditionIsDeleteSuccess(HabitTriggerConditionIsDeleteBean habitTriggerConditionIsDeleteBean);

        void queryHabitTriggerSetInitSuccess(boolean success);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryHabitTriggerCondition();

        void queryHabitTriggerSetInit();

        /**
         * The boolean travels with the list, so a presenter implementation can save the same beans
         * in two modes.
         */
        void saveHabitTriggerSet(List<HabitTriggerSetBean> beans, boolean isGetHabitTrigger);

        void queryHabitTriggerConditionIsDelete(String habitId);
    }

}

/*
 * Declares an MVP pair for editing a habit. The presenter loads trigger conditions, runs a
 * trigger-set init query, edits from a HabitEditBean and deletes by habit id. The view receives
 * the condition list, a success flag with a message for edit and delete, and a bare flag for the
 * init query.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitEditBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;

import java.util.List;

public interface HabitEditContract {

    interface View extends BaseContract.BaseView {
        void queryHabitTriggerConditionSuccess(List<HabitTriggerSetBean> beans);

        void editHabitSuccess(boolean success, String msg);

        void deleteHabitSuccess(boolean success, String msg);

        void queryHabitTriggerSetInitSuccess(boolean success);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryHabitTriggerCondition();

        void queryHabitTriggerSetInit();

        void editHabit(HabitEditBean bean);

        void deleteHabit(String habitId);
    }

}

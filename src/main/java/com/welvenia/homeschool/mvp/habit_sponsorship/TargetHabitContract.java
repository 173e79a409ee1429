/*
 * Declares an MVP pair that loads target habits by an int state and hands the TargetHabitBaseBean
 * list to showbystateList.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;

import java.util.List;

public interface TargetHabitContract {

    interface View extends BaseContract.BaseView {
        void showbystateList(List<TargetHabitBaseBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void selectBystate(int state);
    }

}

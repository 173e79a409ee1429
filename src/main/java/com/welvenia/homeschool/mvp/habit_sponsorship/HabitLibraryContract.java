/*
 * Declares an MVP pair for the habit library: queryHabitLibrary takes an int type, and the view
 * receives the matching HabitLibraryBean list.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;

import java.util.List;

public interface HabitLibraryContract {

    interface View extends BaseContract.BaseView {
        void queryHabitLibrarySuccess(List<HabitLibraryBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryHabitLibrary(int type);
    }

}

/*
 * Declares an MVP pair for a habit info list: queryinfo takes a state and a page number and
 * answers with a HabitInfobasebean list, while wishinread takes a record id and answers with a raw
 * BaseResponse.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitInfobasebean;

import java.util.List;

public interface HabitListInfoContarce {

    interface View extends BaseContract.BaseView {
        void showinfo(List<HabitInfobasebean> list);

        void wishread(BaseResponse s);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryinfo(int state,int currentpager);
        void wishinread(String eduiotrecordId);
    }

}

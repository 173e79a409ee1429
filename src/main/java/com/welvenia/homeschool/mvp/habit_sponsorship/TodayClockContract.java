/*
 * Declares the largest MVP pair here, for the daily habit check-in screen. The presenter loads
 * today's habits and marks habits finished or sets their state by id. It also uploads LocalMedia
 * images with UpdateHabitBaseBean data, submits a RequestupBean and sends mood reminders. It
 * fetches eggs and all eggs, and posts a common action by habit id and type.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitCommonBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitGetEggBasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.Habitalleggs;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface TodayClockContract {

    interface View extends BaseContract.BaseView {
        /**
         * The parameter names suggest sources, but the types decide the content: this callback
         * gets TodayClockBaseBean items, while showeggs gets a single HabitGetEggBasebean.
         */
        void showTodayclockList(List<TodayClockBaseBean> beansonline);
        void updatesuccess(BaseResponse response);
        void uploadPicSuccessCallback(List<UpdateHabitBaseBean> beanList);
        void uploadPicFail();
        void isshowfiish(BaseResponse response);
        void isfinished(BaseResponse response);
        void ishowhabitmood(BaseResponse response);
        void showeggs(HabitGetEggBasebean beansoffline);
        void reshabitcomm(HabitCommonBean bean);
        void showalleggs(Habitalleggs habitalleggs);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void selectPerformhabits();
        /**
         * habitfinished takes only an id, while isfinishstate also carries an int state; their
         * results reach the view as BaseResponse objects.
         */
        void habitfinished(String id);
        void isfinishstate(String id,int state);
        void submitPic(List<LocalMedia> images, List<UpdateHabitBaseBean> datas);
        void selectByhabitdetails(RequestupBean bean);
        void moodremindstate(String  targetHabitId, int requiredOfen);
        void geeggs();
        void getalleggs();
        void habitcommon(String habitId, int type);
    }

}

/*
 * Declares the view and presenter of an MVP pair for a habit dialog, built on the BaseContract
 * base types. The presenter takes picked LocalMedia images together with UpdateHabitBaseBean data,
 * a RequestupBean, habit ids, and int state or frequency values. The view gets back BaseResponse
 * objects or a list of UpdateHabitBaseBean.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface HabitDialogContract {

    interface View extends BaseContract.BaseView {
        void updatesuccess(BaseResponse response);
        void uploadPicSuccessCallback(List<UpdateHabitBaseBean> beanList);
        /**
         * Unlike the other callbacks, this failure callback carries no argument, so it gives the
         * view no reason for the failure.
         */
        void uploadPicFail();
        void isshowfiish(BaseResponse response);
        void isfinished(BaseResponse response);
        void ishowhabitmood(BaseResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitPic(List<LocalMedia> images, List<UpdateHabitBaseBean> datas);
        void selectByhabitdetails(RequestupBean bean);

        void habitfinished(String id);
        void isfinishstate(String id,int state);
        void moodremindstate(String  targetHabitId, int requiredOfen);
    }

}

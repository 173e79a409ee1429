/*
 * Declares an MVP pair for a habit room record screen. The presenter uploads LocalMedia images
 * with UpdateHabitBaseBean data, submits a RequestupBean, sends a mood reminder value, loads the
 * mood list for a target habit and deletes from a DelHabitRoomBean. The view gets BaseResponse
 * results, the uploaded bean list, a bare upload failure and the HabitMoodListBaseBean list.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.DelHabitRoomBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodListBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface HabitRoomMecordContract {

    interface View extends BaseContract.BaseView {
        void updatesuccess(BaseResponse response);
        void uploadPicSuccessCallback(List<UpdateHabitBaseBean> beanList);
        void uploadPicFail();
        void ishowhabitmood(BaseResponse response);
        void showmoodlist(List<HabitMoodListBaseBean> list);
        void deletehabitss(BaseResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitPic(List<LocalMedia> images, List<UpdateHabitBaseBean> datas);
        void selectByhabitdetails(RequestupBean bean);
        void moodremindstate(String  targetHabitId, int requiredOfen);
        void selectmoodlist(String targetHabitId);

        /**
         * Deletion takes a whole bean rather than a single id, unlike the id-based calls elsewhere
         * in these contracts.
         */
        void deletehabit(DelHabitRoomBean bean);
    }

}

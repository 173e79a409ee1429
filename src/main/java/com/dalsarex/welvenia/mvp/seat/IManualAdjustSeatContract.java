/*
 * Declares the view and presenter pair for manual seat adjustment. The presenter loads the seat
 * list for a course id, with a group id, a notification flag and an optional loading indicator,
 * and removes or saves a set of students. The view then receives the seat grid with its list
 * items, the unassigned students, the result of a removal, whether the next step is allowed, and
 * save success.
 */
package com.dalsarex.welvenia.mvp.seat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;

import java.util.List;

public interface IManualAdjustSeatContract {
    interface View extends BaseContract.BaseView {
        void setSeatList(SeatAdjustBean seatInfoBean, List<FreedomSwopSeatAdjustBean> mList);

        void setUndistributedStudent(List<SeatBean> freeSeatlist, int freeSeatNum, boolean isEdit);

        void removeResultStudent(List<MultiItemEntity> multiItemEntities, List<SeatBean> freeSeatList);

        /**
         *
         * @param isAllow true:可下一步；false:不可下一步
         */
        void allowNextStep(boolean isAllow, int selName);

        void saveManualAdjustSeatSucc();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSeatList(String course_tablelow_id, boolean isNotification, int groupId, boolean isShowLoading);

        void removeOrSaveStudent(SeatAdjustBean seatInfoBean, List<MultiItemEntity> allStudentList, boolean isDelete);
    }
}

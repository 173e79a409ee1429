/*
 * Declares the view and presenter pair for seat setup. The presenter queries seat data, queries
 * class seats by class-course and level, finishes an edit of setup seats, and builds seat data
 * from them with free rows and columns. The view gets the result or failure, a redraw, a
 * distributed count and the resulting seats.
 */
package com.dalsarex.welvenia.mvp.seat;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SetupSeatBean;

import java.util.List;

public interface ISetupSeatContract {
    interface View extends BaseContract.BaseView {
        void querySeatCallback(SeatAdjustBean seatInfoBean);

        void querySeatFail();

        void updateSeatView();

        void updateSeatCount(int distribute);

        void seatResultData(SeatBaseBeanItem seatData);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void querySeatData(String seatId);

        void queryClassSeat(String classTeacherCourse, String classLevelId);

        void editComplete(List<SetupSeatBean> seatList);

        void intSeatData(List<SetupSeatBean> list, SeatBaseBeanItem dealSeat, int freeRows, int freeColumn);
    }
}

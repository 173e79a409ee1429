/*
 * Declares the view and presenter pair for seat details: the presenter fetches an export by course
 * id and a student's seat position by adjustment id, and the view shows the picture or the seat.
 */
package com.dalsarex.welvenia.mvp.seat;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;

public interface ISeatDetailContract {
    interface View extends BaseContract.BaseView {

        void showSeatPic(SeatExportBean exportBean);

        void setStudentSeat(SeatBaseBeanItem seatBaseBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExportSeat(String course_tablelow_id);

        void getStudentSeatPos(String adjustPositionId);
    }
}

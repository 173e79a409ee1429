/*
 * Contract for a seat detail screen: the presenter fetches an export picture by grade id and a
 * student's seat position by a cid, and the view shows each result.
 */
package com.dalsarex.welvenia_student.mvp.seat;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;

public interface ISeatDetailContract {

    interface View extends BaseContract.BaseView {
        void showSeatPic(SeatExportBean seatExportBean);
        void setStudentSeat(SeatBaseBeanItem seatBaseBeanItem);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExportSeat(String gradeId);

        void getStudentSeatPos(String cid);
    }

}

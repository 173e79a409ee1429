/*
 * Declares the view and presenter pair for arranging seats. The presenter queries seat data by
 * rule id, the unassigned students by course id and the class seat grid. It fetches a seat list
 * from a predetermined student list and a type, passes two student lists to randomStudents and
 * saves the arrangement. The view receives each answer through a matching callback, including a
 * failure callback for the seat query and a save success.
 */
package com.dalsarex.welvenia.mvp.seat;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.mvp.seat.bean.UnassignedDataBean;

import java.util.List;

public interface ISeatArrangeContract {
    interface View extends BaseContract.BaseView {
        void querySeatCallback(SeatAdjustBean seatInfoBean);

        void querySeatFail();

        void unassignedListCallback(UnassignedDataBean unassignedDataBean);

        void getSeatList(SeatAdjustBean seatInfoBean, int adjust);

        void updateClassSeatView(List<List<SeatBaseItemData>> data);

        void setDealSeatStudentList(List<SeatBean> list);

        void saveClassSeatSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void querySeatData(String ruleId);

        void queryUnassignedList(String course_tablelow_id);

        void getSeatList(String course_tablelow_id, int adjust, List<SeatBean> predetermineList, int type);

        void queryClassSeat(String classTeacherCourse);

        void randomStudents(List<SeatBean> models, List<SeatBean> remian);

        void saveClassSeatList(SeatAdjustBean saveList);
    }
}

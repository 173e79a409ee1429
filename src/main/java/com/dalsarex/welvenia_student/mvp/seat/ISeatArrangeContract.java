/*
 * Contract for arranging a class's seats. The presenter queries unassigned students, loads seats
 * from a class id, a deal type, a student list and a row and column size, shuffles two student
 * lists, saves the layout, and queries class seats or column-based seat data. The view is told of
 * each outcome, including a grid of seat rows after a shuffle and a separate failure callback for
 * seat queries.
 */
package com.dalsarex.welvenia_student.mvp.seat;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedDataBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.util.List;

public interface ISeatArrangeContract {
    interface View extends BaseContract.BaseView {
        void unassignedListCallback(UnassignedDataBean unassignedBean);
        //获取参与排座的人员名单 更新
        void setDealSeatStudentList(List<SeatBean> listData);
        void getSeatList(SeatAdjustBean evt, int type);
        /**
         * 随机排列座位成功。手动更新界面
         */
        void updateClassSeatView(List<List<SeatBaseItemData>> listDatas);
        void saveClassSeatSuccess();

        void querySeatCallback(SeatAdjustBean seatBaseBeanItem);

        void querySeatFail();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryUnassignedList(String classId);
        void getSeatList(String classId, int dealType, List<SeatBean> listData,int row,int column);
        /**
         * 随机排列座位
         */
        void randomStudents(List<SeatBean> iconArray, List<SeatBean> reUndistributedList);
        void saveClassSeatList(SeatAdjustBean evt);

        void queryClassSeat(String classId);
        //     栏位排座 根据列查询
        void querySeatData(String classId);
    }
}

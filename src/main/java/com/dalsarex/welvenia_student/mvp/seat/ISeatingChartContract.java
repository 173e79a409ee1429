/*
 * Contract for the seating chart screen. The presenter fetches an export picture by grade, the
 * teacher's classes, and a class's seats by grade and class id. The view receives the picture, the
 * class list with two extra strings, the seat grid with its row and column counts, raw server
 * data, a status for a no-permission view, and a prompt to set up seats.
 */
package com.dalsarex.welvenia_student.mvp.seat;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.util.List;

public interface ISeatingChartContract {

    interface View extends BaseContract.BaseView {
        void showSeatPic(SeatExportBean seatExportBean);

        void updateClassInfo(List<GradeTarget> gradeList, String allCid, String allClass);

        void updateClassSeatView(List<List<SeatBaseItemData>> listDatas, int mSeatRow, int mSeatColumn);

        /**
         * 检查座位状态
         *
         * @param status 检查结果状态
         */
        void showNoPermissionView(int status);

        /**
         * @param seatBaseBeanItem 服务器返回的数据
         */
        void callBackSeatData(SeatBaseBeanItem seatBaseBeanItem);

        void showSettingSeatView();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExportSeat(String gradeId);

        void getTeacherClass();

        void queryClassSeat(String gradeId, String classId);

    }

}

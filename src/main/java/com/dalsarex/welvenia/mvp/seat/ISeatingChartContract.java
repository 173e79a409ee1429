/*
 * Declares the view and presenter pair for the seating chart. The presenter queries class seats by
 * class-course id and student id, fetches the exported seat picture and loads the teacher's
 * classes. The view shows the seat data, class info with grade targets, the grid with its current
 * option, the picture, a no-permission state by status and a settings view.
 */
package com.dalsarex.welvenia.mvp.seat;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;

import java.util.List;

public interface ISeatingChartContract {
    interface View extends BaseContract.BaseView {

        void callBackSeatData(SeatBaseBeanItem data);

        void updateClassInfo(List<GradeTarget> list1, String grade_name, String class_name);

        void updateClassSeatView(List<List<SeatBaseItemData>> data, int currSeatOption);

        void showSeatPic(SeatExportBean exportBean);

        void showNoPermissionView(int status);

        void showSettingSeatView();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryClassSeat(String exam_clclasscourse_id, String sid);

        void getExportSeat(String course_tablelow_id);

        void getTeacherClass();
    }
}

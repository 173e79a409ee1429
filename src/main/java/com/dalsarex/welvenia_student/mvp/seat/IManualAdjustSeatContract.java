/*
 * Declares the view and presenter pair for hand-adjusting seats. The presenter loads seats from a
 * class id, a transfer flag, a row count and a full-class flag, and it saves or removes students
 * using a seat model plus a list of items. The view receives the seat layout, the undistributed
 * students, removal results and a next-step state with a checked count.
 */
package com.dalsarex.welvenia_student.mvp.seat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;

import java.util.List;

/**
 * @Description: 手动调整座位
 */
public interface IManualAdjustSeatContract {
    interface View extends BaseContract.BaseView {
        //保存手动调整座位成功
        void saveManualAdjustSeatSucc();
        //处理获取数据 设置显示
        void setUndistributedStudent(List<SeatBean> undistributedList, int totalSeatsNum, boolean isTransferred);
        void allowNextStep(boolean isShow, int checkNum);
        void setSeatList(SeatAdjustBean seatAdjustBean, List<FreedomSwopSeatAdjustBean> freedomSwopBeans);
        void removeResultStudent(List<MultiItemEntity> listData,List<SeatBean> removes);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getSeatList(String classId, boolean isTransfer, int rowsNum, boolean isFullStu);
        /**
         * The boolean switches this one call between removing students and saving, using the same
         * seat model and item list either way.
         */
        void removeOrSaveStudent(SeatAdjustBean seatAdjustBean, List<MultiItemEntity> listData, boolean isRemoveStu);
    }
}

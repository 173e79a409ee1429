/*
 * Pairs a seat-adjustment view and presenter. The presenter loads a class's seats for an integer
 * type and saves an edited layout with that type and the list items. The view has one setter for
 * each layout kind (row, column or free), each passed the shared seat model, plus a success
 * callback carrying a boolean and a callback that initializes the chosen-seat information.
 */
package com.dalsarex.welvenia_student.mvp.seat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;

import java.util.List;

/**
 * @Description: 调整座位
 */
public interface ISeatAdjustContract {
    interface View extends BaseContract.BaseView {
        void setRowSopSeatAdjust(SeatAdjustBean seatAdjustBean, List<RowSwopSeatAdjustBean> rowSwopSeatAdjustBeans);
        void setColumnSopSeatAdjust(SeatAdjustBean seatAdjustBean, List<ColumnSwopSeatAdjustBean> columnSwopSeatAdjustBeans);
        void setFreedomSwopSeatAdjust(SeatAdjustBean seatAdjustBean, List<FreedomSwopSeatAdjustBean> freedomSwopSeatAdjustBeans);
        void setAdjustSeatSucc(boolean isFreedom);

        //初始化选择座位位置之后的信息
        void initSeatAdjustPeriod(SeatAdjustBean seatAdjustBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSeatList(String classId,int type); //获取座位
        void saveClassSeatList(SeatAdjustBean evt, int type, List<MultiItemEntity> data); //保存座位
    }
}

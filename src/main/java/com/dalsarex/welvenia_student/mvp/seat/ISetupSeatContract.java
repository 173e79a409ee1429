/*
 * Contract for setting up a classroom's seats. The presenter lays out SetupSeatBean items from
 * server seat data within a maximum view width and spacing, finishes an edit with the same list,
 * and queries class seats by class and grade id or column-based seat data. The view is asked to
 * redraw and receives the result item, a seat count, a query result or a query failure.
 */
package com.dalsarex.welvenia_student.mvp.seat;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;

import java.util.List;

/**
 * @Description: 初始化座位
 *
 */
public interface ISetupSeatContract {
    interface View extends BaseContract.BaseView {
        void updateSeatView();
        void seatResultData(SeatBaseBeanItem evt);
        void updateSeatCount(int mSeatCount);
        void querySeatCallback(SeatAdjustBean seatAdjustBean);
        void querySeatFail();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 初始化座位
         *
         * @param seatData     seatData
         * @param dataBean     dataBean
         * @param maxWidth     自定义View的宽度 的最大值宽度
         * @param mSeatSpacing 间距
         */
        void intSeatData(List<SetupSeatBean> seatData, SeatBaseBeanItem dataBean, int maxWidth, int mSeatSpacing);
        /**
         * 编辑结束
         */
        void editComplete(List<SetupSeatBean> seatData);
        void queryClassSeat(String classId, String getGradeId);
        //     栏位排座 根据列查询
        void querySeatData(String classId);
    }
}

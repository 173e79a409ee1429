/*
 * Declares the view and presenter pair for seat swapping. The presenter loads a seat list for a
 * course id and an adjust value, and saves the adjusted list together with its adjust type. The
 * view is given the loaded seat info and one of three item lists: single seats, whole rows or
 * whole columns. It is then told whether the save succeeded.
 */
package com.dalsarex.welvenia.mvp.seat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;

import java.util.List;

public interface ISeatAdjustContract {
    interface View extends BaseContract.BaseView {
        void initSeatAdjustPeriod(SeatAdjustBean seatInfoBean);

        /**
         * 相邻两个人换位置
         *
         * @param freeSwopSeatAdjustBeans
         */
        void setFreedomSwopSeatAdjust(SeatAdjustBean seatInfoBean, List<FreedomSwopSeatAdjustBean> freeSwopSeatAdjustBeans);

        /**
         * 相同行（列）中的每个人换位置  左右对换
         *
         * @param allRowSwopSeatAdjustBeans
         */
        void setRowSopSeatAdjust(SeatAdjustBean seatInfoBean, List<RowSwopSeatAdjustBean> allRowSwopSeatAdjustBeans);

        /**
         * 相同列（科目）中的每个人换位置  上下对换
         *
         * @param allColumnSwopSeatAdjustBeans
         */
        void setColumnSopSeatAdjust(SeatAdjustBean seatInfoBean, List<ColumnSwopSeatAdjustBean> allColumnSwopSeatAdjustBeans);

        void setAdjustSeatSucc(boolean isSucc);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSeatList(String course_tablelow_id, int adjust);

        /**
         * mList is the adapter's MultiItemEntity list, so it may hold single-seat, row or column
         * swap items, matching typeAdjust.
         */
        void saveClassSeatList(SeatAdjustBean bean,int typeAdjust,List<MultiItemEntity> mList);
    }
}

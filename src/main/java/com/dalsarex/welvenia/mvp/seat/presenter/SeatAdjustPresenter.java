/*
 * Handles seat adjustment in several modes chosen by adjustType: 1 and 4 work seat by seat, 2 row
 * by row, and 3 column by column. getSeatList fetches the class layout, and dealDataByAdjustType
 * regroups its row-ordered seat list into the wrapper beans the view shows for that mode; when
 * ptype is 1, the order inside each row is reversed. saveClassSeatList goes the other way. It
 * flattens the wrappers back into one SeatBean list, stores that list on the current layout bean,
 * posts the bean, and reports to the view whether the status was 200.
 */
package com.dalsarex.welvenia.mvp.seat.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.seat.ISeatAdjustContract;
import com.dalsarex.welvenia.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatAdjustPresenter extends BasePresenter<ISeatAdjustContract.View> implements ISeatAdjustContract.Presenter {

    @Override
    public void getSeatList(String classId, int adjustType) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).getSeatList(classId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        // When data is null the view gets nothing. dealDataByAdjustType also
                        // ignores mode values other than 1 to 4, so those modes get no callback.
                        if (response.data != null) {
                            dealDataByAdjustType(response.data, adjustType);
                        }
                    }
                });
    }

    /**
     * The flattening branch must match the mode the items were built with, because each item is
     * cast to that mode's wrapper. Any mode other than 1, 2 or 4 is treated as columns. A null or
     * empty list sends nothing and calls no view method.
     */
    @Override
    public void saveClassSeatList(SeatAdjustBean currentBean, int adjustType, List<MultiItemEntity> seatList) {
        if (seatList != null && seatList.size() > 0) {
            List<SeatBean> seatBeanList = new ArrayList<>();
            if (adjustType == 1 || adjustType == 4) {
                for (MultiItemEntity obj : seatList) {
                    FreedomSwopSeatAdjustBean bean = (FreedomSwopSeatAdjustBean) obj;
                    seatBeanList.add(bean.bean);
                }
            } else if (adjustType == 2) {
                for (MultiItemEntity obj : seatList) {
                    RowSwopSeatAdjustBean bean = (RowSwopSeatAdjustBean) obj;
                    List<SeatBean> seats = bean.list;
                    seatBeanList.addAll(seats);
                }
            } else {
                // Column items are joined one after another, so the uploaded list runs column by
                // column rather than row by row as it was fetched.
                for (MultiItemEntity obj : seatList) {
                    ColumnSwopSeatAdjustBean bean = (ColumnSwopSeatAdjustBean) obj;
                    List<SeatBean> seats = bean.list;
                    seatBeanList.addAll(seats);
                }
            }
            // currentBean is changed in place and posted whole. The view only learns whether the
            // status was 200, through a boolean.
            currentBean.seatlist = seatBeanList;
            mView.showLoading(mView.getActivity().getString(R.string.str_submitted_seat_adjust_data));
            XRetrofit.create(ApiService.class).saveClassSeatList(XRetrofit.getRequestBody(currentBean))
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>(true, true) {
                        @Override
                        protected void onResult(BaseResponse response) {
                            mView.setAdjustSeatSucc(response.status == 200);
                        }
                    });
        }

    }

    private void dealDataByAdjustType(SeatAdjustBean data, int adjustType) {
        switch (adjustType) {
            case 1:
            case 4:
                // Mode 4 first hands the layout to initSeatAdjustPeriod, then shares the per-seat
                // path with mode 1.
                if (adjustType == 4) {
                    mView.initSeatAdjustPeriod(data);
                }
                dealFreedomSwop(data);
                break;
            case 2:
                dealRowSop(data);
                break;
            case 3:
                dealColumnSop(data);
                break;
        }
    }

    /**
     * Reads the seat list as rows of maxcol seats, so index maxcol * j + i is the seat in row j,
     * column i. With maxcol 3, maxrow 2 and [a,b,c,d,e,f], ptype 1 gives the columns [c,f], [b,e],
     * [a,d]; any other ptype gives [a,d], [b,e], [c,f].
     */
    private void dealColumnSop(SeatAdjustBean data) {
        if (data.seatlist != null) {
            int addPosition = 0;
            // ptype 为 1 时从最后一列开始
            if (data.ptype == 1) {
                addPosition = data.maxcol - 1;
            }
            List<ColumnSwopSeatAdjustBean> beans = new ArrayList<>();
            if (data.ptype == 1) {
                for (int i = addPosition; i >= 0; i--) {
                    ColumnSwopSeatAdjustBean bean = new ColumnSwopSeatAdjustBean();
                    bean.list = new ArrayList<>();
                    for (int j = 0; j < data.maxrow; j++) {
                        // The reversed branch takes every row without checking obj.row, so the
                        // list must hold maxrow * maxcol seats.
                        SeatBean obj = data.seatlist.get((data.maxcol * j) + i);
                        bean.list.add(obj);
                    }
                    addPosition--;
                    beans.add(bean);
                }
            } else {
                for (int i = addPosition; i < data.maxcol; i++) {
                    ColumnSwopSeatAdjustBean bean = new ColumnSwopSeatAdjustBean();
                    bean.list = new ArrayList<>();
                    addPosition++;
                    for (int j = 0; j < data.maxrow; j++) {
                        SeatBean obj = data.seatlist.get((data.maxcol * j) + i);
                        // In the normal branch, a seat whose row is greater than maxrow is left
                        // out, and a column ends early once a seat with row equal to maxrow has
                        // been added.
                        if (obj.row <= data.maxrow) {
                            bean.list.add(obj);
                            if (obj.row == data.maxrow) {
                                break;
                            }
                        }
                    }
                    beans.add(bean);
                }
            }

            mView.setColumnSopSeatAdjust(data, beans);
        }
    }

    /**
     * Walks the seat list with one running index shared by all rows. Each row takes up to maxcol
     * seats and ends early after a seat whose col equals maxcol. With ptype 1 each finished row is
     * reversed, so [a,b,c] and [d,e,f] become [c,b,a] and [f,e,d].
     */
    private void dealRowSop(SeatAdjustBean data) {
        if (data.seatlist != null) {
            List<RowSwopSeatAdjustBean> beans = new ArrayList<>();
            int addPosition = 0;
            for (int i = 0; i < data.maxrow; i++) {
                RowSwopSeatAdjustBean bean = new RowSwopSeatAdjustBean();
                bean.list = new ArrayList<>();
                for (int j = 0; j < data.maxcol; j++) {
                    SeatBean obj = data.seatlist.get(addPosition);
                    // The running index only advances when the seat's col is within maxcol.
                    if (obj.col <= data.maxcol) {
                        addPosition++;
                        bean.list.add(obj);
                        if (obj.col == data.maxcol) {
                            break;
                        }
                    }
                }
                if (data.ptype == 1) {
                    // 反序
                    Collections.reverse(bean.list);
                }
                beans.add(bean);
            }
            mView.setRowSopSeatAdjust(data, beans);
        }
    }

    /**
     * Uses the same per-row reversal as setSeatList in the manual-adjust presenter. Reversing a
     * subList reorders data.seatlist itself, and at least maxrow * maxcol seats must exist when
     * ptype is 1. Every seat, reversed or not, then gets its own wrapper.
     */
    private void dealFreedomSwop(SeatAdjustBean data) {
        if (data.seatlist != null) {
            List<FreedomSwopSeatAdjustBean> beans = new ArrayList<>();
            int addPosition = 0;
            // ptype 为 1 时每一行的座位反序
            if (data.ptype == 1) {
                List<SeatBean> reverseSeatlist = new ArrayList<>();
                for (int i = 0; i < data.maxrow; i++) {
                    List<SeatBean> tempList = data.seatlist.subList(addPosition, data.maxcol + addPosition);
                    Collections.reverse(tempList);
                    addPosition += data.maxcol;
                    reverseSeatlist.addAll(tempList);
                }
                data.seatlist = reverseSeatlist;
            }
            for (SeatBean obj : data.seatlist) {
                FreedomSwopSeatAdjustBean bean = new FreedomSwopSeatAdjustBean();
                bean.bean = obj;
                beans.add(bean);
            }
            mView.setFreedomSwopSeatAdjust(data, beans);
        }
    }
}

/*
 * Loads and saves seat layouts for four adjustment modes keyed by an int: modes 1 and 4 treat each
 * seat as its own entry, 2 groups seats by row and 3 by column. getSeatList fetches a class's
 * seats, and dealDataByAdjustType turns the row-major seatlist into the matching entry beans,
 * mirroring left to right when ptype is 1, then calls the view setter for that mode.
 * saveClassSeatList flattens such entries back into the caller's SeatAdjustBean and posts it. The
 * freedomType given on save must match the mode the entries were built in, or the casts fail.
 */
package com.dalsarex.welvenia_student.mvp.seat.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISeatAdjustContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatAdjustPresenter extends BasePresenter<ISeatAdjustContract.View>
        implements ISeatAdjustContract.Presenter {


    /**
     * Makes the same fetch as the manual presenter but routes the result by adjustType; a response
     * whose data is null reaches no view method.
     */
    @Override
    public void getSeatList(final String classId, final int adjustType) {


        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getSeatList(classId)
                .compose(RxSchedulers.<BaseResponse<SeatAdjustBean>>observable())
                .compose(mView.<BaseResponse<SeatAdjustBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        if (response.data != null) {
                            dealDataByAdjustType(response.data,adjustType);
                        }

                    }
                });



    }

    @Override
    public void saveClassSeatList(final SeatAdjustBean commiteBean, final int freedomType, final List<MultiItemEntity> mData) {
        // A null or empty entry list sends nothing and calls no view method, so setAdjustSeatSucc
        // is never called in that case.
        if (mData != null && mData.size() > 0) {

            List<SeatBean> commitList = new ArrayList<>();
            // freedomType picks the class each entry is cast to: 1 or 4 means per-seat entries, 2
            // means row entries, and any other value means column entries.
            if (freedomType == 1 || freedomType == 4) {
                for (MultiItemEntity item:mData) {
                    FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = (FreedomSwopSeatAdjustBean) item;
                    SeatBean bean = freedomSwopSeatAdjustBean.bean;
                    commitList.add(bean);
                }
            } else if (freedomType == 2) {
                for (MultiItemEntity multiItemEntity : mData) {
                    RowSwopSeatAdjustBean rowSwopSeatAdjustBean = (RowSwopSeatAdjustBean) multiItemEntity;
                    // Rows are appended in list order, so commitList keeps each row's stored
                    // order, including the mirrored order used when ptype was 1.
                    commitList.addAll(rowSwopSeatAdjustBean.list);
                }

            } else {
                for (MultiItemEntity multiItemEntity : mData) {
                    ColumnSwopSeatAdjustBean columnSwopSeatAdjustBean = (ColumnSwopSeatAdjustBean) multiItemEntity;
                    // Columns are appended one after another, so commitList lists seats column by
                    // column, not in the row-major order in which they arrived.
                    commitList.addAll(columnSwopSeatAdjustBean.list);
                }
            }
            // The caller's bean is changed in place before it is serialized as the request body.
            commiteBean.seatlist = commitList;
            mView.showLoading(mView.getActivity().getString(R.string.str_submitted_seat_adjust_data));
            XRetrofit.create(StuApiService.class)
                    .saveClassSeatList(XRetrofit.getRequestBody(commiteBean))
                    .compose(RxSchedulers.<BaseResponse>observable())
                    .compose(mView.<BaseResponse>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>(true,true) {
                        @Override
                        protected void onResult(BaseResponse response) {

                            // The view receives true only for status 200 and false for any other
                            // status; this presenter shows no toast.
                            mView.setAdjustSeatSucc(response.status == 200);
                        }
                    });


        }
    }


    /**
     * 按调座类型处理座位数据
     *
     * @param trialSeatAdjustBean 调座实体通用字段
     */
    private void dealDataByAdjustType(SeatAdjustBean trialSeatAdjustBean, int adjustType) {
        // An adjustType outside 1 to 4 matches no case, so the fetched data is dropped and the
        // view gets nothing.
        switch (adjustType) {
            case 1:
            case 4:

                // Mode 4 first hands the whole bean to initSeatAdjustPeriod and then builds the
                // same per-seat entries as mode 1.
                if(adjustType == 4) mView.initSeatAdjustPeriod(trialSeatAdjustBean);
                dealFreedomSwop(trialSeatAdjustBean);
                break;
            case 2:
                //行调座
                dealRowSop(trialSeatAdjustBean);
                break;
            case 3:
                //列调座
                dealColumnSop(trialSeatAdjustBean);
                break;
        }
    }

    private void dealColumnSop(SeatAdjustBean trialSeatAdjustBean) {
        if (trialSeatAdjustBean.seatlist != null) {
            List<ColumnSwopSeatAdjustBean> columnSwopSeatAdjustBeanList = new ArrayList<>();
            int seatIndex = 0;

            // With ptype 1, columns are walked from the last to the first, which mirrors the grid;
            // otherwise seatIndex stays 0 and the walk goes from first to last.
            if (trialSeatAdjustBean.ptype == 1) {
                seatIndex = trialSeatAdjustBean.maxcol -1;
            }
            List<SeatBean> oldInit = trialSeatAdjustBean.seatlist;


            if (trialSeatAdjustBean.ptype == 1) {
                for (int j = seatIndex; j >=0 ; j--) {
                    ColumnSwopSeatAdjustBean columnSwopSeatAdjustBean = new ColumnSwopSeatAdjustBean();
                    columnSwopSeatAdjustBean.list = new ArrayList<>();
                    for (int k = 0; k < trialSeatAdjustBean.maxrow; k++) {
                        // Seat k of column j is at index j + k × maxcol, so with maxrow 2 and
                        // maxcol 3 the entries hold indexes 2 and 5, then 1 and 4, then 0 and 3.
                        // Fewer than maxrow × maxcol seats makes get throw.
                        SeatBean bean = oldInit.get(j + k * trialSeatAdjustBean.maxcol);
                        columnSwopSeatAdjustBean.list.add(bean);
                    }
                    columnSwopSeatAdjustBeanList.add(columnSwopSeatAdjustBean);
                }
            } else {
                for (int i = seatIndex; i < trialSeatAdjustBean.maxcol ; i++) {
                    ColumnSwopSeatAdjustBean columnSwopSeatAdjustBean = new ColumnSwopSeatAdjustBean();
                    columnSwopSeatAdjustBean.list = new ArrayList<>();
                    for (int j = 0; j < trialSeatAdjustBean.maxrow; j++) {
                        SeatBean bean = oldInit.get(i + j * trialSeatAdjustBean.maxcol);
                        // Only this branch checks rows: a seat whose row exceeds maxrow is
                        // skipped, and the column ends once a seat whose row equals maxrow has
                        // been added.
                        if(bean.row <= trialSeatAdjustBean.maxrow){
                            columnSwopSeatAdjustBean.list.add(bean);
                            if(bean.row == trialSeatAdjustBean.maxrow){
                                break;
                            }
                        }
                    }
                    columnSwopSeatAdjustBeanList.add(columnSwopSeatAdjustBean);
                }
            }

            mView.setColumnSopSeatAdjust(trialSeatAdjustBean,columnSwopSeatAdjustBeanList);


        }
    }

    /**
     * Cuts the row-major seatlist into maxrow row entries of up to maxcol seats each, using one
     * running index, seatIndex, across all rows.
     */
    private void dealRowSop(SeatAdjustBean trialSeatAdjustBean) {
        if (trialSeatAdjustBean.seatlist != null) {
            List<RowSwopSeatAdjustBean> rowSwopSeatAdjustBeanList = new ArrayList<>();
            int seatIndex = 0;
            for (int i = 0; i < trialSeatAdjustBean.maxrow; i++) {
                RowSwopSeatAdjustBean rowSwopSeatAdjustBean = new RowSwopSeatAdjustBean();
                rowSwopSeatAdjustBean.list = new ArrayList<>();
                for (int j = 0; j < trialSeatAdjustBean.maxcol; j++) {
                    SeatBean bean = trialSeatAdjustBean.seatlist.get(seatIndex);
                    // seatIndex advances only when a seat is added, and a row closes as soon as a
                    // seat whose col equals maxcol is added. For example, with maxcol 3 and col
                    // values 1, 2, 3, each row takes three seats.
                    if(bean.col <= trialSeatAdjustBean.maxcol){
                        seatIndex += 1;
                        rowSwopSeatAdjustBean.list.add(bean);
                        if(bean.col == trialSeatAdjustBean.maxcol){
                            break;
                        }
                    }
                }
                // The reversal comes after the row is read, so with ptype 1 a row read as a b c is
                // stored as c b a.
                if (trialSeatAdjustBean.ptype == 1) Collections.reverse(rowSwopSeatAdjustBean.list);
                rowSwopSeatAdjustBeanList.add(rowSwopSeatAdjustBean);
            }
            mView.setRowSopSeatAdjust(trialSeatAdjustBean,rowSwopSeatAdjustBeanList);

        }
    }


    /**
     * Does the same row mirroring and per-seat wrapping as setSeatList in
     * ManualAdjustSeatPresenter, but ends by calling setFreedomSwopSeatAdjust.
     */
    private void dealFreedomSwop(SeatAdjustBean trialSeatAdjustBean) {
        if (trialSeatAdjustBean.seatlist != null) {
            List<FreedomSwopSeatAdjustBean> freedomSwopSeatAdjustBeanList = new ArrayList<>();
            if(trialSeatAdjustBean.ptype == 1){
                List<SeatBean> desc = new ArrayList<>();
                int subIndex = 0;
                for(int i = 0;i < trialSeatAdjustBean.maxrow; i++){
                    // Because subList returns a view, reversing it also reorders the incoming
                    // seatlist before desc replaces it. Fewer than maxrow × maxcol seats throws
                    // IndexOutOfBoundsException.
                    List<SeatBean> subList = trialSeatAdjustBean.seatlist.subList(subIndex, subIndex + trialSeatAdjustBean.maxcol);
                    Collections.reverse(subList);
                    subIndex += trialSeatAdjustBean.maxcol;
                    desc.addAll(subList);
                }
                trialSeatAdjustBean.seatlist = desc;
            }
            for (SeatBean seatBean:trialSeatAdjustBean.seatlist) {
                FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = new FreedomSwopSeatAdjustBean();
                freedomSwopSeatAdjustBean.bean = seatBean;
                freedomSwopSeatAdjustBeanList.add(freedomSwopSeatAdjustBean);
            }
            mView.setFreedomSwopSeatAdjust(trialSeatAdjustBean,freedomSwopSeatAdjustBeanList);

        }
    }





}

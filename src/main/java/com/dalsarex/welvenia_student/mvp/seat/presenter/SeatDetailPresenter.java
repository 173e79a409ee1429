/*
 * Backs the seat detail screen with two independent requests, one for the class's seat positions
 * with an empty semester argument and one for the exported seat picture, each passed to the view
 * whenever the response carries non-null data.
 */
package com.dalsarex.welvenia_student.mvp.seat.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.seat.ISeatDetailContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;

public class SeatDetailPresenter extends BasePresenter<ISeatDetailContract.View> implements ISeatDetailContract.Presenter {

    @Override
    public void getStudentSeatPos(String cid) {
        // The response status is not checked; a non-200 reply that carries data still reaches
        // setStudentSeat.
        XRetrofit.create(StuApiService.class)
                .getStudentSeatPos(cid,"")
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> baseResponse) {
                        if (baseResponse.data != null) {
                            mView.setStudentSeat(baseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void getExportSeat(String cid) {
        // As with the position query, only null data suppresses showSeatPic.
        XRetrofit.create(StuApiService.class)
                .seatExport(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatExportBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatExportBean> baseResponse) {
                        if (baseResponse.data != null) {
                            mView.showSeatPic(baseResponse.data);
                        }
                    }
                });
    }
}

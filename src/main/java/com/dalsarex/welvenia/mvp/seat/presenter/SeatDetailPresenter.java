/*
 * Serves a seat detail view with two separate lookups: getStudentSeatPos loads seat positions for
 * an id and getExportSeat loads export data. Each passes a non-null response body to the view and
 * does nothing otherwise.
 */
package com.dalsarex.welvenia.mvp.seat.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.seat.ISeatDetailContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class SeatDetailPresenter extends BasePresenter<ISeatDetailContract.View> implements ISeatDetailContract.Presenter {
    /**
     * Calls the same seat-position endpoint as queryClassSeat, with the same second argument. A
     * null body gives no view callback.
     */
    @Override
    public void getStudentSeatPos(String rid) {
        XRetrofit.create(ApiService.class).getStudentSeatPos(rid, "")
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> response) {
                        if (response.data != null) {
                            mView.setStudentSeat(response.data);
                        }
                    }
                });
    }

    /**
     * No loading indicator is shown here, unlike in the presenters' seat-list fetches. A null body
     * is dropped without a view callback.
     */
    @Override
    public void getExportSeat(String sid) {
        XRetrofit.create(ApiService.class).seatExport(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatExportBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatExportBean> response) {
                        if (response.data != null) {
                            mView.showSeatPic(response.data);
                        }
                    }
                });
    }
}

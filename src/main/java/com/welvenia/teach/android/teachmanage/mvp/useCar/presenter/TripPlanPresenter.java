/*
 * Drives a trip plan screen with four independent network calls: fetching plans for a time range,
 * confirming a return, finishing a trip and marking an item as read. Each call shows loading and
 * hides it both on a result and on error. On error, it hides loading after ResultObserver's own
 * handling. Each call passes the full response to a matching view callback without checking its
 * status, leaving success checks to the view. No state is kept, so the calls can run in any order.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.ReadAndUnReadDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ITripPlanContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.FinishTripDataBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.TripPlanDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class TripPlanPresenter extends BasePresenter<ITripPlanContract.View> implements ITripPlanContract.Presenter {

    /**
     * startTime and endTime are forwarded unchanged; callback receives the TripPlanDataBean
     * response whatever its status.
     */
    @Override
    public void getTripPlanDetail(String startTime, String endTime) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getTripPlanDetail(startTime,endTime)
                .compose(RxSchedulers.<BaseResponse<TripPlanDataBean>>observable())
                .compose(mView.<BaseResponse<TripPlanDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TripPlanDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TripPlanDataBean> response) {
                        mView.hideLoading();
                        mView.callback(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the shared observer error handling happens
                        // before loading is cleared.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The request is keyed by transferReturnId; the plain response goes to resultCallback.
     */
    @Override
    public void doAffirm(String transferReturnId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .doAffirm(transferReturnId)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        mView.resultCallback(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Takes a transferId; the FinishTripDataBean response is handed to finishCallback unchanged.
     */
    @Override
    public void finishButton(String transferId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .finishButton(transferId)
                .compose(RxSchedulers.<BaseResponse<FinishTripDataBean>>observable())
                .compose(mView.<BaseResponse<FinishTripDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FinishTripDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FinishTripDataBean> response) {
                        mView.hideLoading();
                        mView.finishCallback(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the given id to the read endpoint; callbackRead gets the ReadAndUnReadDataBean
     * response whatever its status.
     */
    @Override
    public void read(String id) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .read(id)
                .compose(RxSchedulers.<BaseResponse<ReadAndUnReadDataBean>>observable())
                .compose(mView.<BaseResponse<ReadAndUnReadDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ReadAndUnReadDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ReadAndUnReadDataBean> response) {
                        mView.hideLoading();
                        mView.callbackRead(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}

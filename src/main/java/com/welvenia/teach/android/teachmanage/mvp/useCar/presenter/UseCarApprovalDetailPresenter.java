/*
 * Loads the detail of a car-use approval, submits an approval decision and ends a trip, each
 * through TeachApiService with loading shown before the call. Every method checks the status
 * itself: only status 200 reaches the view's success callback, and any other status becomes a
 * toast of the server message. Loading is hidden after a result and after an error. No state is
 * shared, so the calls are independent.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IUseCarApprovalDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.EndOfTripBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class UseCarApprovalDetailPresenter extends BasePresenter<IUseCarApprovalDetailContract.View> implements IUseCarApprovalDetailContract.Presenter {

    /**
     * couchId is forwarded unchanged as the key for the detail request.
     */
    @Override
    public void getDetailData(String couchId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getDetailData(couchId)
                .compose(RxSchedulers.<BaseResponse<CarApprovalDetailBean>>observable())
                .compose(mView.<BaseResponse<CarApprovalDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CarApprovalDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CarApprovalDetailBean> response) {
                        // A 200 status with null data is dropped silently, with no view update and
                        // no toast.
                        if (response.status == 200){
                            CarApprovalDetailBean bean = response.data;
                            if (bean != null){
                                mView.updateView(bean);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }

                        // Loading is hidden after the callback or toast, and also in onError
                        // after ResultObserver's own error handling.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * On success the view receives only the server message string, not the whole response;
     * failures never reach submitCarApprovalCallback.
     */
    @Override
    public void useCarApproval(CarApprovalBean carApprovalBean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .useCarApproval(carApprovalBean)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response.status == 200){
                            mView.submitCarApprovalCallback(response.msg);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void endOfTrip(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .endOfTrip(id)
                .compose(RxSchedulers.<BaseResponse<EndOfTripBean>>observable())
                .compose(mView.<BaseResponse<EndOfTripBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<EndOfTripBean>>() {
                    @Override
                    protected void onResult(BaseResponse<EndOfTripBean> response) {
                        // Only the state field of the result reaches enOfTripCallback; a 200
                        // status with a null bean produces no callback.
                        if (response.status == 200){
                            EndOfTripBean bean = response.data;
                            if (bean != null){
                                mView.enOfTripCallback(bean.getState());
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

}

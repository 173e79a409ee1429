/*
 * Presenter for the admin send-car details screen: it loads a dispatch record's details and its
 * car list, submits a send-car request, and looks up teachers by department name. Each method
 * builds a Retrofit call, applies the shared scheduler and the view's bindToLife transformers, and
 * reports back through the view held in mView, which this class does not declare. Calls that show
 * a loading indicator hide it in both onResult and onError. A status of 200 counts as success, and
 * any non-empty server message is shown as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.useCar.AdminSendCarsDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendcarsDetailsCarInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitSendCarBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.http.Body;

public class AdminSendCarsDetailsPresenter extends BasePresenter<AdminSendCarsDetailsContract.View>
implements AdminSendCarsDetailsContract.Presenter {

    @Override
    public void getCarInfos(String id) {
        // Unlike the other calls, this one shows no loading indicator, so the view gets no loading
        // state while the car list is fetched.
        XRetrofit.create(TeachApiService.class)
                .getCarInfos(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<AdminSendcarsDetailsCarInfoBean>>>(false, true) {
                    @Override
                    protected void onResult(BaseResponse<List<AdminSendcarsDetailsCarInfoBean>> baseResponse) {
                        // Only status 200 reaches getCarInfosSuccess. On any other status the view
                        // gets no callback, and the user sees only the server message, if there is
                        // one.
                        if (baseResponse.status == 200) {
                            mView.getCarInfosSuccess(baseResponse.data);
                        } else {
                            if (!TextUtils.isEmpty(baseResponse.msg))
                                ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void getSendCarDetails(String id) {
        // The indicator shown here is hidden again in onResult and in onError, so it is cleared
        // whether the response arrives or the request fails.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSendCarDetails(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AdminSendCarsDetailsBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<AdminSendCarsDetailsBean> baseResponse) {
                        // The indicator is hidden before the status check, so it clears on a
                        // non-200 status as well as on 200.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.getSendCarDetailsSuccess(baseResponse.data);
                        } else {
                            if (!TextUtils.isEmpty(baseResponse.msg))
                                ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then the indicator
                        // this method showed is hidden.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitSendCars(@Body SubmitSendCarBean sendCarBean) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .submitSendCars(sendCarBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        // On success the server message is also toasted before
                        // submitSendCarsSuccess, so the user may see a toast whether or not the
                        // submit worked.
                        if (baseResponse.status==200){
                            if (!TextUtils.isEmpty(baseResponse.msg))
                                ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                            mView.submitSendCarsSuccess();
                        } else {
                            if (!TextUtils.isEmpty(baseResponse.msg))
                                ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void requestTeacherData(String departName) {// 查询教师
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(departName)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> departListBaseResponse) {
                        mView.hideLoading();
                        Gson gson = new Gson();
                        String json = gson.toJson(departListBaseResponse);
                        // The whole response goes to the view with no status check, so
                        // teacherDataCallback must read the status and the data itself.
                        mView.teacherDataCallback(departListBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator shown at the start of this request is hidden after the
                        // base error handling, matching the other loading calls.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}

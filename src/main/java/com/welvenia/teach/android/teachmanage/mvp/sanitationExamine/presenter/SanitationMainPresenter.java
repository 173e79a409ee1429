/*
 * Loads the data for the sanitation-inspection home screen through three independent network calls
 * and hands each result to the view. Every request is built from an XRetrofit service, switched
 * onto schedulers by RxSchedulers.observable(), tied to the view's lifetime through bindToLife,
 * and consumed by a ResultObserver whose onResult forwards the payload only when the status is
 * 200. The class list loads without a loading indicator. The duty list and the user's class id
 * show the indicator before the request. The presenter keeps no state of its own beyond the mView
 * it inherits from BasePresenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ISanitationMainContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SanitationMainBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

/**
 * 卫生检查首页
 */

public class SanitationMainPresenter extends BasePresenter<ISanitationMainContract.View> implements ISanitationMainContract.Presenter{

    @Override
    public void getClassList() {
        // No loading indicator is shown and onError is not overridden, so a failure only gets
        // ResultObserver's default handling.
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> listDataBeanBaseResponse) {
                        // A null response or any status other than 200 is dropped silently, and
                        // the view keeps whatever class list it already had.
                        if (listDataBeanBaseResponse != null && listDataBeanBaseResponse.status==200){
                            ListDataBean data = listDataBeanBaseResponse.data;
                            mView.setClassList(data);
                        }
                    }
                });
    }

    @Override
    public void getDutyList(String queryDate, int pageNum, int pageSize) {
        // The loading indicator is hidden in onResult and in onError.
        mView.showLoading(null);
        // queryDate, pageNum and pageSize go to the service unchanged, so the caller decides which
        // page is loaded.
        XRetrofit.create(TeachApiService.class)
                .getStaffDutyList(queryDate,pageNum,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DutyArrangeBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<DutyArrangeBean> dutyArrangeBeanBaseResponse) {
                        // The indicator is hidden before the status check, so it also clears for a
                        // non-200 response.
                        mView.hideLoading();
                        if (dutyArrangeBeanBaseResponse != null && dutyArrangeBeanBaseResponse.status==200){
                            DutyArrangeBean data = dutyArrangeBeanBaseResponse.data;
                            // One response drives two view updates: state sets the visibility of
                            // the new button, and the inner data list supplies the
                            // SanitationMainBean rows, in that order.
                            int state = data.state;
                            mView.setNewButtonVisibity(state);
                            List<SanitationMainBean> sanitationList = data.data;
                            mView.setDutyList(sanitationList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's error handling is kept,
                        // and only then is the indicator cleared.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserClassId() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserClassId()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<String>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<String> stringBaseResponse) {
                        mView.hideLoading();
                        // A non-200 status leaves the view's class id unset; the indicator is
                        // already hidden above.
                        if (stringBaseResponse.status==200){
                            mView.setClassId(stringBaseResponse.data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}

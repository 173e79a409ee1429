/*
 * Sends passivity data to the server in two steps. showSubmitdata posts a request bean and
 * receives PassivityShowBean data for the view to display. submitPassivity posts the final bean.
 * Both report through submitstatus, with different rules: the first passes any non-200 status,
 * plus 500 for transport errors, while the second reports only a successful 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPassivitySubmitContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivitySubmitRspBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PassivitySubmitPresenter extends BasePresenter<IPassivitySubmitContract.View> implements IPassivitySubmitContract.Presenter {

    @Override
    public void showSubmitdata(PassivityBeanRspBean reqbean) {
        // No loading indicator is shown for this request, so the hide calls further down in
        // submitPassivity have no counterpart here.
        XRetrofit.create(TeachApiService.class)
                .passiivtyshowsubmit(reqbean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassivityShowBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassivityShowBean> baseResponse) {
                        if(baseResponse.status==200){
                            // A status of 200 with null data triggers no view callback at all.
                            if(baseResponse.data!=null){
                                PassivityShowBean bean=baseResponse.data;
                                mView.sumitshowdata(bean);
                            }
                        }else{
                             // Server statuses other than 200 reach the view unchanged, so it can
                             // tell rejection codes apart.
                             mView.submitstatus(baseResponse.status);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport or parse failures are reported as a fixed 500 through the same
                        // callback, so the view handles them like a server error.
                        mView.submitstatus(500);
                    }
                });
    }

    @Override
    public void submitPassivity(PassivitySubmitRspBean bean) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .passiivitysubmit(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        // Only 200 reaches submitstatus. Other statuses, like transport errors,
                        // just dismiss the loading indicator with no further callback.
                        if(baseResponse.status==200){
                            mView.submitstatus(baseResponse.status);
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

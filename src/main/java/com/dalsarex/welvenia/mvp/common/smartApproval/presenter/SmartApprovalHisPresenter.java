/*
 * Loads approval history for the ISmartApprovalHistContract view. Each method turns its bean into
 * a request body, applies RxSchedulers.observable and ties the stream to the view through
 * bindToLife. On status 200 it passes the list to setHistoryData; any other status shows the
 * server message as a toast. The two methods differ only in endpoint and bean.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.ISmartApprovalHistContract;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.SubmitTaskBean;
import com.dalsarex.welvenia.api.WelveniaApiService;

import java.util.List;

public class SmartApprovalHisPresenter extends BasePresenter<ISmartApprovalHistContract.View> implements ISmartApprovalHistContract.Presenter {

    @Override
    public void querySmartApprovalHis(SubmitHistoryBean bean) {
        // History tabs use this endpoint; on success the list goes to setHistoryData unchanged,
        // including null when the response carries no data.
        XRetrofit.create(WelveniaApiService.class)
                .querySmartApprovalHis(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FinalceHistoryBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.status==200){
                            // The cast is unchecked because onResult receives a raw BaseResponse;
                            // it holds while the response matches the observer's generic type.
                            List<FinalceHistoryBean> data = (List<FinalceHistoryBean>) baseResponse.data;
                            mView.setHistoryData(data);
                        }else {
                            // A non-200 status never calls the view, so whatever it last showed
                            // stays on screen.
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void querySmartApprovalTask(SubmitTaskBean bean) {
        // Task queries go to queryMyFlowHistory and reuse FinalceHistoryBean for their rows, so
        // the view handles both results through the same setHistoryData.
        XRetrofit.create(WelveniaApiService.class)
                .queryMyFlowHistory(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FinalceHistoryBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.status==200){
                            List<FinalceHistoryBean> data = (List<FinalceHistoryBean>) baseResponse.data;
                            mView.setHistoryData(data);
                        }else {
                            // As with history, a failed task query only toasts and leaves the view
                            // untouched.
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }
}

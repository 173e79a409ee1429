/*
 * Loads a bind-request approval record and submits an approve or reject decision for it, reporting
 * results through the contract's View. Both network calls follow the same chain: show a loading
 * message, create the API service through XRetrofit, and apply the shared scheduler and
 * view-lifecycle transformers. The BaseResponse is then handled in onResult, where the loading
 * message is hidden and status 200 counts as success. getTextByState maps a numeric approval state
 * to its display label.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.IBindAccApprovalContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindApprovalBean;

public class BindAccApprovalPresenter extends BasePresenter<IBindAccApprovalContract.View> implements IBindAccApprovalContract.Presenter {
    @Override
    public void queryBindDetail(String recordId) {
        mView.showLoading("加载中");
        XRetrofit.create(WelveniaApiService.class).queryBindDetail(recordId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<BindApprovalBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<BindApprovalBean> t) {
                        Log.i("TAG", "queryBindDetail：" + new Gson().toJson(t));
                        mView.hideLoading();
                        // Only a status of 200 with non-null data updates the view; any other
                        // status, or null data, leaves the detail view untouched and shows no
                        // message.
                        if (t.status == 200) {
                            BindApprovalBean bean = t.data;
                            if (bean != null) {
                                mView.updateDetailView(bean);
                            }
                        }
                    }
                });
    }

    @Override
    public void handleBindApply(int state, String recordId, String disagreeReason) {
        mView.showLoading("正在提交");
        XRetrofit.create(WelveniaApiService.class)
                .handleBindApply(state, recordId, disagreeReason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        Log.i("TAG", "handleBindApply：" + new Gson().toJson(t));
                        mView.hideLoading();
                        if (t.status == 200) {
                            // The state passed in is echoed back unchanged, so the view knows
                            // which decision the server accepted.
                            mView.applyCallbackSucc(state, t.msg);
                        } else {
                            mView.applyCallbackFail(t.msg);
                        }
                    }
                });
    }

    @Override
    public String getTextByState(int state) {

        // Maps 0 to the pending label, 1 to approved and 2 to rejected; any other state, such as 3
        // or -1, returns the empty string set here.
        String value = "";

        if(state==0){
            value = "待审批";
        }else if(state==1){
            value = "审批通过";
        }else if(state==2){
            value = "审批不通过";
        }

        return value;
    }

}

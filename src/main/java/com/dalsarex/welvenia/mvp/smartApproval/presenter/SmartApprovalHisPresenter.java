/*
 * Sends the smart-approval history query to the server and hands the returned record list to the
 * attached view. The query bean becomes a request body, the call runs on the schedulers from
 * RxSchedulers, and bindToLife ties the subscription to the view's lifecycle.
 */
package com.dalsarex.welvenia.mvp.smartApproval.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.smartApproval.ISmartApprovalHistContract;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class SmartApprovalHisPresenter extends BasePresenter<ISmartApprovalHistContract.View> implements ISmartApprovalHistContract.Presenter{


    /**
     * 智能审批记录查询
     * @param bean 查询条件
     */
    @Override
    public void querySmartApprovalHis(SubmitHistoryBean bean) {
        // mView must already be attached, because bindToLife is called on it while the chain is
        // built.
        XRetrofit.create(ApiService.class).
                querySmartApprovalHis(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FinalceHistoryBean>>>(true, true)
                {
                    @Override
                    protected void onResult(BaseResponse base) {
                        // A null response skips the view update, so the list keeps what it showed
                        // before; a non-null response passes data on even when data itself is
                        // null.
                        if(base != null) {
                            // onResult receives a raw BaseResponse, so data has to be cast back to
                            // the list type named in the observer.
                            List<FinalceHistoryBean> list = (List<FinalceHistoryBean>) base.data;
                            mView.setHistoryData(list);
                        }
                    }
                });
    }
}

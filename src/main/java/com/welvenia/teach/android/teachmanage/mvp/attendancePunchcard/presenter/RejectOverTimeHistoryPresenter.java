/*
 * Requests one page of approval-related history through getApproveRelationList and either hands
 * the list to the view or signals failure.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IRejectOverTimeContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class RejectOverTimeHistoryPresenter extends BasePresenter<IRejectOverTimeContract.View> implements IRejectOverTimeContract.Presenter {


    @Override
    public void getReleatedList(int pageNum, int pageSize) {

        // pageNum and pageSize go to the service unchanged; no paging state is kept here, so the
        // caller tracks which page to ask for next.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getApproveRelationList(pageNum,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> baseResponse) {

                        // Loading is cleared first. Then a 200 status delivers the list, possibly
                        // null, and a null response or any other status calls onRequestFail.
                        mView.hideLoading();
                        if (baseResponse!= null && baseResponse.status == 200){

                            List<HistoryBean> data = baseResponse.data;
                            mView.setReleatedList(data);
                        }else {
                            mView.onRequestFail();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Errors end in onRequestFail too, so each completion reaches exactly one
                        // of setReleatedList or onRequestFail.
                        mView.onRequestFail();
                    }
                });

    }


}

/*
 * Fetches the repair history list with query parameters built by the caller and passes either the
 * list or an error message to the view. Loading is shown before the request and hidden on both the
 * result and error paths.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IRepairHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistoryList;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.Map;

public class RepairHistoryPresenter extends BasePresenter<IRepairHistoryContract.View> implements IRepairHistoryContract.Presenter{
    @Override
    public void reqNetHistory(Map<String,Object> mapParams) {
        //显示Loading
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getRepairHistorys(mapParams)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RepairHistoryList>>() {
                    @Override
                    protected void onResult(BaseResponse<RepairHistoryList> response) {
                        mView.hideLoading();
                        // Status 200 delivers the data. Any other status forwards the server's
                        // msg, which may itself be empty.
                        if (response.status == 200) {
                            mView.setRepairHistoryList(response.data);
                        } else {
                            mView.setNetError(response.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // A transport error hands the view an empty message. The loading view is
                        // hidden here.
                        super.onError(t);
                        mView.hideLoading();
                        mView.setNetError("");
                    }
                });
    }
}

/*
 * Loads one page of performance notifications for the management view: queryNotifyList shows a
 * loading indicator, requests the page by number and size, and passes the list to setNotifyList.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IPerforManceNotifyContract;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ManagePerforMancePresenter extends BasePresenter<IPerforManceNotifyContract.View> implements
        IPerforManceNotifyContract.Presenter {

    @Override
    public void queryNotifyList(int pageNum, int pageSize) {
        mView.showLoading(null);
        // pageNum and pageSize go straight to the request with no range check.
        XRetrofit.create(TeachApiService.class).queryManagePerforNotifys(pageNum,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        mView.hideLoading();
                        // Only a non-null reply with status 200 reaches the view. Any other status
                        // just hides the indicator, with no message. The list is passed on as
                        // received and may be null.
                        if (response != null && response.status == 200) {
                            mView.setNotifyList(response.data);
                        }
                    }
                });
    }
}

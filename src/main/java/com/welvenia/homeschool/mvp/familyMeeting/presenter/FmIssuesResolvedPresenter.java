/*
 * Loads the issue library list. The RequestLibBean query is turned into a request body by
 * XRetrofit.getRequestBody and sent through getFamilyIssuesLibList, with the loading indicator
 * shown for the whole exchange. The outcome is reported through getFamilyIssuesLibListCallBack.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFmIssuesResolvedContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;

import java.util.List;

public class FmIssuesResolvedPresenter extends BasePresenter<IFmIssuesResolvedContract.View> implements IFmIssuesResolvedContract.Presenter {
    @Override
    public void getFamilyIssuesLibList(RequestLibBean requestLibBean) {
        // The indicator is shown before the call is built, and both onResult and onError hide it,
        // so the indicator is closed whether the request completes or fails.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFamilyIssuesLibList(XRetrofit.getRequestBody(requestLibBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMIssuesLibBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMIssuesLibBean>> response) {
                        mView.hideLoading();
                        // A null callback argument means a missing response, a status other than
                        // 200, or an error; a 200 response forwards data exactly as received.
                        if (response != null && response.status == 200) {
                            mView.getFamilyIssuesLibListCallBack(response.data);
                        } else {
                            mView.getFamilyIssuesLibListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFamilyIssuesLibListCallBack(null);
                    }
                });
    }
}

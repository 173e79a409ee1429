/*
 * Requests one history list for the mandatory-history view by posting the given
 * DecressHistoryNewParamBean to the decressHistoryNew endpoint. The response goes to the view's
 * decressHistorySuccess callback with a success flag. The request passes through RxSchedulers and
 * the view's bindToLife. No loading indicator is shown, so the view must present its own progress
 * state if it needs one.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.MyMandatoryHisContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewParamBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class MyMandatoryHisPresenter extends BasePresenter<MyMandatoryHisContract.View> implements MyMandatoryHisContract.Presenter {


    @Override
    public void decressHistoryNew(DecressHistoryNewParamBean bean) {
        XRetrofit.create(TeachApiService.class)
                .decressHistoryNew(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DecressHistoryNewBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DecressHistoryNewBean>> response) {
                        // Only status 200 counts as success. Any other status gives the server's
                        // msg and null data, so an empty result and a failure look different to
                        // the view.
                        if (response.status == 200) {
                            mView.decressHistorySuccess(true, response.msg, response.data);
                        }else {
                            mView.decressHistorySuccess(false, response.msg, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parse errors reuse the same callback with the exception
                        // message and null data.
                        mView.decressHistorySuccess(false, e.getMessage(), null);
                    }
                });
    }
}

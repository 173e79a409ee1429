/*
 * Fetches the main shift-selection data and gives it to the view through a single callback. On
 * success the decoded bean is passed. A non-200 status, a null response or a request error all
 * pass null, so null is the only failure signal the view receives.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISelectShiftContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftMainBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;

public class ISelectShiftPresenter extends BasePresenter<ISelectShiftContract.View> implements ISelectShiftContract.Presenter {
    @Override
    public void getShiftList() {
        mView.showLoading(null);
        new HashMap<>();
        XRetrofit.create(TeachApiService.class).getShiftList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SelectShiftMainBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SelectShiftMainBean> baseResult) {
                        // The loader closes before the status check, so it is hidden on every
                        // handled response.
                        mView.hideLoading();
                        if (baseResult != null && baseResult.status == 200){
                            SelectShiftMainBean result = baseResult.data;
                            mView.getShiftListCallBack(result);
                        } else {
                            // Failure statuses send null instead of the body, even when the server
                            // returned some data.
                            mView.getShiftListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also close the loader and send null, matching the failure branch
                        // in onResult.
                        mView.hideLoading();
                        Log.d("xxxffff","onError: ");
                        mView.getShiftListCallBack(null);
                    }
                });
    }
}

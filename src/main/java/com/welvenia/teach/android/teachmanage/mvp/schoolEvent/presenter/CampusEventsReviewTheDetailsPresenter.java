/*
 * Loads one campus event's review details and sends a review operation on it. Each method shows
 * the view's loading indicator, calls a TeachApiService endpoint through XRetrofit, composes the
 * RxSchedulers transformer and the view's bindToLife transformer, and then hands the response to a
 * view callback. The two methods share no state, and neither depends on the other having run.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter;

import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ICampusEventsReviewTheDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.CampusEventsReviewDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

public class CampusEventsReviewTheDetailsPresenter extends BasePresenter<ICampusEventsReviewTheDetailsContract.View>
        implements ICampusEventsReviewTheDetailsContract.Presenter {

    @Override
    public void getSchoolEventDetail(String eventid) {
        mView.showLoading("正在提交");
        XRetrofit.create(TeachApiService.class)
                .getSchoolEventDetail(eventid)
                .compose(RxSchedulers.<BaseResponse<CampusEventsReviewDataBean>> observable())
                .compose(mView.<BaseResponse<CampusEventsReviewDataBean>> bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CampusEventsReviewDataBean>>( true ,true) {
                    @Override
                    protected void onResult(BaseResponse<CampusEventsReviewDataBean> info) {
                        Log .i("TAG","CampusEventsReviewDataBean：" + new Gson().toJson(info));
                        mView.hideLoading();
                        mView.detailCallback(info);
                    }
                });
    }

    @Override
    public void schooleventOperation(String eventid, String opertype, String empResult) {
        mView.showLoading(null);
        XRetrofit .create(TeachApiService .class)
                .schooleventOperation(eventid,opertype,empResult)
                .compose(RxSchedulers .<BaseResponse> observable())
                .compose(mView .<BaseResponse> bindToLife())
                .subscribe(new ResultObserver<BaseResponse>( true ,true ) {
                    @Override
                    protected void onResult(BaseResponse info) {
                        mView .hideLoading();
                        mView .operationCallback(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super .onError(e);
                        mView .hideLoading();
                        MyApp .getInstance().ShowToast("失败");
                    }
                });
    }
}

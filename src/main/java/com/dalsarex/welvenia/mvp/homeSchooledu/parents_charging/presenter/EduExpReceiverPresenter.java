/*
 * Loads paged lists of receivers from one of two endpoints, chosen by which id the caller has, and
 * passes each list to the view's updateView. A response without status 200 still hides the loader
 * and updates the view, but with an empty list. So each result from the server ends with exactly
 * one updateView call.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IEduExpReceiverContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ExpReceiverBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class EduExpReceiverPresenter extends BasePresenter<IEduExpReceiverContract.View>
        implements IEduExpReceiverContract.Presenter {

    @Override
    public void eduExpReciveList(String erid, int page, int size) {
        mView.showLoading("正在加载。。。");
        // The receiver list for an erid. page and size are passed on unchanged.
        XRetrofit.create(ApiService.class).eduExpReciveList(erid, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ExpReceiverBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<ExpReceiverBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.updateView(response.data);
                        } else {
                            // An empty list, not skipping the call, lets the view show no
                            // receivers when the request fails.
                            mView.updateView(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    public void getChargeReciveList(String aid, int page, int size) {
        mView.showLoading("正在加载。。。");
        // The same flow as eduExpReciveList, but it asks the charge-receiver endpoint for an aid.
        XRetrofit.create(ApiService.class).getChargeReceiver(aid, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ExpReceiverBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<ExpReceiverBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.updateView(response.data);
                        } else {
                            mView.updateView(new ArrayList<>());
                        }
                    }
                });
    }

}

/*
 * Fetches one list of CareerWaterItemBean for the career list view. careerList() passes the
 * caller's map to TeachApiService, applies the RxSchedulers and view-lifecycle transformers, and
 * delivers the full BaseResponse to careerListCallback(). The presenter keeps no state between
 * calls, so any paging or filtering lives entirely in the map that the view supplies.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerListContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerWaterItemBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class CareerListPresenter extends BasePresenter<ICareerListContract.View> implements ICareerListContract.Presenter {

    @Override
    public void careerList(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .careerList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CareerWaterItemBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CareerWaterItemBean>> data) {
                        // The response is passed on without checking its status or contents.
                        mView.careerListCallback(data);
                    }
                });
    }
}

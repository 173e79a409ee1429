/*
 * Loads the waterflow list for a search screen. careerWaterflow() sends the caller's parameter map
 * through TeachApiService, applies the shared RxSchedulers transformer and the view's bindToLife()
 * transformer, and passes the whole BaseResponse to careerWaterflowCallback(). The view must be
 * attached before the call, because bindToLife() is called on mView while the chain is being
 * built.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerChargeSearchContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class CareerChargeSearchPresenter extends BasePresenter<ICareerChargeSearchContract.View> implements ICareerChargeSearchContract.Presenter {

    @Override
    public void careerWaterflow(Map<String, Object> prams) {
        XRetrofit.create(TeachApiService.class)
                .careerWaterflow(prams)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<WaterflowNewBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<WaterflowNewBean>> data) {
                        // The response reaches the view unchanged; checking its status is up to
                        // the view.
                        mView.careerWaterflowCallback(data);
                    }
                });
    }
}

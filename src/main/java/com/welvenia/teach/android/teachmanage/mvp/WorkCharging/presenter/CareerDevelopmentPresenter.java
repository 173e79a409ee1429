/*
 * Serves the career development screen with two separate requests. getPermission() takes no
 * arguments and returns a CareerDevelpmentPermissionBean. careerWaterflow() forwards a map built
 * by the caller and returns a list of WaterflowNewBean. Both build the same chain: a
 * TeachApiService call, the RxSchedulers transformer, then mView.bindToLife(). Each reports to its
 * own view callback, so the two can be issued in any order and finish independently.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerDevelopmentContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerDevelpmentPermissionBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class CareerDevelopmentPresenter extends BasePresenter<ICareerDevelopmentContract.View> implements ICareerDevelopmentContract.Presenter {

    @Override
    public void getPermission() {
        // The chain dereferences mView while it is being built, so the view must be attached
        // before this runs.
        XRetrofit.create(TeachApiService.class)
                .getPermission()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CareerDevelpmentPermissionBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CareerDevelpmentPermissionBean> data) {
                        mView.permissionCallback(data);
                    }
                });
    }

    @Override
    public void careerWaterflow(Map<String, Object> params) {
        // params goes to the service unchanged; the caller decides which keys it contains.
        XRetrofit.create(TeachApiService.class)
                .careerWaterflow(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<WaterflowNewBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<WaterflowNewBean>> data) {
                        mView.careerWaterflowCallback(data);
                    }
                });
    }
}

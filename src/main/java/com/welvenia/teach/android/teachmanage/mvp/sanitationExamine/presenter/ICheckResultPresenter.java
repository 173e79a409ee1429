/*
 * Loads the result of one check by id through getHealthCheckNotify and gives the CheckResultBean
 * to the view. When the status is not 200, a toast shows the server message instead. The loading
 * indicator is hidden on both the result and error paths.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckResutContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckResultBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class ICheckResultPresenter extends BasePresenter<ICheckResutContract.View>
        implements ICheckResutContract.Presenter {


    @Override
    public void getHealthCheckResult(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getHealthCheckNotify(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CheckResultBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<CheckResultBean> response) {
                        mView.hideLoading();
                        // On status 200 the data is passed on even when it is null, so
                        // setHealthCheckDetail must accept a null bean.
                        if (response != null && response.status == 200) {
                            CheckResultBean data=response.data;
                            mView.setHealthCheckDetail(data);
                        }else{
                            // The message is shown through the application instance rather than
                            // through the view, so the view gets no call on this path.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

}

/*
 * Loads one repair record's details and sends an urge request for it, both keyed by showId, with
 * loading shown while each runs. Status 200 passes the detail to the view or confirms the urge.
 * Any other status shows a fixed network-error toast. Neither subscriber overrides onError, so
 * failures without a response are left to ResultObserver, and hideLoading is called only from
 * onResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IRepairDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairDetail;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class RepairDetailPresenter extends BasePresenter<IRepairDetailContract.View> implements IRepairDetailContract.Presenter {
    @Override
    public void getRepairDetail(String showId) {
        //显示Loading
        mView.showLoading("");

        XRetrofit.create(TeachApiService.class)
                .getRepairDetail(showId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RepairDetail>>() {
                    @Override
                    protected void onResult(BaseResponse<RepairDetail> response) {
                        mView.hideLoading();
                        if(response.status == 200){
                            mView.setRepairDetail(response.data);
                        }else{
                            MyApp.getInstance().ShowToast("网络错误,请重新请求!");
                        }
                    }
                });
    }

    @Override
    public void checkRepairUrge(String showId) {
        //显示Loading
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .checkRepairUrge(showId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if(response.status == 200){
                            MyApp.getInstance().ShowToast("已催办，请等待维修人员处理");
                            mView.urgeSuccess();
                        }else{
                            MyApp.getInstance().ShowToast("网络错误,请重新请求!");
                        }
                    }
                });

    }


}

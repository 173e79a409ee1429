/*
 * Submits a flow check using a parameter map built by the caller, and tells the view when the
 * server accepts it. Loading is shown before the request and hidden once the response is handled.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowInspectionContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.Map;

public class FlowInspectionPresenter extends BasePresenter<IFlowInspectionContract.View> implements IFlowInspectionContract.Presenter {
    @Override
    public void flowcheck(Map<String,Object>map) {
        mView.showLoading("");
        // The raw BaseResponse type is used because only status and msg are read; no data is
        // passed on.
        XRetrofit.create(TeachApiService.class).flowcheck(map).compose(RxSchedulers.<BaseResponse>observable()).compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if(response.status==200){
                            // updateView takes no arguments; reaching it means only that the
                            // server returned status 200.
                            mView.updateView();
                        }else{
                            // A rejected submission shows the server message and does not call
                            // updateView.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Hidden after both branches so the indicator is cleared on success or
                        // rejection.
                        mView.hideLoading();
                    }
                });

    }
}

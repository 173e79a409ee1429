/*
 * Fetches one flow check detail record by rid and passes it to the view's updateView. The loading
 * indicator is shown before the request, and onResult hides it after either outcome.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowCheckDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class FlowCheckDetailPresenter extends BasePresenter<IFlowCheckDetailContract.View> implements IFlowCheckDetailContract.Presenter {
    @Override
    public void flowCheckDetail(String rid) {
        Map<String,Object>map=new HashMap<>();
        // rid is sent as given; HashMap accepts a null value, so a null rid is still put into the
        // request.
        map.put("rid",rid);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).flowCheckDetail(map).compose(RxSchedulers.<BaseResponse<FlowCheckDetailBean>>observable()).compose(mView.<BaseResponse<FlowCheckDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FlowCheckDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FlowCheckDetailBean> response) {
                        // On 200 the data is passed to updateView as received with no null check,
                        // so a response without data reaches the view as null.
                        if(response.status==200){

                            FlowCheckDetailBean bean=response.data;
                            mView.updateView(bean);
                        }else{
                            // Any other status uses the server message as the toast text, with no
                            // fallback string.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Placed after both branches so the indicator shown before the request is
                        // cleared on any result.
                        mView.hideLoading();
                    }
                });

    }
}

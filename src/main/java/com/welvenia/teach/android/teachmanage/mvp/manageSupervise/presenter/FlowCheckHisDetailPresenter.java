/*
 * Fetches one historical flow check record by rid and passes it to the view's updateView. Loading
 * is shown before the request and hidden after either branch of onResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowCheckHisDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHisDetalBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class FlowCheckHisDetailPresenter extends BasePresenter<IFlowCheckHisDetailContract.View> implements IFlowCheckHisDetailContract.Presenter {
    @Override
    public void flowCheckHisDetail(String rid) {
        Map<String,Object>map=new HashMap<>();
        // The single rid parameter is sent unchanged.
        map.put("rid",rid);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).flowCheckHisDetail(map).compose(RxSchedulers.<BaseResponse<FlowCheckHisDetalBean>>observable()).compose(mView.<BaseResponse<FlowCheckHisDetalBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FlowCheckHisDetalBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FlowCheckHisDetalBean> response) {
                        if(response.status==200){
                            FlowCheckHisDetalBean bean=response.data;
                            // A missing body is replaced by an empty FlowCheckHisDetalBean, so on
                            // a 200 response updateView never receives null.
                            if(bean==null){
                                bean=new FlowCheckHisDetalBean();
                            }

                            mView.updateView(bean);
                        }else{
                            // Non-200 responses show the server message and do not call
                            // updateView.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Hidden after both branches so the indicator never stays up after a
                        // response.
                        mView.hideLoading();
                    }
                });

    }
}

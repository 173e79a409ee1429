/*
 * Fetches lists of RandTypeBean from the API service for three kinds of request and passes each
 * result to the attached view. Each method builds a request through XRetrofit, applies the
 * RxSchedulers.observable() transformer and then the view's bindToLife() transformer, and
 * subscribes with a ResultObserver. All three use one response rule: status 200 sends the data to
 * randTypeListCallBack, and any other status sends status and msg to randTypeListCallBackFail.
 * Because of this, the view cannot tell which request produced a list. mView must be attached
 * before any request, since bindToLife() is called on it while the request is being built.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.ISelectorRandContract;
import com.welvenia.homeschool.mvp.notice.bean.RandTypeBean;

import java.util.List;

public class SeletorRandPresenter extends BasePresenter<ISelectorRandContract.View> implements ISelectorRandContract.Presenter{


    @Override
    public void requestRandTypeList() {
        XRetrofit.create(MyApiService.class).requestRandTypeList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RandTypeBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RandTypeBean>> response) {
                        // Only status 200 counts as success; a 200 response with null data is
                        // still passed to randTypeListCallBack unchanged.
                        if (response.status == 200) {
                            mView.randTypeListCallBack(response.data);
                        } else {
                            mView.randTypeListCallBackFail(response.status, response.msg);
                        }
                    }
                });
    }


    /**
     * rawGroupPosition goes straight into the API call; no range check is made here.
     */
    @Override
    public void requestPubRandTypeList(int rawGroupPosition) {
        XRetrofit.create(MyApiService.class).requestPubRandTypeList(rawGroupPosition)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RandTypeBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RandTypeBean>> response) {
                        if (response.status == 200){
                            mView.randTypeListCallBack(response.data);
                        }else {
                            mView.randTypeListCallBackFail(response.status, response.msg);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as requestPubRandTypeList and differs only in the API method, so
     * results reach the same two view callbacks.
     */
    @Override
    public void requestClockRandTypeList(int rawGroupPosition) {
        XRetrofit.create(MyApiService.class).requestClockRandTypeList(rawGroupPosition)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RandTypeBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RandTypeBean>> response) {
                        if (response.status == 200){
                            mView.randTypeListCallBack(response.data);
                        }else {
                            mView.randTypeListCallBackFail(response.status, response.msg);
                        }
                    }
                });
    }
}

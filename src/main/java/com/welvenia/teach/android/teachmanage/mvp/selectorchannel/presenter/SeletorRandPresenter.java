/*
 * Requests rand type lists from three teaching API endpoints and hands each reply to the same view
 * callbacks. Each request is bound to the view's lifecycle, and none of them shows loading. Status
 * 200 passes the data to randTypeListCallBack. Any other status passes status and msg to
 * randTypeListCallBackFail, so the view cannot tell which of the three requests a callback
 * answers.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorRandContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.RandTypeBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

import io.reactivex.Observable;

public class SeletorRandPresenter extends BasePresenter<ISelectorRandContract.View> implements ISelectorRandContract.Presenter {

    @Override
    public void requestRandTypeList() {
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        Observable<BaseResponse<List<RandTypeBean>>> observable = service.requestRandTypeList();
        // The explicit type argument on bindToLife keeps the response type through compose, so the
        // observer below still sees BaseResponse<List<RandTypeBean>>.
        observable.compose(RxSchedulers.observable()).compose(mView.<BaseResponse<List<RandTypeBean>>>bindToLife()).subscribe(new ResultObserver<BaseResponse<List<RandTypeBean>>>(){

            @Override
            protected void onResult(BaseResponse<List<RandTypeBean>> response) {
                if (response.status == 200){
                    mView.randTypeListCallBack(response.data);
                }else {
                    // 接口请求失败
                    mView.randTypeListCallBackFail(response.status, response.msg);
                }
            }

        });
    }

    @Override
    public void requestPubRandTypeList(int flag) {
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        Observable<BaseResponse<List<RandTypeBean>>> observable = service.requestPubRandTypeList(flag);
        observable.compose(RxSchedulers.observable()).compose(mView.<BaseResponse<List<RandTypeBean>>>bindToLife()).subscribe(new ResultObserver<BaseResponse<List<RandTypeBean>>>(){

            @Override
            protected void onResult(BaseResponse<List<RandTypeBean>> response) {
                if (response.status == 200){
                    mView.randTypeListCallBack(response.data);
                }else {
                    // 接口请求失败
                    mView.randTypeListCallBackFail(response.status, response.msg);
                }
            }

        });
    }

    @Override
    public void requestClockRandTypeList(int flag) {
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        Observable<BaseResponse<List<RandTypeBean>>> observable = service.requestClockRandTypeList(flag);
        observable.compose(RxSchedulers.observable()).compose(mView.<BaseResponse<List<RandTypeBean>>>bindToLife()).subscribe(new ResultObserver<BaseResponse<List<RandTypeBean>>>(){

            @Override
            protected void onResult(BaseResponse<List<RandTypeBean>> response) {
                if (response.status == 200){
                    mView.randTypeListCallBack(response.data);
                }else {
                    // 接口请求失败
                    mView.randTypeListCallBackFail(response.status, response.msg);
                }
            }

        });
    }

}

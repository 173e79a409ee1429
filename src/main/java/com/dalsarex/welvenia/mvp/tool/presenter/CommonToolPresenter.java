/*
 * Requests the user's recently used and common tool lists from the app API, deletes entries from
 * either list, saves the common list, and hands each outcome to the attached view. Every method
 * follows the same chain: it creates the service through XRetrofit, applies
 * RxSchedulers.observable(), binds the stream to the view's lifecycle with bindToLife(), and
 * subscribes with a ResultObserver whose onResult calls one view callback. The calls share no
 * state except mView, so a view must be attached before any method runs. Nothing in this class
 * hides a loading indicator.
 */
package com.dalsarex.welvenia.mvp.tool.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.tool.CommonToolContract;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.bean.SaveCommonToolReq;

import java.util.List;

public class CommonToolPresenter extends BasePresenter<CommonToolContract.View>
               implements  CommonToolContract.Presenter {
    @Override
    public void getRecentlyUsedTool(int type) {
        // Only this method shows a loading indicator before its request; the other four start
        // their requests without one.
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .queryRecentlyToolList(type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> baseResponse) {
                        // A null data field makes no view call, so the list the view already shows
                        // stays unchanged.
                        if (baseResponse.data!=null){
                            mView.setRecentlyUsedToolData(baseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void deleteRecentlyUsedTool(int mark,String tid) {
        XRetrofit.create(WelveniaApiService.class)
                .deleteRecentlyUsedTool(mark,tid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // The view receives the status code, not the data, but only when data is
                        // non-null; a response that carries a status and no data produces no
                        // callback.
                        if (baseResponse.data!=null){
                            mView.deleteRecentlyUsedResult(baseResponse.status);
                        }
                    }
                });
    }

    @Override
    public void getCommonTool(int optype) {
        XRetrofit.create(WelveniaApiService.class)
                .queryMyToolList(optype)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> baseResponse) {
                        // As with the recent list, a null data field leaves the view untouched.
                        if (baseResponse.data!=null){
                            mView.setCommonToolData(baseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void deleteCommonTool(int mark, String tid) {
        XRetrofit.create(WelveniaApiService.class)
                .deleteMyTool(mark,tid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.data!=null){
                            mView.deleteCommonToolResult(baseResponse.status);
                        }
                    }
                });
    }

    @Override
    public void saveCommonTool(SaveCommonToolReq req) {
        XRetrofit.create(WelveniaApiService.class)
                .saveMyTools(req)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommonToolBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommonToolBean>> baseResponse) {
                        // Unlike the other callbacks there is no null check here: the view always
                        // receives the status and the returned list, which may be null.
                        YLWLog.d("Lee","response.data ="+baseResponse.data);
                        mView.saveCommonToolResult(baseResponse.status,baseResponse.data);
                    }
                });
    }
}

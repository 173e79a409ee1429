/*
 * Loads an evaluation history list or a keyword search over it, and deletes or closes one
 * evaluation by teaching id. Each request shows loading first and routes the response through the
 * scheduler and bindToLife transformers. On status 200 it calls a matching view method; any other
 * status toasts the server message, and a thrown error calls onFailed. The params map the caller
 * builds decides which history endpoint is used.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaHisLeftContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class EvaHistoryLeftPresenter extends BasePresenter<IEvaHisLeftContract.View> implements IEvaHisLeftContract.Presenter {

    @Override
    public void getHistoryList(Map<String, Object> params) {
        // showLoading is called before each request, and the matching result or failure hides it.
        mView.showLoading("");
        // The mere presence of a content key, whatever its value, switches to the search endpoint.
        // Its rows are EvaluationManage items and go to setSearchHistory instead of setHistory.
        if (!params.containsKey("content")) {
            StuApiService service = XRetrofit.create(StuApiService.class);
            // The caller's params map is sent to the service as is.
            Observable<BaseResponse<List<EvaHistoryBean>>> observable = service.getEvaSendHistory(params);
            observable.compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<EvaHistoryBean>>>() {
                @Override
                protected void onResult(BaseResponse<List<EvaHistoryBean>> result) {
                    mView.hideLoading();
                    if (result != null && result.status == 200) {
                        // result.data goes to the view as is, and may be null.
                        mView.setHistory(result.data);
                    } else {
                        MyApp.getInstance().ShowToast(result.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a thrown error the view is told through onFailed.
                    mView.onFailed();
                }
            });

        } else {
            StuApiService service = XRetrofit.create(StuApiService.class);
            // Search results use a different response type from the plain history, so each branch
            // builds its own observer.
            Observable<BaseResponse<List<EvaluationManage>>> observable = service.getEvaSendSearchHistory(params);
            observable.compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<EvaluationManage>>>() {
                @Override
                protected void onResult(BaseResponse<List<EvaluationManage>> results) {
                    mView.hideLoading();
                    if (results != null && results.status == 200) {
                        mView.setSearchHistory(results.data);
                    } else {
                        MyApp.getInstance().ShowToast(results.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onFailed();
                }
            });
        }
    }

    @Override
    public void evaDeleteOrClose(int type, String teachingId) {
        mView.showLoading("");
        // type and teachingId are the only two entries sent; type is passed through without any
        // range check.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("teachingId", teachingId);
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse> observable = service.evaDeleteOrClose(params);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse result) {
                mView.hideLoading();
                if (result != null && result.status == 200) {
                    // Success carries no data to the view; the callback only signals that the
                    // operation went through.
                    mView.evaDeleteOrCloseSuccess();
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFailed();
            }
        });
    }

}

/*
 * Loads the terms and preview data an evaluation form needs, and submits the finished form. Each
 * method creates the API service, runs one request through the scheduler transformer and then the
 * view's bindToLife transformer, and hands the outcome back to the view. A status of 200 marks
 * success everywhere; other statuses become a null callback or a toast, depending on the method.
 * No state is kept between calls, so they may be made in any order.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IAddEvaluationContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaluation;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

import io.reactivex.Observable;

public class AddEvaluationPresenter extends BasePresenter<IAddEvaluationContract.View> implements IAddEvaluationContract.Presenter {


    @Override
    public void getTerm() {
        // Loading is shown unconditionally here and hidden on both the result path and the error
        // path.
        mView.showLoading(null);
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse<List<GradeTarget>>> observable = service.getEvaluAtionTerm();
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeTarget>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeTarget>> result) {
                        mView.hideLoading();
                        // A null response or any non-200 status reports null to the view so it can
                        // treat the load as failed.
                        if (null == result || result.status != 200) {
                            mView.getTerm(null);
                            return;
                        }
                        List<GradeTarget> list = result.data;
                        // An empty or null list returns without calling the view at all, so in
                        // that case the view gets neither a list nor null.
                        if (ToolsUtil.isListNull(list)) {
                            return;
                        }
                        mView.getTerm(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getTerm(null);
                    }
                });
    }

    @Override
    public void getEvaPreviewTeachingFromNet(boolean isShowDailog, String teachId) {
        // isShowDailog lets a caller refresh silently; the same flag guards hideLoading below so
        // show and hide stay paired.
        if(isShowDailog){
            mView.showLoading(null);
        }
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse<EvaTeachInfoDataBean>> observable = service.getEvaPreviewDate(teachId);
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<EvaTeachInfoDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<EvaTeachInfoDataBean> result) {
                        if(isShowDailog){
                            mView.hideLoading();
                        }
                        if (result.status == 200) {
                            EvaTeachInfoDataBean data = result.data;
                            // A 200 response with null data produces no callback and no toast.
                            if(null != data){
                                mView.getEvaPreviewDate(data);
                            }
                        } else {
                            // On a non-200 status the server's own message is toasted and the view
                            // is not called.
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(isShowDailog){
                            mView.hideLoading();
                        }
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });

    }

    @Override
    public void submitInfo(SubmitEvaluation submitEvaluation) {
        mView.showLoading("");
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse> observable = service.submitPolicy(submitEvaluation);
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        if (result.status == 200) {
                            // On success the whole BaseResponse is handed to the view, not just
                            // its data.
                            mView.submitInfoSuccess(result);
                        } else {
                            // When the server gives no message, a generic network-error string is
                            // read from the current activity's resources instead, so the toast
                            // still has text.
                            if (TextUtils.isEmpty(result.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(result.msg);
                            }

                        }
                    }

                });

    }


}

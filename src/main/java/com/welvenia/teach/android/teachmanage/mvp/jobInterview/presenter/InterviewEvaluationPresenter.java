/*
 * Both requests take the same path: a service built by XRetrofit, the shared scheduler transform,
 * the view's bindToLife transform, then a ResultObserver that handles the BaseResponse. The
 * loading dialog is shown before each request and hidden first thing in onResult. Status 200
 * counts as success; any other status shows the server message, or a fixed fallback text when that
 * message is empty. Loading the sheet passes data to the view only on success, while submitting
 * always reports a boolean to the view.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.InterviewEvaluationContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.SubmitScoreBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads the score sheet of an interview and sends the evaluator's scores as JSON.
 */
public class InterviewEvaluationPresenter extends BasePresenter<InterviewEvaluationContract.View> implements InterviewEvaluationContract.Presenter {

    /**
     * Fetches the score sheet for the arrangement id rid.
     */
    @Override
    public void queryInterviewInit(String rid) {
        mView.showLoading("加载中");
        XRetrofit.create(TeachApiService.class)
                .queryInterviewInit(rid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ScoreResultBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ScoreResultBean> baseResponse) {
                        mView.hideLoading();
                        // Only status 200 reaches setInterviewInit, so on failure the view keeps
                        // what it already shows.
                        if (baseResponse.status == 200) {
                            mView.setInterviewInit(baseResponse.data);
                        } else {
                            // A null or empty msg falls back to the fixed network-error text.
                            MyApp.getInstance().ShowToast(TextUtils.isEmpty(baseResponse.msg) ? "网络异常" : baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void submitInterviewScore(SubmitScoreBean bean) {
        mView.showLoading("正在提交");
        // Gson serializes the whole bean to a JSON string, which is sent as the request body with
        // a UTF-8 JSON media type.
        String json = new Gson().toJson(bean);
        XRetrofit.create(TeachApiService.class)
                .submitInterviewScore(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitScoreBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SubmitScoreBean> baseResponse) {
                        mView.hideLoading();
                        // A failure toast shows the server message, or the fixed submit-failed
                        // text when msg is empty.
                        if (baseResponse.status != 200) {
                            MyApp.getInstance().ShowToast(TextUtils.isEmpty(baseResponse.msg) ? "提交失败" : baseResponse.msg);
                        }
                        // Runs after any toast on every response, so the view gets true only for
                        // status 200 and false for any other status.
                        mView.submitScoreResult(baseResponse.status == 200);
                    }
                });
    }
}

/*
 * Loads the data behind the score-entry detail screen: exam times, grades, classes, the score
 * details and the score comparison. Each method builds the API service with XRetrofit, runs the
 * call through RxSchedulers.observable() and the view's bindToLife(), and subscribes a
 * ResultObserver whose onResult hands the outcome to the matching view callback. A status of 200
 * counts as success and passes response.data. Any other status passes false, the server message
 * and null, so view callbacks must handle null data. Only the details request shows and hides a
 * loading indicator.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.result_entering.REDetailsContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetClassBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetDetailsBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetGradeBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeAllBean;

import java.util.List;

public class REDetailsPresenter extends BasePresenter<REDetailsContract.View> implements REDetailsContract.Presenter {
    @Override
    public void resultEnteringGetTimeAll(int year, int schoolType) {
        XRetrofit.create(MyApiService.class).resultEnteringGetTimeAll(year, schoolType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ResultEnteringGetTimeAllBean>>() {
                    // There is no onError override here, so this class reports to the view only
                    // from onResult.
                    @Override
                    protected void onResult(BaseResponse<ResultEnteringGetTimeAllBean> response) {
                        // The first argument is true only for status 200; the server message is
                        // passed in both branches.
                        if (response.status == 200) {
                            mView.resultEnteringGetTimeAllSuccess(true,response.msg,response.data);
                        } else {
                            mView.resultEnteringGetTimeAllSuccess(false,response.msg,null);
                        }
                    }
                });
    }

    /**
     * Requests the classes of a grade. The request does not use isChange; it is handed back
     * unchanged to the view callback in both branches, so the callback gets the same flag the call
     * was made with.
     */
    @Override
    public void resultEnteringGetClass(String gradeId, boolean isChange) {
        // Only gradeId comes from the caller; the second argument is always the literal 1.
        XRetrofit.create(MyApiService.class).resultEnteringGetClass(gradeId,1)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResultEnteringGetClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultEnteringGetClassBean>> response) {
                        if (response.status == 200) {
                            mView.resultEnteringGetClassSuccess(true,response.msg,response.data,isChange);
                        } else {
                            mView.resultEnteringGetClassSuccess(false,response.msg,null,isChange);
                        }
                    }
                });
    }

    @Override
    public void resultEnteringGetGrade(String year, boolean isChange) {
        // Takes year as a String here, while resultEnteringGetTimeAll takes an int year; the
        // second argument is always the literal 0.
        XRetrofit.create(MyApiService.class).resultEnteringGetGrade(year,0)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResultEnteringGetGradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultEnteringGetGradeBean>> response) {
                        if (response.status == 200) {
                            mView.resultEnteringGetGradeSuccess(true,response.msg,response.data,isChange);
                        } else {
                            mView.resultEnteringGetGradeSuccess(false,response.msg,null,isChange);
                        }
                    }
                });
    }

    @Override
    public void resultEnteringGetDetails(String examId, int examType, String classId, String subjectId) {
        // Shown before the request starts, so that both the result path and the error path below
        // can close it with hideLoading.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).resultEnteringGetDetails(examId, examType, classId, subjectId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ResultEnteringGetDetailsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ResultEnteringGetDetailsBean> response) {
                        // Hidden first, before either branch, so the indicator closes for success
                        // and failure alike.
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.resultEnteringGetDetailsSuccess(true,response.msg,response.data);
                        } else {
                            mView.resultEnteringGetDetailsSuccess(false,response.msg,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps ResultObserver's own error handling by calling super first, then
                        // closes the indicator that showLoading opened.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Fetches comparison data for a year, exam, type and the two ids. The request and its handling
     * are the same as in REStatisticsSummarizingPresenter.resultEnteringComparison.
     */
    @Override
    public void resultEnteringComparison(String year, String examId, int type, String secondId, String subjectId) {
        XRetrofit.create(MyApiService.class).resultEnteringComparison(year, examId, type, secondId, subjectId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ResultEnteringComparisonBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ResultEnteringComparisonBean> response) {
                        if (response.status == 200) {
                            mView.resultEnteringComparisonSuccess(true,response.msg,response.data);
                        } else {
                            mView.resultEnteringComparisonSuccess(false,response.msg,null);
                        }
                    }
                });
    }
}

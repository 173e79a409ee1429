/*
 * Fetches score lookup data from StuApiService and hands it to the attached view. Each of the five
 * methods builds the same chain: create the service, call one endpoint, apply
 * RxSchedulers.observable() and the view's bindToLife(), then subscribe a ResultObserver. A status
 * of 200 passes response.data to the matching view callback; any other status shows the server's
 * msg as a toast, and a thrown error shows a fixed network-error toast. No state is kept between
 * calls.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.score_inquiry.IQueryScoreContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

/**
 * mView, from BasePresenter, is dereferenced while each chain is built, so the view must be
 * attached before any request method is called, or a NullPointerException is thrown.
 */
public class QueryScorePresenter extends BasePresenter<IQueryScoreContract.View> implements IQueryScoreContract.Presenter {
    @Override
    public void requestPhase() {
        // A service instance is requested from XRetrofit on every call rather than held in a
        // field.
        XRetrofit.create(StuApiService.class)
                .requestPhase()
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<PhaseBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PhaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PhaseBean>> response) {
                        // Only status 200 counts as success; response.data is passed on without a
                        // null or empty check, so an empty list reaches phaseCallback as is.
                        if (response.status == 200) {
                            List<PhaseBean> data = response.data;
                            mView.phaseCallback(data);
                        } else {
                            // On a non-200 status the view callback is skipped, so the view keeps
                            // whatever it showed before.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's own error handling still
                        // happens before the toast.
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });

    }

    /**
     * Searches by student name and class id, both forwarded unchanged; a 200 response delivers the
     * list to searchScoreCallback.
     */
    @Override
    public void searchScoreStu(String stuName, String classId) {
        XRetrofit.create(StuApiService.class)
                .searchScoreStu(stuName,classId)
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<StuScoreBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StuScoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StuScoreBean>> response) {
                        if (response.status == 200) {
                            List<StuScoreBean> data = response.data;
                            mView.searchScoreCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });

    }

    /**
     * The phase and grade ids are passed positionally in that order to requestGradeAndClass, so
     * callers must keep that order.
     */
    @Override
    public void requestGradeAndClass(String phaseid, String gradeid) {
        XRetrofit.create(StuApiService.class)
                .requestGradeAndClass(phaseid,gradeid)
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<GradeBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> response) {
                        if (response.status == 200) {
                            List<GradeBean> data = response.data;
                            mView.gradeAndClassCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });
    }

    /**
     * Takes the same two ids as requestGradeAndClass but answers through majorCallback with
     * MajorBean items.
     */
    @Override
    public void requestMajor(String phaseid, String gradeid) {
        XRetrofit.create(StuApiService.class)
                .requestMajor(phaseid,gradeid)
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<MajorBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> response) {
                        if (response.status == 200) {
                            List<MajorBean> data = response.data;
                            mView.majorCallback(data);

                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });
    }

    /**
     * Needs no arguments; the lesson list is delivered through lessonCallback on status 200.
     */
    @Override
    public void requestLesson() {
        XRetrofit.create(StuApiService.class)
                .requestLesson()
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<LessonBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<LessonBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LessonBean>> response) {
                        if (response.status == 200) {
                            List<LessonBean> data = response.data;
                            mView.lessonCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    // Errors show the same fixed toast in every method here, so a failed request
                    // leaves the view with no callback at all.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });

    }

}

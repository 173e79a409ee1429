/*
 * Fetches the options and results for subject score lookup and delivers them to the attached view.
 * Every method follows one pattern: build a StuApiService call, apply RxSchedulers.observable()
 * and the view's bindToLife(), and subscribe a ResultObserver that forwards response.data on
 * status 200, toasts response.msg otherwise, and toasts a fixed network-error text on a thrown
 * error. queryExamType and queryCourse both feed queryCourseCallback, so the view receives course
 * lists from both requests in the order their responses arrive.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.score_inquiry.IQuerySubjectContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QueryOptBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectGradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QueryTermBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreListBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

/**
 * Holds no fields; mView comes from BasePresenter and must be attached before any query method
 * runs, since each chain calls bindToLife on it.
 */
public class QuerySubjectPresenter extends BasePresenter<IQuerySubjectContract.View> implements IQuerySubjectContract.Presenter {


    @Override
    public void queryTerm() {
        // The term list needs no arguments and arrives through queryTermCallback.
        XRetrofit.create(StuApiService.class)
                 .queryTerm()
                 .compose(RxSchedulers.observable())
                 .compose(mView.<BaseResponse<List<QueryTermBean>>>bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<List<QueryTermBean>>>() {
                     @Override
                     protected void onResult(BaseResponse<List<QueryTermBean>> response) {
                         // Only status 200 is success; the list goes to the view without a null or
                         // empty check.
                         if (response.status == 200) {
                             List<QueryTermBean> data = response.data;
                             mView.queryTermCallback(data);
                         } else {
                             // Non-200 responses show the server text and skip the callback,
                             // leaving earlier view data in place.
                             MyApp.getInstance().ShowToast(response.msg);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         // The base observer's onError runs before the toast so its handling is
                         // kept.
                         super.onError(e);
                         MyApp.getInstance().ShowToast("网络异常~");
                     }
                 });

    }

    @Override
    public void queryGrade() {
        XRetrofit.create(StuApiService.class)
                 .queryGrade()
                 .compose(RxSchedulers.observable())
                 .compose(mView.<BaseResponse<List<QuerySubjectGradeBean>>>bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<List<QuerySubjectGradeBean>>>() {
                     @Override
                     protected void onResult(BaseResponse<List<QuerySubjectGradeBean>> response) {
                         if (response.status == 200) {
                             List<QuerySubjectGradeBean> data = response.data;
                             mView.queryGradeCallback(data);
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
     * The single id is forwarded unchanged to the service's queryExamType; the response is a
     * QueryOptBean carrying two lists.
     */
    @Override
    public void queryExamType(String sAcademyId) {
        XRetrofit.create(StuApiService.class)
                 .queryExamType(sAcademyId)
                 .compose(RxSchedulers.observable())
                 .compose(mView.<BaseResponse<QueryOptBean>>bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<QueryOptBean>>() {
                     @Override
                     protected void onResult(BaseResponse<QueryOptBean> response) {
                         // One response feeds two callbacks, so the view's course list is
                         // refreshed together with its exam types from a single request.
                         if (response.status == 200) {
                             QueryOptBean data = response.data;
                             // Courses are delivered before exam types by two direct calls in a
                             // row, so a view reacting to exam types already has the course list
                             // set.
                             mView.queryCourseCallback(data.getCourse());
                             mView.queryExamTypeCallback(data.getEtype());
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
     * Fetches phases through requestPhase, the same endpoint QueryScorePresenter.requestPhase
     * uses, but hands the result to queryFieldCallback.
     */
    @Override
    public void queryField() {
        // 借用学段接口
        XRetrofit.create(StuApiService.class)
                .requestPhase()
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<PhaseBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PhaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PhaseBean>> response) {
                        if (response.status == 200) {
                            List<PhaseBean> data = response.data;
                            mView.queryFieldCallback(data);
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
     * Four values go to the service's queryCourse in this order, the second as an int; results
     * reach queryCourseCallback, the same callback queryExamType feeds.
     */
    @Override
    public void queryCourse(String sAcademyId, int sPhase, String sGradeID, String sExamID) {
        XRetrofit.create(StuApiService.class)
                 .queryCourse(sAcademyId, sPhase, sGradeID, sExamID)
                 .compose(RxSchedulers.observable())
                 .compose(mView.<BaseResponse<List<QuerySubjectBean>>>bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<List<QuerySubjectBean>>>() {
                     @Override
                     protected void onResult(BaseResponse<List<QuerySubjectBean>> response) {
                         if (response.status == 200) {
                             List<QuerySubjectBean> data = response.data;
                             mView.queryCourseCallback(data);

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
     * All twelve arguments are forwarded positionally to StuApiService.queryList; the names differ
     * from the contract's but positions match, so the seventh is the contract's page index and the
     * eleventh its page size.
     */
    @Override
    public void queryList(int sClassType, String sAcademyID, String sGradeID, String sCourseID, String sExamID, String sClassID, int sPage, String sStuName, String sOrderField, int sOrderingType, int sPageSize, int sDataType) {
        XRetrofit.create(StuApiService.class)
                 .queryList(sClassType, sAcademyID, sGradeID, sCourseID, sExamID, sClassID, sPage, sStuName, sOrderField, sOrderingType, sPageSize, sDataType)
                 .compose(RxSchedulers.observable())
                 .compose(mView.<BaseResponse<StuScoreListBean>>bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<StuScoreListBean>>() {
                     @Override
                     protected void onResult(BaseResponse<StuScoreListBean> response) {
                         if (response.status == 200) {
                             StuScoreListBean data = response.data;
                             // The whole StuScoreListBean is passed on, not a list, matching
                             // queryListCallback's single-bean signature.
                             mView.queryListCallback(data);
                         } else {
                             MyApp.getInstance().ShowToast(response.msg);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         // No callback fires on a failed list request, so a view waiting on
                         // queryListCallback gets nothing for that call.
                         super.onError(e);
                         MyApp.getInstance().ShowToast("网络异常~");
                     }
                 });
    }


}

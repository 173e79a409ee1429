/*
 * Presenter that loads the lookup lists used by a score-enquiry screen (phases, grades with
 * classes, majors, lessons, classes) and runs the student score search itself. Every method
 * follows one shape: create a StuApiService proxy, compose RxSchedulers.observable() and the
 * view's bindToLife() transformer, then subscribe with a ResultObserver. On status 200 only the
 * data list is unwrapped and passed to a type-specific view callback. Any other status shows the
 * server's msg as a toast and makes no view call. A stream error calls the base handler and then
 * shows a fixed network-error toast. The methods share no state and may be called in any order.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IQueryRecordsEnquiryContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ClassQueryBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

/**
 * 学生成绩记录查询
 */

public class StuRecordsEnquiryPresenter extends BasePresenter<IQueryRecordsEnquiryContract.View> implements IQueryRecordsEnquiryContract.Presenter {
    /**
     * 获取学段
     */
    @Override
    public void requestPhase() {
        XRetrofit.create(StuApiService.class)
                .requestPhase()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PhaseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PhaseBean>> response) {
                        // The list is forwarded without a null or empty check, so phaseCallback
                        // must cope with either; status and msg never reach the view on success.
                        if (response.status == 200){
                            List<PhaseBean> list = response.data;
                            mView.phaseCallback(list);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base observer's own error handling
                        // happens before the toast appears.
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });
    }

    /**
     * Sends examCode, type and statue to the endpoint unchanged and in that order; statue is an
     * int here, whereas requestClass takes statue as a String.
     */
    @Override
    public void searchScoreStu(String examCode, String type, int statue) {
        XRetrofit.create(StuApiService.class)
                .searchScoreStu(examCode,type,statue)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StuScoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StuScoreBean>> response) {
                        // A non-200 status skips searchScoreCallback entirely, so for a failed
                        // search the view gets only the toast and no list.
                        if (response.status == 200){
                            List<StuScoreBean> data = response.data;
                            mView.searchScoreCallback(data);
                        }else {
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
     * 获取年级班级列表
     */
    @Override
    public void requestGradeAndClass(String eduCode, String enumCode) {
        // eduCode and enumCode are passed straight through; requestMajor below sends the same pair
        // of arguments to a different endpoint.
        XRetrofit.create(StuApiService.class)
                .requestGradeAndClass(eduCode,enumCode)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> response) {
                        // Grades arrive as one list of GradeBean handed whole to
                        // gradeAndClassCallback; any class nesting inside each grade is left to
                        // the view.
                        if (response.status == 200){
                            List<GradeBean> list = response.data;
                            mView.gradeAndClassCallback(list);
                        }else {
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
     * 获取专业列表
     */
    @Override
    public void requestMajor(String eduCode, String enumCode) {
        // Same argument pair as requestGradeAndClass, so a caller that has both codes can issue
        // the two requests independently and in any order.
        XRetrofit.create(StuApiService.class)
                .requestMajor(eduCode,enumCode)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> response) {
                        if (response.status == 200){
                            List<MajorBean> list = response.data;
                            mView.majorCallback(list);
                        }else {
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
     * 获取课程列表
     */
    @Override
    public void requestLesson() {
        // Like requestPhase, this takes no filter arguments, so the request carries nothing from
        // the caller.
        XRetrofit.create(StuApiService.class)
                .requestLesson()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<LessonBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LessonBean>> response) {
                        if (response.status == 200){
                            List<LessonBean> list = response.data;
                            mView.lessonCallback(list);
                        }else {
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
     * 班级列表
     */
    @Override
    public void requestClass(String statue, int type) {
        // Argument order is statue then type, with statue a String and type an int, the reverse of
        // the types searchScoreStu uses.
        XRetrofit.create(StuApiService.class)
                .requestClass(statue, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassQueryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassQueryBean>> response) {
                        if (response.status == 200){
                            List<ClassQueryBean> list = response.data;
                            mView.classCallback(list);
                        }else {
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
}

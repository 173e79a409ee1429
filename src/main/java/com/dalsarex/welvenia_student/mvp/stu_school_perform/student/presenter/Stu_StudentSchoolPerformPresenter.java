/*
 * Presenter for the student's academic performance screen. getPerformance turns a
 * Stu_RequestSchoolPerFormBean into a query map and fetches a Stu_SchoolPerFormBean. submitApply
 * sends an application with id, kind, reason and content. Both requests go through
 * RxSchedulers.observable() and the view's bindToLife(), call hideLoading on success and on error,
 * and report a result or null to the view.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IStudentSchoolPerformContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RequestSchoolPerFormBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SchoolPerFormBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的学业表现
 */
public class Stu_StudentSchoolPerformPresenter extends BasePresenter<Stu_IStudentSchoolPerformContract.View> implements Stu_IStudentSchoolPerformContract.Presenter {
    /**
     * The request must be non-null, since its getters are called directly. The map is fully built
     * before loading is shown or the request is sent.
     */
    @Override
    public void getPerformance(boolean isShowLoading, Stu_RequestSchoolPerFormBean request) {
        Map<String, Object> params = new HashMap<>();
        // page and size are always put. Every later field is added only when it is non-empty, so
        // an empty value leaves its key out of the map instead of sending a blank string.
        params.put("page", request.getPage());
        params.put("size", request.getSize());
        String targetname = request.getTargetname();
        if (!TextUtils.isEmpty(targetname)) {
            params.put("targetname", targetname);
        }
        String timetype = request.getTimetype();
        // "0" is dropped like an empty value, so a timetype of "0" and a timetype of "" give the
        // same map. For example, "2" is sent and "0" is not.
        if (!TextUtils.isEmpty(timetype) && !"0".equals(timetype)) {
            params.put("timetype", timetype);
        }
        String startdate = request.getStartdate();
        if (!TextUtils.isEmpty(startdate)) {
            params.put("startdate", startdate);
        }
        String enddate = request.getEnddate();
        if (!TextUtils.isEmpty(enddate)) {
            params.put("enddate", enddate);
        }
        String month = request.getMonth();
        if (!TextUtils.isEmpty(month)) {
            params.put("month", month);
        }
        String scoretype = request.getScoretype();
        if (!TextUtils.isEmpty(scoretype)) {
            params.put("scoretype", scoretype);
        }
        String honortype = request.getHonortype();
        if (!TextUtils.isEmpty(honortype)) {
            params.put("honortype", honortype);
        }
        String sid = request.getSid();
        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        if (isShowLoading) {
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class)
                .getPerformance(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Stu_SchoolPerFormBean>>() {
                    @Override
                    protected void onResult(BaseResponse<Stu_SchoolPerFormBean> response) {
                        mView.hideLoading();
                        if (response != null) {
                            // Only data is forwarded. A null response hides loading without
                            // calling back.
                            mView.getPerformanceCallBack(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // On error the view gets null, so getPerformanceCallBack must treat null
                        // as a failed load.
                        mView.getPerformanceCallBack(null);
                    }
                });

    }

    /**
     * The id, kind, reason and content are sent in that order. Loading is never shown here but is
     * hidden on both outcomes, so callers show it first when wanted.
     */
    @Override
    public void submitApply(String id, String kind, String reason, String content) {
        XRetrofit.create(StuApiService.class)
                .submitApply(id, kind, reason, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null) {
                            // The whole response is passed on success, while the error path below
                            // passes null instead.
                            mView.submitApplyCallBack(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.submitApplyCallBack(null);
                    }
                });
    }
}

/*
 * Runs three independent statistics requests through XRetrofit and StuApiService: a filtered,
 * paged class ranking, the option select list, and statistics grouped by type. Each request uses
 * the same pipeline of RxSchedulers.observable() and the view's bindToLife. Each result goes to
 * its own view callback as the response data list, or as null on error, and a null response
 * produces no callback.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExamStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:考试统计
 */

public class Stu_ExamStatisticPresenter extends BasePresenter<Stu_IExamStatisticContract.View> implements Stu_IExamStatisticContract.Presenter {

    /**
     * params must not be null, since its getters are read before any request starts.
     */
    @Override
    public void getClassStatistics(boolean needLoading, Stu_RequestClassStatisticsBean params) {
        // Every request field is copied under its own key name, including null values, so the keys
        // must match the query names getClassStatistics expects. page and size are passed through
        // unchanged for paging.
        Map<String, Object> map = new HashMap<>();
        map.put("stime", params.getStime());
        map.put("etime", params.getEtime());
        map.put("type", params.getType());
        map.put("search", params.getSearch());
        map.put("sort", params.getSort());
        map.put("stype", params.getStype());
        map.put("page", params.getPage());
        map.put("size", params.getSize());
        if (needLoading)
            mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getClassStatistics(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_ClassStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_ClassStatisticsBean>> responseBean) {
                        mView.hideLoading();
                        // The loading state is hidden before this null check, so even a null
                        // response clears the spinner.
                        if (responseBean != null) {
                            List<Stu_ClassStatisticsBean> data = responseBean.data;
                            mView.getClassStatisticsCallBack(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sending null lets the view tell a failed request apart from a list that
                        // arrived.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getClassStatisticsCallBack(null);
                    }
                });
    }

    /**
     * No loading is shown for this request, but hideLoading is still called when it finishes.
     */
    @Override
    public void getOptSelectList() {
        XRetrofit.create(StuApiService.class)
                .getOptSelectList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_OptSelectListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_OptSelectListBean>> responseBean) {
                        mView.hideLoading();
                        if (responseBean != null) {
                            List<Stu_OptSelectListBean> data = responseBean.data;
                            mView.getOptSelectListCallBack(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getOptSelectListCallBack(null);
                    }
                });
    }

    /**
     * The four filters are passed positionally to getClassStatisticsByType in this order: stime,
     * etime, exporttype, stype.
     */
    @Override
    public void getClassStatisticsByType(boolean needLoading, String stime, String etime, String exporttype, String stype) {
        if (needLoading)
            mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getClassStatisticsByType(stime, etime, exporttype, stype)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_ClassStatisticsByTypeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_ClassStatisticsByTypeBean>> responseBean) {
                        mView.hideLoading();
                        // The list handed to the view is used as received, with no folding or
                        // load-more state set on its beans.
                        if (responseBean != null) {
                            List<Stu_ClassStatisticsByTypeBean> data = responseBean.data;
                            mView.getClassStatisticsByTypeCallBack(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getClassStatisticsByTypeCallBack(null);
                    }
                });
    }

}

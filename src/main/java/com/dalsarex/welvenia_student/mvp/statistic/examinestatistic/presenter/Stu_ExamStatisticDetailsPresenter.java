/*
 * Requests one class's statistics detail for a classid and a stime to etime window, then passes
 * the data to the view. On a network error the view receives null instead, so the callback must
 * treat null as failure.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExamineStatisticDetailsContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsDetailsBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

/**
 * Describe:考试统计
 */

public class Stu_ExamStatisticDetailsPresenter extends BasePresenter<Stu_IExamineStatisticDetailsContract.View> implements Stu_IExamineStatisticDetailsContract.Presenter {


    /**
     * needLoading only controls whether the spinner is shown; hideLoading runs on every finish
     * regardless.
     */
    @Override
    public void getClassStatisticsDetails(boolean needLoading, String classid, String stime, String etime) {
        if (needLoading)
            mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getClassStatisticsDetails(classid, stime, etime)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Stu_ClassStatisticsDetailsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<Stu_ClassStatisticsDetailsBean> responseBean) {
                        mView.hideLoading();
                        // A null response still hides loading but skips the callback, so the view
                        // gets neither data nor null in that case.
                        if (responseBean != null) {
                            Stu_ClassStatisticsDetailsBean data = responseBean.data;
                            mView.getClassStatisticsDetailsCallBack(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getClassStatisticsDetailsCallBack(null);
                    }
                });
    }

}

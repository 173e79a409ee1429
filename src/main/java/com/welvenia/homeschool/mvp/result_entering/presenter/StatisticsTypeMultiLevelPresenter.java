/*
 * Loads the multi-level statistics list for StatisticsTypeMultiLevelContract's view. The six
 * arguments, including sortType, go straight to
 * MyApiService.resultEnteringStatisticsTypeMultiLevel. On status 200 the response is delivered as
 * a list of ResultEnteringStatisticsTypeMultiLevelBean, and otherwise as false, the message and
 * null.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.result_entering.StatisticsTypeMultiLevelContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;

import java.util.List;

public class StatisticsTypeMultiLevelPresenter extends BasePresenter<StatisticsTypeMultiLevelContract.View> implements StatisticsTypeMultiLevelContract.Presenter {
    @Override
    public void resultEnteringStatisticsTypeMultiLevel(String year, String examId, String gradeId, int examType, int subjectId, int sortType) {
        // The sortType argument is forwarded to the request unchanged; the list is passed to the
        // view as received, without reordering here.
        XRetrofit.create(MyApiService.class).resultEnteringStatisticsTypeMultiLevel(year,examId,gradeId,examType,subjectId,sortType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResultEnteringStatisticsTypeMultiLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultEnteringStatisticsTypeMultiLevelBean>> response) {
                        if (response.status == 200) {
                            mView.resultEnteringStatisticsTypeMultiLevelSuccess(true,response.msg,response.data);
                        } else {
                            // Any status other than 200, such as 500, reaches the view as a
                            // failure with null data, so the view must check the flag before using
                            // the list.
                            mView.resultEnteringStatisticsTypeMultiLevelSuccess(false,response.msg,null);
                        }
                    }
                });
    }
}

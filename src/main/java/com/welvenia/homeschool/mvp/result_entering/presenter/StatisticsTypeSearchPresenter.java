/*
 * Runs the paged statistics search for StatisticsTypeSearchContract's view. It makes the same
 * request with the same eight arguments as RESearchPresenter and handles the response in the same
 * way. It differs only in the contract whose view receives the callback.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.result_entering.StatisticsTypeSearchContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;

import java.util.List;

public class StatisticsTypeSearchPresenter extends BasePresenter<StatisticsTypeSearchContract.View> implements StatisticsTypeSearchContract.Presenter {
    /**
     * pageIndex and pageSize are forwarded untouched, and no paging state is kept here, so each
     * page needs a new call with its own pageIndex.
     */
    @Override
    public void resultEnteringStatisticsTypeSearch(String year, String examId, String gradeId, String classId, int examType, int subjectId, int pageIndex, int pageSize) {
        XRetrofit.create(MyApiService.class).resultEnteringStatisticsTypeSearch(year,examId,gradeId,classId,examType,subjectId,pageIndex,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResultEnteringStatisticsTypeSearchBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultEnteringStatisticsTypeSearchBean>> response) {
                        // Status 200 is the single success code; every other status gives the view
                        // false and null.
                        if (response.status == 200) {
                            mView.resultEnteringStatisticsTypeSearchSuccess(true,response.msg,response.data);
                        } else {
                            mView.resultEnteringStatisticsTypeSearchSuccess(false,response.msg,null);
                        }
                    }
                });
    }
}

/*
 * Runs the paged statistics search for the search screen and hands the result to the view. It
 * sends all eight arguments unchanged to MyApiService and binds the call to the view's lifecycle.
 * On status 200 it reports a list of ResultEnteringStatisticsTypeSearchBean; otherwise it reports
 * false, the message and null.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.result_entering.RESearchContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;

import java.util.List;

public class RESearchPresenter extends BasePresenter<RESearchContract.View> implements RESearchContract.Presenter {
    @Override
    public void resultEnteringStatisticsTypeSearch(String year, String examId, String gradeId, String classId, int examType, int subjectId, int pageIndex, int pageSize) {
        // Paging is left to the caller: pageIndex and pageSize go to the server as given, and this
        // class keeps no page state between calls.
        XRetrofit.create(MyApiService.class).resultEnteringStatisticsTypeSearch(year,examId,gradeId,classId,examType,subjectId,pageIndex,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResultEnteringStatisticsTypeSearchBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultEnteringStatisticsTypeSearchBean>> response) {
                        if (response.status == 200) {
                            mView.resultEnteringStatisticsTypeSearchSuccess(true,response.msg,response.data);
                        } else {
                            // A failed status still calls the same view method, with null data.
                            mView.resultEnteringStatisticsTypeSearchSuccess(false,response.msg,null);
                        }
                    }
                });
    }
}

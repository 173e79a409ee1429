/*
 * Fetches the score comparison for the statistics summary view. The request and the handling of
 * its response match REDetailsPresenter.resultEnteringComparison: status 200 passes true, the
 * message and the ResultEnteringComparisonBean to the view. Any other status passes false, the
 * message and null.
 */
package com.welvenia.homeschool.mvp.result_entering.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.result_entering.REStatisticsSummarizingContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;

public class REStatisticsSummarizingPresenter extends BasePresenter<REStatisticsSummarizingContract.View> implements REStatisticsSummarizingContract.Presenter {
    @Override
    public void resultEnteringComparison(String year, String examId, int type, String secondId, String subjectId) {
        XRetrofit.create(MyApiService.class).resultEnteringComparison(year, examId, type, secondId, subjectId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ResultEnteringComparisonBean>>() {
                    // Only onResult is overridden, so this class calls the view only when a
                    // response object arrives, and no loading indicator is shown for this call.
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

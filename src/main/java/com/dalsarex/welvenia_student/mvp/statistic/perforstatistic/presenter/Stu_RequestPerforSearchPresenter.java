/*
 * Loads the ranked performance statistics for the search screen. The request bean's fields become
 * query parameters for the API service, and either the result or a failure is reported to the view
 * through its single callback. The call is bound to the view's lifecycle and uses the shared
 * scheduler setup.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.Stu_IPerforStatisticSearchContract;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean.Stu_RequestPerforBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_RequestPerforSearchPresenter extends BasePresenter<Stu_IPerforStatisticSearchContract.View> implements Stu_IPerforStatisticSearchContract.Presenter {
    @Override
    public void getFlowPatStatistics(boolean isShowDialog, Stu_RequestPerforBean bean) {
        // Page and size pass on as the strings the bean holds.
        Map<String,Object> map = new HashMap<>();
        map.put("stime",bean.getStime());
        map.put("etime",bean.getEtime());
        map.put("type",bean.getType());
        map.put("search",bean.getSearch());
        map.put("sort",bean.getSort());
        map.put("page",bean.getPage());
        map.put("size",bean.getSize());

        // Loading is optional, but it is hidden on both result and error.
        if (isShowDialog)
            mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getFlowPatStatistics(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> data) {
                        mView.hideLoading();
                        // A null response produces no callback.
                        if (data != null) {
                            mView.getFlowPatStatisticsCallBack(data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Errors reach the view as a null list.
                        mView.getFlowPatStatisticsCallBack(null);
                    }
                });
    }
}

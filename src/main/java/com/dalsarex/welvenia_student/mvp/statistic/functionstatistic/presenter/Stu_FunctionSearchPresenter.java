/*
 * Sends one paged ranking query for the search screen and reports the list to the view. It builds
 * the same query map and handles responses the same way as the main function-statistics presenter.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.Stu_IFunctionSearchContract;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.bean.Stu_RequestFunctionBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_FunctionSearchPresenter extends BasePresenter<Stu_IFunctionSearchContract.View>
        implements Stu_IFunctionSearchContract.Presenter {

    @Override
    public void getFunStatistics(boolean isShowLoading, Stu_RequestFunctionBean bean) {
        // All eight bean fields, including page and size, become query keys; each getter must give
        // a value the service accepts.
        final Map<String, Object> map = new HashMap<>();
        map.put("stime", bean.getStime());
        map.put("etime", bean.getEtime());
        map.put("type", bean.getType());
        map.put("rtype", bean.getRtype());
        map.put("search", bean.getSearch());
        map.put("sort", bean.getSort());
        map.put("page", bean.getPage());
        map.put("size", bean.getSize());

        // The indicator is optional, but both outcomes below call hideLoading.
        if (isShowLoading) {
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class).getFunStatistics(map)
                .compose(RxSchedulers.<BaseResponse<List<Stu_FlowparStatisticsBean>>>observable())
                .compose(mView.<BaseResponse<List<Stu_FlowparStatisticsBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> data) {
                        mView.hideLoading();
                        // A null response triggers no callback, so the view keeps its current
                        // list.
                        if (data != null) {
                            mView.getFunStatisticsCallBack(data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Errors send null to the view instead of an empty list, so the callback
                        // must handle null.
                        mView.getFunStatisticsCallBack(null);

                    }
                });
    }

}

/*
 * Sends the search screen's statistics request: the bean's fields become query parameters for
 * StuApiService.getFunStatistics, and the response list, or null after an error, goes back to the
 * view. Request building and result handling match getFunStatistics in Stu_FlowPresenter.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.Stu_IFlowPatrolSearchContract;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.bean.Stu_RequestFlowBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_FlowSearchPresenter extends BasePresenter<Stu_IFlowPatrolSearchContract.View> implements Stu_IFlowPatrolSearchContract.Presenter {
    @Override
    public void getFunStatistics(final boolean needShowLoading, Stu_RequestFlowBean bean) {
        // Every bean field is sent under the server's parameter name, even when its value is null.
        Map<String,Object>map = new HashMap<>();
        map.put("stime",bean.getStime());
        map.put("etime", bean.getEtime());
        map.put("type", bean.getType());
        map.put("rtype", bean.getRtype());
        map.put("search", bean.getSearch());
        map.put("sort", bean.getSort());
        map.put("page", bean.getPage());
        map.put("size", bean.getSize());
        // hideLoading runs on both outcomes, whether or not the spinner was shown.
        if(needShowLoading){
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class).getFunStatistics(map).compose(RxSchedulers.observable()).compose(mView.
                bindToLife()).subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> response) {
                mView.hideLoading();
                // A null response delivers nothing to the view; only onError delivers null.
                if(response!=null){
                    mView.getFunStatisticsCallBack(response.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first; then the spinner is hidden and null
                // tells the view the request failed.
                super.onError(e);
                mView.hideLoading();
                mView.getFunStatisticsCallBack(null);
            }
        });
    }
}

/*
 * Sends the same flow statistics request as the admin statistics presenter, but for the search
 * screen's contract. It copies the request bean's seven fields into a parameter map, optionally
 * shows loading, and binds the call to the view's lifecycle. It then reports the list back through
 * getFlowPatStatisticsCallBack. A failed call reports null, while a null response reports nothing.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.Stu_IAdminSearchStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.bean.Stu_RequestAdminBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_AdminSearchPresenter extends BasePresenter<Stu_IAdminSearchStatisticContract.View> implements Stu_IAdminSearchStatisticContract.Presenter {

    @Override
    public void getFlowPatStatistics(boolean isShowLoading,Stu_RequestAdminBean data) {
        // Keys must match the server's parameter names. The values are taken from the bean
        // unchanged, so the caller sets the page and search text beforehand.
        Map<String, Object> map = new HashMap<>();
        map.put("stime",data.getStime());
        map.put("etime",data.getEtime());
        map.put("type",data.getType());
        map.put("search",data.getSearch());
        map.put("sort",data.getSort());
        map.put("page",data.getPage());
        map.put("size",data.getSize());
        if(isShowLoading){
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class)
                .getFlowPatStatistics(map)
                .compose(RxSchedulers.<BaseResponse<List<Stu_FlowparStatisticsBean>>>observable())
                .compose(mView.<BaseResponse<List<Stu_FlowparStatisticsBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> beans) {
                        mView.hideLoading();
                        // With a null response the view keeps its current list, because no
                        // callback is made.
                        if(beans!=null){
                            mView.getFlowPatStatisticsCallBack(beans.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer handles the error, loading is hidden and null is
                        // passed on, so the view can clear its list.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFlowPatStatisticsCallBack(null);
                    }
                });
    }
}

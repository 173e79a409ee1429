/*
 * Runs three evaluation-result requests through the Retrofit service, each built the same way:
 * create the service, apply the shared scheduler transformer and the view's bindToLife
 * transformer, then subscribe a ResultObserver. A response with status 200 goes to one view
 * callback, and any other status shows its message as a toast. The three methods share no state,
 * so they can be called in any order and any number of times.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaMoreRankContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingData;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Ranking lists of the "more ranking" screen: the same three queries as EvaCourseResultPresenter.
 */
public class EvaMoreRankPresenter extends BasePresenter<IEvaMoreRankContract.View> implements IEvaMoreRankContract.Presenter {

    /**
     * The five arguments go to the service unchanged. Unlike the other two methods, the data list
     * reaches the view exactly as received, so the callback may get null.
     */
    @Override
    public void getEvaResultListData(String evaid, int resourceid, int type, int pageIndex, String keyword) {
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse<List<EvaResListDataBean>>> observable = service.getEvaResultListData(evaid, resourceid, type, pageIndex, keyword);
        // mView is read at subscribe time to get bindToLife, so the view must already be attached
        // when this method is called.
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<EvaResListDataBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<EvaResListDataBean>> result) {
                // Only status 200 counts as success. Any other status shows a toast, and no view
                // callback runs for that request.
                if (null != result && result.status == 200) {
                    // The type argument is passed back with the result, so one view callback can
                    // tell apart which list was requested.
                    mView.evaResultListDataCallback(type, result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            // Errors are left to ResultObserver's own handling. The view is not called back, so it
            // should not wait for a reply after a network error.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Takes no page index. The whole result list comes back in one response and reaches the view
     * as one list.
     */
    @Override
    public void getAllEvaResultData(String evaid, int resourceid, String keyword) {
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse<List<AllEvaResultBean>>> observable = service.getAllEvaResultData(evaid, resourceid, keyword);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<AllEvaResultBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<AllEvaResultBean>> result) {
                if (null != result && result.status == 200) {
                    List<AllEvaResultBean> list = result.data;
                    // A null data list becomes an empty list before reaching the view.
                    if(null == list){
                        list = new ArrayList<>();
                    }
                    mView.allEvaResultCallback(list);
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void getReportResultRanking(String evaid, int resourceid, String keyword, int pageIndex) {
        StuApiService service = XRetrofit.create(StuApiService.class);
        // The service's order is keyword before pageIndex, the same as this method's, so the two
        // must not be swapped when this call is edited.
        Observable<BaseResponse<EvaResultRankingData>> observable = service.
                getReportResultRanking(evaid, resourceid, keyword, pageIndex);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<EvaResultRankingData>>() {
            @Override
            protected void onResult(BaseResponse<EvaResultRankingData> result) {
                if (null != result && result.status == 200) {
                    // The list is read from the data object when data itself is
                    // present.
                    List<EvaResultRankingBean> list = null == result.data ? null : result.data.getList();
                    // Two cases both end here with an empty list: data is null, or data is present
                    // with a null list. Either way the view never gets null.
                    if(null == list){
                        list = new ArrayList<>();
                    }
                    // resourceid is passed back so the view can tell which resource the ranking
                    // belongs to.
                    mView.reportResultRankingCallback(resourceid, list);
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }
            // As in the other two methods, errors only reach the base observer and the view gets
            // no callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


}

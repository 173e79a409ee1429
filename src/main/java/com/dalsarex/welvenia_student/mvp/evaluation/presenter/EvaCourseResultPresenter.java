/*
 * Backs an evaluation result screen with several independent requests. Each builds the API
 * service, applies the scheduler and bindToLife transformers, and passes the outcome to one view
 * callback. One request reads the raw body and parses it with Gson; the rest arrive as
 * BaseResponse, count status 200 as success, and otherwise toast the server message. In three of
 * the callbacks a null list is replaced by an empty one, and some callbacks also receive a request
 * argument echoed back so the view knows which request answered. This presenter shows no loading
 * indicator.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaCourseResultContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingData;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultSpstBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ReportEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SpstBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class EvaCourseResultPresenter extends BasePresenter<IEvaCourseResultContract.View> implements IEvaCourseResultContract.Presenter {
    @Override
    public void evaluationResultInfo(String id) {
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<ResponseBody> observable = service.evaluationResultInfo(id);
        observable.compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody result) {
                // The body is read as a string first so Gson can parse it into EvaResultSpstBean;
                // an empty string or a bean that is not successful yields no callback.
                String responseString = XRetrofit.getResponseBodyString(result);
                if (!TextUtils.isEmpty(responseString)) {
                    EvaResultSpstBean evaResultSpstBean = GsonUtil.getInstance().fromJson(responseString, EvaResultSpstBean.class);
                    if (evaResultSpstBean.isSuccess()) {
                        List<SpstBean> spstBeanList = evaResultSpstBean.getChilds();
                        // A missing child list becomes an empty one, so on success the view always
                        // receives a non-null list.
                        if(null == spstBeanList){
                            spstBeanList = new ArrayList<>();
                        }
                        mView.spstDataCallback(spstBeanList);
                    }
                }
            }

            // Only the base error handling runs here; the view is not notified, so it keeps
            // whatever it showed before.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void reportEvaResult(String evaid, int type) {
        // The request body is a map with exactly two keys, evaid and type, with type boxed as an
        // Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("evaid", evaid);
        params.put("type", type);
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse<ReportEvaResultBean>> observable = service.reportEvaResult(params);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<ReportEvaResultBean>>() {
            @Override
            protected void onResult(BaseResponse<ReportEvaResultBean> result) {
                // Success requires a non-null response with status 200; the data is forwarded even
                // if it is null.
                if (null != result && result.status == 200) {
                    mView.reportEvaResultCallback(result.data);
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
    public void getEvaResultListData(String evaid, int resourceid, int type, int pageIndex, String keyword) {
        StuApiService service = XRetrofit.create(StuApiService.class);
        // All five arguments go to the service call unchanged.
        Observable<BaseResponse<List<EvaResListDataBean>>> observable = service.getEvaResultListData(evaid, resourceid, type, pageIndex, keyword);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<EvaResListDataBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<EvaResListDataBean>> result) {
                if (null != result && result.status == 200) {
                    // type is passed back with the data so the view can route the list by type;
                    // result.data is forwarded without a null check.
                    mView.evaResultListDataCallback(type, result.data);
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
    public void getAllEvaResultData(String evaid, int resourceid, String keyword) {
        StuApiService service = XRetrofit.create(StuApiService.class);
        Observable<BaseResponse<List<AllEvaResultBean>>> observable = service.getAllEvaResultData(evaid, resourceid, keyword);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<AllEvaResultBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<AllEvaResultBean>> result) {
                if (null != result && result.status == 200) {
                    List<AllEvaResultBean> list = result.data;
                    // A null list becomes empty, so on success the view can iterate it without a
                    // null check.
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
        Observable<BaseResponse<EvaResultRankingData>> observable = service.
                getReportResultRanking(evaid, resourceid, keyword, pageIndex);
        observable.compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<EvaResultRankingData>>() {
            @Override
            protected void onResult(BaseResponse<EvaResultRankingData> result) {
                if (null != result && result.status == 200) {
                    // The ranking rows sit inside the EvaResultRankingData wrapper; a null row
                    // list is swapped for an empty one.
                    List<EvaResultRankingBean> list = result.data.getList();
                    if(null == list){
                        list = new ArrayList<>();
                    }
                    // resourceid is handed back alongside the rows, letting the view match the
                    // ranking to the resource it asked for.
                    mView.reportResultRankingCallback(resourceid, list);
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


}

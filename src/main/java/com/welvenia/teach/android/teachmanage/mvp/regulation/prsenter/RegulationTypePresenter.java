/*
 * Fetches statistics for a chosen period, either per module or for a single system, and returns
 * them to the view as lists of DepartLevelBean. Both methods build the same period parameters from
 * type, add one identifier key, and show the loading indicator. On status 200 each passes a
 * non-null list to its own view callback; other statuses toast the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationTypeContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegulationTypePresenter extends BasePresenter<IRegulationTypeContract.View> implements IRegulationTypeContract.Presenter {
    @Override
    public void getSchoolModularStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String schoolId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        // The period keys depend on type, and any value outside 1 to 4 adds none, leaving only
        // type, etype, start and end. For example, type 3 produces seven keys: type, etype, start,
        // end, year, month and modelid.
        if(type == 1){//年
            params.put("year", year);
        }else if(type == 2){//学期
            params.put("termid", termId);
        }else if(type == 3){//月
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){//周
            params.put("year", year);
            params.put("week", week);
        }
        // An empty or null schoolId is sent as the string -1 rather than left out, so modelid is
        // always present.
        params.put("modelid", TextUtils.isEmpty(schoolId) ? "-1": schoolId);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchoolModularStatisticsData(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> baseResponse) {
                        if(baseResponse.status == 200){
                            List<DepartLevelBean> data = baseResponse.data;
                            // A null list becomes an empty ArrayList, so modularsDataCallback
                            // never receives null.
                            if(data == null){
                                data = new ArrayList<>();
                            }
                            mView.modularsDataCallback(data);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        // hideLoading runs after both branches of the status check. Errors are
                        // handled by ResultObserver alone, because onError is not overridden.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Follows the same period rules as the module request, but the identifier key is systemid and
     * the results go to singleDataCallback.
     */
    @Override
    public void getSchoolSingleStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String systemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        if(type == 1){//年
            params.put("year", year);
        }else if(type == 2){//学期
            params.put("termid", termId);
        }else if(type == 3){//月
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){//周
            params.put("year", year);
            params.put("week", week);
        }
        // An empty or null systemId is sent as -1, the same default used for modelid in the module
        // request.
        params.put("systemid", TextUtils.isEmpty(systemId) ? "-1" : systemId);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchoolSingleStatisticsData(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> baseResponse) {
                        if(baseResponse.status == 200){
                            List<DepartLevelBean> data = baseResponse.data;
                            if(data == null){
                                data = new ArrayList<>();
                            }
                            mView.singleDataCallback(data);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}

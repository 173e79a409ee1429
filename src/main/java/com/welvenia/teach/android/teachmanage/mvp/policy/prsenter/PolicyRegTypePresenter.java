/*
 * Loads two kinds of policy statistics for a school, one grouped by model id and one by system id,
 * and hands each list to the view. Both methods build the same request map. It holds type, etype,
 * start and end, then period keys chosen by type, then one id that becomes "-1" when empty. Each
 * method shows loading and runs the call through RxSchedulers and the view's bindToLife. On status
 * 200 it passes a non-null list to the view; on any other status it toasts the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyRegTypeContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for IPolicyRegTypeContract.View; BasePresenter supplies the mView field used for every
 * callback below.
 */
public class PolicyRegTypePresenter extends BasePresenter<IPolicyRegTypeContract.View> implements IPolicyRegTypeContract.Presenter
{

    /**
     * Builds the query for the per-model statistics call and delivers the resulting
     * DepartLevelBean list to modularsDataCallback.
     */
    @Override
    public void getSchoolModularStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week, String modelId){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);
        map.put("end", end);

        // type selects the period keys: 1 adds year, 2 adds termid, 3 adds year and month, 4 adds
        // year and week. Any other value sends only the four common keys, so type 3 never sends
        // termid or week.
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        }else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        // TextUtils.isEmpty treats null and "" alike, so either becomes "-1" and the modelid key
        // is present on every request.
        map.put("modelid", TextUtils.isEmpty(modelId)?"-1":modelId);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolModularStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        // Only status 200 counts as success; null data is swapped for an empty
                        // list so modularsDataCallback never receives null.
                        if (result.status == 200) {
                            List<DepartLevelBean> finish = result.data;
                            if (finish == null){
                                finish = new ArrayList<>();
                            }
                            mView.modularsDataCallback(finish);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // hideLoading sits after the if/else, so loading is cleared for both
                        // success and non-200 statuses.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same request shape as the per-model query, except the id key is systemid and the list goes
     * to singleDataCallback.
     */
    @Override
    public void getSchoolSingleStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week, String systemId){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);
        map.put("end", end);

        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        }else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        // As with modelid, a null or empty systemId is sent as "-1" rather than left out.
        map.put("systemid", TextUtils.isEmpty(systemId)?"-1":systemId);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolSingleStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        // Same success rule as above: status 200, with null data replaced by an
                        // empty list before singleDataCallback.
                        if (result.status == 200) {
                            List<DepartLevelBean> finish = result.data;
                            if (finish == null){
                                finish = new ArrayList<>();
                            }
                            mView.singleDataCallback(finish);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }



}

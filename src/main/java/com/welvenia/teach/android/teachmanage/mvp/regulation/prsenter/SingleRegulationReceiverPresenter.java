/*
 * Loads three kinds of receiver statistics for a regulation, a combined first/last module list and
 * separate first and last lists of teacher records, and passes each to its own view callback.
 * Every method builds the same parameter map, shows the loading indicator, and sends the map to
 * its own TeachApiService endpoint on the shared schedulers and the view's lifecycle. The
 * indicator is hidden in onResult. A 200 status delivers the data, with null replaced by an empty
 * list; any other status shows the server message as a toast and skips the callback. The methods
 * are independent and each builds its own HashMap, so they may be called in any order.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationRrceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleRegulationReceiverPresenter extends BasePresenter<ISingleRegulationRrceiverContract.View> implements ISingleRegulationRrceiverContract.Presenter {

    @Override
    public void getFirstlastStatisticsData(String regId, String recId, int etype) {
        // A fresh map per call, so parameters from an earlier request never carry into this one.
        Map<String, Object> params = new HashMap<>();
        // regId goes out under the key systemid and is put even when null or empty.
        params.put("systemid", regId);
		// recId (the chosen exam) is sent as examid only when non-empty, as the policy twin does.
		if(!TextUtils.isEmpty(recId)){
            params.put("examid", recId);
		}
        // etype is boxed to an Integer in the map. Example: regId "r1", recId "" and etype 2 give
        // {systemid=r1, etype=2} with no examid key.
        params.put("etype", etype);

        // Shown only once the map is ready; hidden in onResult after either status branch.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSingleRegulationFirstlast(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> result) {
                        if (result.status == 200) {
                            // A 200 with null data becomes an empty list, so firstlastCallback
                            // receives an empty module list rather than null.
                            List<RegStModuleBean> list = result.data != null ? result.data : new ArrayList<RegStModuleBean>();
                            mView.firstlastCallback(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // Outside the status check, so a failed status also dismisses the
                        // indicator.
                        mView.hideLoading();
                    }
                });
    }


    @Override
    public void getFirstStatisticsData(String regId, String recId, int etype) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", regId);
		// As in getFirstlastStatisticsData, recId is sent as examid only when non-empty.
		if(!TextUtils.isEmpty(recId)){
            params.put("examid", recId);
		}
        params.put("etype", etype);


        mView.showLoading(null);
        // Same parameters as the combined request, sent to the first-only endpoint; the result
        // here is teacher records, not modules.
        XRetrofit.create(TeachApiService.class).getSingleRegulationFirst(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SingleRegulationTeacherBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SingleRegulationTeacherBean>> result) {
                        if (result.status == 200) {
                            List<SingleRegulationTeacherBean> list = result.data != null ? result.data : new ArrayList<SingleRegulationTeacherBean>();
                            // Reached only on status 200; other statuses leave the view's first
                            // list unchanged.
                            mView.firstCallback(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getLastStatisticsData(String regId, String recId, int etype) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", regId);
		// As in getFirstlastStatisticsData, recId is sent as examid only when non-empty.
		if(!TextUtils.isEmpty(recId)){
            params.put("examid", recId);
		}
        params.put("etype", etype);

        mView.showLoading(null);
        // Differs from getFirstStatisticsData only in the endpoint and lastCallback, so a change
        // to the parameter rules has to be made in all three methods to keep them aligned.
        XRetrofit.create(TeachApiService.class).getSingleRegulationLast(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SingleRegulationTeacherBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SingleRegulationTeacherBean>> result) {
                        if (result.status == 200) {
                            List<SingleRegulationTeacherBean> list = result.data != null ? result.data : new ArrayList<SingleRegulationTeacherBean>();
                            // As with the first list, null data arrives as an empty list and
                            // non-200 statuses never reach lastCallback.
                            mView.lastCallback(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

}

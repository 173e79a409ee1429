/*
 * Loads three kinds of single-policy statistics (first-last, first and last) with the same request
 * shape, and passes each result list to its own view callback. Each method builds a map from
 * systemid, an optional examid and etype, and shows the loading indicator. It then calls one
 * endpoint of TeachApiService on the schedulers from RxSchedulers.observable(), bound through the
 * view's bindToLife(). In onResult a status of 200 delivers the list, with null turned into an
 * empty list, and any other status shows the server message as a toast. hideLoading is called at
 * the end of onResult in both cases, which closes the indicator opened before the request.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyRrceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinglePolicyReceiverPresenter extends BasePresenter<ISinglePolicyRrceiverContract.View> implements ISinglePolicyRrceiverContract.Presenter {

    @Override
    public void getFirstlastStatisticsData(String systemid, String examid, int etype) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemid);
        // A null or empty examid leaves the key out of the map, so the server gets no examid at
        // all rather than a blank value.
        if (!TextUtils.isEmpty(examid)) {
            params.put("examid", examid);
        }
        params.put("etype", etype);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSinglePolicyFirstlast(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> result) {
                        // Only a status of exactly 200 counts as success here; a response with any
                        // other code never reaches the view callback.
                        if (result.status == 200) {

                            List<RegStModuleBean> dataList = result.data;
                            // A 200 response without data still reaches firstlastCallback, as an
                            // empty list, so the view never has to handle null.
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            mView.firstlastCallback(dataList);
                        } else {
                            // On failure the view callback is skipped and only the server's msg
                            // text is shown.
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // This sits after the if/else so the loading indicator from showLoading is
                        // closed on both success and failure status.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getFirstStatisticsData(String systemid, String examid, int etype) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemid);
        if (!TextUtils.isEmpty(examid)) {
            params.put("examid", examid);
        }
        params.put("etype", etype);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSinglePolicyFirst(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SinglePolicyTeacherBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SinglePolicyTeacherBean>> result) {
                        if (result.status == 200) {
                            List<SinglePolicyTeacherBean> dataList = result.data;
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            mView.firstCallback(dataList);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getLastStatisticsData(String systemid, String examid, int etype) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemid);
        if (!TextUtils.isEmpty(examid)) {
            params.put("examid", examid);
        }
        params.put("etype", etype);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSinglePolicyLast(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SinglePolicyTeacherBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SinglePolicyTeacherBean>> result) {
                        if (result.status == 200) {

                            List<SinglePolicyTeacherBean> dataList = result.data;
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            mView.lastCallback(dataList);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        mView.hideLoading();
                    }
                });
    }
}

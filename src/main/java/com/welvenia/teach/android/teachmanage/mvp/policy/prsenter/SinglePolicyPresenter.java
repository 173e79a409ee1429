/*
 * Loads data for one policy's detail screen: its exam list, its statistics and its teacher list.
 * Each method calls a policy endpoint and, on status 200, replaces null data with an empty list or
 * a new SingleRegulationBean, so the view never gets null. Any other status shows the server's msg
 * as a toast. The teacher list can be requested two ways: one overload sends a map the caller
 * built, the other builds the map itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinglePolicyPresenter extends BasePresenter<ISinglePolicyContract.View> implements ISinglePolicyContract.Presenter {

    @Override
    public void singleRegulationExamList(String id) {
        // No spinner is shown for the exam list, so neither callback needs to hide one.
        XRetrofit.create(TeachApiService.class).singlePolicyExamList(id).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegulationExamBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RegulationExamBean>> baseResponse) {
                        if(baseResponse.status == 200) {
                            List<RegulationExamBean> data = baseResponse.data;
                            List<RegulationExamBean> regulationExamBeans = (data == null ? new ArrayList<>() : data);

                            mView.examListCallback(regulationExamBeans);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // On a request error the view still gets an empty exam list. A non-200
                        // reply, by contrast, gives only a toast and no callback.
                        mView.examListCallback(new ArrayList<>());
                    }
                });
    }


    @Override
    public void getSingleStatisticsData(Map<String, Object> params) {
        // params is sent as given, so the caller decides which keys the request carries.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSinglePolicyStatisticsData(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SingleRegulationBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SingleRegulationBean> baseResponse) {
                        if(baseResponse.status == 200) {

                            SingleRegulationBean data = baseResponse.data;
                            // Null data becomes a default SingleRegulationBean rather than null.
                            SingleRegulationBean ableStaBeanData = (data == null ? new SingleRegulationBean() : data);

                            mView.analysisDataCallback(ableStaBeanData);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error path hides the spinner but gives the view no
                        // analysisDataCallback.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSinglePolicyTeacher(Map<String, Object> params) {
        mView.showLoading(null);
        // Sends the caller's map unchanged; unlike the overload below, no examid default is added.
        XRetrofit.create(TeachApiService.class).getSinglePolicyTeacher(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SinglePolicyTeacherBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<SinglePolicyTeacherBean>> baseResponse) {
                        if(baseResponse.status == 200) {
                            List<SinglePolicyTeacherBean> data = baseResponse.data;
                            List<SinglePolicyTeacherBean> policyTeacherBeans = (data == null ? new ArrayList<>() : data);

                            mView.analysisTeacherCallback(policyTeacherBeans);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });

    }

    /*单个政策 全校师生*/
    @Override
    public void getSinglePolicyTeacher(String systemId, String examid, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemId);
        // A missing or empty examid is sent as "-1" instead of being dropped, so the key is always
        // present. Example: examid null, systemId "5" and type 2 give {systemid=5, examid=-1,
        // etype=2}.
        params.put("examid", TextUtils.isEmpty(examid) ? "-1" : examid);
        params.put("etype", type);

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSinglePolicyTeacher(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SinglePolicyTeacherBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<SinglePolicyTeacherBean>> baseResponse) {
                        if(baseResponse.status == 200) {
                            List<SinglePolicyTeacherBean> data = baseResponse.data;
                            // Null data becomes an empty list before analysisTeacherCallback, as
                            // in the map-based overload.
                            List<SinglePolicyTeacherBean> policyTeacherBeans = (data == null ? new ArrayList<>() : data);

                            mView.analysisTeacherCallback(policyTeacherBeans);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }


}

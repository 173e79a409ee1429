/*
 * Fetches per-unit lists for one policy. All four methods share one shape: build a request map
 * with systemid, etype and examid when present, add the id of the unit being queried, show the
 * spinner, call the matching endpoint, and hand the view a list on status 200. Departments, levels
 * and posts come back as RegStModuleBean lists through separate view callbacks; the teacher query
 * returns SinglePolicyTeacherBean entries. Any other status only shows the server's msg as a
 * toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinglePolicyOrganationPresenter extends BasePresenter<ISinglePolicyOrganationContract.View> implements ISinglePolicyOrganationContract.Presenter {

     // 单个政策 组织架构

    @Override
    public void getSinglePolicyDepart(String systemId, String examId, int type, String schoolId) {

        // examid is left out of the map when null or empty, rather than sent blank, and schoolId
        // goes out under departid. Example: systemId "5", empty examId, type 1 and schoolId "9"
        // give {systemid=5, etype=1, departid=9}.
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemId);
        if (!TextUtils.isEmpty(examId)) {
            params.put("examid", examId);
        }
        params.put("etype", type);
        params.put("departid", schoolId);

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSinglePolicyDepart(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> baseResponse) {
                        if(baseResponse.status == 200) {
                            List<RegStModuleBean> data = baseResponse.data;
                            // A 200 reply without data becomes an empty list, so departsCallback
                            // never receives null.
                            List<RegStModuleBean> stModuleBeans = (data == null ? new ArrayList<>() : data);
                            mView.departsCallback(stModuleBeans);

                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        // Runs after both branches. No onError override is present, so errors are
                        // handled by ResultObserver alone.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSinglePolicyLevels(String systemId, String examId, int type, String schoolId) {

        // Same map as getSinglePolicyDepart except the last key: schoolId is sent as levelid here.
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemId);
        if (!TextUtils.isEmpty(examId)) {
            params.put("examid", examId);
        }
        params.put("etype", type);
        params.put("levelid", schoolId);

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSinglePolicyLevels(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> baseResponse) {
                        if(baseResponse.status == 200) {
                            List<RegStModuleBean> data = baseResponse.data;
                            // Null data is again replaced by an empty list before levelsCallback.
                            List<RegStModuleBean> stModuleBeans = (data == null ? new ArrayList<>() : data);
                            mView.levelsCallback(stModuleBeans);

                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSinglePolicyPostoffice(String id, String examid, int type, String orgId) {

        // Here the id parameter fills systemid, and the unit id arrives as orgId and is sent under
        // postid.
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", id);
        params.put("etype", type);
        if (!TextUtils.isEmpty(examid)) {
            params.put("examid", examid);
        }
        params.put("postid", orgId);

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSinglePolicyPostoffice(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> baseResponse) {

                        if(baseResponse.status == 200) {
                            List<RegStModuleBean> data = baseResponse.data;
                            List<RegStModuleBean> stModuleBeans = (data == null ? new ArrayList<>() : data);
                            mView.postsCallback(stModuleBeans);

                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSinglePolicyTeacher(String systemId, String examid, int type) {
        // No unit id is sent: the map holds only systemid and etype, plus examid when it is not
        // empty.
        Map<String, Object> params = new HashMap<>();
        params.put("systemid", systemId);
        if (!TextUtils.isEmpty(examid)) {
            params.put("examid", examid);
        }
        params.put("etype", type);

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSinglePolicyTeacher(params).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SinglePolicyTeacherBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<SinglePolicyTeacherBean>> baseResponse) {
                        if(baseResponse.status == 200) {
                            List<SinglePolicyTeacherBean> data = baseResponse.data;
                            // Null data becomes an empty list, so analysisTeacherCallback always
                            // gets a list on status 200.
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

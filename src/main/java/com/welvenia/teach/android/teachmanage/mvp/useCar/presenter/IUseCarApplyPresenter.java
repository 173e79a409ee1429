/*
 * Loads and submits data for a car-use application screen, and reports each result to the view
 * held in mView. Network methods build a service through XRetrofit, apply RxSchedulers threading,
 * bind the stream to the view's lifecycle with bindToLife, and answer through view callbacks
 * inside ResultObserver subclasses. getCarType needs no network and answers at once with a fixed
 * list. No state is kept between calls, so the methods can run in any order, and their results
 * arrive asynchronously.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import cn.hzw.doodle.util.ToolsUtil;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IUseCarApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitUseCarApply;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   :用车申请
 */

public class IUseCarApplyPresenter extends BasePresenter<IUseCarApplyContract.View> implements IUseCarApplyContract.Presenter {

    /**
     * Only the first identity in the returned list is passed on. A 200 status with a null or empty
     * list produces no callback at all, while a non-200 status or a null response yields
     * getUserInfoCallBack(null).
     */
    @Override
    public void getUserInfo() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                .compose(mView.<BaseResponse<List<PersonIdentity>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> response) {
                        // Loading is hidden before branching, so every result path clears it.
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            List<PersonIdentity> data = response.data;
                            if (!ToolsUtil.isListNull(data)) {
                                mView.getUserInfoCallBack(data.get(0));
                            }
                        } else {
                            mView.getUserInfoCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also report null, so the view can treat a failed request the same
                        // way as a non-200 response.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getUserInfoCallBack(null);
                    }
                });
    }

    /**
     * Builds the choices locally on each call; ids are the strings 1 to 5 in display order, and
     * the fifth entry means no restriction.
     */
    @Override
    public void getCarType() {//获取车的类型

        List<GradeTarget> carTypeBeanList = new ArrayList<>();
        carTypeBeanList.add(new GradeTarget("1", "商务车"));
        carTypeBeanList.add(new GradeTarget("2", "小轿车"));
        carTypeBeanList.add(new GradeTarget("3", "学校大巴"));
        carTypeBeanList.add(new GradeTarget("4", "货车"));
        carTypeBeanList.add(new GradeTarget("5", "不限"));
        mView.getCarTypeCallBack(carTypeBeanList);
    }

    @Override
    public void submitInfo(SubmitUseCarApply submitInfo) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitUseCarAply(submitInfo)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // The whole response goes to the view whatever its status, so the view
                        // must decide success from it.
                        mView.callback(response);
                    }
                });
    }

    @Override
    public void requestTeacherData(String key) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(key)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                        Gson gson = new Gson();
                        String s = gson.toJson(response);
                        // The response is handed to teacherDataCallback unchanged, with no status
                        // check here.
                        mView.teacherDataCallback(response);
                    }
                });
    }

    /**
     * Runs without a loading indicator. The body is kept as a raw ResponseBody so it can be parsed
     * twice: first into Code for the success flag, then as JSON to read data.atype.
     */
    @Override
    public void getAuditType(int type) {
        XRetrofit.create(TeachApiService.class)
                .getAuditType(type)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String responseBodyString = XRetrofit.getResponseBodyString(responseBody);
                        Code code = GsonUtil.getInstance().fromJson(responseBodyString, Code.class);
                        // On failure the server message is shown as a toast and setAuditType is
                        // not called.
                        if(!code.isSuccess()){
                            ToastUtil.showLogToast(mView.getActivity(), code.getMsg());
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(responseBodyString);
                            JSONObject ob = jsonObject.getJSONObject("data");
                            // optInt yields 0 when atype is missing or not numeric. A missing or
                            // non-object data field throws JSONException instead; it is caught and
                            // printed, and the view is simply not updated.
                            int atype = ob.optInt("atype");
                            mView.setAuditType(atype);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}

/*
 * Drives a detail screen for a trip request by sending its calls through TeachApiService. The
 * detail, approval-popup, approval, revoke and audit calls, plus image upload and audit-type
 * lookup, each go out through XRetrofit and run on RxSchedulers. Each hands its outcome to the
 * view held in mView through a view callback. Five of the seven methods show the loading indicator
 * before the request, while uploadPic and getAuditType do not. mView must already be attached,
 * since every method dereferences it.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.IBusinessTripDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.NewTripBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessTripDetailPresenter  extends BasePresenter<IBusinessTripDetailContract.View> implements  IBusinessTripDetailContract.Presenter{
    @Override
    public void getTripDetail(String rid,int atype) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .atendanceTripDetail(rid,atype)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<NewTripBean>>() {
                    @Override
                    protected void onResult(BaseResponse<NewTripBean> response) {
                        // Loading is hidden before the status check, so the indicator closes even
                        // when nothing is passed to the view.
                        mView.hideLoading();
                        if (response != null && response.status==200){
                            mView.tripDetailBack(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast(e.getMessage());
                    }
                });
    }

    @Override
    public void agreePopupData(String rid) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .tripAgreePopupData(rid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<LeaveAgreeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<LeaveAgreeBean> response) {

                        if (response != null && response.status==200){
                            mView.agreePopupBack(response.data);
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void businessTripApproval(Map<String,Object> map) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .businessTripApproval(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status==200){
                            mView.approvalBack(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast(e.getMessage());
                    }
                });
    }

    @Override
    public void revokeTrip(String rid, String remark,String pics, List<TeachReportAuditorBean> auditUsers, List<TeachReportAuditorBean> reviewUsers,int atype) {

        mView.showLoading("");
        Map<String,Object> map=new HashMap<>();
        map.put("rid",rid);
        map.put("remark",remark);
        if (!TextUtils.isEmpty(pics)){
            map.put("imgs",pics);
        }
        if (atype==1){
            if (StringUtils.isNotNull(auditUsers)){
                map.put("ausers",auditUsers);
            }
            if (StringUtils.isNotNull(reviewUsers)){
                map.put("rusers",reviewUsers);
            }
        }
        map.put("atype",atype);
        XRetrofit.create(TeachApiService.class)
                .atendanceTripRevoke(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // revokeCallBack gets the server message whatever the response status is.
                        mView.revokeCallBack(response.msg);
                    }
                });

    }

    @Override
    public void auditTrip(String rid, String remark,int isok) {
        mView.showLoading("");
        Map<String,Object> map=new HashMap<>();
        map.put("rid",rid);
        map.put("remark",remark);
        map.put("type",isok);
        XRetrofit.create(TeachApiService.class)
                .atendanceTripAudit(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        mView.approvalBack(response.msg);
                    }
                });
    }

    @Override
    public void uploadPic(String imgPath) {
        YLWLog.i("上传图片路径："+imgPath);
        String originallyName = ToolsUtil.returnPhotoName(imgPath);
        String newImgPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_"+originallyName;
        File newFile = new File(PictureUtil.compressImage(imgPath, newImgPath, 100, 400)); //压缩图片
        HashMap<String,Object> map =new HashMap<>();
        map.put("type",2);
        map.put("fn",newFile.getName());

        // The call is composed with the view's bindToLife transformer.
        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", newFile),map)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        // The raw body is read as a string and parsed into Code, and only status
                        // 200 reaches onCallbackPic.
                        String result=XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传图片返回："+result);
                        Code res=new Gson().fromJson(result,Code.class);
                        if(res.getStatus()==200){
                            mView.onCallbackPic(res);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    @Override
    public void getAuditType(int businesstripId) {
        XRetrofit.create(TeachApiService.class)
                .getAuditType(businesstripId)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        // The body is parsed twice: first into Code for the success check, then as
                        // a JSONObject to read data.atype.
                        String result=XRetrofit.getResponseBodyString(response);
                        Code res = GsonUtil.getInstance().fromJson(result, Code.class);
                        // A failed Code shows its message as a toast and stops, so setAuditType is
                        // not called.
                        if (!res.isSuccess()) {
                            ToastUtil.showLogToast(mView.getActivity(), res.getMsg());
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(result);
                            JSONObject jsonObject = object.getJSONObject("data");
                            // optInt yields 0 when atype is absent, while a missing data object
                            // throws JSONException, which is only printed. For example,
                            // {"data":{"atype":1}} calls setAuditType(1).
                            int atype = jsonObject.optInt("atype");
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

/*
 * Drives a leave-request detail screen: each method sends one request through the TeachApiService
 * proxy and hands the result back to the view. Requests run on RxSchedulers schedulers. Most of
 * them show a loading indicator first and hide it in the result handler. A typed response with
 * status 200 goes to a view callback; any other status shows the server's msg as a toast. Audit,
 * post-approval revoke and back-audit submissions all report through the same auditCallBack.
 * Picture upload and audit-type lookup read the raw response body and parse the JSON themselves
 * rather than using a typed BaseResponse.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter;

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
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.IAttendanceDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendDateBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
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

/**
 * 功能:请假单详情
 */

public class AttendanceDetailPresenter extends BasePresenter<IAttendanceDetailContract.View>
implements IAttendanceDetailContract.Presenter {
    /**
     * Loads one leave-request detail; the loading indicator shown here is hidden on both result
     * and error.
     */
    @Override
    public void getAttendanceDetail(String id,int stype) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).attendanceNewDetail(id,stype)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<AttendanceDetailBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<AttendanceDetailBean> response) {
                        // Status 200 is the only success case. For any other status, the view gets
                        // no data and the server's message is toasted instead.
                        if (response != null && response.status == 200) {
                            mView.attendanceDetailBack(response.data);
                        } else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }

                    // Delegates to the base observer and hides the loading indicator on error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void attendanceAudit(Map<String, Object> map) {
        // This observer overrides only onResult, so the indicator is hidden only when a result
        // arrives. Error handling is whatever the base ResultObserver does.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).attendanceAuditSubmit(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            // The view receives the server's message text, not a data object, as
                            // the outcome of the audit.
                            mView.auditCallBack(response.msg);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void agreePopupData(String asid) {
        // Shows no loading indicator and does not compose bindToLife. The popup data is simply
        // forwarded when the status is 200.
        XRetrofit.create(TeachApiService.class).agreePopupData(asid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<LeaveAgreeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<LeaveAgreeBean> response) {
                        if (response != null && response.status == 200) {
                            mView.agreePopupBack(response.data);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void resultPrediction(String id) {
        mView.showLoading("");
        // Unlike the calls above, this one composes the view's bindToLife transformer before
        // subscribing.
        XRetrofit.create(TeachApiService.class).attendanceResultPrediction(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendDateBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendDateBean> response) {
                        if (response != null && response.status == 200) {
                            mView.predictionBack(response.data);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void revokeAfterApprove(String rid, String remark, List<String> imgs, List<TeachReportAuditorBean> ausers, List<TeachReportAuditorBean> rusers, int type) {
        // Builds the revoke body. rid and reason are always present, and imgs is added only when
        // StringUtils.isNotNull accepts the list.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("reason", remark);
        if (StringUtils.isNotNull(imgs)){
            map.put("imgs", imgs);
        }
        // Auditors and report recipients are sent only for type 1. For example, type 2 with a
        // non-empty ausers list still sends only rid, reason, optional imgs and atype.
        if (type==1){
            if (StringUtils.isNotNull(ausers)){
                map.put("auditors", ausers);
            }
            if (StringUtils.isNotNull(rusers)){
                map.put("reports", rusers);
            }
        }
        // atype is sent for every type, including values other than 1.
        map.put("atype", type);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).attendanceReverse(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {

                            mView.auditCallBack(response.msg);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // The indicator is hidden only here in onResult, because this observer has
                        // no onError override.
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void uploadPic(String pathName) {
        YLWLog.i("上传图片路径：" + pathName);
        String photoName = ToolsUtil.returnPhotoName(pathName);
        // Prefixing the current time in milliseconds keeps temp copies distinct. For example,
        // photo name a.jpg becomes <tempdir>/1234_a.jpg.
        String localPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
        // The uploaded file is whatever path compressImage returns, not necessarily localPath, so
        // later steps use file rather than the path built above.
        File file = new File(PictureUtil.compressImage(pathName, localPath, 100, 400));
        HashMap<String, Object> params = new HashMap<>();
        // fn carries the compressed file's name, so the server sees the timestamped name and not
        // the original one.
        params.put("type", 2);
        params.put("fn", file.getName());

        // The picture goes as a multipart part named "file", with params sent alongside it.
        // observable2 is used because the response is a raw ResponseBody.
        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String str = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传图片返回：" + str);
                        // The body is parsed into Code by hand. Only status 200 reaches
                        // onCallbackPic; any other status produces neither a callback nor a toast.
                        Code data = new Gson().fromJson(str, Code.class);
                        if (data.getStatus() == 200) {
                            mView.onCallbackPic(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The loading indicator is hidden on both result and error.
     */
    @Override
    public void submitAttendBackAudit(Map<String, Object> map) {
        // Reports through the same auditCallBack as attendanceAudit and revokeAfterApprove,
        // passing the server message on success.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).attendanceBackAuditSubmit(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.auditCallBack(response.msg);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAuditType(int stype) {
        // Runs without a loading indicator, and it reads the raw body so the nested data object
        // can be inspected directly.
        XRetrofit.create(TeachApiService.class).getAuditType(stype)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String data = XRetrofit.getResponseBodyString(response);
                        // The success check runs on the Code wrapper first. On failure, the
                        // message is toasted on the view's activity and parsing stops.
                        Code code = GsonUtil.getInstance().fromJson(data, Code.class);
                        if (!code.isSuccess()) {
                            ToastUtil.showLogToast(mView.getActivity(), code.getMsg());
                            return;
                        }
                        try {
                            // The raw string is parsed a second time with org.json to read
                            // data.atype. If "data" is absent or is not an object, a JSONException
                            // is caught and setAuditType is not called.
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            // optInt returns 0 when atype is missing or not numeric, so the view
                            // then receives 0.
                            int atype = dataJson.optInt("atype");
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

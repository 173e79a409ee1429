package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter;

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
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.IWorkOvertimeDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOvertimeDetailPresenter extends BasePresenter<IWorkOvertimeDetailContract.View>
        implements IWorkOvertimeDetailContract.Presenter {

    /**
     * The detail request takes a map keyed aid and stype rather than separate arguments.
     */
    @Override
    public void workOvertimeDetail(String id,int stype) {
        Map<String,Object> map = new HashMap<>();
        map.put("aid",id);
        map.put("stype",stype);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workOvertimeDetail1(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<WorkOvertimeDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkOvertimeDetailBean> response) {
                        if (response != null && response.status == 200) {
                            WorkOvertimeDetailBean overTimeDetail = response.data;
                            mView.updateView(overTimeDetail);
                        }
                        // Hidden after any result, successful or not; an error leaves the
                        // indicator showing.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Approve sends the remark as button_content together with stype.
     */
    @Override
    public void workOvertimeAgree(String aid, String remarks,int stype) {
        Map<String,Object> map = new HashMap<>();
        map.put("aid",aid);
        map.put("button_content",remarks);
        map.put("stype",stype);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workOvertimeAgree(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.approvalCallback(response.msg);
                        }
                        mView.hideLoading();
                    }

                });

    }

    /**
     * Refuse sends no stype, unlike approve.
     */
    @Override
    public void workOvertimeRefuse(String id, String remarks) {
        Map<String,Object> map = new HashMap<>();
        map.put("aid",id);
        map.put("button_content",remarks);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workOvertimeRefuse(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.approvalCallback(response.msg);
                        }
                        mView.hideLoading();
                    }

                });
    }

    /**
     * Only aid is sent; the remarks and imgs arguments are not included in the request.
     */
    @Override
    public void workOvertimeRevocation(String id, String remarks, List<String> imgs) {
        Map<String,Object> map = new HashMap<>();
        map.put("aid",id);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workOvertimeRevocation(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.approvalCallback(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * stype is added only when atype is non-zero, so 0 means the key is left out.
     */
    @Override
    public void revokeOverTimeApprove(String rid, String remark, int enableFlag, int atype) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("remark", remark);
        map.put("type", enableFlag);
        if (atype!=0){
            map.put("stype", atype);
        }
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).atendanceOvertimeAudit(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The else branch reads msg from the response, so a null response would
                        // throw there.
                        if (response != null && response.status == 200) {
                            mView.approvalCallback(response.msg);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();

                    }
                });
    }

    /**
     * Compresses the picked image into a timestamp-prefixed temp file and uploads that copy.
     */
    @Override
    public void uploadPic(String pathName) {
        YLWLog.i("上传图片路径：" + pathName);
        String photoName = ToolsUtil.returnPhotoName(pathName);
        String localPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
        File file = new File(PictureUtil.compressImage(pathName, localPath, 100, 400));
        HashMap<String, Object> params = new HashMap<>();
        // Upload parameters are fixed: type 2 and the compressed file's name as fn.
        params.put("type", 2);
        params.put("fn", file.getName());

        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String str = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传图片返回：" + str);
                        Code data = new Gson().fromJson(str, Code.class);
                        // A non-200 status is dropped with no user feedback.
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
     * imgs is a single string here, added only when non-empty by TextUtils.isEmpty.
     */
    @Override
    public void revokeOverTime(String id, String remarks, String imgs, List<TeachReportAuditorBean> ausers, List<TeachReportAuditorBean> rusers, int atype) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", id);
        map.put("remark", remarks);
        if (!TextUtils.isEmpty(imgs)) {
            map.put("imgs", imgs);
        }
        // Auditor and report lists go under ausers and rusers, only for atype 1 and only when
        // non-empty.
        if (atype==1){
            if (StringUtils.isNotNull(ausers)){
                map.put("ausers", ausers);
            }
            if (StringUtils.isNotNull(rusers)){
                map.put("rusers", rusers);
            }
        }
        // atype is always sent, whatever its value.
        map.put("atype", atype);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).revokeAttendanceOvertime(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.revokeCallBack(response.msg);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();

                    }

                });
    }

    /**
     * Invalidation uses the same rid, remark, imgs and atype keys as revocation, minus the user
     * lists.
     */
    @Override
    public void invalidOverTime(String id, String remarks, String imgs,int atype) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", id);
        map.put("remark", remarks);
        if (!TextUtils.isEmpty(imgs)) {
            map.put("imgs", imgs);
        }
        map.put("atype", atype);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).invalidAtendanceOvertime(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // Success reports through revokeCallBack, the same callback revocation
                        // uses.
                        if (response != null && response.status == 200) {
                            mView.revokeCallBack(response.msg);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();

                    }

                });
    }



    /**
     * atype is read from the JSON data object because Code does not carry it.
     */
    @Override
    public void getAuditType(int stype) {
        XRetrofit.create(TeachApiService.class).getAuditType(stype)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String data = XRetrofit.getResponseBodyString(response);
                        Code code = GsonUtil.getInstance().fromJson(data, Code.class);
                        // On failure the server message is shown and the audit type is left
                        // unchanged.
                        if (!code.isSuccess()) {
                            ToastUtil.showLogToast(mView.getActivity(), code.getMsg());
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            // optInt yields 0 when atype is missing.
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

/*
 * Drives the overtime apply screen. Each method issues one request through XRetrofit's
 * TeachApiService and shows the view's loading indicator while it runs. It then hands the parsed
 * result to a View callback, or shows a toast with the server message. Pictures are uploaded one
 * at a time by submitPic, which calls itself from the upload callback, keeps its progress in
 * upPicPosition, and reports the collected file names back to the view. Most requests are tied to
 * the view's lifecycle with bindToLife; workOvertimeDetail and submitModifyInfo are not.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.FurloughDetail;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.ISendOverTimeApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubModifyOverTime;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeApply;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SendOverTimeApplyPresenter extends BasePresenter<ISendOverTimeApplyContract.View> implements ISendOverTimeApplyContract.Presenter {

    /**
     * Index in picList of the next picture to upload; it persists across the recursive submitPic
     * calls. It is reset to 0 whenever a sequence finishes, fails or has nothing to upload, so the
     * next call starts from the first picture. Being a single field, it assumes only one upload
     * sequence runs at a time.
     */
    private int upPicPosition = 0;
    boolean isModify;

    /**
     * Only the first identity of the returned list reaches the view. A non-200 status or a request
     * error delivers null, while a 200 response with a null or empty list produces no view
     * callback at all.
     */
    @Override
    public void getUserInfo(String tag) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> bean) {
                        mView.hideLoading();
                        if (null != bean && bean.status == 200) {
                            List<PersonIdentity> data = bean.data;
                            if(!ToolsUtil.isListNull(data)){
                                mView.getUserInfo(data.get(0));
                            }
                        } else {
                            mView.getUserInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getUserInfo(null);
                    }
                });
    }

    /**
     * 提交图片
     */
    @Override
    public void submitPic(List<String> picList, List<String> fileNameList, boolean isModify, Activity activity) {
        if (!ToolsUtil.isListNull(picList)) {
            // The loading indicator is posted to the activity's UI thread because this method is
            // re-entered from the upload callback, not only from the screen.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.showLoading(null);
                }
            });
            this.isModify = isModify;
            int end = picList.size() - 1;
            // Worked example: with three pictures end is 2, so positions 0, 1 and 2 are uploaded
            // in turn, each success appending one name and recursing. The fourth call finds 3 > 2
            // and delivers the list.
            if (upPicPosition <= end) {
                String upLoadPicPath = picList.get(upPicPosition);
                String upLoadPicName = ToolsUtil.getPhotoName(upLoadPicPath);
                // The upload goes through the application's current activity, not the activity
                // argument.
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), upLoadPicName, upLoadPicPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        YLWLog.d(response);
                        Code bean = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        // Names are appended to the caller's list in picture order and are never
                        // cleared here, so after a later failure the names already added stay in
                        // it.
                        fileNameList.add(bean.getFn());
                        upPicPosition++;
                        submitPic(picList, fileNameList, isModify, activity);
                    }

                    @Override
                    public void onFailure(String tipInfo) {
                        YLWLog.d(tipInfo);
                        mView.hideLoading();
                        // Resetting here means a retry starts again from the first picture.
                        upPicPosition = 0;
                        mView.uploadPicFail();
                    }
                });
            } else {
                mView.hideLoading();
                upPicPosition = 0;
                mView.submitPic(fileNameList);
            }
        } else {
            // With no pictures, the caller's list is delivered unchanged and no loading indicator
            // is shown.
            upPicPosition = 0;
            mView.submitPic(fileNameList);
        }
    }

    /**
     * 判断是否需要显示申请说明文字
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    @Override
    public void checkApplyHint(String startTime, String endTime) {
        // Asks the server whether the apply hint should appear for this time range; the times are
        // sent exactly as given.
        Map<String, Object> params = new HashMap<>();
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).checkOverTimeApplyHint(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FurloughDetail>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<FurloughDetail> bean) {
                        mView.hideLoading();
                        if (bean.status == 200) {
                            FurloughDetail data = bean.data;
                            if (null != data) {
                                // Only isSHow equal to 1 shows the hint; a null data object leaves
                                // the view untouched.
                                mView.isShowApplyHint(data.isSHow == 1);
                            }
                        } else {
                            // A non-200 status shows the server message, or the generic
                            // network-error string when the message is empty.
                            if (TextUtils.isEmpty(bean.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(bean.msg);
                        }
                    }
                });
    }

    /**
     * 提交
     */
    @Override
    public void submitInfo(SubOverTimeApply info) {


        mView.showLoading("");
        // No field is checked here; the bean goes to the service as is.
        XRetrofit.create(TeachApiService.class).submitOverTime(info)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse bean) {
                        mView.hideLoading();
                        // Failure is reported only by toast, as in checkApplyHint; the view gets
                        // no error callback.
                        if (bean.status == 200) {
                            mView.submitInfoSuccess(bean);
                        } else {
                            if (TextUtils.isEmpty(bean.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void workOvertimeDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // The record id is sent under the key aid.
        params.put("aid", id);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workOvertimeDetail(params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<WorkOvertimeDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkOvertimeDetailBean> bean) {
                        // On a null response or a non-200 status the view is not updated, but the
                        // loading indicator is still hidden.
                        if (bean != null && bean.status == 200) {
                            WorkOvertimeDetailBean data = bean.data;
                            mView.updateView(data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void submitModifyInfo(SubModifyOverTime info) {
        // Builds the request map field by field instead of sending the bean, so the request
        // carries only the keys set here.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", info.rid);
        params.put("starttime", info.starttime);
        params.put("endtime", info.endtime);
        params.put("remark", info.remark);
        params.put("timestr", info.timestr);
        params.put("atype", info.atype);
        String upLoadPicStr = info.imgs;
        // An empty image string is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(upLoadPicStr)) {
            params.put("imgs", upLoadPicStr);
        }

        List<TeachReportAuditorBean> ausers = info.ausers;
        List<TeachReportAuditorBean> rusers = info.rusers;
        // Approvers and copy recipients are sent only for atype 1 (overtime, per the bean's field
        // comment); for type 2 they are omitted even when set.
        if(info.atype==1){
            if (StringUtils.isNotNull(ausers))
                params.put("ausers", ausers);
            if (StringUtils.isNotNull(rusers))
                params.put("rusers", rusers);
        }

        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).editAtendanceOverTime(params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse bean) {
                        mView.hideLoading();
                        if (bean != null && bean.status == 200) {
                            mView.submitInfoSuccess(bean);
                        } else {
                            if (TextUtils.isEmpty(bean.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void getAuditType(int index) {

        // The raw ResponseBody is read as a string so it can be parsed twice: once into Code for
        // the success flag and message, then as JSON for data.atype.
        XRetrofit.create(TeachApiService.class).getAuditType(index)
        .compose(RxSchedulers.observable2())
        .compose(mView.bindToLife())
        .subscribe(new ResultObserver<ResponseBody>() {

            @Override
            protected void onResult(ResponseBody bean) {
                String searchName = XRetrofit.getResponseBodyString(bean);
                Code code = GsonUtil.getInstance().fromJson(searchName, Code.class);
                // On failure, the server message is shown and setAuditType is not called.
                if(!code.isSuccess()){
                    ToastUtil.showLogToast(mView.getActivity(),code.getMsg());
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(searchName);
                    // optInt yields 0 when atype is absent, while a missing data object throws
                    // JSONException. That exception is only printed, so the view receives no audit
                    // type.
                    int atype = jsonObject.getJSONObject("data").optInt("atype");
                    mView.setAuditType(atype);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base observer's handling; the view is not notified.
                super.onError(e);
            }
        });
    }

}

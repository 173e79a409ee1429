/*
 * Presenter for the leave and attendance report screen: each public method either builds a fixed
 * option list locally or sends one request through a TeachApiService proxy from XRetrofit, then
 * passes the outcome back to the bound view mView. Network calls usually show loading first, apply
 * RxSchedulers and the view's bindToLife, and hide loading in the result callback before handing
 * over data or null. Photo upload works differently: submitPic walks the picture list one file at
 * a time, keeping its place in the shared field upPicPosition and calling itself after each
 * success, then reports the collected file names.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.IAskForLeaveReportContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendConfigBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.FurloughDetail;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.SubAskReport;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AskForLeavePresenter extends BasePresenter<IAskForLeaveReportContract.View> implements IAskForLeaveReportContract.Presenter {
    //请假事由
    @Override
    public void getReportType() {
        // Built locally with no request: eight id/label pairs, ids 1 to 7 and then 101, handed to
        // the view in this order.
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("1", "事假"));
        list.add(new GradeTarget("2", "病假"));
        list.add(new GradeTarget("3", "产假"));
        list.add(new GradeTarget("4", "陪产假"));
        list.add(new GradeTarget("5", "婚嫁"));
        list.add(new GradeTarget("6", "丧假"));
        list.add(new GradeTarget("7", "年假"));
        list.add(new GradeTarget("101", "其他事由"));
        mView.getReportType(list);
    }
    //年假是否扣款
    @Override
    public void getDeductType() {
        // Two fixed choices, id 0 and id 1, passed to the view synchronously; nothing is fetched.
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("0", "否"));
        list.add(new GradeTarget("1", "是"));
        mView.getDeductType(list);
    }
    //获取假期扣款时间粒度
    @Override
    public void getDeductDetail() {
        // Loading is hidden before the branch, so it clears on every response. A null or non-200
        // response reaches the view as null, so the view's getDeductDetail has to accept null.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getFurloughDetail()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FurloughDetail>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<FurloughDetail> data) {
                        mView.hideLoading();
                        if (data != null && data.status == 200)
                            mView.getDeductDetail(data.data);
                        else
                            mView.getDeductDetail(null);
                    }
                });
    }

    //获取法定假期规则类型
    @Override
    public void getHolidayDeduct(Map<String, Object> map) {
        // The map goes to the service's getHolidayDeduct unchanged.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getHolidayDeduct(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FurloughDetail>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<FurloughDetail> data) {
                        mView.hideLoading();
                        // This guards both data and data.data before getHtype() is read. -1 tells
                        // the view that no rule type was returned.
                        if (data != null && data.status == 200 && data.data != null)
                            mView.getHolidayDeduct(data.data.getHtype());
                        else
                            mView.getHolidayDeduct(-1);
                    }
                });
    }

    //获取考勤类型选择数据
    @Override
    public void getAttendanceChoose(int rank, String oid) {
        // rank is passed back with the result, and with null on failure, so the view can match
        // each response to the rank it asked for.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getAttdanceChoose(rank, oid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FurloughDetail>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<FurloughDetail> data) {
                        mView.hideLoading();
                        if (data != null && data.status == 200)
                            mView.getAttendanceChoose(rank, data.data);
                        else
                            mView.getAttendanceChoose(rank, null);
                    }
                });
    }

    //获取请假人员的用户信息
    @Override
    public void getUserInfo(String orgId) {
        // showLoading gets null here, where most other methods pass an empty string.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> data) {
                        mView.hideLoading();
                        // Only the first PersonIdentity is handed on. A 200 response whose list
                        // isListNull reports as empty calls neither branch, so the view then gets
                        // no callback although loading is already hidden.
                        if (data != null && data.status == 200) {
                            List<PersonIdentity> items = data.data;
                            if (!ToolsUtil.isListNull(items)) {
                                mView.getUserInfo(items.get(0));
                            }
                        } else {
                            mView.getUserInfo(null);
                        }
                    }

                    // A failed request also hides loading and gives the view null; the base
                    // handling runs first through super.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getUserInfo(null);
                    }
                });
    }

    /**
     * Index into the current piclist of the next file to upload. It is shared across the recursive
     * calls of submitPic and reset to 0 on every exit path (all done, empty list, upload failure,
     * exception), so the next upload starts from the first picture.
     */
    private int upPicPosition = 0;  //当前图片

    @Override
    public void submitPic(List<String> piclist, List<String> fileNames, boolean isModify, Activity activity) {
        try {
            if (!ToolsUtil.isListNull(piclist)) {
                // showLoading is posted through activity.runOnUiThread, so the view call runs on
                // the UI thread whichever thread re-enters this method. It runs again on every
                // step of the chain.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showLoading(null);
                    }
                });
                // With three paths, positions 0, 1 and 2 upload in turn. When upPicPosition
                // reaches 3 it exceeds size - 1 = 2, so the else branch resets it and delivers
                // fileNames.
                if (upPicPosition <= piclist.size() - 1) {
                    String fileFullPath = piclist.get(upPicPosition);
                    String fileName = ToolsUtil.getPhotoName(fileFullPath);
                    // The uploader receives the current activity from MyApp, not the activity
                    // argument.
                    ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), fileName, fileFullPath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String url) {
                            YLWLog.d(url);
                            // The callback string is parsed as a Code and its fn value is
                            // appended, so fileNames grows in the same order as piclist.
                            Code code = GsonUtil.getInstance().getRequestEntity(url, Code.class);
                            fileNames.add(code.getFn());
                            //成功,上传下一张
                            upPicPosition++;
                            // The next upload starts only after this one succeeds, so uploads run
                            // one at a time in list order.
                            submitPic(piclist, fileNames, isModify, activity);
                        }

                        @Override
                        public void onFailure(String s) {
                            YLWLog.d(s);
                            //失败,停止
                            mView.hideLoading();
                            // A failure stops the chain at this picture, and no further uploads
                            // start.
                            upPicPosition = 0;
                            mView.uploadPicFail();
                        }
                    });

                } else {
                    upPicPosition = 0;
                    mView.submitPic(fileNames);
                }
            } else {
                // When isListNull is true nothing is uploaded, and fileNames goes back to the view
                // as passed in.
                upPicPosition = 0;
                mView.submitPic(fileNames);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            upPicPosition = 0;
            mView.uploadPicFail();
        }
    }

    //提交当前界面信息到服务器
    @Override
    public void submitInfo(SubAskReport report) {
        // On status 200 this callback does not hide loading; it only passes the response to
        // submitInfoSuccess.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .subAskForLeave(report)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, false) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // data is dereferenced with no null check. On a non-200 status,
                        // loading is hidden before the message is shown.
                        if (data.status == 200)
                            mView.submitInfoSuccess(data);
                        else {
                            mView.hideLoading();
                            // An empty msg falls back to the str_net_error string, read through
                            // the current activity.
                            if (TextUtils.isEmpty(data.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(data.msg);
                        }
                    }

                    // Only the exception message is forwarded to the view's submitError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.submitError(e.getMessage());
                    }
                });
    }

    //获取考勤详情信息
    @Override
    public void getAttendDetail(String da, int rank) {
        // This request is not composed with mView.bindToLife(), unlike the other requests in this
        // presenter.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .attendanceNewDetail(da, rank)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<AttendanceDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendanceDetailBean> data) {
                        if (data != null && data.status == 200)
                            mView.attendDetailBack(data.data);
                        else
                            MyApp.getInstance().ShowToast(data.msg);
                        // hideLoading runs after either branch, once the view callback or the
                        // toast is done.
                        mView.hideLoading();
                    }
                });
    }

    //编辑考勤/变更考勤
    @Override
    public void submitmodifyInfo(SubAskReport report) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .attendanceChange(report)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // Same flow as submitInfo, except that loading is hidden first for every
                        // status. Results go to the same submitInfoSuccess and submitError view
                        // methods.
                        mView.hideLoading();
                        if (data.status == 200) {
                            mView.submitInfoSuccess(data);
                        } else {
                            if (TextUtils.isEmpty(data.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.submitError(e.getMessage());
                    }
                });
    }

    //获取考勤审核类型
    @Override
    public void getAuditType(int citeacherid) {
        // No loading is shown, and the raw body is read instead of a typed BaseResponse. The text
        // is parsed once into Code for the success flag and message, then again with org.json to
        // read data.atype.
        XRetrofit.create(TeachApiService.class)
                .getAuditType(citeacherid)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody data) {
                        String json = XRetrofit.getResponseBodyString(data);
                        Code code = GsonUtil.getInstance().fromJson(json, Code.class);
                        // When Code reports failure, its message is toasted and setAuditType is
                        // not called.
                        if (!code.isSuccess()) {
                            ToastUtil.showLogToast(mView.getActivity(), code.getMsg());
                            return;
                        }
                        try {
                            JSONObject object=new JSONObject(json);
                            // getJSONObject throws if data is absent or not an object; the catch
                            // then skips setAuditType. optInt gives 0 when atype is missing, so
                            // the view then receives 0.
                            int atype=object.getJSONObject("data").optInt("atype");
                            mView.setAuditType(atype);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Only the base error handling runs, so the view gets no callback when the
                    // request fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //考勤获取当前可选的操作数据
    @Override
    public void getAttendanceConfig(String iforgid, int citeacherid) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getAttendanceConfig(iforgid, citeacherid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendConfigBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<AttendConfigBean> data) {
                        mView.hideLoading();
                        if (data != null && data.status == 200) {
                            // citeacherid is passed back with the config, or with null on a failed
                            // response, so the view can match the result to the id it asked for.
                            mView.setAttendanceConfig(citeacherid, data.data);
                        } else {
                            mView.setAttendanceConfig(citeacherid, null);
                        }
                    }
                });
    }
    //考勤时长 统计去重列表
    @Override
    public void getAttendanceTimeDetail(String adids, String teacherids, String astid, int hType) {
        mView.showLoading("");
        // The four arguments go to attendanceTimeDetail unchanged, in this order.
        XRetrofit.create(TeachApiService.class)
                .attendanceTimeDetail(adids,teacherids,astid,hType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CalculationDetailBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<CalculationDetailBean> data) {
                        mView.hideLoading();
                        // Only a 200 response reaches the view; otherwise loading is hidden and
                        // setAttendanceTimeDetail is not called.
                        if (data != null && data.status == 200) {
                            mView.setAttendanceTimeDetail(data.data);
                        }
                    }
                });
    }

}

/*
 * Presenter for the meeting-minutes screen. It uploads pictures and files, loads the report target
 * and the meeting detail, submits the minutes, and builds the time picker, handing each result to
 * the bound view. Every request is created with XRetrofit on TeachApiService, given RxSchedulers
 * scheduling and passed through the view's bindToLife transformer. A type of 1 or 2 routes both
 * detail loading and minutes submission to the regular-meeting or parent-meeting endpoints. The
 * two uploads and the report query parse the raw body themselves, while the other requests receive
 * an already decoded BaseResponse.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingMinutesContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

public class MeetingMinutesPresenter extends BasePresenter<IMeetingMinutesContract.View> implements IMeetingMinutesContract.Presenter {

    /**
     * Date layout used by getTimePicker. With this layout, characters 11 and 12 are the HH digits,
     * so a formatted time ending in 14:30 gives "14" to the Friday-noon check; changing the
     * pattern changes what that check reads.
     */
    String outType = "yyyy-MM-dd HH:mm";
    /**
     * Compresses the picture at path into the app temp folder, then uploads the copy. Status 200
     * goes to onCallbackPic with the parsed Code, any other status goes to onCallbackFail with the
     * server message and status, and a transport error goes to onCallbackFail with -1.
     */
    @Override
    public void uploadPic(String path) {
        YLWLog.i("上传图片路径："+path);
        //上传图片名称
        String picName = ToolsUtil.returnPhotoName(path);
        //压缩图片
        String appTempPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + picName;
        // The temp name puts the current millisecond time before the original name, so repeated
        // uploads of the same picture don't overwrite each other's copy. compressImage returns the
        // path that is actually uploaded, and that file's timestamped name, not the original one,
        // is sent as fn.
        File file = new File(PictureUtil.compressImage(path, appTempPath, 100, 400));
        HashMap<String, Object> params = new HashMap<>();
        //上传目标文件夹类型
        params.put("type", 2);
        //文件名称
        params.put("fn", file.getName());
        XRetrofit.create(TeachApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String  body = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传图片返回："+ body);
                        // The body is parsed as Code with a plain Gson, and only its status picks
                        // the branch; on success the view gets the whole Code.
                        Code result = new Gson().fromJson(body, Code.class);
                        if (result.getStatus() == 200) {
                            mView.onCallbackPic(result);//上传成功回调
                        } else {
                            mView.onCallbackFail(result.getMsg(), result.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // -1 marks a failure that carries no server status, so the view can tell
                        // it apart from a status the server returned.
                        mView.onCallbackFail("上传图片失败", -1);//上传失败回调
                    }
                });
    }

    /**
     * Uploads file unchanged, with no compression, to the same endpoint as uploadPic. fileName is
     * not sent: the server receives file.getName() as fn, and fileName is only handed back to
     * onCallbackFile with the Code so the view can match the result to the file it picked.
     */
    @Override
    public void uploadFile(String fileName, File file) {
        HashMap<String, Object> params = new HashMap<>();
        //上传目标文件夹类型
        params.put("type", 2);
        //文件名称
        params.put("fn", file.getName());
        XRetrofit.create(TeachApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String  body = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传文件："+ body);
                        Code result = new Gson().fromJson(body, Code.class);
                        if (result.getStatus() == 200) {
                            mView.onCallbackFile(result, fileName);//上传成功回调
                        } else {
                            mView.onCallbackFail(result.getMsg(), result.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onCallbackFail("上传文件失败", -1);//上传失败回调
                    }
                });
    }

    /**
     * Fetches the report target for userid and meetingId and parses the raw body into WorkLeader
     * with the shared GsonUtil. Only status 200 reaches setReportObject, so any other status or a
     * transport error leaves the view unchanged.
     */
    @Override
    public void queryReportObject(String userid, String meetingId) {
        XRetrofit.create(TeachApiService.class)
                .selectMyLeader(userid,meetingId)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody response) {
                        String body = XRetrofit.getResponseBodyString(response);
                        WorkLeader beanResponse  = GsonUtil.getInstance().fromJson(body,WorkLeader.class);
                        if (beanResponse.getStatus()==200){
                            mView.setReportObject(beanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Type 1 submits to the regular-meeting endpoint and type 2 to the parent-meeting endpoint;
     * any other value sends nothing, and the view then gets no submitCallBack.
     */
    @Override
    public void submitMeetingSummary(SubmitMeetingMinutes data,int type) {
        switch (type){
            case 1:
                //我的会议提交纪要参会人
                submitMtSummary(data);
                break;
            case 2:
                //我的家长会提交纪要列席人
                sumitParentMtSummary(data);
                break;
        }
    }

    /**
     * Uses the same mapping, 1 for a regular meeting and 2 for a parent-meeting notice. Both paths
     * end in setMeetingDetail with the same MeetingDetailData, and any other type issues no
     * request.
     */
    @Override
    public void getMeetingDetail(String metingId,int type) {
        switch (type){
            case 1:
                queryMeetingDetail(metingId);
                break;
            case 2:
                queryParentMtDetail(metingId);
        }

    }

    /**
     * Shows the loading indicator before the request and hides it as soon as a result arrives,
     * before the status check. Status 200 passes the data to setMeetingDetail; anything else
     * toasts the server message.
     */
    private void queryMeetingDetail(String meetId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getMeetingDetail(meetId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            MeetingDetailData data = response.data;
                            mView.setMeetingDetail(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
    /**
     * Same flow as queryMeetingDetail, but reads the notice-detail endpoint that
     * MeetingNoticeDetailPresetner also calls.
     */
    private void queryParentMtDetail(String meeingNoticeId){
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getMeetingNoticeDetail(meeingNoticeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            MeetingDetailData data = response.data;
                            mView.setMeetingDetail(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
    /**
     * 提交会议纪要 家长会模块
     */
    private void sumitParentMtSummary(SubmitMeetingMinutes data){
        // No loading indicator here. The outcome goes to submitCallBack as true or false with the
        // server message, and the view decides how to report it.
        XRetrofit.create(TeachApiService.class)
                .submitParenetMtSummary(data)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.submitCallBack(true, response.msg);
                        } else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }
                });
    }

    /**
     * 提交会议纪要 普通会议模块
     */
    private void submitMtSummary(SubmitMeetingMinutes data){
        XRetrofit.create(TeachApiService.class)
                .submitMeetingSummary(data)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response != null && response.status == 200) {
                            mView.submitCallBack(true, response.msg);
                        } else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }
                });
    }

    /**
     * 时间选择器
     */
    @Override
    public TimePickerView getTimePicker(String title) {
        // Builds, but does not show, a picker whose range runs from now to 100 years later, with
        // the current moment preselected. A confirmed choice is passed to callbackTime as a Date.
        getContext();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Date caDate = new Date();
        startDate.setTime(caDate);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        endDate.add(Calendar.YEAR, 100);//年份上限
        // dateSting and caTime format the same moment in outType: the first becomes a weekday
        // label, and the second supplies the hour digits.
        String dateSting = TimeUtil.transferTimeFromDate(new Date(), outType);
        String weeks = TimeUtil.getWeek(dateSting);
        String caTime = TimeUtil.transferTimeFromDate(caDate, outType);
        // When getWeek returns 周五 and the hour is 12 or more (for example 14 from a time ending
        // 14:30), the start is set to 00:00 of today and replaced by TimeUtil.getDateAfter with 3.
        // Only hour and minute are reset; seconds and milliseconds keep their current values.
        if ("周五".equals(weeks)&&Integer.parseInt(caTime.substring(11,13))>=12){
            startDate.set(Calendar.HOUR_OF_DAY, 00);
            startDate.set(Calendar.MINUTE, 00);
            startDate.setTime(TimeUtil.getDateAfter(startDate.getTime(),3));
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String alarDate = TimeUtil.transferTimeFromDate(date, outType);
                mView.callbackTime(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startDate, endDate)                        //起始终止年月日设定
                .setDate(selectedDate)                                  //默认选中时间
                .setType(new boolean[]{true, true, true, true, true, true, false}) //显示的时间字段
                .isDialog(false)                                        //是否显示为对话框样式
                .setItemVisibleCount(6)                                 //选择器上下的显示数目容量
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        return pvTime;
    }
}

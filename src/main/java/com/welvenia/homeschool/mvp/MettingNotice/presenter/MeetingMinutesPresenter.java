/*
 * Backs the meeting minutes editor: it uploads images and files, looks up the report object for a
 * user and role, loads the meeting a set of minutes belongs to, submits the minutes and builds the
 * date-time picker. Loading and submitting take a type flag: 1 selects the meeting endpoints, 2
 * the parent-meeting endpoints, and any other value issues no request. Upload results are parsed
 * by hand from the raw body into Code. On status 200 they go to onCallbackPic or onCallbackFile,
 * and otherwise to onCallbackFail. Besides the inherited mView, the only field is outType, which
 * the picker uses.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import android.view.View;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingMinutesContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;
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
     * The pattern both formats the picked date and serves for comparing it with the time passed to
     * getTimePicker, so that argument must use the same year-month-day hour:minute layout.
     */
    String outType = "yyyy-MM-dd HH:mm";

    @Override
    public void uploadPic(String picFilePath) {
        YLWLog.i("上传图片路径：" + picFilePath);
        //拿到图片的名字
        String picName = ToolsUtil.returnPhotoName(picFilePath);
        // Prefixing the current millisecond count keeps repeated uploads of the same picture from
        // overwriting each other in the temp folder. For example, picking a.jpg at millis 1234
        // writes tempdir/1234_a.jpg.
        String newPhotoPath = MyApplication.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + picName;

        // The upload uses the path returned by compressImage rather than newPhotoPath, so the file
        // at that returned path is the one sent.
        String pt = PictureUtil.compressImage(picFilePath, newPhotoPath, 100, 400);
        File file = new File(pt);
        HashMap<String, Object> params = new HashMap<>();
        // Two form fields travel with the multipart part: a fixed type of 2, and fn set to the
        // compressed file's name, such as 1234_a.jpg.
        params.put("type", 2);
        params.put("fn", file.getName());
        XRetrofit.create(MyApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody t) {
                        String result = XRetrofit.getResponseBodyString(t);
                        YLWLog.i("上传图片返回：" + result);
                        // Code carries both the status and the msg used below, so one parse serves
                        // both the success branch and the failure branch.
                        Code code = new Gson().fromJson(result, Code.class);
                        // 如果判断结果是200接口调用成功就返回
                        if(code.getStatus() == 200){
                            mView.onCallbackPic(code);
                        }else{
                            mView.onCallbackFail(code.getMsg(), code.getStatus());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors are reported with status -1, which lets the view tell
                        // them apart from a status the server returned.
                        mView.onCallbackFail("上传图片失败", -1);
                    }
                });
    }

    @Override
    public void uploadFile(String type, File file) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("fn", file.getName());
        XRetrofit.create(MyApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody t) {
                        String result = XRetrofit.getResponseBodyString(t);
                        YLWLog.i("上传文件：" + result);
                        Code code = new Gson().fromJson(result, Code.class);
                        // 如果判断结果是200接口调用成功就返回
                        if(code.getStatus() == 200){
                            // The type argument is never sent to the server; it is only handed
                            // back with the result so the view can tell which upload finished.
                            mView.onCallbackFile(code, type);
                        }else{
                            mView.onCallbackFail(code.getMsg(), code.getStatus());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onCallbackFail("上传文件失败", -1);
                    }
                });
    }

    @Override
    public void queryReportObject(String userId,String roleId) {
        XRetrofit.create(MyApiService.class)
                .selectMyLeader(userId,roleId)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String json = XRetrofit.getResponseBodyString(responseBody);
                        WorkLeader bean = GsonUtil.getInstance().fromJson(json,WorkLeader.class);
                        if(bean.getStatus() == 200){
                            mView.setReportObject(bean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    @Override
    public void submitMeetingSummary(SubmitMeetingMinutes d, int type) {
        // Type 1 posts to submitMeetingSummary and type 2 to submitParenetMtSummary; any other
        // value sends nothing and produces no callback.
        if(type == 1){
            submitMtSummary(d);
        }else if(type == 2){
            sumitParentMtSummary(d);
        }
    }

    @Override
    public void getMeetingDetail(String meetingId,int type) {
        // Type 1 reads from getMeetingDetail and type 2 from getMeetingNoticeDetail. Both land in
        // setMeetingDetail, so the view handles one data type from either source.
        if(type == 1){
            queryMeetingDetail(meetingId);
        }else if(type == 2){
            queryParentMtDetail(meetingId);
        }

    }

    private void queryMeetingDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getMeetingDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true,true) {

                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            MeetingDetailData bean = response.data;
                            mView.setMeetingDetail(bean);
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }

                    }
                });
    }

    private void queryParentMtDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getMeetingNoticeDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            mView.setMeetingDetail(response.data);
                        }else{
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    private void sumitParentMtSummary(SubmitMeetingMinutes d) {
        // Neither submit path shows or hides a loading indicator; the view learns the outcome only
        // through submitCallBack with the server message.
        XRetrofit.create(MyApiService.class)
                .submitParenetMtSummary(d)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if(response != null && response.status == 200){
                            mView.submitCallBack(true,response.msg);
                        }else{
                            mView.submitCallBack(false,response.msg);
                        }
                    }
                });
    }

    private void submitMtSummary(SubmitMeetingMinutes d) {
        XRetrofit.create(MyApiService.class)
                .submitMeetingSummary(d)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if(response != null && response.status == 200){
                            mView.submitCallBack(true,response.msg);
                        }else{
                            mView.submitCallBack(false,response.msg);
                        }
                    }
                });
    }

    @Override
    public TimePickerView getTimePicker(final String time) {
        getContext();

        //设置开始时间
        Calendar startDate = Calendar.getInstance();

        //设置最小时间  ------  系统当前
        Calendar minDate = Calendar.getInstance();
        // startDate, minDate and maxDate each start at the current time, so the picker opens at
        // its lower bound.
        minDate.setTime(new Date());

        //设置最大时间  ------  系统当前后延100年
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());
        // Adding 100 years to the current moment gives the upper bound of the range that can be
        // picked.
        maxDate.add(Calendar.YEAR, 100);

        TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String sTime = TimeUtil.transferTimeFromDate(date, outType);
                // The selected date is formatted first so both values are compared as text under
                // the same pattern.
                if(TimeUtil.timeContrast(time, sTime, outType) != 3){
                    return;
                }
                mView.callbackTime(date);
            }
        });
        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        });
        builder.setRangDate(minDate, maxDate);
        builder.setDate(startDate);
        builder.setType(new boolean[]{true, true, true, true, true, true, false});
        builder.isDialog(false);
        builder.setItemVisibleCount(6);
        builder.setLineSpacingMultiplier(2.0f);
        builder.isAlphaGradient(true);
        TimePickerView pickerView = builder.build();
        return pickerView;
    }
}

/*
 * Drives the class duty-arrangement screen. The network methods go through XRetrofit's
 * TeachApiService and RxSchedulers, and each reports to its own view callback: preview data,
 * creating an arrangement, the class's semester time, uploading a photo, and loading the details
 * of an arrangement. initCycleType makes no request; it builds the rotation-cycle choices locally.
 * dutyInitiate, getSemesterTime and getDetails show the loading indicator and hide it on both
 * result and error. uploadPic and showSubmitdata show no indicator. All requests except the upload
 * are tied to the view's lifecycle through bindToLife.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.DutyArrangementContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * description ：公共值日安排（班级）
 */


public class PublicDutyArrangementPresenter extends BasePresenter<DutyArrangementContract.View> implements DutyArrangementContract.Presenter {


    @Override
    public void showSubmitdata(PassivityBeanRspBean reqBean) {
        // The request bean is serialized with Gson only for the log line; the request sends the
        // bean object itself.
        YLWLog.i("提交获取时间参数："+new Gson().toJson(reqBean));
        XRetrofit.create(TeachApiService.class)
                .passiivtyshowsubmit(reqBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassivityShowBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassivityShowBean> baseResponse) {

                        // Only a 200 status with non-null data reaches the view. Other statuses,
                        // and errors below, produce no callback.
                        if(baseResponse.status==200){
                            if(baseResponse.data!=null){
                                PassivityShowBean bean=baseResponse.data;
                                mView.sumitshowdata(bean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base observer's handling runs; the view is not told that the
                        // preview failed.
                        super.onError(e);

                    }
                });
    }

    @Override
    public void dutyInitiate(DutyCommitBean dutyCommitBean) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .dutyInitiate(dutyCommitBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {

                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // The indicator is hidden before the callback so it is already gone when
                        // the view reacts.
                        mView.hideLoading();
                        // The whole response is forwarded whatever its status, so the view decides
                        // between success and failure.
                        mView.dutyCreateCallback(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getSemesterTime(String cid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSemesterTime(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SemesterTimeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SemesterTimeBean> baseResponse) {
                        mView.hideLoading();
                        // Each request ends in exactly one getSemesterTimeCallback call. A 200
                        // status passes the data, which may itself be null. A non-200 status, a
                        // null response and a transport error all pass null.
                        if(baseResponse!=null){
                            if(baseResponse.status==200){
                                SemesterTimeBean result=baseResponse.data;
                                mView.getSemesterTimeCallback(result);
                            }else {
                                mView.getSemesterTimeCallback(null);
                            }
                        }else {
                            mView.getSemesterTimeCallback(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // A transport error also reports null, so the view cannot tell it apart
                        // from a non-200 response.
                        mView.getSemesterTimeCallback(null);
                    }
                });
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadPic(String path) {

        // The temporary path is the temp directory, then the current millis, an underscore, and
        // the name from ToolsUtil.returnPhotoName. For the name a.jpg this gives
        // <temp>/<millis>_a.jpg, so repeated uploads of the same photo get different paths.
        String name = ToolsUtil.returnPhotoName(path);
        String filePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + name;
        String compressPath = PictureUtil.compressImage(path, filePath, 100, 400);
        // The upload uses the path returned by compressImage, not filePath, so the file sent is
        // whichever one compressImage reports.
        File compressFile = new File(compressPath);
        HashMap<String, Object> map = new HashMap<>();
        // Form fields type (the integer 2) and fn (the compressed file's name) travel with the
        // multipart part named "file".
        map.put("type", 2);
        map.put("fn", compressFile.getName());

        //多张图片的话遍历即可
        MultipartBody.Part multipartBody = XRetrofit.getMultipartBody("file", compressFile);

        // This request uses observable2 and no bindToLife, and it shows no loading indicator. The
        // reply arrives as a raw ResponseBody and is parsed here by hand.
        XRetrofit.create(TeachApiService.class)
                .uploadPic(multipartBody, map)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {

                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String response = XRetrofit.getResponseBodyString(responseBody);
                        YLWLog.i("上传图片返回：" + response);

                        Gson gson = new Gson();
                        // The raw body text, already logged, is parsed into Code. Status 200
                        // passes the whole Code to onCallbackPic; any other status passes the
                        // server's message and status to onCallbackFail.
                        Code result = gson.fromJson(response, Code.class);
                        if (result.getStatus() == 200) {
                            mView.onCallbackPic(result);
                        }else{
                            mView.onCallbackFail(result.getMsg(),result.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Transport errors report status -1 with a fixed message, so the view can
                        // tell them apart from statuses sent by the server.
                        mView.onCallbackFail("上传图片失败",-1);
                    }
                });
    }

    @Override
    public void initCycleType() {
        // The three option lists are rebuilt on every call, with no network request. Each holds
        // four entries, with sid "1" to "4" matching the number in the label: rotate every 1 to 4
        // months, weeks or days.
        List<GradeTarget> monthList=new ArrayList<>();
        GradeTarget gradeTargetMonthOne=new GradeTarget();
        gradeTargetMonthOne.setSid("1");
        gradeTargetMonthOne.setSname("一月轮流一次");
        monthList.add(gradeTargetMonthOne);
        GradeTarget gradeTargetMonthTwo=new GradeTarget();
        gradeTargetMonthTwo.setSid("2");
        gradeTargetMonthTwo.setSname("两月轮流一次");
        monthList.add(gradeTargetMonthTwo);

        GradeTarget gradeTargetMonthThree=new GradeTarget();
        gradeTargetMonthThree.setSid("3");
        gradeTargetMonthThree.setSname("三月轮流一次");
        monthList.add(gradeTargetMonthThree);

        GradeTarget gradeTargetMonthFour=new GradeTarget();
        gradeTargetMonthFour.setSid("4");
        gradeTargetMonthFour.setSname("四月轮流一次");
        monthList.add(gradeTargetMonthFour);

        //周循环 week
        List<GradeTarget> weekList=new ArrayList<>();
        GradeTarget gradeTargetWeekOne=new GradeTarget();
        gradeTargetWeekOne.setSid("1");
        gradeTargetWeekOne.setSname("一周轮流一次");
        weekList.add(gradeTargetWeekOne);

        GradeTarget gradeTargetWeekTwo=new GradeTarget();
        gradeTargetWeekTwo.setSid("2");
        gradeTargetWeekTwo.setSname("两周轮流一次");
        weekList.add(gradeTargetWeekTwo);

        GradeTarget gradeTargetWeekThree=new GradeTarget();
        gradeTargetWeekThree.setSid("3");
        gradeTargetWeekThree.setSname("三周轮流一次");
        weekList.add(gradeTargetWeekThree);

        GradeTarget gradeTargetWeekFour=new GradeTarget();
        gradeTargetWeekFour.setSid("4");
        gradeTargetWeekFour.setSname("四周轮流一次");
        weekList.add(gradeTargetWeekFour);


        //天循环 day
        List<GradeTarget> dayList=new ArrayList<>();
        GradeTarget dayOne=new GradeTarget();
        dayOne.setSid("1");
        dayOne.setSname("一天轮流一次");
        dayList.add(dayOne);
        GradeTarget dayTwo=new GradeTarget();
        dayTwo.setSid("2");
        dayTwo.setSname("两天轮流一次");
        dayList.add(dayTwo);

        GradeTarget dayThree=new GradeTarget();
        dayThree.setSid("3");
        dayThree.setSname("三天轮流一次");
        dayList.add(dayThree);

        GradeTarget dayFour=new GradeTarget();
        dayFour.setSid("4");
        dayFour.setSname("四天轮流一次");
        dayList.add(dayFour);

        // All three lists reach the view in one callback, in the order month, week, day.
        mView.cycleListCallback(monthList,weekList,dayList);
    }

    @Override
    public void getDetails(String sid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getInitiatedetailData(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassDetailsMainBean> baseResponse) {
                        mView.hideLoading();
                        // A null response, a non-200 status, or a 200 status with null data
                        // produces no callback, so the view only sees the hidden indicator.
                        if(baseResponse!=null&&baseResponse.status==200){
                            PassDetailsMainBean bean=baseResponse.data;
                            if(bean!=null){
                                mView.getDetailsCallBack(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Only transport errors call getDetailsCallBack with null; the view must
                        // accept null here.
                        mView.getDetailsCallBack(null);
                    }
                });
    }

}

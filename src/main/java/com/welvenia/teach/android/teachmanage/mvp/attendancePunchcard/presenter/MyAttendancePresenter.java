/*
 * Feeds the attendance view with one week's state data, week lists, and check-in detail for a
 * group, date and type. initStateData chains two requests with flatMap: it stores the first
 * response's data in the attendanceStateDataBean field and reads it back when the week list
 * arrives. The other methods are single calls that show loading, forward data to one view callback
 * when the response passes their checks, and hide loading. Each method dereferences the inherited
 * mView before its request.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMyAttendanceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceStateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class MyAttendancePresenter extends BasePresenter<IMyAttendanceContract.View> implements IMyAttendanceContract.Presenter {

    /**
     * Carries the first result of initStateData across to the chained week request: written in
     * flatMap, read in onResult. Each initStateData call overwrites it, with null when the first
     * response has no data. attendanceStatedata never writes it.
     */
    private AttendanceStateDataBean attendanceStateDataBean;

    /**
     * 界面初始化时的某周的详细统计
     * @param weeks
     * @param year
     * @param teacher
     * @param uid
     */
    @Override
    public void initStateData(String weeks, String year, String teacher, String uid){

        mView.showLoading(null);
        // Kept in a local so the flatMap below can issue the second request on the same service
        // instance.
        TeachApiService apiService = XRetrofit.create(TeachApiService.class);
        apiService.attendanceStatedata(weeks,year,teacher,uid)
                .flatMap(new Function<BaseResponse<AttendanceStateDataBean>, ObservableSource<BaseResponse<List<PerformanceWeekBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PerformanceWeekBean>>> apply(BaseResponse<AttendanceStateDataBean> DataBeanBaseResponse) throws Exception {
                        // The first response's success is not checked; only its data is kept, and
                        // a null here later blocks both callbacks.
                        attendanceStateDataBean = DataBeanBaseResponse.data;

                       // Returning getWeekData makes the week list the only value that reaches the
                       // subscriber, so the state data has to travel through the field.
                       return apiService.getWeekData();
                    }
                })
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> baseResponse) {

                        // Both callbacks fire together or not at all. A state response with data
                        // followed by a failed week response delivers neither; so does a
                        // successful week response after a state response without data.
                        if(baseResponse.success() && attendanceStateDataBean!= null){
                            mView.initStateDataCallback(attendanceStateDataBean);
                            mView.weekDataCallback(baseResponse.data);
                        }

                        mView.hideLoading();
                    }

                });
    }

    /**
     * @param weeks
     * @param year
     * @param teacher
     * @param uid
     */
    @Override
    public void attendanceStatedata(String weeks, String year, String teacher, String uid) {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .attendanceStatedata(weeks,year,teacher,uid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendanceStateDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendanceStateDataBean> baseResponse) {
                        if(baseResponse != null){
                            // Status 200 with non-null data updates the week view; any other
                            // outcome only clears loading.
                            if(baseResponse.status == 200){
                                // This local shadows the field, so a reload through this method
                                // leaves the value stored by initStateData unchanged.
                                AttendanceStateDataBean attendanceStateDataBean = baseResponse.data;
                                if (attendanceStateDataBean != null){
                                    mView.updateWeekView(attendanceStateDataBean);
                                }

                            }
                        }

                        mView.hideLoading();
                    }
                });

    }

    /**
     * 打卡详情
     * @param groupid
     * @param date
     * @param type
     */
    @Override
    public void atendanceCheckinDetail(String groupid,String date,String type) {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getAtendanceCheckinDetail(groupid,date,type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PushCardDetailsDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<PushCardDetailsDataBean> baseResponse) {
                        // Detail is forwarded only on success with a body; a failed status clears
                        // loading without a callback.
                        if (baseResponse.success() && baseResponse.data!= null){
                            mView.setAttendanceCheckinDetail(baseResponse.data);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError( Throwable e) {
                        super.onError(e);
                        // On error the view gets a freshly constructed PushCardDetailsDataBean, so
                        // setAttendanceCheckinDetail runs on errors but not on failed statuses.
                        mView.setAttendanceCheckinDetail(new PushCardDetailsDataBean());
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 从学期开始到现在的周
     */
    @Override
    public void getWeekData(){
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> baseResponse) {

                        // Unlike the week call chained in initStateData, this one also requires
                        // non-null data before weekDataCallback.
                        if(baseResponse.success() && baseResponse.data != null){
                            mView.weekDataCallback(baseResponse.data);
                        }
                        mView.hideLoading();
                    }

                });
    }

    /**
     * 获取月内的周
     * @param startTime
     * @param endTime
     */
    @Override
    public void getMonthWeekList(String startTime, String endTime){
        mView.showLoading(null);
        // Uses the same getWeekList endpoint as the dimension-statistics presenter but delivers
        // the result to weekOfMonthCallback.
        XRetrofit.create(TeachApiService.class)
                .getWeekList(startTime,endTime)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> baseResponse) {

                        // success() alone gates the callback, so a null list can still be passed.
                        if(baseResponse.success()){
                            mView.weekOfMonthCallback(baseResponse.data);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }

}

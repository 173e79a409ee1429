/*
 * Drives the schedule-detail screen: loading a schedule and its remarks, adding and deleting
 * remarks, and deleting or updating the schedule. Every method follows one pattern: show loading,
 * call one TeachApiService endpoint through the shared scheduler and lifecycle transformers, and
 * hide loading when a result arrives. Each then passes the data, or the status and message, to a
 * matching view callback. Only the two query methods check for status 200 before handing data on;
 * the write operations report whatever status came back.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ScheduleDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.ScheduleDetailRemarkBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeHelperScheduleDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ScheduleDetailPresenter extends BasePresenter<ScheduleDetailContract.View> implements ScheduleDetailContract.Presenter {

    @Override
    public void queryDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getTimeHelperScheduleDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TimeHelperScheduleDetailBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<TimeHelperScheduleDetailBean> data) {
                        mView.hideLoading();
                        // Loading is hidden before the null check, so a null response still clears
                        // the indicator but triggers no view update.
                        if(null == data) return;
                        if (data.status == 200) {
                            TimeHelperScheduleDetailBean bean = data.data;
                            mView.setDetails(bean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the stack trace is also printed, and the view
                        // receives no callback on error.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void queryDetailRemarkList(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getTimeHelperScheduleDetailRemarkList(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ScheduleDetailRemarkBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<ScheduleDetailRemarkBean>> data) {
                        // Same flow as queryDetail, but for the remark list. There is no onError
                        // override here, so errors are handled by ResultObserver alone.
                        mView.hideLoading();
                        if(null == data) return;
                        if (data.status == 200) {
                            List<ScheduleDetailRemarkBean> bean = data.data;
                            mView.setDetailsRemarkList(bean);
                        }
                    }
                });
    }

    @Override
    public void submitRemark(String id, String content) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .addTimeHelperRemark(id, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // The view gets the raw status and message and decides for itself whether
                        // the remark was saved.
                        mView.submitRemarkResult(data.status, data.msg);
                    }
                });
    }

    @Override
    public void deleteRemark(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .deleteTimeHelperRemark(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // The deletion result is passed on as status and message only; refreshing
                        // the remark list is left to the view.
                        mView.deleteRemarkResult(data.status, data.msg);
                    }
                });
    }

    @Override
    public void deleteSchedule(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .deleteTimeHelperSchedule(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // Uses the same status-and-message reporting as the remark calls, and
                        // leaves navigation after deletion to the view.
                        mView.deleteScheduleResult(data.status, data.msg);
                    }
                });
    }

    @Override
    public void updateSchedule(String id, String startTime, String endTime, String content) {
        mView.showLoading("");
        // Start time, end time and content are sent as the given strings, with no formatting or
        // checking here.
        XRetrofit.create(TeachApiService.class)
                .updateTimeHelperSchedule(id, startTime, endTime, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        mView.updateScheduleResult(data.status, data.msg);
                    }
                });
    }
}

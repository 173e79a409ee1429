/*
 * Publishes a family meeting, marks one as accomplished, loads earlier submitted content for a
 * meeting and work id, and builds the date-time picker the view uses. Each network call passes its
 * result to a dedicated view callback. publicFamilyMeet and accomplish hand over the raw response
 * without checking its status. getFmSubmitEcho converts any failure to null. The picker returns
 * chosen times through callbackTime.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import android.util.Log;
import android.view.View;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IPublicFamilyMeetingContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmSubmitEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.PublicFamilyMeetingBean;

import java.util.Calendar;
import java.util.Date;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

public class PublicFamilyMeetingPresenter extends BasePresenter<IPublicFamilyMeetingContract.View> implements IPublicFamilyMeetingContract.Presenter {


    @Override
    public void publicFamilyMeet(PublicFamilyMeetingBean bean) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .publicFamilyMeet(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // No status check is made here, so the view has to read the response's
                        // status itself.
                        mView.publicCallback(data);
                    }
                });
    }

    @Override
    public TimePickerView getTimerPickView() {
        // The picker opens at the current time, and its range runs from now to 100 years ahead, so
        // it offers no past dates.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR, 100);

        // The picker is only built here and returned; the caller has to show it. A chosen time
        // goes to mView.callbackTime.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                mView.callbackTime(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // The change listener is empty, so scrolling the wheels sends nothing to the
                    // view; only a selection does.
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        return pvTime;
    }

    @Override
    public void accomplish(int id) {
        // No loading indicator is shown, and the raw response is passed to accomplishCallback
        // without a status check.
        XRetrofit.create(MyApiService.class)
                .accomplish(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.accomplishCallback(data);
                    }
                });
    }

    @Override
    public void getFmSubmitEcho(int fmId, String workId) {
        // Loading is hidden on both paths, and the view receives data.data only on status 200,
        // otherwise null.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFmSubmitEcho(fmId, workId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FmSubmitEchoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FmSubmitEchoBean> data) {
                        mView.hideLoading();
                        if (data != null && (data.status == 200)) {
                            mView.getFmSubmitEchoCallback(data.data);
                        }else{
                            mView.getFmSubmitEchoCallback(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // A thrown error gives the same null as a non-200 status.
                        mView.getFmSubmitEchoCallback(null);
                    }
                });
    }
}

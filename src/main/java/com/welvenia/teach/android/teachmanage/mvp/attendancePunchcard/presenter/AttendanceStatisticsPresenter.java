/*
 * Loads attendance statistics for a parameter map built by the caller and shows them in the view.
 * Two helpers shift a formatted date string one month back or forward. Each helper parses with the
 * given pattern, moves the month with Calendar and formats the result with the same pattern, so
 * the output keeps the input's format.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class AttendanceStatisticsPresenter extends BasePresenter<IAttendanceStatisticsContract.View> implements IAttendanceStatisticsContract.Presenter {

    @Override
    public void getStatisticsList(Map<String,Object> params) {
        mView.showLoading("加载中");

        XRetrofit.create(TeachApiService.class).getStatisticsList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsDataBean>>() {

                    @Override
                    protected void onResult(BaseResponse<StatisticsDataBean> baseResult) {

                        // The loader is hidden before the status is checked, so it closes on both
                        // success and failure.
                        mView.hideLoading();
                        if (baseResult.status == 200) {

                            StatisticsDataBean data = baseResult.data;
                            // A null body becomes an empty bean, so on success updateView never
                            // receives null.
                            if (data == null) {
                                data = new StatisticsDataBean();
                            }
                            mView.updateView(data);
                        } else {
                            // On a failure status the view is left unchanged and only the server's
                            // message is shown.
                            MyApp.getInstance().ShowToast(baseResult.msg);
                        }
                    }
                });
    }

    /**
     * 计算上个月的日期
     * @param date
     * @param formatter
     * @return
     */
    @Override
    public String getLastDateOfMonth(String date, String formatter) {
        // The pattern comes from the caller, so a new formatter is built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatter);

        // Stays empty if the date is null or does not match the pattern, because the parse
        // exception is caught and only printed.
        String d = "";
        try {
            Date date1 = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            // Calendar clamps the day when the earlier month is shorter: with yyyy-MM-dd, a March
            // 31 input becomes the last day of February. With yyyy-MM, a January value rolls back
            // to December of the previous year.
            calendar.add(Calendar.MONTH, -1);
            d = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 计算下个月的日期
     * @param date
     * @param formatter
     * @return
     */
    @Override
    public String getNextDayOfMonth(String date, String formatter) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatter);

        // Returned empty on a parse failure, in the same way as the previous-month helper.
        String d = "";
        try {
            Date date1 = simpleDateFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            // Moving forward also clamps: a January 31 input becomes the last day of February, and
            // December rolls over to January of the next year.
            calendar.add(Calendar.MONTH, 1);
            d = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
}

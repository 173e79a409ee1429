/*
 * Loads one month of attendance for the calendar screen by chaining three requests: an
 * assigned-department lookup, a month summary, then a detail query. Fields carry values from one
 * step of the chain to the next, so each later request reads what the earlier step stored. A
 * separate method reloads only the detail. Another checks whether the user may apply for a
 * replacement punch, and either opens the application screen or shows the server's refusal
 * message.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceCalendarContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CalendarPushCardDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ApplyReplaceCardAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 功能: 考勤月历
 */

public class AttendanceCalendarPresenter extends BasePresenter<IAttendanceCalendarContract.View> implements IAttendanceCalendarContract.Presenter {

    /**
     * Holds the month summary from the second step so that the final observer can hand it to the
     * view together with the detail. If a later month request fails, this keeps the summary from
     * the previous call.
     */
    CalendarPushCardDataBean calendarPushCardDataBean = null;
    /**
     * Starts as the caller's department id and is replaced by the first assigned department's id
     * when that lookup succeeds with a non-empty list. Otherwise the caller's value is sent to
     * both later requests.
     */
    String mDepartid;
    /**
     * Group id taken from the month summary and read by the detail request. If the summary request
     * fails, it keeps its earlier value, which is null on the first call.
     */
    String gid = null;

    @Override
    public void atendanceCheckinMonthdata(final String currentMonthTime, final String currentMonthStarTime, String departid) {
        mView.showLoading(null);
        mDepartid = departid;

        final TeachApiService api = XRetrofit.create(TeachApiService.class);
        // The mapping steps return an empty string only to trigger the next flatMap. Their real
        // output goes into the fields above, and that is why the chain must stay sequential.
        api.queryAssigned(0).map(new Function<BaseResponse<List<SchoolAssignedBean>>, String>() {
            @Override
            public String apply(BaseResponse<List<SchoolAssignedBean>> response) throws Exception {
                if (response.success()) {
                    List<SchoolAssignedBean> data = response.data;
                    if (data != null && data.size() != 0) mDepartid = data.get(0).getId();
                }
                return "";
            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse<CalendarPushCardDataBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CalendarPushCardDataBean>> apply(String s) throws Exception {
                // The summary is requested with the month start time, while the detail request
                // below uses currentMonthTime.
                return api.atendanceCheckinMonthdata(currentMonthStarTime, mDepartid);
            }
        }).map(new Function<BaseResponse<CalendarPushCardDataBean>, String>() {
            @Override
            public String apply(BaseResponse<CalendarPushCardDataBean> response) throws Exception {
                if (response.success()) {
                    calendarPushCardDataBean = response.data;
                    gid = calendarPushCardDataBean.gid;
                }
                return "";
            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse<PushCardDetailsDataBean>>>() {
            @Override
            public ObservableSource<BaseResponse<PushCardDetailsDataBean>> apply(String s) throws Exception {
                return api.atendanceCheckinDetail(gid, currentMonthTime, mDepartid);
            }
        }).compose(RxSchedulers.<BaseResponse<PushCardDetailsDataBean>>observable())
                .compose(mView.<BaseResponse<PushCardDetailsDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PushCardDetailsDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<PushCardDetailsDataBean> response) {
                        // The view gets the summary and the detail together, and only when the
                        // detail request succeeds.
                        if (response.success()) {
                            mView.setDataList(calendarPushCardDataBean, response.data);
                        }
                    }
                });
    }

    /**
     * Re-queries the detail without repeating the department and summary steps. The parameters
     * shadow the fields of the same name, so those fields are not updated by this call.
     */
    @Override
    public void atendanceCheckinDetail(String gid, String currentMonthTime, String mDepartid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .atendanceCheckinDetail(gid, currentMonthTime, mDepartid)
                .compose(RxSchedulers.<BaseResponse<PushCardDetailsDataBean>>observable())
                .compose(mView.<BaseResponse<PushCardDetailsDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PushCardDetailsDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<PushCardDetailsDataBean> response) {
                        if (response.success()) {
                            mView.setAttendanceCheckinDetail(response.data);
                        }
                    }
                });
    }

    /**
     * This request shows no loading indicator and is not bound to the view's lifecycle. Only a
     * status of 200 with non-null data reaches the authority check.
     */
    @Override
    public void getCardReplaceAuthority() {
        XRetrofit.create(TeachApiService.class)
                .getCardReplaceAuthority()
                .compose(RxSchedulers.<BaseResponse<AuthorityBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<AuthorityBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AuthorityBean> response) {
                        if (response == null || response.status != 200) {
                            return;
                        }
                        AuthorityBean data = response.data;
                        if (data == null) {
                            return;
                        }
                        int status = data.status;
                        // An authority status of 1 opens the replacement-card application with an
                        // empty argument. Any other value shows the server's message.
                        if (status == 1) {
                            ApplyReplaceCardAty.startApplyReplaceCardAty(mView.getActivity(), "");
                        } else {
                            ToastUtil.showLogToast(mView.getActivity(), data.msg);//无权限提示
                        }
                    }
                });
    }
}

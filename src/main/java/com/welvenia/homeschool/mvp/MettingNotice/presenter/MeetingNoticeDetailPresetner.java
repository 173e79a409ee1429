/*
 * Presenter for a meeting-notice detail screen. Each method builds MyApiService with XRetrofit,
 * applies the RxSchedulers and the view's bindToLife transformers, and in onResult hides loading
 * and routes the response to the view. Only status 200 counts as success. Detail and read-list
 * lookups pass response.data to a view callback and otherwise show response.msg as a toast. Cancel
 * and attendance submissions report a boolean plus response.msg, so the view handles both
 * outcomes. Only getMeetingNoticeDetail shows the loading indicator itself, yet every callback
 * hides it.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.UI.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingNoticeDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MyApiService;

/**
 * @desc 会议通知详情
 */
public class MeetingNoticeDetailPresetner extends BasePresenter<IMeetingNoticeDetailContract.View> implements IMeetingNoticeDetailContract.Presenter {

    @Override
    public void getMeetingNoticeDetail(String id) {
        // Shown before the request; the hideLoading call in onResult is its matching step.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getMeetingNoticeDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> response) {
                        mView.hideLoading();
                        // Success is judged only by status 200. For example, status 500 falls to
                        // the toast branch with the server's msg, and the view gets no detail
                        // callback.
                        if (response != null && response.status == 200) {
                            mView.getMeetingNoticeDetailSuccess(response.data);
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void queryMeetingNoticeComfirmPeople(String id) {
        // No showLoading here, yet onResult still calls hideLoading, so it also ends an indicator
        // left by another request in flight.
        XRetrofit.create(MyApiService.class)
                .queryMeetingNoticeComfirmPeople(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<IfConfirmMeetingData>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<IfConfirmMeetingData> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.queryMeetingNoticeComfirmPeopleSuccess(response.data);
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * meetingId and delay_restore_reason are sent in that order to cancleMeetingNotice.
     */
    @Override
    public void cancleMeetingNotice( String meetingId, String delay_restore_reason) {
        XRetrofit.create(MyApiService.class)
                .cancleMeetingNotice(meetingId,delay_restore_reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            // The view learns the outcome through cancleMeetingNoticeSuccess with
                            // true or false, not through a toast, so the server message reaches it
                            // on both paths.
                            mView.cancleMeetingNoticeSuccess(true,response.msg);
                        } else {
                            mView.cancleMeetingNoticeSuccess(false,response.msg);
                        }
                    }
                });
    }

    /**
     * ifAttend is forwarded as an int unchanged. This observer uses the no-argument ResultObserver
     * constructor, unlike the (true,true) form in the first three methods.
     */
    @Override
    public void submitIfAttendMeetingNotice(String meetingId, int ifAttend, String reason) {
        XRetrofit.create(MyApiService.class)
                .submitIfAttendMeetingNotice(meetingId,ifAttend,reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new com.welvenia.basic.net.ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.submitIfAttendMeetingNoticeSuccess(true,response.msg);
                        } else {
                            mView.submitIfAttendMeetingNoticeSuccess(false,response.msg);
                        }
                    }
                });
    }

    /**
     * On status 200 the MeetingPersonReadBean goes to getmeetingReadsSuccess. Any other status
     * only shows a toast, so the view gets no callback on failure.
     */
    @Override
    public void getmeetingReads(String id) {
        XRetrofit.create(MyApiService.class)
                .getmeetingReads(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new com.welvenia.basic.net.ResultObserver<BaseResponse<MeetingPersonReadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MeetingPersonReadBean> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.getmeetingReadsSuccess(response.data);
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}

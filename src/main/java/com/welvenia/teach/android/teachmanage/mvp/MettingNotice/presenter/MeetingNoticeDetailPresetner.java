/*
 * Presenter for the meeting notice detail screen. It loads the notice, the list of people who
 * confirmed and the read list, and it cancels a notice or submits whether the user attends. Each
 * is an independent request through XRetrofit and TeachApiService whose result goes to a matching
 * view callback, so the methods need no particular call order. The three queries report failure as
 * a toast of the server message, while cancel and attend pass a success flag and the message to
 * the view.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingNoticeDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class MeetingNoticeDetailPresetner extends BasePresenter<IMeetingNoticeDetailContract.View>
        implements IMeetingNoticeDetailContract.Presenter{

    /**
     * The only method here that calls showLoading. Every result handler in this class calls
     * hideLoading, so whichever response arrives first clears an indicator opened here.
     */
    @Override
    public void getMeetingNoticeDetail(String meetingNoticeId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getMeetingNoticeDetail(meetingNoticeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.getMeetingNoticeDetailSuccess(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Fetches who has confirmed the notice. Status 200 passes IfConfirmMeetingData to the view;
     * anything else toasts the server message.
     */
    @Override
    public void queryMeetingNoticeComfirmPeople(String meetingNoticeId) {
        XRetrofit.create(TeachApiService.class)
                .queryMeetingNoticeComfirmPeople(meetingNoticeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<IfConfirmMeetingData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<IfConfirmMeetingData> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.queryMeetingNoticeComfirmPeopleSuccess(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * type and meetingId are forwarded unchanged to the cancel endpoint. The view gets true with
     * the server message on status 200 and false with it otherwise.
     */
    @Override
    public void cancleMeetingNotice(String type, String meetingId) {
        XRetrofit.create(TeachApiService.class)
                .cancleMeetingNotice(type,meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.cancleMeetingNoticeSuccess(true,response.msg);
                        } else {
                            mView.cancleMeetingNoticeSuccess(false,response.msg);
                        }
                    }
                });

    }

    /**
     * Sends the attendance answer. IsConfirm and reason go to the endpoint as given, and the view
     * receives the success flag together with the server message.
     */
    @Override
    public void submitIfAttendMeetingNotice(String notifyId, int IsConfirm, String reason) {
        XRetrofit.create(TeachApiService.class)
                .submitIfAttendMeetingNotice(notifyId,IsConfirm,reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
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
     * Loads the notice's read status as MeetingPersonReadBean for getmeetingReadsSuccess; any
     * other status toasts the server message.
     */
    @Override
    public void getmeetingReads(String meetingNoticeId) {
        XRetrofit.create(TeachApiService.class)
                .getmeetingReads(meetingNoticeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingPersonReadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MeetingPersonReadBean> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.getmeetingReadsSuccess(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}

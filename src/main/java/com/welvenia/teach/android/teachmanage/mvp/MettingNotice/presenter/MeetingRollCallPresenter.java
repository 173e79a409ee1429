/*
 * Presenter for meeting roll call. meetingRollcallDetail loads the attendee list for updateView,
 * and submitMeetingRollcall sends the marked result and calls submitSuccess once the server
 * accepts it. Both show the loading indicator before their request and hide it when a result
 * arrives; a non-200 status only toasts the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingRollCallContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitRollCallBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class MeetingRollCallPresenter extends BasePresenter<IMeetingRollCallContract.View>
        implements IMeetingRollCallContract.Preseneter{

    /**
     * Receives MeetingUsersBean, the same type ParticipantsPresenter receives, but here from the
     * roll-call detail endpoint.
     */
    @Override
    public void meetingRollcallDetail(String meetingId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .meetingRollcallDetail(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingUsersBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MeetingUsersBean> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.updateView(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });

    }

    @Override
    public void submitMeetingRollcall(SubmitRollCallBean bean) {
        mView.showLoading("");
        // The bean is wrapped by XRetrofit.getRequestBody before sending, whereas the minutes
        // submissions pass their bean straight to the service.
        XRetrofit.create(TeachApiService.class)
                .submitMeetingRollcall(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            // submitSuccess carries no data. On failure the view gets no callback,
                            // only the toast.
                            mView.submitSuccess();
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}

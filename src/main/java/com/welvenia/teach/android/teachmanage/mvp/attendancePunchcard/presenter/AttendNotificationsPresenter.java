/*
 * Reads and saves attendance notification settings. Once a response arrives, queryNotifications
 * answers through querydetails, with the bean on status 200 and null otherwise, so the view must
 * accept null. submitNotification forwards the raw status code to onsubmit without judging it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendNotificationsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AttendNotificationsPresenter extends BasePresenter<IAttendNotificationsContract.View> implements IAttendNotificationsContract.Presenter{

    @Override
    public void queryNotifications() {
        // No hideLoading call follows in this presenter, so clearing the indicator rests with the
        // view's querydetails and onsubmit handling.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).querynotification().compose(RxSchedulers.<BaseResponse<AttendNotificationDetailsBean>>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendNotificationDetailsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendNotificationDetailsBean> data) {
                        if (data != null && data.getStatus() == 200) {
                            AttendNotificationDetailsBean bean = data.getData();
                            mView.querydetails(bean);
                        }else {
                            mView.querydetails(null);
                        }
                    }

                    // onError only defers to ResultObserver, so a failed request gives the view no
                    // querydetails call.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void submitNotification(AttendNotSubmitBean bean) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).submitnotification(bean).compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // Any status, 200 or not, is passed on, leaving the view to decide what
                        // counts as success.
                        int status = data.getStatus();
                        mView.onsubmit(status);

                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}

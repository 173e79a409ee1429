/*
 * Loads attendance notification settings for a personal settings view. It uses the same
 * querynotification request and result handling as the notifications screen: the bean goes to
 * querydetails on status 200, and null goes otherwise.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendPersonalSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AttendPersonalSettingPresenter extends BasePresenter<IAttendPersonalSettingContract.View> implements IAttendPersonalSettingContract.Presenter{

    @Override
    public void queryNotifications() {
        // This presenter has no hideLoading call, so the view's querydetails handling is where
        // loading can be cleared.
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

                    // A network failure goes only to the base ResultObserver error handling, and
                    // the view receives no querydetails call.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}

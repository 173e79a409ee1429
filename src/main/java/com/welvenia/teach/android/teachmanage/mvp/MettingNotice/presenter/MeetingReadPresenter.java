/*
 * Presenter that loads the read details of one meeting. meetingRead shows the loading indicator,
 * requests the data through TeachApiService, hides the indicator when a result arrives and passes
 * MtReadDataBean to updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingReadContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class MeetingReadPresenter extends BasePresenter<IMeetingReadContract.View>
        implements IMeetingReadContract.Preseneter{

    @Override
    public void meetingRead(String meetingId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .meetingRead(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MtReadDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<MtReadDataBean> response) {
                        mView.hideLoading();
                        // Only status 200 updates the view. Any other status toasts the server
                        // message and leaves the current content as it was.
                        if (response != null && response.status == 200) {
                            mView.updateView(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}

/*
 * Submits a meeting group to the server and tells the view whether it worked: the bean is sent as
 * the request body, loading is shown before the call and hidden when a result arrives, and the
 * request is composed with the view's bindToLife transformer.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IAddMeetingGroupContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

public class AddMeetingGroupPresenter extends BasePresenter<IAddMeetingGroupContract.View> implements IAddMeetingGroupContract.Preseneter {
    @Override
    public void meetingOperationGroup(MeetingGroupDataBean meetingGroupDataBean) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .meetingOperationGroup(XRetrofit.getRequestBody(meetingGroupDataBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse baseBean) {
                        mView.hideLoading();
                        // Status 200 calls submitSuccess; any other status only shows the server's
                        // msg as a toast. A null response does nothing beyond hiding the loading
                        // view.
                        if (baseBean != null) {
                            if (baseBean.status == 200) {
                                mView.submitSuccess();
                            } else {
                                MyApp.getInstance().ShowToast(baseBean.msg);
                            }
                        }
                    }
                });
    }
}

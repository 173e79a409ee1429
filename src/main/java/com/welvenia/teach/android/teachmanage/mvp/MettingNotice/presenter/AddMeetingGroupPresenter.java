/*
 * Sends a meeting group to the server and reports the outcome to the view. The presenter shows a
 * loading indicator, posts the bean as a request body to the TeachApiService endpoint, runs the
 * call through RxSchedulers and the view's lifecycle binding, then hides the indicator and either
 * signals success or toasts the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IAddMeetingGroupContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AddMeetingGroupPresenter extends BasePresenter<IAddMeetingGroupContract.View> implements IAddMeetingGroupContract.Preseneter  {
    @Override
    public void meetingOperationGroup(MeetingGroupDataBean data) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .meetingOperationGroup(XRetrofit.getRequestBody(data))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // A status of 200 counts as success; any other status shows the response
                        // message as a toast instead of calling submitSuccess.
                        if(data!=null&&data.status==200){
                            mView.submitSuccess();
                        }else {
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }
}

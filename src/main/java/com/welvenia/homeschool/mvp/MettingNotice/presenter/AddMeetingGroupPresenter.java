/*
 * Submits a meeting group operation to the server and tells the view the outcome.
 * meetingOperationGroup shows a loading indicator and turns the bean into a request body with
 * XRetrofit.getRequestBody. It passes the call through RxSchedulers.observable() and the view's
 * bindToLife() transformer, then subscribes with a ResultObserver. That observer's onResult hides
 * the loading indicator, then calls submitSuccess when the status is 200 or shows the server's msg
 * as a toast.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IAddMeetingGroupContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingGroupDataBean;
import com.welvenia.homeschool.mvp.MyApiService;

public class AddMeetingGroupPresenter extends BasePresenter<IAddMeetingGroupContract.View> implements IAddMeetingGroupContract.Preseneter {

    @Override
    public void meetingOperationGroup(MeetingGroupDataBean bean) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .meetingOperationGroup(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse apiResult) {
                        mView.hideLoading();
                        // A null response only hides the loading indicator; the view gets neither
                        // submitSuccess nor a toast.
                        if (apiResult != null) {
                            // Only a status of exactly 200 counts as success, so a reply with
                            // status 201 would show its msg as a toast.
                            if (apiResult.status == 200) {
                                mView.submitSuccess();
                            }
                            else {
                                MyApplication.getInstance().ShowToast(apiResult.msg);
                            }
                        }

                    }
                });
    }
}

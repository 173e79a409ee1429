/*
 * Presenter for a meeting roll call. meetingRollcallDetail loads a MeetingUsersBean for a meeting
 * id, and submitMeetingRollcall posts a SubmitRollCallBean. Both show loading, send the request
 * through XRetrofit with the RxSchedulers and bindToLife transformers, and hide loading in
 * onResult. Status 200 leads to updateView or submitSuccess; any other status shows response.msg
 * as a toast.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingRollCallContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitRollCallBean;
import com.welvenia.homeschool.mvp.MyApiService;

public class MeetingRollCallPresenter extends BasePresenter<IMeetingRollCallContract.View> implements IMeetingRollCallContract.Preseneter {


    @Override
    public void meetingRollcallDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                 .meetingRollcallDetail(id)
                 .compose(RxSchedulers.observable())
                 .compose(mView.bindToLife())
                 .subscribe(new com.welvenia.basic.net.ResultObserver<BaseResponse<MeetingUsersBean>>() {
                     @Override
                     protected void onResult(BaseResponse<MeetingUsersBean> response) {
                         mView.hideLoading();
                         if (response != null && response.status == 200) {
                             // On status 200 the loaded bean goes to updateView unchanged;
                             // failures never reach the view except as a toast.
                             mView.updateView(response.data);
                         } else {
                             MyApplication.getInstance().ShowToast(response.msg);
                         }
                     }
                 });
    }

    @Override
    public void submitMeetingRollcall(SubmitRollCallBean bean) {
        mView.showLoading("");
        // The bean is converted by XRetrofit.getRequestBody, so it travels as one request body
        // rather than as separate parameters.
        XRetrofit.create(MyApiService.class)
                 .submitMeetingRollcall(XRetrofit.getRequestBody(bean))
                 .compose(RxSchedulers.observable())
                 .compose(mView.bindToLife())
                 .subscribe(new com.welvenia.basic.net.ResultObserver<BaseResponse>() {
                     @Override
                     protected void onResult(BaseResponse response) {
                         mView.hideLoading();
                         if (response != null && response.status == 200) {
                             // submitSuccess takes no arguments, so the server's msg is not passed
                             // on after a successful submission.
                             mView.submitSuccess();
                         } else {
                             MyApplication.getInstance().ShowToast(response.msg);
                         }
                     }
                 });
    }
}

/*
 * Fetches the people attending one meeting and hands that list to the view.
 * getAttendMeetingPersonnels shows a loading indicator and requests the list by meetingId. It
 * composes the same scheduler and bindToLife transformers, then subscribes with a ResultObserver
 * built with two true flags. That observer's onResult hides the loading indicator, passes data to
 * getAttendMeetingPersonnelsSuccess when the status is 200, and otherwise shows the server's msg
 * as a toast.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.AttendMeetingPersonlContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;
import com.welvenia.homeschool.mvp.MyApiService;

import java.util.List;

public class AttendMeetingPersonPresenter extends BasePresenter<AttendMeetingPersonlContract.View> implements AttendMeetingPersonlContract.Presenter {

    @Override
    public void getAttendMeetingPersonnels(String meetingId) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getAttendMeetingPersonnels(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<AttendMeetingPersonnelBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<AttendMeetingPersonnelBean>> apiResult) {
                        mView.hideLoading();
                        // A null response stops after hiding the loading indicator, so the view
                        // gets no list callback and no message.
                        if (apiResult != null) {
                            if (apiResult.status == 200) {
                                // data is passed on as received with no null or empty check, so
                                // the view's success method has to cope with a null or empty list.
                                mView.getAttendMeetingPersonnelsSuccess(apiResult.data);
                            }
                            else {
                                MyApplication.getInstance().ShowToast(apiResult.msg);
                            }
                        }

                    }
                });
    }
}

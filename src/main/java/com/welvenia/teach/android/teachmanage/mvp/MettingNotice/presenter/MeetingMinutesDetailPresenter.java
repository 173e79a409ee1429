/*
 * Fetches meeting minutes and read-status data, through plain calls and their Parent-named
 * variants. Both summary calls feed the same setMeetingSummary with the same bean type.
 * getMeetingRead parses a raw body itself and passes the whole parsed object, while
 * getParentMtRead reads a typed BaseResponse and passes only its data. Only getParentMtRead toasts
 * on a non-200 status; the others drop such a response without telling the user.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingMinutesDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import okhttp3.ResponseBody;

public class MeetingMinutesDetailPresenter extends BasePresenter<IMeetingMinutesDetailContract.View> implements IMeetingMinutesDetailContract.Presenter {


    @Override
    public void getMeetingSummary(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getMeetingSumaryDetail(id).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<MeetingMinutesDataBean>>(true,true){
            @Override
            protected void onResult(BaseResponse<MeetingMinutesDataBean> result) {
                // hideLoading runs before the status check, so the indicator clears even when a
                // non-200 response leaves the summary unset.
                mView.hideLoading();
                if(result!=null&&result.status==200){
                    MeetingMinutesDataBean meetingMinutesBean=result.data;
                    mView.setMeetingSummary(meetingMinutesBean);
                }
            }
        });
    }

    @Override
    public void getMeetingRead(String id) {
        // This read query shows no loading indicator, unlike the other three requests in this
        // class.
        XRetrofit.create(TeachApiService.class).getMeetingRead(id)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>(true,true) {
            @Override
            protected void onResult(ResponseBody result) {

                // The body is read as a string and mapped by Gson onto MeetingIfRead, whose own
                // status must be 200 before setMeetingRead is called.
                String result2= XRetrofit.getResponseBodyString(result);
                MeetingIfRead meetingIfRead= GsonUtil.getInstance().fromJson(result2,MeetingIfRead.class);
                if(meetingIfRead.getStatus()==200){
                    mView.setMeetingRead(meetingIfRead);
                }
            }

            @Override
            public void onError(Throwable e) {
                // This override adds nothing beyond ResultObserver's own error handling.
                super.onError(e);
            }
        });
    }

    @Override
    public void getParentMtSummary(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getParentMeetingSummary(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<MeetingMinutesDataBean>>(true,true) {
            @Override
            protected void onResult(BaseResponse<MeetingMinutesDataBean> result) {
                mView.hideLoading();
                if (result!=null && result.status==200){
                    MeetingMinutesDataBean dataBean=result.data;
                    // The parent summary uses the same bean and the same view method as
                    // getMeetingSummary; only the endpoint differs.
                    mView.setMeetingSummary(dataBean);
                }
            }
        });
    }
    @Override
    public void getParentMtRead(String id) {
        mView.showLoading("");
        // Unlike getMeetingRead, this uses the typed BaseResponse path, so the status is checked
        // on the wrapper rather than inside MeetingIfRead.
        XRetrofit.create(TeachApiService.class).getPartentRead(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<MeetingIfRead>>(true,true) {
            @Override
            protected void onResult(BaseResponse<MeetingIfRead> result) {
                mView.hideLoading();
                if (result!=null && result.status==200){
                    MeetingIfRead dataBean=result.data;
                    mView.setParentMtRead(dataBean);
                } else {
                    // A non-200 response shows the server's msg, and no other call in this class
                    // does so.
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }
        });
    }

}

/*
 * Fetches meeting minutes and read status for two audiences. getMeetingSummary and getMeetingRead
 * use one set of endpoints, and getParentMtSummary and getParentMtRead use the parent-side
 * endpoints. Both summary calls feed the same setMeetingSummary, while the two read calls go to
 * separate view methods. Each request runs through RxSchedulers and the view's bindToLife
 * transformer, and status 200 marks success. Failure handling differs by call: only
 * getParentMtRead toasts the server msg, and the other three update nothing and show nothing.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingMinutesDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.homeschool.mvp.MyApiService;

import okhttp3.ResponseBody;

public class MeetingMinutesDetailPresenter extends BasePresenter<IMeetingMinutesDetailContract.View> implements IMeetingMinutesDetailContract.Presenter {

    @Override
    public void getMeetingSummary(String meetingSumaryId) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getMeetingSumaryDetail(meetingSumaryId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingMinutesDataBean>>(true,true) {

                    @Override
                    protected void onResult(BaseResponse<MeetingMinutesDataBean> response) {
                        mView.hideLoading();
                        // On a non-200 status the loading indicator is still hidden, but the view
                        // keeps whatever summary it showed before.
                        if(response != null && response.status == 200){
                            MeetingMinutesDataBean d = response.data;
                            mView.setMeetingSummary(d);
                        }

                    }
                });

    }

    @Override
    public void getMeetingRead(String meetingId) {
        XRetrofit.create(MyApiService.class)
                .getMeetingRead(meetingId)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String json = XRetrofit.getResponseBodyString(responseBody);
                        MeetingIfRead bean = GsonUtil.getInstance().fromJson(json,MeetingIfRead.class);
                        if(bean.getStatus() == 200){
                            mView.setMeetingRead(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base observer's error handling runs; setMeetingRead is not
                        // called on failure.
                        super.onError(t);
                    }
                });

    }

    @Override
    public void getParentMtSummary(String meetingSumaryId) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getParentMeetingSummary(meetingSumaryId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingMinutesDataBean>>(true,true) {

                    @Override
                    protected void onResult(BaseResponse<MeetingMinutesDataBean> response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            MeetingMinutesDataBean d = response.data;
                            mView.setMeetingSummary(d);
                        }

                    }
                });
    }

    @Override
    public void getParentMtRead(String meetingId) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getPartentRead(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new  ResultObserver<BaseResponse<MeetingIfRead>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingIfRead> response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            mView.setParentMtRead(response.data);
                        }else{
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}

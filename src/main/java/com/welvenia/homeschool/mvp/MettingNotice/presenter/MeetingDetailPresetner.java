/*
 * Drives the meeting detail screen. Each method builds a MyApiService call through XRetrofit, runs
 * it with an RxSchedulers transformer and the view's bindToLife transformer, and passes the
 * outcome back to the view. The presenter holds no state beyond the inherited mView. Status 200
 * means success in every call: the detail load shows a toast otherwise, cancel and attend report
 * true or false with the server message, and the confirm-people query drops any other status
 * without feedback.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MyApiService;

import java.util.Map;

import okhttp3.ResponseBody;

public class MeetingDetailPresetner extends BasePresenter<IMeetingDetailContract.View> implements IMeetingDetailContract.Presenter {

    @Override
    public void getMeetingDetail(String meetingId) {
        // The loading indicator opened here is closed in onResult on both the success branch and
        // the non-200 branch.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                    .getMeetingDetail(meetingId)
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true,true) {
                        @Override
                        protected void onResult(BaseResponse<MeetingDetailData> response) {
                            mView.hideLoading();
                            // Only status 200 counts as success; any other status sends the
                            // server's msg to a toast instead of updating the view.
                            if(response != null && response.status == 200){
                                MeetingDetailData d = response.data;
                                mView.setMeetingDetail(d);

                            }else{
                                MyApplication.getInstance().ShowToast(response.msg);
                            }
                        }
                    });
    }

    @Override
    public void selectMeetingComfirmPeople(String meetingId) {
        XRetrofit.create(MyApiService.class)
                .selectMeetingComfirmPeople(meetingId)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String json = XRetrofit.getResponseBodyString(responseBody);
                        // Gson maps the whole JSON body, status included, into
                        // IfConfirmMeetingData, which is why the status is read from the bean.
                        IfConfirmMeetingData bean = GsonUtil.getInstance().fromJson(json, IfConfirmMeetingData.class);
                        // A non-200 status is ignored without feedback, and the view's confirm
                        // list stays as it was.
                        if(bean.getStatus() == 200){
                            mView.setNeedConfirmList(bean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base observer's error handling runs; the view gets no callback
                        // on failure.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void cancleMeeting(String meetingId, String reason) {
        XRetrofit.create(MyApiService.class)
                .cancleMeeting(meetingId,reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            // Both outcomes go to cancleCallBack with the server message, so the
                            // view decides what to do with a true or false result.
                            mView.cancleCallBack(true,response.msg);
                        }else{
                            mView.cancleCallBack(false,response.msg);
                        }
                    }
                });
    }

    @Override
    public void submitIfAttend(Map<String, Object> map) {
        XRetrofit.create(MyApiService.class)
                .submitIfAttendMeeting(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if(response != null && response.status == 200){
                            // The map is passed to submitIfAttendMeeting unchanged, so the caller
                            // must supply every field the endpoint expects.
                            mView.submitAttendCallBack(true,response.msg);
                        }else{
                            mView.submitAttendCallBack(false,response.msg);
                        }
                    }
                });
    }
}

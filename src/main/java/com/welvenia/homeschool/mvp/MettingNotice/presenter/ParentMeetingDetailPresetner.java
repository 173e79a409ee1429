/*
 * Parent-side presenter for a home-school meeting. It loads the meeting detail, loads the people
 * who need to confirm, cancels the meeting with a reason, and submits whether the parent attends.
 * Every method builds MyApiService via XRetrofit, applies RxSchedulers and the view's bindToLife
 * transformer, and hides loading when a result arrives. Status 200 is the only success. Detail and
 * confirm-list failures show response.msg as a toast, while cancel and attendance report a boolean
 * plus msg through cancleCallBack and submitAttendCallBack. Only getMeetingDetail shows loading
 * itself.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IParentMeetingDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.ParentConfirmMeetingPep;
import com.welvenia.homeschool.mvp.MyApiService;

import java.util.Map;

/**
 * @desc 家长端 查看 家校会
 */
public class ParentMeetingDetailPresetner extends BasePresenter<IParentMeetingDetailContract.View> implements IParentMeetingDetailContract.Presenter {
    @Override
    public void getMeetingDetail(String meetingId) {

        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getParentMeetingDetail(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true,true){
                    @Override
                    protected void onResult(BaseResponse<MeetingDetailData> baseResponse) {
                        mView.hideLoading();
                        if (null != baseResponse &&
                                baseResponse.status == 200){

                            // The MeetingDetailData is handed to setMeetingDetail as received,
                            // with no transformation.
                            MeetingDetailData meeting = baseResponse.data;
                            mView.setMeetingDetail(meeting);

                        }else{
                            MyApplication.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void selectMeetingComfirmPeople(String meetingId) {

        // Runs without its own showLoading, but onResult still hides loading. It therefore also
        // ends an indicator started by getMeetingDetail if both requests are in flight.
        XRetrofit.create(MyApiService.class)
                .getParentMeetingComfirmPeople(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentConfirmMeetingPep>>(true,true){
                    @Override
                    protected void onResult(BaseResponse<ParentConfirmMeetingPep> baseResponse) {
                        mView.hideLoading();
                        if (null != baseResponse &&
                                baseResponse.status == 200){

                            ParentConfirmMeetingPep  data = baseResponse.data;
                            mView.setNeedConfirmList(data);

                        }else{
                            MyApplication.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void cancleMeeting(String meetingId, String cancleReason) {

        // meetingId and cancleReason are passed to cancleParentMeeting in that order.
        XRetrofit.create(MyApiService.class)
                .cancleParentMeeting(meetingId,cancleReason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            // Both branches call cancleCallBack, with true only for status 200, so
                            // the view always receives the server message.
                            mView.cancleCallBack(true,response.msg);
                        } else {
                            mView.cancleCallBack(false,response.msg);
                        }
                    }
                });
    }

    @Override
    public void submitIfAttend(Map<String, Object> map) {

        // The map goes straight to submitParentAttendMeeting, so the caller decides its keys and
        // values. Nothing here checks or adds entries.
        XRetrofit.create(MyApiService.class)
                .submitParentAttendMeeting(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.submitAttendCallBack(true,response.msg);
                        } else {
                            mView.submitAttendCallBack(false,response.msg);
                        }
                    }
                });
    }


}

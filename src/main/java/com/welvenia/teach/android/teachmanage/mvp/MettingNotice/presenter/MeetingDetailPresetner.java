/*
 * Drives the meeting detail screen: loading the meeting, listing who still has to confirm,
 * cancelling the meeting and submitting whether the user attends. Every call goes through
 * XRetrofit with TeachApiService, is composed with the view's bindToLife transformer, and reports
 * back through its own method on mView. Only getMeetingDetail shows a loading indicator; every
 * method except selectMeetingComfirmPeople hides one in onResult, so cancleMeeting and
 * submitIfAttend hide it without showing it themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.Map;

import okhttp3.ResponseBody;

public class MeetingDetailPresetner extends BasePresenter<IMeetingDetailContract.View> implements IMeetingDetailContract.Presenter {
    @Override
    public void getMeetingDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getMeetingDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<MeetingDetailData>>(true,true){

            @Override
            protected void onResult(BaseResponse<MeetingDetailData> result) {
                // The indicator is hidden first, so it goes away whether the detail is shown or
                // the toast appears.
                mView.hideLoading();
                // A status of 200 passes result.data straight to setMeetingDetail; anything else
                // surfaces the server's msg as a toast.
                if (result!=null && result.status==200){
                    MeetingDetailData meetingDetailBean=result.data;
                    mView.setMeetingDetail(meetingDetailBean);
                }else{
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }
        });
    }

    @Override
    public void selectMeetingComfirmPeople(String id) {
        // No loading indicator is shown or hidden for this lookup.
        XRetrofit.create(TeachApiService.class).selectMeetingComfirmPeople(id)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>(true,true){
            @Override
            protected void onResult(ResponseBody result) {
                // The raw body is parsed by hand into IfConfirmMeetingData, whose own status gates
                // delivery; a non-200 status leaves the view untouched.
                String result2=XRetrofit.getResponseBodyString(result);
                IfConfirmMeetingData ifConfirmMeetingBeen= GsonUtil.getInstance().fromJson(result2,IfConfirmMeetingData.class);
                if(ifConfirmMeetingBeen.getStatus()==200){
                    mView.setNeedConfirmList(ifConfirmMeetingBeen);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void cancleMeeting(String id, String reason) {
        XRetrofit.create(TeachApiService.class).cancleMeeting(id,reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>(true,true){

            @Override
            protected void onResult(BaseResponse result) {
                mView.hideLoading();
                // Both outcomes call cancleCallBack with the server's msg, so the view chooses the
                // wording; the boolean is true only for status 200.
                if (result!=null && result.status==200){
                    mView.cancleCallBack(true,result.msg);
                }else{
                    mView.cancleCallBack(false,result.msg);
                }
            }
        });
    }

    @Override
    public void submitIfAttend(Map<String, Object> params) {

        // The map built by the caller is passed unchanged as the request parameters.
        XRetrofit.create(TeachApiService.class).submitIfAttendMeeting(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>(){

            @Override
            protected void onResult(BaseResponse result) {
                mView.hideLoading();
                if (result!=null && result.status==200){
                    // As with cancleMeeting, success and failure share one callback and differ
                    // only in the flag, true for status 200.
                    mView.submitAttendCallBack(true,result.msg);
                }else{
                    mView.submitAttendCallBack(false,result.msg);
                }
            }
        });
    }
}

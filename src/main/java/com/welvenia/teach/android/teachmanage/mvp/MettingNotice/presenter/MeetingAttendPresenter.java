/*
 * Sends the two attendance requests for a meeting and hands their results to the attached view,
 * mView, inherited from BasePresenter. meetingAttendConfirm reads a typed BaseResponse, while
 * queryMeetingSigeMore takes the raw body and parses the JSON itself. Both show the loading
 * indicator before the request and hide it in onResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingAttendContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import okhttp3.ResponseBody;

public class MeetingAttendPresenter extends BasePresenter<IMeetingAttendContract.View> implements IMeetingAttendContract.Preseneter {
    @Override
    public void meetingAttendConfirm(String id) {
        // The loading indicator shown here is hidden only inside onResult, after either the view
        // update or the toast has run.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).meetingAttendConfirm(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<MtAttendDataBean>>(true,true){

            @Override
            protected void onResult(BaseResponse<MtAttendDataBean> result) {
                if (result!=null && result.status==200){//是否确认出席成功
                    // Only a status of 200 delivers result.data to updateView; any other status,
                    // say 500, shows the server's msg as a toast instead.
                    mView.updateView(result.data);
                }else{
                    MyApp.getInstance().ShowToast(result.msg);
                }
                mView.hideLoading();
            }
        });
    }

    @Override
    public void queryMeetingSigeMore(String id) {
        // This shows the loading indicator, which onResult hides.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).selectMeetingComfirmPeople(id)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>(true,true){
            @Override
            protected void onResult(ResponseBody result) {
                // Unlike meetingAttendConfirm, the indicator is hidden before parsing rather than
                // after the view is updated.
                mView.hideLoading();
                // The body is not wrapped in BaseResponse, so it is read as a string, mapped by
                // Gson onto IfConfirmMeetingData, and that object's own status field decides
                // success.
                String result2=XRetrofit.getResponseBodyString(result);
                IfConfirmMeetingData ifConfirmMeetingBeen= GsonUtil.getInstance().fromJson(result2,IfConfirmMeetingData.class);
                // A parsed status other than 200 is dropped with no toast, unlike the typed call
                // above.
                if(ifConfirmMeetingBeen.getStatus()==200){
                    mView.setMeetingSigeData(ifConfirmMeetingBeen);
                }
            }

            @Override
            public void onError(Throwable e) {
                // This override adds nothing beyond ResultObserver's own error handling.
                super.onError(e);
            }
        });
    }
}

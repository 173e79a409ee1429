/*
 * Drives a meeting attendance screen. meetingAttendConfirm sends a confirmation for a meeting and
 * hands the returned attendance data to the view, while queryMeetingSigeMore fetches the
 * confirmation list. Both show the loading indicator before the request and hide it in their
 * result handler, and both pass through XRetrofit, RxSchedulers and the view's lifecycle binding.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingAttendContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.homeschool.mvp.MyApiService;

import okhttp3.ResponseBody;

public class MeetingAttendPresenter extends BasePresenter<IMeetingAttendContract.View> implements IMeetingAttendContract.Preseneter {
    /**
     * A status other than 200 shows the server message as a toast instead of updating the view;
     * the indicator is hidden after either branch.
     */
    @Override
    public void meetingAttendConfirm(String meetingId) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).meetingAttendConfirm(meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MtAttendDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<MtAttendDataBean> data) {
                        if (data != null && data.status == 200) {
                            mView.updateView(data.data);
                        } else {
                            MyApplication.getInstance().ShowToast(data.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The raw body is parsed with GsonUtil into IfConfirmMeetingData, and only status 200 reaches
     * setMeetingSigeData.
     */
    @Override
    public void queryMeetingSigeMore(String id) {
        // This shows the loading indicator, which the result path hides.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).selectMeetingComfirmPeople(id).compose(RxSchedulers.observable2())
                .compose(mView.bindToLife()).subscribe(new ResultObserver<ResponseBody>(true, true) {
            @Override
            protected void onResult(ResponseBody body) {
                mView.hideLoading();
                String json = XRetrofit.getResponseBodyString(body);
                IfConfirmMeetingData data = GsonUtil.getInstance().fromJson(json, IfConfirmMeetingData.class);
                if (data.getStatus() == 200) {
                    mView.setMeetingSigeData(data);
                }
            }
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

/*
 * Fetches the people attending a meeting and hands the list to the view. Given a meeting id, the
 * presenter shows a loading indicator, requests the personnel list from TeachApiService, runs it
 * through RxSchedulers and the view's lifecycle binding, then hides the indicator and passes the
 * list on or toasts the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.AttendMeetingPersonlContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class AttendMeetingPersonPresenter extends BasePresenter<AttendMeetingPersonlContract.View>
        implements AttendMeetingPersonlContract.Presenter {

    @Override
    public void getAttendMeetingPersonnels(String meetingId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getAttendMeetingPersonnels(meetingId)
                .compose(RxSchedulers.<BaseResponse<List<AttendMeetingPersonnelBean>>>observable())
                .compose(mView.<BaseResponse<List<AttendMeetingPersonnelBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<AttendMeetingPersonnelBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<AttendMeetingPersonnelBean>> data) {
                        mView.hideLoading();
                        if(data!=null&&data.status==200){
                            // Only a 200 status hands data.data, the list itself, to the view,
                            // unfiltered.
                            mView.getAttendMeetingPersonnelsSuccess(data.data);
                        }else{
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

}

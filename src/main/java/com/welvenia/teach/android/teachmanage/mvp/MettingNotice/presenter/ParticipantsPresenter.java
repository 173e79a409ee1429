/*
 * Presenter that loads a meeting's participant list, choosing one of two endpoints by type and
 * handing the result to updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IParticipantsContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class ParticipantsPresenter extends BasePresenter<IParticipantsContract.View>
        implements IParticipantsContract.Preseneter{

    /**
     * type picks the relative path: 1 reads selectmeetingusers and 2 reads selectmeetinglastusers.
     * The chosen path goes as url, with meetingId, to the same service method, so both lists must
     * decode as MeetingUsersBean.
     */
    @Override
    public void meetingAttendLastUsers(String meetingId,int type) {
        // Any other type keeps this initial value, and the request is still sent with it.
        String url = "";
        if (type==1){
            url = "educiotfamily/f/work/selectmeetingusers";
        }else if (type==2){
            url = "educiotfamily/f/work/selectmeetinglastusers";
        }
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .meetingAttendLastUsers(url,meetingId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MeetingUsersBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<MeetingUsersBean> response) {
                        // The indicator is hidden before the status check. Status 200 updates the
                        // view; otherwise the server message is toasted.
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.updateView(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}

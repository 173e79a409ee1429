/*
 * Loads a meeting's participant list for an id, choosing between the meeting-users and last-users
 * endpoint paths by type. The chosen path and the id are passed to meetingAttendLastUsers, which
 * takes the path as an argument. The result goes through RxSchedulers and the view's bindToLife
 * transformer. On status 200 the MeetingUsersBean goes to updateView.
 */
package com.welvenia.homeschool.mvp.MettingNotice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MettingNotice.IParticipantsContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.homeschool.mvp.MyApiService;

/**
 * Loads participant lists, picking the endpoint path from type.
 */
public class ParticipantsPresenter extends BasePresenter<IParticipantsContract.View> implements IParticipantsContract.Preseneter {
    @Override
    public void meetingAttendLastUsers(String id, int type) {
        //1 表示 参会人员   2 本次 自动记录参会人员
        String http = "";
        // Any type other than 1 or 2 leaves http empty, and the request is still sent with
        // that empty path.
        if (type == 1) {
            // For example, type 1 requests educiotfamily/f/work/selectmeetingusers and type 2
            // requests the selectmeetinglastusers path.
            http = "educiotfamily/f/work/selectmeetingusers";
        } else if (type == 2) {
            http = "educiotfamily/f/work/selectmeetinglastusers";
        }

        // Loading is shown after the path is chosen and hidden in onResult once the server
        // answers.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                 .meetingAttendLastUsers(http, id)
                 .compose(RxSchedulers.observable())
                 .compose(mView.bindToLife())
                 .subscribe(new ResultObserver<BaseResponse<MeetingUsersBean>>(true,true) {
                     @Override
                     protected void onResult(BaseResponse<MeetingUsersBean> response) {
                         mView.hideLoading();
                         if (response != null && response.status == 200) {
                             mView.updateView(response.data);
                         } else if (response != null) {
                             MyApplication.getInstance().ShowToast(response.msg);
                         }
                     }
                 });
    }
}

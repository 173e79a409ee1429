/*
 * Sends appoint and cancel requests for committee members and reports success to the view through
 * appointResult: true after an appointment, false after a cancellation. Each request comes from
 * the MyApiService Retrofit interface and goes through RxSchedulers.observable() and the view's
 * bindToLife before subscribing. A failed appointment shows the server message as a toast, while a
 * failed cancellation produces no visible response.
 */
package com.welvenia.homeschool.mvp.familyCommittee.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyCommittee.IAppointCommitteePresenter;

public class AppointCommitteePresenter extends BasePresenter<IAppointCommitteePresenter.View> implements IAppointCommitteePresenter.Presenter {


    /**
     * <p>描述：任命成员</p>
     */
    @Override
    public void appointCommittee(String appointID, String pid, String relationId, int type, String sid) {
        // All five arguments are forwarded unchanged; the view supplies the contact's fid, the
        // position's pid, relationId, type and the student sid.
        XRetrofit.create(MyApiService.class).appointCommittee(appointID, pid, relationId, type, sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // Only status 200 counts as success; any other status leaves the dialog's
                        // form on screen.
                        if (result.status == 200) {
                            mView.appointResult(true);
                        } else {
                            MyApplication.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }


    /**
     * <p>描述：取消任命成员</p>
     */
    @Override
    public void cancelCommittee(String gid) {
        XRetrofit.create(MyApiService.class).cancelCommittee(gid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // Non-200 responses are dropped here, so the user gets no message when a
                        // cancellation fails.
                        if (result.status == 200) {
                            mView.appointResult(false);
                        }
                    }
                });
    }
}

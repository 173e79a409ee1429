/*
 * Asks the server, through the check-in shifts endpoint, for the given user's attendance data and
 * passes only its role type to the view. A status other than 200 or a missing body updates
 * nothing, so the view keeps whatever role state it already had.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMainSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AttendanceMainSettingPresenter extends BasePresenter<IMainSettingContract.View> implements IMainSettingContract.Presenter {

    @Override
    public void getUserRole(String userId) {
        XRetrofit.create(TeachApiService.class).atendanceCheckinGetShits(userId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendancePushCardData>>() {

                    @Override
                    protected void onResult(BaseResponse<AttendancePushCardData> baseResult) {

                        // Only status 200 is handled; any other status is dropped with no toast
                        // and no view callback.
                        if (baseResult.status == 200){

                            AttendancePushCardData data = baseResult.data;
                            // A null body is skipped instead of being passed on, so updateView is
                            // only called with a role read from returned data.
                            if (data != null) {
                                mView.updateView(data.roletype);
                            }



                        }
                    }
                });
    }
}

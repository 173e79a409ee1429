/*
 * Loads the attendee confirmation data for one review. It shows loading, calls reviewConfirmList,
 * runs the call on the RxSchedulers scheduler, and ties it to the view through bindToLife. On
 * status 200 it passes the data to updateView; any other status shows the server message as a
 * toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.IAttendUserContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AttendDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AttendUserPresenter extends BasePresenter<IAttendUserContract.View> implements IAttendUserContract.Preseneter {
    @Override
    public void reviewConfirmList(String reviewId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).reviewConfirmList(reviewId)
                .compose(RxSchedulers.<BaseResponse<AttendDataBean>>observable())
                .compose(mView.<BaseResponse<AttendDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendDataBean> baseResponse) {
                        // Only status 200 counts as success; the data is then passed on even if it
                        // is null.
                        if(baseResponse.status==200){
                            mView.updateView(baseResponse.data);
                        }else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        // Runs after both branches, so loading ends whether the call succeeded or
                        // not.
                        mView.hideLoading();
                    }
                });
    }
}

/*
 * Submits an automatic-punch settings bean to the server and reports the outcome to the view. The
 * loading indicator goes up before the request and comes down when a result arrives. A status of
 * 200 is passed to the view's success callback. Any other status shows a toast with the server's
 * message.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceAutoCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAutoCardBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AttendanceAutoCardPresenter extends BasePresenter<IAttendanceAutoCardContract.View> implements IAttendanceAutoCardContract.Presenter {

    @Override
    public void submitDate(AttendanceAutoCardBean autoCardBean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).submitAutoCard(autoCardBean)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.submitInfoSuccess(response);
                        } else {
                            // When the server sends no message, the toast falls back to the
                            // network-error string, which is resolved through the current
                            // activity.
                            if (TextUtils.isEmpty(response.msg)) {
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            } else {
                                MyApp.getInstance().ShowToast(response.msg);
                            }
                        }
                    }
                });
    }
}

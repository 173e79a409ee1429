/*
 * Loads one shift's detail, deletes a shift and submits an edited shift bean, each through its own
 * server call. Detail is forwarded only on status 200. A delete either reports success or logs the
 * response and shows its message as a toast. A submit hands every response to the view's callback
 * unchanged and reports request errors to the view as a message.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IModifyShiftContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class IModifyShiftPresenter extends BasePresenter<IModifyShiftContract.View> implements IModifyShiftContract.Presenter {
    @Override
    public void getShiftDetail(String shiftId) {
        XRetrofit.create(TeachApiService.class).getShiftDetail(shiftId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ShiftDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ShiftDetailBean> baseResult) {
                        // Other statuses are dropped, so the view gets neither detail nor an error
                        // for them.
                        if (baseResult != null && baseResult.status== 200) {
                            ShiftDetailBean result = baseResult.data;
                            mView.setShiftDetail(result);
                        }
                    }
                });
    }

    @Override
    public void deleteShift(String shiftId) {
        XRetrofit.create(TeachApiService.class).deleteShift(shiftId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResult) {
                        // Only status 200 counts as a deleted shift; any other status leaves the
                        // view's state as it was.
                        if (baseResult != null && baseResult.status == 200 ){
                            mView.deleteSuccess();
                        } else {
                            // The whole response is logged before its message is shown to the
                            // user.
                            YLWLog.d(baseResult.toString());
                            MyApp.getInstance().ShowToast(baseResult.msg);
                        }
                    }
                });
    }

    @Override
    public void submitShift(ShiftDetailBean bean) {
        // The bean is sent as the request body; the presenter does not check any of its fields.
        XRetrofit.create(TeachApiService.class).submitShift(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResult) {
                        // No status check happens here, so the view decides what the response
                        // means.
                        mView.callback(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handling runs first; the view then gets only the exception
                        // message, which may be null.
                        mView.errorCallback(e.getMessage());
                    }
                });
    }
}

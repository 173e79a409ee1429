/*
 * Sends a scanned login code to the server with scanCheckCode(2, code, next) and reacts to the
 * result on the view. On success the view gets next back through setData. On failure with next
 * equal to 1 the activity closes; with any other next, a toast explains the failure.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.IScanLoginConfirmContract;

public class ScanLoginConfirmPresenter extends BasePresenter<IScanLoginConfirmContract.View> implements IScanLoginConfirmContract.Presenter {
    @Override
    public void scanCheckCode(String code, int next) {
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .scanCheckCode(2, code, next)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse httpResult) {
                        if (httpResult.success()) {
                            mView.setData(next);
                        } else {
                            // When next is 1, any failure closes the screen without a toast.
                            if(next == 1) {
                                mView.getActivity().finish();
                                return ;
                            }
                            // Four status codes map to fixed string resources. Any other status,
                            // such as one outside 11008 to 11011, shows the server's own msg
                            // instead.
                            String msg = "";
                            if (httpResult.status == 11008) {
                                msg = mView.getActivity().getString(R.string.str_not_support_student_login);
                            } else if (httpResult.status == 11009) {
                                msg = mView.getActivity().getString(R.string.str_not_support_patriarch_login);
                            } else if (httpResult.status == 11010) {
                                msg = mView.getActivity().getString(R.string.str_not_support_cross_school_login);
                            } else if (httpResult.status == 11011) {
                                msg = mView.getActivity().getString(R.string.str_qr_past_due_rebuild);
                            }
                            ToastUtil.showLogToast(mView.getActivity(), TextUtils.isEmpty(msg) ? httpResult.msg : msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors close the screen only when next is 1; otherwise the
                        // screen stays open after ResultObserver's handling.
                        if(next == 1) mView.getActivity().finish();
                    }
                });
    }
}

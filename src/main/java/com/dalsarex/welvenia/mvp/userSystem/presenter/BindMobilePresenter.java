/*
 * Drives a phone-binding screen: it checks the format of a mobile number, requests a verification
 * code and submits the number with that code to bind it. getVerifyCode and bindingPhone both send
 * requests through the XRetrofit API service with the scheduler and view-lifecycle transformers
 * applied, and both treat response status 200 as success. Only bindingPhone shows and hides a
 * loading message. getVerifyCode reports failures as a toast through MyApp instead of through the
 * view.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.IBindMobileContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.VerCodeDataBean;

public class BindMobilePresenter extends BasePresenter<IBindMobileContract.View> implements IBindMobileContract.Presenter {
    @Override
    public boolean isMobileNum(String mobile) {
        // A loose format check: null or empty fails, then anything shorter than 11 characters or
        // not starting with "1" fails. Digits and a maximum length are not checked, so
        // "13800000000" and "1abcdefghijk" both pass while "1380000" and "23800000000" fail.
        if (TextUtils.isEmpty(mobile))
            return false;
        else {
            if (mobile.length() < 11 || !mobile.startsWith("1")) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void getVerifyCode(int type, String mobile) {
        XRetrofit.create(WelveniaApiService.class).getVerifyCode(type, mobile)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VerCodeDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VerCodeDataBean> t) {
                        Log.i("TAG", "qetVerifyCode：" + new Gson().toJson(t));
                        // The code from the response data goes to the view; a 200 with null data
                        // and any non-200 status both fall back to toasting the server message.
                        if (t.status == 200) {
                            VerCodeDataBean bean = t.data;
                            if (bean != null) {
                                mView.getVerCodeSucc(bean.getCode());
                            } else {
                                MyApp.getInstance().ShowToast(t.msg);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }

                    }
                });
    }

    @Override
    public void bindingPhone(String mobile, String vcode, int type, String headerMobile) {
        mView.showLoading("正在提交");
        XRetrofit.create(WelveniaApiService.class).bindingPhone(mobile, vcode, type, headerMobile)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        Log.i("TAG", "bindingPhone：" + new Gson().toJson(t));
                        // The loading message is hidden before branching, so it clears on both
                        // success and a server-reported failure.
                        mView.hideLoading();

                        if (t.status == 200) {
                            mView.bindSucc();
                        } else {
                            mView.bindFail(t.msg);
                        }

                    }
                });
    }
}

/*
 * Supports a change-mobile screen by checking a phone number's format and verifying the user's
 * password on the server. verifyPwd shows a loading message and sends the password through the
 * XRetrofit API service with the scheduler and view-lifecycle transformers. When the result
 * arrives it hides the loading message, then calls verifyCallback on status 200 or verifyFail with
 * the server message otherwise.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.IChangeMobileContract;

public class ChangeMobilePresenter extends BasePresenter<IChangeMobileContract.View> implements IChangeMobileContract.Presenter {

    @Override
    public boolean isMobileNum(String mobile) {
        // Same rule as the other presenters: non-empty, at least 11 characters, starting with "1".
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
    public void verifyPwd(String pwd) {
        mView.showLoading("正在提交");
        XRetrofit.create(WelveniaApiService.class).verifyPwd(pwd)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        Log.i("TAG", "verifyPwd：" + new Gson().toJson(t));
                        mView.hideLoading();

                        if (t.status == 200) {
                            mView.verifyCallback();
                        } else {
                            mView.verifyFail(t.msg);
                        }

                    }
                });
    }

}

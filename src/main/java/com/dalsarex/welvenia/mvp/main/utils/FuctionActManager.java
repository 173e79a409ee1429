/*
 * Checks whether a feature is open on the server and reports the outcome through listener
 * callbacks. Callers get the shared instance from getInstance and call one of three checkLoginCode
 * overloads with a feature code. Each overload either grants at once or sends featuresOpenState
 * and decides in onResult. The overloads differ only on refusal: a dialog, a noAuthorith callback,
 * or both. The isCheck flag and the simpleDialog builder live on the singleton, so all callers
 * share them.
 */
package com.dalsarex.welvenia.mvp.main.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.main.listener.OnFuctionActStateListener;
import com.dalsarex.welvenia.mvp.main.listener.OnFuctionActStateTwoListener;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SimpleDialog;

public class FuctionActManager {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile FuctionActManager mInstance;
    private SimpleDialog.Builder simpleDialog;
    /**
     * Starts true. When false, every checkLoginCode overload grants access at once without a
     * request.
     */
    private boolean isCheck = true;

    public static FuctionActManager getInstance() {
        if(mInstance == null){
            synchronized (FuctionActManager.class) {
                if (mInstance == null) {
                    mInstance = new FuctionActManager();
                }
            }
        }
        return mInstance;
    }

    public void checkLoginCode(final Context ctx, int featuresCode, final OnFuctionActStateListener callback){
        // With checks off or user type 2, the callback fires synchronously, before this method
        // returns, and no request is made.
        if(!isCheck||MyApp.getInstance().getUserType() == 2){
            callback.hasAuthorith();
            return;
        }
        XRetrofit.create(WelveniaApiService.class)
                .featuresOpenState(featuresCode)
                .compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> baseResponse) {
                        // A null response, or any status other than 200, ends here with no
                        // callback at all, so callers get no reply in that case.
                        if(null == baseResponse||baseResponse.status!=200)return;
                        Code code = baseResponse.data;
                        // Only data.status 1 grants access. Any other value, for example 0, shows
                        // the refusal dialog on ctx instead of calling the listener.
                        if(code.status == 1){
                            callback.hasAuthorith();
                        } else {
                            exceptionMsg(ctx, code.msg);
                        }
                    }
                });
    }

    public void checkLoginCode(final Context mContext, int featuresCode, final OnFuctionActStateTwoListener callback){
        if(!isCheck||MyApp.getInstance().getUserType() == 2){
            callback.hasAuthorith();
            return;
        }
        XRetrofit.create(WelveniaApiService.class)
                .featuresOpenState(featuresCode)
                .compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> baseResponse) {
                        if(null == baseResponse||baseResponse.status!=200)return;
                        Code code = baseResponse.data;
                        if(code.status == 1){
                            callback.hasAuthorith();
                        } else {
                            // This overload reports refusal only through noAuthorith and shows no
                            // dialog.
                            callback.noAuthorith();
                        }
                    }
                });
    }

    public void checkLoginCode(int featuresCode, final OnFuctionActStateTwoListener callback){
        if(!isCheck||MyApp.getInstance().getUserType() == 2){
            callback.hasAuthorith();
            return;
        }
        XRetrofit.create(WelveniaApiService.class)
                .featuresOpenState(featuresCode)
                .compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> baseResponse) {
                        if(null == baseResponse||baseResponse.status!=200)return;
                        Code code = baseResponse.data;
                        if(code.status == 1){
                            callback.hasAuthorith();
                        } else {
                            callback.noAuthorith();
                            // Runs after noAuthorith, on whatever activity is current when the
                            // response arrives rather than on a context passed in.
                            exceptionMsg(MyApp.getInstance().getCurrrentActivity(), code.msg);
                        }
                    }
                });
    }

    private void exceptionMsg(Context mContext, String msg) {
        // The context is cast to FragmentActivity, so any other Context type throws
        // ClassCastException here. Each call replaces the shared builder field.
        simpleDialog = new SimpleDialog.Builder((FragmentActivity) mContext);
        simpleDialog.setWidth(0.7f);
        simpleDialog.setContent(StringUtils.xmlToStr(mContext,R.string.str_authority_error_tips));
        simpleDialog.setBotmLeftRightTxt("", StringUtils.xmlToStr(mContext,R.string.str_is_know));
        // Both actions are empty, so pressing either button starts no follow-up work from this
        // class.
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void leftAction() {
            }

            @Override
            public void rightAction() {
            }
        });
        // Outside touches are set not to cancel, so the tip stays until the user handles it
        // through the dialog.
        simpleDialog.setCanceledOnTouchOutside(false).show();
    }
}

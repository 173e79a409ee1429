/*
 * Asks the server whether a feature is open and reports the answer through a listener. Each
 * checkLoginCode overload sends the integer id to TeachApiService.featuresOpenState and applies
 * RxSchedulers.observable(). In onResult, a response with status 200 and data.status 1 counts as
 * granted. The overloads differ on refusal: the first shows a dialog, the second calls
 * noAuthorith, and the third does both using the current activity. A response that is null or not
 * 200 reaches no listener. When isCheck is false, no request is made and hasAuthorith runs at once
 * on the caller's thread.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.listener.OnFuctionActStateListener;
import com.welvenia.teach.android.teachmanage.mvp.Main.listener.OnFuctionActStateTwoListener;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class FuctionActManager {
    /**
     * The volatile field and the double null check below let threads skip the lock once the
     * instance exists, without ever seeing a half-built one.
     */
    private static volatile FuctionActManager mInstance;
    /**
     * Builder for the refusal dialog. Each exceptionMsg call replaces it, so it only ever refers
     * to the latest dialog.
     */
    private SimpleDialog.Builder simpleDialog;

    /*单例实例化FuctionActManager*/
    public static FuctionActManager getInstance() {
        if (mInstance == null) {
            synchronized (FuctionActManager.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first one creates the instance.
                if (mInstance == null) {
                    mInstance = new FuctionActManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Gate for all three overloads. When true, the request is sent; when false, access is granted
     * immediately without a network call.
     */
    private boolean isCheck = true;

    /**
     * This listener has only hasAuthorith, so on refusal the caller is not notified and the user
     * sees the dialog from exceptionMsg instead.
     */
    public void checkLoginCode(Context ctx, int fuctionId, OnFuctionActStateListener onFuctionActStateListener) {
        if (isCheck) {
            XRetrofit.create(TeachApiService.class)
                    .featuresOpenState(fuctionId)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<Code>>() {
                        @Override
                        protected void onResult(BaseResponse<Code> baseResponse) {
                            if (baseResponse != null && baseResponse.status == 200) {
                                Code data = baseResponse.data;
                                if (data.status == 1) {
                                    onFuctionActStateListener.hasAuthorith();
                                } else {
                                    exceptionMsg(ctx, data.msg);
                                }
                            }

                        }
                    });
        } else {
            onFuctionActStateListener.hasAuthorith();
        }

    }

    /**
     * Sends the same request, but reports a refusal only through noAuthorith and shows no dialog.
     */
    public void checkLoginCode(Context ctx, int fuctionId, OnFuctionActStateTwoListener onFuctionActStateTwoListener) {
        if (isCheck) {
            XRetrofit.create(TeachApiService.class)
                    .featuresOpenState(fuctionId)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<Code>>() {
                        @Override
                        protected void onResult(BaseResponse<Code> baseResponse) {
                            if (baseResponse != null && baseResponse.status == 200) {
                                if (baseResponse.data.status == 1) {
                                    onFuctionActStateTwoListener.hasAuthorith();
                                } else {
                                    onFuctionActStateTwoListener.noAuthorith();
                                }
                            }

                        }
                    });
        } else {
            onFuctionActStateTwoListener.hasAuthorith();
        }

    }

    /**
     * Takes no context, so the refusal dialog is shown on MyApp's current activity after
     * noAuthorith has already run.
     */
    public void checkLoginCode(int fuctionId, OnFuctionActStateTwoListener onFuctionActStateTwoListener) {
        if (isCheck) {
            XRetrofit.create(TeachApiService.class)
                    .featuresOpenState(fuctionId)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<Code>>() {
                        @Override
                        protected void onResult(BaseResponse<Code> baseResponse) {
                            if (baseResponse != null && baseResponse.status == 200) {
                                Code data = baseResponse.data;
                                if (data.status == 1) {
                                    onFuctionActStateTwoListener.hasAuthorith();
                                } else {
                                    onFuctionActStateTwoListener.noAuthorith();
                                    // That activity must be a FragmentActivity, because
                                    // exceptionMsg casts it.
                                    exceptionMsg(MyApp.getInstance().getCurrrentActivity(), data.msg);
                                }
                            }

                        }
                    });
        } else {
            onFuctionActStateTwoListener.hasAuthorith();
        }

    }

    /**
     * Builds the refusal dialog from string resources: str_authority_error_tips as the content and
     * str_is_know as the right-hand text. ctx must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    private void exceptionMsg(Context ctx, String msg) {
        simpleDialog = new SimpleDialog.Builder((FragmentActivity) ctx);
        simpleDialog.setWidth(0.7f);
        simpleDialog.setContent(StringUtils.xmlToStr(ctx, R.string.str_authority_error_tips));
        simpleDialog.setBotmLeftRightTxt(
                "", StringUtils.xmlToStr(ctx, R.string.str_is_know));
        // Both callbacks are empty, so the buttons add no behavior beyond what SimpleDialog itself
        // does.
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void leftAction() {
            }

            @Override
            public void rightAction() {
            }
        });
        // Touches outside the dialog do not cancel it.
        simpleDialog.setCanceledOnTouchOutside(false).show();
    }

}

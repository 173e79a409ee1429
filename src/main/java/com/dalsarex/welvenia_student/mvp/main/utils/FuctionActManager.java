/*
 * Process-wide singleton that asks the server whether a feature, given as an integer type, is open
 * before the caller goes on. Each checkLoginCode overload calls featuresOpenState and switches
 * threads through RxSchedulers; a 200 response whose data.status is 1 calls hasAuthorith. The
 * overloads differ only in how they handle a denial. The first shows a dialog on the given
 * context, the second calls noAuthorith, and the third does both, putting the dialog on the app's
 * current activity. While isCheck is false, all three report a grant at once without sending a
 * request.
 */
package com.dalsarex.welvenia_student.mvp.main.utils;

import android.app.Activity;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.listener.OnFuctionActStateListener;
import com.dalsarex.welvenia_student.mvp.main.listener.OnFuctionActStateTwoListener;
import com.dalsarex.welvenia_student.net.service.StuApiService;

public class FuctionActManager {

    /**
     * volatile is what makes the double-checked locking in getInstance correct; without it,
     * another thread could see a reference to an instance that is not fully constructed.
     */
    private volatile static FuctionActManager mInstance = null;
    private boolean isCheck = true;
    /**
     * Each exceptionMsg call replaces this field, so it holds only the most recent dialog builder.
     */
    private SimpleDialog.Builder simpleDialog;

    public static FuctionActManager getInstance() {
        if (mInstance == null) {
            synchronized (FuctionActManager.class) {
                if (mInstance == null) {
                    mInstance = new FuctionActManager();
                }
            }
        }
        return mInstance;
    }

    /*
     * 验证权限功能
     * */
    public void checkLoginCode(final Context context, int type, final OnFuctionActStateListener callback) {
        // With checking off there is no network call, and the callback runs synchronously on the
        // calling thread.
        if (!isCheck) {
            callback.hasAuthorith();
            return;
        }

        XRetrofit.create(StuApiService.class)
                .featuresOpenState(type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        // A null response, or a status other than 200, triggers no callback and
                        // shows nothing, so the caller never gets an answer.
                        if (null != response && response.status == 200) {
                            Code data = response.data;
                            if (data.status == 1) {
                                callback.hasAuthorith();
                            } else {
                                // On a denial the dialog opens on the context that was passed in,
                                // which has to be a FragmentActivity.
                                exceptionMsg(context, data.msg);
                            }
                        }
                    }
                });
    }

    /*
     * 验证权限功能 两个回调不提示错误信息
     * */
    public void checkLoginCode(final Context context, int type, final OnFuctionActStateTwoListener callback) {
        if (!isCheck) {
            callback.hasAuthorith();
            return;
        }

        XRetrofit.create(StuApiService.class)
                .featuresOpenState(type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        if (null != response && response.status == 200) {
                            Code data = response.data;
                            if (data.status == 1) {
                                callback.hasAuthorith();
                            } else {
                                // This overload shows no dialog; the caller decides how to report
                                // the denial.
                                callback.noAuthorith();
                            }
                        }
                    }
                });
    }

    /*
     * 验证权限功能 两个回调并提示错误信息
     * */
    public void checkLoginCode(int type, final OnFuctionActStateTwoListener callback) {
        if (!isCheck) {
            callback.hasAuthorith();
            return;
        }

        XRetrofit.create(StuApiService.class)
                .featuresOpenState(type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        if (null != response && response.status == 200) {
                            Code data = response.data;
                            if (data.status == 1) {
                                callback.hasAuthorith();
                            } else {
                                callback.noAuthorith();
                                // The dialog goes on whichever activity MyApp reports as current,
                                // which is why this overload takes no context; that activity has
                                // to be a FragmentActivity for exceptionMsg to work.
                                Activity acy = MyApp.getInstance().getCurrrentActivity();
                                exceptionMsg(acy, data.msg);
                            }
                        }
                    }
                });
    }

    private void exceptionMsg(Context context, String msg) {
        // The cast throws ClassCastException for any context that is not a FragmentActivity, such
        // as an application context.
        simpleDialog = new SimpleDialog.Builder((FragmentActivity) context);
        simpleDialog.setWidth(0.7f);
        // The content is the fixed str_authority_error_tips resource; the right button shows
        // str_is_know, and both button actions are empty.
        simpleDialog.setContent(StringUtils.xmlToStr(context, R.string.str_authority_error_tips));
        simpleDialog.setBotmLeftRightTxt("", StringUtils.xmlToStr(context, R.string.str_is_know));
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void leftAction() {

            }

            @Override
            public void rightAction() {

            }
        });
        // Touching outside the dialog does not dismiss it.
        simpleDialog.setCanceledOnTouchOutside(false).show();
    }
}

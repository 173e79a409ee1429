/*
 * Asks the server whether a feature, identified by an int code, is open to the user and reports
 * the answer through a listener. The three checkLoginCode overloads send the same
 * featuresOpenState request and grant access when the response status is 200 and data.status is 1.
 * They differ only in how a refusal is reported: an error dialog, a noAuthorith callback, or both.
 * A null response or a non-200 status reaches no callback at all, and a false isCheck skips the
 * request and grants at once.
 */
package com.welvenia.teach.android.course.mvp.Main.utils;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.listener.OnFuctionActStateListener;
import com.welvenia.teach.android.course.mvp.Main.listener.OnFuctionActStateTwoListener;
import com.welvenia.teach.android.course.net.service.CourseApiService;

public class FuctionActManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * threads that read it outside the lock.
     */
    private static volatile FuctionActManager mInstance;
    /**
     * Starts true and nothing in this class sets it false, so every check goes to the server.
     */
    private boolean isCheck = true;
    /**
     * Holds the builder of the latest refusal dialog; each refusal replaces it.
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

    /**
     * 过滤进入内容
     */
    public void checkLoginCode(final Context ctx, int fuction, final OnFuctionActStateListener callback) {
        if (!isCheck) {
            callback.hasAuthorith();
            return;
        }
        CourseApiService apiService = XRetrofit.create(CourseApiService.class);
        apiService.featuresOpenState(fuction).compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        if (response == null) return;
                        if (response.status == 200) {
                            Code data = response.data;
                            // A status of 1 means the feature is open; any other value is a
                            // refusal and shows the dialog on ctx, so ctx must be a
                            // FragmentActivity.
                            if (data.status == 1) {
                                callback.hasAuthorith();
                            } else {
                                exceptionMsg(ctx, data.msg);
                            }
                        }
                    }
                });
    }

    /**
     * 过滤进入内容
     */
    public void checkLoginCode(final Context context, int fuction, final OnFuctionActStateTwoListener callback) {
        if (!isCheck) {
            callback.hasAuthorith();
            return;
        }
        CourseApiService apiService = XRetrofit.create(CourseApiService.class);
        apiService.featuresOpenState(fuction).compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        if (response == null) return;
                        if (response.status == 200) {
                            Code data = response.data;
                            if (data.status == 1) {
                                callback.hasAuthorith();
                            } else {
                                // This overload never shows a dialog; the listener alone decides
                                // what a refusal looks like.
                                callback.noAuthorith();
                            }
                        }

                    }
                });
    }


    /**
     * Takes no Context, so a refusal both calls noAuthorith and shows the dialog on whichever
     * activity MyApp reports as current.
     */
    public void checkLoginCode(int fuction, final OnFuctionActStateTwoListener callback) {
        if (!isCheck) {
            callback.hasAuthorith();
            return;
        }
        CourseApiService apiService = XRetrofit.create(CourseApiService.class);
        apiService.featuresOpenState(fuction).compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        if (response == null) return;
                        if (response.status == 200) {
                            Code data = response.data;
                            if (data.status == 1) {
                                callback.hasAuthorith();
                            } else {
                                callback.noAuthorith();
                                exceptionMsg(MyApp.getInstance().getCurrrentActivity(), data.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Casts ctx to FragmentActivity, so any other Context throws ClassCastException. Builds a
     * dialog 70% of the screen wide with a fixed authority-error text from resources, an empty
     * left label and an acknowledge label on the right; both button actions are empty, and
     * touching outside does not cancel it.
     */
    private void exceptionMsg(Context ctx, String msg) {
        final Context context = ctx;
        simpleDialog = new SimpleDialog.Builder((FragmentActivity) context);
        simpleDialog.setWidth(.7f)
                .setContent(StringUtils.xmlToStr(context, (R.string.str_authority_error_tips)))
                .setBotmLeftRightTxt("", StringUtils.xmlToStr(context, (R.string.str_is_know))).setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void rightAction() {
            }

            @Override
            public void leftAction() {
            }
        })
                .setCanceledOnTouchOutside(false).show();
    }
}

/*
 * Asks the server for a general form's description by rid and, when the reply has status 200 and
 * data, builds a dt map and a Bundle and starts the activity chosen by the form's type. Each
 * activity is started with that page's request code from PageForwardControl.FormRequestCodeEnum.
 * The three requestGeneralForm overloads all end in the four-argument one. The two shorter
 * overloads pass taskId 0, so no tasktype entry is added and FormNotifyAty receives taskId 0.
 * getInstance hands out one shared instance, and the returned Disposable lets the caller cancel
 * the pending request.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.Util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.CommonForm.details.FormDetailsAty;
import com.welvenia.teach.android.teachmanage.CommonForm.details.FormDetailsAtyDialogBottom;
import com.welvenia.teach.android.teachmanage.CommonForm.details.FormDetailsAtyDialogCenter;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormHistoryAty;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormNotifyAty;
import com.welvenia.teach.android.teachmanage.CommonForm.view.SubmitFormAty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a general form's description and opens the module's page for its type (0 submit, 1 history,
 * 101 notice, 2 / 3 details dialogs, others details); returns the pending request.
 */
public class FormClickUtil {
    /**
     * volatile makes a thread that reads a non-null value here also see the fully constructed
     * instance, which the double-checked locking below depends on.
     */
    private static volatile FormClickUtil mInstance;

    /**
     * Once the instance exists, the first check skips the lock. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static FormClickUtil getInstance() {
        if (mInstance == null) {
            synchronized (FormClickUtil.class) {
                if (mInstance == null) {
                    mInstance = new FormClickUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Same as the four-argument form with taskId 0 and no caller entries in dt.
     */
    public Disposable requestGeneralForm(Context context, String rid) {
        return requestGeneralForm(context, rid, 0, null);
    }

    public Disposable requestGeneralForm(Context context, String rid, Map<String, Object> dt) {
        return requestGeneralForm(context, rid, 0, dt);
    }

    /**
     * mDisposable is a one-element array because the anonymous observer may only capture
     * effectively final locals. onSubscribe writes the subscription into it, and the method
     * returns whatever is stored once subscribe() has returned; that is null if onSubscribe has
     * not run by then.
     */
    public Disposable requestGeneralForm(final Context ctx, final String rid, final int taskId, final Map<String, Object> dt) {
        final Disposable[] mDisposable = new Disposable[1];
        XRetrofit.create(ApiService.class)
                .getGeneralFormTask(rid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<GeneralFormBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GeneralFormBean> o) {
                        // A non-200 status or a missing payload ends here silently: no page is
                        // opened and the caller gets no other signal.
                        if (o.status != 200 || o.data == null) {
                            return;
                        }
                        // The order of puts sets precedence: client and version go in first, then
                        // the caller's dt can override them, then rid and tasktype override the
                        // caller's dt. Example: dt {rid=x, page=1}, rid "r9" and taskId 5 give
                        // {client=2, version, rid=r9, page=1, tasktype=5}.
                        Map<String, Object> tempDt = new HashMap<>();
                        tempDt.put("client", 2);
                        tempDt.put("version", "3.4.8");
                        if (dt != null) {
                            tempDt.putAll(dt);
                        }
                        // With a null or empty rid, any rid the caller put in dt is kept.
                        if (!TextUtils.isEmpty(rid)) {
                            tempDt.put("rid", rid);
                        }
                        // A taskId of 0 or below adds no tasktype, so the two short overloads
                        // never send one.
                        if (taskId > 0) {
                            tempDt.put("tasktype", taskId);
                        }
                        FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
                        functionFlowDTBean.setDt(tempDt);
                        // Every page receives rid, and receives dt wrapped in a FunctionFlowDTBean
                        // under the key "dt".
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", rid);
                        bundle.putSerializable("dt", functionFlowDTBean);
                        // 0 opens the submit page, 1 the history page and 101 the notify page. 2
                        // and 3 open the bottom and center details dialogs through
                        // haveResultNewActivityDown. Any other value falls through to
                        // FormDetailsAty.
                        int type = o.data.getType();
                        if (type == 0) {
                            NewIntentUtil.haveResultNewActivity(ctx, SubmitFormAty.class, PageForwardControl.FormRequestCodeEnum.SUBMIT_FORM.getRequestCode(), bundle);
                        } else if (type == 1) {
                            NewIntentUtil.haveResultNewActivity(ctx, FormHistoryAty.class, PageForwardControl.FormRequestCodeEnum.HISTORY_FORM.getRequestCode(), bundle);
                        } else if (type == 101) {
                            // Only the notify page gets taskId as its own Bundle entry. The other
                            // pages see it only as tasktype inside dt, and only when it is
                            // positive.
                            bundle.putInt("taskId", taskId);
                            NewIntentUtil.haveResultNewActivity(ctx, FormNotifyAty.class, PageForwardControl.FormRequestCodeEnum.NOTIFY_FORM.getRequestCode(), bundle);
                        } else if (type == 2) {
                            NewIntentUtil.haveResultNewActivityDown(ctx, FormDetailsAtyDialogBottom.class, PageForwardControl.FormRequestCodeEnum.DETAILS_BOTTOM_FROM.getRequestCode(), bundle);
                        } else if (type == 3) {
                            NewIntentUtil.haveResultNewActivityDown(ctx, FormDetailsAtyDialogCenter.class, PageForwardControl.FormRequestCodeEnum.DETAILS_CENTER_FROM.getRequestCode(), bundle);
                        } else {
                            NewIntentUtil.haveResultNewActivity(ctx, FormDetailsAty.class, PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode(), bundle);
                        }
                    }

                    // super.onSubscribe keeps ResultObserver's own handling of the subscription.
                    // Storing the subscription afterwards is what makes it the method's return
                    // value.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mDisposable[0] = disposable;
                    }
                });
        return mDisposable[0];
    }
}

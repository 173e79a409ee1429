/*
 * Opens form-related pages from a form id, a record id or a component id, each time by first
 * asking the server what to open. requestToolsForm resolves a form id to a record id plus extra
 * data and hands both to requestGeneralForm. requestGeneralForm reads the form type and starts the
 * matching activity with a Bundle carrying "rid" and a FunctionFlowDTBean under "dt".
 * requestCommForm resolves a component id and routes to a component page through
 * toCommonFunctionPage. The shared instance holds no other state, and each request method returns
 * the Disposable of its own network call so the caller can cancel it.
 */
package com.dalsarex.welvenia.mvp.form.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ResultOpts;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.form.common.view.FormHistoryAty;
import com.dalsarex.welvenia.mvp.form.common.view.FormNotifyAty;
import com.dalsarex.welvenia.mvp.form.common.view.SubmitFormAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogBottomAty;
import com.dalsarex.welvenia.mvp.form.details.view.FormDetailsDialogCenterAty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FormClickUtil {


    /**
     * Lazily created shared instance; volatile together with the second null check inside the lock
     * keeps two threads from each building one, and keeps any thread from seeing a half-built
     * object.
     */
    private static volatile FormClickUtil mInstance=null;
    public static FormClickUtil getInstance(){

        if (mInstance==null) {
            synchronized (FormClickUtil.class) {
                if (mInstance==null) {
                    mInstance = new FormClickUtil();
                }
            }
        }
        return mInstance;
    }

    public Disposable requestToolsForm(final Context ctx, String formId){
        // One-slot array so the anonymous observer can store the Disposable; RxJava calls
        // onSubscribe during subscribe(), so the slot is filled before the return below even
        // though the result arrives later.
        final Disposable[]mDisposable=new Disposable[1];
        XRetrofit.create(ApiService.class)
                .requestToolsFormId(formId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<GeneralFormBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GeneralFormBean> o) {
                        // A non-200 status or missing data ends the chain without opening
                        // anything; errors go only to ResultObserver's own handling.
                        if (o.status==200&&o.data!=null){
                            // Continues with the resolved record id and the server's extra data,
                            // with taskId 0, so no "tasktype" entry is added.
                            requestGeneralForm(ctx,o.data.getRid(),o.data.getDt());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mDisposable[0]=disposable;
                    }
                });
        return mDisposable[0];
    }

    /**
     * Short forms of the four-argument method, with taskId 0 and, here, no extra data.
     */
    public Disposable requestGeneralForm(Context context, String rid){
        return requestGeneralForm(context,rid,0,null);
    }

    public Disposable requestGeneralForm(Context context, String rid, Map<String, Object> dt){
        return requestGeneralForm(context,rid,0,dt);
    }

    public Disposable requestGeneralForm(final Context ctx, final String rid, final int taskId, final Map<String, Object> dt){
        final Disposable[]mDisposable=new Disposable[1];
        XRetrofit.create(ApiService.class)
                .getGeneralFormTask(rid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<GeneralFormBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GeneralFormBean> o) {
                        if (o.status==200&&o.data!=null){
                            FunctionFlowDTBean functionFlowDTBean =new FunctionFlowDTBean();
                            // Merge order decides which value wins: the defaults first, then the
                            // caller's map, then rid and tasktype. For example dt {client=5, x=1},
                            // rid "r1" and taskId 0 give client=5, x=1, the default version,
                            // rid=r1 and no tasktype.
                            Map<String, Object> tempDt =new HashMap<>();
                            tempDt.put("client", 2);
                            tempDt.put("version", "3.4.8");
                            if (dt!=null&&dt.size()>0){
                                tempDt.putAll(dt);
                            }
                            // An empty rid leaves any "rid" already in the caller's map in place;
                            // a non-empty one overwrites it.
                            if (!TextUtils.isEmpty(rid)){
                                tempDt.put("rid", rid);
                            }
                            if (taskId>0){
                                tempDt.put("tasktype", taskId);
                            }
                            functionFlowDTBean.setDt(tempDt);

                            // The receiving pages read these two keys; FormHistoryAty falls back
                            // to the "rid" inside dt when the plain "rid" is empty.
                            Bundle bundle = new Bundle();
                            bundle.putString("rid", rid);
                            bundle.putSerializable("dt", functionFlowDTBean);
                            // open the page that matches the form type
                            if (o.data.getType()== 0){
                                // Each branch passes the request code of its own page from
                                // FormRequestCodeEnum.
                                NewIntentUtil.haveResultNewActivity(ctx,
                                        SubmitFormAty.class, PageForwardControl.FormRequestCodeEnum.SUBMIT_FORM.getRequestCode(), bundle);
                            }else if (o.data.getType()== 1){
                                NewIntentUtil.haveResultNewActivity(ctx,
                                        FormHistoryAty.class, PageForwardControl.FormRequestCodeEnum.HISTORY_FORM.getRequestCode(), bundle);
                            }
                            else if (o.data.getType()== 101){
                                // Only the notify page (type 101) also gets the raw taskId in the
                                // bundle.
                                bundle.putInt("taskId", taskId);
                                NewIntentUtil.haveResultNewActivity(ctx,
                                        FormNotifyAty.class, PageForwardControl.FormRequestCodeEnum.NOTIFY_FORM.getRequestCode(), bundle);
                            }else if (o.data.getType()== 2){
                                // Types 2 and 3 open as bottom or centre dialog pages through the
                                // Down variant of the launcher.
                                NewIntentUtil.haveResultNewActivityDown(ctx,
                                        FormDetailsDialogBottomAty.class, PageForwardControl.FormRequestCodeEnum.DETAILS_BOTTOM_FROM.getRequestCode(), bundle);
                            }
                            else if (o.data.getType()== 3){
                                NewIntentUtil.haveResultNewActivityDown(ctx,
                                        FormDetailsDialogCenterAty.class, PageForwardControl.FormRequestCodeEnum.DETAILS_CENTER_FROM.getRequestCode(), bundle);

                            }
                            else {
                                // Any other type goes through the router by path; ctx is cast to
                                // Activity here, so this branch needs an Activity context or it
                                // throws ClassCastException.
                                ARouterHelper.getInstance()
                                        .build((Activity)ctx,"/formModule/details/FormDetailsAty", bundle, PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode());

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mDisposable[0]=disposable;
                    }
                });
        return mDisposable[0];
    }

    /**
     * Looks up page options for a component id and opens the notification component page with
     * them; nothing opens on a non-200 status or empty data.
     */
    public Disposable requestCommForm(final Context context, int commId){
        final Disposable[]mDisposable=new Disposable[1];
        XRetrofit.create(WelveniaApiService.class)
                .getCommEduFunPageInfo(commId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<ResultOpts>>() {
                    @Override
                    protected void onResult(BaseResponse<ResultOpts> o) {
                        if (o.status==200&&o.data!=null){
                            ResultOpts opts=o.data;
                            // The options' mid becomes the cid the page receives, alongside pid.
                            FormClickUtil.getInstance().toCommonFunctionPage(opts.getMid(),opts.getPid());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mDisposable[0]=disposable;
                    }
                });
        return mDisposable[0];
    }

    /**
     * Routes by path with no Activity or request code; the page receives cid and pid.
     */
    public void toCommonFunctionPage(String cid, String pid){
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("pid", pid);
        ARouterHelper.getInstance().build("/Component/framework/main/CommonComponentNotifyAty", bundle);//通知页面
    }

    /**
     * Like toCommonFunctionPage but for the partitioned page, which gets only cid.
     */
    public void toCommonFunction(String cid){
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        ARouterHelper.getInstance().build("/Component/framework/main/CommonComponentPagePartitionAty", bundle);//有分区页面
    }




}

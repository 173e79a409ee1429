/*
 * Runs a server-described navigation flow of up to three steps: the flow22 step on entry, the
 * flow68 step after it, and the flow85 front-end action. forwardEntrance dispatches the first step
 * by its type string. It can load a form definition via requestGeneralForm, open an activity whose
 * class name comes from a string with optional query parameters, submit the current form, or call
 * a flow interface. A successful flow interface call continues in forwardOver, which handles
 * flow68 the same way and, when flow68Type is empty, hands a flow85 action to Flow85TypeForward.
 * The static ctx and forwardEntranceType are shared by all steps; each step sets
 * forwardEntranceType before its request so the URL choice and callback know their step.
 * Parameters travel as a String-to-Object map that dtToBundle turns into Bundle extras, with
 * getUrlParam merging query-string values in.
 */
package com.welvenia.basic.Widget.commonFormExt.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.BtnAttr;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面级的流程跳转处理控制器
 */
public class PageForwardControl {

    /**
     * Holds the latest non-null context passed to forwardEntrance, weakly, so a finished activity
     * can still be collected; the flow22 step reads it back with get(), which yields null once
     * that activity is gone.
     */
    private static WeakReference<Context> ctx;
    /**
     * Tells requestFlowInterface which step it is serving. 0 means the flow22 step, 1 the flow68
     * step and 2 the flow85 step. It is static, so a later forwardEntrance or forwardOver call changes what an
     * earlier pending request reads.
     */
    private static int forwardEntranceType;
    /**
     * Bundle key under which the BtnAttr describing the whole flow is stored, so the opened screen
     * can read it back, as isFlow85Type does, and run the flow85 step.
     */
    public static final String BUNDLE_KEY_FORM_FLOW = "bundleKey_form_flow";

    /**
     * Maps a class name to the one to launch: null or empty, or any name containing one of four
     * listed screen names, becomes the MainActivity name; anything else passes through unchanged.
     * Matching uses contains, so a name with extra text around a listed screen name still maps.
     * Example: "" gives the MainActivity name, "a.b.FooAty" stays "a.b.FooAty".
     */
    public static String getNewActivityClass(String value) {
        String activityClass = "";
        if (TextUtils.isEmpty(value)) {
            activityClass = "com.dalsarex.welvenia.mvp.main.view.MainActivity";
        } else {
            if (value.contains("com.dalsarex.welvenia.mvp.main.view.ToolActivity")) {
                activityClass = "com.dalsarex.welvenia.mvp.main.view.MainActivity";
            } else if (value.contains("com.dalsarex.welvenia.mvp.main.view.TaskAty")) {
                activityClass = "com.dalsarex.welvenia.mvp.main.view.MainActivity";
            } else if (value.contains("com.dalsarex.welvenia.mvp.main.view.MeAty")) {
                activityClass = "com.dalsarex.welvenia.mvp.main.view.MainActivity";
            } else if (value.contains("com.dalsarex.welvenia.mvp.main.view.NewFindAty")) {
                activityClass = "com.dalsarex.welvenia.mvp.main.view.MainActivity";
            } else {
                activityClass = value;
            }
        }
        return activityClass;
    }

    /**
     * 外部的统一入口
     *
     * @param entrance 页面入口参数
     */
    public static void forwardEntrance(Context cxt, PageForwardControlBean entrance) {

        // A null entrance returns before ctx or forwardEntranceType change, so a request already
        // in flight keeps its step.
        if (entrance == null) {
            return;
        }

        YLWLog.d("PageForwardControl   >>> forwardEntrance   >>>  flow22Type= " +
                entrance.getFlow22Type() + "  >>> flow22Value= " + entrance.getFlow22Value() +
                " >>> flow68Type= " + entrance.getFlow68Type() + " >>> flow68Value= " +
                entrance.getFlow68Value() + " >>> flow85Type= " + entrance.getFlow85Type() +
                " >>> flow85Value= " + entrance.getFlow85Value() +
                " >>> dt.isnull= " + (entrance.getDt() == null || entrance.getDt().size() == 0));

        // Resets to the flow22 step before any request starts here, so requestFlowInterface picks
        // flow22Value as its URL.
        forwardEntranceType = 0;
        // ctx is replaced only for a non-null context; a null argument keeps the earlier
        // reference, so ctx.get() below may return an activity from an earlier call.
        if (cxt != null) {
            ctx = new WeakReference<>(cxt);
        }

        // Without a flow22 type nothing happens, not even closing the activity; the closing branch
        // at the end handles only a non-empty type that matches none of the known ones.
        if (TextUtils.isEmpty(entrance.getFlow22Type())) {
            return;
        }
        // Wraps the entrance's dt map so the form and flow interface branches can pass it on as a
        // FunctionFlowDTBean.
        FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
        functionFlowDTBean.setDt(entrance.getDt());
        if (entrance.getFlow22Type().equals(FlowTypeEnum.FORM.getFtype())) {
            // FORM type: flow22Value is the form id (rid), and the task id is 0.
            requestGeneralForm(ctx.get(), entrance.getFlow22Value(), 0, functionFlowDTBean);
        } else if (entrance.getFlow22Type().equals(FlowTypeEnum.OLD_FUNCTION.getFtype())) {
            Class cls = null;
            Map<String, Object> params = new HashMap<>();
            String activityClass = "";
            try {
                // Builds the class name from flow22Value. The "?" branch below overrides this with
                // the part before "?", with the ".class" suffix stripped as well.
                if (TextUtils.isEmpty(entrance.getFlow22Value())) {
                    activityClass = "";
                } else if (entrance.getFlow22Value().indexOf(".class") != -1) {
                    // Example: "com.x.FooAty.class" becomes "com.x.FooAty", a name Class.forName
                    // can load.
                    activityClass = entrance.getFlow22Value().replaceAll(".class", "");
                } else {
                    activityClass = entrance.getFlow22Value();
                }

                if (!TextUtils.isEmpty(entrance.getFlow22Value()) &&
                        entrance.getFlow22Value().indexOf("?") != -1) {
                    // Example: "com.x.FooAty.class?rid=5&type=2" gives the name "com.x.FooAty",
                    // and getUrlParam adds rid="5" and type="2", both as strings.
                    activityClass = entrance.getFlow22Value().split("\\?")[0].replaceAll(".class", "");
                    YLWLog.d(">>>>>>>>>>>>>>>>>>>>>>>>flow22Value = " + entrance.getFlow22Value());
                    params.putAll(getUrlParam(entrance.getFlow22Value()));
                }

                // An empty flow22Value becomes the MainActivity name here, so it opens
                // MainActivity rather than failing in Class.forName.
                activityClass = getNewActivityClass(activityClass);
                // A name that does not resolve throws ClassNotFoundException, which is only
                // printed; cls stays null and no activity is opened.
                cls = Class.forName(activityClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (null != cls) {
                Bundle bundle = new Bundle();
                if (entrance.getDt() != null) {

                    printlnParams("forwardEntrance 1111  >>> dt :::: ", entrance.getDt());

                    // Query parameters are merged into the entrance's own dt map, so they
                    // overwrite same-named dt values, and the caller holding that map sees the
                    // change.
                    if (params != null && params.size() > 0) {
                        Map<String, Object> parasMap = entrance.getDt();
                        parasMap.putAll(params);
                        entrance.setDt(parasMap);

                        printlnParams("forwardEntrance  >>>> 2222 ", entrance.getDt());

                    }

                    // dtToBundle skips value types it does not handle, so such dt entries do not
                    // reach the new screen.
                    bundle.putAll(dtToBundle(entrance.getDt()));
                } else if (params != null && params.size() > 0) {
                    bundle.putAll(dtToBundle(params));

                    printlnParams("forwardEntrance >>>> 3333", params);
                }

                // The full flow description rides along under BUNDLE_KEY_FORM_FLOW so the opened
                // screen can run the later steps.
                BtnAttr btnAttr = new BtnAttr();
                btnAttr.flow22Type = entrance.getFlow22Type();
                btnAttr.flow22Value = entrance.getFlow22Value();
                btnAttr.flow68Type = entrance.getFlow68Type();
                btnAttr.flow68Value = entrance.getFlow68Value();
                btnAttr.flow85Type = entrance.getFlow85Type();
                btnAttr.flow85Value = entrance.getFlow85Value();
                btnAttr.dt = functionFlowDTBean;
                btnAttr.groupKey = entrance.getGroupKey();
                bundle.putSerializable(BUNDLE_KEY_FORM_FLOW, btnAttr);

                // The test is whether the MainActivity name contains activityClass, so it holds
                // for that name and for any substring of it, which covers every name
                // getNewActivityClass redirected; those go through startMainActivity, others are
                // started for a result, both with the DETAILS_FORM code 400.
                if ("com.dalsarex.welvenia.mvp.main.view.MainActivity".contains(activityClass)) {
                    NewIntentUtil.startMainActivity(ctx.get(), cls, FormRequestCodeEnum.DETAILS_FORM.getRequestCode(), bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(ctx.get(), cls, FormRequestCodeEnum.DETAILS_FORM.getRequestCode(), bundle);
                }

            }
        } else if (entrance.getFlow22Type().equals(FlowTypeEnum.FLOW_INTERFACE.getFtype())) {
            //表单提交流程的22跳转情况，直接提交当前表单的数据
            if (entrance.getFlow22Value().contains("educiotplat/form/submit")) {
                // Submit URLs do not go through requestFlowInterface: the form's views are looked
                // up by the dt "rid" value, which must be a String for the cast, and the data is
                // submitted directly. With a null dt or no views for that rid nothing happens.
                List<View> viewList = null;
                if (entrance.getDt() != null) {
                    viewList = ViewFactory.getInstance().getViewListFormRid((String) entrance.getDt().get("rid"));
                }
                if (!ToolsUtil.isListNull(viewList)) {
                    SubmitFormDataControl.getInstance().submitFormData(cxt, viewList, entrance);
                }
            } else {
                // forwardEntranceType is still 0 here, so flow22Value is the URL called.
                requestFlowInterface(ctx.get(), entrance, functionFlowDTBean);
            }
        } else {
            // Any other non-empty flow22 type, including EXTERNAL_URL, just closes the calling
            // activity.
            cloaseAty(cxt);
        }
    }

    /**
     * Finishes the context only when it is an Activity; null and non-activity contexts such as the
     * application are ignored.
     */
    public static void cloaseAty(Context cxt) {
        if (cxt == null) {
            return;
        }
        if (cxt instanceof FragmentActivity) {
            ((FragmentActivity) cxt).finish();
        } else if (cxt instanceof Activity) {
            ((Activity) cxt).finish();
        }
    }

    /**
     * Calls the flow interface given by flow22Value, or by flow68Value when forwardEntranceType is
     * 1, or by flow85Value when it is 2, posting the dt values. On success of the flow22 or flow68
     * step it continues with forwardOver.
     */
    public static void requestFlowInterface(Context cxt, PageForwardControlBean dataBean, FunctionFlowDTBean parameter) {
        // The request body is a fresh map: the caller's dt entries, then client 2 and the app's
        // version name, which replace same-named dt entries.
        FunctionFlowDTBean dtBean = new FunctionFlowDTBean();
        Map<String, Object> map = new HashMap<>();
        if (parameter != null && parameter.getDt() != null) {
            map.putAll(parameter.getDt());
        }
        map.put("client", 2);
        map.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));

        // In the flow22 or flow68 step, a FORM type for that step adds its value as rid; the
        // flow85 step adds no rid.
        if (forwardEntranceType == 0) {//第一个事件22跳转走
            if (dataBean.getFlow22Type().equals(FlowTypeEnum.FORM.getFtype())) {
                map.put("rid", dataBean.getFlow22Value());
            }
        } else if (forwardEntranceType == 1) {//第二个事件
            if (FlowTypeEnum.FORM.getFtype().equals(dataBean.getFlow68Type())) {
                map.put("rid", dataBean.getFlow68Value());
            }
        }
        dtBean.setDt(map);

        YLWLog.v("requestFlowInterface >>>>>>>>>>>>");

        // Copied because forwardEntranceType is static and may be changed by another call before
        // the response arrives; the URL and the callback both use this copy.
        final int step = forwardEntranceType;
        // The URL is BASE_URL followed by the step's value, e.g. in step 1 BASE_URL + flow68Value,
        // so the values are paths relative to BASE_URL.
        XRetrofit.create(ApiService.class)
                .getFlowInterface(HttpUrlUtil.BASE_URL + (step == 0 ? dataBean.getFlow22Value() :
                        step == 1 ? dataBean.getFlow68Value() : dataBean.getFlow85Value()), dtBean.getDt())
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // A success of the flow22 or flow68 step continues with forwardOver, which
                        // switches to the flow68 step. The flow85 step ends the flow. A failure
                        // shows the server message.
                        if (result != null && result.success()) {

                            // dtBean, which carries client, version and any rid, becomes the next
                            // step's dt, so forwardOver and the screens it opens receive those
                            // keys too.
                            if (step != 2) {
                                forwardOver(cxt, dataBean, dtBean);
                            }

                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 外部的统一入口(第22个字段跳转后续跳转事件)
     *
     * @param entrance 页面入口参数
     * @param dt       额外的传递参数
     */
    public static void forwardOver(Context cxt, PageForwardControlBean entrance, FunctionFlowDTBean dt) {

        // Only the log is gated by dt; entrance is read unconditionally below, so it must not be
        // null.
        if (dt != null) {
            YLWLog.d("PageForwardControl   >>> forwardOver   >>>  flow22Type= " +
                    entrance.getFlow22Type() + "  >>> flow22Value= " + entrance.getFlow22Value() +
                    " >>> flow68Type= " + entrance.getFlow68Type() + " >>> flow68Value= " +
                    entrance.getFlow68Value() + " >>> flow85Type= " + entrance.getFlow85Type() +
                    " >>> flow85Value= " + entrance.getFlow85Value() +
                    " >>> dt.size = " + (entrance.getDt() == null ? -1 : entrance.getDt().size()));
        }

        // Marks the flow68 step so a requestFlowInterface started below uses flow68Value as its
        // URL.
        forwardEntranceType = 1;

        // Precedence: a non-empty flow68Type is handled first; the flow85 action runs only when
        // flow68Type is empty, and with both empty the form event service is notified.
        if (!TextUtils.isEmpty(entrance.getFlow68Type())) {

            if (entrance.getFlow68Type().equals(FlowTypeEnum.FORM.getFtype())) {
                // FORM: flow68Value is the rid; dt is the previous step's request map, so its rid
                // is replaced by this one while its other keys are kept.
                requestGeneralForm(cxt, entrance.getFlow68Value(), 0, dt);

            } else if (entrance.getFlow68Type().equals(FlowTypeEnum.OLD_FUNCTION.getFtype())) {
                String activityClass = "";
                Class cls = null;
                Map<String, Object> params = new HashMap<>();
                try {
                    if (TextUtils.isEmpty(entrance.getFlow68Value())) {
                        activityClass = "";
                    } else if (entrance.getFlow68Value().indexOf(".class") != -1) {
                        activityClass = entrance.getFlow68Value().replaceAll(".class", "");
                    } else {
                        activityClass = entrance.getFlow68Value();
                    }

                    // Same name resolution as the flow22 step; example "com.x.ListAty?tab=2" opens
                    // com.x.ListAty with tab="2".
                    if (!TextUtils.isEmpty(entrance.getFlow68Value()) &&
                            entrance.getFlow68Value().indexOf("?") != -1) {
                        activityClass = entrance.getFlow68Value().split("\\?")[0].replaceAll(".class", "");
                        params.putAll(getUrlParam(entrance.getFlow68Value()));
                    }

                    activityClass = getNewActivityClass(activityClass);
                    cls = Class.forName(activityClass);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                if (null != cls) {
                    Bundle bundle = new Bundle();
                    // dt values are put into the query map here, so dt wins over same-named query
                    // parameters, the reverse of forwardEntrance, where query parameters win. No
                    // BtnAttr is added, so the opened screen gets only these parameters.
                    if (dt != null && dt.getDt() != null) {
                        if (params == null) {
                            params = new HashMap<>();
                        }
                        params.putAll(dt.getDt());
                        bundle.putAll(dtToBundle(params));
                    } else if (params != null && params.size() > 0) {
                        bundle.putAll(dtToBundle(params));
                    }

                    try {
                        // Closes the form dialog through the FormFinishedAtyServiceImpl route
                        // before navigating.
                        closeFormDialog(cxt);

                        // Names containing "MainActivity" are started from the application context
                        // with request code 1; any other class is started from cxt for a result
                        // with code 400.
                        if (activityClass.contains("MainActivity")) {
                            Intent intent = new Intent();
                            /**FLAG_ACTIVITY_CLEAR_TOP：如果设置，并且这个Activity已经在当前的任务中运行，
                             *                          那么不再打开一个新的Activity实例，而是在这个
                             *                          Activity上面的所有Activity都将会被关闭，然后这个Intent会作为一个新的Intent投递到老的
                             *                          Activity（现在位于顶端）中
                             * FLAG_ACTIVITY_SINGLE_TOP:
                             * 可以看出这两个实际上是并存的，如果当前Task栈中该Activity在栈顶，那么SINGLETOP跟CLEARTOP效果一样。
                             * 如果不在栈顶，那么CLEARTOP会将其上方的所有Activity弹出（也就是说上方的Activity实例消失），
                             来到该Activity就是顶部然后调用onNewIntent.而SINGLE_TOP则不会弹出Activity。
                             如果该Activity在当前Task栈之前存在，他会调用onNewIntent，
                             如果不存在，则新起一个实例。
                             */
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            NewIntentUtil.startMainActivity(MyApp.getApp().getContext(), cls, 1, bundle);
                        } else {
                            NewIntentUtil.haveResultNewActivity(cxt, cls, FormRequestCodeEnum.DETAILS_FORM.getRequestCode(), bundle);
                        }
                    } catch (Exception e) {
                        // Any exception from closing the dialog or launching falls back to a plain
                        // start from the application context with the same bundle.
                        NewIntentUtil.ParamtoNewActivity(MyApp.getApp().getContext(), cls, bundle);
                    }
                }

            } else if (entrance.getFlow68Type().equals(FlowTypeEnum.FLOW_INTERFACE.getFtype())) {
                // FLOW_INTERFACE: forwardEntranceType is now 1, so flow68Value is called with the
                // previous step's map as the body.
                requestFlowInterface(cxt, entrance, dt);

            } else if (entrance.getFlow22Type().equals(FlowTypeEnum.EXTERNAL_URL.getFtype())) {

            }
        } else if (!TextUtils.isEmpty(entrance.getFlow85Type())) {//前端组件动作

            // This BtnAttr carries dt, the previous step's request map, not the entrance's own dt
            // map.
            BtnAttr btnAttr = new BtnAttr();
            btnAttr.flow22Type = entrance.getFlow22Type();
            btnAttr.flow22Value = entrance.getFlow22Value();
            btnAttr.flow68Type = entrance.getFlow68Type();
            btnAttr.flow68Value = entrance.getFlow68Value();
            btnAttr.flow85Type = entrance.getFlow85Type();
            btnAttr.flow85Value = entrance.getFlow85Value();
            btnAttr.dt = dt;
            btnAttr.groupKey = entrance.getGroupKey();

            Flow85TypeForward(cxt, btnAttr);
        } else {

            // With neither a flow68 nor a flow85 type, an empty bundle goes to the form event
            // service; the lookup result is null-checked.
            IBasicArouterService mProvider = (IBasicArouterService) ARouterHelper.getInstance().buildService("/formModule/services/FormEventServiceImpl");
            if (mProvider != null) {
                Bundle bundle = new Bundle();
                mProvider.setData(bundle);
            }
        }
    }

    /**
     * 关闭Form表单弹框
     */
    private static void closeFormDialog(Context cxt) {

        // Looked up by route on every call; when the lookup yields null the dialog is left alone.
        IBasicArouterService mProvider = (IBasicArouterService) ARouterHelper.getInstance().
                buildService("/formModule/services/FormFinishedAtyServiceImpl");
        if (mProvider != null) {
            mProvider.setData(new Bundle());
        }

    }

    /**
     * 新表单接口条用  rid:表单的ID
     */
    public static Disposable requestGeneralForm(Context cxt, String rid, int fromTaskId, FunctionFlowDTBean parameter) {

        YLWLog.d("PageForwardControl   >>> requestGeneralForm   >>>  rid= " + rid + "  >>> taskId= " +
                fromTaskId + " >>> dt.size = " + (parameter == null || parameter.getDt() == null ? -1 : parameter.getDt().size()));

        // A one-slot array lets the anonymous observer store the Disposable it receives in
        // onSubscribe; the method returns whatever is stored when subscribe returns, which is null
        // if onSubscribe has not run by then.
        Disposable[] mDisposable = new Disposable[1];
        XRetrofit.create(ApiService.class)
                .getGeneralForm(rid)
                .compose(RxSchedulers.<BaseResponse<GeneralFormBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<GeneralFormBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GeneralFormBean> result) {
                        // Success needs status 200 and a non-null body; only then is the map built
                        // from the caller's dt plus client, version and rid.
                        if (result != null && result.status == 200 && result.data != null) {
                            FunctionFlowDTBean dt = new FunctionFlowDTBean();
                            Map<String, Object> map = new HashMap<>();
                            if (parameter != null && parameter.getDt() != null) {
                                map.putAll(parameter.getDt());
                            }
                            map.put("client", 2);
                            map.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));
                            // rid goes into the map only when non-empty, while the bundle's "rid"
                            // entry below is set even when it is null or empty.
                            if (!TextUtils.isEmpty(rid)) {
                                map.put("rid", rid);
                            }
                            dt.setDt(map);

                            // One bundle carries everything to the form module, namely the form
                            // id, the request map, the whole response and the task id; the
                            // CommonFormServiceImpl service then receives it.
                            Bundle bundle = new Bundle();
                            bundle.putString("rid", rid);
                            bundle.putSerializable("dt", dt);
                            bundle.putSerializable("response", result);
                            bundle.putInt("taskId", fromTaskId);

                            IBasicArouterService mProvider = (IBasicArouterService) ARouterHelper.getInstance().
                                    buildService("/formModule/services/CommonFormServiceImpl");
                            if (mProvider != null) {
                                mProvider.setData(bundle);
                            }

                            //type为2或3时不关闭表单弹框
                            if (result.data.getType() != 2 && result.data.getType() != 3) {
                                closeFormDialog(cxt);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable[0] = d;
                    }
                });
        return mDisposable[0];
    }

    /**
     * 判断是不是85 前端组件类型的数据
     */
    public static boolean isFlow85Type(Context cxt, Bundle bundle) {

        // Reads the BtnAttr stored under BUNDLE_KEY_FORM_FLOW; the flow85 step runs, and true is
        // returned, only when both flow85Type and flow85Value are non-empty.
        BtnAttr btnAttr = null;
        if (bundle != null && bundle.containsKey(BUNDLE_KEY_FORM_FLOW)) {
            btnAttr = (BtnAttr) bundle.getSerializable(BUNDLE_KEY_FORM_FLOW);
        }

        if (btnAttr != null && !TextUtils.isEmpty(btnAttr.flow85Type) && !TextUtils.isEmpty(btnAttr.flow85Value)) {

            Flow85TypeForward(cxt, btnAttr);
            return true;
        }

        return false;
    }

    /**
     * 处理85组件类型的跳转
     */
    private static void Flow85TypeForward(Context cxt, BtnAttr btnAttr) {

        // A null context or attribute does nothing. Both callers reach this method only with a
        // non-empty flow85Type, and the equals chain below relies on that.
        if (cxt == null || btnAttr == null) {
            return;
        }

        YLWLog.d("PageForwardControl   >>> Flow85TypeForward   >>>  flow22Type= " +
                btnAttr.flow22Type + "  >>> flow22Value= " + btnAttr.flow22Value +
                " >>> flow68Type= " + btnAttr.flow68Type + " >>> flow68Value= " +
                btnAttr.flow68Value + " >>> flow85Type= " + btnAttr.flow85Type +
                " >>> flow85Value= " + btnAttr.flow85Value +
                " >>> dt.size = " + (btnAttr.dt == null || btnAttr.dt.getDt() == null ? -1 : btnAttr.dt.getDt().size()));

        // PRE_REFRESH: the sticky event is kept by EventBus and delivered also to subscribers
        // registered after the post; then the current activity is closed.
        if (btnAttr.flow85Type.equals(Flow85TypeEnum.PRE_REFRESH.getFtype())) {
            //The front-end component performs form list data update for the first time.（该前端组件的刷新是上一个界面的数据刷新）
            EventBus.getDefault().postSticky(new RefreshEventbus(0));
            cloaseAty(cxt);

        } else if (btnAttr.flow85Type.equals(Flow85TypeEnum.CURRENT_REFRESH.getFtype())) {
            // CURRENT_REFRESH: an empty bundle goes to the form event service and the current
            // screen stays open.
            IBasicArouterService mProvider = (IBasicArouterService) ARouterHelper.getInstance().buildService("/formModule/services/FormEventServiceImpl");
            if (mProvider != null) {
                Bundle bundle = new Bundle();
                mProvider.setData(bundle);
            }

        } else if (btnAttr.flow85Type.equals(Flow85TypeEnum.FLOW_INTERFACE.getFtype())) {

            // Rebuilds an entrance from the attributes so requestFlowInterface can run the flow85
            // URL. btnAttr.dt must not be null here. forwardEntranceType is set to 2, so the
            // flow85Value URL is used.
            forwardEntranceType = 2;
            requestFlowInterface(cxt, new PageForwardControlBean(btnAttr.flow22Type, btnAttr.flow22Value,
                    btnAttr.flow68Type, btnAttr.flow68Value, btnAttr.flow85Type, btnAttr.flow85Value,
                    btnAttr.dt.getDt(), btnAttr.groupKey), btnAttr.dt);

        } else if (btnAttr.flow85Type.equals(Flow85TypeEnum.NEW_FORM.getFtype())) {
            // NEW_FORM: flow85Value is the rid; a null btnAttr.dt is accepted by
            // requestGeneralForm, which then sends only client, version and rid.
            requestGeneralForm(cxt, btnAttr.flow85Value, 0, btnAttr.dt);

        } else if (btnAttr.flow85Type.equals(Flow85TypeEnum.OLD_FUNCTION.getFtype())) {
            String activityClass = "";
            Map<String, Object> params = new HashMap<>();
            Class cls = null;
            try {
                if (TextUtils.isEmpty(btnAttr.flow85Value)) {
                    activityClass = "";
                } else if (btnAttr.flow85Value.indexOf(".class") != -1) {
                    activityClass = btnAttr.flow85Value.replaceAll(".class", "");
                } else {
                    activityClass = btnAttr.flow85Value;
                }

                // Same name resolution as the other steps; example "com.x.EditAty.class?id=3"
                // opens com.x.EditAty with id="3".
                if (!TextUtils.isEmpty(btnAttr.flow85Value) &&
                        btnAttr.flow85Value.indexOf("?") != -1) {
                    activityClass = btnAttr.flow85Value.split("\\?")[0].replaceAll(".class", "");
                    params.putAll(getUrlParam(btnAttr.flow85Value));
                }

                activityClass = getNewActivityClass(activityClass);
                cls = Class.forName(activityClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (null != cls) {
                Bundle bundle = new Bundle();
                // As in forwardOver, dt values override query parameters; unlike forwardOver, the
                // BtnAttr is put in the bundle as well.
                if (btnAttr.dt != null && btnAttr.dt.getDt() != null) {
                    if (params == null) {
                        params = new HashMap<>();
                    }
                    params.putAll(btnAttr.dt.getDt());
                    bundle.putAll(dtToBundle(params));
                } else if (params != null && params.size() > 0) {
                    bundle.putAll(dtToBundle(params));
                }
                bundle.putSerializable(BUNDLE_KEY_FORM_FLOW, btnAttr);

                try {

                    closeFormDialog(cxt);
                    // Unlike forwardOver, a MainActivity target here is started from cxt rather
                    // than the application context, still with request code 1.
                    if (activityClass.contains("MainActivity")) {
                        YLWLog.v(" Flow85TypeForward >>>>>>>>>> 111111  >>>>>  " + activityClass);
                        Intent intent = new Intent();
                        /**FLAG_ACTIVITY_CLEAR_TOP：如果设置，并且这个Activity已经在当前的任务中运行，
                         *                          那么不再打开一个新的Activity实例，而是在这个
                         *                          Activity上面的所有Activity都将会被关闭，然后这个Intent会作为一个新的Intent投递到老的
                         *                          Activity（现在位于顶端）中
                         * FLAG_ACTIVITY_SINGLE_TOP:
                         * 可以看出这两个实际上是并存的，如果当前Task栈中该Activity在栈顶，那么SINGLETOP跟CLEARTOP效果一样。
                         * 如果不在栈顶，那么CLEARTOP会将其上方的所有Activity弹出（也就是说上方的Activity实例消失），
                         来到该Activity就是顶部然后调用onNewIntent.而SINGLE_TOP则不会弹出Activity。
                         如果该Activity在当前Task栈之前存在，他会调用onNewIntent，
                         如果不存在，则新起一个实例。
                         */
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        NewIntentUtil.startMainActivity(cxt, cls, 1, bundle);
                    } else {
                        YLWLog.v(" Flow85TypeForward >>>>>>>>>> 222222  >>>>> " + activityClass);
                        NewIntentUtil.haveResultNewActivity(cxt, cls, FormRequestCodeEnum.DETAILS_FORM.getRequestCode(), bundle);
                    }
                } catch (Exception e) {
                    // Any exception from closing the dialog or launching falls back to a plain
                    // start from the application context.
                    NewIntentUtil.ParamtoNewActivity(MyApp.getApp().getContext(), cls, bundle);
                }
            }
        }

    }

    /**
     * dtMap 转 Bundle
     *
     * @param map 表单数据
     */
    public static Bundle dtToBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            // Copies each entry by its runtime type; null values and types not listed, such as
            // Character or a non-Parcelable Map, are skipped without a log.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() instanceof Integer) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> int >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Integer) entry.getValue()).intValue());

                    bundle.putInt(entry.getKey(), ((Integer) entry.getValue()));
                } else if (entry.getValue() instanceof String) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> String >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + (entry.getValue()).toString());

                    bundle.putString(entry.getKey(), (entry.getValue()).toString());
                } else if (entry.getValue() instanceof Double) {
                    /**这些键的数值按整型传递*/
                    if (entry.getKey().equals("evenType") || entry.getKey().equals("type") || entry.getKey().equals("typesles") || entry.getKey().equals("count") || entry.getKey().equals("rtype") || entry.getKey().equals("showType")) {

                        // For these six keys a Double is truncated toward zero to a long and then
                        // narrowed to int, e.g. 3.9 becomes 3 and 2.0 becomes 2; other keys keep
                        // the double.
                        YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Double-->Integer >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + BigInteger.valueOf(((Double) entry.getValue()).longValue()).intValue());

                        bundle.putInt(entry.getKey(), BigInteger.valueOf(((Double) entry.getValue()).longValue()).intValue());
                    } else {

                        YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Double >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Double) entry.getValue()).doubleValue());

                        bundle.putDouble(entry.getKey(), ((Double) entry.getValue()));
                    }
                } else if (entry.getValue() instanceof Long) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Long >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Long) entry.getValue()).longValue());

                    bundle.putLong(entry.getKey(), ((Long) entry.getValue()));
                } else if (entry.getValue() instanceof Boolean) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Boolean >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Boolean) entry.getValue()).booleanValue());

                    bundle.putBoolean(entry.getKey(), ((Boolean) entry.getValue()));
                } else if (entry.getValue() instanceof Byte) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Byte >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Byte) entry.getValue()).byteValue());

                    bundle.putByte(entry.getKey(), ((Byte) entry.getValue()));
                } else if (entry.getValue() instanceof Float) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Float >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Float) entry.getValue()).floatValue());

                    bundle.putFloat(entry.getKey(), ((Float) entry.getValue()));
                } else if (entry.getValue() instanceof Short) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Short >>>>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Short) entry.getValue()).shortValue());

                    bundle.putShort(entry.getKey(), ((Short) entry.getValue()));
                } else if (entry.getValue() instanceof List) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> List >>>>>>>>> key = " + entry.getKey() + "  >>>> ");

                    // Only an ArrayList passes this cast; its elements are stored as a string list
                    // without being checked.
                    bundle.putStringArrayList(entry.getKey(), (ArrayList<String>) entry.getValue());
                } else if (entry.getValue() instanceof Parcelable) {

                    YLWLog.d("PageForwardControl   >>>>   dtToBundle >>>>>>>> Parcelable >>>>>>>>> key = " + entry.getKey() + "  >>>> ");

                    // Parcelable is tested last, so a value that is both a List and Parcelable
                    // goes to the list branch.
                    bundle.putParcelable(entry.getKey(), (Parcelable) entry.getValue());
                }
            }
        }
        return bundle;
    }

    /**
     * 获取地址中传递的参数
     *
     * @param url 带参数的地址
     * @return 参数Map对象
     */
    public static Map<String, Object> getUrlParam(String url) {
        // Null, empty or "?"-less input gives an empty map; the method never returns null.
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(url) || url.indexOf("?") == -1) {
            return map;
        }
        // Only the text between the first and second "?" is parsed; example "a.Aty?rid=7&x=" gives
        // "rid=7&x=".
        String[] info = url.split("\\?");
        if (info == null || info.length <= 1) {
            //URL地址后没有参数部分
            return map;
        }
        String params = info[1];
        YLWLog.d(">>>>>>>>>>>>>>>>>>>>>>>>params = " + params);
        if (!TextUtils.isEmpty(params)) {
            if (params.indexOf("&") != -1) {
                // Each pair splits at "=": the key is the text before the first "=", the value the
                // text after it up to any next "=", and the -1 limit keeps an empty value, so "x="
                // maps x to "". Pieces without "=" are skipped and a repeated key keeps its last
                // value. Values stay strings, so dtToBundle stores them with putString.
                for (String temp : params.split("&")) {
                    if (!TextUtils.isEmpty(temp) && temp.indexOf("=") != -1) {
                        map.put(temp.split("=")[0], temp.split("=", -1)[1]);
                    }
                }
            } else if (params.indexOf("=") != -1) {
                // A single pair without "&" uses the same split, e.g. "rid=7" gives rid="7".
                map.put(params.split("=")[0], params.split("=", -1)[1]);

                YLWLog.d(">>>>>>>>>>>>>>>>>>>>>>>>params = " + params.split("=")[0] + " >>>>>>>params = " + params.split("=", -1)[1]);
            }
        }
        printlnParams("getUrlParam", map);
        return map;
    }

    /**
     * <p>描 述： 打印param数据</p>
     *
     * @param params param数据
     */
    public static void printlnParams(String where, Map<String, Object> params) {
        // Logging only; it follows dtToBundle's type order and Double-to-int rule, so the log
        // shows values as a Bundle would receive them.
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Integer) {

                YLWLog.d(where + "printlnParams >>> params >>> Integer >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Integer) entry.getValue()).intValue());

            } else if (entry.getValue() instanceof String) {

                YLWLog.d(where + "printlnParams >>> params >>> String >>>>>>> key = " + entry.getKey() + "  >>>> value= " + (entry.getValue()).toString());
            } else if (entry.getValue() instanceof Double) {
                /**这些键的数值按整型打印*/
                if (entry.getKey().equals("evenType") || entry.getKey().equals("type") || entry.getKey().equals("typesles") || entry.getKey().equals("count") || entry.getKey().equals("rtype") || entry.getKey().equals("showType")) {

                    YLWLog.d(where + "printlnParams >>> params >>> Double-->Integer >>>>>>> key = " + entry.getKey() + "  >>>> value= " + BigInteger.valueOf(((Double) entry.getValue()).longValue()).intValue());

                } else {

                    YLWLog.d(where + "printlnParams >>> params >>> Double >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Double) entry.getValue()).doubleValue());

                }
            } else if (entry.getValue() instanceof Long) {

                YLWLog.d(where + "printlnParams >>> params >>> Long >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Long) entry.getValue()).longValue());

            } else if (entry.getValue() instanceof Boolean) {

                YLWLog.d(where + "printlnParams >>> params >>> Boolean >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Boolean) entry.getValue()).booleanValue());

            } else if (entry.getValue() instanceof Byte) {

                YLWLog.d(where + "printlnParams >>> params >>> Byte >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Byte) entry.getValue()).byteValue());

            } else if (entry.getValue() instanceof Float) {

                YLWLog.d(where + "printlnParams >>> params >>> Float >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Float) entry.getValue()).floatValue());

            } else if (entry.getValue() instanceof Short) {

                YLWLog.d(where + "printlnParams >>> params >>> Short >>>>>>> key = " + entry.getKey() + "  >>>> value= " + ((Short) entry.getValue()).shortValue());

            } else if (entry.getValue() instanceof List) {

                YLWLog.d(where + "printlnParams >>> params >>> List >>>>>>> key = " + entry.getKey() + "  >>>> ");

            } else if (entry.getValue() instanceof Parcelable) {

                YLWLog.d(where + "printlnParams >>> params >>> Parcelable >>>>>>> key = " + entry.getKey() + "  >>>> ");
            }
        }
    }

    /**
     * 详情接口条用  rid:表单的ID
     */
    public static void requestDetailForm(Context cxt, Map<String, Object> map, String rid) {
        // Builds the same request map as requestGeneralForm, but rid is put even when null, and no
        // form definition is fetched first.
        FunctionFlowDTBean dt = new FunctionFlowDTBean();
        Map<String, Object> resMap = new HashMap<>();
        if (map != null) {
            resMap.putAll(map);
        }
        resMap.put("client", 2);
        resMap.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));
        resMap.put("rid", rid);
        dt.setDt(resMap);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dt", dt);
        // cxt must be an Activity, as the cast requires; the detail screen is opened through
        // ARouter for result code 400.
        ARouterHelper.getInstance().build((Activity) cxt,
                "/formModule/details/FormDetailsAty", bundle, FormRequestCodeEnum.DETAILS_FORM.getRequestCode());

    }

    /**
     * Flow22Type和Flow68Type 的数据类型
     * 0	表单
     * 1	旧功能地址
     * 2	flow接口地址
     * 3	外部url
     */
    public enum FlowTypeEnum {

        /**
         * Codes are compared as strings with equals, so "0" matches FORM but " 0" does not.
         */
        FORM("0"),
        OLD_FUNCTION("1"),
        FLOW_INTERFACE("2"),
        EXTERNAL_URL("3");

        private String ftype;

        FlowTypeEnum(String ftype) {
            this.ftype = ftype;
        }

        public String getFtype() {
            return ftype;
        }
    }

    /**
     * Flow85Type 的数据类型
     * 0	代表首次更新表单列表数据
     * 1	代表当前更新表单列表数据
     * 2	flow接口地址
     * 3	表单
     * 4	旧功能地址
     */
    public enum Flow85TypeEnum {

        /**
         * These codes differ from FlowTypeEnum: "2" is a flow interface in both, but a form is "0"
         * there and "3" here.
         */
        PRE_REFRESH("0"),
        CURRENT_REFRESH("1"),
        FLOW_INTERFACE("2"),
        NEW_FORM("3"),
        OLD_FUNCTION("4");

        private String ftype;

        Flow85TypeEnum(String ftype) {
            this.ftype = ftype;
        }

        public String getFtype() {
            return ftype;
        }
    }

    /**
     * 前期类和Form相关的接口的请求码
     */
    public enum FormRequestCodeEnum {

        /**
         * DETAILS_FORM (400) is the code used for every result start in this class except
         * MainActivity starts in forwardOver and Flow85TypeForward, which pass 1.
         */
        SUBMIT_FORM(100),
        HISTORY_FORM(200),
        NOTIFY_FORM(300),
        DETAILS_FORM(400),
        DETAILS_BOTTOM_FROM(500),
        DETAILS_CENTER_FROM(600),
        FILTER_BOTTOM_FROM(700),
        FILTER_FROM(800);

        int requestCode;

        FormRequestCodeEnum(int requestCode) {
            this.requestCode = requestCode;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

    /**
     * Mutable holder for one flow description: type and value for each of the three steps, the
     * form's dt map, and groupKey, which the code here only copies into BtnAttr.
     */
    public static class PageForwardControlBean {

        private String flow22Type;
        private String flow22Value;
        private String flow68Type;
        private String flow68Value;
        private String flow85Type;
        private String flow85Value;

        /**
         * Held by reference; forwardEntrance may merge query parameters into this same map.
         */
        private Map<String, Object> dt;//表单本身的数据

        private int groupKey = 0;//调用的地方

        public PageForwardControlBean(String flow22Type, String flow22Value, String flow68Type,
                                      String flow68Value, String flow85Type, String flow85Value,
                                      Map<String, Object> dt, int groupKey) {
            this.flow22Type = flow22Type;
            this.flow22Value = flow22Value;
            this.flow68Type = flow68Type;
            this.flow68Value = flow68Value;
            this.flow85Type = flow85Type;
            this.flow85Value = flow85Value;
            this.dt = dt;
            this.groupKey = groupKey;
        }

        public String getFlow22Type() {
            return flow22Type;
        }

        public void setFlow22Type(String flow22Type) {
            this.flow22Type = flow22Type;
        }

        public String getFlow22Value() {
            return flow22Value;
        }

        public void setFlow22Value(String flow22Value) {
            this.flow22Value = flow22Value;
        }

        public String getFlow68Type() {
            return flow68Type;
        }

        public void setFlow68Type(String flow68Type) {
            this.flow68Type = flow68Type;
        }

        public String getFlow68Value() {
            return flow68Value;
        }

        public void setFlow68Value(String flow68Value) {
            this.flow68Value = flow68Value;
        }

        public String getFlow85Type() {
            return flow85Type;
        }

        public void setFlow85Type(String flow85Type) {
            this.flow85Type = flow85Type;
        }

        public String getFlow85Value() {
            return flow85Value;
        }

        public void setFlow85Value(String flow85Value) {
            this.flow85Value = flow85Value;
        }

        public Map<String, Object> getDt() {
            return dt;
        }

        public void setDt(Map<String, Object> dt) {
            this.dt = dt;
        }

        public int getGroupKey() {
            return groupKey;
        }

        public void setGroupKey(int groupKey) {
            this.groupKey = groupKey;
        }
    }
}

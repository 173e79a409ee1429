/*
 * Shows the server-built details of one form and reloads it when asked. getData posts the dt map
 * from the intent's "dt" extra, and setView turns each returned FormData into a view through the
 * shared ViewFactory. Views are grouped into expandable areas, then placed by view tag into the
 * title, content or bottom container. Every reload runs clear() and then getData(); a reload comes
 * from a sticky RefreshEventbus for page 0 or 1, or from onActivityResult. FormObserver,
 * registered with DataTransferManager for the activity's lifetime, sends FormStatus updates to the
 * matching view factory.
 */
package com.dalsarex.welvenia.mvp.form.details.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ExpandAreaView;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.ProcessStateView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.Widget.commonFormExt.utils.FilterViewUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.form.common.view.FormHistoryAty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * aai查看详情
 */
@Route(path = "/formModule/details/FormDetailsAty")
public class FormDetailsAty extends BaseRequActivity {

    /**
     * Added to DataTransferManager in initView and removed in onDestroy; between those calls the
     * shared manager can reach this activity through it.
     */
    public FormObserver formObserver;
    @BindView(R.id.ll_form)
    LinearLayout llContentForm;
    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    @BindView(R.id.ll_Bottom_form)
    LinearLayout llBottomForm;
    @BindView(R.id.nsv_form)
    NestedScrollView nsv_form;
    @BindView(R.id.relState)
    RelativeLayout relState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.iv_icon)
    ImageView ivImg;
    /**
     * Holds the ViewFactory.getInstance() singleton. setView gives it the rid and form data,
     * builds every item view through it, and finally asks it to save the current views.
     */
    public ViewFactory viewFactory;
    /**
     * Request code used by the header's history button, so FormHistoryAty's result comes back to
     * onActivityResult with 100.
     */
    public int requCode = 100;
    /**
     * The same map object that the last response returned as dt. setView strips the button keys
     * from it, and history launches copy whatever remains.
     */
    private Map<String, Object> dt;
    /**
     * Request parameters read from the intent. Its dt map is the request body, and filter results
     * write inputControlList into it before reloading.
     */
    private FunctionFlowDTBean functionFlowDTBean;
    /**
     * Set to true only after register() has returned, and never reset.
     */
    private boolean stickyReady;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    /**
     * Default header with title, back and history icon. It is hidden in favour of a TitleHeadView
     * when the form supplies one.
     */
    private HeadLayoutModel headLayoutModel;
    /**
     * Built by setView from the first item with ct 50 and attached to whichever header is in use.
     */
    private FilterViewUtil filterViewUtil;


    /**
     * Sticky, but an event already pending when this activity registers is skipped, since the
     * activity loads fresh data anyway. Only pages 0 and 1 trigger a rebuild. clear() must run before getData(), or the new views are
     * appended after the old ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        // Pages other than 0 and 1, and events that arrive before initView has finished
        // registering, change nothing.
        if (stickyReady && eventbus != null) {
            if (eventbus.getPage() == 0 || eventbus.getPage() == 1) {
                YLWLog.d(FormDetailsAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());
                clear();
                getData();
            }

        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        stickyReady = true;
        viewFactory = ViewFactory.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Without a "dt" extra the bean stays null, so getData posts a null body and setView uses
        // "" as the rid.
        functionFlowDTBean = bundle.containsKey("dt") ? (FunctionFlowDTBean) bundle.getSerializable("dt") : null;
        if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
            // Only logs each incoming dt entry; no state changes here.
            Iterator iter = functionFlowDTBean.getDt().entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry xx = (Map.Entry) iter.next();
                YLWLog.d("FormDetailsAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + (String) xx.getKey() + "   >>>>>xx.value = " + xx.getValue());
            }
        }
        headLayoutModel = new HeadLayoutModel(FormDetailsAty.this);
        headLayoutModel.setTitleBottomLineState(false);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                // The back arrow goes through closeAtys(true), which sends notification 5 before
                // finishing.
                closeAtys(true);
            }
        });
        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        // Starts from empty containers so the first getData does not append to anything left in
        // the layout.
        clear();
    }

    @Override
    public int setContentView() {
        return R.layout.aty_aai_look_investigation_details;
    }

    /**
     * Empties only the three form containers. The visibility of ll_head and of the state banner
     * set by a previous setView is kept.
     */
    private void clear() {
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }

    @Override
    public void getData() {
        // The dialog is dismissed in onResult, onStop, closeAtys, or when FormObserver receives
        // requStatus 10.
        showDialog();
        XRetrofit.create(WelveniaApiService.class)
                .getFormContentDetails(functionFlowDTBean == null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuildDetails>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuildDetails> t) {
                        dissMissDialog();
                        // A non-200 status shows the message and builds nothing, so the containers
                        // stay as clear() left them.
                        if (t == null || t.status != 200) {
                            ToastUtil.showLogToast(FormDetailsAty.this, t.msg);
                            return;
                        }
                        FormBuildDetails formBean = t.data;
                        if (formBean == null) {
                            ToastUtil.showLogToast(FormDetailsAty.this, t.msg);
                        }else {
                            // The title goes through getStringByEnter with 17 before it is shown.
                            headLayoutModel.setTitle(StringUtils.getStringByEnter(formBean.getTitle(),17));
                            // history == 1 puts the history icon on the default header; a
                            // TitleHeadView gets its own handler later in setView.
                            if(formBean.getHistory()==1){
                                initHistory(formBean);
                            }
                            // Stored before setView because the history click handlers read
                            // FormDetailsAty.this.dt at click time, not when they are created.
                            dt = formBean.getDt();
                            setView(formBean,dt);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
        // View.setOnScrollChangeListener exists only from API 23. On older devices the state
        // banner is simply hidden, and the listener is set again on every reload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_form.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                    // For example, a scroll to y = 121 hides the banner and a scroll back to y =
                    // 120 shows it again.
                    if (y > 120) {
                        relState.setVisibility(View.GONE);
                    } else {
                        relState.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else{
            relState.setVisibility(View.GONE);
        }
    }


    /**
     * History handler for a form-supplied TitleHeadView. Unlike the header variant it starts
     * FormHistoryAty without a request code, so no result returns here.
     */
    private void initHistory(FormBuildDetails formBean,TitleHeadView titleView){
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
                    Map<String, Object> dt = new HashMap<>();
                    // Later entries override earlier ones. With dt {rid:"a", x:1} and hid "b", the
                    // request becomes client, version, x:1 and rid "b".
                    dt.put("client", 2);
                    dt.put("version", "3.4.8");
                    if (FormDetailsAty.this.dt != null && FormDetailsAty.this.dt.size() > 0) {
                        dt.putAll(FormDetailsAty.this.dt);
                    }
                    if (!TextUtils.isEmpty(formBean.getHid())) {
                        dt.put("rid", formBean.getHid());
                    }
                    functionFlowDTBean.setDt(dt);

                    Bundle bundle = new Bundle();
                    // The bundle gets rid even when hid is empty, whereas the dt map keeps its
                    // previous rid in that case.
                    bundle.putString("rid", formBean.getHid());
                    bundle.putSerializable("dt", functionFlowDTBean);
                    NewIntentUtil.ParamtoNewActivity(FormDetailsAty.this, FormHistoryAty.class, bundle);
                }
            });
    }
    /**
     * History handler for the default header: sets the icon, then opens FormHistoryAty for a
     * result under requCode.
     */
    private void initHistory(FormBuildDetails formBean){
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
                Map<String, Object> dt = new HashMap<>();
                dt.put("client", 2);
                dt.put("version", "3.4.8");
                if (FormDetailsAty.this.dt != null && FormDetailsAty.this.dt.size() > 0) {
                    dt.putAll(FormDetailsAty.this.dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())) {
                    dt.put("rid", formBean.getHid());
                }
                functionFlowDTBean.setDt(dt);

                Bundle bundle = new Bundle();
                bundle.putString("rid", formBean.getHid());
                bundle.putSerializable("dt", functionFlowDTBean);
                NewIntentUtil.haveResultNewActivity(FormDetailsAty.this, FormHistoryAty.class, requCode, bundle);
            }
        });
    }

    private void setView(FormBuildDetails formBean, Map<String, Object> map) {
        // map is the dt field itself, so removing the button keys also removes them from later
        // history requests.
        if (map != null) {
            if (map.containsKey("button_img")) {
                map.remove("button_img");
            }
            if (map.containsKey("button_content")) {
                map.remove("button_content");
            }
        }
        List<FormData> formDataList = formBean.getData();
        // An empty or null list returns before the factory is touched, so nothing is placed and no
        // 10000 notification is sent.
        if (ToolsUtil.isListNull(formDataList)) return;
        int size = formDataList.size();
        // The rid comes from the intent's dt and is cast to String; it is "" when there is no bean
        // or dt.
        viewFactory.setRid(functionFlowDTBean != null && functionFlowDTBean.getDt() != null ? (String) functionFlowDTBean.getDt().get("rid") : "");
        viewFactory.setFormViewData(formDataList);
        // Both maps keep server order. itemViews keeps every view so expandable areas can search
        // it; itemViewsTemp keeps only views still to be placed at top level.
        Map<String, View> itemViews = new LinkedHashMap<>();
        Map<String, View> itemViewsTemp = new LinkedHashMap<>();
        // A process view is built when any of dtitle, statestr or simg is set. It is inserted
        // first under "-100", so it heads the content.
        if (!TextUtils.isEmpty(formBean.getDtitle()) || !TextUtils.isEmpty(formBean.getStatestr()) || !TextUtils.isEmpty(formBean.getSimg())) {
            ProcessStateView process = new ProcessStateView(this);
            process.setTitle(StringUtils.getStringByEnter(formBean.getDtitle(),17));
            for (int i = 0; i < size; i++) {
                FormData data = formDataList.get(i);
                // Only the first ct 41 item configures the process view and the state banner.
                // Without such an item the view is still added but the banner is untouched.
                if (data.getCt() == 41) {
                    process.setAttr(formBean, data);
                    if (process.isProcessStateShow()) {
                        if (!TextUtils.isEmpty(formBean.getStatestr()) || !TextUtils.isEmpty(formBean.getSimg())) {
                            relState.setVisibility(View.VISIBLE);
                            // stype 0 shows statestr as text; any other stype shows simg as an
                            // image, or nothing when simg is empty.
                            if (formBean.getStype() == 0) {
                                tvState.setVisibility(View.VISIBLE);
                                ivImg.setVisibility(View.GONE);
                                tvState.setText(formBean.getStatestr());
                            } else {
                                tvState.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(formBean.getSimg())) {
                                    ivImg.setVisibility(View.VISIBLE);
                                    ImageLoadUtils.load(this, ivImg, formBean.getSimg());
                                } else {
                                    ivImg.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        ivImg.setVisibility(View.GONE);
                        tvState.setVisibility(View.GONE);
                        relState.setVisibility(View.GONE);
                    }
                    break;
                }
            }
            itemViews.put("-100", process);
            itemViewsTemp.put("-100", process);
        }
        for (int i = 0; i < size; i++) {
            FormData data = formDataList.get(i);
            // Null views are skipped. A repeated cid replaces the earlier view but keeps that
            // earlier position, because LinkedHashMap keeps a key's first insertion order.
            View view = viewFactory.createForm(this, data, map, 4);
            if (view != null) {
                itemViews.put(data.getCid(), view);
                itemViewsTemp.put(data.getCid(), view);
                // The area was put into both maps just above, so the scan below reaches it as its
                // own end marker.
                if (view instanceof ExpandAreaView) {
                    ExpandAreaView expandView = (ExpandAreaView) view;
                    expandView.removeView();
                    // move the views from the start cid up to this area's cid into the expandable area
                    int startFlag = -1;
                    // Views tagged TOP or Bottom are ignored. For A, B, C, E with E the area and
                    // startCid B, the scan skips A, moves B and sets the flag, moves C, then stops
                    // at E. If startCid is never found, nothing moves.
                    Iterator<Map.Entry<String, View>> iterator = itemViews.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, View> entry = iterator.next();
                        View v = entry.getValue();
                        String tag = (String) v.getTag();
                        if (TextUtils.isEmpty(tag) || (!tag.equalsIgnoreCase("Bottom") && !tag.equalsIgnoreCase("TOP"))) {
                            if (startFlag == 0 && !expandView.getCid().equalsIgnoreCase(entry.getKey())) {
                                // A child with a parent cannot be added elsewhere. Detaching first
                                // also lets a later area take a view already held by an earlier
                                // one, since moved views stay in itemViews.
                                removeSelfFromParent(entry.getValue());
                                expandView.addItem(entry.getValue());
                                // Removed only from the placement map, so the moved view is drawn
                                // inside the area and not a second time at top level.
                                itemViewsTemp.remove(entry.getKey());
                            }
                            if (expandView.getStartCid().equalsIgnoreCase(entry.getKey())) {
                                removeSelfFromParent(entry.getValue());
                                expandView.addItem(entry.getValue());
                                itemViewsTemp.remove(entry.getKey());
                                startFlag = 0;
                            }
                            if (startFlag == 0 && expandView.getCid().equalsIgnoreCase(entry.getKey())) {
                                break;
                            }
                        }
                    }
                    expandView.open();
                    // Putting the area again under its existing cid keeps its original position in
                    // both maps.
                    itemViews.put(data.getCid(), expandView);
                    itemViewsTemp.put(data.getCid(), expandView);
                }
            }
        }

        // Places views in server order: Bottom into the bottom container, TOP into the title
        // container, and TAB and untagged views into the content container.
        Iterator iterator = itemViewsTemp.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            View v = (View) entry.getValue();
            if (v == null) continue;
            String tag = (String) v.getTag();
            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("Bottom")) {
                llBottomForm.addView((View) entry.getValue());
                continue;
            } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TOP")) {
                llTitleForm.addView((View) entry.getValue());
                // A TitleHeadView takes over the header: its title, back, history and filter are
                // set here, and ll_head is hidden so the fallback filter below is skipped.
                if (v instanceof TitleHeadView) {
                    TitleHeadView titleView = (TitleHeadView) v;
                    titleView.setMainTitle(formBean.getTitle());
                    titleView.setTitleRightPic(formBean.getTitle());
                    titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                        @Override
                        public void back(View view) {
                            closeAtys(true);
                        }
                    });
                    if(formBean.getHistory()==1){
                        initHistory(formBean,titleView);
                    }
                    for (int i = 0; i < size; i++) {
                        FormData data = formDataList.get(i);
                        if (data != null && data.getCt() == 50) {
                            // Uses the first item with ct 50, along with the intent's "bundle"
                            // extra and the current map.
                            filterViewUtil = new FilterViewUtil(this, getIntent().getBundleExtra("bundle"), data, titleView, map);
                            break;
                        }
                    }
                    ll_head.setVisibility(View.GONE);
                }
                continue;
            } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TAB")) {
                llContentForm.addView((View) entry.getValue());
                continue;
            }
            llContentForm.addView((View) entry.getValue());

        }
        // The default header gets the filter only while ll_head is visible. Because clear() does
        // not reset it, once hidden it stays hidden across reloads.
        if (ll_head.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < size; i++) {
                FormData data = formDataList.get(i);
                if (data != null && data.getCt() == 50) {
                    filterViewUtil = new FilterViewUtil(this, getIntent().getBundleExtra("bundle"), data, headLayoutModel, map);
                    break;
                }
            }
        }
        // Runs after every view is placed, then sends notification 10000.
        viewFactory.saveCurViewsToMap();
        Notify.getInstance().notify(10000);

    }

    /**
     * Does nothing for null or detached views, so it can be called on any view before re-adding
     * it.
     */
    public static void removeSelfFromParent(View view) {
        if (view != null) {
            //从父布局中移除自己
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shared result handler sees every result first, before this activity's own reload
        // checks.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);
        // This branch compares the result code, not the request code, with the DETAILS_FORM code,
        // and reloads the whole form.
        if (resultCode == PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode()) {
            YLWLog.d(FormDetailsAty.class + "onActivityResult  >>>> requestCode= " + requestCode + "  >>>> resultCode= " + resultCode);
            clear();
            getData();
        }else if(requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode()||requestCode ==PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode()){
            if (resultCode == RESULT_OK) {
                if (functionFlowDTBean == null ) {
                    return;
                }
                Map<String, Object> dtB = functionFlowDTBean.getDt();
                if (dtB != null) {
                    Object obj = data.getSerializableExtra("inputControlList");
                    SubmitFormPlat submitFormPlat = obj != null ? (SubmitFormPlat) obj : null;
                    // A missing bean, dt, extra or list returns without reloading, leaving the
                    // current views as they are.
                    if (submitFormPlat == null) return;
                    List<SubmitForm> submitForms = submitFormPlat.getInputControlList();
                    if (submitForms == null) return;
                    dtB.put("inputControlList", submitForms);
                    functionFlowDTBean.setDt(dtB);
                    clear();
                    getData();
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in initView: the observer, the result helper's data and
        // EventBus.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
        EventBus.getDefault().unregister(this);
        YLWLog.d(FormDetailsDialogBottomAty.class + "   >>>> onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        try {
            // Hides the keyboard and dismisses the dialog when the activity stops. Any exception
            // here is only printed, so super.onStop() still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);     //强制隐藏键盘
            View view = getWindow().peekDecorView();//window上应用最顶层的View
            if (null != view) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            dissMissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        YLWLog.d(FormDetailsAty.class + "   >>>> onStop");
        super.onStop();
    }

    /**
     * Sends notification 5 and dismisses the dialog; the activity finishes only when IsOwn is
     * true, and both callers here pass true.
     */
    void closeAtys(boolean IsOwn) {
        YLWLog.d("FormDetailsAty >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);
            dissMissDialog();
            if (IsOwn) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only FormStatus arguments. Codes 1, 2 and 6 go to the group's
     * DetailedFormViewFactory when the group key is nonzero and registered, otherwise to
     * viewFactory. Codes 9 and 10 show and hide the dialog, and other codes are ignored.
     */
    public class FormObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            if (arg instanceof FormStatus) {
                FormStatus formStatus = (FormStatus) arg;
                if (formStatus.getRequStatus() == 1) {
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        DetailedFormViewFactory detailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey());
                        detailedFormViewFactory.setRadioTwoGridData(formStatus);
                    } else {
                        viewFactory.setRadioTwoGridData(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 2) {
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        DetailedFormViewFactory detailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey());
                        detailedFormViewFactory.setNewPageMultiData(formStatus);
                    } else {
                        viewFactory.setNewPageMultiData(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 6) {
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        DetailedFormViewFactory detailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey());
                        detailedFormViewFactory.setRelationRecord(formStatus);
                    } else {
                        viewFactory.setRelationRecord(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 9) {
                    showDialog();
                } else if (formStatus.getRequStatus() == 10) {
                    dissMissDialog();
                }
            }

        }
    }
}

/*
 * Shows a detail page for a generic form. It reads a serialized FunctionFlowDTBean from the
 * launching intent's "bundle" extra, posts its dt map to getFormContentDetails, and turns the
 * returned FormData list into views through the shared ViewFactory. setView sorts the created
 * views into title, content and bottom containers by their "TOP" or "Bottom" tags, and folds the
 * views between an ExpandAreaView's start cid and its own cid into that area. It also wires
 * history and filter actions onto whichever header ends up visible. The page reloads by calling
 * clear and then getData, triggered by a RefreshEventbus for page 0 or 1, by a DETAILS_FORM
 * result, or by a filter result that adds inputControlList to the request map. FormObserver is
 * registered with DataTransferManager from initView until onDestroy and routes FormStatus updates
 * into the page factory or into a grouped DetailedFormViewFactory.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.details;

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
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.CommonForm.filter.FilterViewUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormHistoryAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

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
 * @方法描述:通用表单明细页面
 */
public class FormDetailsAty extends BaseRequActivity {
    /**
     * Holds the default header built by headLayoutModel; it is hidden once a TitleHeadView tagged
     * TOP is placed, and that visibility later decides where the filter is attached.
     */
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.ll_titleForm)
    LinearLayout llTitleForm;
    @BindView(R.id.ll_contentForm)
    LinearLayout llContentForm;
    @BindView(R.id.ll_bottomForm)
    LinearLayout llBottomForm;

    @BindView(R.id.nsv_form)
    NestedScrollView nsv_form;

    /**
     * Default header bar; its title comes from the response, and its right button opens history
     * when the response has history set to 1.
     */
    private HeadLayoutModel headLayoutModel;
    private FilterViewUtil filterViewUtil;//filter库
    /**
     * Request parameters taken from the intent, or null when the bundle has no "dt". Filter
     * results write inputControlList into its dt map in place, so later requests carry the filter.
     */
    private FunctionFlowDTBean functionFlowDTBean;
    /**
     * dt map from the latest response. setView removes button_img and button_content from this
     * same map, and the history click handlers copy its entries when clicked, not when set up.
     */
    private Map<String,Object> dt;
    public ViewFactory viewFactory;
    /**
     * Set right after EventBus registration in initView; onRefreshStickyEvent ignores events while
     * it is false.
     */
    private boolean stickyReady;

    /**
     * Registered with DataTransferManager in initView and removed in onDestroy, so form updates
     * reach this page only while it exists.
     */
    public FormObserver formObserver;

    @BindView(R.id.rel_state)
    RelativeLayout relState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * Sticky, but an event already pending when this page registers is skipped, since the page
     * loads fresh data anyway. Only pages 0 and 1 trigger a reload, and the old views are cleared first so the
     * rebuilt form is not stacked on top of them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus){
        if(stickyReady && eventbus!=null && (eventbus.getPage() == 0 || eventbus.getPage()==1)){
            YLWLog.d(FormDetailsAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());
            // Clearing comes before the request because setView only adds views and never removes
            // the previous ones.
            clear();
            getData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_aai_look_investigation_details;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        stickyReady = true;
        viewFactory = ViewFactory.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing "dt" key leaves functionFlowDTBean null; getData then sends a null map, and
        // setView falls back to an empty rid.
        functionFlowDTBean =  bundle.containsKey("dt") ? (FunctionFlowDTBean) bundle.getSerializable("dt") : null ;

        if(functionFlowDTBean != null && functionFlowDTBean.getDt() != null){
            for (Map.Entry<String, Object> xx: functionFlowDTBean.getDt().entrySet()) {
                YLWLog.d("FormDetailsAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = "+ xx.getKey() + "   >>>>>xx.value = "+xx.getValue());
            }
        }

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                closeAtys(true);
            }
        });

        // The observer is added here and taken away in onDestroy; both steps must stay paired or
        // updates keep arriving after the page is gone.
        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }

   /**
    * Empties the three form containers so a rebuild starts clean, and fetches the singleton
    * factory again if the field is still null.
    */
   private void clear(){
       if( viewFactory == null){
           viewFactory = ViewFactory.getInstance();
       }
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
   }

    @Override
    public void getData() {
        // The dialog opened here is closed at the start of onResult, before the response is
        // checked.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getFormContentDetails(functionFlowDTBean==null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuildDetails>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuildDetails> bean) {
                        dissMissDialog();
                        // Only status 200 with non-null data builds the page; any other outcome
                        // shows bean.msg as a toast and leaves the containers as clear() left
                        // them.
                        if (bean != null && bean.status == 200) {
                            FormBuildDetails details = bean.data;
                            if (details != null) {
                                headLayoutModel.setTitle(StringUtils.getStringByEnter(details.getTitle() , 17));

                                if(details.getHistory() == 1){
                                   initHistory(details);
                                }

                                // The response dt is stored before setView, which edits this same
                                // map, and the history handlers read it later on click.
                                dt = details.getDt();
                                setView(details, dt);
                            } else {
                                ToastUtil.showLogToast(FormDetailsAty.this, bean.msg);
                            }
                        } else {
                            ToastUtil.showLogToast(FormDetailsAty.this, bean.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the base class's mDisposable field.
                        mDisposable = d;
                    }
                });

        // On API 23 and up, the state bar relState hides once scrollY exceeds 120 and shows again
        // at 120 or less. For example, 121 hides it and 120 shows it. Each call replaces the
        // earlier listener.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            nsv_form.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if(scrollY>120) {
                        relState.setVisibility(View.GONE);
                    }else {
                        relState.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else {
            // On older devices the state bar is hidden here; setView may still make it visible
            // when the response arrives.
            relState.setVisibility(View.GONE);
        }
    }

    /**
     * Request code for the history page opened from the default header; its result passes through
     * onActivityResult.
     */
    public int requCode=100;
    /**
     * Sets up the history button of a TitleHeadView header. The request map starts with client 2
     * and version, dt entries are then copied over it, and a non-empty hid finally replaces rid.
     * For example, dt {rid:"a", x:1} with hid "h" gives {client:2, version:"3.0.1", rid:"h", x:1}.
     * Unlike the overload below, it opens FormHistoryAty without asking for a result.
     */
    private void initHistory(FormBuildDetails formBean,TitleHeadView titleHeadView){
        titleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                FunctionFlowDTBean f = new FunctionFlowDTBean();
                Map<String,Object> hashMap=new HashMap<>();
                hashMap.put("client",2);
                hashMap.put("version", "3.0.1");
                if(dt!=null&&dt.size()>0){
                    hashMap.putAll(dt);
                }

                if(!TextUtils.isEmpty(formBean.getHid())){
                    hashMap.put("rid",formBean.getHid());
                }
                f.setDt(hashMap);
                Bundle bundle = new Bundle();
                bundle.putString("rid",formBean.getHid());
                bundle.putSerializable("dt",f);
                NewIntentUtil.ParamtoNewActivity (FormDetailsAty.this, FormHistoryAty.class,bundle);
            }
        });
    }

    /**
     * Same parameter building as the TitleHeadView overload, but it sets an icon on the default
     * header and opens FormHistoryAty with haveResultNewActivity and requCode.
     */
    private void initHistory(FormBuildDetails formBean){
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                FunctionFlowDTBean f = new FunctionFlowDTBean();
                Map<String,Object> hashMap=new HashMap<>();
                hashMap.put("client",2);
                hashMap.put("version", "3.0.1");
                if(dt!=null&&dt.size()>0){
                    hashMap.putAll(dt);
                }

                if(!TextUtils.isEmpty(formBean.getHid())){
                    hashMap.put("rid",formBean.getHid());
                }
                f.setDt(hashMap);
                Bundle bundle = new Bundle();
                bundle.putString("rid",formBean.getHid());
                bundle.putSerializable("dt",f);
                NewIntentUtil.haveResultNewActivity(FormDetailsAty.this, FormHistoryAty.class,requCode,bundle);
            }
        });
    }

    private void setView(FormBuildDetails formBean, Map<String, Object> dt) {
        // Removing these keys changes the dt field itself, so the history requests built
        // afterwards never include them.
        if(dt!=null) {
            if (dt.containsKey("button_img")) {
                dt.remove("button_img");
            }
            if (dt.containsKey("button_content")) {
                dt.remove("button_content");
            }
        }
        List<FormData> formData = formBean.getData();
        // An empty or null data list returns before anything is built, which leaves the containers
        // empty.
        if (ToolsUtil.isListNull(formData)) {return; }

        int formLength = formData.size();
        // rid comes from the request map, not the response, and is cast to String; an empty string
        // is used when there is no request dt.
        viewFactory.setRid(functionFlowDTBean != null && functionFlowDTBean.getDt() != null ? (String) functionFlowDTBean.getDt().get("rid") : "");
        viewFactory.setFormViewData(formData);

        // viewsMap keeps every created view in creation order and is used to find expand-area
        // ranges. formDataView holds only the views still to be placed, so views moved into an
        // expand area are removed from it. A repeated cid replaces the view but keeps its first
        // position.
        LinkedHashMap<String, View> viewsMap = new LinkedHashMap<>();
        LinkedHashMap<String,View> formDataView = new LinkedHashMap<>();

        // The process-state header is built when any of dtitle, statestr or simg is non-empty.
        // Only the first item with ct 41 configures it; if there is none, the state bar keeps its
        // current visibility.
        if (!TextUtils.isEmpty(formBean.getDtitle()) || !TextUtils.isEmpty(formBean.getStatestr()) || !TextUtils.isEmpty(formBean.getSimg())) {
            ProcessStateView processStateViewHeader = new ProcessStateView(this);
            processStateViewHeader.setTitle(StringUtils.getStringByEnter(formBean.getDtitle() , 17));
            for (int i = 0; i < formLength; i++) {
                FormData formDataItem = formData.get(i);
                if (formDataItem.getCt() == 41) {
                    processStateViewHeader.setAttr(formBean, formDataItem);
                    if (processStateViewHeader.isProcessStateShow()) {//控制是否显示当前流程状态
                        if(TextUtils.isEmpty(formBean.getStatestr()) && TextUtils.isEmpty(formBean.getSimg())){
                            //所有显示都不显示，排除肯定
                        }else{//保留肯定和不相等
                            relState.setVisibility(View.VISIBLE);
                            // stype 0 shows statestr as text. Any other stype shows the simg
                            // image, or nothing when simg is empty.
                            if(formBean.getStype()==0) {
                                tvState.setVisibility(View.VISIBLE);
                                ivImg.setVisibility(View.GONE);
                                tvState.setText(formBean.getStatestr());
                            }else{
                                tvState.setVisibility(View.GONE);
                                if(!TextUtils.isEmpty(formBean.getSimg())){
                                    ivImg.setVisibility(View.VISIBLE);
                                    ImageLoadUtils.load(this, ivImg ,formBean.getSimg());
                                }else{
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
            //将头部的当前状态添加到 map
            viewsMap.put("-100", processStateViewHeader);
            formDataView.put("-100", processStateViewHeader);
        }

        for (int i = 0; i < formLength; i++) {
            FormData formDataItem = formData.get(i);
            // Views the factory cannot create come back null and are skipped, so their cids never
            // appear in either map.
            View view = viewFactory.createForm(FormDetailsAty.this, formDataItem, dt, 4);
            if (view != null) {
                viewsMap.put(formDataItem.getCid(), view);
                formDataView.put(formDataItem.getCid(), view);
                // For an expand area, viewsMap is scanned from the start, skipping views tagged
                // TOP or Bottom. Collecting begins at the view whose key equals getStartCid, then
                // moves each later view into the area until the area's own cid is reached. For
                // example, with order A, B(start), C, D, E(area), the views B, C and D go into E
                // and leave formDataView. If the start cid is never found, nothing is moved.
                if (view instanceof ExpandAreaView) {//包含 按钮元素 ， 可扩展的View View
                    ExpandAreaView expandAreaView = (ExpandAreaView) view;

                    expandAreaView.removeView();//移除 掉开始的父布局下的所有控件，下面在把子控件 加到子区域中

                    int findStart = -1; //是否找到了 开始Cid
                    Iterator iterator = viewsMap.entrySet().iterator();
                    while (iterator.hasNext()){
                        Map.Entry<String,View>  vv = (Map.Entry) iterator.next();
                        String ttag = (String) vv.getValue().getTag();
                        if(TextUtils.isEmpty(ttag) || !(ttag.equalsIgnoreCase("Bottom") || ttag.equalsIgnoreCase("TOP"))){//不是头部，不是底部
                            if (findStart == 0 && !expandAreaView.getCid().equalsIgnoreCase(vv.getKey())) {//没有找到终点Cid
                                View v = vv.getValue();
                                // A view can have only one parent, so it is detached first;
                                // addItem would otherwise fail on a view already inside another
                                // group.
                                removeSelfFromParent(v);
                                expandAreaView.addItem(v);//加进去 s - e 之间的控件
                                formDataView.remove(vv.getKey());
                            }
                            if (expandAreaView.getStartCid().equalsIgnoreCase(vv.getKey())) {
                                View v = vv.getValue();
                                removeSelfFromParent(v);//移除 该View 在父布局的所有控件
                                expandAreaView.addItem(v);//加进去 s - e 之间的控件
                                formDataView.remove(vv.getKey());
                                findStart = 0;//找到了开始Cid
                            }

                            if (findStart == 0 && expandAreaView.getCid().equalsIgnoreCase(vv.getKey())) {//找到了结束的Cid
                                break;
                            }
                        }
                    }
                    expandAreaView.open();
                    // Putting the area again under its existing cid keeps its original position in
                    // both maps.
                    viewsMap.put(formDataItem.getCid(), expandAreaView);
                    formDataView.put(formDataItem.getCid(), expandAreaView);
                }
            }
        }

        //把View 都放入到对应的父布局中
        Iterator iterator2 = formDataView.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<String, View> bb = (Map.Entry) iterator2.next();
            View vv = bb.getValue();
            if (vv == null) {
                continue;
            }
            String tag = (String) vv.getTag();
            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("Bottom")) {
                llBottomForm.addView(vv);
            } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TOP")) {
                llTitleForm.addView(vv);
                if (vv instanceof TitleHeadView) {
                    // This local headLayoutModel is the TitleHeadView, not the field of the same
                    // name; title, back, history and filter are all wired onto it.
                    TitleHeadView headLayoutModel = (TitleHeadView) vv;
                    headLayoutModel.setMainTitle(formBean.getTitle());
                    headLayoutModel.setTitleRightPic(formBean.getTitle());
                    headLayoutModel.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                        @Override
                        public void back(View v) {
                            closeAtys(true);
                        }
                    });

                    if(formBean.getHistory() == 1){
                        initHistory(formBean,headLayoutModel);
                    }

                    //检查Filter库
                    for (int i = 0; i < formLength; i++) {
                        FormData formDataItem = formData.get(i);
                        // The filter is attached to this TitleHeadView from the first ct 50 item,
                        // using the original intent bundle and the response dt.
                        if (formDataItem != null && formDataItem.getCt() == 50) { //过滤库
                            filterViewUtil = new FilterViewUtil(FormDetailsAty.this, getIntent().getBundleExtra("bundle"), formDataItem, headLayoutModel , dt);
                            break;
                        }
                    }

                    // Hiding the default header here makes the check below skip, so the filter is
                    // attached to only one header.
                    ll_head.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TAB")) {
                llContentForm.addView(vv);
            } else {
                llContentForm.addView(vv);
            }
        }

        //检查Filter库
        if(ll_head.getVisibility() == View.VISIBLE){
            for (int i = 0; i < formLength; i++) {
                FormData formDataItem = formData.get(i);
                if (formDataItem != null && formDataItem.getCt() == 50) { //过滤库
                    filterViewUtil = new FilterViewUtil(FormDetailsAty.this, getIntent().getBundleExtra("bundle"), formDataItem, headLayoutModel , dt);
                    break;
                }
            }
        }

        // Called only after every view is created and placed, so the factory records the final
        // set, including the expand areas.
        viewFactory.saveCurViewsToMap();

        Notify.getInstance().notify(10000);//发送消息，要求刷新当前表单的参数
    }

    /**
     * Does nothing for a null view, a view with no parent, or a parent that is not a ViewGroup.
     */
    public static void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ViewGroup parent1 = (ViewGroup) view.getParent();
                    parent1.removeView(view);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shared result utility sees every result first, before this page decides whether to
        // reload.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);
        // The check is on resultCode, not requestCode: any child that returns the DETAILS_FORM
        // code makes this page clear and reload.
        if(resultCode == PageForwardControl.FormRequestCodeEnum.DETAILS_FORM.getRequestCode()){
            YLWLog.d(FormDetailsAty.class + "onActivityResult  >>>> requestCode= " + requestCode+ "  >>>> resultCode= " + resultCode);
            clear();
            getData();
        }else if(requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode()
                ||requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode()){
            // Filter results are used only with RESULT_OK and a non-null request map. The returned
            // inputControlList is stored in that map so the next getData sends it; with a null
            // list, nothing is reloaded.
            if (resultCode == RESULT_OK && functionFlowDTBean!=null) {
                Map<String, Object> stringObjectMap = functionFlowDTBean.getDt();
                if(stringObjectMap!=null) {
                    SubmitFormPlat platForm = (SubmitFormPlat) data.getSerializableExtra("inputControlList");
                    if (platForm != null) {
                        List<SubmitForm> inputControlList = platForm.getInputControlList();
                        if (inputControlList != null) {
                            stringObjectMap.put("inputControlList", inputControlList);
                            functionFlowDTBean.setDt(stringObjectMap);
                            //请求本页面的接口重新刷新数据
                            clear();
                            getData();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the observer, result-data and EventBus registrations made for this page before
        // the base teardown runs.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
        EventBus.getDefault().unregister(this);
        YLWLog.d(FormDetailsAtyDialogBottom.class + "   >>>> onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        try {
            // Hides the soft keyboard using the decor view's token when a decor view exists, and
            // dismisses any open dialog. Exceptions are printed so that super.onStop still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View view = getWindow().peekDecorView();
            if (view != null) {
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
     * Always sends notify 5 and dismisses the dialog, and calls finish only when isNotify is true;
     * both back handlers pass true. Exceptions are caught and printed.
     */
    void closeAtys(boolean isNotify) {
        YLWLog.d("FormDetailsAty >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);
            dissMissDialog();
            if (isNotify) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles FormStatus updates. Statuses 1, 2 and 6 go to the DetailedFormViewFactory registered
     * under a non-zero groupKey when one exists, otherwise to the page's viewFactory. Status 9
     * shows the dialog and 10 hides it. Other statuses and other argument types are ignored.
     */
    public class FormObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) { //方式二 观察者模式
            if (arg instanceof FormStatus) {
                FormStatus status = (FormStatus) arg;
                //针对 选人刷新
                if (status.getRequStatus() == 1) {//两侧表单的选人
                    if(status.getGroupKey()!=0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey())!=null) {
                        // This local viewFactory hides the outer field only inside this branch;
                        // the else branch uses the page's own factory.
                        DetailedFormViewFactory viewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey());
                        viewFactory.setRadioTwoGridData(status);
                    }else {
                        viewFactory.setRadioTwoGridData(status);
                    }
                } else if (status.getRequStatus() == 2) {//新页面多选 文本框回写数据
                    if(status.getGroupKey()!=0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey())!=null) {
                        DetailedFormViewFactory viewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey());
                        viewFactory.setNewPageMultiData(status);
                    }else {
                        viewFactory.setNewPageMultiData(status);
                    }
                } else if (status.getRequStatus() == 6) {//关联记录
                    if(status.getGroupKey()!=0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey())!=null) {
                        DetailedFormViewFactory viewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey());
                        viewFactory.setRelationRecord(status);
                    }else {
                        viewFactory.setRelationRecord(status);
                    }
                }else if (status.getRequStatus() == 9) {
                    showDialog();
                }else if (status.getRequStatus() == 10) {
                    dissMissDialog();
                }
            }
        }

    }
}

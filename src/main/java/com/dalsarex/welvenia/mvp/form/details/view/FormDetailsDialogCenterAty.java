/*
 * Shows a server-built form in a centered popup-style activity. initView sizes the content box,
 * subscribes to EventBus and DataTransferManager updates, and reads the "dt" parameter map from
 * the intent; getData posts that map to the form details API. setView turns each returned FormData
 * into a view through the shared ViewFactory and folds the views between an expand area's start
 * cid and its own cid into that area. It then places the remaining views into the title, content
 * or bottom containers by tag. Page-1 refresh events, a matching activity result, and FormObserver
 * updates feed back into clear/getData or into the factories, and onDestroy removes the listeners.
 */
package com.dalsarex.welvenia.mvp.form.details.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ExpandAreaView;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.ProcessStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;

import io.reactivex.disposables.Disposable;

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
 *
 * 表单：center   弹框
 *
 */
public class FormDetailsDialogCenterAty extends BaseRequActivity {


    /**
     * Tapping this outer layout closes the page exactly like the close button, because both ids go
     * to onViewClicked.
     */
    @BindView(R.id.class_find_layout)
    RelativeLayout rootView;
    @BindView(R.id.relContent)
    RelativeLayout relContent;
    @BindView(R.id.btn_formDetails_dialogCenter_close)
    ImageView btn_formDetails_dialogCenter_close;


    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;

    @BindView(R.id.ll_form)
    LinearLayout llContentForm;

    @BindView(R.id.ll_Bottom_form)
    LinearLayout llBottomForm;


    /**
     * Registered with DataTransferManager in initView and removed in onDestroy; it receives
     * FormStatus pushes while the page lives.
     */
    public FormObserver formObserver;
    /**
     * Parameters read from the intent bundle; dt.getDt() is the request body in getData and
     * supplies "rid" in setView.
     */
    private FunctionFlowDTBean dt;
    /**
     * Becomes true only after register() returns and stays true afterwards, so every later page-1
     * refresh reloads.
     */
    private boolean stickyReady;
    /**
     * Shared ViewFactory singleton: setView writes rid and form data into it, and FormObserver
     * forwards updates to it when no group factory matches.
     */
    public ViewFactory viewFactory;

    /**
     * Sticky subscription, but a refresh already pending when register() runs in initView is
     * skipped, since the page loads fresh data anyway.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {


        // Only page 1 triggers a reload, and clear() runs first so the rebuilt views do not pile
        // up on the old ones.
        if (stickyReady && eventbus != null && eventbus.getPage() == 1) {

            YLWLog.d(FormDetailsDialogCenterAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());

            clear();
            getData();

        }

    }

    @Override
    public int setContentView() {

        return R.layout.aty_aai_look_investigation_details_dialogcenter;

    }


    @Override
    public void initView() {

        setContentHeight();

        // Registration happens before stickyReady is set, which is what lets the handler ignore a
        // sticky event delivered during register().
        EventBus.getDefault().register(this);
        stickyReady = true;
        viewFactory = ViewFactory.getInstance();


        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // dt stays null when the bundle has no "dt" key; the logging loop below then does nothing.
        dt = bundle.containsKey("dt") ? (FunctionFlowDTBean) bundle.getSerializable("dt") : null;

        if (dt != null && dt.getDt() != null) {
            Map<String, Object> map = dt.getDt();
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry xx = (Map.Entry) iter.next();

                YLWLog.d("FormDetailsDialogCenterAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + (String) xx.getKey() + "   >>>>>xx.value = " + xx.getValue());

            }

        }


        // The observer must be added before any FormStatus is pushed, or those updates are lost
        // for this page.
        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }

    /**
     * Makes relContent full width, one third of the screen height, centered; e.g. a 1920 px screen
     * gives 640, and integer division truncates 1000 to 333.
     */
    private void setContentHeight() {
        int height = MyApp.getInstance().getScreenHeight();

        height = height / 3;

        RelativeLayout.LayoutParams para;
        para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);

        relContent.setLayoutParams(para);
    }

    /**
     * Empties all three containers so the next setView starts from nothing, and re-fetches the
     * factory if it is missing.
     */
    private void clear() {
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }

        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();

    }

    @OnClick({R.id.class_find_layout, R.id.btn_formDetails_dialogCenter_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.class_find_layout:
            case R.id.btn_formDetails_dialogCenter_close:
                closeAtys(true);
                break;

        }
    }


    /**
     * Broadcasts notify(5) and hides the loading dialog; it finishes only when isSuper is true.
     * onStop passes false so the page survives backgrounding. Exceptions are printed and
     * swallowed, so closing never throws to the caller.
     */
    void closeAtys(boolean isSuper) {

        YLWLog.d("FormDetailsDialogCenterAty >>>>>>>>>>>>>>>>> closeAtys");

        try {

            Notify.getInstance().notify(5);
            dissMissDialog();
            if (isSuper)
                finish();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 获取表单列表数据
     *
     */
    @Override
    public void getData() {



        // Loading dialog shown here is hidden at the start of onResult.
        showDialog();


        // Sends the intent's dt map to the details endpoint; RxSchedulers sets the threads and the
        // result arrives in onResult.
        XRetrofit.create(WelveniaApiService.class).getFormContentDetails(dt.getDt()).compose(RxSchedulers.<BaseResponse<FormBuildDetails>>observable()).subscribe(new ResultObserver<BaseResponse<FormBuildDetails>>() {

            @Override
            protected void onResult(BaseResponse<FormBuildDetails> response) {

                dissMissDialog();

                // Only status 200 with non-null data builds the UI; every other outcome shows the
                // response message as a toast.
                if (response != null && response.status == 200) {

                    FormBuildDetails formBuildDetails = response.data;
                    if (null != formBuildDetails) {
                        // 设置 UI
                        formBuildDetails.getHistory();
                        setView(formBuildDetails, formBuildDetails.getDt());
                    } else {

                        ToastUtil.showLogToast(FormDetailsDialogCenterAty.this, response.msg);

                    }


                } else {

                    ToastUtil.showLogToast(FormDetailsDialogCenterAty.this, response.msg);

                }

            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Keeps the subscription in the inherited mDisposable field.
                mDisposable = d;
            }
        });

    }


    private void setView(FormBuildDetails formBuildDetails, Map<String, Object> ajaxDtMap) {

        // Strips button_img and button_content from the response's dt map before it is handed to
        // createForm for every item.
        if (null != ajaxDtMap) {
            if (ajaxDtMap.containsKey("button_img"))
                ajaxDtMap.remove("button_img");
            if (ajaxDtMap.containsKey("button_content"))
                ajaxDtMap.remove("button_content");
        }


        List<FormData> list_formData = formBuildDetails.getData();


        // An empty or null list returns early, leaving the containers as clear() left them.
        if (ToolsUtil.isListNull(list_formData)) return;

        int size_list_formData = list_formData.size();


        // rid comes from the intent's dt map, not the response, and is "" when that map is absent.
        String rid = dt.getDt() == null ? "" : (String) dt.getDt().get("rid");

        viewFactory.setRid(rid);
        viewFactory.setFormViewData(list_formData);




        /**
         *  key; 对应的cid需要前后对应，
         *
         */
        LinkedHashMap<String, View> hashMapViews = new LinkedHashMap<>();
        // hashMapViews keeps every built view by cid in server order; hashMapViewsVis holds only
        // those still to be placed directly, so views moved into an expand area are removed from
        // it alone. A repeated cid replaces the view but keeps the first position.
        LinkedHashMap<String, View> hashMapViewsVis = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(formBuildDetails.getDtitle())) {

            ProcessStateView headerView = new ProcessStateView(this);
            headerView.setTitle(StringUtils.getStringByEnter(formBuildDetails.getDtitle(), 17));
            headerView.setTitle(formBuildDetails.getDtitle());

            // Put first, so the header precedes all form views in both maps' iteration order.
            hashMapViews.put("-100", headerView);
            hashMapViewsVis.put("-100", headerView);
        }

        for (int i = 0; i < size_list_formData; i++) {

            FormData fd = list_formData.get(i);

            // Built with the stripped map and mode 3; a null view is skipped and gets no map
            // entry.
            View formView = viewFactory.createForm(this, fd, ajaxDtMap, 3);

            if (formView != null) {


                // The area itself is put into hashMapViews before the scan, which is what lets the
                // scan stop at the area's own cid.
                hashMapViews.put(fd.getCid(), formView);
                hashMapViewsVis.put(fd.getCid(), formView);

                if (formView instanceof ExpandAreaView) {


                    ExpandAreaView expandAreaView = (ExpandAreaView) formView;
                    expandAreaView.removeView();

                    // 从 startCid 开始，直到本展开区域自身的 cid，把其间的视图移入展开区域
                    int isFind = -1;
                    // Walks views in insertion order, skipping Bottom/TOP tags. Example keys A,
                    // B(start), C, D, E(this area): A is ignored; B matches startCid, moves and
                    // sets isFind=0; C and D move; at E the first check fails on the cid match and
                    // the third breaks. So B, C, D go into E. If startCid never matches, nothing
                    // moves.
                    for (Map.Entry<String, View> entry1 : hashMapViews.entrySet()) {
                        String tag = (String) entry1.getValue().getTag();

                        if (TextUtils.isEmpty(tag) || (!tag.equalsIgnoreCase("Bottom") && !tag.equalsIgnoreCase("TOP"))) {


                            if (isFind == 0 && !expandAreaView.getCid().equalsIgnoreCase(entry1.getKey())) {
                                removeSelfFromParent(entry1.getValue());
                                expandAreaView.addItem(entry1.getValue());

                                hashMapViewsVis.remove(entry1.getKey());
                            }


                            if (expandAreaView.getStartCid().equalsIgnoreCase(entry1.getKey())) {
                                removeSelfFromParent(entry1.getValue());
                                expandAreaView.addItem(entry1.getValue());

                                hashMapViewsVis.remove(entry1.getKey());

                                isFind = 0;
                            }


                            if (isFind == 0 && expandAreaView.getCid().equalsIgnoreCase(entry1.getKey())) {
                                break;
                            }
                        }

                    }

                    // Re-putting an existing key keeps its original place in insertion order, so
                    // the area stays where its own cid was.
                    expandAreaView.open();
                    hashMapViews.put(fd.getCid(), expandAreaView);
                    hashMapViewsVis.put(fd.getCid(), expandAreaView);

                }


            }


        }


        // 剩余的视图按 tag 放入对应的容器
        for (Map.Entry<String, View> entry : hashMapViewsVis.entrySet()) {

            View entry_v = entry.getValue();
            if (entry_v == null) continue;

            String tag = (String) entry_v.getTag();
            // Tags compare case-insensitively; views go into containers in map order, so server
            // order is kept within each container.
            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("Bottom")) {
                // 底部表单
                llBottomForm.addView(entry_v);

            } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TOP")) {
                // 头部标题表单
                llTitleForm.addView(entry_v);


            } else {
                // 常规数据
                llContentForm.addView(entry_v);
            }


        }

        // Runs only after every view is attached to its container.
        viewFactory.saveCurViewsToMap();

        Notify.getInstance().notify(10000);

    }


    /**
     * A view that still has a parent cannot be added to another ViewGroup, so each moved view is
     * detached first; null or parentless views are left alone.
     */
    public static void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The shared utility handles every result first. A reload follows only when resultCode,
        // not requestCode, equals the DETAILS_CENTER_FROM code.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);

        if (resultCode == PageForwardControl.FormRequestCodeEnum.DETAILS_CENTER_FROM.getRequestCode()) {

            YLWLog.d(FormDetailsDialogCenterAty.class + "onActivityResult  >>>> requestCode= " + requestCode + "  >>>> resultCode= " + resultCode);
            clear();
            getData();

        }


    }


    @Override
    protected void onDestroy() {

        // Removes the observer, utility data and EventBus subscription before super.onDestroy, so
        // no update reaches a destroyed page.
        DataTransferManager.getInstance().removeObserver(formObserver);

        FormActivityDataResultUtil.destoryData(this);

        EventBus.getDefault().unregister(this);
        YLWLog.d(FormDetailsDialogCenterAty.class + "   >>>> onDestroy");

        super.onDestroy();

    }


    @Override
    protected void onStop() {
        // Stopping only hides the dialog and broadcasts notify(5); the activity is not finished.
        closeAtys(false);
        YLWLog.d(FormDetailsDialogCenterAty.class + "   >>>> onStop");
        super.onStop();
    }


    /**
     * 观察者实现
     */
    public class FormObserver implements Observer {

        /**
         * Dispatches on getRequStatus. For 1, 2 and 6, the update goes to the
         * UpLoadDetailedFormData factory for a non-zero groupKey when one exists, otherwise to
         * this page's viewFactory. Status 9 shows and 10 hides the loading dialog, and any other
         * status or non-FormStatus data is ignored.
         */
        @Override
        public void update(Observable observable, Object data) {

            if (data instanceof FormStatus) {


                FormStatus formStatus = (FormStatus) data;

                if (formStatus.getRequStatus() == 1) {
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {


                        UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()).setRadioTwoGridData(formStatus);
                    } else
                        viewFactory.setRadioTwoGridData(formStatus);

                } else if (formStatus.getRequStatus() == 2) {


                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {


                        UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()).setNewPageMultiData(formStatus);
                    } else
                        viewFactory.setNewPageMultiData(formStatus);

                } else if (formStatus.getRequStatus() == 6) {

                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {


                        UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()).setRelationRecord(formStatus);
                    } else
                        viewFactory.setRelationRecord(formStatus);

                } else if (formStatus.getRequStatus() == 9) {
                    // 加载
                    showDialog();
                } else if (formStatus.getRequStatus() == 10) {
                    // 关闭加载框
                    dissMissDialog();

                }
            }

        }
    }
}

/*
 * Shows form details in a panel filling the bottom third of the screen, built from a network
 * response. The request parameters come from the launch bundle under "dt". initView registers this
 * screen for EventBus refresh events and as an observer of DataTransferManager, and empties the
 * three containers. getData fetches FormBuildDetails. setView then builds one view per field
 * through the shared ViewFactory, folds runs of fields into expandable areas, and places each view
 * in the title, bottom or content container by its tag. A page-1 refresh event or a matching
 * activity result clears the containers and reloads.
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields below are assigned by FormDetailsDialogBottomAty_ViewBinding, and both clickable
 * views route to onViewClicked.
 */
public class FormDetailsDialogBottomAty extends BaseRequActivity {
    /**
     * Full-screen root whose click closes the screen, so tapping outside the panel dismisses it.
     */
    @BindView(R.id.class_find_layout)
    RelativeLayout rootView;

    @BindView(R.id.relContent)
    RelativeLayout relContent;

    @BindView(R.id.btn_formDetails_dialogBottom_close)
    ImageView btn_formDetails_dialogBottom_close;

    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;


    @BindView(R.id.ll_Bottom_form)
    LinearLayout llBottomForm;

    @BindView(R.id.ll_form)
    LinearLayout llContentForm;

    /**
     * Shared instance from ViewFactory.getInstance(); setView gives it the rid and the field list
     * before creating views, then has it save the created views.
     */
    public  ViewFactory viewFactory;
    public FormObserver formObserver;

    /**
     * Launch parameters: their map is the request body for getData and the source of the rid in
     * setView; it stays null when the bundle has no "dt" key.
     */
    private FunctionFlowDTBean dt;
    private boolean stickyReady;

    /**
     * Sticky subscription, but a refresh already pending when this screen registers is skipped,
     * since the screen loads fresh data anyway. Only page 1 triggers a rebuild. The three containers are cleared before
     * reloading so views are not added twice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        if (!stickyReady || null == eventbus) {
            return;
        }
        if (eventbus.getPage() == 1) {
            YLWLog.d(FormDetailsDialogBottomAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());

            clear();
            getData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_aai_look_investigation_details_dialogbottom;
    }

    @Override
    public void initView() {
        setContentHeight();
        EventBus.getDefault().register(this);
        // EventBus delivers an already-posted sticky event inside register(), while this flag is
        // still false, so onRefreshStickyEvent returns early for it; only events posted after
        // registration trigger a reload.
        stickyReady = true;
        viewFactory = ViewFactory.getInstance();
        // The launch intent must carry a Bundle extra named "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        dt = null;
        if (bundle.containsKey("dt")) {
            dt = (FunctionFlowDTBean) bundle.getSerializable("dt");
        }
        // Only logs each launch parameter; nothing here changes dt.
        if (dt != null && dt.getDt() != null) {
            Set<Map.Entry<String, Object>> xx = dt.getDt().entrySet();
            Iterator<Map.Entry<String, Object>> it = xx.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> kv = it.next();
                YLWLog.d("FormDetailsDialogBottomAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + kv.getKey() + "   >>>>>xx.value = " + kv.getValue());
            }
        }

        formObserver = new FormObserver();
        // Receives FormStatus updates through FormObserver; onDestroy removes it again.
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }

    private void setContentHeight() {
        // The panel gets a third of the screen height, e.g. 1920 px gives 640 px, pinned to the
        // bottom of the root layout.
        int height = MyApp.getInstance().getScreenHeight() / 3;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relContent.setLayoutParams(params);
    }

    private void clear() {
        // Re-fetches the factory if it is null, so clear can run before or after initView assigns
        // it.
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }

    /**
     * Dispatches FormStatus updates by request status. Codes 1, 2 and 6 pass the status to the
     * factory UpLoadDetailedFormData holds for the group key, or to the shared viewFactory when
     * the key is 0 or has no factory. Code 9 shows the progress dialog and 10 dismisses it; other
     * codes and non-FormStatus arguments are ignored.
     */
    public class FormObserver implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            if (arg instanceof FormStatus) {
                FormStatus status = (FormStatus) arg;

                if (status.getRequStatus() == 1) {
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setRadioTwoGridData(status);
                    } else {
                        viewFactory.setRadioTwoGridData(status);
                    }
                } else if (status.getRequStatus() == 2) {
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setNewPageMultiData(status);
                    } else {
                        viewFactory.setNewPageMultiData(status);
                    }
                } else if (status.getRequStatus() == 6) {
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setRelationRecord(status);
                    } else {
                        viewFactory.setRelationRecord(status);
                    }
                } else if (status.getRequStatus() == 9) {
                    showDialog();
                } else if (status.getRequStatus() == 10) {
                    dissMissDialog();
                }

            }
        }
    }

    @OnClick({R.id.btn_formDetails_dialogBottom_close, R.id.class_find_layout})
    public void onViewClicked(View view) {
        // Both the close button and a tap on the root layout close the screen the same way.
        switch (view.getId()) {
            case R.id.btn_formDetails_dialogBottom_close: {
                closeAtys(true);
                break;
            }
            case R.id.class_find_layout:
                closeAtys(true);
                break;
        }
    }

    /**
     * Sends notification 5 and dismisses the dialog each time. It finishes the activity only when
     * closeAty is true, so onStop (false) does the cleanup without finishing. Any exception is
     * printed and swallowed.
     */
    void closeAtys(boolean closeAty) {
        YLWLog.d("FormDetailsDialogBottomAty" + " >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);
            dissMissDialog();
            if (closeAty) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        showDialog();
        // Posts the launch parameter map as the request; the dialog shown above is dismissed in
        // onResult.
        XRetrofit.create(WelveniaApiService.class).getFormContentDetails(dt.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuildDetails>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuildDetails> t) {
                        dissMissDialog();
                        // Only status 200 with non-null data builds views; every other response
                        // shows its msg as a toast.
                        if (t != null && t.status == 200) {
                            FormBuildDetails paymentInfo = t.data;
                            if (paymentInfo != null) {
                                paymentInfo.getHistory();
                                setView(paymentInfo, paymentInfo.getDt());
                            } else {
                                ToastUtil.showLogToast(FormDetailsDialogBottomAty.this, t.msg);
                            }
                        } else {
                            ToastUtil.showLogToast(FormDetailsDialogBottomAty.this, t.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the base class's mDisposable field.
                        mDisposable = d;
                    }

                });
    }

    /**
     * The dt parameter is the response's map and shadows the field; this.dt still means the launch
     * parameters.
     */
    private void setView(FormBuildDetails buildFormBean, Map<String, Object> dt) {
        // Removes the button_img and button_content entries from the response map before it is
        // handed to createForm for every field.
        if (dt != null) {
            if (dt.containsKey("button_img")) {
                dt.remove("button_img");
            }
            if (dt.containsKey("button_content")) {
                dt.remove("button_content");
            }
        }

        List<FormData> items = buildFormBean.getData();
        if (!ToolsUtil.isListNull(items)) {
            // viewsByCid keeps every created view in creation order so an expandable area can scan
            // back over earlier fields; viewsByCid2 is what gets laid out, minus fields moved into
            // an area.
            LinkedHashMap<String, View> viewsByCid = new LinkedHashMap<>();
            LinkedHashMap<String, View> viewsByCid2 = new LinkedHashMap<>();

            int mSize = items.size();
            // rid comes from the launch parameters, not from the response
            String resultRid = "";
            // rid stays "" when there are no launch parameters; a non-String rid value would fail
            // the cast.
            if (this.dt.getDt() != null) {
                resultRid = (String) this.dt.getDt().get("rid");
            }
            viewFactory.setRid(resultRid);
            viewFactory.setFormViewData(items);

            if (!TextUtils.isEmpty(buildFormBean.getDtitle())) {
                ProcessStateView pv = new ProcessStateView(this);
                String title = StringUtils.getStringByEnter(buildFormBean.getDtitle(), 17);
                pv.setTitle(title);
                pv.setTitle(buildFormBean.getDtitle());
                // Key "-100" is inserted before any field, so the title view comes first in both
                // maps.
                viewsByCid.put("-100", pv);
                viewsByCid2.put("-100", pv);
            }

            for (int index = 0; index < mSize; index++) {
                FormData formData = items.get(index);
                // A null view means the factory made nothing for that field, and the field is
                // skipped.
                View form = viewFactory.createForm(this, formData, dt, 2);
                if (form != null) {
                    viewsByCid.put(formData.getCid(), form);
                    viewsByCid2.put(formData.getCid(), form);
                    // An expandable area takes the views from its startCid up to, but not
                    // including, its own cid. For example, with fields A, B, C, D, then area E
                    // whose startCid is B: B, C and D move into E and leave viewsByCid2, A stays,
                    // and the scan stops at E. Views tagged TOP or Bottom are never moved. If
                    // startCid matches nothing, nothing moves.
                    if (form instanceof ExpandAreaView) {  // 收起
                        ExpandAreaView eaCollap = (ExpandAreaView) form;
                        boolean recordStart = false;

                        eaCollap.removeView();
                        Set<Map.Entry<String, View>> se = viewsByCid.entrySet();
                        for (Map.Entry<String, View> entry : se) {
                            View view = entry.getValue();
                            String xxTag = (String) view.getTag();
                            if (!TextUtils.isEmpty(xxTag) && xxTag.equalsIgnoreCase("Bottom")) {
                                continue;
                            } else if (!TextUtils.isEmpty(xxTag) && xxTag.equalsIgnoreCase("TOP")) {
                                continue;
                            }
                            if (recordStart) {
                                // 收起区域原有放入处理
                                if (!eaCollap.getCid().equalsIgnoreCase(entry.getKey())) {
                                    // A view that still has a parent cannot be added to another
                                    // ViewGroup, so it is detached first.
                                    removeSelfFromParent(entry.getValue());
                                    eaCollap.addItem(entry.getValue());
                                    viewsByCid2.remove(entry.getKey());
                                }
                            }

                            // The start field is moved here. This check runs after the recordStart
                            // block above, so the start field is added only once.
                            if (eaCollap.getStartCid().equalsIgnoreCase(entry.getKey())) {
                                removeSelfFromParent(entry.getValue());
                                eaCollap.addItem(entry.getValue());
                                viewsByCid2.remove(entry.getKey());
                                recordStart = true;
                            }
                            if (recordStart) {
                                if (eaCollap.getCid().equalsIgnoreCase(entry.getKey())) {
                                    break;
                                }
                            }
                        }

                        eaCollap.open();
                        // Putting an existing key into a LinkedHashMap keeps its original
                        // position, so the area stays where it was created.
                        viewsByCid.put(formData.getCid(), eaCollap);
                        viewsByCid2.put(formData.getCid(), eaCollap);
                    }

                }
            }


            // Layout follows insertion order. A "Bottom" tag (any case) goes to the bottom
            // container, "TOP" to the title container, and anything else to the content container.
            Set<Map.Entry<String, View>> se = viewsByCid2.entrySet();
            for (Map.Entry<String, View> entry : se) {
                View view = entry.getValue();
                if (view == null) {
                    continue;
                }
                String tag = (String) view.getTag();
                if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("Bottom")) {
                    llBottomForm.addView(view);
                } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TOP")) {
                    llTitleForm.addView(view);
                } else {
                    llContentForm.addView(view);
                }
            }
            // Runs after every view is attached, then sends notification 10000.
            viewFactory.saveCurViewsToMap();
            Notify.getInstance().notify(10000);
        }
    }

    /**
     * Null views and views without a ViewGroup parent are left as they are.
     */
    public static void removeSelfFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shared helper handles the result first. A reload happens only when resultCode equals
        // the request code of DETAILS_BOTTOM_FROM.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);

        if (resultCode == PageForwardControl.FormRequestCodeEnum.DETAILS_BOTTOM_FROM.getRequestCode()) {
            YLWLog.d(String.valueOf(FormDetailsDialogBottomAty.class) + "onActivityResult  >>>> requestCode= " + requestCode + "  >>>> resultCode= " + resultCode);
            clear();
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in initView so the observer and EventBus no longer
        // reference this screen.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
        EventBus.getDefault().unregister(this);
        YLWLog.d(String.valueOf(FormDetailsDialogBottomAty.class) + "   >>>> onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Leaving the screen dismisses the dialog and sends notification 5 without finishing.
        closeAtys(false);
        YLWLog.d(String.valueOf(FormDetailsDialogBottomAty.class) + "   >>>> onStop");
        super.onStop();
    }
}

/*
 * Loads a form definition from TeachApiService.getFormContent and renders it. The request uses the
 * "dt" map and "rid" taken from the launching bundle. Views come from the shared ViewFactory
 * singleton: a "TOP" row becomes the title bar, and a "TAB" row becomes one SubmitFormFrag page
 * per item. SubmitFormEventBus events with code 201 tell the pages which id to load. A
 * FormObserver registered with DataTransferManager routes FormStatus updates either to a
 * detail-table factory chosen by group key or to the page's ViewFactory, and it also drives the
 * loading dialog, exit and header visibility. A sticky RefreshEventbus for page 2 clears and
 * reloads the form, and back navigation asks for confirmation when entered input would be lost.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseStateFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.FormTabView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.eventbus.SubmitFormEventBus;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.fragment.SubmitFormFrag;
import com.welvenia.basic.Widget.commonFormExt.manager.SubmitFormDataControl;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    表单提交 Ac
 */
public class SubmitFormAty extends BaseRequActivity {

    /**
     * Filled by SubmitFormAty_ViewBinding; setView adds the "TOP" title row here and clear empties
     * it.
     */
    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    /**
     * Shows its tab strip only when the response's tab value is 1, and hosts the fragment pager in
     * both the tab and single-page cases.
     */
    @BindView(R.id.formTabView)
    FormTabView formTabView;
    /**
     * The default header; it is hidden once a "TOP" title view takes its place, or when a
     * FormStatus with status 12 arrives.
     */
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    /**
     * The dt map of the last form response, assigned inside getData; both history buttons copy it
     * into the request for the history screen.
     */
    private Map<String, Object> dt;
    public int requCode = 100;
    public ViewFactory viewFactory;
    private HeadLayoutModel headLayoutModel;
    /**
     * Kept as a field so onDestroy can remove the same instance it added to the
     * DataTransferManager singleton.
     */
    public FormObserver formObserver;
    /**
     * Rebuilt on every setView call, so a reload starts with an empty set of pages.
     */
    private BaseStateFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Taken from the bundle's "rid", or else from the dt map's "rid". It gates the refresh handler
     * and selects which factory views Goback checks.
     */
    private String rid;
    /**
     * Request parameters for getFormContent. setView may create it, and tab changes overwrite its
     * dt "rid" with the selected tab's bound id.
     */
    private FunctionFlowDTBean functionFlowDTBean;

    @Override
    public int setContentView() {
        return R.layout.aty_dhh_test_form;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer stops the shared manager from calling back into a destroyed
        // activity.
        DataTransferManager.getInstance().removeObserver(formObserver);
        // Pairs with onFormActivityResult, releasing whatever the utility holds for this activity.
        FormActivityDataResultUtil.destoryData(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, a RefreshEventbus posted earlier is delivered again on register. register runs
     * in initView before rid is read, so such an event arrives while rid is still empty and is
     * skipped. Only page 2 triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        if (eventbus != null && !TextUtils.isEmpty(rid)) {
            if (eventbus.getPage() == 2) {
                YLWLog.d(SubmitFormAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = "+eventbus.getPage());
                // Clearing first keeps the reload from stacking new title rows and tabs onto the
                // old ones.
                clear();
                getData();
            }
        }
    }

    /**
     * Resets the shared factory's title flag and empties the title container and tab view. The
     * null checks let it run before or without bound views.
     */
    private void clear(){
        if (viewFactory == null){
            viewFactory = ViewFactory.getInstance();
        }
        // The ViewFactory is a singleton that outlives this activity, so its title state must be
        // reset for each build of this screen.
        viewFactory.setAddTitleState(false);

        if (llTitleForm != null){
            llTitleForm.removeAllViews();
        }

        if (formTabView != null){
            formTabView.clear();
        }
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        viewFactory = ViewFactory.getInstance();

        // The "bundle" extra carries a string "rid" and an optional serializable "dt", which is
        // cast to FunctionFlowDTBean.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");
        Serializable serializable = bundle.containsKey("dt") ? bundle.getSerializable("dt") : null;
        functionFlowDTBean = null;
        if (serializable != null) {
            functionFlowDTBean = (FunctionFlowDTBean) serializable;
        }
        // Fallback: with no rid in the bundle, the dt map's "rid" is used. A missing key gives "",
        // which leaves rid empty.
        if (TextUtils.isEmpty(rid)) {
            if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
                rid = functionFlowDTBean.getDt().containsKey("rid") ? (String) functionFlowDTBean.getDt().get("rid") : "";
            }
        }

        if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
            Iterator iterator = functionFlowDTBean.getDt().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry xx = (Map.Entry) iterator.next();
                YLWLog.d("SubmitFormAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + ((String) xx.getKey()) + "   >>>>>xx.value = " + xx.getValue());
            }
        }
        headLayoutModel = new HeadLayoutModel(this);
        // The header back button goes through Goback, so unsaved input is checked before leaving.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);

        // Also called on first start, because the singleton factory may still hold title state
        // from an earlier screen.
        clear();
    }

    @Override
    public void getData() {
        // Shown here and dismissed at the start of onResult.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getFormContent( functionFlowDTBean == null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.<BaseResponse<FormBuild>>observable()).subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
            @Override
            protected void onResult(BaseResponse<FormBuild> response) {
                dissMissDialog();
                // A failed response only shows its message; the code still renders any data the
                // response carries.
                if (!response.success()) {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                FormBuild formBuild = response.data;
                // With no data nothing is rendered, and the dialog has already been dismissed.
                if (formBuild == null) {
                    return;
                }
                headLayoutModel.setTitle(formBuild.getTitle());
                if (formBuild.getHistory() == 1) {
                    initHistory(formBuild);
                }
                // The inline assignment stores this response's dt in the field, which the history
                // callbacks read later.
                setView(response, formBuild, formBuild.getData(), dt = formBuild.getDt());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Stored in the inherited mDisposable field.
                mDisposable = d;
            }
        });
    }

    /**
     * Tab value 1 shows the tab strip, any other value hides it. Each row is built by
     * viewFactory.createForm; only rows tagged "TOP" or "TAB" are placed here, and other views are
     * left unused. Tab value 2 adds a single page with no item.
     */
    private void setView(BaseResponse<FormBuild> response, FormBuild formBuild, List<FormData> datas, Map<String, Object> dt) {
        if (formBuild.getTab() == 1) {
            formTabView.setShowTab(true);
        } else {
            formTabView.setShowTab(false);
        }
        mPagerAdapter = new BaseStateFragmentAdapter<>(getSupportFragmentManager());
        if (!ToolsUtil.isListNull(datas)) {
            // datas is formBuild.getData() at the only call site, so index i below refers to the
            // same row in both.
            if (!ToolsUtil.isListNull(formBuild.getData())) {
                //主要是表单 : 根据data中的 ct进行判断不同数据结构
                int size = datas.size();
                for (int i = 0; i < size; i++) {
                    FormData data = datas.get(i);
                    //Form_Type 前三种  TOP title() TAB() BOTTOM()
                    View view = viewFactory.createForm(this, data, dt, 0);
                    if (view != null) {
                        String tag = (String) view.getTag();
                        if (!TextUtils.isEmpty(tag) && tag.equals("TOP")) {
                            llTitleForm.addView(view);
                            // The cast relies on a "TOP" view being a TitleHeadView.
                            TitleHeadView titleHeadView = (TitleHeadView) view;
                            titleHeadView.setMainTitle(formBuild.getTitle());
                            titleHeadView.setTitleRightPic(formBuild.getTitle());

                            titleHeadView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                                @Override
                                public void back(View v) {
                                    Goback();
                                }
                            });
                            if (formBuild.getHistory() == 1) {
                                // With history enabled, the history button is placed on this title
                                // view as well as on the header model.
                                initHistory(formBuild, titleHeadView);
                            }
                            // The title view has its own back action, so the default header is
                            // hidden.
                            ll_head.setVisibility(View.GONE);
                        } else if (!TextUtils.isEmpty(tag) && tag.equals("TAB")) {
                            FormData formData = formBuild.getData().get(i);
                            formTabView.setAttr(formData, null);
                            if (!ToolsUtil.isListNull(formData.getItems())) {
                                int tabSize = formData.getItems().size();
                                for (int j = 0; j < tabSize; j++) {
                                    // The page index j passed in matches its pager position.
                                    SubmitFormFrag formFrag = SubmitFormFrag.newInstance(formData.getItems().get(j), j);
                                    mPagerAdapter.addFragment(formFrag);
                                }
                                formTabView.setPagerAdapter(mPagerAdapter);
                                // The bean and its map are created on demand so the tab listener
                                // and the first-page event can always write "rid", even when the
                                // activity started without a dt.
                                if (functionFlowDTBean == null) {
                                    functionFlowDTBean = new FunctionFlowDTBean();
                                }
                                if (functionFlowDTBean.getDt() == null) {
                                    functionFlowDTBean.setDt(new HashMap<String, Object>());
                                }
                                formTabView.setViewPageChangeListener(new ISpanClick() {
                                    @Override
                                    public void onClick(int position) {
                                        // Changing tabs updates dt's rid before the event, so
                                        // fragments reading the shared bean see the selected tab's
                                        // id.
                                        functionFlowDTBean.getDt().put("rid",formTabView.getForTabBindId(position));
                                        EventBus.getDefault().post(new SubmitFormEventBus(201, formTabView.getForTabBindId(position), position,functionFlowDTBean));
                                    }
                                });

                                // Before any tab click, dt's "rid" is set to the current tab's
                                // bound id, and page 0 is announced with that id.
                                functionFlowDTBean.getDt().put("rid",formTabView.getCurTabBidId());
                                //默认加载第一个fragment
                                EventBus.getDefault().post(new SubmitFormEventBus(201, formTabView.getCurTabBidId(), 0,functionFlowDTBean));
                            }
                        }
                    }
                }
            }
            // Single-page mode: one fragment with a null item. Its event carries the activity's
            // rid, the possibly null bean and the whole response.
            if (formBuild.getTab() == 2) {
                SubmitFormFrag formFrag = SubmitFormFrag.newInstance(null, 0);
                mPagerAdapter.addFragment(formFrag);
                formTabView.setPagerAdapter(mPagerAdapter);
                EventBus.getDefault().post(new SubmitFormEventBus(201, rid, 0,functionFlowDTBean,response));
            }
        }
    }

    /**
     * Dispatches on getRequStatus. For 1, 2 and 6, a non-zero group key with a registered
     * UpLoadDetailedFormData factory sends the update to that factory; otherwise it goes to this
     * page's viewFactory. For example, status 2 with group key 0 calls
     * viewFactory.setNewPageMultiData. Values 9 and 10 show and hide the dialog, 11 runs the back
     * check, and 12 hides the header. Other values and non-FormStatus arguments are ignored.
     */
    public class FormObserver implements Observer {


        @Override
        public void update(Observable o, Object arg) {
            if (!(arg instanceof FormStatus)) return;
            FormStatus formStatus = (FormStatus) arg;
            if (formStatus.getRequStatus() == 1) {
                if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                    //明细表数据处理
                    (UpLoadDetailedFormData.getInstance().getFactorys().
                            get(formStatus.getGroupKey())).setRadioTwoGridData(formStatus);
                } else {
                    viewFactory.setRadioTwoGridData(formStatus);
                }

            } else if (formStatus.getRequStatus() == 2) {
               //类目
                if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                    //明细表数据处理
                    (UpLoadDetailedFormData.getInstance().getFactorys().
                            get(formStatus.getGroupKey())).setNewPageMultiData(formStatus);
                } else {

                    viewFactory.setNewPageMultiData(formStatus);
                }

            }  else if (formStatus.getRequStatus() == 6) {
                if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                    //明细表数据处理
                    (UpLoadDetailedFormData.getInstance().getFactorys().
                            get(formStatus.getGroupKey())).setRelationRecord(formStatus);
                } else {
                    viewFactory.setRelationRecord(formStatus);
                }

            } else if (formStatus.getRequStatus() == 9) {
                showDialog();

            } else if (formStatus.getRequStatus() == 10) {
                dissMissDialog();

            } else if (formStatus.getRequStatus() == 11) {
                Goback();

            }else if (formStatus.getRequStatus() == 12) {
                ll_head.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the shared utility, which pairs with destoryData in
        // onDestroy.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and Goback
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a two-button dialog. The left button only dismisses it, and the right button closes
     * the activity.
     */
    private void finish(String head, String message, String leftTex, String rightTex) {
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextContent(head, message, leftTex, rightTex,
                new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        dialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        // The qualified call reaches the no-argument Activity.finish, not this
                        // four-argument overload.
                        SubmitFormAty.this.finish();
                        dialog.dismiss();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        dialog.show();
    }

    /**
     * Builds a new dt: client 2 and a version first, then the response's dt copied over them (its
     * keys win), then "rid" set to the history id when non-empty. For example, dt {rid:"5", x:1}
     * with hid "9" gives {client:2, version, rid:"9", x:1}. FormHistoryAty is then opened with
     * that bean and the hid as "rid".
     */
    private void initHistory(FormBuild formBean) {
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                FunctionFlowDTBean flowDTBean = new FunctionFlowDTBean();
                Map<String, Object> dt1 = new HashMap<>();
                dt1.put("client", 2);
                dt1.put("version", "3.0.1");
                if (dt != null && dt.size() > 0) {
                    dt1.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())) {
                    dt1.put("rid", formBean.getHid());
                }
                flowDTBean.setDt(dt1);
                Bundle bundle = new Bundle();
                bundle.putString("rid", formBean.getHid());
                bundle.putSerializable("dt", flowDTBean);
                NewIntentUtil.ParamtoNewActivity(SubmitFormAty.this, FormHistoryAty.class, bundle);
            }
        });
    }

    /**
     * Same request as the header version, but attached to the title view's right action.
     */
    private void initHistory(FormBuild formBean, TitleHeadView titleHeadView) {
        titleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                FunctionFlowDTBean flowDTBean = new FunctionFlowDTBean();
                Map<String, Object> dt1 = new HashMap<>();
                dt1.put("client", 2);
                dt1.put("version", "3.0.1");
                if (dt != null && dt.size() > 0) {
                    dt1.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())) {
                    dt1.put("rid", formBean.getHid());
                }
                flowDTBean.setDt(dt1);
                Bundle bundle = new Bundle();
                bundle.putString("rid", formBean.getHid());
                bundle.putSerializable("dt", flowDTBean);
                NewIntentUtil.ParamtoNewActivity(SubmitFormAty.this, FormHistoryAty.class, bundle);
            }
        });
    }

    /**
     * Checks the views the shared factory holds for this rid. Any input found leads to the
     * confirmation dialog; otherwise the activity finishes at once.
     */
    private void Goback() {
        List<View> viewList = ViewFactory.getInstance().getViewListFormRid(rid);
        boolean fillness = SubmitFormDataControl.getInstance().checkViewInput(viewList);
        if (fillness) {
            finish("确认退出", "页面存在未提交内容,您确定退出吗?", "取消", "确定");
        } else {
            finish();
        }
    }
}

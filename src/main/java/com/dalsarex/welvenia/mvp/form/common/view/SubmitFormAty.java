/*
 * Shows a form whose layout comes from the server: initView reads "rid" and a FunctionFlowDTBean
 * from the intent's "bundle" extra, getData sends that bean's dt map to getFormContent, and
 * setView turns the returned FormBuild into a header, optional SubmitFormFrag pages and
 * SubmitFormEventBus posts with code 201 that give those pages the rid to load. The shared
 * ViewFactory builds the views and also receives FormStatus updates through FormObserver, which is
 * added to DataTransferManager in initView and removed in onDestroy. A sticky RefreshEventbus for
 * page 2 clears and reloads the form. Every back path goes through Goback, which asks for
 * confirmation when checkViewInput reports input in the views stored for rid.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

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
import com.welvenia.basic.Utils.StatusBarUtil;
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
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitFormAty extends BaseRequActivity {


    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    @BindView(R.id.formTabView)
    FormTabView formTabView;

    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    /**
     * Request parameters for the form; its dt map is the getFormContent body and, on tab pages,
     * has its "rid" entry rewritten whenever the selected tab changes.
     */
    private FunctionFlowDTBean functionFlowDTBean;
    /**
     * Record id taken from the bundle or from dt; it gates refresh events and selects the views
     * that Goback checks.
     */
    private String rid;

    private HeadLayoutModel headLayoutModel;
    public ViewFactory viewFactory;
    public FormObserver formObserver;

    private BaseStateFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * dt map of the last loaded FormBuild, kept so the history button can merge it into the
     * history request.
     */
    private Map<String, Object> dt;

    public int requCode = 100;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObservable in initView so the DataTransferManager singleton stops calling
        // into this activity once it is destroyed.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);//销毁缓存栈的数据
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        // Only reacts once a rid is known and only to page 2; being sticky, an event posted before
        // register is still delivered when this activity registers.
        if (eventbus != null && !TextUtils.isEmpty(rid) && eventbus.getPage() == 2) {
            YLWLog.d(SubmitFormAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());
            clear();
            getData();
        }
    }

    //切换子项进去动作或者需要刷新表单的时候需要清空表单内容
    private void clear() {
        // Guards the case where clear runs before initView has assigned the factory.
        if (viewFactory == null) viewFactory = ViewFactory.getInstance();
        viewFactory.setAddTitleState(false);
        if (llTitleForm != null) llTitleForm.removeAllViews();
        if (formTabView != null) formTabView.clear();
    }


    @Override
    public void initView() {
        hasFullScreen = true;
        EventBus.getDefault().register(this);
        viewFactory = ViewFactory.getInstance();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // Requires the launching intent to carry a "bundle" extra; without it getBundleExtra gives
        // null and this line fails.
        rid = bundle.getString("rid");
        functionFlowDTBean = bundle.containsKey("dt") ? (FunctionFlowDTBean) bundle.getSerializable("dt") : null;
        // Falls back to the rid inside dt when the bundle has none; if dt lacks that key rid
        // becomes "", which later blocks refresh events.
        if (TextUtils.isEmpty(rid) && functionFlowDTBean != null && functionFlowDTBean.getDt() != null) { //需要确定选项卡的页面不刷自身
            rid = functionFlowDTBean.getDt().containsKey("rid") ? (String) functionFlowDTBean.getDt().get("rid") : "";
        }

        if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
            Map<String, Object> dts = functionFlowDTBean.getDt();
            for (Map.Entry<String, Object> xx : dts.entrySet()) {
                YLWLog.d("SubmitFormAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + xx.getKey() + "   >>>>>xx.value = " + xx.getValue());
            }
        }

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        formObserver = new FormObserver();

        // Registered once here and removed in onDestroy; FormStatus updates reach the activity
        // only between those two calls.
        DataTransferManager.getInstance().addObservable(formObserver);

        // Starts from an empty title container and tab view before the first getData fills them.
        clear();
    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in onResult.
        showDialog();
        XRetrofit.create(ApiService.class)
                .getFormContent(functionFlowDTBean == null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> rows) {
                        dissMissDialog();
                        // A failed response only shows a toast; any data it still carries is
                        // rendered below.
                        if (!rows.success()) {
                            MyApp.getInstance().ShowToast(rows.msg);
                        }
                        FormBuild formBuild = rows.data;
                        if (formBuild == null) return;

                        headLayoutModel.setTitle(formBuild.getTitle());
                        //历史记录按钮直接点击跳转
                        if (formBuild.getHistory() == 1) {
                            initHistory(formBuild);
                        }
                        // The assignment inside the call stores dt for the history button as well
                        // as passing it on.
                        setView(rows, formBuild, formBuild.getData(), dt = formBuild.getDt());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });
    }


    /**
     * Builds one view per FormData through viewFactory with dts; a view tagged "TOP" becomes the
     * title bar and hides ll_head, a view tagged "TAB" adds one SubmitFormFrag per item to a fresh
     * pager adapter, and tab value 2 adds a single fragment that is sent the whole response.
     */
    private void setView(BaseResponse<FormBuild> response, FormBuild formBean, List<FormData> layoutes, Map<String, Object> dts) {
        if (formBean.getTab() == 1) {
            formTabView.setShowTab(true);
        } else {
            formTabView.setShowTab(false);
        }

        // A new adapter on every call, so a reload replaces the previous pages instead of
        // appending to them.
        mPagerAdapter = new BaseStateFragmentAdapter<>(getSupportFragmentManager());
        if (!ToolsUtil.isListNull(layoutes)) {
            if (!ToolsUtil.isListNull(formBean.getData())) {
                boolean topAdded = false;
                // For data [TOP, TAB, text]: i=0 adds the title view, i=1 creates one fragment per
                // tab item, i=2 builds a view whose tag is neither, so nothing more is done with
                // it here.
                for (int i = 0, size = layoutes.size(); i < size; i++) {
                    FormData formData = layoutes.get(i);
                    View topView = viewFactory.createForm(this, formData, dts, 0);
                    if (topView != null) {
                        String tag = (String) topView.getTag();
                        if (!TextUtils.isEmpty(tag) && tag.equals("TOP")) {
                            // The status bar is made transparent only when a TOP header view is
                            // present.
                            StatusBarUtil.transparencyBar(this);
                            setTranslucentStatus(true);

                            llTitleForm.addView(topView);//添加头布局
                            // Relies on the factory returning a TitleHeadView for views tagged
                            // "TOP".
                            TitleHeadView titleHeadView = (TitleHeadView) topView;
                            titleHeadView.setMainTitle(formBean.getTitle());
                            titleHeadView.setTitleRightPic(formBean.getTitle());

                            titleHeadView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                                @Override
                                public void back(View view) {
                                    Goback();
                                }
                            });

                            if (formBean.getHistory() == 1) {
                                initHistory(formBean, titleHeadView);
                            }

                            topAdded = true;
                            ll_head.setVisibility(View.GONE);
                        } else if (!TextUtils.isEmpty(tag) && tag.equals("TAB")) {
                            // Indexing getData() by i matches layoutes because getData passes
                            // formBuild.getData() as layoutes.
                            FormData tabFormData = formBean.getData().get(i);
                            formTabView.setAttr(tabFormData, null);
                            if (!ToolsUtil.isListNull(tabFormData.getItems())) {
                                for (int n = 0, len = tabFormData.getItems().size(); n < len; n++) {
                                    SubmitFormFrag tabFragment = SubmitFormFrag.newInstance(tabFormData.getItems().get(n), n);
                                    mPagerAdapter.addFragment(tabFragment);
                                }
                                formTabView.setPagerAdapter(mPagerAdapter);
                                // Ensures a dt map exists before the page listener and the first
                                // post write "rid" into it.
                                if (functionFlowDTBean == null) {
                                    functionFlowDTBean = new FunctionFlowDTBean();
                                }
                                if (functionFlowDTBean.getDt() == null) {
                                    functionFlowDTBean.setDt(new HashMap<String, Object>());
                                }
                                formTabView.setViewPageChangeListener(new ISpanClick() {
                                    @Override
                                    public void onClick(int index) {
                                        // Writes the new tab's bind id into the shared dt first,
                                        // so the posted bean already carries that rid.
                                        functionFlowDTBean.getDt().put("rid", formTabView.getForTabBindId(index));
                                        EventBus.getDefault().post(new SubmitFormEventBus(201, formTabView.getForTabBindId(index), index, functionFlowDTBean));
                                    }
                                });

                                // The first tab starts selected, so its bind id is posted with
                                // index 0 without waiting for a page change.
                                functionFlowDTBean.getDt().put("rid", formTabView.getCurTabBidId());//已默认第一个
                                EventBus.getDefault().post(new SubmitFormEventBus(201, formTabView.getCurTabBidId(), 0, functionFlowDTBean));
                            }
                        }
                    }
                    // Runs inside the loop, so with TOP at index 2 setTitleBar is called for i=0
                    // and i=1 before the title view is found.
                    if (!topAdded) {
                        setTitleBar();
                    }
                }
            }
            // Tab value 2 creates one fragment with no item and posts the full response alongside
            // rid, at index 0.
            if (formBean.getTab() == 2) {
                SubmitFormFrag fragment = SubmitFormFrag.newInstance(null, 0);
                mPagerAdapter.addFragment(fragment);
                formTabView.setPagerAdapter(mPagerAdapter);

                EventBus.getDefault().post(new SubmitFormEventBus(201, rid, 0, functionFlowDTBean, response));
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to FormActivityDataResultUtil, whose cached data onDestroy releases.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Dispatches FormStatus updates by requStatus: 1, 2 and 6 hand data to the factory registered
     * in UpLoadDetailedFormData for a non-zero groupKey, or else to viewFactory; 9 and 10 show and
     * hide the dialog, 11 leaves, 12 hides ll_head; other values and other object types are
     * ignored.
     */
    public class FormObserver implements Observer {
        @Override
        public void update(Observable o, Object formBeanObj) {
            if (formBeanObj instanceof FormStatus) {
                FormStatus formData = (FormStatus) formBeanObj;
                if (formData.getRequStatus() == 1) {
                    // groupKey 0, or a key without a registered factory, falls through to the
                    // activity's own viewFactory.
                    if (formData.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formData.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(formData.getGroupKey()).setRadioTwoGridData(formData);
                    } else {
                        viewFactory.setRadioTwoGridData(formData);
                    }
                } else if (formData.getRequStatus() == 2) {
                    if (formData.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formData.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(formData.getGroupKey()).setNewPageMultiData(formData);
                    } else {
                        viewFactory.setNewPageMultiData(formData);
                    }
                } else if (formData.getRequStatus() == 6) {
                    if (formData.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formData.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(formData.getGroupKey()).setRelationRecord(formData);
                    } else {
                        viewFactory.setRelationRecord(formData);
                    }
                } else if (formData.getRequStatus() == 9) {
                    showDialog();
                } else if (formData.getRequStatus() == 10) {
                    dissMissDialog();
                } else if (formData.getRequStatus() == 11) {
                    Goback();
                } else if (formData.getRequStatus() == 12) {
                    ll_head.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_dhh_test_form;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through Goback and consumes it so the system does not
        // finish the activity first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Asks before leaving: the right button finishes the activity, the left one only closes the
     * dialog.
     */
    private void finish(String title, String msg, String lfBn, String rightBn) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent(title, msg, lfBn, rightBn, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                finish();
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

    /**
     * The history button opens FormHistoryAty with a new parameter map: client 2 and a version
     * entry first, then the form's dt, then the form's hid as rid.
     */
    private void initHistory(final FormBuild formBean) {
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                FunctionFlowDTBean historyFunctionFlowDTBean = new FunctionFlowDTBean();
                Map<String, Object> dtsMap = new HashMap<>();
                dtsMap.put("client", 2);
                dtsMap.put("version", "3.4.8");
                if (dt != null && dt.size() > 0) {
                    // putAll runs after the defaults, so dt values replace client or version when
                    // it has those keys.
                    dtsMap.putAll(dt);
                }
                // A non-empty hid replaces any rid from dt; the bundle's "rid" gets hid even when
                // it is empty.
                if (!TextUtils.isEmpty(formBean.getHid()))
                    dtsMap.put("rid", formBean.getHid());
                historyFunctionFlowDTBean.setDt(dtsMap);

                Bundle bundle = new Bundle();
                bundle.putString("rid", formBean.getHid());
                bundle.putSerializable("dt", historyFunctionFlowDTBean);
                NewIntentUtil.ParamtoNewActivity(SubmitFormAty.this, FormHistoryAty.class, bundle);
            }
        });
    }

    /**
     * Same history action as above, attached to the right button of the TOP title view instead of
     * the default header.
     */
    private void initHistory(final FormBuild formBean, TitleHeadView titleHeadView) {
        titleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                FunctionFlowDTBean historyFunctionFlowDTBean = new FunctionFlowDTBean();
                Map<String, Object> dtsMap = new HashMap<>();
                dtsMap.put("client", 2);
                dtsMap.put("version", "3.4.8");
                if (dt != null && dt.size() > 0) {
                    dtsMap.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid()))
                    dtsMap.put("rid", formBean.getHid());
                historyFunctionFlowDTBean.setDt(dtsMap);

                Bundle bundle = new Bundle();
                bundle.putString("rid", formBean.getHid());
                bundle.putSerializable("dt", historyFunctionFlowDTBean);
                NewIntentUtil.ParamtoNewActivity(SubmitFormAty.this, FormHistoryAty.class, bundle);
            }
        });
    }


    private void Goback() {
        // Looks up only the views the factory stored under the current rid, so input in other
        // forms does not trigger the prompt.
        List<View> viewList = ViewFactory.getInstance().getViewListFormRid(rid);
        if (SubmitFormDataControl.getInstance().checkViewInput(viewList)) {
            finish("确认退出", "页面存在未提交内容,您确定退出吗?", "取消", "确定");
        } else {
            finish();
        }
    }
}

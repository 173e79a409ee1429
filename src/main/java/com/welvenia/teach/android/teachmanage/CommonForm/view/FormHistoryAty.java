/*
 * Activity that shows a form's history records, split into tabs when the server asks for them.
 * initView reads rid and an optional flow bean from the intent bundle, sets up the header and
 * calls getHistoryData. The response goes through initTab to getHistoryViewIndex, which builds an
 * optional filter view and one FormHistoryFrag per tab item, or a single one. It then posts a
 * HistoryEvent for the fragments to handle. Filter results arriving in onActivityResult and sticky
 * RefreshEventbus events for page 3 work through the shared rid, inputControlList and
 * viewpagerPosition fields. EventBus registration in initView is undone in onDestroy.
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
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.FormTabView;
import com.welvenia.basic.Widget.commonFormExt.Observer.event.HistoryEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.fragment.FormHistoryFrag;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.filter.FilterViewUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 历史记录页面
 */
public class FormHistoryAty extends BaseRequActivity {
    private HeadLayoutModel headLayoutModel;
    private String rid;
    /**
     * Filter conditions returned by a filter page; null until the first result, then sent with
     * every query and every HistoryEvent.
     */
    private List<SubmitForm> inputControlList;
    private BaseStateFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    @BindView(R.id.formTabView)
    FormTabView formTabView;

    @BindView(R.id.ll_head)
    LinearLayout ll_head;


    private FunctionFlowDTBean functionFlowDTBean;

    private int requCode = 115;

    private int tabIndex = -1;//Tab标签  从后台拿，没配置为-1

    private int filterIndex = -1;//筛选下标 从后台拿，没配置为-1
    /**
     * Last tab page the user switched to; a filter result re-posts its query for this position.
     */
    private int viewpagerPosition = 0;

    private FilterViewUtil filterViewUtil;

    @Override
    public int setContentView() {
        return R.layout.aty_form_history;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so a finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a matching event posted before registration is delivered
     * as soon as initView registers; events for any page other than 3 are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus preferencesActivityResultMessage) {
        if (preferencesActivityResultMessage != null &&
                preferencesActivityResultMessage.getPage() == 3) {//3是历史记录页面
            YLWLog.d(FormHistoryAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + preferencesActivityResultMessage.getPage());
            if (formTabView != null) {
                formTabView.clear();
            }
            getHistoryData();
        }
    }

    @Override
    public void initView() {
        // Registers first so the sticky refresh subscriber is active before the first load.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");

        if (bundle.containsKey("dt")) {
            functionFlowDTBean = (FunctionFlowDTBean) bundle.getSerializable("dt");
        } else {
            functionFlowDTBean = null;
        }

        // Falls back to the flow bean only when the bundle gave no rid: if its dt map holds "rid",
        // that value is cast to String and used; otherwise rid becomes an empty string.
        if (TextUtils.isEmpty(rid) && functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
            if (functionFlowDTBean.getDt().containsKey("rid")) {
                rid = (String) functionFlowDTBean.getDt().get("rid");
            } else {
                rid = "";//流程没有rid
            }
        }

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        getHistoryData();
    }

    public void getHistoryData() {
        showDialog();
        Form form = new Form();
        form.rid = rid;
        form.client = 2;
        form.version = "3.0.1";
        form.page = pageNum;
        form.size = pageSize;
        // Filter conditions are attached only once a filter page has returned some; otherwise the
        // form's own default is left in place.
        if (inputControlList != null) {
            form.inputControlList = inputControlList;
        }
        XRetrofit.create(TeachApiService.class)
                .getHistoryData(form)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> baseResponse) {
                        dissMissDialog();
                        // A failed response shows its message as a toast but still goes on to use
                        // any data it carries.
                        if (!baseResponse.success()) {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        FormBuild data = baseResponse.data;
                        // Without data nothing is rebuilt, so any existing tabs and pages stay as
                        // they were.
                        if (data == null) {
                            return;
                        }
                        initTab(baseResponse, data);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });
    }

    private void initTab(BaseResponse<FormBuild> baseResponse, FormBuild baseDataBean) {
        // Only a tab value of 1 shows the tab strip; any other value hides it.
        if (baseDataBean.getTab() == 1) {
            //显示
            formTabView.setShowTab(true);
        } else {
            //不显示
            formTabView.setShowTab(false);
        }
        getHistoryViewIndex(baseResponse, baseDataBean.getData(), baseDataBean.getDt());
    }


    /**
     * 加载历史记录列表
     */
    private void getHistoryViewIndex(BaseResponse<FormBuild> baseResponse, List<FormData> data, Map<String, Object> dt) {
        // Returns before a new adapter is created when the list check fails, leaving the current
        // pager in place.
        if (ToolsUtil.isListNull(data)) {
            return;
        }
        mPagerAdapter = new BaseStateFragmentAdapter<>(getSupportFragmentManager());
        int size = data.size();
        // Finds the tab item (ct 12) and the filter item (ct 50) by position; if several items
        // share a code, the last one wins. For example, cts [50, 3, 12] give filterIndex 0 and
        // tabIndex 2.
        for (int i = 0; i < size; i++) {
            FormData mFormDetailsBean = data.get(i);

            if (mFormDetailsBean.getCt() == 12)
                tabIndex = i;
            if (mFormDetailsBean.getCt() == 50)
                filterIndex = i;
        }

        // The filter view is built only while the header row is visible and a filter item was
        // found; it receives the original intent bundle and the response's dt map.
        if (ll_head.getVisibility() == View.VISIBLE) {
            if (filterIndex >= 0) {
                filterViewUtil = new FilterViewUtil(this,
                        getIntent().getBundleExtra("bundle"),
                        data.get(filterIndex),
                        headLayoutModel, dt);
            }
        }

        // In tab mode each sub item of the tab item gets a FormHistoryFrag, created with the item
        // and its index, and all of them go into one pager adapter.
        if (tabIndex >= 0) {
            //tab
            FormData filterBean = data.get(tabIndex);
            formTabView.setAttr(filterBean, null);
            // If the tab item has no sub items, no adapter is attached and no event is posted.
            if (!ToolsUtil.isListNull(filterBean.getItems())) {
                int itemSize = filterBean.getItems().size();
                for (int i = 0; i < itemSize; i++) {
                    FormHistoryFrag newInstance = FormHistoryFrag.newInstance(filterBean.getItems().get(i), i);
                    mPagerAdapter.addFragment(newInstance);
                }
                formTabView.setPagerAdapter(mPagerAdapter);
                // Each page change records the position and posts a code-200 HistoryEvent with
                // that tab's bind id and the current filter list.
                formTabView.setViewPageChangeListener(new ISpanClick() {
                    @Override
                    public void onClick(int position) {
                        viewpagerPosition = position;

                        HistoryEvent event1 = new HistoryEvent(200, formTabView.getForTabBindId(position),
                                position, inputControlList, functionFlowDTBean);
                        EventBus.getDefault().post(event1);
                    }
                });

                //默认第一个
                HistoryEvent event = new HistoryEvent(200, formTabView.getCurTabBidId(), 0, inputControlList, functionFlowDTBean, baseResponse);
                // The first post, for tab 0, also carries the fetched response, unlike the posts
                // made on a page change.
                EventBus.getDefault().post(event);
            }
        } else {
            //单独一个历史记录列表
            FormHistoryFrag newInstance = FormHistoryFrag.newInstance(null, 0);
            // Without a tab item a single fragment with no item is shown, and the event uses rid
            // as its id in place of a tab bind id.
            mPagerAdapter.addFragment(newInstance);
            formTabView.setPagerAdapter(mPagerAdapter);

            HistoryEvent event = new HistoryEvent(200, rid, 0, inputControlList, functionFlowDTBean, baseResponse);
            EventBus.getDefault().post(event);

        }

    }

    /**
     * Loading starts from initView and from the refresh subscriber instead, so this hook is left
     * empty.
     */
    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only OK results from the two filter request codes; the inputControlList extra
        // must be a SubmitFormPlat.
        if ((requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode()
                || requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode())
                && resultCode == RESULT_OK) {
            Serializable submitFormPlat = data.getSerializableExtra("inputControlList");
            if (submitFormPlat != null) {
                inputControlList = ((SubmitFormPlat) submitFormPlat).getInputControlList();
                YLWLog.d(FormHistoryAty.class.getSimpleName() + " >>>>>>> onActivityResult  >>>> FILTER_FROM !!!!!");
                // No new history fetch happens here: a HistoryEvent with code -1 carries the new
                // filters to the current tab id and the last recorded page position.
                HistoryEvent event = new HistoryEvent(-1, formTabView.getCurTabBidId(), viewpagerPosition, inputControlList, functionFlowDTBean);
                EventBus.getDefault().post(event);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, the same path as the header's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            // 不在执行后面的方法
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}

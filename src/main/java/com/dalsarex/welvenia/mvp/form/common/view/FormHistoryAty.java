/*
 * Shows the submission history of one form record as a set of tabbed pages. initView reads "rid"
 * and the FunctionFlowDTBean "dt" from the "bundle" extra and calls getHistoryData, which posts
 * the record id, paging values and any filter conditions to the server. The response decides
 * whether tabs show, which item supplies the tab list and which supplies the filter button, and
 * one FormHistoryFrag is created per tab. After building the pages it posts HistoryEvent objects
 * on EventBus on first load, on tab change and after a filter page returns. It reloads everything
 * when a sticky RefreshEventbus with page 3 arrives.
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
import com.welvenia.basic.Widget.commonFormExt.utils.FilterViewUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表单历史页面
 */
public class FormHistoryAty extends BaseRequActivity {
    @BindView(R.id.formTabView)
    FormTabView formTabView;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    /**
     * Record id sent with every history request; taken from the bundle, else from the "rid" entry
     * of dt, else empty.
     */
    private String rid;
    /**
     * Positions of the items with ct 12 and ct 50 in a response; -1 means none was found.
     */
    private int tabIndex = -1;
    private int filterIndex = -1;
    /**
     * Filter conditions returned by the filter page; null until one returns, then sent with each
     * later request and event.
     */
    private List<SubmitForm> inputControlList;
    private BaseStateFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private HeadLayoutModel headLayoutModel;
    private FilterViewUtil filterViewUtil;
    private FunctionFlowDTBean functionFlowDTBean;
    private int requCode = 115;
    /**
     * Currently selected tab, kept so a filter result is posted for that page.
     */
    private int viewpagerPosition = 0;


    @Override
    public int setContentView() {
        return R.layout.aty_form_history;
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getBundleExtra("bundle");
        rid = extras.getString("rid");

        // dt is optional; without it the FunctionFlowDTBean stays null and is passed as null in
        // every HistoryEvent.
        functionFlowDTBean = extras.containsKey("dt") ? (FunctionFlowDTBean) extras.getSerializable("dt") : null;
        if (TextUtils.isEmpty(rid)) {
            if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
                // Falls back to the "rid" that requestGeneralForm in FormClickUtil puts into dt;
                // the value must be a String or the cast throws.
                rid = functionFlowDTBean.getDt().containsKey("rid") ? (String) functionFlowDTBean.getDt().get("rid") : "";
            }
        }

        headLayoutModel = new HeadLayoutModel(FormHistoryAty.this);
        headLayoutModel.setTitle("历史记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        getHistoryData();
    }

    @Override
    public void getData() {

    }

    /**
     * Reloads the whole page: the request carries client 2, the paging values of the base activity
     * and, once a filter was applied, its conditions.
     */
    public void getHistoryData() {
        showDialog();
        Form form = new Form();
        form.rid = rid;
        form.client = 2;
        form.version="3.4.8";
        form.page = pageNum;
        form.size = pageSize;
        if (inputControlList != null) {
            form.inputControlList = inputControlList;
        }

        XRetrofit.create(WelveniaApiService.class)
                .getHistoryData(form)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> o) {

                        dissMissDialog();
                        // A failed response only shows its message; data that is still present is
                        // laid out anyway, while null data stops here.
                        if (!o.success()) {
                            MyApp.getInstance().ShowToast(o.msg);
                        }
                        FormBuild formBuild = o.data;
                        if(formBuild==null){
                            return;
                        }
                        initTab(o,formBuild);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mDisposable = disposable;
                    }
                });
    }

    private void initTab(BaseResponse<FormBuild> o, FormBuild formBuild) {
        // tab equal to 1 shows the tab strip; any other value hides it.
        if (formBuild.getTab()==1){
            formTabView.setShowTab(true);
        }else {
            formTabView.setShowTab(false);
        }
        getHistoryViewIndex(o, formBuild.getData(),formBuild.getDt());
    }

    private void getHistoryViewIndex(BaseResponse<FormBuild> o, List<FormData> formDatas, Map<String, Object> dt) {
        // When isListNull reports the list empty, no adapter is built and no event is posted.
        if (!ToolsUtil.isListNull(formDatas)) {
            mPagerAdapter = new BaseStateFragmentAdapter<>(getSupportFragmentManager());
            int len = formDatas.size();
            // If several items share ct 12 or ct 50, the last one wins.
            for (int i = 0; i < len; i++) {
                FormData formData = formDatas.get(i);
                if (formData.getCt() == 12) {
                    tabIndex = i;
                }
                if (formData.getCt() == 50) {
                    filterIndex = i;
                }
            }
            // only attach the filter when the header is visible and a filter item exists
            if (ll_head.getVisibility() == View.VISIBLE) {
                if (filterIndex >= 0) {
                    // The filter helper gets the original bundle, the filter item, the header and
                    // the server's dt.
                    filterViewUtil = new FilterViewUtil(FormHistoryAty.this, getIntent().getBundleExtra("bundle"), formDatas.get(filterIndex), headLayoutModel, dt);
                }

            }


            if (tabIndex >= 0) {
                FormData mFormData = formDatas.get(tabIndex);

                formTabView.setAttr(mFormData, null);
                if (!ToolsUtil.isListNull(mFormData.getItems())) {
                    int tabLen = mFormData.getItems().size();
                    for (int m = 0; m < tabLen; m++) {
                        // One fragment per tab item, each given its item and position.
                        FormHistoryFrag fragment = FormHistoryFrag.newInstance(mFormData.getItems().get(m),m);
                        mPagerAdapter.addFragment(fragment);
                    }
                    formTabView.setPagerAdapter(mPagerAdapter);

                    // Switching tabs posts code 200 with that tab's bind id and position, without
                    // the server response.
                    formTabView.setViewPageChangeListener(new ISpanClick() {
                        @Override
                        public void onClick(int position) {
                            viewpagerPosition = position;
                            HistoryEvent event = new HistoryEvent(200,formTabView.getForTabBindId(position),position, inputControlList,functionFlowDTBean);
                            EventBus.getDefault().post(event);

                        }
                    });
                    // First load: code 200 for the current tab at position 0, plus the response o,
                    // which the tab-change event above does not carry.
                    HistoryEvent event = new HistoryEvent(200,formTabView.getCurTabBidId(),0, inputControlList,functionFlowDTBean,o);
                    EventBus.getDefault().post(event);
                }


            } else {
                // Without a tab item a single fragment is shown, and the event uses rid in place
                // of a tab bind id.
                FormHistoryFrag fragment = FormHistoryFrag.newInstance(null, 0);
                mPagerAdapter.addFragment(fragment);
                formTabView.setPagerAdapter(mPagerAdapter);

                HistoryEvent event = new HistoryEvent(200,rid,0, inputControlList,functionFlowDTBean,o);
                EventBus.getDefault().post(event);
            }

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both filter request codes are handled alike; other request codes are ignored here.
        if (requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode() ||
                requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode()) {
            if (resultCode == RESULT_OK) {
                // The filter page returns its conditions as a SubmitFormPlat under
                // "inputControlList"; they are kept for later reloads and posted at once with code
                // -1 for the current tab and position.
                SubmitFormPlat submitFormPlat = (SubmitFormPlat) data.getSerializableExtra("inputControlList");
                if (submitFormPlat != null) {
                    inputControlList = submitFormPlat.getInputControlList();
                    YLWLog.d(FormHistoryAty.class.getSimpleName()+" >>>>>>> "+"onActivityResult"+" >>>> FILTER_FROM !!!!!");

                    HistoryEvent event = new HistoryEvent(-1,formTabView.getCurTabBidId(),viewpagerPosition, inputControlList,functionFlowDTBean);
                    EventBus.getDefault().post(event);
                }

            }

        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it always goes through Goback.
        if (keyCode == event.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接收历史页面的粘性刷新事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        // Being sticky, a refresh posted while this activity is not registered is delivered on its
        // next registration.
        if (eventbus != null) {
            // Only page 3 triggers a reload; the tab view is cleared before the request rebuilds
            // its pages.
            if (eventbus.getPage() == 3) {
                YLWLog.d(FormHistoryAty.class.getSimpleName()+" >>>>>>> "+"onRefreshStickyEvent"+" >>> eventbus = "+eventbus.getPage());
                if (formTabView !=null){
                    formTabView.clear();
                }
                getHistoryData();
            }
        }
    }


}

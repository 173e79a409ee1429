/*
 * Shows a paged list of notification records fetched with getNotifys, under a header built from
 * the first response's title, description, background image and tab labels. Each of five tabs
 * keeps its own page number, page size and scroll position in tabNotifyInfos. Every load reads the
 * entry for curSelTab, so curSelTab decides which state a request uses and updates. Loads start
 * from onResume, a pull-up, a sticky refresh event, a tab switch or a filter result, and each
 * passes through isPullDown to getNewData. That callback fills the shared allCheckResults list the
 * adapter displays. Until initView has filled tabNotifyInfos, getCurTabInfo returns null and
 * isPullDown does nothing.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormList;
import com.welvenia.basic.Widget.commonFormExt.bean.FormTabNotify;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.Widget.commonFormExt.utils.FilterViewUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.form.common.adapter.FormNotifyAdp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//处理播报类  和 推送类
public class FormNotifyAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;

    /**
     * Task type sent as tasktype in every request; read from the launching bundle.
     */
    private int taskId;
    /**
     * Record id sent with every request; taken from the bundle, or from the "rid" key of the dt
     * map when the bundle value is empty.
     */
    private String rid;
    /**
     * Filter conditions set by onActivityResult and sent with each request; null until a filter
     * screen returns a result.
     */
    private List<SubmitForm> inputControlList;
    private LoadService loadService;
    private FilterViewUtil filterViewUtil;
    /**
     * Background bitmap delivered to setUIData's callback, also used to paint the floating tab
     * bar.
     */
    private Bitmap mBitmap;
    private FunctionFlowDTBean functionFlowDTBean;
    /**
     * Header texts filled from the first response; an empty title is what marks the header as not
     * yet built in getNewData.
     */
    private String title = "", secondTitle = "", bgSrc = "";
    /**
     * Adapter over allCheckResults; replaced when the header is first built, because initLvData
     * runs again there.
     */
    private FormNotifyAdp checkResultAdp;
    /**
     * Count of tab labels found (attributes with at == 3); more than one lets the floating tab bar
     * appear on scroll.
     */
    private int tabNum = 0;
    private List<String> tabArrs = new ArrayList<>();

    /**
     * Key into tabNotifyInfos of the tab whose paging and scroll state every load uses.
     */
    private int curSelTab = 0;
    /**
     * Per-tab paging and scroll state, keyed 0 to 4 by initView.
     */
    private HashMap<Integer, FormTabNotify> tabNotifyInfos = new HashMap<>();
    /**
     * Rows shown by the adapter; emptied on a reload from page 1 and appended to as later pages
     * arrive.
     */
    private ArrayList<FormList> allCheckResults = new ArrayList<>();

    //过滤标题,RadioGroup索引
    private int tabIndex = 0;
    //筛选的索引
    private int filterIndex = -1;

    /**
     * Left empty: the first load is started from onResume.
     */
    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_form_notify;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        // Registering before the tab entries below exist means a sticky refresh event delivered
        // during register finds no tab state and loads nothing.
        EventBus.getDefault().register(this);
        // The launching intent must carry a "bundle" extra; rid, taskId and the optional
        // serializable dt come from it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");
        taskId = bundle.getInt("taskId");
        functionFlowDTBean = bundle.containsKey("dt") ? (FunctionFlowDTBean) bundle.getSerializable("dt") : null;
        // Falls back to the dt map only when the bundle gave no rid; if dt or its map is absent,
        // rid keeps the bundle's value.
        if (TextUtils.isEmpty(rid)) {
            if (null != functionFlowDTBean && null != functionFlowDTBean.getDt()) {
                if (functionFlowDTBean.getDt().containsKey("rid")) {
                    rid = (String) functionFlowDTBean.getDt().get("rid");
                } else {
                    rid = "";
                }
            }
        }

        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        initLvData();
        //5个tab的数据
        for (int i = 0; i < 5; i++) {
            // Keys 0 to 4 are the only tab keys; tabSwitch and the scroll callbacks look entries
            // up by these keys.
            tabNotifyInfos.put(i, new FormTabNotify(i));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab from page 1 but asks for every row already paged in: pageNum 3
        // with pageSize 10 becomes one request for page 1 of size 30. getNewData's callback turns
        // that back into pageNum 3 and size 10, so the next pull-up asks for page 4.
        FormTabNotify notifyInfo = getCurTabInfo(curSelTab);
        if (null != notifyInfo) {
            notifyInfo.setPageSize(notifyInfo.getPageNum() * notifyInfo.getPageSize());
            notifyInfo.setPageNum(1);
            isPullDown(true);
        }

    }

    /**
     * Returns null for keys outside 0 to 4, and before initView has filled the map.
     */
    private FormTabNotify getCurTabInfo(int curSelTab) {
        return tabNotifyInfos.get(curSelTab);
    }


    private void initLvData() {
        // Only pulling from the end is enabled, so the user drives next-page loads; page-1 reloads
        // come from code calling isPullDown(true).
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        // Also called when the header is first built, which puts a new adapter on the same
        // allCheckResults list.
        checkResultAdp = new FormNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    /**
     * true restarts the current tab at page 1 and empties the shown list first; false asks for the
     * next page and keeps the rows already shown.
     */
    public void isPullDown(boolean isPullDown) {
        FormTabNotify notifyInfo = getCurTabInfo(curSelTab);
        if (null != notifyInfo) {
            if (isPullDown) {
                notifyInfo.setPageNum(1);
                allCheckResults.clear();
                if (checkResultAdp != null) {
                    checkResultAdp.notifyDataSetChanged();
                }
                getNewData();
            } else {
                notifyInfo.setPageNum(notifyInfo.getPageNum() + 1);
                getNewData();
            }
        }
    }

    /**
     * Sticky, so the last posted refresh event is also delivered on registration; only pages 0 and
     * 4 reload the current tab from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(final RefreshEventbus eventbus) {
        if (eventbus == null) return;
        Integer page = eventbus.getPage();
        if (page == 0 || page == 4) {
            YLWLog.d(FormNotifyAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());
            isPullDown(true);
        }
    }

    /**
     * Sends one page request for the current tab with the current filter; the callback builds the
     * header on first success, replaces or appends rows by page number, and restores the tab's
     * saved scroll position.
     */
    public void getNewData() {
        FormTabNotify notifyInfo = getCurTabInfo(curSelTab);
        showDialog();
        Form form = new Form();
        form.rid = rid;
        form.client = 2;
        form.tasktype = taskId;
        form.page = notifyInfo.getPageNum();
        form.size =notifyInfo.getPageSize();
        form.inputControlList = inputControlList;
        XRetrofit.create(WelveniaApiService.class)
                .getNotifys(form)
                .compose(RxSchedulers.<BaseResponse<FormBuild>>observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> response) {
                        //分页大小 默认10个
                        int pageSize = notifyInfo.getPageSize();
                        // Undoes onResume's enlarged size once the request has gone out: size 30
                        // gives pageNum 30 / 10 = 3 and size 10. Integer division rounds down, so
                        // size 25 would give pageNum 2.
                        if (pageSize > 10) {
                            notifyInfo.setPageNum(pageSize / 10);
                            notifyInfo.setPageSize(10);
                        }
                        dissMissDialog();
                        FormBuild data = response.data;
                        if (null != data) {
                            // The header is parsed only while title is still empty, normally on
                            // the first response; later responses go straight to the list.
                            if (TextUtils.isEmpty(title)) {
                                title = data.getTitle();
                                secondTitle = data.getDescribe();
                                bgSrc = data.getBgicon();

                                // Building the header resets the current tab to 0.
                                curSelTab = 0;
                                List<FormData> mainFormAttrs = data.getData();
                                if (!ToolsUtil.isListNull(mainFormAttrs)) {
                                    int attrSize = mainFormAttrs.size();
                                    // ct == 12 marks the tab-label entry and ct == 50 the filter
                                    // entry; if several match, the last index wins, and with no ct
                                    // == 12 entry tabIndex stays 0.
                                    for (int i = 0; i < attrSize; i++) {
                                        FormData formData = mainFormAttrs.get(i);
                                        if (formData.getCt() == 12) {
                                            tabIndex = i;
                                        }
                                        if (formData.getCt() == 50) {
                                            filterIndex = i;
                                        }
                                    }
                                    // The filter view is built only if its container is visible
                                    // and a filter entry was found.
                                    if (rel_layout.getVisibility() == View.VISIBLE && filterIndex >= 0) {
                                        filterViewUtil = new FilterViewUtil(FormNotifyAty.this, getIntent().getBundleExtra("bundle"),
                                                mainFormAttrs.get(filterIndex),
                                                rel_layout, data.getDt());
                                    }

                                    FormData formData = mainFormAttrs.get(tabIndex);
                                    // Each attribute with at == 3 among the tab entry's items adds
                                    // one label to tabArrs and one to tabNum.
                                    if (!ToolsUtil.isListNull(formData.getItems())) {
                                        List<FormData> items = formData.getItems();
                                        for (int i = 0; i < items.size(); i++) {
                                            List<FormData.AttributeBean> attrs = items.get(i).getAttribute();
                                            if (!ToolsUtil.isListNull(attrs)) {
                                                for (int j = 0; j < attrs.size(); j++) {
                                                    FormData.AttributeBean bean = attrs.get(j);
                                                    if (bean.getAt() == 3) {
                                                        tabNum++;
                                                        tabArrs.add(bean.getTv());
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }

                                // Rebinds a fresh adapter, then builds the background, list header
                                // and tab bars from the parsed header data.
                                initLvData();
                                setUIData();
                                tv_title.setText(title);
                            }
                            ArrayList<FormList> resultData = (ArrayList<FormList>) data.getList();
                            if (null != resultData) {
                                if (!ToolsUtil.isListNull(resultData)) {
                                    // Re-enables pull-up, which an earlier empty first page may
                                    // have disabled.
                                    lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                    loadService.showSuccess();
                                    List<FormList> checkResultLists = ToolsUtil.cloneTo(resultData);
                                    // Page 1 replaces the rows and later pages append. After an
                                    // onResume reload, pageNum is already back to 3 here, so
                                    // nothing is cleared; isPullDown(true) emptied the list before
                                    // the request.
                                    if (notifyInfo.getPageNum() == 1) {
                                        allCheckResults.clear();
                                    }
                                    allCheckResults.addAll(checkResultLists);
                                    checkResultAdp.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the empty view and disables
                                    // pulling; an empty later page only tells the user there is no
                                    // more data.
                                    if (notifyInfo.getPageNum() == 1) {
                                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                        checkResultAdp.setData(allCheckResults);
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    }
                                }
                            } else {
                                // A null list is handled like an empty one on page 1 and ignored
                                // on later pages.
                                if (notifyInfo.getPageNum() == 1) {
                                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            }
                            lvData.onRefreshComplete();

                            // Posted so the scroll position saved for this tab is applied after
                            // the list has laid out the new rows.
                            lvData.getRefreshableView().post(new Runnable() {
                                @Override
                                public void run() {
                                    lvData.getRefreshableView().setSelectionFromTop(notifyInfo.getSelPosition(), notifyInfo.getScrolledY());
                                }
                            });

                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                            lvData.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog and the refresh indicator are reset; the list
                        // and page state stay as they were.
                        super.onError(e);
                        dissMissDialog();
                        lvData.onRefreshComplete();
                    }
                });
    }

    /**
     * Builds the background through NotifyUtil. Once the bitmap arrives, it adds the list header
     * and, when tab labels exist, two linked tab groups. It also records scroll state per tab and
     * toggles mRg while scrolling.
     */
    private void setUIData() {
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout, new HandlePictureUtil.HandleBitmap() {
            @Override
            public void handleBitmapCallBack(final Bitmap bitmap) {
                mBitmap = bitmap;
                if (!ToolsUtil.isListNull(tabArrs)) {
                    // mRgHead lives in the list header and scrolls away with it, while mRg is the
                    // fixed copy. Each mirrors the other's selection and both call tabSwitch; a
                    // repeated call for the same tab does nothing because tabSwitch ignores the
                    // current tab.
                    final RadioGroup mRgHead = NotifyUtil.getInstance().addLvHead(FormNotifyAty.this, title, secondTitle, tabArrs, lvData);
                    NotifyUtil.getInstance().createRadioButton(FormNotifyAty.this, mRg, tabArrs);
                    mRg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onGlobalLayout() {
                            // Runs after layout, when mRg's measured height is known, so the title
                            // bitmap can be fitted to it.
                            mRg.setBackground(new BitmapDrawable(NotifyUtil.getInstance().getTitleBitmap(FormNotifyAty.this, bitmap, mRg.getMeasuredHeight())));
                        }
                    });
                    mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            mRgHead.check(checkedId);
                            // checkedId is used directly as a tabNotifyInfos key, so the button
                            // ids must equal the tab indices.
                            tabSwitch(checkedId);
                        }
                    });
                    NotifyUtil.getInstance().setTabClickListener(new ISpanClick() {
                        @Override
                        public void onClick(int index) {
                            mRg.check(index);
                            tabSwitch(index);
                        }
                    });
                } else {
                    // Without tab labels, the header holds only the title and description.
                    NotifyUtil.getInstance().addLvHead(FormNotifyAty.this, title, secondTitle, lvData);
                }

            }
        });

        NotifyUtil.getInstance().setListViewScrollIDLEListener(tv_title, tvBgLayout, lvData, new LvScrollStateChangCallBack() {
            int scrollYY = 0;

            @Override
            public void onScroll(AbsListView view, int scrollY, int firstVisibleItem, int visibleItemCount, int scrolledY) {
                scrollYY = scrollY;
                //如果tab数>1 且Header超出Actionbar
                if (tabNum > 1) {
                    // With more than one tab, the floating bar shows once the list has scrolled
                    // 250 or more and hides again below that.
                    if (scrolledY >= 250)//滑动超过250显示 tab
                        mRg.setVisibility(View.VISIBLE);
                    else {
                        mRg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState, int position, int scrolledY) {
                YLWLog.d("position===:" + position + "=======scrolledY:" + scrolledY);
                // Saves where the list stopped for the current tab; getNewData restores it after
                // each load, including after a tab switch.
                getCurTabInfo(curSelTab).setSelPosition(position);
                getCurTabInfo(curSelTab).setScrolledY(scrolledY);

            }
        });
    }

    /**
     * Switches only when the chosen tab's reportType differs from curSelTab. The new tab is
     * reloaded through onResume with all rows it had paged, then the adapter is told the tab.
     */
    private void tabSwitch(int type) {
        FormTabNotify notifyInfo = getCurTabInfo(type);
        if (curSelTab != notifyInfo.getReportType()) {
            curSelTab = notifyInfo.getReportType();
            onResume();
            checkResultAdp.setCurTab(curSelTab);
        }
    }


    /**
     * Posts EduEvent 509 before finishing, for both the back icon and the back key.
     */
    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the event is posted on that path too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBitmap) {
            if (!mBitmap.isRecycled()) {
                mBitmap = null;
            }
        }

        // Pairs with register in initView so no refresh event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both filter screens return their conditions as a SubmitFormPlat extra. On RESULT_OK the
        // list becomes the filter and the current tab reloads from page 1; other results leave the
        // filter unchanged.
        if (requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode()
                || requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode()) {
            if (resultCode == RESULT_OK) {
                SubmitFormPlat submitForm = (SubmitFormPlat) data.getSerializableExtra("inputControlList");
                if (null != submitForm) {
                    inputControlList = submitForm.getInputControlList();
                    YLWLog.d(FormNotifyAty.class.getSimpleName() + " >>>>>>> onActivityResult  >>>> FILTER_FROM !!!!!");
                    isPullDown(true);
                }

            }
        }
    }
}

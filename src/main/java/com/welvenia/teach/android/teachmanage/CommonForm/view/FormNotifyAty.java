/*
 * Shows a paged list of notification records for one form task, loaded from the teach API, with a
 * header, optional tabs and an optional filter panel built from the first titled response. Loading
 * goes through isPullDown, which resets or advances the current tab's page in a FormTabNotify and
 * then calls getNewData. Pull gestures, onResume, sticky refresh events, tab switches and filter
 * results all enter that way. Each response replaces or extends the rows in allCheckResults, which
 * the adapter shares. Each tab keeps its own page and scroll state, so a reload can scroll back to
 * where the user was.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.NotifyUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.adapter.FormNotifyAdp;
import com.welvenia.teach.android.teachmanage.CommonForm.filter.FilterViewUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormNotifyAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;   //锁顶时背景
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Filter values returned by the filter screens in onActivityResult; they are sent with every
     * later request and stay null until a filter is applied.
     */
    private List<SubmitForm> inputControlList;

    ///列表背景
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Adapter over allCheckResults; initLvData creates a new one in initView and again after the
     * first titled response.
     */
    private FormNotifyAdp checkResultAdp;
    private LoadService loadService;
    /**
     * Record id sent as Form.rid; it comes from the bundle, else from the dt map's "rid" entry,
     * else it is empty.
     */
    private String rid;
    private int taskId;
    private FunctionFlowDTBean functionFlowDTBean;

    /**
     * Header text and background source, filled from a response; while title stays empty
     * getNewData runs the header setup again.
     */
    private String title = "", secondTitle = "", bgSrc = "";
    /**
     * Count of tab labels collected; the floating tab bar is only shown or hidden when this
     * exceeds one.
     */
    private int tabNum = 0;
    /**
     * Tab labels, taken from attributes with code 3; when empty, the header is built without tabs.
     */
    private List<String> tabArrs = new ArrayList<>();
    @BindView(R.id.rg)
    RadioGroup mRg;

    private int curSelTab = 0;                                            //当前的tab索引
    private HashMap<Integer, FormTabNotify> tabNotifyInfos = new HashMap<>();       //保存不同tab（每个tab是表单类型）
    /**
     * Background bitmap delivered by the NotifyUtil callback; the reference is dropped in
     * onDestroy.
     */
    private Bitmap mBitmap;
    /**
     * Rows shown in the list; the adapter holds this same list, so it is only cleared and
     * appended, never reassigned, each time followed by notifyDataSetChanged.
     */
    private ArrayList<FormList> allCheckResults = new ArrayList<>();
    private FilterViewUtil filterViewUtil;
    /**
     * Index in the response data of the last item with type code 12, whose child items supply the
     * tab labels; stays 0 if none matches.
     */
    private int tabIndex = 0;
    /**
     * Index of the last item with type code 50, which feeds the filter panel; -1 means there is
     * none.
     */
    private int filterIndex = -1;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;

    /**
     * Pull-down restarts the current tab at page 1 and empties the list at once, so stale rows
     * vanish before the reply arrives; pull-up asks for the next page. Nothing loads when the
     * current index has no FormTabNotify.
     */
    public void isPullDown(boolean isPullDownToRefresh) {
        final FormTabNotify formTabNotify = getCurTabInfo(curSelTab);
        if (formTabNotify == null)
            return;
        if (isPullDownToRefresh) {
            formTabNotify.setPageNum(1);
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
        } else {
            int page = formTabNotify.getPageNum() + 1;
            formTabNotify.setPageNum(page);
        }
        getNewData();
    }

    @Override
    public int setContentView() {
        return R.layout.aty_form_notify;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        if (eventbus == null) {
            return;
        }
        // Only refresh events for pages 0 and 4 reload this list from page 1; because the
        // subscription is sticky, an event posted before registration is still delivered once
        // registered.
        if (eventbus.getPage() == 0 || eventbus.getPage() == 4) {
            YLWLog.d(FormNotifyAty.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());
            isPullDown(true);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The launching intent must carry a "bundle" extra; taskId reads as 0 when that key is
        // absent.
        Bundle bundle = intent.getBundleExtra("bundle");

        rid = bundle.getString("rid");
        taskId = bundle.getInt("taskId");
        if (bundle.containsKey("dt")) {
            functionFlowDTBean = (FunctionFlowDTBean) bundle.getSerializable("dt");
        } else {
            functionFlowDTBean = null;
        }

        // When rid is missing it is taken from the dt map; a dt without that key yields an empty
        // rid.
        if (TextUtils.isEmpty(rid) && functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
            rid = functionFlowDTBean.getDt().containsKey("rid") ? (String) functionFlowDTBean.getDt().get("rid") : "";
        }

        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        initLvData();

        // One FormTabNotify per tab index 0 to 4, each with its own page number, page size and
        // scroll position.
        for (int i = 0; i < 5; i++) {
            tabNotifyInfos.put(i, new FormTabNotify(i));
        }
    }

    private void initLvData() {
        // Only pull-up from the end is enabled here; getNewData switches to DISABLED when page 1
        // is empty and back to PULL_FROM_END when rows arrive.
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

        checkResultAdp = new FormNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    private void setUIData() {

        // The background loads asynchronously, and the header and tabs are only added once the
        // bitmap reaches this callback.
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout, new HandlePictureUtil.HandleBitmap() {
            @Override
            public void handleBitmapCallBack(final Bitmap bitmap) {
                mBitmap = bitmap;
                if (!ToolsUtil.isListNull(tabArrs)) {
                    // Tabs exist twice: mRgHead scrolls with the list header and mRg floats above
                    // the list; a selection in either one is mirrored into the other before
                    // tabSwitch runs.
                    final RadioGroup mRgHead = NotifyUtil.getInstance().addLvHead(FormNotifyAty.this, title, secondTitle, tabArrs, lvData);
                    NotifyUtil.getInstance().createRadioButton(FormNotifyAty.this, mRg, tabArrs);
                    mRg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onGlobalLayout() {
                            // The listener is never removed, so it runs on every layout pass and
                            // cuts the floating bar's background from the bitmap to mRg's current
                            // measured height.
                            mRg.setBackground(new BitmapDrawable(NotifyUtil.getInstance().getTitleBitmap(FormNotifyAty.this, bitmap, mRg.getMeasuredHeight())));
                        }
                    });
                    mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            mRgHead.check(checkedId);
                            tabSwitch(checkedId);
                        }
                    });

                    NotifyUtil.getInstance().setTabClickListener(new ISpanClick() {
                        @Override
                        public void onClick(int tabPosition) {
                            mRg.check(tabPosition);
                            tabSwitch(tabPosition);
                        }
                    });
                } else {
                    NotifyUtil.getInstance().addLvHead(FormNotifyAty.this, title, secondTitle, lvData);
                }

            }
        });

        NotifyUtil.getInstance().setListViewScrollIDLEListener(tv_title, tvBgLayout, lvData, new LvScrollStateChangCallBack() {

            int scrollYY = 0;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrolledY) {
                scrollYY = firstVisibleItem;
                // The floating tab bar appears once scrolledY reaches 250 and hides below that,
                // but only when there are two or more tabs.
                if (tabNum <= 1)
                    return;
                if (scrolledY >= 250) {
                    mRg.setVisibility(View.VISIBLE);
                } else {
                    mRg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState, int position, int scrolledY) {
                YLWLog.d("position===:" + position + "=======scrolledY:" + scrolledY);
                // Saves where the list stopped into the current tab's info, so getNewData can
                // scroll back there after a reload.
                getCurTabInfo(curSelTab).setSelPosition(position);
                getCurTabInfo(curSelTab).setScrolledY(scrolledY);
            }
        });
    }

    /***********************  网络请求 ************************/
    public void getNewData() {
        // The tab info is captured here, so the reply updates the tab that was current when the
        // request was sent, even if the user switches tabs meanwhile.
        final FormTabNotify formTabNotify = getCurTabInfo(curSelTab);

        showDialog();

        Form map = new Form();
        map.rid = rid;
        map.client = 2;
        map.tasktype = taskId;
        map.page = formTabNotify.getPageNum();
        map.size = formTabNotify.getPageSize();
        map.inputControlList = inputControlList;

        XRetrofit.create(TeachApiService.class)
                .getNotifys(map)
                .compose(RxSchedulers.<BaseResponse<FormBuild>>observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {

                    @Override
                    protected void onResult(BaseResponse<FormBuild> result) {
                        // Splits a widened size from onResume back into pages of 10, so later
                        // pull-ups continue after the pages already loaded. This runs before the
                        // page-1 checks below, so after such a reload getPageNum() there is no
                        // longer 1.
                        int pageSize = formTabNotify.getPageSize();
                        if (pageSize > 10) {
                            formTabNotify.setPageNum(pageSize / 10);
                            formTabNotify.setPageSize(10);
                        }
                        dissMissDialog();
                        FormBuild build = result.data;
                        if (build != null) {
                            // Header setup runs while title is still empty, normally on the first
                            // successful response; later responses only update rows.
                            if (TextUtils.isEmpty(title)) {
                                title = build.getTitle();
                                secondTitle = build.getDescribe();
                                bgSrc = build.getBgicon();
                                curSelTab = 0;
                                List<FormData> formDataArrayList = build.getData();

                                if (!ToolsUtil.isListNull(formDataArrayList)) {
                                    int size = formDataArrayList.size();
                                    // Every item is scanned and later matches overwrite earlier
                                    // ones, so the last item with each type code wins.
                                    for (int z = 0; z < size; z++) {
                                        FormData formData = formDataArrayList.get(z);
                                        if (formData.getCt() == 12)
                                            tabIndex = z;
                                        if (formData.getCt() == 50) {
                                            filterIndex = z;
                                        }
                                    }
                                    // The filter panel is created only when its container is
                                    // visible and an item with code 50 exists; it gets the same
                                    // bundle the activity was started with plus the response's dt.
                                    if (rel_layout.getVisibility() == View.VISIBLE && filterIndex >= 0) {
                                        filterViewUtil = new FilterViewUtil(FormNotifyAty.this, getIntent().getBundleExtra("bundle"), formDataArrayList.get(filterIndex), rel_layout, build.getDt());

                                    }

                                    FormData formData = formDataArrayList.get(tabIndex);

                                    // Labels come from attributes with code 3 on the tab source's
                                    // child items, in order; each one also raises tabNum.
                                    if (!ToolsUtil.isListNull(formData.getItems())) {
                                        List<FormData> childFormDataArrayList = formData.getItems();

                                        for (int i = 0; i < childFormDataArrayList.size(); i++) {
                                            List<FormData.AttributeBean> attribute = childFormDataArrayList.get(i).getAttribute();
                                            if (!ToolsUtil.isListNull(attribute)) {
                                                for (int j = 0; j < attribute.size(); j++) {
                                                    int formCode = attribute.get(j).getAt();
                                                    if (formCode == 3) {
                                                        String getTv = attribute.get(j).getTv();
                                                        tabNum++;
                                                        tabArrs.add(getTv);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                                // A new adapter is bound over the same allCheckResults, and
                                // setUIData then adds the header once the background bitmap
                                // arrives.
                                initLvData();
                                setUIData();
                                tv_title.setText(title);
                            }

                            // Rows are copied with ToolsUtil.cloneTo before they are appended;
                            // page 1 replaces the list contents and later pages add to the end.
                            ArrayList<FormList> lists = (ArrayList<FormList>) build.getList();
                            if (lists != null) {
                                if (!ToolsUtil.isListNull(lists)) {
                                    lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                    loadService.showSuccess();
                                    List<FormList> myBeans = ToolsUtil.cloneTo(lists);
                                    if (formTabNotify.getPageNum() == 1)
                                        allCheckResults.clear();
                                    allCheckResults.addAll(myBeans);
                                    checkResultAdp.notifyDataSetChanged();
                                } else {
                                    // An empty page 1 disables pulling and shows the empty view;
                                    // an empty later page only shows a toast and keeps pull-up
                                    // enabled.
                                    if (formTabNotify.getPageNum() == 1) {
                                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                        checkResultAdp.setData(allCheckResults);
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    }

                                }

                            } else {
                                // A null list on page 1 is treated like an empty one; on a later
                                // page nothing is shown.
                                if (formTabNotify.getPageNum() == 1) {
                                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                    loadService.showCallback(EmptyCallback.class);
                                }
                            }
                            lvData.onRefreshComplete();
                            // Posted to the list's queue so the saved position is applied after
                            // the list has handled the data change.
                            lvData.getRefreshableView().post(new Runnable() {
                                @Override
                                public void run() {
                                    lvData.getRefreshableView().setSelectionFromTop(formTabNotify.getSelPosition(), formTabNotify.getScrolledY());
                                }
                            });
                        } else {
                            // A reply without data shows the server message and stops the refresh
                            // indicator, leaving the rows as they were.
                            MyApp.getInstance().ShowToast(result.msg);
                            lvData.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                        lvData.onRefreshComplete();
                    }
                });

    }

    private FormTabNotify getCurTabInfo(int index) {
        // Returns null for any index other than 0 to 4.
        return tabNotifyInfos.get(index);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FormTabNotify formTabNotify = getCurTabInfo(curSelTab);
        if (formTabNotify != null) {
            // Asks for every page loaded so far in one request. Example: a tab at page 3 with size
            // 10 becomes page 1 with size 30, and onResult restores page 3 with size 10, so the
            // next pull-up asks for page 4. isPullDown(true) then clears the rows and sends the
            // request.
            formTabNotify.setPageSize(formTabNotify.getPageNum() * formTabNotify.getPageSize());
            formTabNotify.setPageNum(1);
            isPullDown(true);
        }
    }

    private void tabSwitch(int index) {
        FormTabNotify newFormTabNotify = getCurTabInfo(index);
        // Compares the report type of the FormTabNotify at that index with curSelTab; only on a
        // change does it make that type current, reload through onResume and tell the adapter.
        if (curSelTab != newFormTabNotify.getReportType()) {
            curSelTab = newFormTabNotify.getReportType();

            onResume();
            checkResultAdp.setCurTab(curSelTab);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback so the event is posted before the activity finishes;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Posts an EduEvent with code 509 to other subscribers before closing.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty; loading is started by onResume, pull gestures, refresh events, tab switches and
     * filter results.
     */
    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both filter request codes are handled alike: on RESULT_OK the returned input control
        // list replaces the current filter and the list reloads from page 1. A cancelled result or
        // a missing extra leaves the filter unchanged.
        if (requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_BOTTOM_FROM.getRequestCode() || requestCode == PageForwardControl.FormRequestCodeEnum.FILTER_FROM.getRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                SubmitFormPlat submitFormPlat = (SubmitFormPlat) data.getSerializableExtra("inputControlList");
                if (submitFormPlat != null) {
                    inputControlList = submitFormPlat.getInputControlList();
                    YLWLog.d(FormNotifyAty.class.getSimpleName() + " >>>>>>> onActivityResult  >>>> FILTER_FROM !!!!!");
                    isPullDown(true);
                }
            }
        }
    }
}

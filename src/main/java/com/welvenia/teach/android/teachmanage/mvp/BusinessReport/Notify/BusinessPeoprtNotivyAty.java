/*
 * Shows a paged, pull-to-refresh list of business report notifications under one or two tabs,
 * submit and review. initView asks the server for a tab mode. Its response creates a TabNotifyInfo
 * for each enabled tab, builds the list and header tabs, then calls onResume to load. Each
 * TabNotifyInfo keeps its own page number, page size and scroll position, while all tabs share one
 * result list bound to the adapter. onResume, tab switches and pulls all run through isPullDown
 * and getNewData, which pick the endpoint from the tab's report type and merge the response.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.NotifyUtil;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：业务汇报通知列表
 */
@Route(path = "/teachManage/BusinessReport/BusinessPeoprtNotivyAty",name = "业务汇报通知列表")
public class BusinessPeoprtNotivyAty extends BaseRequActivity {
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
    RelativeLayout relLayout;

    /**
     * One list shared by both tabs; the adapter displays it directly.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private BusinessReportNotifyAdp checkResultAdp;
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.pkpj_bg;
    /**
     * Mode sent by the server: 0 is the submit tab only, 1 the review tab only, 2 both. getNewData
     * loads nothing when it is 3.
     */
    private int tab = 0;
    private int curSelTab = SUBMIT_REPORT;
    private LoadService loadService;
    /**
     * Holds entries only for the tabs the server mode enabled, so lookups for any other tab return
     * null.
     */
    private HashMap<Integer, TabNotifyInfo> tabNotifyInfos = new HashMap<>();
    /**
     * Filled only in mode 2; setUIData builds the radio tabs only when this list is non-empty.
     */
    private List<String> tabArrs = new ArrayList<>();

    /**
     * These values serve as map keys and report types. tabSwitch treats checked id 0 as the submit
     * tab and any other id as the review tab.
     */
    private static final int SUBMIT_REPORT = 0;
    private static final int READ_REPORT = 1;

    public void isPullDown(boolean flag) {
        // Returns early until getTab has created an entry for the current tab, so earlier
        // refreshes are ignored.
        TabNotifyInfo tabInfo = getCurTabInfo(curSelTab);
        if (tabInfo == null)
            return;
        if (flag) {
            //下拉，重置，从第一页加载数据
            tabInfo.setPageNum(1);
            // The list is cleared here, not only on response, because getNewData can turn the page
            // number back above 1 before it tests for page 1.
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            //上拉，加载下一页
            tabInfo.setPageNum(tabInfo.getPageNum() + 1);
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        // The empty-state callback is attached around tvEmpty.
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Title, subtitle and background are set before getTab because setUIData reads them once
        // the tab response arrives.
        title = "业务汇报";
        secondTitle = "事事有回音 件件有汇报";
        bgSrc = R.mipmap.teach_business_report_notify_list;
        tv_title.setText(title);
        getTab();
    }

    private void setUIData() {
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);

        // 根据服务器端下发的tab标识，确定RadioGroup和listview的显示状态
        if (!ToolsUtil.isListNull(tabArrs)) {
            // listView添加头布局
            RadioGroup mRgHead= NotifyUtil.getInstance().addLvHead(this, title, secondTitle,
                    tabArrs, lvData);
            //根据个数长度创建tab
            NotifyUtil.getInstance().createRadioButton(this, mRg, tabArrs);
            // 监听视图绘制结束
            mRg.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onGlobalLayout() {
                            // Runs after layout, so the measured height is known. The listener
                            // stays registered, so the bitmap is rebuilt on later layout passes.
                            mRg.setBackground(new BitmapDrawable
                                    (NotifyUtil.getInstance().getTitleBitmap(BusinessPeoprtNotivyAty.this, bgSrc, mRg.getMeasuredHeight())));
                        }
                    });
            mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // tabSwitch ignores a tab that is already current, so the repeated calls
                    // caused by mirroring the two groups do not reload twice.
                    mRgHead.check(checkedId);
                    tabSwitch(checkedId);
                }
            });
            // tab点击监听
            NotifyUtil.getInstance().setTabClickListener(new ISpanClick() {
                @Override
                public void onClick(int position) {
                    // Checking mRg fires its own change listener, which also calls tabSwitch; the
                    // second call finds the tab already current and returns.
                    mRg.check(position);
                    tabSwitch(position);
                }
            });
        } else {
            NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        }

        // scroll 监听
        NotifyUtil.getInstance().setListViewScrollIDLEListener(tv_title, tvBgLayout, lvData, new LvScrollStateChangCallBack() {
            int scrollYY = 0;

            @Override
            public void onScroll(AbsListView view, int scrollY, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                scrollYY = scrollY;

                // 包含有tab时（tab==2），大于等于250才显示顶部Radio，否则隐藏
                if (tab == 2) {
                    // The threshold is compared with totalItemCount from the callback, not with
                    // scrollY.
                    if (totalItemCount >= 250) {
                        mRg.setVisibility(View.VISIBLE);
                    } else {
                        mRg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState, int selPosition,
                                             int scrolledY) {
                //记录滚动位置 (nothing to keep when the current tab has no entry in the map)
                TabNotifyInfo tabInfo = getCurTabInfo(curSelTab);
                if (tabInfo == null)
                    return;
                // The saved position is restored after the next load finishes in getNewData.
                tabInfo.setSelPosition(selPosition);
                tabInfo.setScrolledY(scrolledY);
            }
        });

    }

    private void initLvData() {

        // PULL_FROM_END enables only the pull-up gesture, which loads the next page; page-1
        // reloads come from onResume instead.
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
        checkResultAdp = new BusinessReportNotifyAdp(this);
        // The adapter holds the same allCheckResults list, so later changes need only
        // notifyDataSetChanged.
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }


    public void getNewData() {

        if (tab==3){
            return;
        }
        // Only isPullDown calls this method, and it returns when there is no entry, so
        // tabNotifyInfo is not null here.
        final TabNotifyInfo tabNotifyInfo = getCurTabInfo(curSelTab);
        String path = "";
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("page", tabNotifyInfo.getPageNum());
        map.put("size", tabNotifyInfo.getPageSize());
        // A report type other than the two constants leaves path empty.
        if (tabNotifyInfo.getReportType() == SUBMIT_REPORT) {
            path = HttpUrlUtil.SUBMIT_BUSIREPORT_TASKS;
        } else if (tabNotifyInfo.getReportType() == READ_REPORT){
            path = HttpUrlUtil.GET_BUSIREPORT_TASKS_NEW;
        }
        ToolsUtil.needLogicIsLoginForPost(this, path, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                int pageSize = tabNotifyInfo.getPageSize();
                // onResume widens the page size to cover every page already shown and asks for
                // page 1; this turns the request back into normal paging. For example, three pages
                // of 10 become one request of size 30, then page 3 with size 10 here, so the next
                // pull-up asks for page 4. This runs before the result is checked, so the page-1
                // tests below see the restored page number.
                if (pageSize > 10) {
                    //使数据源不增加
                    tabNotifyInfo.setPageNum(pageSize / 10);
                    tabNotifyInfo.setPageSize(10);
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);
                // Grouped as (baseMode and data present) or page not 1; on a later page a null
                // baseMode or no data is handled as having no results.
                if (baseMode != null && baseMode.getData() != null || tabNotifyInfo.getPageNum() != 1) {
                    ArrayList<CheckResultNew> checkResults = null;
                    if (baseMode != null && baseMode.getData() != null) {
                        String string = gson.toJson(baseMode.getData());
                        checkResults = GsonUtil.getInstance().fromJsonList(string, CheckResultNew.class);
                    }
                    if (checkResults != null) {
                        if (!ToolsUtil.isListNull(checkResults)) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> datas = ToolsUtil.cloneTo(checkResults);
                            if (tabNotifyInfo.getPageNum() == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(datas);
                            checkResultAdp.notifyDataSetChanged();
                        } else if (tabNotifyInfo.getPageNum() == 1) {
                            // An empty first page disables pulling and shows the empty-state view.
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            // An empty later page keeps the rows already shown and only tells the
                            // user there is nothing more.
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else if (tabNotifyInfo.getPageNum() == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                    lvData.onRefreshComplete();
                    //恢复滚动位置
                    lvData.getRefreshableView().post(new Runnable() {
                        @Override
                        public void run() {
                            lvData.getRefreshableView().setSelectionFromTop(tabNotifyInfo.getSelPosition(), tabNotifyInfo.getScrolledY());
                        }
                    });
                }
                else {
                    // Reached only on page 1, when the response or its data is missing.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Ends the refresh indicator so it does not keep spinning when the user is not
                // logged in.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();
            }
        });
    }

    private void getTab() {

        showDialog();
        HashMap<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.REPORT_TAB_NUMS, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                try {
                    JSONObject object = new JSONObject(data);
                    // If data is missing, getJSONObject throws, the catch only prints the trace,
                    // and the list and tabs are never set up.
                    JSONObject jsonObject = object.getJSONObject("data");
                    // optInt yields 0 when the key is absent, which is handled as submit-only
                    // mode. Values outside 0 to 2 create no tab entries, so nothing loads.
                    tab = jsonObject.optInt("tab");

                    if (tab == 0) { //0-提交汇报 正常列表
                        curSelTab = SUBMIT_REPORT;
                        tabNotifyInfos.put(SUBMIT_REPORT, new TabNotifyInfo(curSelTab));
                        // 将提交汇报列表设置为默认显示
                    } else if (tab == 1) { //1-查阅汇报 正常列表
                        curSelTab = READ_REPORT;
                        tabNotifyInfos.put(READ_REPORT, new TabNotifyInfo(curSelTab));
                    } else if (tab == 2) { //2-提交汇报 查阅汇报
                        curSelTab = SUBMIT_REPORT;
                        tabNotifyInfos.put(SUBMIT_REPORT, new TabNotifyInfo(SUBMIT_REPORT));
                        tabNotifyInfos.put(READ_REPORT, new TabNotifyInfo(READ_REPORT));
                        tabArrs.add("提交汇报");
                        tabArrs.add("审阅汇报");
                        // 将提交汇报列表设置为默认显示
                    }

                    // The adapter must exist before onResume, because isPullDown notifies it.
                    // onResume is called by hand because the platform's own call ran before this
                    // response, when the map was still empty.
                    initLvData();
                    setUIData();
                    onResume();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void tabSwitch(int checkedId) {
        // onResume reloads the newly chosen tab from page 1, with its size widened to cover that
        // tab's earlier pages, and its saved scroll position is restored afterwards.
        if (checkedId == 0) {
            if (curSelTab != SUBMIT_REPORT) {
                curSelTab = SUBMIT_REPORT;
                onResume();
                checkResultAdp.setCurTab(SUBMIT_REPORT);
            }
        } else {
            if (curSelTab != READ_REPORT) {
                curSelTab = READ_REPORT;
                onResume();
                checkResultAdp.setCurTab(READ_REPORT);
            }
        }
    }

    /**
     * The parameter shadows the tab field; it is a tab key, not the server mode.
     */
    private TabNotifyInfo getCurTabInfo(int tab) {
        return tabNotifyInfos.get(tab);
    }

    /**
     * Loading is driven by getTab and onResume instead.
     */
    @Override
    public void getData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        TabNotifyInfo tabInfo = getCurTabInfo(curSelTab);
        if (tabInfo != null) {
            // For example, page 3 at size 10 becomes page 1 at size 30, so returning to the screen
            // re-fetches every row shown before in one request.
            tabInfo.setPageSize(tabInfo.getPageNum() * tabInfo.getPageSize());
            tabInfo.setPageNum(1);
            isPullDown(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {

        // Both the back icon and the back key reach here, so subscribers get the event whichever
        // of them closes the screen.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

}

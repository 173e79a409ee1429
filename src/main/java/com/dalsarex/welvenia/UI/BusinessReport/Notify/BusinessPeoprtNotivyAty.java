/*
 * Shows the business report notification list: it first asks the server which tabs apply
 * (submitted reports, reports to review, or both), then loads pages of report records into a
 * pull-to-refresh list. getTab decides the tab mode and creates one TabNotifyInfo per visible tab.
 * It then builds the adapter and the list header before calling onResume, which starts the first
 * load. Each tab keeps its own page number, page size and scroll spot in tabNotifyInfos, keyed by
 * curSelTab, and getNewData puts the parsed records into the shared allCheckResults list that the
 * adapter displays. onResume reloads every page seen so far in one request, so coming back or
 * switching tabs keeps the list length and scroll spot.
 */
package com.dalsarex.welvenia.UI.BusinessReport.Notify;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollStateChangCallBack;
import com.dalsarex.welvenia.CommonForm.Util.NotifyUtil;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Single backing list handed to the adapter in initLvData; it is cleared and refilled in
     * place, so the adapter keeps the same reference.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private LoadService loadService;
    private BusinessReportNotifyAdp checkResultAdp;
    private static final int SUBMIT_REPORT = 0;// 提交汇报
    private static final int READ_REPORT = 1;//审阅汇报
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.pkpj_bg;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    private int tab = 0;// 0-只有提交汇报  1-只有审阅汇报 2-两者都显示(带tab)
    /**
     * Key into tabNotifyInfos for the tab being shown; it also equals that tab's report type, 0 or
     * 1.
     */
    private int curSelTab = 0;

    /**
     * Per-tab paging and scroll state, filled only by getTab, so before the tab response arrives
     * every lookup returns null and loading is skipped.
     */
    private HashMap<Integer,TabNotifyInfo> tabNotifyInfos = new HashMap<>();
    /**
     * Tab labels; only the two-tab mode fills it, and setUIData builds the tabbed header only when
     * it is non-empty.
     */
    private List<String> tabArrs = new ArrayList<>();

    /**
     * A pull of true restarts at page 1 and empties the list before loading; false asks for the
     * next page and appends it. It does nothing until getTab has created the current tab's entry.
     */
    public void isPullDown(boolean isPull) {
        TabNotifyInfo item = getCurTabInfo(curSelTab);
        if (item == null) return;
        if (isPull) {
            item.setPageNum(1);
            allCheckResults.clear();
            getNewData();
        } else {
            item.setPageNum(item.getPageNum() + 1);
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        loadService = this.getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        title = "业务汇报";
        secondTitle = "事事有回音 件件有汇报";
        bgSrc = R.mipmap.ywhb_bg;
        tv_title.setText(title);

        // List setup and the first load wait for the tab response, because the tab mode decides
        // which tab entries and headers exist.
        getTab();
    }

    /**
     * Builds the background and the list header. In two-tab mode it also builds a second radio
     * group, mRg, that floats above the list; the header group and mRg each check the other when
     * one changes, and both routes end in tabSwitch.
     */
    private void setUIData() {
        NotifyUtil.getInstance().setNotifyBackGround(BusinessPeoprtNotivyAty.this, tvbg, bgSrc, imgbg, tvBgLayout);
        if (!ToolsUtil.isListNull(tabArrs)) {//存在tab
            RadioGroup mRgHead = NotifyUtil.getInstance().addLvHead(BusinessPeoprtNotivyAty.this, title, secondTitle, tabArrs, lvData);
            NotifyUtil.getInstance().createRadioButton(BusinessPeoprtNotivyAty.this, mRg, tabArrs);
            // The background bitmap needs mRg's measured height, which is only known after layout.
            mRg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                    mRg.setBackground(new BitmapDrawable(NotifyUtil.getInstance().getTitleBitmap(BusinessPeoprtNotivyAty.this, bgSrc, mRg.getMeasuredHeight())));
                }
            });
            mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                    // Keeps the header copy of the tabs checked the same as the floating copy.
                    mRgHead.check(id);
                    tabSwitch(id);
                }
            });
            NotifyUtil.getInstance().setTabClickListener(new ISpanClick() {
                @Override
                public void onClick(int position) {
                    mRg.check(position);
                    tabSwitch(position);
                }
            });
        } else {//不存在tab
            NotifyUtil.getInstance().addLvHead(BusinessPeoprtNotivyAty.this, title, secondTitle, lvData);
        }
        NotifyUtil.getInstance().setListViewScrollIDLEListener(tv_title, tvBgLayout, lvData, new LvScrollStateChangCallBack() {
            int scrollYY = 0;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                scrollYY = firstVisibleItem;
                if (tab == 2) {
                    // In two-tab mode the floating tabs appear once the list has scrolled 250 or
                    // more and are hidden below that.
                    if (scrollY >= 250) {
                        mRg.setVisibility(View.VISIBLE);
                    } else {
                        mRg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState, int position, int scrolledY) {
                // Saves the scroll spot per tab so it can be restored after reloading. Does
                // nothing when the current tab has no entry in the map.
                TabNotifyInfo item = getCurTabInfo(curSelTab);
                if (item == null) return;
                item.setSelPosition(position);
                item.setScrolledY(scrolledY);
            }
        });
    }

    /**
     * Only pulling from the end is enabled, for loading the next page; page-1 loads come through
     * onResume.
     */
    private void initLvData() {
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
        checkResultAdp = new BusinessReportNotifyAdp(BusinessPeoprtNotivyAty.this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    public void getData() {
    }

    /**
     * Posts a page request for the current tab, choosing the endpoint by its report type, and
     * handles the reply in the login callback.
     */
    public void getNewData() {
        // In tab mode 3 getTab creates no tab entry, so no request is sent.
        if(tab ==3){
            return;
        }
        final TabNotifyInfo item = getCurTabInfo(curSelTab);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Page and size come from the current tab's entry, which onResume may have widened to
        // cover several pages.
        map.put("page", item.getPageNum());
        map.put("size", item.getPageSize());
        String url = "";
        if (item.getReportType() == SUBMIT_REPORT) {
            url = "https://server.example:32070/teach/reporting/submitList";
        } else if (item.getReportType() == READ_REPORT) {
            url = "https://server.example:32070/teach/reporting/list/busiReportReviewTasks";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Undoes onResume's widened request. After three pages of 10, onResume asks for
                // page 1 of size 30; here pageNum becomes 30/10 = 3 and pageSize 10 again, so the
                // next pull-up asks for page 4. This runs before the checks below, so they see the
                // restored page number.
                int pageSize = item.getPageSize();
                if (pageSize > 10)
                {
                    item.setPageNum(pageSize/10);
                    item.setPageSize(10);
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // A null data field is treated as an empty screen only on page 1; later pages
                // still go through parsing.
                if (base != null && (base.getData() != null || item.getPageNum() != 1)) {
                    /*解析*/
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (recordList != null) {
                        if (recordList != null && recordList.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // Page 1 replaces the list and later pages append. After an onResume
                            // reload the page number is already restored above, but isPullDown has
                            // cleared the list before the request.
                            if (item.getPageNum() == 1) allCheckResults.clear();
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            if (item.getPageNum() == 1) {
                                // An empty first page disables pulling and shows the empty view;
                                // an empty later page only shows a toast that no more data exists.
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (item.getPageNum() == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();
                    // Posted so the scroll spot saved in onScrollStateChanged is restored after
                    // the list has laid out the new rows.
                    lvData.getRefreshableView().post(new Runnable() {
                        @Override
                        public void run() {
                            lvData.getRefreshableView().setSelectionFromTop(item.getSelPosition(), item.getScrolledY());
                        }
                    });
                } else {
                    // Unparseable reply, or no data on page 1: pulling is disabled and the empty
                    // view is shown.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                // The not-logged-in and failure paths also end the refresh, so the pull-to-refresh
                // indicator stops.
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });
    }

    /*获取tab*/
    private void getTab() {
        // Asks the server, with an empty body, which tab mode applies; the mode is read from
        // data.tab.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/reporting/tab/submitOrApprove", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                try {
                    JSONObject job = new JSONObject(returnStr);
                    JSONObject item = job.getJSONObject("data");
                    // Mode 0 or 1 shows a single list with no header tabs; mode 2 shows both tabs
                    // and starts on the submit tab. Any other value creates no tab entry, so the
                    // list never loads.
                    tab = item.optInt("tab");
                    if(tab == 0)//不显示头tab，只有提交汇报
                    {
                        curSelTab = 0;
                        tabNotifyInfos.put(curSelTab,new TabNotifyInfo(curSelTab));
                    }else if(tab == 1){//不显示头tab，只有审阅汇报
                        curSelTab = 1;
                        tabNotifyInfos.put(curSelTab,new TabNotifyInfo(curSelTab));
                    }else if(tab == 2){//显示提交汇报和审阅汇报两个tab
                        curSelTab = 0;
                        tabNotifyInfos.put(0,new TabNotifyInfo(0));
                        tabNotifyInfos.put(1,new TabNotifyInfo(1));
                        tabArrs.add("提交汇报");
                        tabArrs.add("审阅汇报");
                    }
                    /*tab初始化完成*/
                    initLvData();//初始化adapter
                    setUIData();
                    // The adapter and header must exist before this call, since onResume starts
                    // the first load and its reply fills the adapter.
                    onResume();
                } catch (JSONException e) {
                    // A reply without a data object ends here, so the adapter is never built and
                    // nothing loads.
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Id 0 selects the submit tab and any other id selects the review tab; re-selecting the tab
     * already shown does nothing. onResume reloads the chosen tab from its own saved paging, and
     * the adapter is told the tab so rows use that tab's labels and click targets.
     */
    private void tabSwitch(int id){
        if (id == 0) {
            if(curSelTab == 0) return;
            curSelTab = 0;
            onResume();
            checkResultAdp.setCurTab(0);
        } else {
            if(curSelTab == 1) return;
            curSelTab = 1;
            onResume();
            checkResultAdp.setCurTab(1);
        }
    }

    private TabNotifyInfo getCurTabInfo(int curTab) {
        return tabNotifyInfos.get(curTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TabNotifyInfo item = getCurTabInfo(curSelTab);
        // Before getTab's reply there is no tab entry, so the framework's first onResume does
        // nothing.
        if (item == null) return;
        // Folds all loaded pages into one request: page 3 with size 10 becomes page 1 with size
        // 30, and getNewData splits it back when the reply arrives. getTab and tabSwitch also call
        // this directly.
        int pageNumTemp = item.getPageNum();
        int pageSizeTemp = item.getPageSize();
        pageSizeTemp = pageSizeTemp*pageNumTemp;
        item.setPageSize(pageSizeTemp);
        item.setPageNum(1);
        isPullDown(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through Goback, which finishes the screen, and the key is consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    private void Goback(){
        this.finish();
    }
}

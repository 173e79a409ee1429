/*
 * Shows a paged list of repair-request notices fetched with a logged-in POST, where pulling up
 * loads the next page. isPullDown either resets to page 1 with an empty list or advances pageNum,
 * then calls getNewData. The getNewData callbacks append rows to allCheckResults, the list the
 * adapter reads, and switch the pull mode and empty view. onResume reloads every page already
 * shown in one request by folding pageNum into pageSize, and the callbacks split it back
 * afterwards. The back key and the back icon both leave through Goback.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.RepairApplyNotifyAdp;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/RepairApply/RepairApplyNotifyAty", name = "报修申请通知")
public class RepairApplyNotifyAty extends BaseRequActivity {

    @BindView(R2.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R2.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tvbg)
    ImageView tvbg;
    @BindView(R2.id.imgbg)
    ImageView imgbg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R2.id.ib_history)
    ImageButton ibHistory;

    private LoadService loadService;
    private RepairApplyNotifyAdp checkResultAdp;
    /**
     * Handed to the adapter through setData; isPullDown and the callbacks clear and refill this
     * same list, then call notifyDataSetChanged, so the list is never replaced.
     */
    private ArrayList<TeachCheckResult> allCheckResults = new ArrayList<>();
    private String title = "", secondTitle = "";
    /**
     * selPosition holds the first visible row reported by the scroll callback and is passed to
     * smoothScrollTo when the screen resumes.
     */
    private int bgSrc = R.mipmap.teach_bxsq_notify_bg, selPosition = 0;

    @Override
    public void getData() {

    }

    /**
     * true restarts at page 1 with an empty list, and false asks for the following page; either
     * way the request runs through getNewData.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            allCheckResults.clear();
            // The adapter is still null on the first call from initView, because initLvData
            // creates it afterwards.
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            // Advanced before the request; noLogin and onFailure step it back, so a failed pull-up
            // retries the same page.
            pageNum++;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        // The empty callback is shown through this service whenever the first page comes back with
        // nothing.
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        title = getString(R.string.teach_str_repair_main_title);
        secondTitle = getString(R.string.teach_str_repair_sub_title);
        bgSrc = R.mipmap.teach_bxsq_notify_bg;
        tv_title.setText(title);

        //获取数据
        isPullDown(true);
        // Runs after the first request has started, which is why isPullDown checks the adapter for
        // null.
        initLvData();
        //设置背景图,标题,头部
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                selPosition = firstVisibleItem;
            }
        });
    }

    private void initLvData() {
        // Only pulling from the end is enabled here; the mode becomes DISABLED on an empty first
        // page and returns to PULL_FROM_END when a page has rows.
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
        checkResultAdp = new RepairApplyNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    public void getNewData() {
        showDialog();
        Map data = new HashMap();
        data.put("page", pageNum);
        data.put("size", pageSize);
        // Sends page and size; every callback below dismisses the dialog and ends the refresh
        // animation.
        ToolsUtil.needLogicIsLoginForPost(RepairApplyNotifyAty.this, HttpUrlUtil.BASE_URL + "educiotteach/repair/notify/list", data, new IsLoginCallback() {
            @Override
            public void login(String strResult) {
                // Undoes the folding done in onResume. After three pages of 10, onResume sent page
                // 1 with size 30; this sets pageNum to 3 and pageSize back to 10, so the next
                // pull-up asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(strResult);
                // When page 1 has no data, the list is locked and the empty view is shown; on
                // later pages execution goes on to the parsing below.
                if (baseMode == null || baseMode.getData() == null) {
                    if (pageNum == 1) {
                        //设置空布局
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                        return;
                    }
                }
                Object dataMap = baseMode == null ? null : baseMode.getData();
                // The data object is turned back into JSON and read again as a list of
                // TeachCheckResult.
                ArrayList<TeachCheckResult> checkResults = GsonUtil.getInstance().fromJsonList(gson.toJson(dataMap), TeachCheckResult.class);
                if (checkResults != null) {
                    if (checkResults != null && checkResults.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<TeachCheckResult> checkResultsClone = ToolsUtil.cloneTo(checkResults);
                        // This check runs after the size split above, so a resumed reload arrives
                        // here with pageNum above 1; isPullDown(true) has already emptied the list
                        // in that case.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(checkResultsClone);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            //设置空布局
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            // A later page with no rows keeps the rows already shown and only
                            // shows a toast.
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    if (pageNum == 1) {
                        //设置空布局
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Same split as in login; otherwise a pull-up increment is rolled back, for
                // example page 2 returns to 1, and pageNum never drops below 1.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String strMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(strMsg);
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @OnClick(R2.id.ib_history)
    public void onViewClicked() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed here so the back key takes the same path as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 匿名内部类调用
     */
    private void Goback() {
        // Posts EduEvent 509 on the default EventBus, then closes the screen.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all loaded pages into one request: pageNum 3 with size 10 becomes page 1 with size
        // 30, and the callbacks restore both values once the reply arrives.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Returns the list to the row remembered from the last scroll.
        lvData.smoothScrollTo(selPosition, 500);
    }
}

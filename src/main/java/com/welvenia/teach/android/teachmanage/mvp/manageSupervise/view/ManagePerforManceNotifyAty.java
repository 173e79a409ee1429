/*
 * Shows a paged, pull-to-load list of performance notification items for professional supervision.
 * initView reads the extras and sets up the header, the background and the list. onResume reloads
 * from page one through isPullDown, which asks the presenter for pageNum and pageSize via
 * queryNetWork. The presenter answers through setNotifyList, which appends rows to or replaces
 * rows in allCheckResults, the list the adapter shares. pageNum, pageSize and selPosition are
 * shared between the scroll listener, the refresh callbacks and onResume, and both exits post an
 * event before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IPerforManceNotifyContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.ManagePerforManceNotifyAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.ManagePerforMancePresenter;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 绩效通知任务集
 *
 */
@Route(name = "职业化督导通知任务集", path = "/teachManage/manageSupervise/ManagePerforManceNotifyAty")
public class ManagePerforManceNotifyAty extends BaseActivity<IPerforManceNotifyContract.Presenter> implements IPerforManceNotifyContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;//通知列表
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;//头部标签
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvMyStatis)
    TextView tvMyStatis;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;

    /**
     * Backing list handed to the adapter in initLvData; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same instance.
     */
    private ArrayList<TeachCheckResult> allCheckResults = new ArrayList<>();
    private ManagePerforManceNotifyAdp checkResultAdp;
    private String title = "";
    private String secondTitle = "";
    /**
     * Overwritten in initTopView before NotifyUtil reads it, so this initial value only matters if
     * that order changes.
     */
    private int bgSrc = R.mipmap.xxgg_bg;
    private String taskId;//任务集id
    private String type;
    private LoadService loadService;
    /**
     * Written by the scroll callback in initView and read in onResume to scroll back.
     */
    private int selPosition = 0;                        //lv记录当前视图的位置
    /**
     * One-based index of the page last requested; setNotifyList compares it to 1 to choose between
     * replacing and appending rows.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    protected IPerforManceNotifyContract.Presenter setPresenter() {
        return new ManagePerforMancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_notify;
    }

    //view初始化
    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();

        // Extras can arrive directly or nested under a "bundle" key; when there are no extras, or
        // that key is present, the nested bundle is used instead, and it may itself be null.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        // A missing bundle or key yields an empty string, so neither field is null after this
        // point.
        this.taskId = bundle != null && bundle.containsKey("taskId") ? bundle.getString("taskId") : "";
        this.type = bundle != null && bundle.containsKey("type") ? bundle.getString("type") : "";

        // Registers the empty-state service on tvEmpty once; setNotifyList later switches it
        // between success and EmptyCallback.
        loadService = getLoadService(tvEmpty);

        ibHistory.setVisibility(View.GONE);
        ibHistory.setImageResource(R.drawable.ic_search_ffffff);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // initTopView must run before the NotifyUtil calls below, because it sets title,
        // secondTitle and bgSrc, which they read.
        initTopView();
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                selPosition = firstVisibleItem;
            }
        });

    }

    /**
     * true restarts at page one, clearing the rows and refreshing the adapter before the request
     * so stale rows do not stay on screen; false only advances pageNum, e.g. from 2 to 3, and
     * requests that page.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            this.pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryNetWork();
        } else {
            pageNum++;
            queryNetWork();
        }
    }

    private void queryNetWork() {
        mPresenter.queryNotifyList(pageNum, pageSize);
    }

    private void initTopView() {
        title = getString(R.string.teach_str_managesup_job_performance_notify_title);
        secondTitle = getString(R.string.teach_str_managesup_job_performance_notify_secend_title);
        bgSrc = R.mipmap.teach_zyhdd_bg;

        tvMyStatis.setVisibility(View.GONE);

        tv_title.setText(title);
    }

    //lv数据初始化
    private void initLvData() {

        // Only pull-up is enabled, so the gesture only ever reaches onPullUpToRefresh; page-one
        // reloads come from onResume.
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
        checkResultAdp = new ManagePerforManceNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Widens the page size to cover every page already loaded and reloads them as a single
        // first page, e.g. pageNum 3 with pageSize 10 becomes one request for 30 rows, so
        // returning here shows as many rows as before.
        pageSize = pageNum*pageSize;
        pageNum = 1;
        isPullDown(true);

        // Passes the first visible index saved by the scroll callback, with 500L, to bring the
        // list back toward where it was before the pause.
        lvData.smoothScrollTo(selPosition,500L);
    }


    @Override
    public void setNotifyList(List<TeachCheckResult> checkResults) {
        // Non-empty results re-enable pull-up and show the list; on page one the old rows are
        // dropped first, so a reload replaces the rows rather than duplicating them.
        if (StringUtils.isNotNull(checkResults)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if(pageNum ==1){
                allCheckResults.clear();
            }
            allCheckResults.addAll(checkResults);
            checkResultAdp.notifyDataSetChanged();
        } else {
            // An empty first page disables pulling and shows the empty callback; an empty later
            // page only shows a toast and leaves the loaded rows in place.
            if(pageNum ==1){
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            }else{
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Called on both branches, so the pull indicator stops whether or not data arrived.
        lvData.onRefreshComplete();
    }


    /**
     * Returns the cached service and registers it only on the first call: on the given view, or on
     * the activity itself when the argument is null.
     */
    public LoadService getLoadService(@NonNull Object object) {
        if (loadService == null && object == null) {
            loadService = LoadSir.getDefault().register(this);
        } else {
            if (loadService == null) {
                loadService = LoadSir.getDefault().register(object);
            }
        }
        return loadService;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit as the back arrow and consumes the event, so the
        // default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Posts an EduEvent with code 509 on the default bus before finishing, so that subscribers
        // are told this screen is closing.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}

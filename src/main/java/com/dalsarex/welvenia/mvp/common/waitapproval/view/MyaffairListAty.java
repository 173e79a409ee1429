/*
 * Activity that lists results page by page. It requests MY_AFFAIR_LIST through a login-checking
 * POST, parses the data into CheckResultNew items and appends them to allCheckResults, which
 * MyaffairAdp shows. Loading starts in onResume rather than getData: it reloads everything shown
 * so far in one enlarged request, and the response callbacks then restore the page size. pageNum
 * and pageSize hold the shared paging state: isPullDown resets or advances pageNum, the callbacks
 * roll it back on failure, and the scroll listener records selPosition for onResume to scroll back
 * to. Both back paths post an EduEvent and finish.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.view;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.waitapproval.adapter.MyaffairAdp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 在校事务列表
 */

public class MyaffairListAty extends BaseRequActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    private LoadService loadService;
    private String taskId;

    private MyaffairAdp checkResultAdp;
    /**
     * Shared with the adapter through setData, so rows added or cleared here show once
     * notifyDataSetChanged runs.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList();
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    /**
     * First visible list item, updated by the scroll callback and used to scroll back after a
     * reload.
     */
    private int selPosition = 0;


    /**
     * true restarts at page 1 and clears the rows before fetching; false fetches the next page,
     * which the failure callbacks step back from if it does not load.
     */
    public void isPullDown(boolean pull) {
        if (pull) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }


    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        // The launching intent must carry extras with taskId, since getExtras is dereferenced
        // directly; the id is passed on to the adapter.
        taskId = getIntent().getExtras().getString("taskId");
        tv_title.setText("在校事务审批结果通知");
        // Only pulling from the end is enabled; the response handler later switches this mode
        // between PULL_FROM_END and DISABLED.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        btnAllList.setVisibility(View.GONE);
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
        checkResultAdp = new MyaffairAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        checkResultAdp.setOndisposable(new MyaffairAdp.OnDisposable() {
            @Override
            public void toDisposable(Disposable d) {
                // Keeps the adapter's latest Disposable in mDisposable.
                mDisposable = d;
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = (TextView) view.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) view.findViewById(R.id.tvTitle3);
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("在校事务审批结果通知");
        tvTitle3.setText("事事有回应 件件有汇报");
        lvData.addHeaderView(view);

        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition = firstVisibleItem;
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.host_aty_check_result_list;
    }

    /**
     * Left empty; onResume drives the first load.
     */
    @Override
    public void getData() {
    }

    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // page and size come from the shared paging fields, which onResume may have enlarged to
        // cover every page loaded so far.
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_AFFAIR_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Restores normal paging after an onResume reload. For example, with 3 pages of 10
                // loaded, onResume asks for page 1 with size 30; here pageNum becomes 30 / 10 = 3
                // and pageSize 10, so the next pull-up asks for page 4. This runs before the
                // checks below, so they see the restored pageNum.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);

                // An empty response disables paging and shows the empty state only on page 1;
                // on later pages it only ends the refresh.
                if ((mode == null || mode.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                } else if (mode == null || mode.getData() == null) {
                    lvData.onRefreshComplete();
                } else {
                    ArrayList<CheckResultNew> splittingMatters = GsonUtil.getInstance().fromJsonList(gson.toJson(mode.getData()),
                            CheckResultNew.class);
                    if (null != splittingMatters) {
                        if (null != splittingMatters && splittingMatters.size() > 0) {
                            // Arriving data re-enables paging in case an earlier empty first page
                            // had disabled it.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> lists = ToolsUtil.cloneTo(splittingMatters);
                            allCheckResults.addAll(lists);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty list on page 1 disables paging and shows the empty state;
                            // on later pages it only tells the user there is no more data.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        // Data that does not parse into a list shows the empty state only on page
                        // 1.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // When not logged in, restore an enlarged page size, or otherwise step back one
                // page so that the next pull-up retries the page that did not load, for example 4
                // back to 3.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                // A failure shows the message and applies the same page rollback as noLogin.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that it goes through GoBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void GoBack() {
        // Posts EduEvent 509 on the default EventBus before finishing; both the back icon and the
        // hardware back key come here.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Widens the request to cover every page loaded so far, so one reload refreshes all shown
        // rows. For example, pageNum 3 and pageSize 10 give size 30 on page 1, and the login
        // callback divides it back by 10.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls back toward the item recorded by the scroll listener before the reload.
        lvData.smoothScrollTo(selPosition, 500);
    }
}

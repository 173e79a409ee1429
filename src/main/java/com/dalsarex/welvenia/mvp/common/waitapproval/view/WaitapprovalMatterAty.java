/*
 * Shows the pending-approval items of one task as a paged list that loads more rows when pulled up
 * from the bottom, and switches to an empty-state view when nothing comes back. Each request is
 * posted as JSON with the task ID and the current page and page size, and the parsed records are
 * appended to the list the adapter shares. The page counters are shared state: a pull-up advances
 * the page, a failure undoes that, and each resume folds every loaded page into one larger request
 * before ten-row paging is restored. Leaving posts an event and then finishes.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.smartApproval.view.HostSmartApprovalHisAty;
import com.dalsarex.welvenia.mvp.common.waitapproval.adapter.WaitApprovalMatterAdp;
import com.dalsarex.welvenia.mvp.common.waitapproval.bean.Record;
import com.dalsarex.welvenia.mvp.common.waitapproval.bean.SendRecord;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitapprovalMatterAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    @BindView(R.id.rl_layout)
    RelativeLayout rel_layout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.imgRule)
    ImageView imgRule;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private WaitApprovalMatterAdp checkResultAdp;
    /**
     * The adapter gets this same list instance, so it is cleared and appended in place rather than
     * replaced; a new list would leave the adapter showing the old rows.
     */
    private ArrayList<Record> allCheckResults = new ArrayList<>();
    private String taskId;


    private LoadService loadService;

    /**
     * First visible list position, kept current by the scroll callback and used to scroll back
     * after the resume reload.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.host_aty_wait_approval_matter;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        setFullScreen(this,true,rel_layout,tvBgLayout,50);
        loadService = getLoadService(tvEmpty);
        // The launching intent must carry a Bundle extra under "bundle"; without it getBundleExtra
        // returns null and this line throws.
        taskId =  getIntent().getBundleExtra("bundle").getString("taskId");

        tv_title.setText("待审批事项");
        // Only pulling up from the end is offered, which loads the next page; a full reload comes
        // from onResume instead.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        imgRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("smart_approval_type", "smart_approval_task");
                bundle.putString("taskId", taskId);
                NewIntentUtil.ParamtoNewActivity(WaitapprovalMatterAty.this, HostSmartApprovalHisAty.class, bundle);

            }
        });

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
        checkResultAdp = new WaitApprovalMatterAdp<Record>(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        // The adapter reports a Disposable it creates, and it is kept in the inherited mDisposable
        // field; each report replaces the one before.
        checkResultAdp.setOndisposable(new WaitApprovalMatterAdp.OnDisposable() {
            @Override
            public void toDisposable(Disposable disposable) {
                mDisposable = disposable;
            }
        });
        //加载头部布局
        View view = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = view.findViewById(R.id.tvTitle1);
        tvTitle1.setVisibility(View.VISIBLE);
        // The header counts as a list row, so the positions reported by the scroll callback below
        // include it.
        lvData.addHeaderView(view);


        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition = firstVisibleItem;
            }
        });

    }

    /**
     * True restarts at page 1 and empties the shared list before requesting; false moves to the
     * next page and appends. Example: after two pages, a pull-up requests page 3.
     */
    public void isPullDown(boolean pullDown) {
        if (pullDown) {
            pageNum = 1;
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    /**
     * The filter fields are fixed; only page and size change between calls, and both are read here
     * when the request is built.
     */
    public void getNewData() {
        showDialog();
        SendRecord baseSend = new SendRecord();
        baseSend.setTaskid(taskId);
        baseSend.setType(2);
        baseSend.setTab(0);
        baseSend.setState(-1);
        baseSend.setPage(pageNum);
        baseSend.setSize(pageSize);

        ToolsUtil.postToJson(this, HttpUrlUtil.TASK_LIST_S, gson.toJson(baseSend), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // Captured before the paging reset below, which can move pageNum away from 1 after
                // a resume reload; firstPage still tells an empty first result apart from an
                // exhausted later page.
                final boolean firstPage = pageNum == 1;
                // after onResume reloads several pages at once, restore the normal paging
                if (pageSize > 10) {
                    // Example: three pages of 10 were loaded, so onResume asked for page 1 with
                    // size 30; here pageNum becomes 3 and pageSize 10, and the next pull-up asks
                    // for page 4.
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // A parsed response without data still enters here when the page is not the first;
                // a first page without data falls to the empty state below.
                if (baseMode != null && (baseMode.getData() != null || pageNum != 1)) {

                    ArrayList<Record> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), Record.class);

                    WaitapprovalMatterAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            // Three outcomes: rows arrived and are appended; an empty result on
                            // the first request disables pulling and shows the empty view; an
                            // empty later page only shows a toast.
                            if (recordList != null) {
                                if (recordList != null && recordList.size() > 0) {
                                    lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                    lvData.setVisibility(View.VISIBLE);
                                    loadService.showSuccess();
                                    List<Record> newFromDepartment = ToolsUtil.cloneTo(recordList);
                                    if (pageNum == 1) {
                                        allCheckResults.clear();
                                    }
                                    allCheckResults.addAll(newFromDepartment);
                                    checkResultAdp.notifyDataSetChanged();
                                } else {

                                    if (firstPage) {
                                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                        checkResultAdp.setData(allCheckResults);
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    }
                                }
                            } else {
                                if (pageNum == 1) {
                                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                    loadService.showCallback(EmptyCallback.class);

                                }
                            }
                            // The refresh indicator is stopped in each branch so the pull gesture
                            // works again.
                            lvData.onRefreshComplete();
                        }
                    });

                } else {
                    // Reached when the response does not parse, or when the first page has no
                    // data: pulling is disabled and the empty view shown.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                WaitapprovalMatterAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is only hidden when the first page fails; a failed later page
                        // keeps the loaded rows.
                        if (pageNum == 1) {
                            lvData.setVisibility(View.GONE);
                            loadService.showCallback(EmptyCallback.class);
                        }
                        // A failed request leaves the paging as it was before the request.
                        if (pageSize > 10) {
                            pageNum = pageSize / 10;
                            pageSize = 10;
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not also run; GoBack
        // posts its event and finishes the activity itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            GoBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // Both exit paths, the back arrow and the back key, post this event before finishing.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkResultAdp != null) {
            // Stops the adapter's timers; the null check covers destruction before initView
            // created the adapter.
            checkResultAdp.cancelAllTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload every page loaded so far in one request
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls toward the position recorded by the scroll callback before the screen was left.
        lvData.smoothScrollTo(selPosition, 500);
    }
}

/*
 * Shows a paged list of pending approval records for one task and reloads it whenever the screen
 * resumes. Pull listeners route into isPullDown, which resets or advances the inherited pageNum
 * and calls getNewData; the response handlers append cloned records to allCheckResults, the list
 * the adapter reads. onResume folds every page loaded so far into one request by enlarging
 * pageSize, and both response handlers then restore ten-per-page paging so the next pull-up
 * continues where the list ends. A scroll listener records row heights to estimate the scroll
 * offset and fades the title bar background by it.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.Model.Task.Record;
import com.welvenia.teach.android.course.Model.Task.SendRecord;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.CheckResult.adapter.WaitApprovalMatterAdp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批结果-待处理列表
 */
public class WaitapprovalMatterAty extends BaseRequActivity{

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgRule)
    ImageView imgRule;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Wraps tvEmpty so each request outcome can switch between the empty-state callback and the
     * normal content.
     */
    private LoadService loadService;

    /**
     * The adapter receives this list once through setData; every page is cleared or appended in
     * place and followed by notifyDataSetChanged, so it is never replaced.
     */
    private ArrayList<Record> allCheckResults = new ArrayList<>();
    private WaitApprovalMatterAdp checkResultAdp;
    private String taskId;

    /**
     * Index of the first visible row from the last scroll event; onResume scrolls back to it after
     * reloading.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_wait_approval_matter;
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        // The launching intent must carry a "bundle" extra holding taskId; without the extra,
        // bundle is null and getString throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        taskId = bundle.getString("taskId");

        tv_title.setText("待审批事项");
        // Only pull-up (next page) is offered to the user; the reset path isPullDown(true) is
        // reached from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(view -> GoBack());
        imgRule.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("smart_approval_type", "smart_approval_task");
            bundle1.putString("taskId", taskId);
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

        checkResultAdp = new WaitApprovalMatterAdp<>(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        // The header takes list position 0, so clicks are resolved through getItemAtPosition, and
        // the null check below ignores the header row, which carries no item.
        View mHeadView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = mHeadView.findViewById(R.id.tvTitle1);
        tvTitle1.setVisibility(View.VISIBLE);
        lvData.addHeaderView(mHeadView);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Record mRecord = (Record) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                if(null == mRecord) return ;
                bundle.putString("taskId", taskId);
                bundle.putString("rid", mRecord.getRid());
                bundle.putString("pid", mRecord.getPid());
                bundle.putString("fid", mRecord.getFid());
                bundle.putInt("state", mRecord.getTag());
                bundle.putInt("atype", mRecord.getAtype());
                bundle.putInt("ar", mRecord.getAr());
            }
        });

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mCurrentfirstVisibleItem = 0;
            // Maps a row position to the height and top it had when it was last the first visible
            // row; getScrollY sums these.
            private SparseArray mRecordSp = new SparseArray(0);
            @SuppressLint("Range")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;

                selPosition = mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView){
                    ItemRecod itemRecord = (ItemRecod) mRecordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    mRecordSp.append(firstVisibleItem, itemRecord);
                    // Worked example: scrolly 90 gives alpha 0, scrolly 250 gives (250-100)/3 =
                    // 50, and from 300 on the background is fully opaque at 255.
                    int scrolly = getScrollY();
                    if(scrolly < 100){
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    }else if(scrolly >= 100 && scrolly < 300){
                        tvBgLayout.getBackground().setAlpha((scrolly-100) / 3);
                        tv_title.setAlpha(255 - (scrolly-100) / 3);
                    }
                    else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            // Estimates the list's scroll offset as the recorded heights of all rows above the
            // first visible one minus that row's top; rows 0 and 1 at 200 px each with row 2 at
            // top -50 give 400 + 50 = 450.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) mRecordSp.get(i);
                    //快速滑动时可能跳过部分条目
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) mRecordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

        });
    }

    /**
     * true starts over at page 1 and empties the list before the request so stale rows vanish at
     * once; false asks for the next page, which onFailure rolls back if the request fails.
     */
    public void isPullDown(boolean ispullDown) {
        if (ispullDown) {//下拉
            pageNum = 1;
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {//上拉
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void getData() {

    }

    /**
     * Posts a SendRecord as JSON with fixed type 2, tab 0 and state -1 plus the current paging;
     * the callbacks hop to the UI thread with runOnUiThread for the list updates.
     */
    public void getNewData() {
        showDialog();
        SendRecord mSend = new SendRecord();
        mSend.setTaskid(taskId);
        mSend.setType(2);
        mSend.setTab(0);
        mSend.setState(-1);
        mSend.setPage(pageNum);
        mSend.setSize(pageSize);
        String postt = gson.toJson(mSend);
        ToolsUtil.postToJson(this, HttpUrlUtil.TASK_LIST_S, postt, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {
                // Captured before the restore below changes pageNum: after onResume with three
                // pages loaded, pageSize 30 and pageNum 1 arrive here, firstPage is true, and
                // pageNum becomes 3 with pageSize 10, so the next pull-up asks for page 4.
                final boolean firstPage = pageNum == 1;
                if (pageSize > 10) {//onResume 时一次加载了多页，恢复为每页10条
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }

                dissMissDialog();
                BaseMode mBaseMode = ToolsUtil.jsonToBaseMode(str);
                // A null response or null data returns early only on page 1. On later pages
                // execution continues; a null response gives no list and keeps the rows shown.
                if (mBaseMode == null || mBaseMode.getData() == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                        return;
                    }
                }

                // The data payload is re-serialized and parsed again as a list of Record;
                // recordList stays null when the response itself could not be parsed.
                final ArrayList<Record> recordList = mBaseMode == null ? null : GsonUtil.getInstance().fromJsonList(gson.toJson(mBaseMode.getData()), Record.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        if (recordList != null) {
                            if (recordList != null && recordList.size() > 0) {
                                //正常情况下子父类无法赋值 有容器深克隆
                                lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                lvData.setVisibility(View.VISIBLE);
                                loadService.showSuccess();
                                List newRecord = ToolsUtil.cloneTo(recordList);
                                if (pageNum == 1) {
                                    allCheckResults.clear();
                                }

                                allCheckResults.addAll(newRecord);
                                checkResultAdp.notifyDataSetChanged();
                            } else {//这个没有数据 ，如果后面没有就不上拉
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
                        // Ends the pull indicator after every branch of the response handling.
                        lvData.onRefreshComplete();
                    }
                });

            }

            // On page 1 the list is hidden behind the empty state; for later pages the rows
            // already shown stay. Example: a failed pull-up for page 3 sets pageNum back to 2, so
            // the next pull-up asks for page 3 again.
            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                MyApp.getInstance().ShowToast(errorMsg);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts EduEvent(509) on the default EventBus before finishing, so subscribers are notified
     * whichever back control is used.
     */
    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    /**
     * Per-row snapshot of height and top that the scroll listener stores in mRecordSp.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkResultAdp != null) {
            checkResultAdp.cancelAllTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}

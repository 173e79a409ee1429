/*
 * Shows in-school affair approval results for a task in a paged pull-to-refresh list, with a
 * LoadService empty view around it. isPullDown sets the base activity's page and calls getNewData,
 * whose callback appends parsed rows to the adapter's shared list and turns pulling on or off
 * depending on whether rows exist. A scroll listener fades in the title bar and remembers the
 * first visible position. On resume, every page seen so far is reloaded in one request, the page
 * size is restored in the reply, and the list scrolls back to that position.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.MyaffairAdp;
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

public class MyaffairListAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MyaffairAdp checkResultAdp;
    /**
     * Rows are only appended in the success callback and only emptied in isPullDown, and the
     * adapter holds this same list.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>(); // 集合数据
    private String taskId;
    /**
     * First visible list position from the latest scroll event, which onResume scrolls back to
     * after reloading.
     */
    private int selPosition = 0;
    /**
     * Wraps tvEmpty and switches between showing the rows and the empty callback.
     */
    private LoadService loadService;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * isPullDown true 刷新   false加载更多
     */
    public void isPullDown(boolean isPullDown) {
        // A refresh empties the list and returns to page 1; load more advances the page and keeps
        // the rows already shown.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            //从服务器请求最新数据
            getNewData();
        } else {
            //加载更多
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {

        loadService = getLoadService(tvEmpty);
        // The starting intent must carry a Bundle under the key "bundle" with a taskId entry, and
        // taskId is handed to the adapter.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        taskId = bundle.getString("taskId");

        tv_title.setText("在校事务审批结果通知");
        // Pulling from the end loads the next page; getNewData switches to DISABLED when there are
        // no rows and back to this mode when rows arrive.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        checkResultAdp = new MyaffairAdp(this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);


        // The header is list position 0, so its height counts in the scroll estimate.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter,null);
        TextView  tvTitle1 = (TextView) headerView.findViewById(R.id.tvTitle1);
        TextView  tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView  tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        // Only the second and third header titles are shown on this screen.
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("在校事务审批结果通知");
        tvTitle3.setText("事事有回应 件件有汇报");
        lvData.addHeaderView(headerView);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                mCurrentfirstVisibleItem = firstVisibleItem;
                // Updated on every scroll, so when the activity is left it holds the row that was
                // first visible.
                selPosition = mCurrentfirstVisibleItem;

                View firstView = view.getChildAt(0);

                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // SparseArray.append overwrites an existing key, so this position's height and
                    // top are refreshed.
                    recordSp.append(firstVisibleItem, itemRecord);
                    int h = getScrollY();//滚动距离
                    int s = 255 - (h - 100)/3;
                    // Alpha bands: 0 below 100 pixels, (h - 100) / 3 from 100 to 299 (h = 250
                    // gives 50), and 255 from 300 on.
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100)/3);
                        tv_title.setAlpha(s);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }

                }
            }

            // Adds up the recorded heights of the rows above the first visible one, minus its top.
            // If a position was never recorded, for example skipped by a fling, it adds nothing.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

        });

    }

    @Override
    public void getData() {

    }

    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = "https://server.example:32070/wxw/task/list/myaffairlist";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Reverses the page folding done in onResume: a folded size of 30 gives page 30 /
                // 10 = 3 and size 10, so the next load more asks for page 4. Replies to requests
                // of size 10 skip this.
                if (pageSize > 10) {  //显示一页时的刷新模拟
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Page 1 shows the empty view for a missing reply. A later page with a missing
                // reply just ends the refresh.
                if ((base == null || base.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                if (base == null || base.getData() == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                // The data object is serialised again with gson and parsed as a list of
                // CheckResultNew.
                ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                if (recordList == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    if (recordList != null && recordList.size() > 0) {
                        // Rows turn load more back on, which an earlier empty reply may have
                        // disabled.
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                        // Page 1 is not cleared here, because isPullDown emptied the list before
                        // the request.
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty page 1 disables pulling and shows the empty view; an empty
                        // later page only shows a toast.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Stops the pull indicator on every path past the early returns.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean Ifsuper = false;
        // The back key is consumed and only finishes the activity; other keys use the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            Ifsuper = true;
        } else {
            Ifsuper = super.onKeyDown(keyCode, event);
        }
        return Ifsuper;
    }

    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds the loaded pages into one request: page 3 with size 10 becomes page 1 with size
        // 30, so the reload covers every row seen so far and the remembered position is still in
        // range.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Aims the list back at the row that was first visible before the activity was left,
        // passing 500 to the list's smoothScrollTo as is.
        lvData.smoothScrollTo(selPosition, 500); //选中当前查看位置
    }

    /**
     * Last measured height and top, in pixels, of a row, stored per list position by the scroll
     * listener.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

}

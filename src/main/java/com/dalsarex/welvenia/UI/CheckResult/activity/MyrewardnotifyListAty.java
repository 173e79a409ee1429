/*
 * Shows a paged list of reward, honor and appraisal notices fetched by POST, loading more rows
 * when the user pulls up from the list end. isPullDown resets or advances pageNum and calls
 * getNewData. The login callback in getNewData appends the parsed CheckResultNew rows to
 * allCheckResults, which the adapter was given, and switches the pull mode and the empty view. A
 * scroll listener estimates the scroll offset from measured row heights and uses it to fade in the
 * title bar. onResume reloads every page loaded so far in one request, and the reply handler then
 * turns that size back into page counters.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.MyrewardNotifyAdp;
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

/**
 * Relies on pageNum, pageSize, gson, showDialog, dissMissDialog and getLoadService from
 * BaseRequActivity.
 */
public class MyrewardnotifyListAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Header views added to this list count as rows in the positions the scroll listener receives.
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Title bar background whose drawable alpha the scroll listener sets between 0 and 255.
     */
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    /**
     * Given allCheckResults once in initView; later loads change that list and then call
     * notifyDataSetChanged.
     */
    private MyrewardNotifyAdp checkResultAdp;
    private LoadService loadService;
    private String taskId;
    /**
     * Rows of every page loaded so far; emptied on a pull-down reset.
     */
    private ArrayList<CheckResultNew> allCheckResults=new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * First visible position last reported by onScroll, passed to smoothScrollTo in onResume.
     */
    private int selPosition = 0;

    /**
     * true restarts at page 1 and empties the list before fetching, false asks for the next page.
     * The adapter is notified right after the clear so it stops drawing removed rows while the
     * request runs.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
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
        // The task id comes from the launching intent's "bundle" extra and is handed to the
        // adapter below.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        tv_title.setText("奖惩/荣誉/评比通知");
        // Only a pull from the list end starts a load; getNewData switches this to DISABLED when
        // page 1 is empty and back to PULL_FROM_END when rows arrive.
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

        // Fetch results are appended to allCheckResults rather than passed through setData, except
        // on an empty first page.
        checkResultAdp = new MyrewardNotifyAdp<>(this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        // Inflated without a parent and added as the list's first row, above the notices.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = (TextView) headerView.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);

        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("奖惩/荣誉/评比通知");
        tvTitle3.setText("鞭策激励 永不止步");
        lvData.addHeaderView(headerView);
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps a list position to the last measured height and top of that row, filled in as
            // each position becomes the first visible one.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                // Child 0 is the first visible row; while the list has no children nothing is
                // measured or faded.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // append replaces an existing entry with the same key, so each position keeps
                    // its latest measurement.
                    recordSp.append(firstVisibleItem, itemRecord);
                    // Fade thresholds in pixels: below 100 the bar is transparent, from 100 to 299
                    // the background alpha rises from 0 to 66, and from 300 it is opaque. For
                    // example h = 250 gives (250 - 100) / 3 = 50.
                    int h = getScrollY();
                    int AlphaFrom = 100;
                    int AlphaTo = 300;
                    if (h < AlphaFrom) {
                        tvBgLayout.getBackground().setAlpha(0);//设置透明度

                        tv_title.setAlpha(0f);
                    } else if (h >= AlphaFrom && h < AlphaTo) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);

                        tv_title.setAlpha(255 - (h - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1f);
                    }
                }
            }

            /**
             * 获取 scroll 的 y 坐标
             */
            private int getScrollY() {
                // Sums the recorded heights of all rows above the first visible one, then
                // subtracts that row's top, which is zero or negative when it is partly scrolled
                // off. Rows never recorded, such as ones skipped in a fast fling, add 0. Example:
                // rows 0 and 1 at 120 and 80 px with row 2 at top -30 give 230.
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

    /**
     * Loading goes through getNewData, started by isPullDown.
     */
    @Override
    public void getData() {
    }

    /**
     * Sends page and size. On login, no-login and failure it closes the loading dialog and ends
     * the pull animation.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/wxw/task/list/myrewardnotifylist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Undoes the enlargement made in onResume: a size-30 request sets pageNum to 3 and
                // pageSize back to 10, so the next pull-up asks for page 4. This runs before the
                // page checks below, so they see the restored pageNum.
                if (pageSize>10){
                    pageNum=pageSize/10;
                    pageSize=10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // An unparseable or data-less reply on page 1 shows the empty view and disables
                // pulling. On later pages an unparseable reply only ends the pull, and a data-less
                // one falls through to list parsing.
                if ((base == null || base.getData() == null)&&pageNum==1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                if (base == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                // Converts the generic data back to JSON and parses it as a typed CheckResultNew
                // list.
                ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                if (recordList != null) {
                    if (recordList != null && recordList.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                        // After an onResume reload with several pages, pageNum is already above 1
                        // here and this clear is skipped; isPullDown emptied the list before the
                        // request.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty first page disables pulling and shows the empty view. An empty
                        // later page only shows a no-more-data toast and leaves pageNum advanced.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // Parsing gave no list: only page 1 changes the pull mode and view.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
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


    /**
     * Consumes the back key and finishes the activity; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bDown = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bDown = true;
            GoBack();
        } else {
            bDown = super.onKeyDown(keyCode, event);
        }
        return bDown;
    }

    private void GoBack() {
        finish();
    }

    /**
     * Each resume folds all loaded pages into one first-page request, so the list is rebuilt to
     * the same length. For example pageNum 3 with pageSize 10 becomes page 1 of size 30, and the
     * reply handler restores the per-page values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}

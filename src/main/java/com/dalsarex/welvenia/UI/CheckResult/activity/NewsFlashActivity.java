/*
 * Shows a paged campus news list titled 校园自媒体, loading more rows when the user pulls up from the
 * list end, with a header row and a title bar that fades in on scroll. isPullDown resets or
 * advances pageNum and calls getNewData. Its login callback appends parsed CheckResultNew rows to
 * allCheckResults, the list given to SchoolBoardAdp. The scroll listener records row sizes in the
 * nested ItemRecod class to estimate the scroll offset for the fade. onResume reloads all loaded
 * pages in one request, and the reply handler restores the per-page counters inherited from
 * BaseRequActivity.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.SchoolBoardAdp;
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
 * Describe:校园快讯Activity
 */
public class NewsFlashActivity extends BaseRequActivity {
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
     * Header graphic; initView sets the campus_alerts image as its background.
     */
    @BindView(R.id.tvbg)
    TextView tvbg;
    /**
     * Backdrop behind the header; initView colours it and moves it up 1 px with a negative top
     * margin.
     */
    @BindView(R.id.imgbg)
    ImageView imgbg;

    /**
     * Title bar whose background alpha the scroll listener changes; initView sets it to a solid
     * colour.
     */
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    private SchoolBoardAdp checkResultAdp;
    private LoadService loadService;
    private String taskId;
    /**
     * Read from the intent extra, with 1 when the key is absent.
     */
    private int type = 1;
    private String classId = "";
    private ArrayList<CheckResultNew> allCheckResults=new ArrayList<>();
    /**
     * Shared by the toolbar title and the header's main line.
     */
    private String title = "";

    @Override
    public int setContentView() {
        return R.layout.activity_news_flash;
    }

    /**
     * Measured height and top of one list row, stored per position by the scroll listener; a new
     * instance reports 0 for both.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    /**
     * First visible position last reported by onScroll, passed to smoothScrollTo in onResume.
     */
    private int selPosition = 0;

    /**
     * true restarts at page 1 and empties the list before fetching, false asks for the next page.
     * The adapter is not told about the clear until the reply is handled.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        // Both values come from the launching intent's "bundle" extra.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);

        title = "校园自媒体";
        tv_title.setText(title);
        // Only a pull from the list end starts a load; getNewData sets DISABLED on an empty first
        // page and PULL_FROM_END when rows arrive.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });
        if (!MyApp.getInstance().isShowBottomBtn()) {
           btnAllList.setVisibility(View.GONE);
        }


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

        // The adapter keeps allCheckResults; replies append to that list and call
        // notifyDataSetChanged.
        checkResultAdp = new SchoolBoardAdp<>(this,taskId);
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(3);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.campus_alerts);
        imgbg.setBackgroundColor(getResources().getColor(R.color.xyzmt_bg));
        // The cast requires imgbg's parent to be a RelativeLayout. The params are set again so the
        // changed margin is applied.
        RelativeLayout.LayoutParams layoutParams =  (RelativeLayout.LayoutParams)imgbg.getLayoutParams();
        layoutParams.setMargins(0, -1,0,0);
        imgbg.setLayoutParams(layoutParams);

        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.xyzmt_bg2));


        // Inflated without a parent and added as the list's first row.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);

        tvTitle2.setText(title);
        tvTitle3.setText("校园头条   今日热点");
        lvData.addHeaderView(headerView);


        btnAllList.setVisibility(View.GONE);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps a list position to its last measured height and top, filled in as each position
            // becomes the first visible one.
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
                // Without a child view nothing is measured or faded.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // append overwrites an existing key, keeping only the latest measurement per
                    // position.
                    recordSp.append(firstVisibleItem, itemRecord);
                    int h = getScrollY();
                    // Fade thresholds in pixels: below 100 the bar is transparent, from 100 to 299
                    // the background alpha rises from 0 to 66, and from 300 it is opaque. For
                    // example h = 160 gives (160 - 100) / 3 = 20.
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
                // Adds the heights of recorded rows above the first visible one, counting
                // unrecorded rows as 0, then subtracts that row's top to add its hidden part.
                // Example: rows 0 and 1 at 150 and 90 px with row 2 at top -20 give 260.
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


        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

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
        map.put("page",pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/wxw/task/list/myschoolmessagelist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Restores page counters after an onResume reload: a size-20 request sets pageNum
                // to 2 and pageSize to 10, so the next pull-up asks for page 3. The checks below
                // see the restored pageNum.
                if (pageSize>10){
                    pageNum=pageSize/10;
                    pageSize=10;
                }
                dissMissDialog();
                BaseMode  base = ToolsUtil.jsonToBaseMode(returnStr);
                // A reply without data on page 1 disables pulling and shows the empty view; on a
                // later page the next check only ends the pull.
                if ((base == null || base.getData() == null)&&pageNum==1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                if (base == null || base.getData() == null) {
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

                        // After a multi-page onResume reload pageNum is above 1 here, so the clear
                        // is skipped; isPullDown already emptied the list.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty first page disables pulling and resets the adapter's list but
                        // leaves the load service's current view unchanged. An empty later page
                        // shows a no-more-data toast.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            checkResultAdp.setData(allCheckResults);

                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // Parsing gave no list: page 1 disables pulling and shows the empty view, and
                    // later pages only end the pull below.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                lvData.onRefreshComplete();
            }

            // Not logged in: rows and pull mode stay as they are.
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
     * Each resume folds all loaded pages into one first-page request. For example pageNum 2 with
     * pageSize 10 becomes page 1 of size 20, so the rebuilt list keeps its length, and the reply
     * handler restores the per-page values.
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

/*
 * Lists seat adjustment notices in a pull-to-refresh list with paged loading, under a header whose
 * title bar fades in as the list scrolls. isPullDown drives paging: it either resets pageNum to 1
 * and clears allCheckResults, or advances pageNum by one, then calls getNewData. getNewData posts
 * the page and size and appends the parsed items to allCheckResults, the list the adapter shows.
 * onResume reloads everything seen so far as one enlarged page, and getNewData's callback turns
 * that size back into a page count. The scroll listener estimates the scroll offset from recorded
 * row heights, sets the title bar alpha, and stores the first visible position for onResume.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.SchoolBoardAdp;
import com.dalsarex.welvenia.UI.CheckResult.adapter.SeatAdjustNotifyAdp;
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

public class SeatAdjustNotifyAty extends BaseRequActivity {

    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private String classId = "";
    private String taskId;

    /**
     * Given allCheckResults in initView; getNewData adds to that list and then calls
     * notifyDataSetChanged.
     */
    private SeatAdjustNotifyAdp checkResultAdp;
    /**
     * Items of every page loaded since the last reset, in load order.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = "";
    private LoadService loadService;
    /**
     * First visible list position, written by the scroll listener and used by onResume to scroll
     * back; the header row counts as position 0.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_seat_adjust_notify;
    }

    /**
     * On a reset the list is cleared before the request is sent, so it stays empty until the
     * response arrives.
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
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        tv_title.setText("座位调整");
        isPullDown(true);
        // Only the pull-up gesture at the list end is enabled, which loads the next page;
        // getNewData switches the mode to DISABLED when the first page comes back empty.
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
        checkResultAdp = new SeatAdjustNotifyAdp(this);

        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.seat_adjust_notify_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.color_13CBA7));
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // A top margin of -1 shifts the image up by one pixel.
        imgParams.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(imgParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_13CBA7));
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headerView.findViewById(R.id.tvTitle3);
        TextView tvLintLeft = headerView.findViewById(R.id.tv_line_left);
        TextView tvLintRight = headerView.findViewById(R.id.tv_line_right);
        tvTitle2.setText("座位调整");
        tvTitle3.setText("合理调座   提高效率");
        tvTitle3.setTextColor(getResources().getColor(R.color.white));
        tvLintLeft.setTextColor(getResources().getColor(R.color.white));//设置颜色
        tvLintRight.setTextColor(getResources().getColor(R.color.white));

        // The header becomes the list's first row, so the positions seen by the scroll listener
        // are one ahead of the item indexes.
        lvData.addHeaderView(headerView);

        btnAllList.setVisibility(View.GONE);
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps each list position to the height and top its row had when it was last the first
            // visible row.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // An existing record is reused and overwritten so that the latest measurement
                    // replaces the old one.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);

                    int scrollY = getScrollY();//实时滚动距离


                    // The background stays transparent below 100 px of scroll. Between 100 and 300
                    // its alpha is (scrollY - 100) / 3, so a scrollY of 250 gives 50. From 300 on
                    // it is fully opaque at 255.
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0); // 0-255 ，0表示完全透明
                        tv_title.setAlpha(0);

                    } else if (scrollY >= 100 && scrollY < 300) {
                        //为了防止刚开始滑动时发生跳跃效果，因此将y-100
                        //根据滑动距离动态设置透明度
                        tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                        tv_title.setAlpha(255 - (scrollY - 100) / 3);

                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                }
            }

            /**
             * 获取scrollY（）
             */
            private int getScrollY() {
                // Adds the recorded heights of all rows above the first visible one, then
                // subtracts that row's top, which is negative once it is partly scrolled off. For
                // rows 0 and 1 recorded at 120 px each and row 2 with a top of -30, the result is
                // 240 + 30 = 270.
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // items skipped during a fast scroll have no record
                    if (itemRecod != null) {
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
     * Left empty; loading goes through getNewData, which isPullDown calls.
     */
    @Override
    public void getData() {

    }

    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize are inherited fields; onResume may have enlarged pageSize for this
        // request.
        map.put("type", 0);
        map.put("page", pageNum);
        map.put("size", pageSize);

        String url = "https://api-server.example:32070/welvenia/org/query/class/room/seat/adjust/notify/list";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("TAG", "返回：" + returnStr);

                // Undoes onResume's enlarged request, assuming a normal page size of 10. A reload
                // of size 30 sets pageNum to 3 and pageSize back to 10, so the next pull-up asks
                // for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }

                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Null data is treated as empty only on the first page; on later pages parsing
                // goes ahead and any null result falls through to the checks below.
                if (base != null && (base.getData() != null || pageNum != 1)) {
                    // The untyped data is serialized back to JSON so it can be parsed as a typed
                    // list.
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (recordList != null) {
                        if (recordList != null && recordList.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // A first page replaces the list instead of adding to it, even if it
                            // was filled meanwhile.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();

                            // The item callback is set again on every non-empty page; a click
                            // marks that item as read and hands the list back to the adapter so
                            // the row redraws.
                            checkResultAdp.setOnitems(new SchoolBoardAdp.OnItemCallback() {
                                @Override
                                public void onClick(int positon, CheckResultNew checkResultNew) {
                                    allCheckResults.get(positon).read = 1;
                                    checkResultAdp.setData(allCheckResults);
                                }
                            });
                        } else if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }

                    } else if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                    // Ends the pull indicator whatever the parse result was.
                    lvData.onRefreshComplete();
                } else {
                    // A null response, or null data on the first page, disables pulling and shows
                    // the empty view.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the screen; other keys get the default handling.
        boolean returnValue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all loaded pages into one request: after 3 pages of 10, pageSize becomes 30 and
        // pageNum becomes 1, and isPullDown(true) then clears the list and fetches all 30 rows at
        // once. On the first resume pageNum is 1, so the size is unchanged.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Returns to the first visible position that the scroll listener recorded before the
        // screen was left.
        lvData.smoothScrollTo(selPosition, 500);
    }
}

/*
 * Shows a paged list of records fetched by POST, with a fixed header row and a title bar that
 * fades in as the list scrolls. Paging state lives in the inherited pageNum and pageSize fields. A
 * pull-up gesture goes through isPullDown(false) to request the next page and append it. onResume
 * goes through isPullDown(true) to clear the list and reload everything loaded so far in one
 * request. The scroll listener measures how far the list has moved, drives the title bar's alpha
 * and records the first visible row in selPosition, which onResume scrolls back to after
 * reloading.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.dalsarex.welvenia.UI.WorkCharging.adapter.WorkPlaceFcNotifyAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkPlaceFCNotifyAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private WorkPlaceFcNotifyAdp checkResultAdp;
    private String taskId = "";

    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }

    /**
     * True restarts at page 1 and empties the list before fetching; false advances one page, and
     * its rows are appended to the ones already shown.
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
        tv_title.setText("职场强制充电");
        // Only pulling from the end is enabled, so gestures load further pages; the reset branch
        // is reached from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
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

        checkResultAdp = new WorkPlaceFcNotifyAdp(WorkPlaceFCNotifyAty.this, taskId);
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.type(1);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.zcqzcd_bg);
        //修改整体的背景颜色
        imgbg.setBackgroundColor(getResources().getColor(R.color.zcqz_bg));
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        lp1.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(lp1);
        //设置头部的背景
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.zcqz_bg2));


        View headerView = LayoutInflater.from(WorkPlaceFCNotifyAty.this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("职场强制充电");
        tvTitle3.setText("职场充电  学而不厌");

        // The header becomes list position 0, so the scroll measurement below counts its height
        // like any other row.
        lvData.addHeaderView(headerView);
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // These live inside the listener and persist across scroll callbacks: the current
            // first visible position and, for each list position, the last seen height and top of
            // that row.
            private int mCurrentfirstVisibleItem = 0;
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                // Before any child is laid out, getChildAt(0) is null and the callback changes
                // nothing.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // Below 100 the bar background is fully transparent and from 300 on it is
                    // fully opaque; in between the alpha is (h - 100) / 3, so h = 250 gives 50.
                    int h = getScrollY();//滚动距离
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (h >= 100 && h < 300) {
                        //此处处理渐变效果
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha(255 - (h - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }

            }

            // Estimates the pixels scrolled as the recorded heights of the rows above the first
            // visible one, minus that row's top, which is zero or negative when it is partly off
            // screen; rows of 200 and 150 above and a top of -40 give 390.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // rows skipped during a fast fling have no recorded height
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                // A position that was never recorded counts with a top of 0.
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


    /**
     * Requests page pageNum of size pageSize while a loading dialog is shown; each callback branch
     * dismisses the dialog and stops the refresh indicator so the list can be pulled again.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/campus/app/charge/task/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Undoes onResume's enlarged reload: after a request for page 1 with size 30,
                // pageNum becomes 3 and pageSize 10, so the next pull-up asks for page 4. This
                // relies on a base page size of 10.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // A missing response or missing data on the first page sets the state view to 2;
                // on a later page it only stops the refresh and keeps the rows already shown.
                if ((baseMode == null || baseMode.getData() == null) && pageNum == 1) {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }
                if (baseMode == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                // The data object is turned back into JSON with the inherited gson and then parsed
                // as a list of CheckResultNew.
                ArrayList<CheckResultNew> mParseData = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);
                if (mParseData != null) {
                    if (mParseData != null && mParseData.size() > 0) {
                        msv.setViewState(0);
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(mParseData);
                        // Page 1 replaces the list's contents; later pages append to them.
                        if (pageNum == 1)
                            allCheckResults.clear();
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty page 1 sets state 2, while an empty later page shows a toast
                        // and leaves the rows already loaded in place.
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            checkResultAdp.setData(allCheckResults);
                        } else
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else {
                    if (pageNum == 1) {
                        msv.setViewState(2);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void GoBack() {
        finish();
    }

    /**
     * Last measured height and top of the row at one list position, as stored in the scroll
     * listener's SparseArray.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }


    /**
     * First visible list position from the latest scroll callback, which onResume reads to scroll
     * back after the reload.
     */
    private int selPosition = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Folds the pages loaded so far into one request: pageNum 3 with pageSize 10 becomes page
        // 1 of size 30, and getNewData's callback then restores size 10 and page 3. This also
        // performs the first load, since getData does nothing.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}

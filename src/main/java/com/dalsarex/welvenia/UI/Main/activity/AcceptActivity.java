/*
 * Shows a paged list of the signed-in user's task records and fades the header bar in as the list
 * scrolls. Pulling the list calls isPullDown, which sets the page number inherited from
 * BaseRequActivity and calls getNewData. getNewData posts page and size through ToolsUtil, and its
 * login callback appends the parsed records to allCheckResults, the list the adapter also holds.
 * The scroll listener keeps per-row heights so it can turn a row index and offset into a pixel
 * scroll distance that drives the header's alpha.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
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
import com.dalsarex.welvenia.UI.Main.adapter.AcceptAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptActivity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.lvdata)
    PullToRefreshListView lvdata;
    private AcceptAdapter acceptAdapter;
    /**
     * Same list object given to the adapter in initView, so pages are added or cleared in place
     * and then shown with notifyDataSetChanged rather than by handing the adapter a new list.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.activity_accept;
    }

    /**
     * true restarts at page 1 and empties the shown rows before requesting; false asks for the
     * next page. If that request fails, onFailure steps the number back so the next pull asks for
     * the same page again.
     */
    public void isPullDown(boolean isPullDown){
        if(isPullDown){
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        }else {
            pageNum++;
            getNewData();
        }
    }


    @Override
    public void initView() {

        tvTitle.setText("每日一听");
        // Only pulling past the last row is enabled, so paging runs through onPullUpToRefresh.
        lvdata.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

        lvdata.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        acceptAdapter = new AcceptAdapter(this);
        acceptAdapter.setData(allCheckResults);
        lvdata.setAdapter(acceptAdapter);

        //监听布局滑动距离
        lvdata.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Keyed by adapter position, so each row's last measured height and top offset stay
            // available after it scrolls off screen; getScrollY sums these entries.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // An existing record is updated in place, so each position keeps one entry
                    // that always holds its latest height and top.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);

                    // Alpha ramp: below 100px the background is transparent, from 100 to 299px it
                    // rises as (scrollY - 100) / 3, and from 300px on it is opaque. For example,
                    // scrollY 250 gives (250 - 100) / 3 = 50.
                    int scrollY = getScrollY();
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tvTitle.setAlpha(0);
                    } else if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                        tvTitle.setAlpha(255 - (scrollY - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tvTitle.setAlpha(255);
                    }
                }
            }

            // Adds up the recorded heights of all rows above the first visible one and subtracts
            // that row's top, which is zero or negative once it is partly scrolled off. For
            // example, rows 0 and 1 at 200px each and row 2 visible with top -50 give 400 + 50 =
            // 450. Rows never recorded count as 0.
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


    /**
     * Needs pageNum already set by isPullDown. Every callback path dismisses the loading dialog,
     * and every path ends the pull-to-refresh indicator.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(AcceptActivity.this, "https://api.example:32070/wxw/task/list/myaffairlist", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The generic data payload is written back to JSON and read again as a list of
                // CheckResultNew, because BaseMode does not carry the element type.
                ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()),
                        CheckResultNew.class);
                if (recordList != null) {
                    if (recordList == null || recordList.size() <= 0) {
                        // An empty first page hands the adapter the empty result list itself. An
                        // empty later page only shows the "no more data" toast and leaves the rows
                        // as they are.
                        if (pageNum == 1) {
                            acceptAdapter.setData(recordList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");

                        }
                    } else {
                        // A copy of the page is appended. Page 1 clears the old rows first, so a
                        // reload replaces them instead of adding to them.
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        acceptAdapter.notifyDataSetChanged();
                    }
                }
                lvdata.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvdata.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                if (pageNum > 1) {
                    pageNum--;
                }
                MyApp.getInstance().ShowToast(err);
                lvdata.onRefreshComplete();
            }
        });
    }

    /**
     * This hook does not send a request; all loading in this activity goes through getNewData.
     */
    @Override
    public void getData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back is handled here and not passed to super, so pressing it always finishes the
        // activity through GoBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            GoBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        this.finish();

    }


    //对于ListView，里面的Item高度不一样，并且可以动态改变，所以要获取整个ListView滚动的高度，就必须知道每个Item的高度
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

}

/*
 * Shows a paged list of supervision notices, loaded by a login-gated POST into allCheckResults,
 * which the adapter is given at setup. The list is fetched only through isPullDown, called by
 * pull-up paging and by onResume. onResume reloads everything shown so far in one enlarged
 * request, and every response callback then restores the normal page size and page number. A
 * scroll listener records row heights to estimate the scroll offset and fades the title bar in
 * from it.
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
import com.dalsarex.welvenia.UI.CheckResult.adapter.SupervisionAdp;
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

public class SupervisionListAty extends BaseRequActivity
{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.btnAllList)
    Button btnAllList;
    private LoadService loadService;
    private SupervisionAdp checkResultAdp;
    /**
     * Accumulates every page received, in request order. Refreshing with page 1 empties it, and
     * paging appends to it.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String taskId;

    @Override
    public int setContentView()
    {
        return R.layout.aty_check_result_list;
    }

    /**
     * Refresh resets to page 1 and empties the list before requesting. Paging only advances
     * pageNum, so items from the next response are appended to the rows already shown.
     */
    public void isPullDown(boolean isPulDownFresh)
    {
        if (isPulDownFresh)
        {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();

        } else
        {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView()
    {
        loadService = getLoadService(tvEmpty);
        // The starting intent must carry a bundle extra under "bundle"; without it getBundleExtra
        // returns null and this line throws.
        this.taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        tv_title.setText("履职监督通知");
        // Only pulling from the list end is enabled, so the gesture only loads more. A full reload
        // comes from onResume calling isPullDown(true).
        this.lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GoBack();
            }
        });
        btnAllList.setVisibility(View.GONE);
        this.lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                isPullDown(false);
            }
        });

        checkResultAdp = new SupervisionAdp<>(SupervisionListAty.this, this.taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.lzjd_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        lp.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(lp);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));

        // The header becomes the list's first row, so it is counted among the positions the scroll
        // listener records.
        View headlist = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tv1 = (TextView) headlist.findViewById(R.id.tvTitle2);
        TextView tv2 = (TextView) headlist.findViewById(R.id.tvTitle3);
        tv1.setText("履职监督通知");
        tv2.setText("直面问题  斧正错误");
        this.lvData.addHeaderView(headlist);

        this.lvData.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            // Maps each position that has been the first visible row to its last seen height and
            // top. Positions never seen first have no entry.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                mCurrentfirstVisibleItem = firstVisibleItem;
                // Kept so onResume can return the list to roughly where the user was.
                selPosition = mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView)
                {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord)
                    {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    // The offset picks the fade. Below 100 the bar and title are transparent, and
                    // from 300 up both are opaque. For h = 190, the background alpha is
                    // (190-100)/3 = 30 and the title gets 255-30 = 225.
                    int h = getScrollY();//滚动距离
                    if(h<100){
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }else if(h>=100 && h<300){
                        tvBgLayout.getBackground().setAlpha((int) ((h-100)/3));
                        tv_title.setAlpha(255-(int)((h-100)/3));
                    }else{
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
            }

            // Scroll distance is the summed height of earlier recorded rows minus the current
            // first row's top. For example, with heights 120 and 80 at positions 0 and 1 and
            // position 2 first with top -30, the result is 200 + 30 = 230.
            private int getScrollY()
            {
                int height = 0;
                // Sums the heights recorded for earlier positions. An index that was never the
                // first visible item has no record and is skipped.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++)
                {
                    ItemRecod itemRecod = (ItemRecod)recordSp.get(i);
                    if (itemRecod != null)
                    {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod)
                {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });
    }

    @Override
    public void getData()
    {

    }

    public void getNewData()
    {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // On reload, pageSize holds pageNum*pageSize from onResume, so one request covers all
        // pages loaded before.
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(SupervisionListAty.this, "https://school-api.example:32070/wxw/task/list/supervisionlist", params, new IsLoginCallback()
        {
            @Override
            public void login(String jsonString)
            {
                // Undoes the enlargement from onResume. A size of 30 becomes page 3 with size 10,
                // so the next pull-up asks for page 4.
                if (pageSize > 10)
                {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(jsonString);
                // A missing body on page 1 means nothing to show, so paging is disabled and the
                // empty view shown. On later pages a null base just ends the refresh, but a base
                // with null data falls through to parsing.
                if (base == null || base.getData() == null)
                {
                    if (pageNum == 1)
                    {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                        return;
                    }
                    if (base == null)
                    {
                        lvData.onRefreshComplete();
                        return;
                    }
                }
                ArrayList<CheckResultNew> allRetData = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                if (allRetData != null)
                {
                    if (allRetData != null && allRetData.size() > 0)
                    {
                        // Re-enables paging in case an earlier empty first page disabled it.
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<CheckResultNew> olist = ToolsUtil.cloneTo(allRetData);
                        // Page 1 replaces the content instead of appending to it.
                        if (pageNum == 1)
                        {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else
                    {
                        // An empty first page switches to the empty view with paging off. An empty
                        // later page only reports that no more data exists.
                        if (pageNum == 1)
                        {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else
                        {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else
                {
                    // Parsing gave no list. Only the first page changes the view, and later pages
                    // keep their rows.
                    if (pageNum == 1)
                    {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin()
            {
                // Same restore as in login, so a rejected login still leaves paging at size 10.
                if (pageSize > 10)
                {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String errString)
            {
                // Same restore on a failed request, after which the error text is shown.
                if (pageSize > 10)
                {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                MyApp.getInstance().ShowToast(errString);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed here and closes the activity through GoBack instead of the default
        // handling.
        if (keyCode == event.KEYCODE_BACK)
        {
            GoBack();
            return true;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void GoBack()
    {
        this.finish();
    }

    /**
     * Last first-visible position reported by onScroll; it starts at 0 before any scroll.
     */
    private int selPosition = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // reload every page loaded so far in a single request
        pageSize = pageNum * pageSize;
        // For example, after pages 1 to 3 with size 10 this requests page 1 with size 30, and the
        // callback turns that back into page 3 with size 10.
        pageNum = 1;
        isPullDown(true);
        // Passes the remembered position with 500 as the second argument while the reload request
        // runs.
        lvData.smoothScrollTo(selPosition, 500);
    }
}

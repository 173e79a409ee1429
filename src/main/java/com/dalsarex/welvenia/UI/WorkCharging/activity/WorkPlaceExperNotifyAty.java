/*
 * Shows a paged list of work-experience posts fetched by POST, loading further pages when the user
 * pulls up at the end of the list and reloading from page 1 each time the activity resumes.
 * isPullDown resets or advances pageNum, and getNewData sends page and size. Its callback fills
 * the shared allCheckResults list, drives the state view and ends the refresh animation. On
 * resume, one request asks for all pages loaded so far, and the callback then splits that back
 * into pages of 10. A scroll listener estimates the list's scroll offset from recorded item
 * heights and fades the title bar background in.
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
import com.dalsarex.welvenia.UI.WorkCharging.adapter.WorkPlaceExNotifyAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkPlaceExperNotifyAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private WorkPlaceExNotifyAdp checkResultAdp;
    private String taskId = "";
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Adapter position of the first visible list row, updated on every scroll and used by onResume
     * to scroll back.
     */
    private int selPosition = 0;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }
    /**
     * 下拉刷新 上拉加载
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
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
        tv_title.setText("职场心得");
        // With only end pulls enabled, the user triggers onPullUpToRefresh; reloads from page 1
        // come from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END); //只能上拉刷新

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

        checkResultAdp = new WorkPlaceExNotifyAdp<>(this, taskId);
        // getNewData later changes allCheckResults in place and calls notifyDataSetChanged on this
        // adapter.
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        // 背景
        tvbg.setBackgroundResource(R.mipmap.zcxd_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.zcxd_bg));
        // 后移两个像素
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();//取控件当前的布局参数
        imgParams.setMargins(0, -2, 0, 0);// 设置margin
        imgbg.setLayoutParams(imgParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.zcxd_bg2));

        // head
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("职场心得");
        tvTitle3.setText("感悟工作  分享心得");
        // The header takes list position 0, so scroll records and selPosition count it as an item.
        lvData.addHeaderView(headerView);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mCurrentfirstVisibleItem = 0;
            // Maps each adapter position to the height and top last measured for its row while it
            // was the first visible row.
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem; // position

                //这是滚动的代码
                View firstView = view.getChildAt(0);
                if (firstView != null) {
                    // Reuses the existing record for this position, so a row's measurements are
                    // overwritten rather than duplicated.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    int scrollY = getScrollY();
                    // Fades the bar background by offset: below 100 px it is transparent; from 100
                    // to 299 px alpha is (scrollY-100)/3, e.g. 220 gives 40; from 300 px up it is
                    // fully opaque at 255.
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    } else if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                        tv_title.setAlpha(255 - (scrollY - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255f);
                    }
                }
            }

            /**
             * 获取滚动的高度
             */
            private int getScrollY() {
                // Adds the recorded heights of all rows above the first visible one, then
                // subtracts that row's top, which is zero or negative once it is partly scrolled
                // off. Example: rows 0 and 1 recorded at 200 and 150, row 2 first visible with top
                // -30, gives 380.
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // 快速滑动时可能跳过某些位置,没有记录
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

    @Override
    public void getData() {

    }

    /**
     * 获取列表数据
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/service/wkexp/wkexplist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                // Undoes onResume's enlarged request. If 3 pages of 10 were loaded, onResume asks
                // for page 1 with size 30. Here pageNum becomes 30/10 = 3 and pageSize goes back
                // to 10, so the next pull-up requests page 4.
                if (pageSize > 10){
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // When pageNum is not 1 this branch is taken even if the data is null, as long as
                // base itself was parsed.
                if (base != null && (base.getData() != null || pageNum != 1)) {
                    // base.getData() is serialized back to JSON so it can be parsed as a typed
                    // list of CheckResultNew.
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (recordList != null) {
                        if (recordList != null && recordList.size() > 0) {
                            msv.setViewState(0);
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // Clears again on page 1 so that only this response's rows are shown
                            // for the first page.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }

                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty first page switches the state view to state 2, while an
                            // empty later page only shows a no-more-data toast and keeps the
                            // current rows.
                            if (pageNum == 1) {
                                msv.setViewState(2);
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                    }
                } else {
                    // The refresh indicator is stopped here because the early return skips the
                    // call at the end of the method.
                    lvData.onRefreshComplete();
                    // An unreadable later page keeps the rows already shown.
                    if (pageNum == 1) {
                        msv.setViewState(2);
                    }

                    return;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // Both failure paths close the loading dialog and stop the refresh animation but
                // leave the list and pageNum as they were.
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
        boolean isgo = false;
        // The back key is consumed and routed through GoBack; all other keys fall back to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            isgo = true;
        } else {
            isgo = super.onKeyDown(keyCode, event);
        }
        return isgo;
    }

    // 返回操作
    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the pages loaded so far into one larger page so that a single page-1 request
        // reloads them all; the response callback restores pageNum and pageSize.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
    /**
     * listview Item滚动位置保存类
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }
}

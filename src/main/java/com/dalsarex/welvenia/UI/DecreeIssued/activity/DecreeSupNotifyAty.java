/*
 * Shows a paged, pull-to-refresh list of decree items whose request type and titles come from the
 * "type" value in the launching intent's bundle. isPullDown drives paging: it either resets to
 * page 1 and clears the list, or advances one page, and both paths call getNewData. getNewData
 * posts type, page and size, then merges the parsed CheckResultNew records into allCheckResults,
 * the list the adapter shares. onResume re-requests every loaded page in one call by enlarging
 * pageSize, and the success callback restores a page size of 10. A scroll listener records item
 * heights to compute the scroll offset and fade the title bar in.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.activity;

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
import com.dalsarex.welvenia.UI.DecreeIssued.adapter.DecreeSupNotifyAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecreeSupNotifyAty extends BaseRequActivity {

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

    private DecreeSupNotifyAdp checkResultAdp;
    private String taskId = "";
    /**
     * Replaced in initView by the bundle's "type"; if that key is absent the value becomes null,
     * the else title is chosen, and null is sent as the request type.
     */
    private String type = "1";
    private String title = "";

    /**
     * The same instance is handed to the adapter in initView, so it is only cleared and appended
     * to, never reassigned; the adapter sees changes after notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }

    /**
     * true restarts at page 1 with an emptied list, false requests the next page; the response
     * callback decides whether rows replace or extend the list.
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
        // Requires a "bundle" extra on the intent; without it getBundleExtra returns null and this
        // line throws.
        type = getIntent().getBundleExtra("bundle").getString("type");
        if ("1".equals(type)) {
            title = "政令通知";
        } else {
            title = "政令督办";
        }
        tv_title.setText(title);
        // Only the pull-from-end gesture is enabled, so the user gesture loads further pages,
        // while the reset to page 1 comes from onResume.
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
                                    }
        );

        // taskId is still the empty string it starts as; nothing in this class assigns it.
        checkResultAdp = new DecreeSupNotifyAdp(DecreeSupNotifyAty.this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        tvbg.setBackgroundResource(R.mipmap.zxswsp_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.zxsw_bg));

        // The cast requires imgbg's parent to be a RelativeLayout; the -2 top margin moves the
        // image up by two pixels.
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        imgParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(imgParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.zxsw_bg2));
        // The header becomes list position 0, so scroll positions and the recorded heights include
        // it.
        View headerView = LayoutInflater.from(DecreeSupNotifyAty.this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title);
        tvTitle3.setText("政令如山  严令督办");
        lvData.addHeaderView(headerView);
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps each list position to the last height and top measured for it while it was the
            // first visible child.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                // Remembered so onResume can scroll back near the same position.
                selPosition = mCurrentfirstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // An existing record is reused and overwritten, so each position keeps only
                    // its latest measurement.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    // Example: h = 250 gives a background alpha of (250 - 100) / 3 = 50, and the
                    // ramp reaches 66 at h = 299. From 300 upward the alpha is 255.
                    int h = getScrollY();
                    //滚动距离决定标题栏的透明度
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha( (int) 0);
                        tv_title.setAlpha((float) 0);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((int) (h - 100) / 3);
                        tv_title.setAlpha((int) (255 - ((h - 100) / 3)));
                    } else {
                        tvBgLayout.getBackground().setAlpha((int) 0xff);
                        tv_title.setAlpha((float) 255);
                    }
                }
            }

            // Sums the recorded heights of the positions above the first visible one and subtracts
            // that item's top. Example: heights 200 and 80 above, with the first visible top at
            // -30, give 280 + 30 = 310.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // A position jumped over without an onScroll call has no entry and adds
                    // nothing.
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                // An unmeasured position counts as top 0, so only the summed heights remain.
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }


        });
    }


    /***
     * 记录ListView条目的高度和顶部位置
     */
    class ItemRecod {
        /**
         * Both values are pixel measurements taken from View.getHeight and View.getTop.
         */
        int height = 0;
        int top = 0;
    }


    /**
     * Left empty; all loading goes through getNewData.
     */
    @Override
    public void getData() {
    }

    /**
     * 加载政令列表
     */
    public void getNewData() {
        // Each of the three callbacks below calls dissMissDialog, so the dialog is closed
        // whichever way the request ends.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/decree/notify/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // 恢复 onResume 中为整体刷新而放大的分页参数
                if (pageSize > 10) {
                    // Example: after three pages of 10, onResume sends pageSize 30 on page 1. Here
                    // that becomes pageNum 3 and pageSize 10, so the next pull-up asks for page 4.
                    // The page-1 checks below then see 3, not 1.
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The branch is also entered for pages after the first even when base or its data
                // is null, in which case no list is parsed and what is shown is kept.
                if ((base != null && base.getData() != null) || pageNum != 1) {

                    // The payload is re-serialized with the inherited gson and parsed as a list of
                    // CheckResultNew.
                    ArrayList<CheckResultNew> recordList = (base != null && base.getData() != null)
                            ? GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class)
                            : null;
                    if (recordList != null) {
                        // An empty result shows view state 2 on page 1. On later pages it only
                        // tells the user there is no more data, keeping the rows already loaded.
                        if (recordList == null || recordList.size() <= 0) {
                            if (pageNum == 1) {
                                msv.setViewState(2);
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        } else {
                            msv.setViewState(0);
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // Clearing again on page 1 keeps a refresh from appending onto rows
                            // that arrived in the meantime.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        }
                    } else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                    }
                    // Ends the pull indicator on every branch; noLogin and onFailure do the same.
                    lvData.onRefreshComplete();
                } else {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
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
        // The back key is handled here and consumed, so it always finishes the activity through
        // GoBack.
        boolean flag = false;
        if (keyCode == 4) { // 返回键
            GoBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void GoBack() {
        finish();
    }


    /**
     * Updated by the scroll listener with the current first visible position, header included.
     */
    private int selPosition = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // 一次请求重新拉取已加载的所有页
        pageSize = pageNum * pageSize;
        // Example: pageNum 3 and pageSize 10 become page 1 with size 30, which the success
        // callback turns back into page 3 with size 10.
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}

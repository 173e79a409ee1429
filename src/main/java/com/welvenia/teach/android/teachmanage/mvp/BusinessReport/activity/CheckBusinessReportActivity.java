/*
 * Shows a paged list of business-report review items under a header, with a title bar that fades
 * in as the list scrolls. initView reads type and reportid from the intent's "bundle" extra,
 * builds the header, gives allCheckResults to the adapter and sets up the pull and scroll
 * listeners. onResume loads page 1 through isPullDown(true), and each pull-up loads the next page
 * through getNewData. pageNum, pageSize, gson and gsonUtil are not declared here and come from the
 * inherited activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.basic.Widget.commonFormExt.bean.ItemRecod;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.SelectBussinessAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.CheckBusinessDataItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审阅报告通知
 */
public class CheckBusinessReportActivity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tv_bg_layout)
    TextView tvBgLayout;

    @BindView(R.id.msv)
    MultiStateView msv;

    /**
     * Accumulates items across pages: isPullDown clears it for page 1, and getNewData appends each
     * non-empty page before telling the adapter to refresh.
     */
    List<CheckBusinessDataItemList> allCheckResults = new ArrayList<>();

    private int type;

    private String reportid;

    private SelectBussinessAdapter selectbussAdp;

    @Override
    public int setContentView() {
        return R.layout.activity_check_business_report;
    }

    @Override
    public void initView() {

        // getBundleExtra returns null when the extra is absent, so this screen must be started
        // with a "bundle" extra or the next line throws.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        type = mBundle.getInt("type");
        reportid = mBundle.getString("reportid");

        tv_title.setText("审阅业务汇报通知");
        // Only the pull-up gesture is enabled, for loading more; the first page comes from
        // onResume.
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

        View headview = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        final TextView tvTitle1 = (TextView) headview.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = (TextView) headview.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headview.findViewById(R.id.tvTitle3);
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("审阅业务汇报");
        tvTitle3.setText("及时审阅 谨慎思考 快速决策");
        // The header is added before setAdapter and takes list position 0, so the scroll records
        // below count it as item 0.
        lvData.addHeaderView(headview);
        selectbussAdp = new SelectBussinessAdapter(this);
        selectbussAdp.setData(allCheckResults);
        lvData.setAdapter(selectbussAdp);


        /**
         * 根据滚动距离渐显标题栏
         */
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Per-listener state: the first visible row index, plus the last seen height and top
            // for each row index, which together estimate how far the list has scrolled.
            private int mCurrentfirstVisibleItem = 0;
            private SparseArray recordSp = new SparseArray<>(0);


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int itemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    // append with an index already present overwrites that record, the same as
                    // put.
                    recordSp.append(firstVisibleItem, itemRecod);
                    int scrollY = getScrollY();

                    // Below 100 px, the bar background is transparent and the title has alpha 0.
                    // From 100 to 299 px, the background alpha is (scrollY-100)/3 with integer
                    // division; at 250 px that gives 50, and the title gets 205. From 300 px on,
                    // both get 255.
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    } else if (scrollY >= 100 && scrollY < 300) {
                        int abc = (scrollY - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(abc);
                        tv_title.setAlpha(255 - abc);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255f);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {


            }

            // Adds up the recorded heights of the rows above the first visible one, then subtracts
            // that row's top, which is zero or negative. For example, heights 200 and 150 with row
            // 2's top at -40 give 350+40=390. Rows never recorded count as height 0.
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

    /**
     * true resets to page 1, empties the list and refreshes the adapter before requesting. false
     * advances pageNum first, and getNewData's failure paths step it back.
     */
    public void isPullDown(boolean isFirst) {

        if (isFirst) {
            pageNum = 1;
            allCheckResults.clear();
            selectbussAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    private void getNewData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_BUSIREPORT_TASKS_NEW, map, new IsLoginCallback() {
                    @Override
                    public void login(String res) {
                        dissMissDialog();
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(res);

                        // A null response or null data on page 1 stops here with view state 2. On
                        // a later page, a null response gives a null list and only ends the
                        // refresh.
                        if ((baseMode == null || baseMode.getData() == null) && pageNum == 1) {
                            lvData.onRefreshComplete();
                            msv.setViewState(2);
                            return;
                        }

                        List<CheckBusinessDataItemList> list = baseMode == null ? null
                                : gsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckBusinessDataItemList.class);
                        // A non-empty page sets view state 0 and appends the items. An empty page
                        // 1 sets state 2, and an empty later page shows "没有更多的数据了!" and leaves
                        // pageNum advanced.
                        if (list != null) {
                            if (list == null || list.size() <= 0) {
                                if (pageNum == 1) {
                                    msv.setViewState(2);
                                    selectbussAdp.setData(allCheckResults);
                                } else {
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                }
                            } else {
                                msv.setViewState(0);
                                List<CheckBusinessDataItemList> bList = ToolsUtil.cloneTo(list);
                                allCheckResults.addAll(bList);
                                selectbussAdp.notifyDataSetChanged();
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
                        // A failed pull-up steps pageNum back, so the next pull asks for the same
                        // page again. For example, page 3 fails, pageNum becomes 2, and the next
                        // pull requests 3. Page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        lvData.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(String strResult) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        lvData.onRefreshComplete();
                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through GoBack, like the back icon, and returning true consumes the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first start and returning from another screen, reloads from
        // page 1 and drops the pages loaded so far.
        isPullDown(true);
    }
}

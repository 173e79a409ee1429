/*
 * Shows a paged, pull-to-load list of business report review tasks and fades a title bar in as the
 * list scrolls. Each resume calls isPullDown(true), which resets pageNum to 1, empties
 * allCheckResults and calls getNewData. Pulling from the end increments pageNum and calls
 * getNewData again. getNewData posts page and size, appends the parsed items to allCheckResults
 * (the adapter's data) and sets the MultiStateView state. A scroll listener records per-item
 * heights to estimate the scroll offset that drives the title bar's alpha.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.SelectBussinessAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CheckBusinessDataItemList;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckBusinessReportActivity extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    private SelectBussinessAdapter selectbussAdp;
    private int type;
    private String reportid;

    /**
     * Backing list handed to selectbussAdp in initView; it is only cleared and appended in place,
     * so notifyDataSetChanged is enough to refresh the list.
     */
    List<CheckBusinessDataItemList> allCheckResults=new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_check_business_report;
    }

    @Override
    public void initView() {
        // Both values are read from the "bundle" extra, so starting this activity without that
        // bundle fails here.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        reportid=getIntent().getBundleExtra("bundle").getString("reportid");
        tv_title.setText("审阅业务汇报通知");
        // With this mode the list offers pulling from its end, which loads the next page; the
        // first page is loaded from onResume through isPullDown(true).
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


        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = (TextView) headerView.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("审阅业务汇报");
        tvTitle3.setText("及时审阅 谨慎思考 快速决策");
        lvData.addHeaderView(headerView);

        selectbussAdp = new SelectBussinessAdapter(CheckBusinessReportActivity.this);

        selectbussAdp.setData(allCheckResults);

        lvData.setAdapter(selectbussAdp);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Maps each adapter position that has been the first visible item to its last measured
            // height and top; positions never seen as first stay absent.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    // The estimated offset drives the title bar: below 100 both alphas are 0; from
                    // 100 to 299 the background alpha is (scrollY-100)/3, so 250 gives 50 and the
                    // title 255-50=205; from 300 on both are 255.
                    int scrollY = getScrollY();

                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                        tv_title.setAlpha(255 - (scrollY - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }

                }
            }

            // Estimates the list's scroll offset by summing the recorded heights of all positions
            // above the first visible one and subtracting that item's top. With heights 200 and
            // 150 recorded for positions 0 and 1, and position 2 at top -40, the result is
            // 350+40=390.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // items skipped by a fast scroll have no record
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return (height - itemRecod.top);
            }
        });
    }

    /**
     * true restarts from page 1 and clears the shown list before requesting; false requests the
     * next page and keeps what is shown, so the new results are appended.
     */
    public void isPullDown(boolean isPull) {
        if (isPull) {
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
        ToolsUtil.needLogicIsLoginForPost(CheckBusinessReportActivity.this, "https://school-api.example:32070/teachapi/reporting/list/busiReportReviewTasks", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // A null data field is accepted only past page 1; on page 1 it falls to the else
                // branch, which shows view state 2.
                if (base != null && (base.getData() != null || pageNum != 1)) {
                    ArrayList<CheckBusinessDataItemList> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckBusinessDataItemList.class);

                    // Page 1 with no parsable list or with an empty list shows view state 2. A
                    // later empty page only shows a toast and leaves pageNum advanced.
                    if (recordList == null) {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                    } else if (recordList != null && recordList.size() > 0){
                        msv.setViewState(0);
                        List<CheckBusinessDataItemList> olist = ToolsUtil.cloneTo(recordList);
                        allCheckResults.addAll(olist);
                        selectbussAdp.notifyDataSetChanged();
                    }else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            selectbussAdp.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }

                    // The success, noLogin and onFailure paths all call onRefreshComplete, so the
                    // loading indicator is ended whatever the response.
                    lvData.onRefreshComplete();
                } else {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                }
            }

            @Override
            public void noLogin() {
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // The back key is consumed and finishes the activity; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPullDown(true);

    }
}

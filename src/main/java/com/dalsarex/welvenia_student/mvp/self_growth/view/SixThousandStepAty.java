/*
 * Shows a paged list of step records fetched from a server, under a header line built from the
 * current month and a count taken from the response. Pulling the list calls isPullDown: a
 * pull-down resets to page 1 and clears the list, and a pull-up raises the page number. Either way
 * it then calls getData, whose callbacks append rows, switch between the list and a no-data
 * layout, and roll pageNum back when a page fails or comes back empty. Scrolling keeps the
 * header's month in step with the first visible row. allCheckResults is the one list given to the
 * adapter, and each change to it is followed by notifyDataSetChanged.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.SixThousandStepAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SixThouStep;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SixThouStepBean;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SixThouStepData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SixThousandStepAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    @BindView(R.id.ll_listen_noData)
    LinearLayout ll_listen_noData;


    /**
     * Month number from 1 to 12 shown in the header; set from the calendar in initView and changed
     * only when a scrolled-to row belongs to another month.
     */
    private int month = 1;
    private SixThousandStepAdp sixThousandStepAdp;
    /**
     * This object is never replaced, only cleared and appended to, so the instance passed to the
     * adapter in initView stays the one being changed.
     */
    private ArrayList<SixThouStep> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_six_thousand_step;
    }

    @Override
    public void initView() {
        // Sets the list to refresh from its end, so pulling up at the bottom is the gesture that
        // loads the next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        month = calendar.get(Calendar.MONTH) + 1;

        sixThousandStepAdp = new SixThousandStepAdp(SixThousandStepAty.this);
        lvData.setAdapter(sixThousandStepAdp);
        sixThousandStepAdp.setData(allCheckResults);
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
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Updates the month header from the date ("yyyy-MM-...") of the first visible entry
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Skips the header update while nothing is loaded, or when the first visible
                // position lies past the loaded rows.
                if (allCheckResults != null && allCheckResults.size() > 0 && firstVisibleItem < allCheckResults.size()) {
                    SixThouStep bean = (SixThouStep) view.getItemAtPosition(firstVisibleItem);
                    if (bean != null) {
                        String timeData[] = bean.getTime().split("-");
                        // Only a change of month rewrites the header: with month 3, a row whose
                        // time reads yyyy-04-… parses to 4, so month becomes 4 and the header
                        // shows that row's monthly count; later rows of month 4 change nothing.
                        if (!TextUtils.isEmpty(timeData[1])
                                && month != Integer.parseInt(timeData[1])) {

                            month = Integer.parseInt(timeData[1]);
                            tvMonthMeet.setText(month
                                    + "\u6708    \u5df2\u575a\u6301"
                                    + bean.getMonthFinishCount()
                                    + "\u5929");
                        }
                    }
                }
            }
        });
    }

    /**
     * true starts over: it sets page 1, empties the list and refreshes the adapter so old rows
     * vanish before the request. false asks for the next page. pageNum is raised before the
     * request and lowered again by the callbacks if nothing comes back; for example 3 returns to
     * 2, so the next pull asks for 3 again.
     */
    public void isPullDown(boolean isPullDown) {

        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            sixThousandStepAdp.notifyDataSetChanged();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    @Override
    public void getData() {
        // Every callback branch below closes this dialog and calls onRefreshComplete, so the
        // loading dialog and the pull indicator end on success, on failure and in the
        // not-logged-in case alike.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("queryCondition", 0);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WALK_DETAIL_LIST, map, new IsLoginCallback() {
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void login(String data) {
                dissMissDialog();
                SixThouStepBean sixThouStepBean = gson.fromJson(data, SixThouStepBean.class);
                SixThouStepData sixThouStepData = null;
                if (sixThouStepBean != null) {
                    sixThouStepData = sixThouStepBean.getData();
                }
                // The header falls back to a count of 0 when the parsed response or its data part
                // is null.
                tvMonthMeet.setText(month + "\u6708    \u5df2\u575a\u6301" + (sixThouStepData == null ? 0 : sixThouStepData.getMonthFinishCount()) + "\u5929");
                List<SixThouStep> allCheck = sixThouStepData == null ? null : sixThouStepData.getList();
                if (!ToolsUtil.isListNull(allCheck)) {
                    lvData.setVisibility(View.VISIBLE);
                    ll_listen_noData.setVisibility(View.GONE);
                    List<SixThouStep> allCheckDetailsClone = ToolsUtil.cloneTo(allCheck);

                    // Page 1 replaces the list even when it was not reached through a pull-down,
                    // so a first load or a repeated page-1 response never duplicates rows.
                    if (pageNum == 1) {
                        allCheckResults.clear();
                    }
                    allCheckResults.addAll(allCheckDetailsClone);
                    sixThousandStepAdp.notifyDataSetChanged();

                } else {
                    // An empty first page shows the no-data layout; an empty later page only shows
                    // a toast, keeps the list and steps back to the page before.
                    if (pageNum == 1) {
                        lvData.setVisibility(View.GONE);
                        ll_listen_noData.setVisibility(View.VISIBLE);
                    } else {
                        pageNum--;
                        MyApp.getInstance().ShowToast("\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e\u4e86!");
                    }
                }

                // When no rows are held at all, the header is rewritten with a zero count,
                // overriding the count set above from the response.
                if (ToolsUtil.isListNull(allCheckResults)) {
                    tvMonthMeet.setText(month + "\u6708    \u5df2\u575a\u63010\u5929");
                }
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // As in onFailure, a page that could not be loaded is taken back so the next pull
                // requests it again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity through Goback and returns true, so the default back
        // handling in super does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        SixThousandStepAty.this.finish();
    }

}

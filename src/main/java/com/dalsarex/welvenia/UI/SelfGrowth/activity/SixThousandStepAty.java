/*
 * Shows a paged list of walking-step records in a pull-to-refresh list, under a header that reads
 * the month and that month's finished-day count. Pull gestures go through isPullDown, which moves
 * pageNum and calls getData. getData posts the page request, and its callback appends rows to
 * allCheckResults or replaces them. While the list scrolls, the header month changes whenever the
 * first visible row belongs to another month. Back, from the button or the key, finishes the
 * activity.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.text.TextUtils;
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.SixThousandStepAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SixThouStep;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SixThouStepBean;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SixThouStepData;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SixThousandStepAty extends BaseRequActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;

    private SixThousandStepAdp sixThousandStepAdp;

    /**
     * Month shown in the header, from 1 to 12. The scroll listener compares against it, so the
     * header is rewritten only when the month changes.
     */
    private int month = 1;

    /**
     * Rows loaded so far, in page order. The list is handed to the adapter in initView and emptied
     * when page 1 is loaded afresh.
     */
    private ArrayList<SixThouStep> allCheckResults = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_six_thousand_step;
    }

    @Override
    public void initView() {
        // PULL_FROM_END enables only the pull-up gesture on this list, so further pages are loaded
        // from the bottom.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Calendar.MONTH counts from 0, so adding 1 gives the usual 1-to-12 number: January yields
        // 0 + 1 = 1.
        month = calendar.get(calendar.MONTH) + 1;

        sixThousandStepAdp = new SixThousandStepAdp<SixThouStep>(this);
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
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Skips the update when no rows are loaded, or when the first visible position
                // lies past the end of allCheckResults.
                if (allCheckResults == null || allCheckResults.size() <= 0 || allCheckResults.size() <= firstVisibleItem)
                    return;
                SixThouStep model = (SixThouStep) absListView.getItemAtPosition(firstVisibleItem);
                if (model == null)
                    return;
                // The time is split on "-" and its second piece is taken as the month. For a value
                // shaped like year-05-day, times[1] is "05", parseInt gives 5, and 5 is compared
                // with month.
                String[] times = model.getTime().split("-");
                if (!TextUtils.isEmpty(times[1])) {
                    if (month != Integer.parseInt(times[1])) {
                        month = Integer.parseInt(times[1]);
                        // This header uses the row's own monthly finished count, not the count
                        // from the last response.
                        tvMonthMeet.setText(month + "月" + "    已坚持" + model.getMonthFinishCount() + "天");
                    }
                }
            }
        });

    }

    public void isPullDown(boolean isPullDown)
    {
        if (isPullDown){
            // A fresh load restarts at page 1 and empties the rows before the request, so old
            // pages are not kept alongside the new first page.
            pageNum = 1;
            allCheckResults.clear();
            getData();
        }else {
            // Moves to the next page. getData's callbacks step pageNum back after a failure or an
            // empty later page, so the retry asks for the same page again.
            pageNum++;
            getData();
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request body has queryCondition fixed at 0, plus the page number and page size.
        // pageNum is read when the map is built, so later changes do not affect this request.
        map.put("queryCondition", 0);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        ToolsUtil.needLogicIsLoginForPost(SixThousandStepAty.this, "https://api.example:32070/growthaction/self/growth/queryWalk/list", map, new IsLoginCallback() {
            @Override
            public void login(String resule) {
                dissMissDialog();
                // A null body or null data ends the pull indicator and returns.
                SixThouStepBean sixThouStepBean = gson.fromJson(resule,SixThouStepBean.class);
                if(sixThouStepBean == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                SixThouStepData  sixthouStep =  sixThouStepBean.getData();
                if (sixthouStep == null) {
                    lvData.onRefreshComplete();
                    return;
                }

                // The header pairs whatever value month holds at this moment with the finished
                // count from the response.
                tvMonthMeet.setText(month + "月" + "    已坚持" + sixthouStep.getMonthFinishCount() + "天");
                List<SixThouStep>  recordList = sixthouStep.getList();
                if(recordList != null) {
                    if (recordList != null && recordList.size() > 0) {
                        List<SixThouStep> olist = ToolsUtil.cloneTo(recordList);
                        // Page 1 replaces the list instead of extending it, so a refresh does not
                        // duplicate rows.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        sixThousandStepAdp.notifyDataSetChanged();
                    }else {
                        // An empty first page just rebinds the (empty) list, while an empty later
                        // page tells the user there is no more data. pageNum steps back in that
                        // case, so the next pull-up asks for that page again.
                        if(pageNum == 1){
                            sixThousandStepAdp.setData(allCheckResults);
                        }else{
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Every path out of the success callback, early returns included, ends the refresh
                // indicator.
                lvData.onRefreshComplete();
            }
            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                // After a failure past page 1, pageNum steps back. A failure on page 3 leaves
                // pageNum at 2, so the next pull-up asks for page 3 again; page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                MyApp.getInstance().ShowToast(error);
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true, so the default back handling does not
        // run. The activity finishes through Goback, just as the back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

}

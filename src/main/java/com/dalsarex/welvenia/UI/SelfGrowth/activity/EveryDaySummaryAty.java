/*
 * Shows the user's daily summaries as a paged list that grows as the user pulls from the bottom,
 * under a header with the month and the days kept. Each fetch posts the page number and size,
 * parses the reply into EveryDaySummary items, marks which items start a new date, and appends
 * them to allCheckResults, the list the adapter is bound to. Scrolling updates the header month
 * from the first visible item. Deleting a row goes through a confirm dialog, posts the row's id
 * and then reloads from page one. pageNum and currentTime carry state from one page to the next,
 * so pages must arrive in order for the date lines to come out right.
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
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.EveryDaySummayAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.EveryDaySummary;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryDaySummaryAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack; //返回
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;

    /**
     * Adapter bound once to allCheckResults in initView; later changes reach the screen through
     * notifyDataSetChanged or a fresh setData.
     */
    private EveryDaySummayAdp summaryAdp;
    /**
     * Month number from 1 to 12 shown in the header; initView sets it from calendar and onScroll
     * changes it when the top row belongs to another month.
     */
    private int month = 1;
    /**
     * Backing list shared with the adapter: it is cleared and appended in place, never replaced,
     * so the adapter always sees this same instance.
     */
    private ArrayList<EveryDaySummary> allCheckResults = new ArrayList<>();

    /**
     * Date of the last item marked so far; setListShowLine compares against it, and since it lives
     * across calls a day split over two pages gets only one line.
     */
    private String currentTime = "";  // 当前获取的日期


    @Override
    public int setContentView() {
        return R.layout.aty_every_intro_record;
    }

    @Override
    public void initView() {
        // With the list set to pull from the end, the pull gesture loads the next page; a reload
        // from page one is started after a successful delete.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        tvName.setText("每日总结");
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 value, e.g. 0 becomes 1; the
        // day count reads 0 until the first page arrives.
        month = calendar.get(Calendar.MONTH) + 1;
        tvMonthMeet.setText(month + "月    已坚持0天");
        summaryAdp = new EveryDaySummayAdp<>(this);
        lvData.setAdapter(summaryAdp);
        summaryAdp.setData(allCheckResults);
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

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The bounds check keeps get() from throwing when the list is empty or the first
                // visible index is past its end.
                if (allCheckResults != null && allCheckResults.size() > 0 && firstVisibleItem <= allCheckResults.size() - 1) {
                    EveryDaySummary item = allCheckResults.get(firstVisibleItem);
                    if (item != null) {
                        // The second dash-separated field of the time is read as a month; e.g. a
                        // field of "05" parses to 5, and if month held 6 the header switches to 5
                        // with this item's keep days. The header changes only when the month
                        // differs.
                        String time[] = item.getTime().split("-");
                        if (!TextUtils.isEmpty(time[1]) && month != Integer.parseInt(time[1])) {    // 说明切换月份了,需要重新设置
                            month = Integer.parseInt(time[1]);
                            tvMonthMeet.setText(month + "月    已坚持" + item.getKeepDays() + "天");
                        }
                    }
                }


            }
        });

        summaryAdp.setDeleteListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // position indexes allCheckResults directly; the item is held as final so the
                // dialog callback can still use it after this click returns.
                final EveryDaySummary item = allCheckResults.get(position);
                if (item != null) {
                    TextDialog confeirDeleteDialog = new TextDialog(EveryDaySummaryAty.this);
                    confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {

                        }

                        // Left button only closes the dialog, leaving the record in place.
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        // Right button closes the dialog first, then sends the delete for this
                        // item's id.
                        @Override
                        public void rightActionCallback() {
                            confeirDeleteDialog.dismiss();
                            deleteSummaryRecord(item.getId());
                        }
                    });
                    confeirDeleteDialog.show();
                }
            }
        });
    }


    // 删除纪录
    private void deleteSummaryRecord(String id) {
        // Shows the progress dialog; each of the three callbacks below closes it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("summaryId", id);
        // Posts summaryId through the login-checked helper. On success the list reloads from page
        // one so the deleted row disappears; without login only the dialog is closed; on failure
        // the error text is also shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/appaction/del/summary/id", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                isPullDown(true);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    // 是否上拉和下拉触发
    public void isPullDown(boolean isPullDown) {
        // true restarts at page one and empties the list before fetching; false moves to the next
        // page and keeps what is already shown.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }


    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // page and size come from the inherited paging fields; isPullDown sets the page before
        // each call.
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/appaction/get/summary/list/userId", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    // base.getData() is turned back into JSON with gson and then parsed as a list
                    // of EveryDaySummary.
                    List<EveryDaySummary> mainIntroTargets = gsonUtil.fromJsonList(gson.toJson(base.getData()), EveryDaySummary.class);
                    if (mainIntroTargets != null) {
                        if (mainIntroTargets != null && mainIntroTargets.size() > 0) {
                            // Works on a clone of the parsed page: the show-line flags are set on
                            // the clone, and it is the clone that is appended.
                            List<EveryDaySummary> olist = ToolsUtil.cloneTo(mainIntroTargets);
                            // A page-one reply replaces whatever the list holds instead of adding
                            // to it.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            // The header day count comes from the first item of this page, paired
                            // with the month currently stored rather than one read from the item.
                            EveryDaySummary item = mainIntroTargets.get(0);
                            tvMonthMeet.setText(month + "月    已坚持" + item.getKeepDays() + "天");
                            setListShowLine(olist);
                        } else {
                            // Empty reply: on page one the empty list is rebound to the adapter;
                            // on a later page the user is told there is no more data.
                            if (pageNum == 1) {
                                summaryAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }

                        // Stops the pull indicator once a parsed list has been handled, whether or
                        // not it had items.
                        lvData.onRefreshComplete();
                    }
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

    /**
     * Marks the first item of each date to show a line and the rest of that date not to, then
     * appends them. E.g. dates A, A, B with currentTime empty give true, false, true and leave
     * currentTime at B; a next page starting with B then gives false for that item.
     */
    private void setListShowLine(List<EveryDaySummary> olist) {
        int size = olist.size();
        for (int i = 0; i < size; i++) {
            EveryDaySummary item = olist.get(i);
            String time = item.getDate();
            if (time.equals(currentTime)) {   //说明是同一天的,不显示时间线
                item.setShowLine(false);
            } else {
                currentTime = time;
                item.setShowLine(true);
            }
        }
        allCheckResults.addAll(olist);
        summaryAdp.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and closes the screen; returning true keeps the default
        // handling from running.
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

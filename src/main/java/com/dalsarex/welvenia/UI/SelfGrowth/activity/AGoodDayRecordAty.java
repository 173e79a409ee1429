/*
 * Shows a paged list of the user's good-deed records, with a header giving a month and a kept-days
 * count, and lets a record be deleted after confirmation. initView wires the list, the adapter and
 * the listeners. isPullDown resets or advances pageNum and calls getData, whose success callback
 * passes the returned page through setListShowLine into allCheckResults, the list the adapter
 * already holds. Scrolling rewrites the header from the month of the first visible record, and a
 * successful delete reloads from page one. pageNum is stepped back when a later page fails or
 * comes back empty, so the next pull asks for that page again.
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
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.AGoodDayRecordAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.AGoodDayRecord;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好人好事 做好事的记录
 */
public class AGoodDayRecordAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    /**
     * Month shown in the header, 1 to 12; it starts as the current month and then follows the
     * first visible record while scrolling.
     */
    private int month = 1;

    private AGoodDayRecordAdp sixThousandStepAdp;
    /**
     * The adapter is given this list once in initView, so pages are added to it in place and
     * notifyDataSetChanged is called instead of passing a new list.
     */
    private ArrayList<AGoodDayRecord> allCheckResults = new ArrayList<>();
    /**
     * Date part of the last record handled by setListShowLine; it is kept between calls, so a day
     * whose records span two pages still gets only one divider line.
     */
    private String currentTime = "";


    @Override
    public int setContentView() {
        return R.layout.aty_a_good_day_record;
    }

    @Override
    public void initView() {
        // Only pulling up at the end of the list is enabled, which leads to isPullDown(false) and
        // the next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; the kept-days count reads 0
        // until a page arrives.
        month = calendar.get(Calendar.MONTH) + 1;
        tvMonthMeet.setText(month + "月    已坚持0天");

        sixThousandStepAdp = new AGoodDayRecordAdp(this);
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
                // The size check keeps get() in range for scroll callbacks that fire before data
                // arrives or just after the list was cleared.
                if (allCheckResults != null && allCheckResults.size() > 0 && allCheckResults.size() > firstVisibleItem) {
                    AGoodDayRecord item = allCheckResults.get(firstVisibleItem);
                    if (item != null) {
                        // The record time is split on '-', so index 1 is the month field; for
                        // example "05" parses to 5. The header is rewritten only when that differs
                        // from the month already shown.
                        String[] times = item.getTime().split("-");
                        if (!TextUtils.isEmpty(times[1]) && month != Integer.parseInt(times[1])) {
                            month = Integer.parseInt(times[1]);
                            tvMonthMeet.setText(month + "月    已坚持" + item.getKeepDays() + "天");
                        }
                    }
                }
            }
        });

        sixThousandStepAdp.setDeleteListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // position is used as an index into allCheckResults, the same list the adapter
                // displays.
                final AGoodDayRecord item = allCheckResults.get(position);
                if (item != null) {
                    final TextDialog confeirDeleteDialog = new TextDialog(AGoodDayRecordAty.this);
                    confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?",
                            "取消", "确定", new DialogActionCallBack() {
                                @Override
                                public void buttonActionCallback() {

                                }

                                @Override
                                public void leftActionCallback() {
                                    confeirDeleteDialog.dismiss();
                                }

                                @Override
                                public void rightActionCallback() {
                                    // The dialog is closed before the request starts; the list is
                                    // refreshed later by the delete callback.
                                    confeirDeleteDialog.dismiss();
                                    deleteAgoodDayRecord(item.getId());
                                }
                            });
                    confeirDeleteDialog.show();
                }
            }
        });

    }

    /**
     * Posts the record id for deletion through the login-checking helper. On success the whole
     * list is reloaded from page one rather than the item being removed locally, so divider lines
     * and the kept-days header are rebuilt from what the server returns.
     */
    private void deleteAgoodDayRecord(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/del/GoodDeed/id", map, new IsLoginCallback() {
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

    /**
     * true clears the visible list at once and loads page 1; false asks for the next page. getData
     * reads pageNum, so it has to be set before the call.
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

    /**
     * Requests page pageNum with pageSize items. Each callback dismisses the loading dialog, and
     * on a missing login or a failure, pageNum is rolled back so the next pull retries the same
     * page.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/get/goodDeed/list/userId", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    // base.getData() is turned back into JSON and parsed as a list of
                    // AGoodDayRecord.
                    List<AGoodDayRecord> mainIntroTargets = gsonUtil.fromJsonList(gson.toJson(base.getData()), AGoodDayRecord.class);
                    if (mainIntroTargets == null)
                        return;
                    if (mainIntroTargets != null && mainIntroTargets.size() > 0) {
                        // The list returned by cloneTo, not the parsed one, is what gets flagged
                        // and appended.
                        List<AGoodDayRecord> olist = ToolsUtil.cloneTo(mainIntroTargets);
                        // Page 1 replaces the current contents, which covers a reload that did not
                        // go through isPullDown(true).
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }

                        // The count comes from the first record of the newest page, while the
                        // label keeps the current month value; for example, if month is 5 and that
                        // record has keepDays 3, the header shows month 5 with 3 days.
                        AGoodDayRecord item = mainIntroTargets.get(0);
                        tvMonthMeet.setText(month + "月    已坚持" + item.getKeepDays() + "天");

                        setListShowLine(olist);
                    } else {
                        // An empty page 1 leaves an empty list. An empty later page steps pageNum
                        // back: if page 3 is empty, pageNum returns to 2, and the next pull asks
                        // for 3 again.
                        if (pageNum == 1) {
                            sixThousandStepAdp.setData(allCheckResults);
                        } else {
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }

                    // Stops the pull indicator for both the filled and the empty case.
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Page 1 is never decremented, so pageNum stays at 1 or above.
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Marks the first record of each day with showLine true and later records of the same day
     * false, comparing the text of getTime before the first space. For example, times "D 09:00",
     * "D 14:00" and "E 08:00" give true, false and true. The records are then appended to the
     * shared list and the adapter is refreshed.
     */
    private void setListShowLine(List<AGoodDayRecord> olist) {
        int size = olist.size();
        for (int i = 0; i < size; i++) {
            AGoodDayRecord item = olist.get(i);
            String time = item.getTime().split(" ")[0];
            if (time.equals(currentTime)) {
                item.setShowLine(false);
            } else {
                currentTime = time;
                item.setShowLine(true);
            }
        }

        allCheckResults.addAll(olist);
        sixThousandStepAdp.notifyDataSetChanged();
    }


    /**
     * The back key goes through Goback and is consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        AGoodDayRecordAty.this.finish();
    }
}

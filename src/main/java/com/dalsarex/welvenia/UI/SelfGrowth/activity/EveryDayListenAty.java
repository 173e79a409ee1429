/*
 * Shows a paged list of daily-listening records, loaded by POST request and appended to one list
 * that the adapter shares. Pulling up requests the next page. A delete confirmed in a dialog posts
 * the record id and then reloads from page one. Each loaded page is marked so that a divider line
 * is drawn only where the date changes, and scrolling rewrites the month header from the date of
 * the first visible record.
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
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.EveryDayListenRecordAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.EveryDayListen;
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
 * 每日一听
 */
public class EveryDayListenAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Bound to allCheckResults by reference, so the activity changes that list and then notifies
     * the adapter.
     */
    private EveryDayListenRecordAdp sixThousandStepAdp;
    /**
     * Month shown in the header; it starts at the current calendar month and then follows the
     * scrolled records.
     */
    private int month = 1;
    /**
     * Backing list shared with the adapter through setData; it is cleared on refresh and grown by
     * setListShowLine.
     */
    private ArrayList<EveryDayListen>allCheckResults = new ArrayList<>();
    /**
     * Date of the last record handled by setListShowLine; it is kept across pages, so a date that
     * spans a page boundary gets only one divider.
     */
    private String currentTime = "";
    @Override
    public int setContentView() {
        return R.layout.aty_every_listen_record;
    }

    @Override
    public void initView() {
        // Only the pull-from-end gesture is enabled, so the user loads further pages by pulling
        // up; the pull-down callback below is reached only if the mode changes.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        tvName.setText("每日一听");
        // Calendar.MONTH is zero-based, so a value of 2 is shown as month 3.
        month = calendar.get(Calendar.MONTH) + 1;
        // Placeholder day count until the first page arrives and getData rewrites the header.
        tvMonthMeet.setText(month + "月" + "    已坚持0天");
        sixThousandStepAdp = new EveryDayListenRecordAdp(this);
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

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (allCheckResults != null && allCheckResults.size() > 0) {
                    if (allCheckResults.size() > firstVisibleItem) {
                        EveryDayListen item = allCheckResults.get(firstVisibleItem);
                        if (item != null) {
                            // The date is split on "-" and its second field is read as the month;
                            // for example, a middle field of "07" parses to 7.
                            String []times =  item.getDate().split("-");
                            if (!TextUtils.isEmpty(times[1])) {
                                // The header is rewritten only when the month differs from the one
                                // shown, so ordinary scroll events within a month leave it alone;
                                // the day count comes from that record's getMday.
                                if (month != Integer.parseInt(times[1])) {
                                    month = Integer.parseInt(times[1]);
                                    tvMonthMeet.setText(month + "月" + "    已坚持" + item.getMday() +"天");
                                }
                            }
                        }
                    }
                }
            }
        });
        sixThousandStepAdp.setDeleteListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // The adapter's position indexes the shared list directly.
                EveryDayListen item = allCheckResults.get(position);
                if (item != null) {
                    TextDialog confeirDeleteDialog = new TextDialog(EveryDayListenAty.this);
                    confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {

                        }

                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            confeirDeleteDialog.dismiss();
                            // The record is deleted only after the right button confirms; the left
                            // button just closes the dialog.
                            deleteRecord(item.getId());
                        }
                    });
                    confeirDeleteDialog.show();
                }
            }
        });
    }

    /**
     * Shows progress and posts the record id; on success it reloads page one so the removed row
     * disappears, while noLogin and failure only hide progress, and failure also shows the error.
     */
    private void deleteRecord(String id) {
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/self/growth/moral/del", map, new IsLoginCallback() {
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
     * True resets paging to page 1 and empties the list before loading; false advances pageNum by
     * one and appends, so after pages 1 and 2 a pull-up requests page 3.
     */
    public void isPullDown(boolean isPullDown){
        if (isPullDown){
            pageNum = 1;
            allCheckResults.clear();
            getData();
        }else{
            pageNum++;
            getData();
        }
    }
    @Override
    public void getData() {
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/self/growth/listen/record", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    // The response's data field is serialized back to JSON and parsed as a list of
                    // records.
                    List<EveryDayListen> mainIntroTargets = gsonUtil.fromJsonList(gson.toJson(base.getData()), EveryDayListen.class);
                    if (mainIntroTargets != null) {
                        if (mainIntroTargets != null && mainIntroTargets.size() > 0) {
                            List<EveryDayListen> olist = ToolsUtil.cloneTo(mainIntroTargets);
                            // Page one replaces the list contents instead of appending to them.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            EveryDayListen item = mainIntroTargets.get(0);
                            // The day count is taken from the first record of this page and paired
                            // with the month currently shown.
                            tvMonthMeet.setText(month + "月" + "    已坚持" + item.getMday()+"天");
                            setListShowLine(olist);
                        } else {
                            // An empty page 1 rebinds the empty list; an empty later page shows a
                            // no-more-data toast, and pageNum stays advanced.
                            if (pageNum == 1) {
                                sixThousandStepAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                        // Ends the pull indicator so another pull can start.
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

    private void setListShowLine(List<EveryDayListen> olist) {
        int size =  olist.size();
        for (int i = 0; i < size; i++) {
            EveryDayListen item = olist.get(i);
            String time = item.getDate();
            // The flags depend on order: dates A, A, B give true, false, true.
            if (time.equals(currentTime)){
                item.setShowLine(false);
            }else {
                currentTime = time;
                item.setShowLine(true);
            }
        }
        allCheckResults.addAll(olist);
        sixThousandStepAdp.notifyDataSetChanged();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and finishes the activity directly.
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

/*
 * Shows the signed-in user's "good day" records as a paged list that is fetched from the server,
 * with a header giving the month and its count of kept days. getData posts the page and size, and
 * setListShowLine then appends each non-empty page to allCheckResults and notifies the adapter.
 * currentTime carries the last seen date across pages, so a date split over two pages gets only
 * one separator. A pull-up loads the next page, while a successful delete reloads from page 1.
 * Scrolling re-derives the header month from the first visible record.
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
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.AGoodDayRecordAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.AGoodDayRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AGoodDayRecordAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_listen_noData)
    LinearLayout ll_listen_noData;
    @BindView(R.id.tvMonthMeet)
    TextView tvMonthMeet;
    /**
     * Holds the same allCheckResults list that the scroll, delete and load callbacks read, and is
     * notified after each change to it.
     */
    private AGoodDayRecordAdp sixThousandStepAdp;

    /**
     * Month shown in the header, from 1 to 12; the scroll listener compares record months against
     * it to avoid rewriting the header on every scroll event.
     */
    private int month = 1;

    private ArrayList<AGoodDayRecord> allCheckResults = new ArrayList<>();
    /**
     * Date part of the last record processed by setListShowLine; an empty value makes the next
     * record always start a new date group.
     */
    private String currentTime = "";

    @Override
    public int setContentView() {
        return R.layout.aty_a_good_day_record;
    }

    @Override
    public void initView() {
        // Only the pull-from-end gesture is enabled, so user gestures page forward; the reloads
        // from page 1 come from isPullDown(true).
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Calendar.MONTH is zero-based, so January (0) becomes 1 here.
        month = calendar.get(Calendar.MONTH)+1;
        tvMonthMeet.setText(month+"月    已坚持0天");

        sixThousandStepAdp = new AGoodDayRecordAdp<>(this);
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
                // firstVisibleItem is used directly as an index into allCheckResults, so the size
                // check guards against out-of-range indexes while data is empty or shrinking.
                if (allCheckResults != null && allCheckResults.size() > 0) {
                    if (allCheckResults.size() > firstVisibleItem) {
                        AGoodDayRecord tBean = allCheckResults.get(firstVisibleItem);
                        if (tBean != null) {
                            // For a time such as "yyyy-MM-dd hh:mm", the dash split gives ["yyyy",
                            // "MM", "dd hh:mm"], so element 1 is the month, and parseInt turns
                            // "05" into 5.
                            String [] aDate = tBean.getTime().split("-");
                            if(!TextUtils.isEmpty(aDate[1]) && month != Integer.parseInt(aDate[1])){
                                month = Integer.parseInt(aDate[1]);
                                // The header is only rewritten when the first visible record
                                // belongs to a different month, and it then shows that record's
                                // keep-days value.
                                tvMonthMeet.setText(month+"月    已坚持"+tBean.getKeepDays()+"天");
                            }

                        }
                    }
                }
            }
        });


        sixThousandStepAdp.setDeleteListener(new ISpanClick() {
            @Override
            public void onClick(int position) {

                // The adapter's position is used as an index into allCheckResults, so the two must
                // stay in the same order.
                AGoodDayRecord bean = allCheckResults.get(position);
                if (bean != null) {
                    TextDialog confeirDeleteDialog = new TextDialog(AGoodDayRecordAty.this);
                    confeirDeleteDialog.simpleTextDialog("您确定要删除这条纪录吗?", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            confeirDeleteDialog.dismiss();
                            // Deletion runs only after the confirm button is pressed; the cancel
                            // button just closes the dialog.
                            deleteAgoodDayRecord(bean.getId());
                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
                    confeirDeleteDialog.show();

                }

            }
        });

    }

    /**
     * Posts the record id; on success the list is reloaded from page 1 so that the deleted row and
     * the date separators are rebuilt. On failure the server message is shown as a toast, and
     * without a login only the progress dialog closes.
     */
    private void deleteAgoodDayRecord(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        ToolsUtil.needLogicIsLoginForPost(AGoodDayRecordAty.this, HttpUrlUtil.DELETE_A_GOOD_DAY_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                isPullDown(true);
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String reqCode) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(reqCode);
            }
        });
    }

    /**
     * Passing true resets to page 1 and clears currentTime, so the first reloaded record gets a
     * separator. It also empties the list before the request so stale rows disappear. Passing
     * false advances pageNum up front, and getData takes that back if the page comes back empty or
     * the request fails.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            currentTime = "";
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
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(AGoodDayRecordAty.this, HttpUrlUtil.A_GOOD_DAY_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                if (baseMode != null) {
                    String s = gson.toJson(baseMode.getData());
                    List<AGoodDayRecord> allDatas = gsonUtil.fromJsonList(s, AGoodDayRecord.class);

                    // An empty first page swaps in the no-data view. An empty later page undoes
                    // the increment so that the next pull-up asks for the same page again.
                    if (ToolsUtil.isListNull(allDatas)) {
                        if (pageNum == 1) {
                            lvData.setVisibility(View.GONE);
                            ll_listen_noData.setVisibility(View.VISIBLE);
                        } else {
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else {
                        lvData.setVisibility(View.VISIBLE);
                        ll_listen_noData.setVisibility(View.GONE);
                        // A copy of the parsed page is passed on, and setListShowLine sets flags
                        // on it before appending.
                        List<AGoodDayRecord> sixThousandStepListDatas = ToolsUtil.cloneTo(allDatas);
                        if (pageNum == 1) {
                            // Page 1 replaces the list, so it is cleared again here even though
                            // isPullDown(true) has already cleared it.
                            allCheckResults.clear();
                        }
                        // The keep-days figure comes from the first record of this response, but
                        // the month label stays the current month field.
                        AGoodDayRecord tBean = allDatas.get(0);
                        tvMonthMeet.setText(month+"月    已坚持"+(tBean == null ? 0: tBean.getKeepDays())+"天");
                        setListShowLine(sixThousandStepListDatas);


                    }
                }
                // Runs in every login case, including an unparseable response, so an empty list
                // always resets the header to zero days.
                if (ToolsUtil.isListNull(allCheckResults)) {
                    tvMonthMeet.setText(month+"月    已坚持0天");
                }
                // Ends the pull animation in every outcome; the noLogin and onFailure callbacks do
                // the same.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the pull-up increment, but never below page 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String reqCode) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(reqCode);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    /**
     * Marks the first record of each calendar day so that a separator line is shown. For example,
     * with currentTime empty and times "d1 09:00", "d1 18:00" and "d2 07:00", the flags become
     * true, false and true, and currentTime ends as "d2". A following page that starts on d2 then
     * gets false.
     */
    private void setListShowLine(List<AGoodDayRecord> sixThousandStepListData) {

        int physicalExerciseBeanSize = sixThousandStepListData.size();
        for (int i = 0; i < physicalExerciseBeanSize; i++) {
            AGoodDayRecord gRecord = sixThousandStepListData.get(i);
            // Takes the date before the first space, so records on the same day compare equal
            // whatever their clock time.
            String time = gRecord.getTime().split(" ")[0];
            if (time.equals(currentTime)) {
                gRecord.setShowLine(false);
            } else {
                currentTime = time;
                gRecord.setShowLine(true);
            }
        }
        allCheckResults.addAll(sixThousandStepListData);
        sixThousandStepAdp.notifyDataSetChanged();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }


}

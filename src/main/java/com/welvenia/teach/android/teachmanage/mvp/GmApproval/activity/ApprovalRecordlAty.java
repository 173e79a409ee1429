/*
 * Shows a paged, pull-to-refresh list of approval applications split into three tabs, loaded by a
 * login-checked POST. The tab's type, the search text, the date range and the approval state are
 * put into a request map, either by getData or by the filter window's callback, and both paths
 * send it through requestNetWork. requestNetWork replaces the list on page 1 and appends to it on
 * later pages. pageNum is shared by all paths: refresh, search, tab switch and filter set it to 1,
 * pull-up raises it, and a failed or not-logged-in response lowers it again. A wheel date picker
 * fills startTime and endTime, and it accepts an end date only if it is not earlier than the start
 * date.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.ApprovalRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApply;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApproveApplyData;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ActionCallBack;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.FilterPopupWindow;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.HistoryFilterWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批记录
 */

public class ApprovalRecordlAty extends BaseRequActivity {

    @BindView(R.id.et_tips)
    EditText etTips;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private ApprovalRecordAdp adapter;

    /**
     * The page sent as "page". It counts from 1, and any value above 1 makes requestNetWork append
     * the response instead of replacing the list.
     */
    public int pageNum = 1;
    /**
     * Sent as "size", so each pull-up asks for up to 10 more rows.
     */
    public int pageSize = 10;

    private HistoryFilterWindow filterWindow;

    private FilterPopupWindow popupWindow;//筛选

    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Set by the start or end callback just before the picker opens, and read in Confirm to decide
     * which end of the range the picked date fills.
     */
    private boolean isSelectStart = false;//是否选择开始时间
    private TextView tvStartTime;
    private TextView tvEndTime;


    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";
    /**
     * The list the adapter displays. requestNetWork clears, fills or extends this same object and
     * passes it back to the adapter after each response.
     */
    private List<ApproveApplyData> allData = new ArrayList<>();
    /**
     * Each bound is a yyyy-MM-dd string, or "" for no bound. The date picker and the filter window
     * set them, and clearActionCallBack empties both.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds the states chosen in FilterPopupWindow, joined by commas; it is rebuilt on each
     * confirm.
     */
    StringBuffer filterBuffer = new StringBuffer();//筛选状态
    String applyText = "";//搜索内容
    /**
     * getData sends this as "approvestate" only when it is non-empty.
     */
    String approveState = "";//筛选窗口选择的状态
    List<String> stateList = new ArrayList<>();
    /**
     * The tab position decides the request type: position 0 gives type 1, position 1 gives type 2,
     * and position 2 gives type 3.
     */
    String[] tabStr = {"我发起的", "经我审批的", "报备我的"};
    private int type = 1;//选中的选项卡序号加1

    @Override
    public int setContentView() {
        return R.layout.aty_approval_record;
    }

    @Override
    public void initView() {
        //tab选项卡
        initTab();
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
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
        adapter = new ApprovalRecordAdp(this);
        adapter.setData(allData);
        lvData.setAdapter(adapter);

        initTimeWindow();
        etTips.getText().toString();
        etTips.addTextChangedListener(new MaxLengthWatcher(20, etTips, this));
        etTips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps applyText equal to the field text after every edit. getData reads the
                // field itself.
                applyText = editable.toString();
            }
        });
        etTips.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and returning true consumes
                // it. Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etContent = etTips.getText().toString().trim();
                    // Puts the trimmed text back and moves the caret to its end. For example, "
                    // math " becomes "math" with the caret at 4, and that trimmed text is what
                    // getData then reads.
                    etTips.setText(etContent);
                    etTips.setSelection(etContent.length());
                    pageNum = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        // The four state codes "1" to "4" given to FilterPopupWindow as its choices.
        stateList.add(1 + "");
        stateList.add(2 + "");
        stateList.add(3 + "");
        stateList.add(4 + "");

    }

    private void initTab() {
        // Adds one tab per tabStr entry in order, which keeps position i matched to type i + 1.
        for (int i = 0; i < tabStr.length; i++) {
            xtabLayout.addTab(xtabLayout.newTab().setText(tabStr[i]));
        }
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int tabPositon = tab.getPosition();
                type = tabPositon + 1;
                // The list is cleared before the request so rows from the previous tab are not
                // shown while the new page loads. pageNum is reset here, so the new tab starts
                // from its first page.
                pageNum = 1;
                allData.clear();
                adapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 repeats the query with the current settings, pageNum included.
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        // Reads the search text from the field at request time. An empty field sends "" rather
        // than leaving the key out.
        String advice = etTips.getText().toString();
        YLWLog.d(advice);
        if (!TextUtils.isEmpty(advice)) {
            map.put("applytext", advice);
        } else {
            map.put("applytext", "");
        }
        // startTime and endTime stay "" unless a date was picked or a filter applied, so the
        // server gets empty strings, not missing keys.
        map.put("start", startTime);
        map.put("end", endTime);
        if (!TextUtils.isEmpty(approveState)) {
            map.put("approvestate", approveState);
        }
        map.put("type", type);
        YLWLog.d("返回参数：" + gson.toJson(map));
        requestNetWork(map);
    }

    private void requestNetWork(Map<String, Object> map) {
        // Shows the progress dialog here; each of the three callbacks dismisses it.
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPROVE_APPLY_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String object) {
                dissMissDialog();
                YLWLog.d("返回:" + object);
                // Parses the response into ApproveApply, whose data list supplies the new rows.
                ApproveApply approveApply = gsonUtil.getRequestEntity(object, ApproveApply.class);
                List<ApproveApplyData> data = approveApply.getData();
                // Page 1 clears the list and fills it with the response. Later pages append, so
                // after one pull-up the list holds page 1's rows plus up to 10 more.
                if (pageNum > 1) {
                    allData.addAll(data);
                    adapter.setData(allData);
                } else {
                    allData.clear();
                    allData.addAll(data);
                    adapter.setData(allData);
                }
                adapter.notifyDataSetChanged();
                // Called in every callback so the pull indicator stops whether the request
                // succeeded or not.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the pull-up increment. For example, a failed load of page 3 sets pageNum
                // back to 2, and page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            getData();
        } else {
            // pageNum is raised before the request and lowered again on failure, so a failed
            // pull-up asks for that page again on the next try.
            ++pageNum;
            getData();
        }
    }

    @OnClick({R.id.rel_search, R.id.iv_funnel, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_funnel:
                // Creates the filter window on the first tap with mode 1 and reuses it afterwards.
                // The listener is attached again on each tap.
                if (filterWindow == null) {
                    filterWindow = new HistoryFilterWindow(ApprovalRecordlAty.this, view, 1);
                }
                filterWindow.showPopWindow(view);
                filterWindow.setOnFilterClickListener(new HistoryFilterWindow.OnApprovalFilterListener() {
                    @Override
                    public void onSendApprovalFilter(String begin, String end, String applyMost) {
                        // A filter restarts from page 1 with an emptied list. This map carries
                        // no "applytext", unlike getData.
                        pageNum = 1;
                        // Stores the filter in fields, so later refresh, paging and search
                        // requests made through getData keep it.
                        startTime = begin;
                        endTime = end;
                        approveState = applyMost;
                        allData.clear();
                        adapter.notifyDataSetChanged();
                        Map<String, Object> map = new HashMap<>();
                        map.put("page", pageNum);
                        map.put("size", pageSize);
                        map.put("approvestate", applyMost);
                        map.put("start", begin);
                        map.put("end", end);
                        map.put("type", type);
                        YLWLog.d("返回：" + gson.toJson(map));
                        requestNetWork(map);
                        // Shows the plain funnel icon when begin, end and applyMost are all empty,
                        // and the red-dot icon when any of them is set.
                        if (TextUtils.isEmpty(begin) && end.equals("") && applyMost.equals("")) {
                            ivFunnel.setImageResource(R.mipmap.loudou);
                        } else {
                            ivFunnel.setImageResource(R.mipmap.loudou_red_dot);
                        }
                    }
                });
                break;
            case R.id.rel_search:
                break;
        }
    }

    /**
     * Opens FilterPopupWindow with the four state choices and the current range. Its callbacks
     * update the state string, open the date picker for either bound, or clear the range.
     */
    private void showPopupWindow(View view) {
        popupWindow = new FilterPopupWindow(ApprovalRecordlAty.this, stateList, startTime, endTime, new ActionCallBack() {
            @Override
            public void sureActionCallBack(List<String> selectStale) {
                // Joins the selected states with commas, so ["1","3","4"] becomes "1,3,4". An
                // empty or null selection leaves the buffer empty.
                filterBuffer = new StringBuffer();
                if (!isListNull(selectStale)) {
                    for (int i = 0; i < selectStale.size(); i++) {
                        String s = selectStale.get(i);
                        if (i != selectStale.size() - 1) {
                            filterBuffer.append(s + ",");
                        } else {
                            filterBuffer.append(s);
                        }
                    }
                }
                getData();
                // With four or more states selected, the inner size < 4 test is false and the
                // plain icon is shown. With fewer than four states, including none, the red-dot
                // icon is shown.
                if (selectStale.size() >= 4 && selectStale.size() != 0) {
                    if (selectStale.size() < 4 && !isListNull(allData)) {
                        ivFunnel.setImageResource(R.mipmap.loudou_red_dot);
                    } else {
                        ivFunnel.setImageResource(R.mipmap.loudou);
                    }
                } else {
                    ivFunnel.setImageResource(R.mipmap.loudou_red_dot);
                }
            }

            @Override
            public void submitStartTimeCallBack(View timeView) {
                // Keeps the tapped start label so Confirm can write the chosen date into it. The
                // picker opens only once initTimeWindow has built it.
                tvStartTime = (TextView) timeView;
                if (wheelBottomPopWeekWindow != null) {
                    isSelectStart = true;
                    wheelBottomPopWeekWindow.showPopWindow(view);
                }
            }

            @Override
            public void submitEndTimeCallBack(View view) {
                tvEndTime = (TextView) view;
                if (wheelBottomPopWeekWindow != null) {
                    isSelectStart = false;
                    wheelBottomPopWeekWindow.showPopWindow(ivFunnel);
                }
            }

            @Override
            public void clearActionCallBack() {
                // Clears the range, so the next getData sends "" for both "start" and "end".
                startTime = "";
                endTime = "";
            }

            @Override
            public void cancleActionCallBack() {
            }
        });

        popupWindow.showPopWindow(view);
    }

    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<String>(this, true, new PopActionCallBack<String>() {
            @Override
            public void Confirm(String s) {
                // Keeps the first 10 characters of the formatted value, which is the length of a
                // yyyy-MM-dd date.
                String dateLast = DateUtils.formateStringH(s, "yyyy-MM-dd");
                YLWLog.d(dateLast);
                if (isSelectStart) {
                    startTime = dateLast.substring(0, 10);
                    tvStartTime.setText(startTime);
                } else {
                    endTime = dateLast.substring(0, 10);
                    // If the end date passes timeCompare, it goes to its label and to popupWindow
                    // together with the start date; if not, only a toast is shown.
                    boolean flag = timeCompare(startTime, endTime);
                    if (flag) {
                        tvEndTime.setText(endTime);
                        popupWindow.setSelectTime(startTime,endTime);
                    } else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    }
                }
            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }

    /**
     * The touch position saved on ACTION_DOWN, used as the origin for later moves.
     */
    private float lastX, lastY;

    /**
     * Returns true on a move whose horizontal distance is at least its vertical distance, and
     * false on ACTION_UP; other events return super's result. For example, a press at (100,100)
     * moved to (130,110) gives deltaX 30 and deltaY 10, so the method returns true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean enableScroll = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float tempX = ev.getX();
                float tempY = ev.getY();
                float deltaX = Math.abs(tempX - lastX);
                float deltaY = Math.abs(tempY - lastY);

                if (deltaX > 0 || deltaY > 0) {
                    if (deltaX >= deltaY) {
                        enableScroll = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                enableScroll = false;
                break;
        }

        return enableScroll;
    }

    /**
     * Returns true when the end date is the same day as the start or later, and false when it is
     * earlier or either string fails to parse. An empty startTime throws a ParseException, so no
     * end date is accepted until a start date is chosen.
     */
    private boolean timeCompare(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(startTime);
            dt2 = sdf.parse(endTime);
            if (dt2.getTime() < dt1.getTime()) {
                return false;
            } else if (dt2.getTime() == dt1.getTime()) {
                return true;
            } else if (dt2.getTime() > dt1.getTime()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}

/*
 * Shows a paged, searchable and filterable list of approval applications under three tabs, loaded
 * from one server endpoint. Tab changes, pull-down, pull-up, the keyboard search action,
 * confirming the filter and returning with request code 1 each set pageNum and call getData.
 * requestNetWork then builds the request from shared fields: pageNum, pageSize, the search box
 * text, filterBuffer, startTime, endTime and type. Dates come from a wheel picker whose Confirm
 * callback writes startTime or endTime according to isSelectStart, so the popup's start or end
 * callback must set that flag before it opens the picker.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.adapter.ApprovalRecordAdp;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApply;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApproveApplyData;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ActionCallBack;
import com.dalsarex.welvenia.UI.GmApproval.popuwindow.FilterPopupWindow;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批记录界面
 */
public class ApprovalRecordlAty extends BaseRequActivity  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_tips)
    EditText etTips;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    /**
     * Rebuilt on every funnel click with the current states and dates; the picker's end-date
     * confirmation calls setSelectTime on it.
     */
    private FilterPopupWindow popupWindow;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;  //时间选择器
    private ApprovalRecordAdp adapter;

    /**
     * One-based page sent as "page". Refresh, search, tab change, filter and returning results
     * reset it to 1; pull-up adds 1.
     */
    public  int pageNum = 1;
    public int pageSize = 10;

    /**
     * Decides whether the next picker confirmation fills the start date or the end date.
     */
    private boolean isSelectStart = false; //是否是选择时间开始

    /**
     * Captured from the filter popup's callbacks so that Confirm can write the chosen date into
     * the popup's own text view.
     */
    private TextView tvStartTime;//开始时间文本控件
    private TextView tvEndTime;  //结束时间文本控件

    //格式化后的开始时间的字符串形式
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";

    //格式化后的结束时间的字符串形式
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";
    /**
     * The adapter receives this same list instance, so clearing it or appending to it changes what
     * the adapter holds.
     */
    private List<ApproveApplyData> data = new ArrayList<>();
    /**
     * Either empty or the first ten characters of the picked date in yyyy-MM-dd form; it is sent
     * as "start", and endTime is sent as "end".
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Selected states joined by commas, e.g. ["1","3"] becomes "1,3"; sent as "approvestate" and
     * empty until a filter is first confirmed.
     */
    StringBuffer filterBuffer = new StringBuffer();
    String applyText = "";

    /**
     * States handed to the filter popup as its current selection.
     */
    List<String> stateList = new ArrayList<>();
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    /**
     * Array index plus one gives the type sent to the server, so the first tab is type 1.
     */
    String []tabStr = { "我发起的", "经我审批的", "报备我的"};
    /**
     * Starts at 1 to match the first tab.
     */
    private int type = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_approval_record;
    }
    @Override
    public void initView() {
        initTab();

        // BOTH allows pull-down, which reloads page 1, and pull-up, which requests the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                isPullDown(false);
            }
        });
        adapter = new ApprovalRecordAdp(this);
        adapter.setData(data);
        lvData.setAdapter(adapter);

        initTimeWindow();

        etTips.getText().toString();
        etTips.addTextChangedListener(new MaxLengthWatcher(20,etTips, this));

        etTips.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                     applyText = s.toString();
                }
            });
        etTips.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the box is trimmed and the cursor
                // moved to the end, then page 1 is reloaded and true consumes the event. Any other
                // action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = etTips.getText().toString().trim();
                    etTips.setText(trim);
                    etTips.setSelection(trim.length());
                    pageNum = 1;
                    getData();
                       return true;
                }
                return false;
            }

        });

        //默认状态
        stateList.add("1");
        stateList.add("2");
        stateList.add("3");
        stateList.add("4");

    }

    private void initTab() {
        for (int i = 0; i < tabStr.length; i++) {
            xtabLayout.addTab(xtabLayout.newTab().setText(tabStr[i]));
        }
        // The listener is registered only after every tab has been added.
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // For example, the second tab has position 1, which gives type 2.
                int position = tab.getPosition();
                type = position + 1;//角标
                pageNum = 1;
                // Old rows are cleared and the view refreshed before the request, so the previous
                // tab's records do not stay on screen while the new ones load.
                data.clear();
                adapter.notifyDataSetChanged();
                requestNetWork();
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
        super.onActivityResult(requestCode,resultCode,data);
        // Only request code 1 triggers a reload from page 1, whatever the result code.
        if(requestCode == 1){
            pageNum = 1;
            getData();
        }

    }

    @Override
    public void getData() {
        requestNetWork();
    }

    private void requestNetWork() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        // The query reads the search box directly at request time rather than the applyText field.
        String applyText = etTips.getText().toString();
        Log.e("TAG", applyText);
        // An empty search still sends the "applytext" key, with an empty value.
        if(!TextUtils.isEmpty(applyText)){
            map.put("applytext", applyText);
        }else{
            map.put("applytext", "");
        }
        map.put("approvestate", filterBuffer.toString());
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("type", type);

        Log.e("TAG", "返回参数："+gson.toJson(map));
        // Every callback closes the progress dialog and ends the pull-to-refresh animation so that
        // the list can be pulled again.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/approve/apply/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG", "返回:" + returnStr);
                // The first page replaces the whole list and later pages are appended. A null data
                // field adds no rows.
                ApproveApply requestEntity = (ApproveApply) gsonUtil.getRequestEntity(returnStr, ApproveApply.class);
                List<ApproveApplyData> pageData = requestEntity.getData();
                if (pageNum == 1) {
                    data.clear();
                }
                if (pageData != null) {
                    data.addAll(pageData);
                }

                // When no rows are left after a page-1 reply, the adapter is emptied explicitly.
                if(!data.isEmpty()) {
                    adapter.setData(data);
                }else{
                    adapter.removeAll();
                }
                lvData.onRefreshComplete();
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
     * Pull-down restarts at page 1. Pull-up moves forward one page, e.g. after page 2 it requests
     * page 3 with size 10.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            getData();
        } else {
            pageNum += 1;
            getData();

        }
    }


    @OnClick({R.id.iv_back, R.id.iv_funnel, R.id.et_tips})
    public void onViewClicked(View view) {
        // A click on the search box reaches this switch but matches no case, so nothing happens.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_funnel:
                showPopupWindow(view);
                break;

        }
    }

    private void showPopupWindow(View view) {
        popupWindow = new FilterPopupWindow(this, stateList, startTime, endTime, new ActionCallBack() {
            @Override
            public void cancleActionCallBack() {

            }

            @Override
            public void sureActionCallBack(List<String> selectList) {

                // Rebuilt on every confirmation. If isListNull reports the selection as null, the
                // buffer stays empty and no state filter is sent; otherwise a comma goes between
                // items and none after the last, e.g. ["1","2","4"] gives "1,2,4".
                filterBuffer = new StringBuffer();
                if (!BaseRequActivity.isListNull(selectList)) {

                    for (int i = 0; i < selectList.size(); i++) {
                        String key = selectList.get(i);

                        if (i != selectList.size() - 1) {
                            filterBuffer.append(key + ",");
                        } else {
                            filterBuffer.append(key);
                        }
                    }

                }
                //筛选
                pageNum = 1;
                getData();


                // Because the inner check needs fewer than four states, it is always false when
                // reached. The plain funnel icon shows only when four or more states are selected;
                // three states, e.g., show the red-dot icon.
                if (selectList.size() >= 4 && selectList.size() != 0) {
                    if (selectList.size() < 4 && !BaseRequActivity.isListNull(data)) {
                        ivFunnel.setImageResource(R.mipmap.loudou_red_dot);
                    } else {
                        ivFunnel.setImageResource(R.mipmap.loudou);
                    }
                } else {
                    ivFunnel.setImageResource(R.mipmap.loudou_red_dot);
                }

            }


            @Override
            public void submitStartTimeCallBack(View tvTime) {
                // Remembers which text view should show the start date and marks the next picker
                // result as the start.
                tvStartTime = (TextView) tvTime;
                if (wheelBottomPopWeekWindow != null) {
                    isSelectStart = true;//是设置开始时间
                    wheelBottomPopWeekWindow.showPopWindow(view);
                }
            }

            @Override
            public void submitEndTimeCallBack(View tvTime) {
                tvEndTime = (TextView) tvTime;
                if (wheelBottomPopWeekWindow != null) {
                    isSelectStart = false;//是设置结束时间
                    wheelBottomPopWeekWindow.showPopWindow(ivFunnel);
                }
            }

            @Override
            public void clearActionCallBack() {
                // Clears only the dates; filterBuffer keeps its value until the next confirmation.
                startTime = "";
                endTime = "";
            }
        });
        popupWindow.showPopWindow(view);

    }

   /*时间选择*/
    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                // After reformatting, only the first ten characters are kept, which is the length
                // of a yyyy-MM-dd value.
                String formateStringH = DateUtils.formateStringH(time, "yyyy-MM-dd");
                Log.e("TAG", formateStringH);
                if (isSelectStart) {
                    startTime = formateStringH.substring(0, 10);
                    tvStartTime.setText(startTime);

                } else {
                    endTime = formateStringH.substring(0, 10);
                    // timeCompare also returns false when a date fails to parse, for example when
                    // no start date has been chosen, so the warning toast is shown in that case as
                    // well.
                    if (!timeCompare(startTime, endTime)) {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    } else {
                        tvEndTime.setText(endTime);
                        // Passes both dates back to the open filter popup.
                        popupWindow.setSelectTime(startTime, endTime);
                    }

                }
            }
            @Override
            public void Cancle() {

            }
        });
        // Marks the picker as opened from the filter popup.
        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }


    /**
     * Position of the last ACTION_DOWN, used to measure how far a later move has gone.
     */
    private float lastX;
    private float lastY;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result starts from the superclass result. A move whose horizontal distance is at
        // least its vertical distance returns true, e.g. 30 px across and 10 px down; ACTION_UP
        // always returns false.
        boolean result = super.onTouchEvent(event);

        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float slopX = Math.abs(event.getX()-lastX);
                float slopY = Math.abs(event.getY()-lastY);

                if(slopX > 0 || slopY > 0){//滑动了
                    if(slopX >= slopY ){
                        result = true;
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                result = false;
                break;

        }
        return result;
    }

    /**
     * @param time1 时间1   格式：yyyy-MM-dd
     * @param time2 时间2
     * @return 时间2大于等于时间1时返回true，否则返回false
     */
    private boolean timeCompare(String time1, String time2) {
        // Returns true when the second date is the same day as the first or a later one. A parse
        // failure is caught and the initial false is returned.
        boolean result = false;
        //格式化
        SimpleDateFormat dateF = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = dateF.parse(time1);
            Date d2 = dateF.parse(time2);
            if (d2.getTime() < d1.getTime()) {
                result = false;
            } else if (d2.getTime() == d1.getTime()) {
                result = true;
            } else if (d2.getTime() > d1.getTime()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

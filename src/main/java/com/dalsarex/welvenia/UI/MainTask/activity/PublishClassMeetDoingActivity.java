/*
 * Screen for publishing a class meeting activity: it loads the class list from the server into a
 * list, takes a theme, a description and three date-times (start, end, deadline) from one shared
 * wheel pop-up, then checks the input and posts it. The two flags isSelectStart and isSelectStop
 * are set by each click branch just before the pop-up opens, and the pop-up's Confirm callback
 * reads them to decide which group of time fields to fill. initView must run before any click,
 * because it creates the pop-up and the adapter. On submit, the selected class ids are joined with
 * commas and each time is sent as "year-month-day hour:min".
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Event.ChangeTabEvent;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.MainTool.CommonClassData;
import com.dalsarex.welvenia.Model.MainTool.CommonClassMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.ClassMeetingHistoryAty;
import com.dalsarex.welvenia.UI.MainTask.adapter.PublishClassMeetDoingAdapter;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布新班会活动
 */
public class PublishClassMeetDoingActivity extends BaseActivity {

    @BindView(R.id.publish_class_meet_doing_theme)
    EditText themeED;

    @BindView(R.id.publish_class_meet_doing_des)
    EditText desED;

    @BindView(R.id.list_view)
    SAutoHeightRecycleView recycleView;

    @BindView(R.id.publish_class_meet_doing_time)
    KeyValueView timeKV;

    /**
     * Start and end date and time labels, rewritten by the pop-up's Confirm callback each time a
     * time is picked.
     */
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;


    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    /**
     * Tappable containers that open the picker for the start time (left) and the end time (right);
     * every pop-up is shown anchored to relLeftTime.
     */
    @BindView(R.id.relLeftTime)
    LinearLayout relLeftTime;

    @BindView(R.id.relRightTime)
    LinearLayout relRightTime;

    /**
     * Created in initView over mData, then handed the server list through setData once the query
     * returns.
     */
    private PublishClassMeetDoingAdapter adapter;
     /**
      * Starts empty; the submit branch reads each item's isSelect here, so this field is
      * reassigned to the same list the adapter is given after the query.
      */
     private List<CommonClassMold> mData = new ArrayList<>();

     private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;

     /**
      * In Confirm, isSelectStop is checked first; when both flags are false, the picked value goes
      * to the end-time fields.
      */
     private boolean isSelectStart = false; //是开始时间还是结束时间
     private boolean isSelectStop = false; //是否是截止时间

     /**
      * All parts start as empty strings; submitData treats an empty year as "this time was not
      * picked yet".
      */
     private String startYear ="";//开始年
     private String startMonth ="";//开始月
     private String startDay ="";//开始日
     private String startHour ="";//开始时
     private String startMin ="";//开始分

     private String endYear ="";//结束年
     private String endMonth ="";//结束月
     private String endDay ="";//结束日
     private String endHour ="";//结束时
     private String endMin ="";//结束分

     private String stopYear ="";//截止年
     private String stopMonth ="";//截止月
     private String stopDay ="";//截止日
     private String stopHour ="";//截止时
     private String stopMin ="";//截止分


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView, which uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_class_meet_doing);
        ButterKnife.bind(this);
        initView();
    }


    @OnClick({R.id.publish_class_meet_doing_next_btn , R.id.relLeftTime , R.id.relRightTime , R.id.publish_class_meet_doing_time})
    public void onViewClicked(View view)
    {
        // Drops a tap that follows the previous one too quickly, so one tap cannot submit twice.
        if (PreventRepeatCilck.isFastDoubleClick())
        {
            return;
        }

        switch (view.getId())
        {
            case R.id.publish_class_meet_doing_next_btn:
                // Builds a comma list of the selected ids; with ids 3 and 7 selected it becomes
                // "3,7," and the trim below turns it into "3,7". With none selected it stays empty
                // and submitData rejects it.
                String classIds = "";
                for (CommonClassMold temp:mData)
                {
                    if (temp.isSelect())
                    {
                        classIds += (temp.getId()+",");
                    }
                }
                if (classIds.length()>0)
                {
                    classIds = classIds.substring(0,classIds.length()-1);
                }

                // Unpicked parts are empty, so an unpicked time gives "-- :"; submitData catches
                // that through its year checks rather than by parsing these strings.
                String startTime = startYear+"-"+startMonth+"-"+startDay+" "+startHour+":"+startMin;
                String endTime = endYear+"-"+endMonth+"-"+endDay+" "+endHour+":"+endMin;
                String stopTime = stopYear+"-"+stopMonth+"-"+stopDay+" "+stopHour+":"+stopMin;
                // Theme and description are passed as typed; all checks happen inside submitData.
                submitData(themeED.getText().toString() ,
                        desED.getText().toString(),
                        startTime,
                        endTime,
                        stopTime,
                        classIds);

                break;

            case R.id.relLeftTime :

                if (mWheelBottomPopWeekAndTimeWindow!=null)
                {
                    // Start mode: the current start and end are passed as plain concatenated
                    // digits (empty if not yet picked) along with the flag.
                    isSelectStart = true;
                    isSelectStop = false;
                    String startTimeUP = startYear+startMonth+startDay+startHour+startMin;
                    String endTimeUP = endYear+endMonth+endDay+endHour+endMin;

                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime,startTimeUP,endTimeUP,isSelectStart);
                }

                break;

            case R.id.relRightTime  :

                if (mWheelBottomPopWeekAndTimeWindow!=null)
                {
                    // With both flags false, Confirm writes the end-time fields.
                    isSelectStart = false;
                    isSelectStop = false;
                    String startTimeEND = startYear+startMonth+startDay+startHour+startMin;
                    String endTimeEND = endYear+endMonth+endDay+endHour+endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime,startTimeEND,endTimeEND,isSelectStart);
                }
                break;

            case R.id.publish_class_meet_doing_time:
                // Set before the end-time check, so it stays true even on the early return; the
                // two other branches clear it again.
                isSelectStop = true;
                // A deadline can only be picked after an end time exists.
                if (TextUtils.isEmpty(endYear))
                {
                    MyApp.getInstance().ShowToast("请选择结束时间");
                    return;
                }

                // Uses the five-argument showPopWindow, which also receives the deadline flag,
                // with the current deadline string first and the end string second.
                String sData = endYear+endMonth+endDay+endHour+endMin;
                String eData = stopYear+stopMonth+stopDay+stopHour+stopMin;
                mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime,
                        eData,sData,isSelectStart ,isSelectStop);
                break;

        }
    }

    public void initView() {
        // Sizes the header for the status bar height.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("发布班会活动");

        // The 25 by 25 history icon in the header opens the class meeting history screen.
        headLayoutModel.setRightImgParams(25 , 25 , R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Intent intent = new Intent(context, ClassMeetingHistoryAty.class);
                startActivity(intent);
            }
        });

        // Both inputs are capped at 15 characters by the watcher.
        themeED.addTextChangedListener(new MaxLengthWatcher(15, themeED ,PublishClassMeetDoingActivity.this));
        desED.addTextChangedListener(new MaxLengthWatcher(15, desED ,PublishClassMeetDoingActivity.this));
        adapter = new PublishClassMeetDoingAdapter(this, mData);
        // The layout manager refuses vertical scrolling, so the list does not scroll by itself
        // inside the page.
        recycleView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recycleView.setAdapter(adapter);


        //日期时间选择器
        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj)
            {
                // The picker result is expected as a String array: element 0 is a "year-month-day"
                // date, and elements 1 and 2 are hour and minute; splitting element 0 on "-" gives
                // the three date parts.
                String[] beginTime = (String[])obj;

                String[] dataArr =  beginTime[0].split("-");

                // The flags were set by the click branch that opened the pop-up, so they say which
                // time is being picked.
                if (isSelectStop)
                {
                    stopYear = dataArr[0];
                    stopMonth = dataArr[1];
                    stopDay = dataArr[2];
                    stopHour = beginTime[1];
                    stopMin = beginTime[2];
                    // The deadline is shown in the key-value row; start and end go to their
                    // separate date and time labels.
                    timeKV.setValue(stopYear+"年"+stopMonth+"月"+stopDay+"日  "+
                            stopHour+"时"+stopMin+"分");
                }
                else if (isSelectStart)
                {
                    startYear = dataArr[0];
                    startMonth = dataArr[1];
                    startDay = dataArr[2];
                    startHour = beginTime[1];
                    startMin = beginTime[2];
                    tvStartDate.setText(startYear+"年"+startMonth+"月"+startDay+"日");
                    tvStartTime.setText(startHour+"时"+startMin+"分");
                }
                else
                {
                    endYear = dataArr[0];
                    endMonth = dataArr[1];
                    endDay = dataArr[2];
                    endHour = beginTime[1];
                    endMin = beginTime[2];
                    tvEndDate.setText(endYear+"年"+endMonth+"月"+endDay+"日");
                    tvEndTime.setText(endHour+"时"+endMin+"分");

                }

            }

            @Override
            public void Cancle() {

            }
        });

        // The class list is loaded last, after the adapter exists for setData.
        queryClassData();
    }


    private void queryClassData()
    {
        // POST with no parameters; the response fills the class list.
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school.example:32070/moral/target/tools/findclass", null, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object o)
            {
                CommonClassData commonClassData = gson.fromJson(o.toString() , CommonClassData.class);
                // On an invalid token the login screen opens; the method then still goes on to the
                // success check below.
                if (commonClassData.isTokenInvalidate())
                {
                    ToolsUtil.jumpLoginAty(PublishClassMeetDoingActivity.this);
                }

                if (!commonClassData.isSuccess())
                {
                    MyApp.getInstance().ShowToast(commonClassData.getMsg());
                }
                else
                {
                    // A null or empty list leaves the current list and adapter unchanged.
                    if (commonClassData.getData()!=null&&commonClassData.getData().size()>0)
                    {
                        mData = commonClassData.getData();
                        adapter.setData(mData);
                    }
                }

            }

            @Override
            public void onFailure(String error)
            {
                // Failure only shows a toast; the list stays empty and submitting then stops at
                // the class check.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试");
            }

            @Override
            public void onPostStart()
            {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad)
            {

            }
        });
    }


    /**
     * Checks run in order and only the first failure shows a toast; the times are checked by their
     * year part alone, and the description may be empty.
     */
    private void submitData(String taskName ,String description ,
                            String startTime , String endTime , String finishTime , String classIds)
    {
        if (TextUtils.isEmpty(taskName))
        {
            MyApp.getInstance().ShowToast("请选填写班会主题");
        }
        else if (TextUtils.isEmpty(startYear))
        {
            MyApp.getInstance().ShowToast("请选择开始时间");
        }
        else if (TextUtils.isEmpty(endYear))
        {
            MyApp.getInstance().ShowToast("请选择结束时间");
        }
        else if (TextUtils.isEmpty(stopYear))
        {
            MyApp.getInstance().ShowToast("请选择截止时间");
        }
        else if (TextUtils.isEmpty(classIds))
        {
            MyApp.getInstance().ShowToast("请选择发布班级");
        }
        else
        {
            // The loading dialog opened here is closed in both onSuccess and onFailure.
            showDialog();
            Map<String, String> map = new HashMap<>();
            map.put("taskName", taskName);
            map.put("description", description);
            map.put("startTime", startTime);
            map.put("endTime", endTime);
            // Both pid fields are always sent as "0".
            map.put("startPid", "0");
            map.put("endPid", "0");
            map.put("finishTime", finishTime);
            map.put("classIds", classIds);

            // The typed map is passed as a raw Map to match the request method's parameter.
            XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school.example:32070/moral/target/tools/addclassactivity", (Map) map, new NetworkPostCallBack() {
                @Override
                public void onSuccess(Object o)
                {
                    dissMissDialog();
                    Code codeData = gson.fromJson(o.toString(), Code.class);
                    // Status 200 posts ChangeTabEvent(1) on EventBus and closes this screen; 10001
                    // opens login; any other status shows the server message.
                    if (codeData.getStatus() == 200) {
                        MyApp.getInstance().ShowToast("发布成功");
                        EventBus.getDefault().post(new ChangeTabEvent(1));
                        finish();
                    } else if (codeData.getStatus() == 10001) {
                        ToolsUtil.jumpLoginAty(PublishClassMeetDoingActivity.this);
                    } else {
                        String msg = codeData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }
                }

                @Override
                public void onFailure(String error)
                {
                    dissMissDialog();
                    // The form is kept, so the user can tap submit again.
                    MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试");
                }

                @Override
                public void onPostStart()
                {

                }

                @Override
                public void onPostLoading(long totai, long current, boolean isUpLoad)
                {

                }
            });
        }
    }
}

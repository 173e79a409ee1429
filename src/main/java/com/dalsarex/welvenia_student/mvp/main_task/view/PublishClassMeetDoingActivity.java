/*
 * Runs a form screen for publishing a class-meeting activity. The user enters a theme and a
 * description, picks a start, an end and a deadline date-time, and ticks classes from a list that
 * is loaded from the server when the screen opens. One bottom wheel popup is shared by all three
 * time pickers. The isSelectStart and isSelectStop flags, set in onViewClicked just before the
 * popup opens, decide which set of year, month, day, hour and minute fields the popup's Confirm
 * callback fills. On the next button, the selected class ids are joined, the three times are
 * formatted, and submitData checks them and posts them. A successful post sends a ChangeTabEvent
 * and closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.dalsarex.welvenia_student.Model.MainTool.CommonClassData;
import com.dalsarex.welvenia_student.Model.MainTool.CommonClassMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.view.ClassMeetingHistoryAty;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.PublishClassMeetDoingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable through ARouter navigation by this path.
 */
@Route(path = "/studentModule/examine/PublishClassMeetDoingActivity",name = "发布班会活动")
public class PublishClassMeetDoingActivity extends BaseRequActivity {

    @BindView(R.id.publish_class_meet_doing_theme)
    EditText themeED;
    @BindView(R.id.publish_class_meet_doing_des)
    EditText desED;
    @BindView(R.id.publish_class_meet_doing_time)
    KeyValueView timeKV;
    @BindView(R.id.list_view)
    SAutoHeightRecycleView recycleView;
    private PublishClassMeetDoingAdapter adapter;
    /**
     * Class list shared with the adapter. It is replaced only when the query returns a non-empty
     * list, and it is read on submit to collect the ticked class ids.
     */
    private List<CommonClassMold> mData =new ArrayList<>();


    /**
     * A single popup instance serves the start, end and deadline pickers, so the flags below must
     * be set before each showPopWindow call.
     */
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;

    /**
     * Picks the target of the next Confirm. isSelectStop is checked first, then isSelectStart, and
     * if neither is set the end time is written.
     */
    private boolean isSelectStart =false,isSelectStop =false;

    /**
     * Each group stays "" until the popup confirms it. submitData tests only the year fields
     * because Confirm always assigns all five fields of a group together.
     */
    private String startYear="",startMonth="",startDay="",startHour="",startMin="";
    private String endYear="", endMonth="",endDay="",endHour="",endMin="";
    private String stopYear="",stopMonth="",stopDay="",stopHour="",stopMin="";
    @Override
    public int setContentView() {
        return R.layout.stu_activity_publish_class_meet_doing_stu;
    }

    @Override
    public void initView() {
        // Both inputs get a MaxLengthWatcher with a limit of 15.
        themeED.addTextChangedListener(new MaxLengthWatcher(15, themeED, this));
        desED.addTextChangedListener(new MaxLengthWatcher(15,desED,this));
        adapter =new PublishClassMeetDoingAdapter(this,mData);
        // Turns off the list's own vertical scrolling.
        recycleView.setLayoutManager(new LinearLayoutManager(this){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycleView.setAdapter(adapter);

        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object view) {
                // Confirm receives a String array: [0] is the date as "year-month-day", split on
                // '-' into three parts, [1] is the hour and [2] is the minute.
                String ob[] = (String[]) view;

                String time[] = ob[0].split("-");

                if (isSelectStop) {
                    //截止时间
                    stopYear =  time[0];
                    stopMonth = time[1];
                    stopDay =   time[2];
                    stopHour =  ob[1];
                    stopMin =   ob[2];
                    // The deadline is shown in timeKV, while the start and end times go into their
                    // date and time TextViews.
                    timeKV.setValue(stopYear+"年"+stopMonth+"月"+stopDay+"日"+"  "+stopHour+"时"+stopMin+"分");
                }else if (isSelectStart){

                    startYear =  time[0];
                    startMonth = time[1];
                    startDay =   time[2];
                    startHour =  ob[1];
                    startMin =   ob[2];

                    tvStartDate.setText(startYear+"年"+startMonth+"月"+startDay+"日");
                    tvStartTime.setText(startHour+":"+startMin);
                }else {

                    endYear =  time[0];
                    endMonth = time[1];
                    endDay =   time[2];
                    endHour =  ob[1];
                    endMin =   ob[2];

                    tvEndDate.setText(endYear+"年"+endMonth+"月"+endDay+"日");
                    tvEndTime.setText(endHour+":"+endMin);
                }
            }

            @Override
            public void Cancle() {

            }
        });


        // Loads the class list once, during view setup.
        queryClassData();
    }

    /**
     * 查询班级
     */
    private void queryClassData() {
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.GET_CLASS_DATA, null, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Parses the raw response with the gson instance into CommonClassData.
                CommonClassData result=gson.fromJson(object.toString(),CommonClassData.class);
                // An invalid token opens the login screen; the isSuccess check below still runs
                // afterwards.
                if (result.isTokenInvalidate()){
                    ToolsUtil.jumpLoginAty(PublishClassMeetDoingActivity.this);
                }
                if (!result.isSuccess()){
                    MyApp.getInstance().ShowToast(result.getMsg());
                    return;
                }
                // A null or empty list leaves the current mData and the adapter unchanged.
                if (result.getData()!=null &&result.getData().size()>0){
                    mData =result.getData();
                    adapter.setData(mData);
                }
            }

            @Override
            public void onFailure(String failure) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onPostStart() {

            }
        });
    }

    /**
     * 提交数据
     */
    private void submitData(String taskName,String description,String startTime,String endTime,String finishTime,String classIds) {
        // The checks run in order: theme, start, end, deadline, classes. The first one that fails
        // shows a toast and returns before any dialog or request. The description is not checked
        // and may be empty.
        if (TextUtils.isEmpty(taskName)){
            MyApp.getInstance().ShowToast("请选填写班会主题");
            return;
        }

        if (TextUtils.isEmpty(startYear)){
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        }

        if (TextUtils.isEmpty(endYear)){
            MyApp.getInstance().ShowToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(stopYear)){
            MyApp.getInstance().ShowToast("请选择截止时间");
            return;
        }
        if (TextUtils.isEmpty(classIds)){
            MyApp.getInstance().ShowToast("请选择发布班级");
            return;
        }
        // The progress dialog opened here is dismissed in both onSuccess and onFailure.
        showDialog();
        Map<String,Object> map =new HashMap<>();
        map.put("taskName",taskName);
        map.put("description",description);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        // startPid and endPid are always sent as "0".
        map.put("startPid","0");
        map.put("endPid","0");
        map.put("finishTime",finishTime);
        map.put("classIds",classIds);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.SEND_CLASS_MEET, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                dissMissDialog();
                Code result=gson.fromJson(object.toString(),Code.class);
                // A status of 200 counts as published, 10001 sends the user to login, and any
                // other status shows the server message.
                if(result.getStatus() == 200){
                    MyApp.getInstance().ShowToast("发布成功");
                    // Notifies EventBus subscribers with ChangeTabEvent(1) before closing this
                    // screen.
                    EventBus.getDefault().post(new ChangeTabEvent(1));
                    finish();
                }
                else if (result.getStatus() == 10001){
                    ToolsUtil.jumpLoginAty(PublishClassMeetDoingActivity.this);
                }
                else {
                    String msg = result.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onPostStart() {

            }
        });
    }

    @Override
    public void getData() {
    }


    @OnClick({R.id.publish_class_meet_doing_time, R.id.publish_class_meet_doing_next_btn, R.id.img_back,R.id.img_record,R.id.relRightTime,R.id.relLeftTime})
    public void onViewClicked(View view) {
        // Ignores the tap entirely when PreventRepeatCilck reports a fast repeat, for every view
        // handled here.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()){
            case R.id.relRightTime:
                //结束时间
                if (mWheelBottomPopWeekAndTimeWindow != null) {
                    // Clearing both flags makes the next Confirm write the end-time fields.
                    isSelectStart =false;
                    isSelectStop =false;
                    // The current start and end are passed as unseparated concatenations of their
                    // fields, and each is "" while that time is still unset.
                    String selStart = startYear + startMonth + startDay +startHour+startMin;
                    String selEnd = endYear + endMonth + endDay + endHour+endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime,selStart,selEnd,isSelectStart);
                }
                break;

            case R.id.relLeftTime:
                //开始时间
                if (mWheelBottomPopWeekAndTimeWindow != null) {
                    // With isSelectStart true and isSelectStop false, Confirm writes the
                    // start-time fields.
                    isSelectStart =true;
                    isSelectStop =false;
                    String selStart = startYear + startMonth + startDay +startHour+startMin;
                    String selEnd = endYear + endMonth + endDay + endHour+endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime,selStart,selEnd,isSelectStart);
                }
                break;

            case R.id.publish_class_meet_doing_time:
                //截止时间

                isSelectStop = true;
                if (TextUtils.isEmpty(endYear)) {
                    MyApp.getInstance().ShowToast("请选择结束时间");
                    return;
                }
                String selEnd = endYear + endMonth + endDay + endHour+endMin;
                String selStop = stopYear + stopMonth + stopDay + stopHour+stopMin;
                // Uses the five-argument showPopWindow overload, passing the current deadline and
                // end time together with both flags.
                mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime,selStop,selEnd,isSelectStart,isSelectStop);

                break;

            case R.id.publish_class_meet_doing_next_btn:
                String classIds ="";
                // Builds a comma list of the ticked ids. For example, ids 3 and 7 give "3,7,", and
                // the trim below makes it "3,7". With nothing ticked it stays "", which submitData
                // rejects.
                for (CommonClassMold mold : mData){
                    if (mold.isSelect()){
                        classIds = classIds + mold.getId()+",";
                    }
                }
                if (classIds.length() >0){
                    classIds=classIds.substring(0,classIds.length()-1);
                }
                // An unset time formats as "-- :". Such a value never reaches the server, because
                // submitData first rejects an empty year.
                String startTime = startYear+"-"+startMonth+"-"+startDay+" "+startHour+":"+startMin;
                String endTime = endYear+"-"+endMonth+"-"+endDay+" "+endHour+":"+endMin;
                String finishTime = stopYear+"-"+stopMonth+"-"+stopDay+" "+stopHour+":"+stopMin;
                submitData(themeED.getText().toString(),desED.getText().toString(),
                        startTime,endTime,finishTime,classIds);
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.img_record:
                // Opens ClassMeetingHistoryAty on top of this screen.
                startActivity(new Intent(this, ClassMeetingHistoryAty.class));
                break;
        }
    }

    /**
     * These views are bound like the fields above. The popup callback writes the start and end
     * times into them, and relLeftTime is the anchor passed to every showPopWindow call.
     */
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.relLeftTime)
    LinearLayout relLeftTime;
    @BindView(R.id.relRightTime)
    LinearLayout relRightTime;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

}

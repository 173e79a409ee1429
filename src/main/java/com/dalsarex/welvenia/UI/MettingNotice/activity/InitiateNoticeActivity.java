/*
 * Collects a meeting notice (initiator, subject, start and end time, location, participants, host,
 * recorder, topics and precautions), checks it, shows it in a confirmation popup and posts it as
 * JSON. Picks come back three ways: onActivityResult keyed on the result code, EventBus events
 * handled by the two @Subscribe methods, and the time wheel popup's Confirm callback writing the
 * string time fields. Shared state is the time parts, the person fields, choosePersons with
 * chooseGroup, and topicsList with isEdit and editPosition. submit fills the single submitMeeting
 * object and only the popup's Confirm reaches confirmSubmit, which sends it.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.util.DateUtils;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.SelectLeaderAty;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.CheckMeetingWindow;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.MeetingMinutesAdp;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingTipBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.SubmitMeetingData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.SubmitMeetingIssues;
import com.dalsarex.welvenia.UI.MettingNotice.bean.SubmitMeetingUser;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAddOrDeletePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议通知
 */
public class InitiateNoticeActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Bound by ButterKnife in onCreate, so these are null before that call. The KeyValueView right
     * values also act as state: submit compares them with their placeholder text to tell whether a
     * pick was made.
     */
    @BindView(R.id.choose_promoter)
    KeyValueView choosePromoter;
    @BindView(R.id.et_input_subject)
    EditText etInputSubject;
    @BindView(R.id.choose_start_time)
    KeyValueView chooseStartTime;
    @BindView(R.id.choose_ending_time)
    KeyValueView chooseEndingTime;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.choose_participants)
    KeyValueView chooseParticipants;
    @BindView(R.id.choose_metting_host)
    KeyValueView chooseMettingHost;
    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;
    @BindView(R.id.et_write_attention_item)
    EditText etWriteAttentionItem;
    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;
    @BindView(R.id.listView)
    ScrolListView listView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * One popup serves both time rows; isSelectStart, set just before it is shown, decides which
     * group of fields its Confirm writes.
     */
    WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    private ComonChatInputDialog dialog;
    String  meetingSubject;
    private MeetingMinutesAdp adapter;
    private PromoterDataItem personHost;//选择的会议主持人
    private PromoterDataItem personRecord;//选择的会议记录人
    /**
     * Initiator returned by SelectLeaderAty with result code 122. submit reads its ids for sender
     * and post, and falls back to it as recorder.
     */
    private Person person;
    private String subject;
    //这个控制点击的是开始还是结束
    private boolean isSelectStart = false;
    // 判断 是否为编辑会议主题
    private boolean isEdit;
    /**
     * Index into topicsList of the topic being edited; it only has meaning while isEdit is true.
     */
    private int editPosition;

    /**
     * Time parts as strings from the wheel popup. All stay empty until that side has been picked,
     * so the joined strings handed back to the popup are empty too.
     */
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

    //会议通知选择参会人
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    //会议议题列表
    List<MeetingTipBean> topicsList = new ArrayList<>();
    //添加数据
    List<PromoterDataItem> selectPromoterData = new ArrayList<>();
    //记录选择的组
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /**
     * Text of the tapped topic, put back into the input dialog when it opens in edit mode.
     */
    private String meetingTips = "";
    private int type = 1;
    //布局ID
    @Override
    public int setContentView() {
        return R.layout.activity_initiate_notice;
    }
    //提交的会议数据
    SubmitMeetingData submitMeeting = new SubmitMeetingData();

    //初始化布局
    @Override
    public void initView() {
        // ADJUST_PAN makes the keyboard pan the window instead of resizing the layout under the
        // input fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registration is what lets EventCallBack and onEventAddPeople receive events from the
        // picker screens.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议通知");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(InitiateNoticeActivity.this, MettingHistoryActivity.class);
            }
        });
        // The dialog reports back through onSendMsgClick and onDismissClick, which this activity
        // implements.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        initTimeWindow();
        adapter = new MeetingMinutesAdp(this);
        listView.setAdapter(adapter);
        // Tapping a topic loads its text and position and sets isEdit, so the next send replaces
        // that entry instead of adding a new one.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                MeetingTipBean tipBean = (MeetingTipBean) listView.getItemAtPosition(position);
                meetingTips = tipBean.getTips();
                isEdit =true ;
                editPosition =position;
                showInputDialog("");
            }
        });
         // 获取发起人的默认是否记录人
        getSendMeId();
        // Caps subject, precautions and location at 50, 100 and 20 characters.
        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject, this));
        etWriteAttentionItem.addTextChangedListener(new MaxLengthWatcher(100, etWriteAttentionItem, this));
        etLocation.addTextChangedListener(new MaxLengthWatcher(20, etLocation, this));

    }
    //开始，结束时间
    private void initTimeWindow() {
        // Confirm receives a String[] of {date as year-month-day, hour, minute}; the date part is
        // split on "-" into its three pieces.
        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(InitiateNoticeActivity.this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String[] beginTime = (String[]) obj;
                String[] data_arr = beginTime[0].split("-");
                if(isSelectStart){//选择开始时间
                    startYear =data_arr[0];
                    startMonth =  data_arr[1];
                    startDay =  data_arr[2];
                    startHour = beginTime[1];
                    startMin = beginTime[2];
                    // This label is what submit later compares against the placeholder to know a
                    // start time was chosen.
                    chooseStartTime.setValue(startYear+"年"+startMonth+"月"+startDay+"日"+startHour+"时"+startMin+"分");
                }else{
                    endYear =data_arr[0];
                    endMonth =  data_arr[1];
                    endDay =  data_arr[2];
                    endHour = beginTime[1];
                    endMin = beginTime[2];
                    chooseEndingTime.setValue(endYear+"年"+endMonth+"月"+endDay+"日"+endHour+"时"+endMin+"分");
                }
            }

            @Override
            public void Cancle() {
            }
        });

    }

    /**
     * Left empty; the only startup request, getSendMeId, is started from initView.
     */
    @Override
    public void getData() {

    }

    /**
     * Every picker is started with request code 1, so onActivityResult tells them apart by result
     * code, not request code.
     */
    @OnClick({R.id.choose_promoter, R.id.choose_start_time, R.id.choose_ending_time, R.id.choose_participants, R.id.choose_metting_host, R.id.metting_record, R.id.add_metting_subject, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: //提交
                submit();
                break;
            case R.id.choose_promoter: //选择发起人
                Bundle bundle = new Bundle();
                // Type 101 is handed to SelectLeaderAty; its answer is handled in the resultCode
                // 122 branch.
                bundle.putInt("type", 101);
                NewIntentUtil.haveResultNewActivity(this, SelectLeaderAty.class, 1, bundle);
                break;
            case R.id.choose_start_time: //选择开始时间
                if (mWheelBottomPopWeekAndTimeWindow != null) {
                    isSelectStart = true;
                    // Both bounds are joined with no separators and passed in so the popup knows
                    // the other end of the range; an unpicked side gives an empty string.
                    String startTime = startYear+startMonth+startDay+startHour+startMin;
                    String endTime = endYear+endMonth+endDay+endHour+endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(chooseStartTime,startTime,endTime,isSelectStart);
                    Log.d("点名：",startYear+"-"+startMonth+"-"+startDay+" "+startHour+":"+startMin);
                }
                break;
            case R.id.choose_ending_time:  //选择结束时间
                if (mWheelBottomPopWeekAndTimeWindow != null) {
                    isSelectStart = false;
                    String startTime = startYear+startMonth+startDay+startHour+startMin;
                    String endTime = endYear+endMonth+endDay+endHour+endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(chooseEndingTime,startTime,endTime,isSelectStart);
                }
                break;
            case R.id.choose_participants: //选择参会人
                Bundle attendMeetingBundle = new Bundle();
                // Type 1 means participants. The current people and groups are passed in so the
                // picker opens with them already selected.
                attendMeetingBundle.putInt("type",1);
                attendMeetingBundle.putSerializable("choosePersons",choosePersons);
                attendMeetingBundle.putSerializable("chooseGroup",chooseGroup);
                NewIntentUtil.haveResultNewActivity(this,SelectPromoterActivity.class,1,attendMeetingBundle);
                break;
            case R.id.choose_metting_host: //选择会议主持人
                Bundle chooseMettingHost = new Bundle();
                // Type 2 with limitNum 1 asks for a single host, and the previous host is passed
                // in when there is one. The recorder branch below passes no earlier pick.
                chooseMettingHost.putInt("type",2);
                chooseMettingHost.putInt("limitNum",1);
                if(personHost!=null){
                    chooseMettingHost.putSerializable("person",personHost);
                }
                NewIntentUtil.haveResultNewActivity(this,SelectPromoterActivity.class,1,chooseMettingHost);
                break;
            case R.id.metting_record: //选择记录人
                Bundle chooseRecoreBundle = new Bundle();
                chooseRecoreBundle.putInt("type",3);
                chooseRecoreBundle.putInt("limitNum",1);
                NewIntentUtil.haveResultNewActivity(this,SelectPromoterActivity.class,1,chooseRecoreBundle);
                break;
            case R.id.add_metting_subject: //添加会议主题
                showInputDialog("请输入会议议题");
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast. It then fills
     * submitMeeting, builds a duration text and opens CheckMeetingWindow. Nothing is sent here:
     * posting waits for that popup's Confirm.
     */
    private void submit() {
        subject = etInputSubject.getText().toString().trim();
        YLWLog.d("subject"+subject);
        if(TextUtils.isEmpty(subject)){
            MyApp.getInstance().ShowToast("请输入会议主题");
            return;
        }
        // A picker row still showing its placeholder text counts as not chosen.
        if(choosePromoter.getRightValue().equals("选择发起人")){
            ToastUtil.showLogToast(this,"选择发起人");
            return;
        } if(chooseStartTime.getRightValue().equals("选择开始时间")){
            ToastUtil.showLogToast(this,"选择开始时间");
            return;
        } if(chooseEndingTime.getRightValue().equals("选择结束时间")){
            ToastUtil.showLogToast(this,"选择结束时间");
            return;
        }
        String location = etLocation.getText().toString().trim();
        if(TextUtils.isEmpty(location)){
            MyApp.getInstance().ShowToast("请输入会议地点");
            return;
        }
        if(chooseParticipants.getRightValue().equals("选择参会人员")){
            ToastUtil.showLogToast(this,"选择参会人员");
            return;
        }
        // With no recorder picked, the initiator's name alone, with no job suffix, goes into the
        // recorder row.
        if(mettingRecord.getRightValue().equals("选择记录人")){
            mettingRecord.setValue(person.getSname());
        }
        String attentionItem = etWriteAttentionItem.getText().toString().trim();
        if(!TextUtils.isEmpty(attentionItem)){
            submitMeeting.setPrecautions(attentionItem);
        }
        // 会议议题
        List<SubmitMeetingIssues> issuesList = new ArrayList<>();

        // Topics become issues in list order. Issues are set only when at least one topic exists.
        if(topicsList!=null & topicsList.size()>0){
            for (int i = 0; i <topicsList.size() ; i++) {
                SubmitMeetingIssues issues =new SubmitMeetingIssues(topicsList.get(i).getTips());
                issuesList.add(issues);
            }
            submitMeeting.setIssues(issuesList);
        }
        submitMeeting.setTheme(subject);
        // Host ids are written only when the host row no longer shows its placeholder and a host
        // object exists.
        if(!chooseMettingHost.getRightValue().equals("选择会议主持")){
            if(personHost != null){
                String realname = personHost.getRealname();
                //主持人信息
                submitMeeting.setHostpostid(personHost.getPid());
                submitMeeting.setHostuserid(personHost.getUserid());
                String pname = personHost.getRealname();

            }
        }
        // Joins the parts as "yyyy-MM-dd HH:mm", the same pattern the two parse calls below use.
        String startTime = startYear+"-"+startMonth+"-"+startDay+" "+startHour+":"+startMin;
        String endTime = endYear+"-"+endMonth+"-"+endDay+" "+endHour+":"+endMin;

        Date date = DateUtils.parseDate(startTime);
        Date timeStart = DateUtils.parseDate(startTime,"yyyy-MM-dd HH:mm");
        Date timeEnd = DateUtils.parseDate(endTime,"yyyy-MM-dd HH:mm");
        long day = DateUtils.calculateDifference(timeStart, timeEnd, 3);// 计算时间差，得到相差几天
        long min = DateUtils.calculateDifference(timeStart, timeEnd, 1);// 计算时间差，得到相差几分钟
        long hour = DateUtils.calculateDifference(timeStart, timeEnd, 2);// 计算时间差，得到相差几小时
        String time  = "";
        // The text lists the non-zero units. Trace: day 0, hour 2, min 30 takes the fourth branch
        // and gives "共2小时30分钟". Any case with a non-zero day where not all three are non-zero
        // shows days only. If all three are 0, no branch matches and time stays "".
        if (day !=0 && min!=0 && hour !=0 ){
            time =  "共"+day+"天"+hour+"小时"+min+"分钟";
        }else if (day !=0 && hour ==0 && min== 0) {
            time = "共"+day+"天";
        }
        else  if(day !=0 && hour == 0 && min!=0){
            time = "共"+day+"天";
        }else  if(day ==0 &&  min !=0 && hour!=0) {
            time = "共"+hour+"小时"+min+"分钟";
        }else  if(day ==0 &&  hour== 0 && min!=0) {
            time = "共"+min+"分钟";
        }else  if(day==0 && hour !=0 && min ==0) {
            time = "共"+hour+"小时";
        }
        else if (day !=0&&min==0&& hour!=0) {
            time= "共" + day+ "天" ;
        }
        submitMeeting.setStarttime(startTime);
        submitMeeting.setEndtime(endTime);
        submitMeeting.setLocation(location);
        // Sender and post come from the initiator, read without a null check.
        submitMeeting.setSender(person.getSid());
        submitMeeting.setPostid(person.getPid());
        String recordName = "";
        String recordJob ="";
         // The recorder is the initiator when the row text equals the initiator label, "name(job)"
         // or the bare name when job is empty. Otherwise personRecord's ids are used, and its name
         // and job replace the ones shown in the popup.
         if(person !=null){
             recordName = person.getSname();
             recordJob  = person.getS();
             String prName =TextUtils.isEmpty(recordJob)?recordName:(recordName+"("+recordJob+")");
             if(mettingRecord.getRightValue().equals(prName)){
                 submitMeeting.setRecordpost(person.getPid());
                 submitMeeting.setRecorduser(person.getSid());
             }else {
                 if(personRecord!= null){
                     submitMeeting.setRecordpost(personRecord.getPid());
                     submitMeeting.setRecorduser(personRecord.getUserid());
                     recordName = personRecord.getRealname();
                     recordJob = personRecord.getPname();
                 }
             }
        }
        List<SubmitMeetingUser>  meetingUsers= new ArrayList<>();
        // Each participant is sent as a user id plus post id; users are set only when the list is
        // non-empty.
        if(choosePersons!=null & choosePersons.size()>0){
            for (int i = 0; i <choosePersons.size() ; i++) {
                PromoterDataItem promoterData = choosePersons.get(i);
                SubmitMeetingUser meetingUser = new SubmitMeetingUser();
                meetingUser.setMuserid(promoterData.getUserid());
                meetingUser.setMpostid(promoterData.getPid());
                meetingUsers.add(meetingUser);
            }
            submitMeeting.setUsers(meetingUsers);
        }
        String sendName = person.getSname();
        //再检查一下窗口
        final CheckMeetingWindow checkDialog;
        // Confirm posts the data; Cancle only hides the progress dialog, and the form keeps
        // everything entered.
        checkDialog = new CheckMeetingWindow(this, new CheckMeetingWindow.CheckMeeting() {
            @Override
            public void Confirm(Object obj) {
                confirmSubmit();
            }
            @Override
            public void Cancle() {
                dissMissDialog();
            }
        });
        // The popup gets the assembled object plus the duration text, names and lists it shows to
        // the user for a last check.
        checkDialog.showPopupWindow(btnSubmit,submitMeeting,time,person,choosePersons,personHost,recordName,recordJob,topicsList,attentionItem);

    }

    /**
     * Another confirmation built on TextDialog: the right button posts and then dismisses, the
     * left one only dismisses.
     */
    private void checkDialog(){
        final TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.titleContentDialog(subject, "再检查下", "确认发布", "会议时间\n会议地点\n", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confirmSubmit();
                confeirDeleteDialog.dismiss();
            }
        });
        confeirDeleteDialog.show();
    }

    /**
     * Shows progress, serializes submitMeeting with gson and posts it. The progress dismiss goes
     * through runOnUiThread so it runs on the main thread whatever thread the callback arrives on.
     */
    private void confirmSubmit(){
        showDialog();
        YLWLog.e("返回参数："+gson.toJson(submitMeeting));
        ToolsUtil.postToJson(this, "https://school.example:32070/schoolteach/meeting/sponsorMeeting", gson.toJson(submitMeeting), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String successJson) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // After a successful send the screen closes.
                finish();
            }

            // On failure the error is shown and the activity stays open with its data, so the user
            // can submit again.
            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void Goback() {
        finish();
    }

    /**
     * The hint is the given text; in edit mode the field is filled with meetingTips. The dialog is
     * shown first and then anchored at the bottom with a custom animation.
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(100);
        dialog.show();
        dialog.setEditTextHint(value);
        if(isEdit){
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); // 设置dialog宽度为屏幕宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * In edit mode the topic at editPosition gets the new text and isEdit is cleared; otherwise
     * the text is added as a new topic. If the list is empty while editing, nothing changes and
     * isEdit stays true.
     */
    @Override
    public void onSendMsgClick(String msg) {
        if(isEdit){
            if(!isListNull(topicsList)){
                MeetingTipBean meetingTipBean = topicsList.get(editPosition);
               meetingTipBean.setTips(msg);
                adapter.notifyDataSetChanged();
                isEdit=false;
            }
        }else {
            topicsList.add(new MeetingTipBean(msg));
        }
        adapter.setData(topicsList);
        meetingSubject =msg;

    }

    /**
     * Clears edit mode when the dialog closes, so the next add does not overwrite a topic.
     */
    @Override
    public void onDismissClick() {
        isEdit=false ;
    }

    /**
     * Posts an empty map. On a logged-in reply it turns the data into a Person list and shows the
     * first entry as "name(job)" in the recorder row; it does not set the person field. Each of
     * the three outcomes hides the progress dialog.
     */
    private void getSendMeId(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String successJson) {
               dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(successJson);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if(persons!=null && persons.size()!=0){
                    Person selSendPerson = persons.get(0);
                    mettingRecord.setValue(selSendPerson.getSname()+"("+selSendPerson.getS()+")");
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
            }
        });
    }

    /**
     * Branches on result code. 107 comes from SelectPromoterActivity, with returnType 2 for host,
     * 3 for recorder and anything else for participants. 150 and 160 return one host or recorder,
     * 122 returns the initiator, and 333 returns a replacement participant list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择参会人员
        if(resultCode==107){
            int returnType = data.getIntExtra("returnType",0);
            if(returnType== 2){
                //会议主持人
                ArrayList<PromoterDataItem> hostPeople = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if(!isListNull(hostPeople)){
                    // Only the first person is kept, matching the limitNum of 1 sent when the
                    // picker opened.
                    personHost = hostPeople.get(0);
                    String hostName = personHost.getRealname();
                    String hostJob =  personHost.getPname();
                    chooseMettingHost.setValue(TextUtils.isEmpty(hostJob)? hostName: hostName+"("+hostJob+")");
                }
            }else if(returnType== 3){
                //会议记录人
                ArrayList<PromoterDataItem> recordPeople = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if(!isListNull(recordPeople)){
                    personRecord = recordPeople.get(0);
                    String recordName = personRecord.getRealname();
                    String recordJob =  personRecord.getPname();
                    mettingRecord.setValue(TextUtils.isEmpty(recordJob)? recordName: recordName+"("+recordJob+")");
                }

            }
            else {
                //选择参会人
                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
                if(!isListNull(choosePersons)){
                    chooseParticipants.setValue(choosePersons.get(0).getRealname()+"等"+choosePersons.size()+"人");
                }else {
                    chooseParticipants.setValue("选择参会人员");
                }
            }
        }else if(resultCode == 150){ //返回主持人
              personHost = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");
              String hostName =  personHost.getRealname();
              String hostJob = personHost.getPname();
             chooseMettingHost.setValue(TextUtils.isEmpty(hostJob)?hostName: hostName+"("+hostJob+")");
        }
        else if(resultCode == 160){ //返回记录人
              personRecord = (PromoterDataItem) data.getSerializableExtra("selectRecordPerson");
              String recordName =  personRecord.getRealname();
              String recordJob = personRecord.getPname();
              mettingRecord.setValue(TextUtils.isEmpty(recordJob)?recordName: recordName+"("+recordJob+")");
        }else if(resultCode == 122){
              // A new initiator also resets the recorder row to the initiator's label, replacing
              // any recorder picked before.
              person = (Person) data.getSerializableExtra("selLeader");
              String jobName = person.getS();
              String p =  person.getSname();
              choosePromoter.setValue(TextUtils.isEmpty(jobName)?p: p+"("+jobName+")");
              mettingRecord.setValue(TextUtils.isEmpty(jobName)?p: p+"("+jobName+")");
        }else if(resultCode == 333){
            ArrayList<PromoterDataItem> returnData = (ArrayList<PromoterDataItem>) data.getSerializableExtra("returnPerson");
            // An empty list leaves the current participants untouched.
            if(!isListNull(returnData)){
                choosePersons = returnData;
                chooseParticipants.setValue(choosePersons.get(0).getRealname()+"等"+choosePersons.size()+"人");
            }
         }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 这个是最末尾子层的所有人选择的情况
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        List<PromoterDataItem> objers = event.getDataList();
        int type = event.getType();
        YLWLog.e(type+"返回类型");
        if (dataItem != null) {
            switch (type) {
                case 1:
                    String realname = dataItem.getRealname();
                    Log.e("TAG",realname);
                    if (!isListNull(choosePersons)) {
                        selectPromoterData.add(dataItem);
                        choosePersons.add(dataItem);
                        chooseParticipants.setValue(choosePersons.get(0).getRealname()+"等"+choosePersons.size()+"人");
                    } else {
                        // With no earlier participants the label shows just this person's name
                        // instead of the count form.
                        chooseParticipants.setValue(dataItem.getRealname());
                        choosePersons.add(dataItem);
                    }
                    break;
                case 2:
                    String hostName = dataItem.getRealname();
                    personHost = dataItem;
                    String hostJob = dataItem.getPname();
                    chooseMettingHost.setValue(TextUtils.isEmpty(hostJob)? hostName: hostName+"("+hostJob+")");
                    break;
                case 3:
                    String recordName = dataItem.getRealname();
                    personRecord = dataItem;
                    String recordJob =  dataItem.getPname();
                    mettingRecord.setValue(TextUtils.isEmpty(recordJob)? recordName: recordName+"("+recordJob+")");
                    break;
            }
		}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople event) {
        if (event.isAdd()) {
            List<PromoterDataItem> dataList = event.getDataList();
            if (!isListNull(dataList)) {
                List<String> temp = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    String userid = selectPromoterData.get(i).getUserid();
                    temp.add(userid);
                }
                for (int i = 0; i < dataList.size(); i++) {
                    PromoterDataItem item = dataList.get(i);
                    if (!temp.contains(item.getUserid())) {
                        selectPromoterData.add(item);
                    }
                }
            }
        } else {
            PromoterDataItem promoterDataItem = event.getPromoterDataItem();
            choosePersons.remove(promoterDataItem);
            if(!isListNull(choosePersons)){
                chooseParticipants.setValue(choosePersons.get(0).getRealname()+"等"+choosePersons.size()+"人");
            }else {
                chooseParticipants.setValue("选择参会人员");
            }
        }
    }
}

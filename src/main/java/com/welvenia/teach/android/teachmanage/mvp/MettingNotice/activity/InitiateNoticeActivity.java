/*
 * Drives a form for composing a meeting notice and, when pageType is 2 or 3, for rescheduling a
 * meeting loaded from the presenter, with its identity fields locked. Values arrive from three
 * routes: the presenter's view callbacks, child selection activities that answer through
 * onActivityResult result codes, and EventBus events. They collect in shared fields: the promoter,
 * host, recorder and participants, the agenda list, the start and end strings, and submitMeeting.
 * submit checks the form by reading the placeholder text still on each label, builds a fresh
 * SubmitMeetingData and opens CheckMeetingWindow as a preview; the preview's Confirm hands the
 * data to the presenter. On pause the typed values are saved as a draft, and initView restores
 * that draft on pages that do not reschedule.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.meetingCache.SendMeetingCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.CheckMeetingWindow;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IInitiateMeetingContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingTipBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.PersonBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingUser;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.InitiateMeetingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectLeaderAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.NoticeAreasBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * Serves as the contract's View, receiving presenter answers through setUserInfo, setMeetingInfo,
 * setTime, setFormatTime and submitCallBack. It is also the chat input dialog's send listener, and
 * that dialog is how agenda issues are added or edited.
 */
public class InitiateNoticeActivity extends BaseActivity<IInitiateMeetingContract.Preseneter> implements IInitiateMeetingContract.View, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.choose_promoter)
    KeyValueView choosePromoter;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.choose_start_time)
    KeyValueView chooseStartTime;
    @BindView(R.id.choose_ending_time)
    KeyValueView chooseEndingTime;
    @BindView(R.id.choose_participants)
    KeyValueView chooseParticipants;
    @BindView(R.id.listView)
    ScrolListView listView;
    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;
    @BindView(R.id.choose_metting_host)
    KeyValueView chooseMettingHost;
    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;
    @BindView(R.id.kv_delay_meeting)
    KeyValueView kvDelayMeeting;
    @BindView(R.id.et_input_subject)
    EditText etInputSubject;
    /**
     * Tells the wheel window's Confirm which group of time fields to fill: true writes the start
     * fields, false writes the end fields.
     */
    private boolean isSelectStart = false;
    /**
     * Year, month, day, hour and minute kept as the separate strings the wheel window returns, so
     * the display form and the submit form can both be built from them.
     */
    private String startYear = "", startMonth = "", startDay = "", startHour = "", startMin = "";
    private String endYear = "", endMonth = "", endDay = "", endHour = "", endMin = "";
    private ComonChatInputDialog dialog;
    /**
     * The chosen participants. They are sent to the participant picker so it opens with the
     * current selection, replaced when a result comes back, and turned into users on submit for
     * pageType 1.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private Person person;
    private PersonBean senderInfo;
    List<MeetingTipBean> topicsList =new ArrayList<>();
    /**
     * Participants gathered from events; onEventAddPeople merges into it only user ids that are
     * not already present.
     */
    List<PromoterDataItem> selectPromoterData =new ArrayList<>();
    /**
     * Group selection state that goes to the participant picker and comes back from it as a pair
     * with choosePersons.
     */
    private HashMap<String,Integer> chooseGroup =new HashMap<>();
    private int meetingState;
    /**
     * Host and recorder picked in this session. They are set by result code 107 with returnType 2
     * or 3, by result codes 150 and 160, or by events of type 2 and 3.
     */
    private PromoterDataItem personHost,personRecord;
    /**
     * Text of the agenda issue being edited; showInputDialog preloads it into the dialog only
     * while isEdit is true.
     */
    private String meetingTips="";
    private MeetingMinutesAdp adapter;
    private String startTime = "";
    private String endTime = "";
    private String showStartTime ="";
    private String showEndTime ="";
    /**
     * Id of the meeting being rescheduled, read from the bundle and sent as meetingid on page
     * types 2 and 3.
     */
    private String meetingId ="";
    /**
     * isEdit and editPosition are set by a list row click. They make onSendMsgClick replace the
     * issue at editPosition instead of appending; onDismissClick clears isEdit.
     */
    private boolean isEdit ;
    private int editPosition ;
    /**
     * The agenda list that the adapter, the draft cache, the submit bean and the check window all
     * share.
     */
    List<SubmitMeetingIssues> issuesList =new ArrayList<>();
    /**
     * Preview data for the check window. It collects the picked times and precautions,
     * setMeetingInfo replaces it with the loaded meeting, and on pageType 2 its users supply the
     * participants.
     */
    SubmitMeetingData submitMeeting =new SubmitMeetingData();

    /**
     * Host and recorder of the loaded meeting; submit uses their ids on every page type except 1.
     */
    private PersonBean hostuserInfo;
    private PersonBean recorduserInfo;

    /**
     * Names and posts of the loaded meeting's participants, filled in submit for pageType 2 and
     * passed to the check window for display.
     */
    List<StaffBean> staffList = new ArrayList<>();
    @BindView(R.id.et_input_delay_reason)
    ScrollEditText etInputDelayReason;
    @BindView(R.id.tv_check_in_code)
    TextView tvCheckInCode;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.et_write_attention_item)
    EditText etWriteAttentionItem;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.tv_delay_desc)
    TextView tvDelayDesc;
    /**
     * Local check-in code switch, toggled by the checkbox click; qType mirrors it as 1 for on and
     * 0 for off and is sent as qtype when the preview is confirmed.
     */
    private boolean isOpenMeetingCode;
    /**
     * Formatted time range that the presenter hands back through setFormatTime after submit calls
     * mPresenter.formatTime; it is passed to the check window.
     */
    private String formatTime;
    private int qType;
    /**
     * Page mode from the bundle, 0 if absent. 1 is a new notice with a history button, 2 and 3
     * reschedule a loaded meeting, and 3 submits through submitParentMeeting and shows
     * participants as plain userinfo text.
     */
    private int pageType;
    private String subject;
    WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    String meetingSubject;
    private int type =1;
    /**
     * Key under which the draft is saved, read back and deleted through CacheUtils.
     */
    public static final String CACHE_TAG = "InitiateNoticeActivity";

    @Override
    protected int getLayoutId() {
          return R.layout.teach_aty_initiate_notice;
    }

    @Override
    protected IInitiateMeetingContract.Preseneter setPresenter() {
        return new InitiateMeetingPresenter();
    }

    /**
     * initView expects a Bundle under the "bundle" extra; pageType defaults to 0 and meetingId to
     * an empty string. The adapter is built before echoCache because the restore fills it with
     * cached issues.
     */
    @Override
    public void initView() {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            pageType = bundle.getInt("pageType",0);
        meetingId =bundle.getString("meetingId","");
            // Resizing the window for the soft keyboard keeps the lower input fields reachable
            // while typing.
            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            initTitle();
            initDialog();
            initAdapter();
            initLimitCout();
            kvDelayMeeting.setKey("改期原因");
            //获取当前发起人信息
            mPresenter.getCurrentDepart();

            // Reschedule pages load the saved meeting and lock its fields; every other page
            // restores the draft instead, so a draft never mixes with a loaded meeting.
            if (pageType ==2 || pageType ==3 ){
                tvDelayDesc.setVisibility(View.VISIBLE);
                mPresenter.getMeetingInfo(meetingId,pageType);
                initViewUnclick();
            }else {
                echoCache();
            }
    }

    /**
     * Only subject, promoter, participants, host and recorder are locked; times, location, agenda,
     * precautions and the delay reason stay editable. The subject box stops taking touch focus, so
     * it cannot be typed into.
     */
    private void initViewUnclick() {
        //调整会议不可更改  回显
        etInputSubject.setFocusableInTouchMode(false);
        choosePromoter.setEnabled(false);
        chooseParticipants.setEnabled(false);
        chooseMettingHost.setEnabled(false);
        mettingRecord.setEnabled(false);
    }

    /**
     * A row click copies that row's issue into meetingTips and records its position, then opens
     * the input dialog in edit mode with an empty hint. onSendMsgClick later writes the edited
     * text back into that row.
     */
    private void initAdapter() {
        adapter =new MeetingMinutesAdp(this);
        adapter.setJumpType(1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The cast requires every adapter item to be a SubmitMeetingIssues, which holds
                // because the adapter is only given issue lists.
                SubmitMeetingIssues directions = (SubmitMeetingIssues) listView.getItemAtPosition(position);
                meetingTips = directions.getIssue();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });
    }

    /**
     * Registers this activity for the dialog's send and dismiss callbacks, then builds the wheel
     * time window once so later picks reuse it.
     */
    private void initDialog() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        initTimeWindow();
    }


    /**
     * Caps the subject at 50 characters, precautions at 1000, location at 200 and the delay reason
     * at 500, each through a MaxLengthWatcher.
     */
    private void initLimitCout() {
        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject,this));
        etWriteAttentionItem.addTextChangedListener(new MaxLengthWatcher(1000, etWriteAttentionItem,this));
        etLocation.addTextChangedListener(new MaxLengthWatcher(200, etLocation,this));
        etInputDelayReason.addTextChangedListener(new MaxLengthWatcher(500, etInputDelayReason,this));
        etInputDelayReason.setHint("请输入会议改期原因");
    }

    /**
     * The title depends on pageType, and only pageType 1 gets the right-hand history icon, which
     * opens MettingHistoryActivity. The back button just finishes, and onPause then saves or
     * deletes the draft.
     */
    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle((pageType ==2 || pageType ==3 )? "会议改期调整" : "会议通知");
        if (pageType ==1) {
            model.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
            model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    NewIntentUtil.noParamtoNewActivity(InitiateNoticeActivity.this, MettingHistoryActivity.class);
                }
            });
        }
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    /**
     * Restores only non-empty cached values, so blank entries leave the defaults in place. People
     * are not part of the draft and must be picked again. The display time strings go to the
     * labels and the submit time strings go to both the fields and submitMeeting, so the check
     * window preview sees them too.
     */
    private void echoCache() {
        SendMeetingCacheBean cache = getCache();
        YLWLog.d("缓存回显:"+cache);
        // getCache returns null when nothing has been saved under CACHE_TAG, which leaves the form
        // at its defaults.
        if (cache ==null) return;
        etInputSubject.setText(cache.theme);
        String cacheShowStartTime =cache.getShowStartTime();
        String cacheShowEndTime =cache.getShowEndTime();

        if (!TextUtils.isEmpty(cacheShowStartTime)){
            showStartTime =cacheShowStartTime;
            chooseStartTime.setValue(cacheShowStartTime);
        }
        if (!TextUtils.isEmpty(cacheShowEndTime)){
            showEndTime =cacheShowEndTime;
            chooseEndingTime.setValue(cacheShowEndTime);
        }
        YLWLog.d("ShowStartTime:"+cacheShowStartTime+",showEndTime:"+cacheShowEndTime);
        String cacheStartTime =cache.getStarttime();
        String cacheEndTime = cache.getEndtime();
        if (!TextUtils.isEmpty(cacheStartTime)){
            startTime = cacheStartTime;
            submitMeeting.setStarttime(startTime);
        }
        if (!TextUtils.isEmpty(cacheEndTime)){
            endTime= cacheEndTime;
            submitMeeting.setEndtime(endTime);
        }

        if (!TextUtils.isEmpty(cache.location))
            etLocation.setText(cache.location);

        List<SubmitMeetingIssues> cacheIssues = cache.getIssues();
        //缓存回显
        if (StringUtils.isNotNull(cacheIssues)){
            YLWLog.d("size:"+cacheIssues.size());
            for (int i = 0; i < cacheIssues.size(); i++) {
                SubmitMeetingIssues issues = cacheIssues.get(i);
                String issue = issues.getIssue();
                // Each cached issue is rebuilt from its text alone, so only the issue string is
                // carried into issuesList.
                SubmitMeetingIssues issuesCacheBean =new SubmitMeetingIssues(issue);
                issuesList.add(issuesCacheBean);
            }
            adapter.setData(issuesList);
        }
        String cachePrecautions = cache.getPrecautions();
        if (!TextUtils.isEmpty(cachePrecautions))
            etWriteAttentionItem.setText(cachePrecautions);
    }


    /**
     * Confirm receives a String array: element 0 is the date, split on "-" into year, month and
     * day, and elements 1 and 2 are hour and minute. For parts Y, M, D, H and m the label shows
     * "Y年M月D日H时m分" and the submit string is "Y-M-D H:m".
     */
    private void initTimeWindow() {
        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                String[] time = (String[]) data;
                String[] Date = time[0].split("-");
                if (isSelectStart) {
                    startYear = Date[0];
                    startMonth = Date[1];
                    startDay = Date[2];
                    startHour = time[1];
                    startMin = time[2];
                    showStartTime = ( startYear + "年" + startMonth + "月" + startDay + "日" +  startHour + "时" + startMin + "分" );
                    chooseStartTime.setValue(showStartTime);
                    startTime = startYear + "-" + startMonth + "-" + startDay + " " +  startHour + ":" + startMin ;
                    submitMeeting.setStarttime(startTime);
                } else {
                    endYear = Date[0];
                    endMonth = Date[1];
                    endDay = Date[2];
                    endHour = time[1];
                    endMin = time[2];
                    showEndTime=(endYear+"年"+ endMonth +"月"+ endDay +"日" + endHour +"时" + endMin + "分");
                    chooseEndingTime.setValue(showEndTime);
                    endTime=endYear+"-"+ endMonth +"-"+ endDay + " " + endHour +":" + endMin ;
                    submitMeeting.setEndtime(endTime);
                }
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * A fresh Bundle is built for each click. Every picker is opened with request code 1, so
     * onActivityResult tells the answers apart only by result code and returnType.
     */
    @OnClick({R.id.choose_promoter,R.id.choose_start_time, R.id.choose_ending_time, R.id.choose_participants, R.id.choose_metting_host, R.id.metting_record, R.id.add_metting_subject, R.id.btn_submit,R.id.cb_check,R.id.tv_check_in_code})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_promoter:
                //选择发起人
                bundle.putInt("type",101);
                NewIntentUtil.haveResultNewActivity(this, SelectLeaderAty.class,1,bundle);
                break;
            case R.id.choose_start_time:
                //startTime
                TimePickerView choseTime1 = mPresenter.getSelectTime(true);
                if (choseTime1 != null){
                    choseTime1.show();
                }
                break;
            case R.id.choose_ending_time:
                //endTime
                TimePickerView choseTime2 = mPresenter.getSelectTime(false);
                if (choseTime2 != null){
                    choseTime2.show();
                }
                break;
            case R.id.choose_participants:
                //选择参会人员
                bundle.putInt("type",1);
                bundle.putSerializable("choosePersons",choosePersons);
                bundle.putSerializable("chooseGroup",chooseGroup);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class,1,bundle);
                break;
            case R.id.choose_metting_host:
                //选择会议主持
                bundle.putInt("type",2);
                bundle.putInt("limitNum",1);
                if (personHost !=null){
                    bundle.putSerializable("person",personHost);
                }
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class,1,bundle);
                break;
            case R.id.metting_record:
                //选择记录人员
                bundle.putInt("type",3);
                bundle.putInt("limitNum",1);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class,1,bundle);
                break;

            case R.id.add_metting_subject:
                // isEdit is false here unless a row click left it set, so the dialog's text is
                // appended as a new issue.
                showInputDialog("请输入会议议题");
                break;
            case R.id.btn_submit:
                submit();
                break;

            case R.id.cb_check:
                // The field is flipped first and the checkbox is then forced to match it, so the
                // box and isOpenMeetingCode always agree after a click.
                isOpenMeetingCode =!isOpenMeetingCode;
                cbCheck.setChecked(isOpenMeetingCode);
                qType = isOpenMeetingCode ? 1:0;
                break;
            case R.id.tv_check_in_code:
                String content ="开启后，可操作生成会议签到码\n参会人员可扫码，记录签到情况";
                showExplainDialog("会议签到码",content,"我知道了");
                break;
        }
    }

    /**
     * Shows a single-button dialog with centred text that closes itself when the button is
     * pressed.
     */
    private void showExplainDialog(String title, String content,String confirmBtnText) {
        new MessageDialog.Builder((FragmentActivity) getActivity())
                .setAutoDismiss(true)
                .setConfirm(confirmBtnText)
                .setTitle(title)
                .setMessage(content)
                .setSingle(true)
                .setTextGavity(Gravity.CENTER)
                .show();
    }

    /**
     * 提交
     */
    private void submit() {
         // A new bean on each attempt keeps values from an earlier attempt out of it;
         // submitMeeting is kept separately as the preview source.
         SubmitMeetingData submitBean =new SubmitMeetingData();
         subject = etInputSubject.getText().toString().trim();

        YLWLog.d("subject"+subject);
        if (TextUtils.isEmpty(subject)) {
            MyApp.getInstance().ShowToast("请输入会议主题");
            return;
        }

        if (choosePromoter.getRightValue().equals("选择发起人")){
            ToastUtil.showLogToast(this,"选择发起人");
            return;
        }
        if (chooseStartTime.getRightValue().equals("选择开始时间")){
            ToastUtil.showLogToast(this,"选择开始时间");
            return;
        }
        if (chooseEndingTime.getRightValue().equals("选择结束时间")){
            ToastUtil.showLogToast(this,"选择结束时间");
            return;
        }
        String location = etLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            MyApp.getInstance().ShowToast("请输入会议地点");
            return;
        }
        if (chooseParticipants.getRightValue().equals("选择参会人员")){
            ToastUtil.showLogToast(this,"选择参会人员");
            return;
        }

        // An untouched recorder label falls back to the promoter's name; person is filled by
        // result code 122.
        if (mettingRecord.getRightValue().equals("选择记录人")){
            mettingRecord.setValue(person.getSname());
        }
        String precautions = etWriteAttentionItem.getText().toString().trim();
        if (!TextUtils.isEmpty(precautions)){
            submitBean.setPrecautions(precautions);
            submitMeeting.setPrecautions(precautions);
        }
        if (StringUtils.isNotNull(issuesList))
            submitBean.setIssues(issuesList);
        submitBean.setTheme(subject);

        // Host ids are only set when a host was actually picked, which needs both a changed label
        // and a non-null personHost.
        if (!chooseMettingHost.getRightValue().equals("选择会议主持") && personHost !=null){
            submitBean.setHostpostid(personHost.getPid());
            submitBean.setHostuserid(personHost.getUserid());
        }
        submitBean.setStarttime(startTime);
        submitBean.setEndtime(endTime);
        // Asks the presenter to format the range; the result reaches formatTime through
        // setFormatTime and is shown in the check window.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            mPresenter.formatTime(startTime,endTime);
        }
        submitBean.setLocation(location);
        String senderName ="";
        String senderPost ="";
        // On pageType 1 the sender comes from the chosen promoter, using sid as user id and pid as
        // post. On other pages it comes from the loaded senderInfo, and person is rebuilt from
        // senderInfo so the recorder comparison below and the check window have a sender.
        if ( pageType ==1){
            submitBean.setSender(person.getSid());
            submitBean.setPostid(person.getPid());
        }else {
            if (senderInfo != null) {
                //发起人
                submitBean.setSender(senderInfo.userid);
                submitBean.setPostid(senderInfo.pid);
                person =new Person();
                person.setS(senderInfo.pname);
                person.setSname(senderInfo.realname);
            }
            //会议主持人
            if (hostuserInfo != null){
                submitBean.setHostuserid(hostuserInfo.userid);
                submitBean.setHostpostid(hostuserInfo.pid);
            }
            //记录人
            if (recorduserInfo !=null){
                submitBean.setRecorduser(recorduserInfo.userid);
                submitBean.setRecordpost(recorduserInfo.pid);
            }
        }

        // Resolves the recorder. The hint is rebuilt in the label's own format, "name(post)" or
        // just the name when the post is empty, for example "Li" with no post. If the recorder
        // label differs from that hint, a separately picked personRecord supplies the ids, and its
        // name and post replace senderName and senderPost for the preview. If personRecord is
        // null, ids set earlier from recorduserInfo stay. If the label matches, the sender is also
        // the recorder.
        if (person !=null){
            senderName = person.getSname();
            senderPost = person.getS();
            String hint =senderName +"("+senderPost+")";
            if (TextUtils.isEmpty(senderPost)) hint =senderName;
            if (!mettingRecord.getRightValue().equals(hint)){
                //不是默认发起人
               if (personRecord !=null){
                   submitBean.setRecordpost(personRecord.getPid());
                   submitBean.setRecorduser(personRecord.getUserid());
                   senderName =personRecord.getRealname();
                   senderPost =personRecord.getPname();
               }
            }else if (pageType !=1 && senderInfo != null){
                   submitBean.setRecordpost(senderInfo.pid);
                   submitBean.setRecorduser(senderInfo.userid);
            }else {
                   submitBean.setRecordpost(person.getPid());
                   submitBean.setRecorduser(person.getSid());
            }
        }



        boolean isReturn =false;
        // On pageType 1 each chosen participant becomes a user carrying only user id and post id.
        if (pageType ==1 ){
            List<SubmitMeetingUser> list =new ArrayList<>();
            if (choosePersons !=null && choosePersons.size() >0){
                for (int i = 0; i < choosePersons.size(); i++) {
                    PromoterDataItem userData = choosePersons.get(i);
                    SubmitMeetingUser meetingUser =new SubmitMeetingUser();
                    meetingUser.setMuserid(userData.getUserid());
                    meetingUser.setMpostid(userData.getPid());
                    list.add(meetingUser);
                }
                submitBean.setUsers(list);
            }
        }else if (pageType ==2){
            List<SubmitMeetingUser> users = submitMeeting.users;
            List<SubmitMeetingUser> submitUserList =new ArrayList<>();
            if (StringUtils.isNotNull(users)){
                for (int i = 0; i < users.size(); i++) {
                    SubmitMeetingUser meetingUser = users.get(i);
                    StaffBean staffBean =new StaffBean();
                    staffBean.setRealname(meetingUser.getRealname());
                    staffBean.setPname(meetingUser.getPname());
                    staffList.add(staffBean);
                    SubmitMeetingUser muser =new SubmitMeetingUser();
                    muser.setMuserid(meetingUser.getMuserid());
                    muser.setMpostid(meetingUser.getMpostid());
                    submitUserList.add(muser);
                }
                submitBean.setUsers(submitUserList);
            }
        }

        // Reschedule pages require a reason. The reason and meetingId are still written into the
        // bean before returning when the reason is empty.
        if (pageType ==2 || pageType ==3 ){
            String toString = etInputDelayReason.getText().toString().trim();
            if (TextUtils.isEmpty(toString)) {
                MyApp.getInstance().ShowToast("请输入会议改期原因");
                isReturn  =true;
            }

            submitBean.setReason(toString);
            submitBean.setMeetingid(meetingId);
            if (isReturn) return;
       }

        YLWLog.d("params:"+new Gson().toJson(submitBean));
        YLWLog.d("return:"+isReturn);


        //检查弹窗
        boolean finalIsReturn = isReturn;
        // The preview's Confirm sets the check-in type and then calls submitMeeting for pageType 2
        // or submitParentMeeting for pageType 3; the outcome arrives in submitCallBack.
        CheckMeetingWindow checkMeetingWindow = new CheckMeetingWindow(getActivity(), new CheckMeetingWindow.CheckMeeting() {
            @Override
            public void Confirm(Object data) {
                //提交结果
                if (!finalIsReturn){
                    submitBean.setQtype(qType);
                    if (pageType ==2){
                        mPresenter.submitMeeting(submitBean);
                    }else if (pageType ==3){
                        mPresenter.submitParentMeeting(submitBean);
                    }
                }
            }

            @Override
            public void Cancle() {
            }
        });
        // On reschedule pages the window title is the delay reason, and the window type is 3 for
        // pageType 2, 4 for pageType 3 and 0 otherwise.
        String meetingTitle = "";
        if (pageType ==2 || pageType ==3  ) meetingTitle = submitBean.reason;
        int type =0;
        if (pageType ==2){
            type =3;
        }else if (pageType ==3){
            type =4;
        }
        // The preview shows submitMeeting, which holds the picked or loaded times, and not the
        // freshly built submitBean.
        checkMeetingWindow.showPopupWindow(btnSubmit,submitMeeting,formatTime,person,staffList,personHost, senderName,senderPost,issuesList,precautions,type,meetingTitle,"");
    }

    /**
     * Builds a two-button dialog titled with the subject; both buttons only dismiss it.
     */
    private void checkDialog() {
        TextDialog confeirDeleteDialog = new TextDialog(InitiateNoticeActivity.this);
        confeirDeleteDialog.titleContentDialog(subject,"再检查下", "确认发布", "会议时间\n会议地点\n", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }
            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
            }
            @Override
            public void buttonActionCallback() {
            }

        });
        confeirDeleteDialog.show();
    }


    private void Goback() {
        finish();
    }

    /**
     * Opens the input dialog capped at 200 characters, anchored to the bottom of the screen with
     * an animation and stretched to the full width of the default display.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        // Only edit mode preloads the existing issue text; otherwise the box starts empty under
        // the given hint.
        if (isEdit) dialog.setEditTextValue(meetingTips);
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画

         /*
         * 将对话框的宽度设置为屏幕宽度
         */
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * In edit mode the issue at editPosition is overwritten, provided the list is not empty, and
     * the flag is cleared; otherwise a new issue is appended. setData then refreshes the list, and
     * meetingSubject keeps the last text sent.
     */
    @Override
    public void onSendMsgClick(String msg) {
        if (isEdit){
            if (StringUtils.isNotNull(issuesList)) {
                issuesList.get(editPosition).setIssue(msg);
                adapter.notifyDataSetChanged();
                isEdit = false;
            }
        }else {
            issuesList.add(new SubmitMeetingIssues(msg));
        }
        SubmitMeetingIssues directions =new SubmitMeetingIssues(msg);
        adapter.setData(issuesList);
        meetingSubject =msg;
    }

    @Override
    public void onDismissClick() {
      isEdit =false;
    }

    /**
     * Dispatches on resultCode, not requestCode. Code 107 carries returnType: 2 is the host, 3 is
     * the recorder, anything else is participants. Codes 150 and 160 set host and recorder
     * directly, 122 sets the promoter, and 333 returns a participant list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 107){
            int returnType = data.getIntExtra("returnType",0);
            // Person labels are "realname(pname)", or just realname when pname is empty; for
            // example "Wang" with post "Teacher" becomes "Wang(Teacher)".
            if (returnType ==2){
                Serializable serializable = data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(serializable)) {
                        ArrayList<PromoterDataItem> list = (ArrayList<PromoterDataItem>) serializable;
                        personHost = list.get(0);
                        String realname = personHost.getRealname();
                        String pname = personHost.getPname();
                        String hint =realname +"("+pname+")";
                        if (TextUtils.isEmpty(pname)) hint =realname;
                        chooseMettingHost.setValue(hint);
                }
            }else if (returnType == 3){
                Serializable serializable = data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(serializable)) {
                     ArrayList<PromoterDataItem> list = (ArrayList<PromoterDataItem>) serializable;
                     personRecord = list.get(0);
                            String realname = personRecord.getRealname();
                            String pname = personRecord.getPname();
                            String hint =realname +"("+pname+")";
                            if (TextUtils.isEmpty(pname)) hint =realname;
                            mettingRecord.setValue(hint);
                }
            }else {
                // The participant label summarises the first name and the count; three people led
                // by Wang show "Wang等3人". An empty result shows a prompt label.
                choosePersons = (ArrayList<PromoterDataItem>)data.getSerializableExtra("choosePersons");
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
                if (StringUtils.isNotNull(choosePersons)){
                    chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size()+"人");
                }else {
                    chooseParticipants.setValue("请选择参会人");
                }
            }
        }else if (resultCode == 150){
            personHost = (PromoterDataItem)data.getSerializableExtra("selectHostPerson");
            String realname = personHost.getRealname();
            String pname = personHost.getPname();
            String hint =realname +"("+pname+")";
            if (TextUtils.isEmpty(pname)) hint =realname;
            chooseMettingHost.setValue(hint);
        }else if (resultCode ==160){
            personRecord =  (PromoterDataItem)data.getSerializableExtra("selectRecordPerson");
            String realname = personRecord.getRealname();
            String pname = personRecord.getPname();
            String hint =realname +"("+pname+")";
            if (TextUtils.isEmpty(pname)) hint =realname;
            mettingRecord.setValue(hint);
        }else if (resultCode ==122){
             person = (Person)data.getSerializableExtra("selLeader");
             String s = person.getS();
             String sname = person.getSname();
             String hint =sname +"("+s+")";
             if (TextUtils.isEmpty(s)) hint =sname;
             // The promoter is also written into the recorder label, which submit reads as
             // "recorder is the sender" until another recorder is picked.
             choosePromoter.setValue(hint);
             mettingRecord.setValue(hint);
        }else if (resultCode == 333){
            Serializable returnData = data.getSerializableExtra("returnPerson");
            if (StringUtils.isNotNull(returnData)) {
                choosePersons = (ArrayList<PromoterDataItem>) returnData;
                chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size()+"人");
            }
        }
    }


    /**
     * Handles single picks sent over EventBus on the main thread and ignores events without an
     * item. Type 1 adds one participant: with an empty list the label shows just that name,
     * otherwise it is also recorded in selectPromoterData and the label becomes the "first等N人"
     * summary. Types 2 and 3 set the host and the recorder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event){
        PromoterDataItem dataItem = event.getDataItem();
        event.getDataList();
        int type = event.getType();
        YLWLog.d(type+"返回类型");
        if (dataItem == null) return;
        switch (type){
            case 1:
                Log.e("TAG",dataItem.getRealname());
                //参会人员 //多选
                    if (StringUtils.isNotNull(choosePersons)){
                        selectPromoterData.add(dataItem);
                            choosePersons.add(dataItem);
                        chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                    }else {
                        chooseParticipants.setValue(dataItem.getRealname());
                        choosePersons.add(dataItem);
                    }
                break;

            case 2:
                //会议主持
                String realname1 = dataItem.getRealname();
                personHost =dataItem;
                String pname1 = dataItem.getPname();
                String hint =realname1 +"("+pname1+")";
                if (TextUtils.isEmpty(pname1)) hint =realname1;
                chooseMettingHost.setValue(hint);
                break;

            case 3:
             //记录人员
                String realname2 = dataItem.getRealname();
                personRecord =dataItem;
                String pname2 = dataItem.getPname();
                String hint2 =realname2 +"("+pname2+")";
                if (TextUtils.isEmpty(pname2)) hint2 =realname2;
                mettingRecord.setValue(hint2);
                break;
        }
    }


    //接收添加/移除人员通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople event) {
        boolean add = event.isAdd();
        if (add) {
            List<PromoterDataItem> rBackList = event.getDataList();
            if (StringUtils.isNotNull(rBackList)) {
                List<String> selectIdList = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    selectIdList.add(selectPromoterData.get(i).getUserid());
                }
                for (int i = 0; i < rBackList.size(); i++) {
                    PromoterDataItem promoterDataItem = rBackList.get(i);
                    String userid = promoterDataItem.getUserid();
                    if (!selectIdList.contains(userid)){
                        selectPromoterData.add(promoterDataItem);
                    }
                }
            }
        } else {
            PromoterDataItem promoterDataItem = event.getPromoterDataItem();
            choosePersons.remove(promoterDataItem);
            if (StringUtils.isNotNull(choosePersons)){
                chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
            }else {
                chooseParticipants.setValue("选择参会人员");
            }
        }
    }

    /**
     * The draft holds the subject, both forms of each time, location, precautions and the agenda;
     * the promoter, participants, host and recorder are not stored.
     */
    public void saveCachData() {
        SendMeetingCacheBean cacheBean =new SendMeetingCacheBean();
        cacheBean.setTheme(etInputSubject.getText().toString().trim());
        cacheBean.setStarttime(startTime);
        cacheBean.setEndtime(endTime);
        cacheBean.setShowStartTime(showStartTime);
        cacheBean.setShowEndTime(showEndTime);
        cacheBean.setLocation(etLocation.getText().toString().trim());
        PromoterDataItem personHost1 = this.personHost;
        cacheBean.setPrecautions(etWriteAttentionItem.getText().toString().trim());
        if (StringUtils.isNotNull(issuesList))
            cacheBean.setIssues(issuesList);
        CacheUtils.saveCache(this,CACHE_TAG,cacheBean);
    }

    /**
     * Returns null when no draft is stored, which echoCache checks for.
     */
    private SendMeetingCacheBean getCache(){
        return  CacheUtils.getCacheEntityBean(this,CACHE_TAG,SendMeetingCacheBean.class);
    }

    private void deleteCache(){
        CacheUtils.deleteCache(this,CACHE_TAG);
    }

    /**
     * Set by submitCallBack before finish so the pause that follows can tell a completed submit
     * from leaving the screen.
     */
    boolean isSubmitSuccess ;
    @Override
    protected void onPause() {
        super.onPause();
        // The draft is written on every pause unless isSubmitSuccess is set. Only then is the
        // cache entry removed (not after a reschedule, page types 2 and 3, which never read the
        // draft), so leaving the screen any other way keeps the typed values for the next visit.
        if (!isSubmitSuccess){
            saveCachData();
        }else if (pageType !=2 && pageType !=3){
            deleteCache();}
    }

    //当前登录者信息
    @Override
    public void setUserInfo(List<PersonIdentity> userInfo) {
       if (StringUtils.isNotNull(userInfo)) {
           PersonIdentity personIdentity = userInfo.get(0);
           String name = personIdentity.getSname() + "(" + personIdentity.getPname() + ")";
           mettingRecord.setValue(name);
       }
    }

    //编辑会议格式化时间
    @Override
    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    /**
     * On success the flag is set before finish, so onPause removes the draft on pages that do not
     * reschedule; on failure the server message is shown and the form stays as it is.
     */
    @Override
    public void submitCallBack(boolean isSuccess,String msg) {
        if (isSuccess){
            MyApp.getInstance().ShowToast("提交成功");
            isSubmitSuccess = true;
            finish();
        }else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    /**
     * 会议改期需要回显的数据
     * @param meetingData
     */
    @Override
    public void setMeetingInfo(SubmitMeetingData meetingData) {
       if (meetingData != null){
           submitMeeting = meetingData;
           String theme = meetingData.theme;
           etInputSubject.setText(theme);    //主题
           senderInfo = meetingData.senderInfo;
           String buildTextbrackets = buildTextbrackets(senderInfo.realname, senderInfo.pname);
           choosePromoter.setValue(buildTextbrackets);//发起人

           startTime = meetingData.starttime;
           chooseStartTime.setValue(meetingData.starttime);//开始时间
           endTime =meetingData.endtime;
           chooseEndingTime.setValue(meetingData.endtime);//结束时间

           String location = meetingData.location;
           etLocation.setText(location);//会议地点

           if (pageType == 2){
               List<SubmitMeetingUser> users = meetingData.users;
               if (StringUtils.isNotNull(users)){
                   SubmitMeetingUser meetingUser = users.get(0);
                   if (users.size() ==1){
                       String userInfo = buildTextbrackets(meetingUser.realname, meetingUser.pname);
                       chooseParticipants.setValue(userInfo);
                   }else {
                       String userInfo = buildTextbrackets(meetingUser.realname, meetingUser.pname,users.size());
                       chooseParticipants.setValue(userInfo);
                   }
               }
           }else if (pageType == 3){
               String userinfo = meetingData.userinfo;
               chooseParticipants.setValue(TextUtils.isEmpty(userinfo) ? "": userinfo);
           }
           //会议主持人
            hostuserInfo = meetingData.hostuserInfo;
            if (hostuserInfo != null) {
                String s = buildTextbrackets(hostuserInfo.realname, hostuserInfo.pname);
                chooseMettingHost.setValue(s);
            }

            //记录人
            recorduserInfo = meetingData.recorduserInfo;
            if (recorduserInfo != null) {
                String recorderName = buildTextbrackets(recorduserInfo.realname, recorduserInfo.pname);
                mettingRecord.setValue(recorderName);
            }

           List<SubmitMeetingIssues> issues = meetingData.issues;
            // Loaded issues are appended to issuesList, which keeps edits and submit on the shared
            // list; the adapter is handed the loaded list itself.
            issuesList.addAll(issues);
            adapter.setData(issues);

            //注意事项
           String precautions = meetingData.precautions;
           etWriteAttentionItem.setText(precautions);

           //签到码
           int qtype = meetingData.qtype;
           // Carries the meeting's check-in type into qType so an untouched checkbox keeps it on
           // resubmit.
           this.qType = meetingData.qtype;
           cbCheck.setChecked(qtype == 1 ? true :false);
       }
    }

    @Override
    public void setTime(String TimeHint,boolean isStart) {
        if (isStart){
            startTime =TimeHint;
            submitMeeting.setStarttime(startTime);
            chooseStartTime.setValue(TimeHint);
      }else {
            endTime =TimeHint;
            submitMeeting.setEndtime(endTime);
            chooseEndingTime.setValue(TimeHint);
      }
    }

    @Override
    public void callbackTime(Date date) {

    }

    @Override
    public void onCallbackPic(Code code) {

    }



    @Override
    public void setReportObject(WorkLeader workLeadersItem) {

    }

    @Override
    public void setParentSubmitData(List<NoticeAreasBean> areasBean) {

    }

    /**
     * Returns an empty string when the name is empty, whatever the post; ("Li", "Teacher") gives
     * "Li(Teacher)".
     */
    public String buildTextbrackets(String name,String pname){
        if (TextUtils.isEmpty(name)) return "";
        return name +"("+pname+")";
    }

    /**
     * Same as the two-argument form with a count appended; ("Li", "Teacher", 4) gives
     * "Li(Teacher)等4人".
     */
    public String buildTextbrackets(String name,String pname,int size){
        if (TextUtils.isEmpty(name)) return "";
        return name +"("+pname+")"+"等"+size+"人";
    }

    @Override
    public void onCallbackFile(Code code, String fileUrl) {

    }
}

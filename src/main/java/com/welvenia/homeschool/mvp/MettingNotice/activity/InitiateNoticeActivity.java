/*
 * Runs the screen where a user fills in a meeting notice or a meeting postponement, then confirms
 * and submits it. The bundle's pageType picks the mode: values other than 2 and 3 refill the form
 * from a local draft, while 2 and 3 load an existing meeting through the presenter and lock the
 * people fields. Chosen people come back through onActivityResult result codes and EventBus
 * events, and are kept in fields such as person, personHost, personRecord and choosePersons.
 * submit checks the form and builds a fresh SubmitMeetingData, then opens a CheckMeetingWindow
 * whose Confirm hands the data to the presenter. onPause saves the draft under CACHE_TAG until
 * submitCallBack reports success.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dbstorage.meetingCache.SendMeetingCacheBean;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.MettingNotice.CheckMeetingWindow;
import com.welvenia.homeschool.mvp.MettingNotice.IInitiateMeetingContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingTipBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.PersonBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingUser;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.InitiateMeetingPresenter;
import com.welvenia.homeschool.mvp.notice.bean.NoticeAreasBean;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * Acts as the presenter's view, receiving results through the overridden callbacks, and as the
 * issue-input dialog's listener through onSendMsgClick and onDismissClick.
 */
public class InitiateNoticeActivity extends BaseActivity<IInitiateMeetingContract.Preseneter>
        implements IInitiateMeetingContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.choose_promoter)
    KeyValueView choosePromoter;
    @BindView(R.id.choose_start_time)
    KeyValueView chooseStartTime;
    @BindView(R.id.choose_ending_time)
    KeyValueView chooseEndingTime;
    @BindView(R.id.choose_participants)
    KeyValueView chooseParticipants;
    @BindView(R.id.choose_metting_host)
    KeyValueView chooseMettingHost;
    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;
    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.list_view)
    ScrolListView listView;
    @BindView(R.id.et_input_delay_reason)
    ScrollEditText etInputDelayReason;
    @BindView(R.id.tv_delay_desc)
    TextView tvDelayDesc;
    @BindView(R.id.et_write_attention_item)
    EditText etWriteAttentionItem;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_input_subject)
    EditText etInputSubject;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_check_in_code)
    TextView tvCheckInCode;

    /**
     * Defaults to 0 when the bundle lacks the key. Any value other than 2 or 3 takes the
     * draft-cache path in initView, and only 1 gets the history button and the promoter-based
     * sender in submit.
     */
    private int pageType; //页面类型1发起通知，2、3会议延期调整
    /**
     * Sent as the check-in flag through setQtype only when the confirmation window's Confirm runs.
     * It is set by the cb_check click or copied from the loaded meeting in setMeetingInfo.
     */
    private int qType; //是否开启签到 1 开启
    /**
     * Flipped on each cb_check click and then pushed back into the checkbox, so this flag rather
     * than the checkbox's own toggle decides qType.
     */
    private boolean isOpenMeetingCode;

    private MeetingMinutesAdp adapter;
    private ComonChatInputDialog dialog;
    /**
     * Index into issuesList of the issue being edited. It is set by a list item click and read in
     * onSendMsgClick while isEdit is true.
     */
    private int editPosition;
    private boolean isEdit;   //是否是编辑还是添加
    /**
     * Filled asynchronously by setFormatTime after submit asks the presenter to format the start
     * and end times. It is handed to the confirmation window for display.
     */
    private String formatTime;
    private int type = 1;
    private boolean isSelectStart = false;//是否是选择开始时间

    /**
     * Pieces of the last wheel-picker selection. They are only kept so the display and submit
     * strings below can be rebuilt from them.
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
    /**
     * Passed to the participant picker so it can preselect people. It is replaced by picker
     * results and appended to by EventChoosePeople type 1. In submit it becomes the users list for
     * pageType 1.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>(); //选择参会人员
    List<MeetingTipBean> topicsList = new ArrayList<>();
    /**
     * Collects people added through events. onEventAddPeople skips any entry whose userid is
     * already in this list.
     */
    List<PromoterDataItem> selectPromoterData = new ArrayList<>();
    /**
     * Only round-tripped to SelectPromoterActivity and back under the "chooseGroup" key.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /**
     * The promoter. It is set from the result with code 122 in a new notice, or rebuilt from
     * senderInfo inside submit during a postponement. submit treats it as the default recorder.
     */
    private Person person;
    private PromoterDataItem personHost;    //主持人
    private PromoterDataItem personRecord;  //记录人
    /**
     * Text of the issue that was tapped, used to prefill the input dialog in edit mode.
     */
    private String meetingTips = "";
    /**
     * startTime and endTime are the submit-form strings, and showStartTime and showEndTime are the
     * display strings. All four are written to the draft cache.
     */
    private String startTime = "";
    private String endTime = "";
    private String showStartTime = "";
    private String showEndTime = "";
    /**
     * Comes from the launching bundle. It is used to load the meeting in postponement mode and is
     * sent back as the meeting id on submit.
     */
    private String meetingId = "";  //会议id
    /**
     * These three are filled only by setMeetingInfo. In postponement mode submit reads their
     * userid and pid in place of the picked people.
     */
    private PersonBean senderInfo;  //发起人
    private PersonBean hostuserInfo; //主持人
    private PersonBean recorduserInfo; //记录人

    /**
     * The list shown by the adapter, submitted as the issues and cached in the draft. Edits and
     * additions from the input dialog change it in place.
     */
    List<SubmitMeetingIssues> issuesList = new ArrayList<>();
    /**
     * Holds the times as they are chosen, and in postponement mode the whole loaded meeting. It
     * feeds the confirmation window's display, while submit builds its own submitBean for the
     * request.
     */
    SubmitMeetingData submitMeeting = new SubmitMeetingData();
    /**
     * Built in submit for pageType 2 from the loaded users' names and positions, and passed to the
     * confirmation window.
     */
    List<StaffBean> staffList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_initiate_notice;
    }

    @Override
    protected IInitiateMeetingContract.Preseneter setPresenter() {
        return new InitiateMeetingPresenter();
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under "bundle", since its getInt is called
        // without a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        pageType = bundle.getInt("pageType", 0);
        meetingId = bundle.getString("meetingId", "");

        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initTitle reads pageType, so it must run after the bundle is read. initAdapter must run
        // before echoCache, which calls adapter.setData.
        initTitle();
        initDialog();
        initAdapter();
        initLimitCout();
        mPresenter.getCurrentDepart();
        // A new notice restores the draft. A postponement shows the delay description, requests
        // the meeting (answered by setMeetingInfo) and locks the people fields.
        if (pageType != 2 && pageType != 3) {
            echoCache();//缓存回显
        } else {
            tvDelayDesc.setVisibility(View.VISIBLE);
            mPresenter.getMeetingInfo(meetingId, pageType);
            initViewUnclick();
        }
    }

    /**
     * Locks the subject against touch editing and disables the promoter, participant, host and
     * recorder pickers. Times, location, issues and the delay reason stay editable.
     */
    private void initViewUnclick() {
        etInputSubject.setFocusableInTouchMode(false);
        choosePromoter.setEnabled(false);
        chooseParticipants.setEnabled(false);
        chooseMettingHost.setEnabled(false);
        mettingRecord.setEnabled(false);
    }

    private void initAdapter() {
        adapter = new MeetingMinutesAdp(InitiateNoticeActivity.this);
        adapter.setJumpType(1);
        listView.setAdapter(adapter);
        // Tapping an issue switches the input dialog into edit mode for that position. The
        // position is used as an index into issuesList, which the adapter is given through
        // setData.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SubmitMeetingIssues tipBean = (SubmitMeetingIssues) listView.getItemAtPosition(position);
                meetingTips = tipBean.getIssue();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });
    }

    private void initDialog() {
        // The activity itself is the send listener, so confirmed text arrives in onSendMsgClick.
        // The time wheel window is also built here.
        dialog = new ComonChatInputDialog(InitiateNoticeActivity.this);
        dialog.setOnSendMsgClickListener(InitiateNoticeActivity.this);
        initTimeWindow();
    }

    private void initLimitCout() {
        // Character caps: 50 for the subject, 1000 for precautions, 200 for location and 500 for
        // the delay reason.
        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject, InitiateNoticeActivity.this));
        etWriteAttentionItem.addTextChangedListener(new MaxLengthWatcher(1000, etWriteAttentionItem, InitiateNoticeActivity.this));
        etLocation.addTextChangedListener(new MaxLengthWatcher(200, etLocation, InitiateNoticeActivity.this));
        etInputDelayReason.addTextChangedListener(new MaxLengthWatcher(500, etInputDelayReason, InitiateNoticeActivity.this));
    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        String tiltle = "会议通知";
        // Postponement modes 2 and 3 get their own title. Only mode 1 adds the right-hand button
        // that opens MettingHistoryActivity.
        if (pageType == 2 || pageType == 3) {
            tiltle = "会议延期调整";
        }
        model.setTitle(tiltle);
        int rightImg = R.drawable.ic_time_333333_border_circle;
        if (pageType == 1) { //发起通知
            model.setRightImgParams(rightImg);
            model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    NewIntentUtil.noParamtoNewActivity(InitiateNoticeActivity.this, MettingHistoryActivity.class);//历史记录
                }
            });
        }
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
    }

    /**
     * Restores the draft saved by saveCachData. Each field is overwritten only when its cached
     * value is non-empty. People are not part of the draft, so the promoter, participants, host
     * and recorder must be picked again.
     */
    private void echoCache() {
        SendMeetingCacheBean bean = getCache();
        YLWLog.e("缓存回显:" + bean);
        if (bean != null) {

            String theme = bean.theme;
            etInputSubject.setText(theme);

            String showStartTime = bean.getShowStartTime();
            String showEndtime = bean.getShowEndTime();

            if (!TextUtils.isEmpty(showStartTime)) {
                this.showStartTime = showStartTime;
                chooseStartTime.setValue(showStartTime);
            }

            if (!TextUtils.isEmpty(showEndtime)) {
                this.showEndTime = showEndtime;
                chooseEndingTime.setValue(showEndtime);
            }

            YLWLog.e("ShowStartTime:" + showStartTime + ",showEndTime:" + showEndtime);

            String starttime = bean.getStarttime();
            String endtime = bean.getEndtime();
            // Keeps the submit-form times in both the field and submitMeeting, matching what the
            // time pickers do when a time is chosen.
            if (!TextUtils.isEmpty(starttime)) {
                startTime = starttime;
                submitMeeting.setStarttime(startTime);
            }

            if (!TextUtils.isEmpty(endtime)) {
                endTime = endtime;
                submitMeeting.setEndtime(endTime);
            }

            String location = bean.location;

            if (!TextUtils.isEmpty(location)) {
                etLocation.setText(location);
            }
            List<SubmitMeetingIssues> issues = bean.getIssues();
            if (StringUtils.isNotNull(issues)) {
                YLWLog.e("size:" + issues.size());
                // Copies each cached issue into a new SubmitMeetingIssues holding only its text,
                // appended to issuesList so later edits index the same list the adapter shows.
                for (int i = 0; i < issues.size(); i++) {
                    SubmitMeetingIssues issuesItem = new SubmitMeetingIssues(issues.get(i).getIssue());
                    issuesList.add(issuesItem);
                }
                adapter.setData(issuesList);
            }
            String precautions = bean.getPrecautions();
            if (!TextUtils.isEmpty(precautions)) {
                etWriteAttentionItem.setText(precautions);
            }
        }
    }

    WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;

    private void initTimeWindow() {
        // Confirm expects a String array of {date as "year-month-day", hour, minute}. For example,
        // {"Y-M-D","H","m"} shows as Y年M月D日H时m分 and is submitted as "Y-M-D H:m". isSelectStart
        // decides whether the start or the end fields receive it.
        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(InitiateNoticeActivity.this, new PopActionCallBack() {
            @Override
            public void Cancle() {
            }

            @Override
            public void Confirm(Object data) {
                String[] times = (String[]) data;
                String date = times[0];
                String[] ymd = date.split("-");

                if (isSelectStart) {
                    startYear = ymd[0];
                    startMonth = ymd[1];
                    startDay = ymd[2];
                    startHour = times[1];
                    startMin = times[2];
                    showStartTime = startYear + "年" + startMonth + "月" + startDay + "日" + startHour + "时" + startMin + "分";
                    chooseStartTime.setValue(showStartTime);
                    startTime = startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                    submitMeeting.setStarttime(startTime);
                } else {
                    endYear = ymd[0];
                    endMonth = ymd[1];
                    endDay = ymd[2];
                    endHour = times[1];
                    endMin = times[2];
                    showEndTime = endYear + "年" + endMonth + "月" + endDay + "日" + endHour + "时" + endMin + "分";
                    chooseEndingTime.setValue(showEndTime);
                    endTime = endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin;
                    submitMeeting.setEndtime(endTime);
                }
            }
        });
    }

    @OnClick({R.id.choose_promoter, R.id.choose_start_time, R.id.choose_ending_time, R.id.choose_participants,
            R.id.choose_metting_host, R.id.metting_record, R.id.add_metting_subject, R.id.btn_submit,
            R.id.cb_check, R.id.tv_check_in_code})
    public void onViewClicked(View view) {
        // Dispatches by view id. Every picker is started with request code 1, so onActivityResult
        // tells the answers apart by result code instead.
        if (view.getId() == R.id.choose_promoter) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 101);
            bundle.putSerializable("selLeader", new Person());
            // Opens the leader picker through ARouter with type 101 and an empty Person. The
            // answer is read in onActivityResult under result code 122 from the same "selLeader"
            // key.
            ARouterHelper.getInstance().build(InitiateNoticeActivity.this, "/studentModule/examine/SelectLeaderAty", bundle, 1);
        } else if (view.getId() == R.id.choose_start_time) {
            // The presenter may return null, so show is guarded. true asks for the start-time
            // picker and false for the end-time picker.
            TimePickerView pvTime = mPresenter.getSelectTime(true);
            if (pvTime != null) {
                pvTime.show();
            }
        } else if (view.getId() == R.id.choose_ending_time) {
            TimePickerView pvTime1 = mPresenter.getSelectTime(false);
            if (pvTime1 != null) {
                pvTime1.show();
            }
        } else if (view.getId() == R.id.choose_participants) {
            // Sends the current participants and group map so the picker can preselect them. The
            // answer comes back under result code 107 with a returnType other than 2 or 3.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putSerializable("choosePersons", choosePersons);
            bundle.putSerializable("chooseGroup", chooseGroup);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class,1, bundle); //选择参会人
        } else if (view.getId() == R.id.choose_metting_host) {
            // Host picker limited to one person, preselecting the current host when there is one.
            // Its answer uses returnType 2 or result code 150.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putInt("limitNum", 1);
            if (personHost != null) {
                bundle.putSerializable("person", personHost);
            }
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1,bundle); //选择会议主持人
        } else if (view.getId() == R.id.metting_record) {
            // Recorder picker limited to one person. Unlike the host picker, the current recorder
            // is not passed in.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putInt("limitNum", 1);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1,bundle); //选择会议记录人
        } else if (view.getId() == R.id.add_metting_subject) {
            showInputDialog("请输入会议议题");
        } else if (view.getId() == R.id.btn_submit) {
            submit();
        } else if (view.getId() == R.id.cb_check) {
            isOpenMeetingCode = !isOpenMeetingCode;
            cbCheck.setChecked(isOpenMeetingCode);
            qType = isOpenMeetingCode ? 1 : 0;
        } else if (view.getId() == R.id.tv_check_in_code) {
            // Explains the check-in code in a single-button dialog.
            showExplainDialog("会议签到码", "开启后，可操作生成会议签到码\n参会人员可扫码，记录签到情况",
                    "我知道了");
        }
    }

    private void showExplainDialog(String titel, String content, String leftBtn) {
        // Shows one centred message with a single button whose label comes from leftBtn. The
        // dialog closes itself on tap.
        new MessageDialog.Builder((FragmentActivity) getActivity())
                .setAutoDismiss(true)
                .setConfirm(leftBtn)
                .setTitle(titel)
                .setMessage(content)
                .setSingle(true)
                .setTextGavity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER)
                .show();
    }

    private String subject;

    private void submit() {
        // A new request object on every call. Validation failures return before any presenter
        // call.
        SubmitMeetingData submitBean = new SubmitMeetingData();
        subject = etInputSubject.getText().toString().trim();
        YLWLog.d("subject" + subject);
        if (TextUtils.isEmpty(subject)) {
            MyApplication.getInstance().ShowToast("请输入会议主题");
            return;
        }

        // A picker counts as unset while its right-hand text still equals its placeholder. Any
        // other text passes, including values filled by setMeetingInfo in postponement mode.
        if (choosePromoter.getRightValue().equals("选择发起人")) {
            MyApplication.getInstance().ShowToast("选择发起人");
            return;
        }

        if (chooseStartTime.getRightValue().equals("选择开始时间")) {
            MyApplication.getInstance().ShowToast("选择开始时间");
            return;
        }

        if (chooseEndingTime.getRightValue().equals("选择结束时间")) {
            MyApplication.getInstance().ShowToast("选择结束时间");
            return;
        }

        String location = etLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            MyApplication.getInstance().ShowToast("请输入会议地点");
            return;
        }
        if (chooseParticipants.getRightValue().equals("选择参会人员")) {
            MyApplication.getInstance().ShowToast("选择参会人员");
            return;
        }

        // With no recorder chosen, the recorder text defaults to the promoter's name. The recorder
        // block below then decides which ids to send.
        if (mettingRecord.getRightValue().equals("选择记录人")) {
            mettingRecord.setValue(person.getSname());
        }

        String precautions = etWriteAttentionItem.getText().toString().trim();
        if (!TextUtils.isEmpty(precautions)) {
            submitBean.setPrecautions(precautions);
            // Precautions go into both objects: submitBean for the request and submitMeeting for
            // the confirmation display.
            submitMeeting.setPrecautions(precautions);
        }

        if (StringUtils.isNotNull(issuesList)) {
            submitBean.setIssues(issuesList);
        }
        submitBean.setTheme(subject);
        // Host ids come from personHost only when the host field has left its placeholder. In
        // postponement mode hostuserInfo later overwrites them when present.
        if (!chooseMettingHost.getRightValue().equals("选择会议主持") && personHost != null) {
            String realname = personHost.getRealname();
            String pname = personHost.getRealname();
            submitBean.setHostpostid(personHost.getPid());
            submitBean.setHostuserid(personHost.getUserid());
        }
        submitBean.setStarttime(startTime);
        submitBean.setEndtime(endTime);

        // The presenter formats the range and answers through setFormatTime, which stores
        // formatTime for the window opened at the end of this method.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            mPresenter.formatTime(startTime, endTime);
        }

        submitBean.setLocation(location);

        // A new notice takes sender and post from the picked promoter. A postponement takes them
        // from the loaded senderInfo and rebuilds person from it, so the recorder check and the
        // window show the original sender.
        if (pageType == 1) { //发起通知
            submitBean.setSender(person.getSid());
            submitBean.setPostid(person.getPid());
        } else { //延期调整
            if (senderInfo != null) {
                submitBean.setSender(senderInfo.userid);
                submitBean.setPostid(senderInfo.pid);
                person = new Person();
                person.setS(senderInfo.pname); //发起人岗位
                person.setSname(senderInfo.realname); //发起人姓名
            }
            if (hostuserInfo != null) {
                submitBean.setHostuserid(hostuserInfo.userid);
                submitBean.setHostpostid(hostuserInfo.pid);
            }
            if (recorduserInfo != null) {
                submitBean.setRecorduser(recorduserInfo.userid);
                submitBean.setRecordpost(recorduserInfo.pid);
            }
        }
        String recordName = "";
        String recordPosition = "";
        // The recorder is the promoter when the recorder text equals the promoter's
        // "name(position)", or just "name" when the position is empty. For example, sname "A" and
        // position "B" give "A(B)". Otherwise a chosen personRecord supplies the ids and the names
        // passed to the window.
        if (person != null) {
            recordName = person.getSname();
            recordPosition = person.getS();
            String record = (TextUtils.isEmpty(recordPosition)) ? recordName : recordName + "(" + recordPosition + ")";
            if (mettingRecord.getRightValue().equals(record)) {
                // In postponement mode the promoter's ids come from senderInfo. Otherwise they
                // come from the picked person's pid and sid.
                if (pageType != 1 && senderInfo != null) {
                    submitBean.setRecordpost(senderInfo.pid);
                    submitBean.setRecorduser(senderInfo.userid);
                } else {
                    submitBean.setRecordpost(person.getPid());
                    submitBean.setRecorduser(person.getSid());
                }
            } else {  //修改了记录人
               if(null!=personRecord){
                   submitBean.setRecordpost(personRecord.getPid());
                   submitBean.setRecorduser(personRecord.getUserid());
                   recordName = personRecord.getRealname();
                   recordPosition = personRecord.getPname();
               }

            }
        }

        // Each picked participant becomes a SubmitMeetingUser with only its userid and pid.
        if (pageType == 1) { //发起通知
            List<SubmitMeetingUser> chooseUser = new ArrayList<>();
            if (choosePersons != null & choosePersons.size() > 0) {  //添加参会人
                for (int i = 0; i < choosePersons.size(); i++) {
                    PromoterDataItem promoterDataItem = choosePersons.get(i);
                    SubmitMeetingUser submitMeetingUser = new SubmitMeetingUser();
                    submitMeetingUser.setMuserid(promoterDataItem.getUserid());
                    submitMeetingUser.setMpostid(promoterDataItem.getPid());
                    chooseUser.add(submitMeetingUser);
                }
                submitBean.setUsers(chooseUser);
            }
        } else if (pageType == 2) { //延期调整
            List<SubmitMeetingUser> users = submitMeeting.users;
            List<SubmitMeetingUser> chooseUser = new ArrayList<>();
            if (StringUtils.isNotNull(users)) {
                for (int i = 0; i < users.size(); i++) {
                    SubmitMeetingUser submitMeetingUser;
                    SubmitMeetingUser promoterDataItem = users.get(i);
                    StaffBean staffBean = new StaffBean();
                    staffBean.setRealname(promoterDataItem.getRealname());
                    staffBean.setPname(promoterDataItem.getPname());
                    staffList.add(staffBean);

                    submitMeetingUser = new SubmitMeetingUser();
                    submitMeetingUser.setMuserid(promoterDataItem.getMuserid());
                    submitMeetingUser.setMpostid(promoterDataItem.getMpostid());
                    chooseUser.add(submitMeetingUser);
                }
                submitBean.setUsers(chooseUser);
            }
        }

        boolean isReturn = false;
        // The delay reason is required for both postponement modes. The reason and meeting id are
        // set before the early return.
        if (pageType == 2 || pageType == 3) { //会议延期调整
            String delayReason = etInputDelayReason.getText().toString().trim();
            if (TextUtils.isEmpty(delayReason)) {
                MyApplication.getInstance().ShowToast("请输入会议延期原因");
                isReturn = true;
            }
            submitBean.setReason(delayReason);
            submitBean.setMeetingid(meetingId);
            if (isReturn) {
                return;
            }
        }

        YLWLog.d("params:" + new Gson().toJson(submitBean));
        YLWLog.e("return:" + isReturn);
        // A final copy so the anonymous window callback can read the flag.
        boolean finalIsReturn = isReturn;
        CheckMeetingWindow window = new CheckMeetingWindow(getActivity(), new CheckMeetingWindow.CheckMeeting() {
            @Override
            public void Cancle() {
            }

            @Override
            public void Confirm(Object data) {
                if (!finalIsReturn) {
                    submitBean.setQtype(qType);
                    if (pageType == 2) {
                        mPresenter.submitMeeting(submitBean);
                    } else if (pageType == 3) {
                        mPresenter.submitParentMeeting(submitBean);
                    }
                }
            }
        });

        // The window gets the delay reason only in postponement modes. Its type is 3 for mode 2, 4
        // for mode 3 and 0 otherwise.
        String reason = ""; //延期原因
        if (pageType == 2 || pageType == 3) { //会议延期调整
            reason = submitBean.reason;
        }
        int type = 0;
        if (pageType == 2) {
            type = 3;
        } else if (pageType == 3) {
            type = 4;
        }
        // Anchored on the submit button, so the user reviews everything before anything is sent.
        window.showPopupWindow(btnSubmit, submitMeeting, formatTime, person, staffList, personHost, recordName, recordPosition,
                issuesList, precautions, type, reason,"");
    }

    /**
     * A two-button check dialog titled with the last submitted subject. Both buttons only dismiss
     * it.
     */
    private void checkDialog() {
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.titleContentDialog(subject, "再检查下", "确认发布",
                "会议时间\n会议地点\n", new DialogActionCallBack() {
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
     * The dialog is shown before its hint, value and window attributes are set, and it is
     * stretched to the full display width at the bottom. Only edit mode prefills the stored issue
     * text.
     */
    private void showInputDialog(String tips) {
        dialog.setMaxLength(200); //设置输入字数
        dialog.show();
        dialog.setEditTextHint(tips);
        if (isEdit) {
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); //添加动画
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);

    }

    @Override
    public void onSendMsgClick(String msg) {
        if (isEdit) {  //编辑会议议题
            if (StringUtils.isNotNull(issuesList)) {
                issuesList.get(editPosition).setIssue(msg);
                adapter.notifyDataSetChanged();
                isEdit = false;
            }
        } else {  //添加会议议题
            issuesList.add(new SubmitMeetingIssues(msg));
        }
        SubmitMeetingIssues item = new SubmitMeetingIssues(msg);
        adapter.setData(issuesList);
        meetingSubject = msg;
    }

    @Override
    public void onDismissClick() {
        isEdit = false;
    }

    String meetingSubject;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 107 carries returnType: 2 sets the host, 3 sets the recorder, and any other value
        // replaces the participants and group map. Participants show as "first name等N人", for
        // example three people led by "A" give "A等3人".
        if (resultCode == 107) {
            int type = data.getIntExtra("returnType", 0);
            if (type == 2) {
                ArrayList<PromoterDataItem> pager = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(pager)) {
                    personHost = pager.get(0);
                    String name = personHost.getRealname();
                    String pname = personHost.getPname();
                    name = TextUtils.isEmpty(pname) ? name : name + "(" + pname + ")";
                    chooseMettingHost.setValue(name);
                }
            } else if (type == 3) {
                ArrayList<PromoterDataItem> pager = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(pager)) {
                    personRecord = pager.get(0);
                    String name = personRecord.getRealname();
                    String pname = personRecord.getPname();
                    name = TextUtils.isEmpty(pname) ? name : name + "(" + pname + ")";
                    mettingRecord.setValue(name);
                }
            } else {
                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
                if (StringUtils.isNotNull(choosePersons)) {
                    String names = choosePersons.get(0).getRealname();
                    names = names + "等" + choosePersons.size() + "人";
                    chooseParticipants.setValue(names);
                } else {
                    chooseParticipants.setValue("请选择参会人");
                }
            }
        } else if (resultCode == 150) { //选择主持人
            personHost = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");
            String name = personHost.getRealname();
            String pname = personHost.getPname();
            name = TextUtils.isEmpty(pname) ? name : name + "(" + pname + ")";
            chooseMettingHost.setValue(name);
        } else if (resultCode == 160) {
            personRecord = (PromoterDataItem) data.getSerializableExtra("selectRecordPerson");
            String name = personRecord.getRealname();
            String pname = personRecord.getPname();
            name = TextUtils.isEmpty(pname) ? name : name + "(" + pname + ")";
            mettingRecord.setValue(name);
        } else if (resultCode == 122) {
            person = (Person) data.getSerializableExtra("selLeader");
            String name = person.getSname();
            String position = person.getS();
            name = TextUtils.isEmpty(position) ? name : name + "(" + position + ")";
            choosePromoter.setValue(name);
            name = TextUtils.isEmpty(position) ? person.getSname() : person.getSname() + "(" + position + ")";
            mettingRecord.setValue(name);
        }
        //选择参会人员
        else if (resultCode == 333) {
            ArrayList<PromoterDataItem> pager =
                    (ArrayList<PromoterDataItem>) data.getSerializableExtra("returnPerson");
            if (StringUtils.isNotNull(pager)) {
                choosePersons = pager;
                String names = choosePersons.get(0).getRealname();
                names = names + "等" + choosePersons.size() + "人";
                chooseParticipants.setValue(names);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople eventChoosePeople) {
        PromoterDataItem item = eventChoosePeople.getDataItem();
        List<PromoterDataItem> mData = eventChoosePeople.getDataList();
        int type = eventChoosePeople.getType(); //返回人员的类型 1选择参会人员 2选择会议主持  3 选择记录人员
        YLWLog.e(type + "返回类型");
        if (item == null) {
            return;
        }

        switch (type) {
            case 1: //选择参会人员
                Log.e("TAG", item.getRealname());

                if (StringUtils.isNotNull(choosePersons)) {
                    selectPromoterData.add(item);
                    choosePersons.add(item);
                    String realname = choosePersons.get(0).getRealname();
                    realname = realname + "等" + choosePersons.size() + "人";
                    chooseParticipants.setValue(realname);

                } else {
                    String realname = item.getRealname();
                    chooseParticipants.setValue(realname);
                    choosePersons.add(item);
                }
                break;
            case 2:
                String realname = item.getRealname();
                personHost = item;
                String pname = item.getPname();
                realname = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
                chooseMettingHost.setValue(realname);
                break;
            case 3:
                realname = item.getRealname();
                personRecord = item;
                pname = item.getPname();
                realname = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
                mettingRecord.setValue(realname);
                break;
        }
    }

    //添加或删除参会人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople addOrDeletePeople) {
        // Adding merges the event's list into selectPromoterData, skipping userids already present
        // there. It leaves choosePersons and the label as they are.
        boolean isAdd = addOrDeletePeople.isAdd();
        if (isAdd) {
            List<PromoterDataItem> selectedData = addOrDeletePeople.getDataList();
            if (StringUtils.isNotNull(selectedData)) {
                List<String> userId = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    userId.add(selectPromoterData.get(i).getUserid());
                }
                for (int i = 0; i < selectedData.size(); i++) {
                    PromoterDataItem item = selectedData.get(i);
                    String rid = item.getUserid();
                    if (!userId.contains(rid)) {
                        selectPromoterData.add(item);
                    }
                }
            }
        } else {
            // Removal uses PromoterDataItem's equals. When the list empties, the label returns to
            // the placeholder that submit checks for.
            PromoterDataItem dataItem = addOrDeletePeople.getPromoterDataItem();
            choosePersons.remove(dataItem);
            if (StringUtils.isNotNull(choosePersons)) {
                String realname = choosePersons.get(0).getRealname();
                realname = realname + "等" + choosePersons.size() + "人";
                chooseParticipants.setValue(realname);

            } else {
                chooseParticipants.setValue("选择参会人员");
            }
        }
    }


    /**
     * Set by submitCallBack before finish, so the following onPause deletes the draft instead of
     * saving it.
     */
    boolean isSubmitSuccess;

    /**
     * Saves the subject, both time forms, location, precautions and issues under CACHE_TAG. People
     * are not saved, which is why echoCache never restores them.
     */
    public void saveCachData() {
        SendMeetingCacheBean meetingBean = new SendMeetingCacheBean();
        meetingBean.setTheme(etInputSubject.getText().toString().trim());
        meetingBean.setStarttime(startTime);
        meetingBean.setEndtime(endTime);
        meetingBean.setShowStartTime(showStartTime);
        meetingBean.setShowEndTime(showEndTime);
        meetingBean.setLocation(etLocation.getText().toString().trim());
        PromoterDataItem mchooseHost = personHost;
        meetingBean.setPrecautions(etWriteAttentionItem.getText().toString().trim());
        if (StringUtils.isNotNull(issuesList)) {
            meetingBean.setIssues(issuesList);
        }

        CacheUtils.saveCache(this, CACHE_TAG, meetingBean);
    }

    /**
     * The single cache key shared by saveCachData, getCache and deleteCache.
     */
    public static final String CACHE_TAG = "InitiateNoticeActivity";

    //获取本地缓存数据
    private SendMeetingCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, SendMeetingCacheBean.class);
    }

    //删除本地缓存
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause either saves the current form or, after a successful submit, deletes the
        // draft (not after a postponement, pageType 2 or 3, which never reads the draft).
        if (!isSubmitSuccess) { //提交成功，不需要保存缓存
            saveCachData();
        } else if (pageType != 2 && pageType != 3) { //将缓存删除
            deleteCache();
        }
    }

    /**
     * These callbacks are left empty, so nothing on this screen reacts to them.
     */
    @Override
    public void callbackTime(Date date) {

    }

    @Override
    public void onCallbackFile(Code state, String message) {

    }

    @Override
    public void onCallbackPic(Code state) {

    }

    @Override
    public void setReportObject(WorkLeader workLeader) {

    }

    @Override
    public void setUserInfo(List<PersonIdentity> data) {
        // Shows the first identity as "sname(pname)" in the recorder field. This only sets the
        // text, not personRecord or person.
        if (StringUtils.isNotNull(data)) {
            PersonIdentity person = data.get(0);
            String sname = person.getSname();
            String pname = person.getPname();
            mettingRecord.setValue(sname + "(" + pname + ")");
        }
    }

    @Override
    public void setParentSubmitData(List<NoticeAreasBean> data) {

    }

    @Override
    public void setFormatTime(String formatTime) {
        // Stores the formatted range requested in submit for the confirmation window.
        this.formatTime = formatTime;
    }

    @Override
    public void submitCallBack(boolean isSuccess, String msg) {
        // On success the flag is set before finish so onPause clears the draft. On failure the
        // server message is shown and the form stays as it was.
        if (isSuccess) {
            MyApplication.getInstance().ShowToast("提交成功");
            isSubmitSuccess = true;
            finish();
        } else {
            MyApplication.getInstance().ShowToast(msg);
        }
    }

    /*处理延期调整详情返回的数据*/
    @Override
    public void setMeetingInfo(SubmitMeetingData data) {
        if (data != null) {
            submitMeeting = data;
            String theme = data.theme;  //会议主题
            etInputSubject.setText(theme);
            senderInfo = data.senderInfo; //发起人
            choosePromoter.setValue(buildTextbrackets(senderInfo.realname, senderInfo.pname));

            startTime = data.starttime;  //开始时间
            chooseStartTime.setValue(data.starttime);
            endTime = data.endtime;
            chooseEndingTime.setValue(data.endtime); //结束时间

            String place = data.location;  //会议地点
            etLocation.setText(place);

            // Mode 2 builds the participant label from the first user: "name(position)" for one
            // person, with "等N人" added for more. Mode 3 shows the meeting's userinfo text, or an
            // empty string.
            if (pageType == 2) { //延期调整
                List<SubmitMeetingUser> users = data.users;  //参会人员
                if (StringUtils.isNotNull(users)) {
                    SubmitMeetingUser people = users.get(0);
                    int size = users.size();
                    if (size == 1) {
                        chooseParticipants.setValue(buildTextbrackets(people.realname, people.pname));
                    } else {
                        chooseParticipants.setValue(buildTextbrackets(people.realname, people.pname, size));
                    }
                }
            } else if (pageType == 3) {
                String userinfo = data.userinfo;
                chooseParticipants.setValue(TextUtils.isEmpty(userinfo) ? "" : userinfo);  //参会人员
            }

            hostuserInfo = data.hostuserInfo;  //主持人
            if (hostuserInfo != null) {
                chooseMettingHost.setValue(buildTextbrackets(hostuserInfo.realname, hostuserInfo.pname));
            }
            recorduserInfo = data.recorduserInfo;  //记录人
            if (recorduserInfo != null) {
                mettingRecord.setValue(buildTextbrackets(recorduserInfo.realname, recorduserInfo.pname));
            }

            List<SubmitMeetingIssues> issues = data.issues;
            issuesList.addAll(issues);
            adapter.setData(issues);  //会议议题
            String attentionItem = data.precautions;
            etWriteAttentionItem.setText(attentionItem);  //注意事项
            int qType = data.qtype;
            this.qType = data.qtype;
            cbCheck.setChecked(qType == 1);  //是否开启签到码
        }
    }

    /*s设置时间*/
    @Override
    public void setTime(String time, boolean isStart) {
        // Called with a picked time. It updates the submit string, submitMeeting and the label
        // together, with true for the start time and false for the end time.
        if (isStart) {
            startTime = time;
            submitMeeting.setStarttime(startTime);
            chooseStartTime.setValue(time);
        } else {
            endTime = time;
            submitMeeting.setEndtime(endTime);
            chooseEndingTime.setValue(time);
        }
    }

    /**
     * Returns an empty string when the name is empty. Otherwise the position is always bracketed,
     * so ("A","B") gives "A(B)".
     */
    public String buildTextbrackets(String realName, String pName) {
        if (TextUtils.isEmpty(realName)) {
            return "";
        }
        String buildText = realName + "(" + pName + ")";
        return buildText;
    }

    /**
     * Same as above with a headcount, so ("A","B",3) gives "A(B)等3人".
     */
    public String buildTextbrackets(String realName, String pName, int size) {
        if (TextUtils.isEmpty(realName)) {
            return "";
        }
        String buildText = realName + "(" + pName + ")" + "等" + size + "人";
        return buildText;
    }
}

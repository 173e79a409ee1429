/*
 * Collects a new meeting's subject, initiator, start and end times, location, host, recorder,
 * agenda items, notes, sign-in option and participants, then validates them and sends them through
 * the presenter once the user confirms a summary popup. The type set before initView picks the
 * staff form (1) or the parent form (2). In the staff form, participants come back from
 * CheckMeetingPersonAty through a tagged event. In the parent form, a FormSelectView chooses the
 * range. Picker screens report back through onActivityResult, keyed mostly by result code, or
 * through EventBus events, and both paths write the person fields and labels that submit later
 * reads. A draft is saved in onPause under a key built from CACHE_TAG and type, restored by
 * echoCache in initView, and deleted after a successful submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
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
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingAnnouncementAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingUser;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.InitiateMeetingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectLeaderAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.NoticeAreasBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * Serves as the contract's View for InitiateMeetingPresenter and as the send listener of the
 * agenda input dialog, so text sent from that dialog arrives in onSendMsgClick.
 */
public class InitiateMeetingFrag extends BaseFragment<IInitiateMeetingContract.Preseneter> implements IInitiateMeetingContract.View,
        ComonChatInputDialog.OnSendMsgClickListener {
    /**
     * Prefix of the draft cache key; the form type is appended, so staff and parent forms keep
     * separate drafts, e.g. "MeetingAnnouncementAty" plus 1 gives "MeetingAnnouncementAty1".
     */
    public static final String CACHE_TAG = MeetingAnnouncementAty.class.getSimpleName();


    @BindView(R.id.etInputSubject)
    EditText etInputSubject;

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

    @BindView(R.id.etLocation)
    EditText etLocation;

    @BindView(R.id.kv_theme)
    KeyValueView kvTheme;

    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;

    @BindView(R.id.listView)
    ScrolListView listView;

    @BindView(R.id.etWriteAttentionItem)
    EditText etWriteAttentionItem;

    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;


    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    @BindView(R.id.formSelView)
    FormSelectView formSelView;

    /**
     * One dialog instance is reused for adding and for editing agenda items; isEdit decides which
     * happens when text is sent.
     */
    private ComonChatInputDialog dialog;
    /**
     * Participants from the promoter picker; its size and the first real name form the
     * participants label, and remove events delete from it by equality.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<PromoterDataItem>();
    /**
     * Group selection returned together with choosePersons under result 107; it is only stored
     * here.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();

    /**
     * Raw time strings from setTime or the draft; submit stops while either is empty.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * Display times carried in the draft; in this class only echoCache assigns them.
     */
    private String showStartTime;
    private String showEndTime;

    /**
     * Whatever setFormatTime last stored; passed to the confirmation popup.
     */
    private String formatTime;//格式化日期选择的时间

    /**
     * Its ids become sender and post id, and its display string decides in submit whether the
     * recorder is the initiator.
     */
    private Person person;//发起人
    /**
     * Reused across submit attempts; fields a later attempt does not set keep their earlier
     * values.
     */
    SubmitMeetingData submitMeeting = new SubmitMeetingData();//提交数据
    /**
     * Null until a host is picked; submit writes host ids only when this is set and the host label
     * is not the placeholder.
     */
    private PromoterDataItem personHost;// 会议主持人
    /**
     * Starts as an empty item so submit can read it before any recorder is picked.
     */
    private PromoterDataItem personRecord = new PromoterDataItem();

    private List<MultiItemEntity> mList;

    private String meetingSubject;
    /**
     * True from tapping an existing agenda row until its edited text is sent; editPosition holds
     * that row.
     */
    boolean isEdit;
    private int editPosition;
    List<SubmitMeetingIssues> issuesList = new ArrayList<>();
    /**
     * Text of the tapped agenda item, prefilled into the dialog when editing.
     */
    private String meetingTips = "";
    private MeetingMinutesAdp adapter;
    /**
     * 1 for a staff meeting, 2 for a parent meeting; it selects the visible participant widget,
     * the submit endpoint and the cache key.
     */
    private int type;
    private int qType;//是否开启签到


    /**
     * Selection state handed to CheckMeetingPersonAty and replaced as a whole by the result event,
     * so reopening the picker starts from the previous choice.
     */
    private List<MultiItemEntity> studentList = new ArrayList<>();
    private Map<String, StaffBean> chooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> teacherList = new ArrayList<>();
    private Map<String, StaffBean> chooseTeacherMap = new HashMap<>();
    /**
     * Flattened staff participants, rebuilt on every matching result event; submit turns each
     * entry into a SubmitMeetingUser.
     */
    private List<StaffBean> chooseList = new ArrayList<>();
    private int currentPosition;
    private int group;
    private List<MeetingGroupDataBean> datas;
    /**
     * Range chosen through formSelView; a parent-meeting submit needs its range list to be
     * non-empty.
     */
    private BulletinBean bulletinBean;

    /**
     * Set on a successful submit so the onPause that follows deletes the draft instead of saving
     * it again.
     */
    boolean isSubmitSuccess;


    /**
     * Read from formSelView after its result; sent as the parent meeting's type string and used by
     * jumpToChooseParent to choose which data to pass.
     */
    private int rangeType;
    private String seleStr;
    private boolean isOpenMeetingCode;//是否开启会议签到码

    /**
     * Accumulates added people; onEventAddPeople skips user ids already present.
     */
    List<PromoterDataItem> selectPromoterData = new ArrayList<>();

    boolean isCheckedAllCommittee = false;
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    List<MultiItemEntity> mStudentContactList;
    List<ParentContactBean> mCheckedParentContactBeans;
    GradeTarget mCurrentClassBean;

    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_initiate_meeting;
    }

    /**
     * Must run before the view is created: initView, the cache key and submit all read type, and
     * the default 0 matches neither form branch.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Order matters: the length watchers, dialog and adapter must exist before echoCache fills the
     * fields and hands cached items to the adapter.
     */
    @Override
    protected void initView(View view) {
        initLimitCout();
        initDialog();
        initAdapter();

        if (type == 1) {
            formSelView.setVisibility(View.GONE);
            chooseParticipants.setVisibility(View.VISIBLE);

        } else if (type == 2) {//家长的
            etInputSubject.setHint("请输入家长会主题名称");
            formSelView.setVisibility(View.VISIBLE);
            chooseParticipants.setVisibility(View.GONE);

            // Only the parent form wires the range row's click handler.
            initSelAreaView();
        }

        echoCache();
        mPresenter.getCurrentDepart();
    }

    private void initAdapter() {
        adapter = new MeetingMinutesAdp(getActivity());
        adapter.setJumpType(1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row puts the dialog in edit mode for that row; the hint is empty
                // because the old text is prefilled instead.
                SubmitMeetingIssues issues = (SubmitMeetingIssues) listView.getItemAtPosition(position);
                meetingTips = issues.getIssue();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });


        adapter.setOnDeleteListener(new MeetingMinutesAdp.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The adapter reports a row position; position 0 hides the list and any other
                // value shows it.
                boolean isZero = position == 0;
                listView.setVisibility(isZero ? View.GONE : View.VISIBLE);
            }
        });
    }


    private void initDialog() {
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
    }

    @Override
    protected IInitiateMeetingContract.Preseneter setPresenter() {
        return new InitiateMeetingPresenter();
    }


    private void initLimitCout() {

        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject, getActivity()));//最大输入50个字
        etWriteAttentionItem.addTextChangedListener(new MaxLengthWatcher(1000, etWriteAttentionItem, getActivity()));//最大输入1000个字
        etLocation.addTextChangedListener(new MaxLengthWatcher(200, etLocation, getActivity()));//最大输入200个字
    }


    /**
     * Uses only the first identity; null or empty input leaves the initiator unset and the labels
     * unchanged. Both labels get the same string, so until a recorder is picked the recorder label
     * equals the initiator's, which submit reads as "recorder is the initiator".
     */
    @Override
    public void setUserInfo(List<PersonIdentity> personIdentities) {//获取用户数据
        if (StringUtils.isNotNull(personIdentities)) {
            PersonIdentity entity = personIdentities.get(0);

            person = new Person();
            person.setSid(entity.getSid());
            person.setPid(entity.getPid());
            person.setSname(entity.getSname());
            person.setS(entity.getPname());

            personRecord.setUserid(entity.getSid());
            personRecord.setPid(entity.getSid());


            choosePromoter.setValue(entity.getSname() + "(" + entity.getPname() + ")");//默认为第一个
            mettingRecord.setValue(entity.getSname() + "(" + entity.getPname() + ")");//默认为第一个
        }
    }


    @Override
    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    @Override
    public void submitCallBack(boolean success, String msg) {
        if (success) {//提交成功
            deleteCache();
            isSubmitSuccess = true;
            MyApp.getInstance().ShowToast("提交成功");
            // Finishing the activity triggers onPause, which sees isSubmitSuccess and deletes the
            // draft rather than saving it.
            getActivity().finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void setParentSubmitData(List<NoticeAreasBean> dataList) {
        StringUtils.isNotNull(dataList);
    }

    /**
     * The same string is both stored for sending and shown on the row.
     */
    @Override
    public void setTime(String time, boolean isStart) {
        if (isStart) {
            startTime = time;
            chooseStartTime.setValue(time);
        } else {
            endTime = time;
            chooseEndingTime.setValue(time);
        }
    }

    /**
     * All listed views share this handler; picker screens are started with request code 1 and
     * answer through onActivityResult or EventBus events.
     */
    @OnClick({R.id.choose_promoter, R.id.choose_start_time, R.id.choose_ending_time, R.id.choose_participants,
            R.id.choose_metting_host, R.id.metting_record, R.id.add_metting_subject, R.id.btn_submit, R.id.cb_check,
            R.id.tv_check_in_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_promoter:
                Bundle bundle = new Bundle();
                // Type 101 goes to SelectLeaderAty; the 122 branch of onActivityResult reads a
                // Person under selLeader.
                bundle.putInt("type", 101);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectLeaderAty.class, 1, bundle);
                break;

            case R.id.choose_start_time:
                // The keyboard is hidden first so it does not cover the picker; a null picker from
                // the presenter means nothing is shown.
                hideSoftKeyboard();
                TimePickerView startTimePic = mPresenter.getSelectTime(true);
                if (startTimePic != null) {
                    startTimePic.show();
                }
                break;

            case R.id.choose_ending_time:
                hideSoftKeyboard();
                TimePickerView endTimePic = mPresenter.getSelectTime(false);
                if (endTimePic != null) {
                    endTimePic.show();
                }
                break;

            case R.id.choose_participants:
                if (type == 1) {
                    //跳转到选择参会人
                    YLWLog.d("map:" + chooseStudentMap.size() + ",teacher:" + chooseTeacherMap.size());
                    // The fragment's simple class name is passed as a tag;
                    // onEventMeetCheckResultEvents ignores results carrying any other tag.
                    CheckMeetingPersonAty.start(getActivity(), studentList, chooseStudentMap, teacherList, chooseTeacherMap, currentPosition, group, datas, getClass().getSimpleName());
                } else if (type == 2) {
                    jumpToChooseParent();
                }
                break;

            case R.id.choose_metting_host:

                Bundle hostBundle = new Bundle();
                // Type 2 marks a host pick, matched by returnType 2 under result 107 or by an
                // EventChoosePeople of type 2; the current host, if any, is passed along.
                hostBundle.putInt("type", 2);
                hostBundle.putInt("limitNum", 1);//只能选择一个人
                if (personHost != null) {
                    hostBundle.putSerializable("person", personHost);
                }
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 1, hostBundle);
                break;

            case R.id.metting_record://记录人

                Bundle recordBundle = new Bundle();
                // Type 3 marks a recorder pick, matched by returnType 3 or event type 3; unlike
                // the host, no current recorder is passed.
                recordBundle.putInt("type", 3);
                recordBundle.putInt("limitNum", 1);//只能选择一个人
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 1, recordBundle);
                break;
            case R.id.add_metting_subject:
                // Clearing isEdit makes the next send append a new item.
                isEdit = false;
                showInputDialog("请输入会议议题");
                break;

            case R.id.btn_submit:

                submit();

                break;

            case R.id.cb_check:
                // The flag, not the checkbox's own toggled state, decides; the box is forced to
                // match it and qType mirrors it as 1 or 0. Example: starting off, one tap gives
                // flag true, box checked, qType 1.
                isOpenMeetingCode = !isOpenMeetingCode;
                cbCheck.setChecked(isOpenMeetingCode);
                qType = isOpenMeetingCode ? 1 : 0;
                break;
            case R.id.tv_check_in_code:
                showExplainDialog("会议签到码", "开启后，可操作生成会议签到码\n参会人员可扫码，记录签到情况", "我知道了");
                break;
            default:
                break;

        }
    }


    /**
     * Reopens the range picker with the earlier selection so it can be edited. rangeType 1, 2 and
     * 3 carry the same keys that initSelAreaView sends for form types 4, 5 and 6. Request code 100
     * is used.
     */
    private void jumpToChooseParent() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", rangeType);
        bundle.putInt("rand_type", 3);
        if (rangeType == 1) {
            // Bundle.putBinder exists only from API 18, so older devices open the picker without
            // the earlier selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                YLWLog.i("返回选择PublicParentNoticeAty传值：" + seleStr);
                bundle.putBinder("binder_data", new ListBinder(seleStr, mList));
            }
        } else if (rangeType == 2) {
            bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
            bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
        } else if (rangeType == 3) {
            bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
            bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
            bundle.putSerializable("teacher_class_bean", mCurrentClassBean);

        }
        NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class, 100, bundle);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: subject, initiator
     * label, start, end, location, then participants by type. Only after all checks pass is
     * submitMeeting filled and the confirmation popup shown; nothing is sent until Confirm.
     */
    private void submit() {

        String inputSubject = etInputSubject.getText().toString().trim();
        if (TextUtils.isEmpty(inputSubject)) {
            MyApp.getInstance().ShowToast("请输入会议主题");
            return;
        }

        // The initiator is checked by its label text, not by person, so a label still showing the
        // placeholder blocks submission.
        if (choosePromoter.getRightValue().equals("选择发起人")) {
            ToastUtil.showLogToast(getActivity(), "选择发起人");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showLogToast(getActivity(), "选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showLogToast(getActivity(), "选择结束时间");
            return;
        }
        String inputLocation = etLocation.getText().toString().trim();

        if (TextUtils.isEmpty(inputLocation)) {
            MyApp.getInstance().ShowToast("请输入会议地点");
            return;
        }

        if (type == 1) {
            // For staff meetings, an empty or placeholder label means no participants were chosen.
            // The label is set only by the choosing callbacks.
            String participantsLabel = chooseParticipants.getRightValue();
            if (TextUtils.isEmpty(participantsLabel) || participantsLabel.equals("选择参会人员") || participantsLabel.equals("请选择参会人")) {
                ToastUtil.showLogToast(getActivity(), "请选择参会人员");
                return;
            }
        } else if (type == 2) {
            // Parent meetings need a non-empty range list from formSelView.
            if (bulletinBean == null || !StringUtils.isNotNull(bulletinBean.getRangeList())) {
                MyApp.getInstance().ShowToast("请选择参会人员");
                return;
            }
        }

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // The presenter gets both raw times; the popup later shows whatever setFormatTime last
            // stored.
            mPresenter.formatTime(startTime, endTime);
        }

        mettingRecord.getRightValue().equals("选择记录人");

        String precautions = etWriteAttentionItem.getText().toString().trim();

        // Empty notes and an empty agenda are sent as null rather than as empty values.
        if (!TextUtils.isEmpty(precautions)) {
            submitMeeting.setPrecautions(precautions);
        } else {
            submitMeeting.setPrecautions(null);
        }

        if (StringUtils.isNotNull(issuesList)) {
            submitMeeting.setIssues(issuesList);
        } else {
            submitMeeting.setIssues(null);
        }

        submitMeeting.setTheme(inputSubject);//主题

        // Host ids are written only when a host was picked and its label is not the placeholder;
        // otherwise the earlier values in submitMeeting stay.
        if (!chooseMettingHost.getRightValue().equals("选择会议主持") && personHost != null) {
            String hostPname = personHost.getRealname();
            submitMeeting.setHostpostid(personHost.getPid());
            submitMeeting.setHostuserid(personHost.getUserid());
            hostPname = personHost.getRealname();
        }

        submitMeeting.setStarttime(startTime);
        submitMeeting.setEndtime(endTime);
        submitMeeting.setLocation(inputLocation);// 会议地点

        if (person != null) {
            submitMeeting.setSender(person.getSid());
            submitMeeting.setPostid(person.getPid());
        }

        //记录人
        String recordName = "";
        String recordPname = "";
        // If the recorder label still equals the initiator's display string, the initiator's ids
        // are used; any other label means personRecord was picked. Example: initiator name A with
        // getS value B gives A(B). A label of A(B) keeps the initiator, while C(D) sends
        // personRecord's ids and passes C and D to the popup.
        if (person != null) {
            recordName = person.getSname();
            recordPname = person.getS();
            String rightInputName = TextUtils.isEmpty(recordPname) ? recordName : recordName + "(" + recordPname + ")";

            if (!mettingRecord.getRightValue().equals(rightInputName)) {
                if (personRecord != null) {
                    submitMeeting.setRecordpost(personRecord.getPid());
                    submitMeeting.setRecorduser(personRecord.getUserid());
                    recordName = personRecord.getRealname();//记录人
                    recordPname = personRecord.getPname();//记录人
                }
            } else {
                submitMeeting.setRecordpost(person.getPid());
                submitMeeting.setRecorduser(person.getSid());
            }
        }

        // Each chosen StaffBean becomes a user carrying its user id and post id; users stay unset
        // when chooseList is empty.
        if (type == 1) {
            List<SubmitMeetingUser> mu = new ArrayList<>();
            if (chooseList != null & chooseList.size() > 0) {
                for (int i = 0; i < chooseList.size(); i++) {
                    StaffBean bean = chooseList.get(i);
                    SubmitMeetingUser meetingUser = new SubmitMeetingUser();
                    meetingUser.setMuserid(bean.getUserid());
                    meetingUser.setMpostid(bean.getPid());
                    mu.add(meetingUser);
                }
                submitMeeting.setUsers(mu);
            }
        } else if (type == 2) {
            // Parent meetings send rangeType as a string, plus the range list as areas.
            submitMeeting.type = "" + rangeType;
            if (bulletinBean != null && StringUtils.isNotNull(bulletinBean.getRangeList())) {
                submitMeeting.areas = bulletinBean.getRangeList();
            }
        }


        submitMeeting.setQtype(qType);
        person.getSname();

        // Confirm picks the endpoint by type when the user confirms; Cancle does nothing and
        // leaves the form as it is.
        CheckMeetingWindow checkMeetingWindow = new CheckMeetingWindow(getActivity(), new CheckMeetingWindow.CheckMeeting() {
            @Override
            public void Confirm(Object o) {
                YLWLog.d("提交：" + new Gson().toJson(submitMeeting));
                if (type == 1) {
                    mPresenter.submitMeeting(submitMeeting);
                } else if (type == 2) {
                    mPresenter.submitParentMeeting(submitMeeting);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        if (formSelView != null) {
            formSelView.getSpaceStr();
        }
        // The popup gets submitMeeting and the names gathered above for its summary;
        // formSelView.getSpaceStr supplies the range text.
        checkMeetingWindow.showPopupWindow(btnSubmit, submitMeeting, formatTime, person, chooseList, personHost,
                recordName, recordPname, issuesList, precautions, type, "", formSelView.getSpaceStr());
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Editing replaces the text at editPosition in place and leaves edit mode; otherwise the
        // text is appended. Example: items A and B, tapping B sets editPosition 1, and sending C
        // gives A and C. The whole list is then handed to the adapter again and the list is made
        // visible.
        if (isEdit) {
            if (StringUtils.isNotNull(issuesList)) {
                issuesList.get(editPosition).setIssue(msg);
                adapter.notifyDataSetChanged();
                isEdit = false;
            }
        } else {
            issuesList.add(new SubmitMeetingIssues(msg));
        }

        SubmitMeetingIssues issues = new SubmitMeetingIssues(msg);
        listView.setVisibility(View.VISIBLE);
        adapter.setData(issuesList);
        meetingSubject = msg;
    }

    @Override
    public void onDismissClick() {

    }


    //显示自定义弹窗
    private void showInputDialog(String hint) {
        // Agenda text is capped at 200 characters; after show(), the window is anchored at the
        // bottom and stretched to the display width.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        if (isEdit) {
            // Old text is prefilled only in edit mode.
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Branches on resultCode rather than requestCode, so any screen returning 107, 150, 160 or 122
     * is handled the same way. The formSelView check at the end runs independently of those
     * branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 107 carries a returnType: 2 for host, 3 for recorder, anything else for a participant
        // list with groups. Host and recorder take only the first element, matching limitNum 1.
        if (resultCode == 107) {
            int returnType = data.getIntExtra("returnType", 0);
            if (returnType == 2) {
                ArrayList<PromoterDataItem> chosenHosts = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(chosenHosts)) {
                    personHost = chosenHosts.get(0);

                    String realname = personHost.getRealname();
                    String pname = personHost.getPname();

                    // Label format is name(post), or just name when the post is empty; e.g. A with
                    // post B shows A(B), and A with no post shows A.
                    String rightInputName = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
                    chooseMettingHost.setValue(rightInputName);
                }

            } else if (returnType == 3) {
                ArrayList<PromoterDataItem> chosenRecorders = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(chosenRecorders)) {
                    personRecord = chosenRecorders.get(0);

                    String realname = personRecord.getRealname();
                    String pname = personRecord.getPname();

                    String rightInputName = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
                    mettingRecord.setValue(rightInputName);
                }

            } else {
                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");

                if (StringUtils.isNotNull(choosePersons)) {
                    chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                } else {
                    // A missing or empty list resets the label to a placeholder that the
                    // staff-meeting check in submit rejects.
                    chooseParticipants.setValue("请选择参会人");
                }
            }
        } else if (resultCode == 150) {
            // 150 and 160 deliver a single host or recorder object directly instead of a list.
            personHost = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");

            String realname = personHost.getRealname();
            String pname = personHost.getPname();

            String rightInputName = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";

            chooseMettingHost.setValue(rightInputName);
        } else if (resultCode == 160) {
            personRecord = (PromoterDataItem) data.getSerializableExtra("selectRecordPerson");

            String realname = personRecord.getRealname();
            String pname = personRecord.getPname();

            String rightInputName = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";

            mettingRecord.setValue(rightInputName);
        } else if (resultCode == 122) {
            person = (Person) data.getSerializableExtra("selLeader");
            String s = person.getS();
            String sname = person.getSname();
            String rightInputName = TextUtils.isEmpty(s) ? sname : sname + "(" + s + ")";
            choosePromoter.setValue(rightInputName);
            // A new initiator also sets the recorder label to the initiator's string, so submit
            // records the initiator until another recorder is picked.
            mettingRecord.setValue(TextUtils.isEmpty(s) ? sname : sname + "(" + s + ")");
        }

        // Range results come back with formSelView's own request code; the view parses them, and
        // its type becomes rangeType.
        if (requestCode == formSelView.getFormReqCode() && data != null) {
            bulletinBean = formSelView.setMeetingData(data);
            rangeType = formSelView.getType();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople eventAddPeople) {
        boolean isAdd = eventAddPeople.isAdd();
        if (isAdd) {
            List<PromoterDataItem> dataList = eventAddPeople.getDataList();
            if (StringUtils.isNotNull(dataList)) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    ids.add(selectPromoterData.get(i).getUserid());
                }

                for (int i = 0; i < dataList.size(); i++) {
                    PromoterDataItem dataItem = dataList.get(i);

                    if (!ids.contains(dataItem.getUserid())) {
                        selectPromoterData.add(dataItem);
                    }
                }
            }
        } else {
            PromoterDataItem promoterDataItem = eventAddPeople.getPromoterDataItem();
            choosePersons.remove(promoterDataItem);
            //选择人数

            if (StringUtils.isNotNull(choosePersons)) {
                chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
            } else {
                chooseParticipants.setValue("选择参会人员");
            }
        }
    }

    //解释弹窗
    private void showExplainDialog(String title, String content, String btnsure) {
        // Single-button dialog that dismisses itself, with centred text.
        MessageDialog.Builder builder = new MessageDialog.Builder(getActivity());
        // 消息框消息对话框
        builder.setAutoDismiss(true).setConfirm(btnsure).setTitle(title).setMessage(content).setSingle(true).setTextGavity(Gravity.CENTER).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents eventMeetResult) {

        if (eventMeetResult == null) {
            return;
        }

        if (eventMeetResult.getTag().equals(getClass().getSimpleName())) {
            chooseList.clear();

            chooseStudentMap = eventMeetResult.getChooseStudentMap();
            chooseTeacherMap = eventMeetResult.getChooseTeacherMap();
            currentPosition = eventMeetResult.getCurrentPosition();
            // Holds checked group members; this local shadows the teacherList field, which is
            // replaced from the event below.
            List<StaffBean> teacherList = new ArrayList<>();

            datas = eventMeetResult.getDatas();
            if (StringUtils.isNotNull(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    MeetingGroupDataBean meetingGroupDataBean = datas.get(i);
                    if (meetingGroupDataBean.isCheck()) {
                        teacherList.addAll(meetingGroupDataBean.getData());
                    }
                }
            }

            // Stored so the next picker launch starts from this state.
            this.studentList = eventMeetResult.getStudentList();//班级的学生
            this.teacherList = eventMeetResult.getTeacherList();//老师的

            List<StaffBean> teachers = traverseMap(chooseTeacherMap);
            List<StaffBean> students = traverseMap(chooseStudentMap);

            chooseList.addAll(teachers);
            chooseList.addAll(students);
            chooseList.addAll(teacherList);
            if (!chooseList.isEmpty()) {
                chooseParticipants.setValue(chooseList.get(0).getRealname() + "等" + chooseList.size() + "人");
            } else {
                chooseParticipants.setValue("选择参会人员");
            }
        }

    }

    /**
     * Returns the map's values in its iteration order; a null map gives an empty list rather than
     * null.
     */
    public List<StaffBean> traverseMap(Map<String, StaffBean> map) {
        List<StaffBean> mStaffBeans = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, StaffBean> staff : map.entrySet()) {
                mStaffBeans.add(staff.getValue());
            }
        }
        return mStaffBeans;
    }


    /**
     * Snapshots the three text fields, the raw and display times and the agenda; issues are stored
     * only when there is at least one. Sign-in state, participants, host and recorder are not part
     * of the draft.
     */
    public void saveCachData() {
        SendMeetingCacheBean sendMeetingCacheBean = new SendMeetingCacheBean();
        sendMeetingCacheBean.setTheme(etInputSubject.getText().toString().trim());
        sendMeetingCacheBean.setStarttime(startTime);
        sendMeetingCacheBean.setEndtime(endTime);
        sendMeetingCacheBean.setShowStartTime(showStartTime);
        sendMeetingCacheBean.setShowEndTime(showEndTime);
        sendMeetingCacheBean.setLocation(etLocation.getText().toString().trim());
        sendMeetingCacheBean.setPrecautions(etWriteAttentionItem.getText().toString().trim());
        if (StringUtils.isNotNull(issuesList)) {
            sendMeetingCacheBean.setIssues(issuesList);
        }
        // same key as getCache() and deleteCache()
        CacheUtils.saveCache(getActivity(), CACHE_TAG + type, sendMeetingCacheBean);
    }

    /**
     * Restores a saved draft into the views; raw times also go straight into submitMeeting. Cached
     * issues are copied into new objects and appended to issuesList rather than replacing it,
     * which gives a clean list only because initView runs this once on an empty list.
     */
    private void echoCache() {
        SendMeetingCacheBean sendMeetingCacheBean = getCache();
        YLWLog.d("缓存回显:" + sendMeetingCacheBean);
        if (sendMeetingCacheBean != null) {
            etInputSubject.setText(sendMeetingCacheBean.theme);
            String showStartTime = sendMeetingCacheBean.getShowStartTime();
            String showEndTime = sendMeetingCacheBean.getShowEndTime();
            if (!TextUtils.isEmpty(showStartTime)) {
                this.showStartTime = showStartTime;
                chooseStartTime.setValue(showStartTime);
            }
            if (!TextUtils.isEmpty(showEndTime)) {
                this.showEndTime = showEndTime;
                chooseEndingTime.setValue(showEndTime);
            }

            YLWLog.d("ShowStartTime:" + showStartTime + ",showEndTime:" + showEndTime);

            String starttime = sendMeetingCacheBean.getStarttime();
            String endtime = sendMeetingCacheBean.getEndtime();

            if (!TextUtils.isEmpty(starttime)) {
                this.startTime = starttime;
                submitMeeting.setStarttime(startTime);
            }

            if (!TextUtils.isEmpty(endtime)) {
                this.endTime = endtime;
                submitMeeting.setEndtime(endTime);
            }

            if (!TextUtils.isEmpty(sendMeetingCacheBean.location)) {
                etLocation.setText(sendMeetingCacheBean.location);
            }

            List<SubmitMeetingIssues> cacheIssues = sendMeetingCacheBean.getIssues();
            if (StringUtils.isNotNull(cacheIssues)) {
                YLWLog.d("size:" + cacheIssues.size());
                for (int i = 0; i < cacheIssues.size(); i++) {
                    SubmitMeetingIssues meetingIssues = new SubmitMeetingIssues(cacheIssues.get(i).getIssue());
                    issuesList.add(meetingIssues);
                }
                adapter.setData(issuesList);
            }

            String precautions = sendMeetingCacheBean.getPrecautions();
            if (!TextUtils.isEmpty(precautions)) {
                etWriteAttentionItem.setText(precautions);
            }

        }
    }

    private SendMeetingCacheBean getCache() {
        // Same key as saveCachData and deleteCache; echoCache treats a null return as no draft.
        return CacheUtils.getCacheEntityBean(getActivity(), CACHE_TAG + type, SendMeetingCacheBean.class);
    }

    private void deleteCache() {
        CacheUtils.deleteCache(getActivity(), CACHE_TAG + type);
    }

    /**
     * Every pause saves the draft unless a submit succeeded, so leaving mid-edit keeps the input
     * for the next opening of the same form type.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (!isSubmitSuccess) {
            saveCachData();
        } else {
            deleteCache();
        }
    }


    //选择人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople eventChoosePeople) {

        PromoterDataItem dataItem = eventChoosePeople.getDataItem();

        List<PromoterDataItem> list = eventChoosePeople.getDataList();
        int type = eventChoosePeople.getType();
        YLWLog.d(type + "返回类型");
        if (dataItem != null) {
            switch (type) {
                case 1:

                    String name = dataItem.getRealname();
                    Log.e("TAG", name);
                    // The first participant shows just the name; later ones show the first name
                    // and the count, e.g. adding A then B gives A, then A followed by 2. Only
                    // additions to a non-empty list are also recorded in selectPromoterData.
                    if (StringUtils.isNotNull(choosePersons)) {

                        selectPromoterData.add(dataItem);
                        choosePersons.add(dataItem);
                        chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                    } else {
                        chooseParticipants.setValue(dataItem.getRealname());
                        choosePersons.add(dataItem);
                    }

                    break;
                case 2:
                    String realname = dataItem.getRealname();
                    personHost = dataItem;

                    String pname = dataItem.getPname();

                    String rightInputName = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";

                    chooseMettingHost.setValue(rightInputName);
                    break;
                case 3:
                    String realname1 = dataItem.getRealname();
                    personRecord = dataItem;
                    String pname1 = dataItem.getPname();
                    String rightInputName1 = TextUtils.isEmpty(pname1) ? realname1 : realname1 + "(" + pname1 + ")";
                    mettingRecord.setValue(rightInputName1);
                    break;
            }
        }


    }

    /**
     * getCurrentFocus can return null when no view has focus; the resulting exception is caught
     * and only logged.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Contract callbacks with no action on this screen.
     */
    @Override
    public void onCallbackPic(Code code) {

    }

    @Override
    public void onCallbackFile(Code code, String msg) {

    }

    @Override
    public void setMeetingInfo(SubmitMeetingData submitMeetingData) {

    }

    @Override
    public void callbackTime(Date date) {

    }

    @Override
    public void setReportObject(WorkLeader leader) {

    }

    /**
     * Marks the range row as required and opens SelectorRandAty with the data for the range type
     * currently chosen, so an earlier choice can be reopened. Types 0 and 1 send only type and
     * rand_type. The form's own request code routes the result to the check at the end of
     * onActivityResult.
     */
    private void initSelAreaView() {
        formSelView.setLeftValue(getResources().getString(R.string.str_participants));
        formSelView.setRightHint(getResources().getString(R.string.str_check_meeting_user_hint));
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View view) {
                int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 3);

                switch (type) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                        bundle.putSerializable("DesignatedAreaUserBean", (Serializable) formSelView.getDesignatedAreaUserList());
                        bundle.putSerializable("ClassStudentTeacherBean", (Serializable) formSelView.getClassStudentTeacherList());
                        break;

                    case 3://我的选择列表，我的已选择人
                        bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                        break;
                    case 4:
                        // putBinder needs API 18; below it, type 4 opens without the earlier
                        // selection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());
                            bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                        }
                        break;
                    case 5:
                        bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                        break;
                    case 6:
                        bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());

                        break;
                }

                YLWLog.i("TYPE的值：" + type);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class, formSelView.getFormReqCode(), bundle);
            }
        });
    }

}

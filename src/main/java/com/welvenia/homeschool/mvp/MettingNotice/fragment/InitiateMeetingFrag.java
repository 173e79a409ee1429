/*
 * Builds and submits a meeting notice form in one of two modes, chosen by setType before the view
 * is created. Type 1 picks internal participants through CheckMeetingPersonAty and a tagged
 * EventBus result, and type 2 picks a parent-school range through formSelView and an activity
 * result. Pickers for promoter, host, recorder and times report back through onActivityResult,
 * EventBus subscriber methods and setTime. Each stores both a KeyValueView label and the data
 * object used at submit time. submit validates the form, fills the shared SubmitMeetingData and
 * shows CheckMeetingWindow, and only its Confirm sends through the presenter. Unsent input is
 * saved as a draft in onPause and restored by echoCache, keyed by CACHE_TAG plus type.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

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
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.view.CheckMeetingPersonAty;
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
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingAnnouncementAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingUser;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.InitiateMeetingPresenter;
import com.welvenia.homeschool.mvp.notice.bean.NoticeAreasBean;
import com.welvenia.homeschool.mvp.notice.view.SelectorRandAty;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;
import com.welvenia.homeschool.mvp.old.eventbus.MeetCheckResultEvents;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

public class InitiateMeetingFrag extends BaseFragment<IInitiateMeetingContract.Preseneter> implements IInitiateMeetingContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Prefix of the draft cache key. The meeting type is appended, so with type 2 the key is
     * "MeetingAnnouncementAty2" and the two modes keep separate drafts.
     */
    public static final String CACHE_TAG = MeetingAnnouncementAty.class.getSimpleName();
    @BindView(R.id.et_input_subject)
    EditText etInputSubject;
    @BindView(R.id.choose_promoter)
    KeyValueView choosePromoter;
    @BindView(R.id.choose_start_time)
    KeyValueView chooseStartTime;
    @BindView(R.id.choose_ending_time)
    KeyValueView chooseEndingTime;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.choose_participants)
    KeyValueView chooseParticipants;
    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;
    @BindView(R.id.et_write_attention_item)
    EditText etWriteAttentionItem;
    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.kv_theme)
    KeyValueView kvTheme;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.listView)
    ScrolListView listView;
    @BindView(R.id.form_sel_view)
    FormSelectView formSelView;

    /**
     * These four values and isCheckedAllCommittee are read only by jumpToChooseParent, which hands
     * them to SelectorRandAty as the previous selection for range types 3 and 2.
     */
    GradeTarget mCurrentClassBean;
    List<ParentContactBean> mCheckedParentContactBeans;
    List<MultiItemEntity> mStudentContactList;
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    boolean isCheckedAllCommittee;
    /**
     * True while the input dialog edits an existing issue at editPosition. A list item click sets
     * it; the add button clears it, and so does onSendMsgClick after an edit is applied.
     */
    boolean isEdit;
    private int editPosition;
    /**
     * Range selection returned by formSelView in onActivityResult. Type 2 submits require its
     * range list to be non-empty and send that list as areas.
     */
    private BulletinBean bulletinBean;
    /**
     * Range kind from formSelView.getType(), stored together with bulletinBean. Type 2 submits
     * send it as a string, so 3 becomes "3".
     */
    private int rangeType;
    /**
     * Chosen host; while it is null, submit sends no host ids even if the host label was changed.
     */
    private PromoterDataItem personHost;
    @BindView(R.id.choose_metting_host)
    KeyValueView chooseMettingHost;
    /**
     * Recorder; it starts as an empty item so submit can read it without a null check, and
     * setUserInfo fills its ids from the current identity.
     */
    private PromoterDataItem personRecord = new PromoterDataItem();
    /**
     * Participants gathered from the SelectPromoterActivity result and EventCallBack case 1; the
     * label shows the first name and the count.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private HashMap<String, Integer> chooseGroup = new HashMap<>();//分组
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    /**
     * Selection string passed with mList in the binder for range type 1.
     */
    private String seleStr;
    /**
     * One request object reused by every submit call, which overwrites its fields each time;
     * echoCache seeds its start and end times from the draft.
     */
    SubmitMeetingData submitMeeting = new SubmitMeetingData();
    private String startTime;
    private String showStartTime;
    private String showEndTime;
    private String endTime;
    /**
     * Text of the issue being edited, used to prefill the input dialog in edit mode.
     */
    private String meetingTips = "";
    /**
     * Sender (promoter), set by setUserInfo or by the resultCode 122 pick; submit stops while it
     * is null.
     */
    private Person person;
    /**
     * Stored by setFormatTime after submit asks the presenter to format the time span, then passed
     * to the confirm window.
     */
    private String formatTime;
    private ComonChatInputDialog dialog;
    private String meetingSubject;
    private List<MultiItemEntity> mList;
    private MeetingMinutesAdp adapter;
    /**
     * Meeting mode: 1 is the internal meeting and 2 the parent-school meeting, as the comments in
     * initView name them. It selects the layout, the participant picker, the submit path and the
     * cache key.
     */
    private int type;
    private boolean isOpenMeetingCode;
    /**
     * Submitted form of the check-in code switch: 1 when isOpenMeetingCode is on, 0 otherwise.
     */
    private int qType;

    /**
     * Must be called before the view is built, because initView and every cache key read type.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected IInitiateMeetingContract.Preseneter setPresenter() {
        return new InitiateMeetingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_homeschool_initiate_meeting;
    }

    @Override
    protected void initView(View view) {
        // The watchers, dialog and adapter are set up before echoCache, because restoring a draft
        // writes into the edit texts and calls adapter.setData, which needs a non-null adapter.
        initLimitCout();
        initDialog();
        initAdapter();
        if (type == 1) {
            //内部大会议
            formSelView.setVisibility(View.GONE);
            chooseParticipants.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            //家校大会议
            etInputSubject.setHint("请输入家长会主题名称");
            formSelView.setVisibility(View.VISIBLE);
            chooseParticipants.setVisibility(View.GONE);
            initSelAreaView();
        }

        echoCache();
        mPresenter.getCurrentDepart();
    }

    private void initAdapter() {
        adapter = new MeetingMinutesAdp(getActivity());
        adapter.setJumpType(1);
        listView.setAdapter(adapter);
        // Tapping an issue opens the input dialog in edit mode with that issue's text, so
        // onSendMsgClick replaces the entry at editPosition instead of appending.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SubmitMeetingIssues item = (SubmitMeetingIssues) listView.getItemAtPosition(position);
                meetingTips = item.getIssue();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });
    }

    private void initDialog() {
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
    }


    private void initLimitCout() {
        // Length caps are 50 characters for the subject, 1000 for attention notes and 200 for the
        // location.
        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject, getActivity()));
        etWriteAttentionItem.addTextChangedListener(new MaxLengthWatcher(1000, etWriteAttentionItem, getActivity()));
        etLocation.addTextChangedListener(new MaxLengthWatcher(200, etLocation, getActivity()));
    }

    @Override
    public void setUserInfo(List<PersonIdentity> list) {
        // Only the first identity of a non-empty list is used. It becomes the sender, the recorder
        // defaults to the same user, and both labels read "sname(pname)". Submit later compares
        // the recorder label with this format to tell whether another recorder was chosen.
        if (StringUtils.isNotNull(list)) {
            PersonIdentity identity = list.get(0);
            person = new Person();
            person.setSid(identity.getSid());
            person.setPid(identity.getPid());
            person.setSname(identity.getSname());
            person.setS(identity.getPname());

            personRecord.setUserid(identity.getSid());
            personRecord.setPid(identity.getSid());
            choosePromoter.setValue(identity.getSname() + "(" + identity.getPname() + ")");
            mettingRecord.setValue(identity.getSname() + "(" + identity.getPname() + ")");
        }
    }

    @Override
    public void setMeetingInfo(SubmitMeetingData meetingData) {

    }

    @Override
    public void setReportObject(WorkLeader workLeader) {

    }


    @Override
    public void setFormatTime(String times) {
        this.formatTime = times;
    }

    @Override
    public void submitCallBack(boolean isBoo, String msg) {
        // On success the draft is deleted and isSubmitSuccess is set before finish, so the onPause
        // that follows deletes the draft again instead of re-saving it. On failure the given
        // message is shown and the form stays filled.
        if (isBoo) {
            deleteCache();
            isSubmitSuccess = true;
            MyApplication.getInstance().ShowToast("提交成功");
            getActivity().finish();
        } else {
            MyApplication.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void setParentSubmitData(List<NoticeAreasBean> list) {
        StringUtils.isNotNull(list);
    }


    @Override
    public void setTime(String str, boolean isStart) {
        //开始时间和结束时间对比
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date CurrDate = new Date(System.currentTimeMillis());
        String time = formatter.format(CurrDate);
        if (isStart) {
            int compareResults1 = TimeUtil.timeContrast(time, str, "yyyy-MM-dd HH:mm");
            if (compareResults1 == 1 || compareResults1 == 2) {
                ToastUtil.showLogToast(getActivity(), "开始时间需大于当前时间!");
                return;
            } else {
                // Picking a new start does not touch an end time that was already chosen.
                startTime = str;
                chooseStartTime.setValue(str);
            }
        } else {
            // An end time can only be chosen after a start time; without one, both fields and
            // their labels are cleared.
            if (TextUtils.isEmpty(startTime)) {

                startTime = "";
                chooseStartTime.setValue(startTime);

                endTime = "";
                chooseEndingTime.setValue(endTime);

                ToastUtil.showLogToast(getActivity(), "请先选择开始时间!");
                return;
            }
            // The start is checked against now again because it may have been picked earlier, or
            // restored from a draft, and have passed since. A stale start clears both times so the
            // user picks them again.
            int compareResults1 = TimeUtil.timeContrast(time, startTime, "yyyy-MM-dd HH:mm");
            if (compareResults1 == 1 || compareResults1 == 2) {
                startTime = "";
                chooseStartTime.setValue(startTime);

                endTime = "";
                chooseEndingTime.setValue(endTime);
                ToastUtil.showLogToast(getActivity(), "开始时间已过期,请重新选择!");
                return;
            }
            // Last, the end must come after the start; on failure only the end is cleared and the
            // start is kept.
            compareResults1 = TimeUtil.timeContrast(startTime, str, "yyyy-MM-dd HH:mm");
            if (compareResults1 == 1 || compareResults1 == 2) {

                endTime = "";
                chooseEndingTime.setValue(endTime);
                ToastUtil.showLogToast(getActivity(), "结束时间需大于开始时间!");
                return;
            } else {
                endTime = str;
                chooseEndingTime.setValue(str);
            }
        }
    }

    @Override
    public void callbackTime(Date date) {

    }

    @Override
    public void onCallbackPic(Code code) {

    }

    @Override
    public void onCallbackFile(Code code, String filePath) {

    }

    @OnClick({R.id.choose_promoter, R.id.choose_start_time, R.id.choose_ending_time,
            R.id.choose_participants,R.id.choose_metting_host, R.id.metting_record, R.id.add_metting_subject,
            R.id.btn_submit, R.id.cb_check, R.id.tv_check_in_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The promoter picker opens with request code 1 and an empty Person. The resultCode 122
        // branch of onActivityResult reads the same selLeader extra, replaces person and resets
        // the recorder label to the new sender.
        if (id == R.id.choose_promoter) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 101);
            bundle.putSerializable("selLeader", new Person());
            ARouterHelper.getInstance().build(getActivity(), "/studentModule/examine/SelectLeaderAty", bundle, 1);
        } else if (id == R.id.choose_start_time) {
            //开始时间
            hideSoftKeyboard();
            // The picker comes from the presenter and may be null, in which case nothing is shown.
            TimePickerView pvTime = mPresenter.getSelectTime(true);
            if (pvTime != null)
                pvTime.show();
        } else if (id == R.id.choose_ending_time) {
            //结束时间
            hideSoftKeyboard();
            TimePickerView pvTime1 = mPresenter.getSelectTime(false);
            if (pvTime1 != null)
                pvTime1.show();
        } else if (id == R.id.choose_participants) {
            // Type 1 passes the current selection state to CheckMeetingPersonAty, tagged with this
            // class's simple name; onEventMeetCheckResultEvents accepts only events carrying that
            // tag.
            if (type == 1) {
                YLWLog.e("map:" + chooseStudentMap.size() + ",teacher:" + chooseTeacherMap.size());

                CheckMeetingPersonAty.start(getActivity(), studentList, chooseStudentMap, teacherList,
                        chooseTeacherMap, currentPosition, group,
                        datas, InitiateMeetingFrag.this.getClass().getSimpleName());
            } else if (type == 2) {
                jumpToChooseParent();
            }
        } else if (id == R.id.choose_metting_host) {
            // Asks SelectPromoterActivity for one host (type 2, limitNum 1) and passes the current
            // host as preselection when there is one. onActivityResult's returnType 2 branch and
            // EventCallBack case 2 both treat a returned person as the host.
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 2);
            bundle1.putInt("limitNum", 1);
            if (personHost != null) {
                bundle1.putSerializable("person", personHost);
            }
            NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 1, bundle1);
        } else if (id == R.id.metting_record) {
            // Recorder picker: type 3 and a single person, with no preselection passed.
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 3);
            bundle2.putInt("limitNum", 1);
            NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 1, bundle2);
        } else if (id == R.id.add_metting_subject) {
            // Edit mode is cleared first so that onSendMsgClick appends a new issue instead of
            // overwriting the one edited last.
            isEdit = false;
            showInputDialog("请输入会议议题");
        } else if (id == R.id.btn_submit) {
            submit();
        } else if (id == R.id.cb_check) {
            // The checkbox is forced to match the flag, so isOpenMeetingCode, not the widget,
            // decides qType.
            isOpenMeetingCode = !isOpenMeetingCode;
            cbCheck.setChecked(isOpenMeetingCode);
            qType = isOpenMeetingCode ? 1 : 0;
        } else if (id == R.id.tv_check_in_code) {
            showExplainDialog("会议签到码", "开启后，可操作生成会议签到码\n" +
                    "参会人员可扫码，记录签到情况", "我知道了");
        }
    }

    /**
     * 按范围类型传递已选人员并跳转选择页
     */
    private void jumpToChooseParent() {

        // Opens SelectorRandAty with request code 100; the range type decides which previous
        // selection goes into the bundle, and rand_type is always 3.
        Bundle bundle = new Bundle();
        bundle.putInt("type", rangeType);
        bundle.putInt("rand_type", 3);
        if (rangeType == 1) {
            // Bundle.putBinder exists only from API 18 (JELLY_BEAN_MR2), so on older devices no
            // previous selection is passed for range type 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                YLWLog.i("返回选择PublicParentNoticeAty传值：" + seleStr);
                bundle.putBinder("binder_data", new ListBinder(seleStr, mList));
            }

        } else if (rangeType == 2) {    //指定范围

            bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
            bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);

        } else if (rangeType == 3) {    //指定学生

            bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
            bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
            bundle.putSerializable("teacher_class_bean", (Serializable) (mCurrentClassBean));

        }

        NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class, 100, bundle);
    }

    /**
     * Issues shown in the list. They are edited through the input dialog, restored from the draft
     * and sent as the request's issues.
     */
    List<SubmitMeetingIssues> issuesList = new ArrayList<>();//会议议题

    private void submit() {
        // 主题
        String theme = etInputSubject.getText().toString().trim();
        if (TextUtils.isEmpty(theme)) {
            MyApplication.getInstance().ShowToast("请输入会议主题");
            return;
        }
        //发起人
        String promoter = choosePromoter.getRightValue();
        // The label check relies on KeyValueView returning exactly this placeholder while nothing
        // is chosen. Requiring a non-null person here also lets submit call person.getSname()
        // later without a check.
        if (person == null || promoter.equals("选择发起人")) {
            ToastUtil.showLogToast(getActivity(), "选择发起人");
            return;
        }
        //开始时间
        String startTime1 = chooseStartTime.getRightValue();
        // The time checks read the labels, but the request carries the startTime and endTime
        // fields, which setTime and echoCache keep.
        if (startTime1.equals("选择开始时间")) {
            ToastUtil.showLogToast(getActivity(), "选择开始时间");
            return;
        }
        //结束时间
        String endTime1 = chooseEndingTime.getRightValue();
        if (endTime1.equals("选择结束时间")) {
            ToastUtil.showLogToast(getActivity(), "选择结束时间");
            return;
        }

        //会议地点
        String location = etLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            MyApplication.getInstance().ShowToast("请输入会议地点");
            return;
        }

        //参与人员
        String participants = chooseParticipants.getRightValue();
        // chooseParticipants is hidden for type 2, so its placeholder is checked only for other
        // types. Type 2 relies on the range check below instead.
        if (type != 2 && participants.equals("选择参会人员")) {
            ToastUtil.showLogToast(getActivity(), "请选择参会人员");
            return;
        }
        // Type 2 relies on formSelView instead of chooseParticipants, so it needs a bulletinBean
        // with a non-empty range list.
        if (type == 2) {
            //家校大会议
            if (bulletinBean == null || !StringUtils.isNotNull(bulletinBean.getRangeList())) {
                MyApplication.getInstance().ShowToast("请选择参会人员");
                return;
            }
        }
        // Formatting is requested only when both times are set. The result comes back through
        // setFormatTime, and the confirm window gets whatever formatTime holds when it is built.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            mPresenter.formatTime(startTime, endTime);
        }
        //会议记录人
        mettingRecord.getRightValue().equals("选择记录人");
        //注意事项
        String attentionItem = etWriteAttentionItem.getText().toString().trim();
        // An empty note and an empty issue list are sent as null rather than as empty values.
        if (!TextUtils.isEmpty(attentionItem))
            submitMeeting.setPrecautions(attentionItem);
        else
            submitMeeting.setPrecautions(null);
        if (StringUtils.isNotNull(issuesList)) {
            submitMeeting.setIssues(issuesList);
        } else {
            submitMeeting.setIssues(null);
        }
        submitMeeting.setTheme(theme);
        String host = chooseMettingHost.getRightValue();
        // Host ids are set only when the host label is no longer the placeholder and personHost
        // exists.
        if (!host.equals("选择会议主持")) {
            if (personHost != null) {
                String realname = personHost.getRealname();
                submitMeeting.setHostpostid(personHost.getPid());
                submitMeeting.setHostuserid(personHost.getUserid());
                realname = personHost.getRealname();
            }
        }
        submitMeeting.setStarttime(startTime);
        submitMeeting.setEndtime(endTime);
        submitMeeting.setLocation(location);
        String senderName = "";
        String senderPname = "";
        if (person != null) {
            submitMeeting.setSender(person.getSid());
            submitMeeting.setPostid(person.getPid());
            senderName = person.getSname();
            senderPname = person.getS();
            String content = senderName;
            if (!TextUtils.isEmpty(senderPname)) {
                content = senderName + "(" + senderPname + ")";
            }
            // A recorder label still equal to the sender's text means no other recorder was
            // picked, so the sender's ids are sent; with sname A and pname B, that default label
            // is "A(B)". Otherwise personRecord's ids are sent, and senderName and senderPname
            // switch to the recorder's name and pname for the confirm window.
            if (!mettingRecord.getRightValue().equals(content)) {
                //选择了记录人
                if (personRecord != null) {
                    submitMeeting.setRecordpost(personRecord.getPid());
                    submitMeeting.setRecorduser(personRecord.getUserid());
                    senderName = personRecord.getRealname();
                    senderPname = personRecord.getPname();
                }
            } else {
                submitMeeting.setRecordpost(person.getPid());
                submitMeeting.setRecorduser(person.getSid());
            }
        }

        // Type 1 sends one SubmitMeetingUser per chooseList entry, with the user id and post id.
        // With an empty list setUsers is not called, so the request keeps any users an earlier
        // submit stored.
        if (type == 1) {
            List<SubmitMeetingUser> data = new ArrayList<>();
            if (chooseList != null & chooseList.size() > 0) {
                for (int i = 0; i < chooseList.size(); i++) {
                    StaffBean staffBean = chooseList.get(i);
                    SubmitMeetingUser submitMeetingUser = new SubmitMeetingUser();
                    submitMeetingUser.setMuserid(staffBean.getUserid());
                    submitMeetingUser.setMpostid(staffBean.getPid());
                    data.add(submitMeetingUser);
                }
                submitMeeting.setUsers(data);
            }
        } else if (type == 2) {
            // Type 2 sends the range kind as a string together with the chosen range list as
            // areas.
            submitMeeting.type = "" + rangeType;
            if (bulletinBean != null && StringUtils.isNotNull(bulletinBean.getRangeList())) {
                submitMeeting.areas = bulletinBean.getRangeList();
            }
        }
        submitMeeting.setQtype(qType);
        String name = person.getSname();
        // Confirm picks the presenter call by meeting type; Cancle does nothing, so the form can
        // be edited and submitted again.
        CheckMeetingWindow window = new CheckMeetingWindow(getActivity(), new CheckMeetingWindow.CheckMeeting() {
            @Override
            public void Confirm(Object obj) {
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
        window.showPopupWindow(btnSubmit, submitMeeting, formatTime, person, chooseList, personHost, senderName, senderPname, issuesList, attentionItem, type, "", formSelView.getSpaceStr());
    }

    @Override
    public void onSendMsgClick(String text) {

        if (isEdit) {
            if (StringUtils.isNotNull(issuesList)) {
                issuesList.get(editPosition).setIssue(text);
                adapter.notifyDataSetChanged();
                isEdit = false;
            }
        } else {
            issuesList.add(new SubmitMeetingIssues(text));
        }
        SubmitMeetingIssues submitMeetingIssues = new SubmitMeetingIssues(text);
        adapter.setData(issuesList);
        this.meetingSubject = text;
    }

    private void showInputDialog(String hint) {
        // The shared dialog gets a 200-character limit and, in edit mode, the current issue text.
        // Its window is then pinned to the bottom with the mystyle animation and stretched to the
        // display width through its layout params.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        if (isEdit) {
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);
        /**
         * 设置宽度为屏宽、靠近屏幕底部。
         */
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager wm = getActivity().getWindowManager();
        Display d = wm.getDefaultDisplay();
        // 获取对话框当前的参值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();// 宽度设置为屏宽
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 107) {
            // This local type is the returnType extra; it shadows the meeting type field.
            int type = data.getIntExtra("returnType", 0);
            if (type == 2) {
                //会议主持
                ArrayList<PromoterDataItem> choosePersonsHost = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                // Only the first person in the list becomes the host. The label reads
                // "realname(pname)", or just realname when pname is empty.
                if (StringUtils.isNotNull(choosePersonsHost)) {
                    personHost = choosePersonsHost.get(0);
                    String realname = personHost.getRealname();
                    String orgname = personHost.getPname();
                    String host = realname;
                    if (!TextUtils.isEmpty(orgname)) {
                        host = realname + "(" + orgname + ")";
                    }
                    chooseMettingHost.setValue(host);
                }
            } else if (type == 3) {
                //记录人
                ArrayList<PromoterDataItem> choosePersonRecord = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(choosePersonRecord)) {
                    personRecord = choosePersonRecord.get(0);
                    String realname = personRecord.getRealname();
                    String orgname = personRecord.getPname();
                    String record = realname;
                    if (!TextUtils.isEmpty(orgname)) {
                        record = realname + "(" + orgname + ")";
                    }
                    mettingRecord.setValue(record);
                }
            } else {
                //参与人员
                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
                if (StringUtils.isNotNull(choosePersons)) {
                    chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                } else {
                    chooseParticipants.setValue("请选择参会人");
                }
            }
        } else if (resultCode == 150) {
            //选择会议主持
            personHost = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");
            String realname = personHost.getRealname();
            String orgname = personHost.getPname();
            String host = realname;
            if (!TextUtils.isEmpty(orgname)) {
                host = realname + "(" + orgname + ")";
            }
            chooseMettingHost.setValue(host);
        } else if (resultCode == 160) {
            //选择记录人
            personRecord = (PromoterDataItem) data.getSerializableExtra("selectRecordPerson");
            String realname = personRecord.getRealname();
            String orgname = personRecord.getPname();
            String record = realname;
            if (!TextUtils.isEmpty(orgname)) {
                record = realname + "(" + orgname + ")";
            }
            mettingRecord.setValue(record);
        } else if (resultCode == 122) {
            //更换发起人
            person = (Person) data.getSerializableExtra("selLeader");
            String pname = person.getS();
            String name = person.getSname();
            String history = name;
            if (!TextUtils.isEmpty(pname)) {
                history = name + "(" + pname + ")";
            }
            choosePromoter.setValue(history);
            String record = name;
            if (!TextUtils.isEmpty(pname)) {
                record = name + "(" + pname + ")";
            }
            mettingRecord.setValue(record);
        }

        // data must be non-null here. The stored bean and its type are what submit uses for type 2
        // meetings.
        if (requestCode == formSelView.getFormReqCode() && data != null) {
            bulletinBean = formSelView.setMeetingData(data);
            rangeType = formSelView.getType();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople item) {
        // Add events merge into selectPromoterData, skipping users whose userid is already there:
        // with u1 and u2 selected, an event carrying u2 and u3 adds only u3. Remove events take
        // the item out of choosePersons, relying on PromoterDataItem equality, and refresh the
        // participant label.
        if (item.isAdd()) {
            List<PromoterDataItem> promoterDataItem = item.getDataList();
            if (StringUtils.isNotNull(promoterDataItem)) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    ids.add(selectPromoterData.get(i).getUserid());
                }
                for (int i = 0; i < promoterDataItem.size(); i++) {
                    PromoterDataItem dataItem = promoterDataItem.get(i);
                    if (!ids.contains(dataItem.getUserid())) {
                        selectPromoterData.add(dataItem);
                    }
                }
            }
        } else {
            PromoterDataItem dataItem = item.getPromoterDataItem();
            choosePersons.remove(dataItem);
            if (StringUtils.isNotNull(choosePersons)) {
                chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
            } else {
                chooseParticipants.setValue("选择参会人员");
            }
        }
    }

    /**
     * Accumulates people from add events and from EventCallBack case 1; add events compare against
     * it by userid.
     */
    List<PromoterDataItem> selectPromoterData = new ArrayList<>();

    private void showExplainDialog(String title, String content, String textConfirm) {

        // Single-button message dialog with centred text, set to auto-dismiss, used to explain the
        // check-in code switch.
        MessageDialog.Builder messageBuilder = new MessageDialog.Builder(getActivity());
        messageBuilder.setAutoDismiss(true)
                .setConfirm(textConfirm)
                .setTitle(title)
                .setMessage(content)
                .setSingle(true)
                .setTextGavity(Gravity.CENTER)
                .show();


    }


    /**
     * State of the type 1 participant picker. It is passed to CheckMeetingPersonAty on each open
     * and replaced from each matching result event.
     */
    private int group;
    private int currentPosition;
    private Map<String, StaffBean> chooseStudentMap = new HashMap<>();
    /**
     * Flat participant list sent in type 1 submits and shown by the confirm window.
     */
    private List<StaffBean> chooseList = new ArrayList<>();
    private List<MultiItemEntity> studentList = new ArrayList<>();
    private Map<String, StaffBean> chooseTeacherMap = new HashMap<>();
    private List<MultiItemEntity> teacherList = new ArrayList<>();
    private List<MeetingGroupDataBean> datas;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        // Events from other screens are ignored by the tag check. chooseList is then rebuilt from
        // scratch: teacher map values first, then student map values, then every member of each
        // checked group.
        if (events != null && events.getTag().equals(this.getClass().getSimpleName())) {
            chooseList.clear();
            chooseStudentMap = events.getChooseStudentMap();
            chooseTeacherMap = events.getChooseTeacherMap();
            currentPosition = events.getCurrentPosition();
            List<StaffBean> dataBeans = new ArrayList<>();
            datas = events.getDatas();
            if (StringUtils.isNotNull(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    MeetingGroupDataBean groupin = datas.get(i);
                    if (groupin.isCheck()) {
                        dataBeans.addAll(groupin.getData());
                    }
                }
            }
            studentList = events.getStudentList();
            teacherList = events.getTeacherList();
            List<StaffBean> teacher = traverseMap(chooseTeacherMap);
            List<StaffBean> student = traverseMap(chooseStudentMap);
            chooseList.addAll(teacher);
            chooseList.addAll(student);
            chooseList.addAll(dataBeans);
            // The label shows the first entry and the total, or the placeholder that submit checks
            // for when the list is empty.
            if (StringUtils.isNotNull(chooseList)) {
                chooseParticipants.setValue(chooseList.get(0).getRealname() + "等" + chooseList.size() + "人");
            } else {
                chooseParticipants.setValue("选择参会人员");
            }
        }

    }

    /**
     * Returns the map's values in the map's own iteration order, or an empty list for a null map.
     * That order decides which name the participant label shows first.
     */
    public List<StaffBean> traverseMap(Map<String, StaffBean> maps) {
        List<StaffBean> list = new ArrayList<>();
        if (maps != null) {
            for (Map.Entry<String, StaffBean> groupEntry : maps.entrySet()) {
                StaffBean getValue = groupEntry.getValue();
                list.add(getValue);
            }
        }
        return list;
    }

    /**
     * Writes the draft under CACHE_TAG plus type: subject, start and end times, their display
     * strings, location, notes, and issues when there are any. Host, recorder, sender,
     * participants and the check-in switch are not written into the draft.
     */
    public void saveCachData() {
        SendMeetingCacheBean sendMeetingCacheBean = new SendMeetingCacheBean();
        sendMeetingCacheBean.setTheme(etInputSubject.getText().toString().trim());
        sendMeetingCacheBean.setStarttime(startTime);
        sendMeetingCacheBean.setEndtime(endTime);
        sendMeetingCacheBean.setShowStartTime(showStartTime);
        sendMeetingCacheBean.setShowEndTime(showEndTime);
        //会议地点
        String location = etLocation.getText().toString().trim();
        sendMeetingCacheBean.setLocation(location);
        PromoterDataItem personHost = this.personHost;
        String attentionItem = etWriteAttentionItem.getText().toString().trim();
        sendMeetingCacheBean.setPrecautions(attentionItem);
        if (StringUtils.isNotNull(issuesList)) {
            sendMeetingCacheBean.setIssues(issuesList);
        }

        CacheUtils.saveCache(getActivity(), CACHE_TAG + type, sendMeetingCacheBean);
    }

    /**
     * 数据回显
     */
    private void echoCache() {
        // Restores a draft written by saveCachData and runs from initView after the adapter
        // exists. Labels come from the saved display strings, while the start and end times go
        // both to the fields and to submitMeeting.
        SendMeetingCacheBean cacheEntityBean = getCache();
        YLWLog.e("缓存回显:" + cacheEntityBean);
        if (cacheEntityBean != null) {
            // 主题
            etInputSubject.setText(cacheEntityBean.theme);
            String showTime = cacheEntityBean.getShowStartTime();
            String showEndTime = cacheEntityBean.getShowEndTime();
            if (!TextUtils.isEmpty(showTime)) {
                this.showStartTime = showTime;
                chooseStartTime.setValue(showStartTime);
            }
            if (!TextUtils.isEmpty(showEndTime)) {
                this.showEndTime = showEndTime;
                chooseEndingTime.setValue(showEndTime);
            }
            YLWLog.e("ShowStartTime:" + showTime + ",showEndTime:" + showEndTime);
            String startTime1 = cacheEntityBean.getStarttime();
            String endTime2 = cacheEntityBean.getEndtime();
            if (!TextUtils.isEmpty(startTime1)) {
                startTime = startTime1;
                submitMeeting.setStarttime(startTime);
            }
            if (!TextUtils.isEmpty(endTime2)) {
                endTime = endTime2;
                submitMeeting.setEndtime(endTime);
            }

            //会议地点
            if (!TextUtils.isEmpty(cacheEntityBean.location)) {
                etLocation.setText(cacheEntityBean.location);
            }

            List<SubmitMeetingIssues> issues = cacheEntityBean.getIssues();
            if (StringUtils.isNotNull(issues)) {
                YLWLog.e("size:" + issues.size());

                // Issues are copied as new SubmitMeetingIssues holding only the text and appended
                // to issuesList, which is empty when initView runs for the first time.
                for (int i = 0; i < issues.size(); i++) {
                    SubmitMeetingIssues meetingIssues = new SubmitMeetingIssues(issues.get(i).getIssue());
                    issuesList.add(meetingIssues);
                }
                adapter.setData(issuesList);
            }

            String attentionItem = cacheEntityBean.getPrecautions();
            if (!TextUtils.isEmpty(attentionItem)) {
                etWriteAttentionItem.setText(attentionItem);
            }
        }
    }

    private SendMeetingCacheBean getCache() {
        // Loads the draft stored under the same CACHE_TAG plus type key that saveCachData writes.
        return CacheUtils.getCacheEntityBean(getActivity(), CACHE_TAG + type, SendMeetingCacheBean.class);
    }

    private void deleteCache() {
        // Removes the draft under the same key.
        CacheUtils.deleteCache(getActivity(), CACHE_TAG + type);
    }

    /**
     * Set only in submitCallBack on success; onPause reads it to decide whether to save or delete
     * the draft.
     */
    boolean isSubmitSuccess;

    @Override
    public void onPause() {
        // Every pause saves the form as a draft unless a submit has succeeded; after a successful
        // submit the draft is removed instead.
        super.onPause();
        if (!isSubmitSuccess) {
            saveCachData();
        } else {
            deleteCache();
        }
    }

    /**
     * 选择人员回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople item) {
        // Picker results arrive by EventBus. The event type selects participant (1), host (2) or
        // recorder (3), and events without a data item or with other types change nothing. The
        // local type shadows the meeting type field.
        PromoterDataItem dataItem = item.getDataItem();
        List<PromoterDataItem> dataList = item.getDataList();
        int type = item.getType();
        YLWLog.e(type + "返回类型");
        if (dataItem != null) {
            switch (type) {
                case 1:
                    //参会人
                    Log.e("TAG", dataItem.getRealname());
                    // If participants already exist, the person is appended to both lists and the
                    // label shows the first name and the total. The very first pick shows only
                    // that name and goes into choosePersons alone.
                    if (StringUtils.isNotNull(choosePersons)) {
                        selectPromoterData.add(dataItem);
                        choosePersons.add(dataItem);
                        chooseParticipants.setValue(choosePersons.get(0).getRealname()+"等"+ choosePersons.size() + "人");
                    } else {
                        chooseParticipants.setValue(dataItem.getRealname());
                        choosePersons.add(dataItem);
                    }
                    break;
                case 2:
                    //会议主持
                    String realname = dataItem.getRealname();
                    personHost = dataItem;
                    String orgname = dataItem.getPname();
                    String host = realname;
                    if (!TextUtils.isEmpty(orgname)) {
                        host = realname + "(" + orgname + ")";
                    }
                    chooseMettingHost.setValue(host);
                    break;
                case 3:
                    //会议记录人
                    realname = dataItem.getRealname();
                    personRecord = dataItem;
                    orgname = dataItem.getPname();
                    String record = realname;
                    if (!TextUtils.isEmpty(orgname)) {
                        record = realname + "(" + orgname + ")";
                    }
                    mettingRecord.setValue(record);
                    break;
            }
        }

    }

    public void hideSoftKeyboard() {
        // Hides the keyboard before a time picker opens. The catch covers a missing activity or
        // current focus, either of which would throw here.
        try {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSelAreaView() {
        // Sets formSelView up as the required participant field for type 2. It opens
        // SelectorRandAty with the view's own request code, so the result reaches the requestCode
        // check at the end of onActivityResult.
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
                // The view's type decides which previous selection goes into the bundle. Type 1
                // adds nothing, 2 adds area lists, 3 adds receiver lists, 4 adds a binder (API 18
                // and later only), 5 adds the committee selection, and 6 adds student contacts and
                // the class; rand_type is always 3.
                if (type == 1) {
                    //全校学生
                } else if (type == 2) {
                    //指定区域
                    bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                    bundle.putSerializable("DesignatedAreaUserBean", (Serializable) formSelView.getDesignatedAreaUserList());
                    bundle.putSerializable("ClassStudentTeacherBean", (Serializable) formSelView.getClassStudentTeacherList());

                } else if (type == 3) {
                    //指定人员
                    bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                    bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());

                } else if (type == 4) {
                    //岗位
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());
                        bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                    }

                } else if (type == 5) {
                    //指定范围
                    bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                    bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());

                } else if (type == 6) {
                    //指定学生
                    bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                    bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                    bundle.putSerializable("teacher_class_bean", (Serializable) (formSelView.getmCurrentClassBean()));
                }
                YLWLog.i("TYPE的值：" + type);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class, formSelView.getFormReqCode(), bundle);
            }
        });
    }
}

/*
 * Builds and publishes a meeting summary form. The form holds a subject, initiator, start and end
 * times, place, participants, host, recorder, topics, resolutions, follow-up items, copied people,
 * pictures and attachments. setType must run before initView: mode 1 shows the participant picker
 * and the follow-up section, and mode 2 shows an area selector for choosing parents. Picks come
 * back through onActivityResult (branching on request and result codes), EventBus subscribers and
 * presenter callbacks, and all of them write into fields of this fragment. submit validates the
 * form and fills the shared submitMeeting object, then asks for confirmation. After that, pictures
 * upload one at a time, then files, and only then is submitSummary called; submitCallBack closes
 * the activity on success.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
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
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.mvp.MettingNotice.IInitiateMeetingContract;
import com.welvenia.homeschool.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.AddMeetingItemAdp;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.FilesBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesReportBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingUser;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.InitiateMeetingPresenter;
import com.welvenia.homeschool.mvp.notice.bean.NoticeAreasBean;
import com.welvenia.homeschool.mvp.notice.view.SelectorRandAty;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;
import com.welvenia.homeschool.mvp.old.eventbus.MeetCheckResultEvents;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * Implements the presenter's view contract, so picked times, the current identity, upload results
 * and the submit outcome are pushed back into this fragment. It also implements the chat input
 * dialog's listener, which delivers typed topics and resolutions to onSendMsgClick.
 */
public class SubmitSummaryFrag extends BaseFragment<IInitiateMeetingContract.Preseneter> implements
        IInitiateMeetingContract.View, ComonChatInputDialog.OnSendMsgClickListener{
    @BindView(R.id.btn_submit)
    Button btnSubmit;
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
    @BindView(R.id.form_sel_view)
    FormSelectView formSelView;
    @BindView(R.id.choose_participants)
    KeyValueView chooseParticipants;
    @BindView(R.id.kv_theme)
    KeyValueView kvTheme;
    @BindView(R.id.choose_metting_host)
    KeyValueView chooseMettingHost;
    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;
    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;
    /** 会议内容输入框*/
    @BindView(R.id.et_input_detail_meeting_content)
    ScrollEditText etInputDetailMeetingContent;
    @BindView(R.id.list_view)
    ScrolListView listView;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.tv_choose_reporter)
    TextView tvChooseReporter;
    @BindView(R.id.ll_choose_reporter)
    RelativeLayout llChooseReporter;
    @BindView(R.id.rel_annex)
    RelativeLayout relAnnex;
    @BindView(R.id.list_view_item)
    ScrolListView listViewAddItem;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add_follow)
    LinearLayout llAddFollow;
    @BindView(R.id.rl_add_meeting_topics)
    RelativeLayout rlAddMeetingTopics;
    @BindView(R.id.lv_resolution)
    ScrolListView lvResolution;
    /**
     * Attachment picker bound to the accessory list; it is created with request code 10001, the
     * same code the attachment branch of onActivityResult tests.
     */
    private AccessoryView accessoryView;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    /**
     * One bottom input dialog is shared by topics and resolutions; isEdit and editType decide what
     * onSendMsgClick does with the text it returns.
     */
    private ComonChatInputDialog dialog;
    private WheelBottomPopWeekAndTimeWindow timeWindow;
    /**
     * Both times are "yyyy-MM-dd HH:mm" strings written only by setTime; they are reset to "" when
     * setTime rejects a choice, and submit copies them as they are.
     */
    private String endTime;
    private String startTime;
    private String meetingSubject;
    /**
     * 1 selects the in-school layout, 2 the parent layout; initView, onViewClicked and submit all
     * branch on it.
     */
    private int type;
    private PictureSelectorView pictureSelectorView;
    private AddMeetingItemAdp addItemAdp;
    /**
     * Follow-up row that the user last opened a picker for; time, responsible-person and
     * report-person results arriving later are written into this object.
     */
    private MinutesFollowBean currentItem;
    private String inputContent;
    /**
     * Range result from the area selector; in mode 2 submit refuses to proceed while it is null
     * and sends its range list as areas.
     */
    private BulletinBean bulletinBean;
    private String endtimeStr;
    /**
     * Executor chosen through result code 129; it is passed back as "workToLeader" whenever the
     * report-person screen is opened for a follow-up row.
     */
    Person executionMan;
    /**
     * Read by the resultCode 134 branch: when true the picked WorkLeader fills the row's e-fields,
     * otherwise its r-fields.
     */
    boolean isReportman;
    private Person selLeader;
    private MeetingMinutesAdp resolutionAdp;
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    /**
     * Text of the topic being edited; showInputDialog preloads it when isEdit is set and editType
     * is 1.
     */
    private String meetingTips = "";
    boolean isCheckedAllCommittee;
    /**
     * Range kind read from formSelView after it returns; jumpToChooseParent uses it to choose its
     * extras, and mode-2 submit sends it as a string in submitMeeting.type.
     */
    private int rangeType;
    List<ParentContactBean> mCheckedParentContactBeans;
    List<MultiItemEntity> mStudentContactList;
    List<CallSelectData>callSelectDatas = new ArrayList<>();
    GradeTarget mCurrentClassBean;
    /**
     * People chosen through the multi-select screen (request code 122 or EventMultiChoose) and
     * copied as reporters on submit; the participant events also append to this list.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private List<MultiItemEntity> mList;
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    /**
     * The single payload object: submit fills it, the upload callbacks add imgs and files to it,
     * and it is passed to submitSummary; it is reused on every submit attempt.
     */
    SubmitMeetingData submitMeeting = new SubmitMeetingData();
    /**
     * Recorder; setUserInfo writes the current identity's ids into it, so the recorder defaults to
     * the current user until another is picked.
     */
    private PromoterDataItem personRecord = new PromoterDataItem();
    /**
     * Meeting host; stays null until a host is picked, and submit only sends host ids when it is
     * set.
     */
    private PromoterDataItem personHost;
    /**
     * Initiator; submit stops with a toast while this is null.
     */
    private Person person;
    /**
     * Topics in entry order, appended or edited in place by onSendMsgClick when editType is 1.
     */
    List<SubmitMeetingIssues> issuesList = new ArrayList<>();
    /**
     * These three values come back from CheckMeetingPersonAty through MeetCheckResultEvents and
     * are handed back on the next launch together with the student and teacher lists and maps.
     */
    private int currentPosition;
    private int group;
    private List<MeetingGroupDataBean> datas;
    private MeetingMinutesAdp issueAdp;//会议会议议题
    private List<MinutesReportBean> reportList = new ArrayList<>();
    /**
     * 1 routes dialog text to topics, 2 to resolutions.
     */
    private int editType;
    private String resolution = "";
    /**
     * Follow-up rows; the same list instance is given to addItemAdp, so rows added here appear in
     * the adapter after setData or notifyDataSetChanged.
     */
    private List<MinutesFollowBean> followList = new ArrayList<>();
    /**
     * picSize and fileSize are the totals for one publish; tagPic and tagFile index the next item
     * to upload, and the callbacks compare the two to know when a stage is finished.
     */
    boolean isUploadAttachment;
    private int picSize = 0;
    private int tagPic = 0;
    private int fileSize = 0;
    private int tagFile = 0;
    /**
     * Server results collected during upload: picture names from Code.getFn, and file names paired
     * with their titles.
     */
    private List<String> imgs =new ArrayList<>();
    private List<FilesBean> files = new ArrayList<>();
    private String seleStr;
    /**
     * Resolutions, maintained like issuesList but for editType 2.
     */
    private List<MinutesIssusBean> resolutionList = new ArrayList<>();
    boolean isEdit;
    private String showEndTime, showStartTime;
    /**
     * Indexes of the resolution and topic rows being edited, saved when a row is tapped and used
     * by onSendMsgClick.
     */
    private int editResolutionPos;
    private int editPosition;
    private List<String> mLocalImgList;
    /**
     * Student and teacher trees plus maps of chosen staff keyed by string, as last returned by the
     * participant screen.
     */
    private List<MultiItemEntity>studentList = new ArrayList<>();
    private Map<String, StaffBean> chooseStudentMap = new HashMap<>();
    private List<MultiItemEntity>teacherList = new ArrayList<>();
    private Map<String, StaffBean> chooseTeacherMap = new HashMap<>();
    private Map<String, StaffBean> meetingMap ;
    /**
     * Flattened participant list rebuilt on each MeetCheckResultEvents; mode-1 submit turns each
     * entry into a SubmitMeetingUser.
     */
    private List<StaffBean> chooseList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.frag_homeschool_submit_summary;
    }
    /**
     * Sets up length limits, then the dialog and attachment picker, then both list adapters and
     * the follow-up adapter, and only then the picture selector. Next it toggles sections by type,
     * stores the current date and time in endtimeStr, and asks the presenter for the current
     * department.
     */
    @Override
    protected void initView(View view) {
        initLimitCout();
        initDialog();
        initAdapter();
        initAddItemAdapter();

        pictureSelectorView = new PictureSelectorView(getActivity(), recyclerPicture, 0);

        // Mode 2 hides follow-ups and the participant row and uses the area selector instead; a
        // type other than 1 or 2 leaves the layout's default visibility.
        if (type == 2) { //家长通知
            etInputSubject.setHint("请输入家长会主题名称");
            llAddFollow.setVisibility(View.GONE);
            formSelView.setVisibility(View.VISIBLE);
            chooseParticipants.setVisibility(View.GONE);
            initSelAreaView();
        } else if (type == 1) { //校内通知
            llAddFollow.setVisibility(View.VISIBLE);
            formSelView.setVisibility(View.GONE);
            chooseParticipants.setVisibility(View.VISIBLE);
        }
        // Date and hour-minute strings joined by one space, giving the current moment as a single
        // text value.
        endtimeStr = DateUtils.currentTime()+" "+DateUtils.currentHourMinute();
        mPresenter.getCurrentDepart();
    }

    @Override
    protected IInitiateMeetingContract.Preseneter setPresenter() {
        return new InitiateMeetingPresenter();
    }

    /**
     * Must be called before initView runs, because initView reads type to pick the layout and the
     * selector setup.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void initDialog() {
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
        initSelAccessory();
    }

    /**
     * Caps the subject at 50 characters, the place at 200 and the meeting content at 5000.
     */
    private void initLimitCout() {
        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject, getActivity()));
        etLocation.addTextChangedListener(new MaxLengthWatcher(200, etLocation, getActivity()));
        etInputDetailMeetingContent.addTextChangedListener(new MaxLengthWatcher(5000, etInputDetailMeetingContent, getActivity()));
    }
    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult checks to load the picked attachments.
        accessoryView = new AccessoryView(getActivity(), accessory,10001);
    }
    /**
     * Topics and resolutions use the same adapter class, told apart by jump type 1 and 2. Tapping
     * a row loads its text, marks edit mode with the matching editType and index, and opens the
     * dialog, so the next send overwrites that row instead of adding one.
     */
    private void initAdapter() {
        issueAdp = new MeetingMinutesAdp(getActivity());
        issueAdp.setJumpType(1);
        listView.setAdapter(issueAdp);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because issueAdp is only given issuesList, which contains
                // SubmitMeetingIssues.
                SubmitMeetingIssues item = (SubmitMeetingIssues) listView.getItemAtPosition(position);
                meetingTips = item.getIssue();
                isEdit = true;
                editType = 1;
                editPosition = position;
                showInputDialog("");
            }
        });
        resolutionAdp = new MeetingMinutesAdp(getActivity());
        resolutionAdp.setJumpType(2);
        lvResolution.setAdapter(resolutionAdp);
        lvResolution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // lvResolution is only given resolutionList, so each item is a MinutesIssusBean.
                MinutesIssusBean item = (MinutesIssusBean) lvResolution.getItemAtPosition(position);
                resolution = item.getIcontent();
                isEdit = true;
                editType = 2;
                editResolutionPos = position;
                showInputDialog("");
            }
        });
    }

    /** 会议纪要 ，待跟进事项*/
    public void initAddItemAdapter() {
        //会议纪要待跟进事项
        addItemAdp = new AddMeetingItemAdp(getActivity());
        // Each callback stores the tapped row in currentItem before opening a picker, because the
        // picked value arrives later through a separate callback that writes into currentItem.
        addItemAdp.setOnShowTimeWindow(new AddMeetingItemAdp.IShowTimeWindow() {

            @Override
            public void onShowTimeWindow(View view,int positon) {
                // Continues only when followList passes StringUtils.isNotNull; the position comes
                // straight from the adapter and indexes followList, which the adapter shares.
                if (StringUtils.isNotNull(followList)){
                    Log.e("TAG", "是否有数据");
                    currentItem = followList.get(positon);
                    if (currentItem!=null){
                        // The presenter supplies the picker; the chosen date returns through
                        // callbackTime, which writes into currentItem.
                        TimePickerView timePicker = mPresenter.getTimePicker();
                        if (timePicker!=null){
                            timePicker.show();
                        }
                    }
                }
            }

            @Override
            public void onShowPerson(View view,int position) {
                if (StringUtils.isNotNull(followList)){
                    currentItem = followList.get(position);
                    if (currentItem!=null){
                        Bundle bundle = new Bundle();
                        // When an executor has already been chosen, it is packed as a WorkLeader
                        // under "workToLeader" for the picker screen.
                        if (executionMan!=null){
                            WorkLeader workToLeader = new WorkLeader();
                            workToLeader.setUserid(executionMan.getSid());
                            workToLeader.setPid(executionMan.getPid());
                            workToLeader.setPname(executionMan.getS());
                            workToLeader.setImg(executionMan.getSavtar());
                            bundle.putSerializable("workToLeader",workToLeader);
                        }
                        // Routed launch with request code 1; the pick returns through the
                        // result-code branches of onActivityResult.
                        ARouterHelper.getInstance().build(getActivity(),"/teachManage/WorkPlan/SelReportManAty",bundle,1);
                    }
                }
            }

            @Override
            public void onShowReportPerson(View view,int position) {
                if (StringUtils.isNotNull(followList)){
                    currentItem = followList.get(position);
                    if (currentItem!=null){
                        // The report-person picker opens only after the row already has an e-user
                        // name; otherwise a toast asks for the execution target first. isReportman
                        // then routes the resultCode 134 pick to the e-fields.
                        if (!TextUtils.isEmpty(currentItem.getEusername())){
                            isReportman=true;
                            Bundle bundle = new Bundle();
                            if (executionMan!=null){
                                WorkLeader workToLeader = new WorkLeader();
                                workToLeader.setUserid(executionMan.getSid());
                                workToLeader.setPid(executionMan.getPid());
                                workToLeader.setPname(executionMan.getS());
                                workToLeader.setImg(executionMan.getSavtar());
                                bundle.putSerializable("workToLeader",workToLeader);
                            }
                            ARouterHelper.getInstance().build(getActivity(),"/teachManage/WorkPlan/SelReportManAty",bundle,1);
                        }else {
                            MyApplication.getInstance().ShowToast("请先选择执行对象");
                        }
                    }
                }
            }

            @Override
            public void onShowInputContent(String content) {
                // Keeps the latest text typed into a follow-up row as reported by the adapter.
                inputContent = content;
                Log.e("TAG", inputContent);
            }
        });
        listViewAddItem.setAdapter(addItemAdp);
        addItemAdp.setData(followList);
    }

    /**
     * Sets a 200-character limit, shows the dialog, and prefills it with the resolution or topic
     * text when editing. It then anchors the dialog to the bottom with the custom animation style
     * and stretches it to the display width.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        if (isEdit){
            dialog.setEditTextValue(editType == 2 ? resolution : meetingTips);
        }
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Taking the width from the default display makes the input bar span the full screen
        // width.
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    @OnClick({R.id.choose_promoter, R.id.choose_start_time, R.id.choose_ending_time, R.id.choose_participants,
            R.id.choose_metting_host, R.id.metting_record, R.id.add_metting_subject, R.id.btn_submit,R.id.ll_choose_reporter,
            R.id.rel_annex,R.id.iv_add,R.id.rl_add_meeting_topics})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.choose_promoter: //选择发起人
                Bundle bundlePerson = new Bundle();
                // Opens the leader selector with type 101 and an empty Person; the initiator comes
                // back in the resultCode 122 branch of onActivityResult, which reads "selLeader".
                bundlePerson.putInt("type", 101);
                Person selLeader = new Person();
                bundlePerson.putSerializable("selLeader",selLeader);
                ARouterHelper.getInstance().build(getActivity(), "/studentModule/examine/SelectLeaderAty",bundlePerson, 1);
                break;
            case R.id.choose_start_time:  //选择开始时间
                // The keyboard is hidden before the wheel picker appears; the chosen time goes to
                // setTime with the true or false flag passed here.
                hideSoftKeyboard();
                TimePickerView selectTime = mPresenter.getSelectTime(true);
                if (selectTime !=null) selectTime.show();
                break;
            case R.id.choose_ending_time: //选择结束时间
                hideSoftKeyboard();
                TimePickerView selectEndTime = mPresenter.getSelectTime(false);
                if (selectEndTime!=null) selectEndTime.show();
                break;
            case R.id.choose_participants: //参会人
                // Mode 1 passes the previous selection state back in, plus this class's simple
                // name as a tag; onEventMeetCheckResultEvents ignores events whose tag does not
                // match.
                if (type==1){//校内通知
                    CheckMeetingPersonAty.start(getActivity(),studentList, chooseStudentMap, teacherList, chooseTeacherMap, currentPosition,group,datas,getClass().getSimpleName());
                }else if (type==2){//家长通知
                    jumpToChooseParent();
                }
                break;
            case R.id.choose_metting_host://会议主持
                Bundle bundleHost = new Bundle();
                // Host picker in single-select mode (limitNum 1), preselecting the current host;
                // returnType 2 under resultCode 107 writes personHost.
                bundleHost.putInt("type",2);
                bundleHost.putInt("limitNum",1);
                if (personHost!=null)  bundleHost.putSerializable("person",personHost);
                NewIntentUtil.haveResultNewActivity(getActivity(),SelectPromoterActivity.class,1,bundleHost);
                break;
            case R.id.metting_record:
                Bundle bundleRecord = new Bundle();
                // Recorder picker in single-select mode; returnType 3 under resultCode 107 writes
                // personRecord.
                bundleRecord.putInt("type",3);
                bundleRecord.putInt("limitNum",1);
                NewIntentUtil.haveResultNewActivity(getActivity(),SelectPromoterActivity.class,1,bundleRecord);
                break;

            case R.id.add_metting_subject:
                // Adding a topic: edit mode is cleared so onSendMsgClick appends to issuesList.
                isEdit = false;
                editType=1;
                showInputDialog("请输入会议议题");
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.ll_choose_reporter://抄送人员
                // Copy picker with type 7, at most 10 people, preselecting earlier picks; request
                // code 122 leads to the requestCode branch near the end of onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 7);
                bundle.putInt("limitNum",10);
                if (StringUtils.isNotNull(choosePersons)){
                    bundle.putSerializable("choosePersons",choosePersons);
                }
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class,122,bundle);
                break;
            case R.id.rel_annex:
                // Lets the user pick up to 10 attachments.
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.iv_add://待跟进事项
                // Appends a blank follow-up row; blank rows end the follow-up loop in submit and
                // are not sent.
                followList.add(new MinutesFollowBean());
                addItemAdp.setData(followList);
                break;

            case R.id.rl_add_meeting_topics:
                // Adding a resolution: edit mode is cleared and editType 2 routes the text to
                // resolutionList.
                isEdit = false;
                editType = 2;
                showInputDialog("请输入会议决议");
                break;
        }

    }

    /**
     * Builds the range selector extras from rangeType: 1 sends the selection string and list
     * through a binder, 2 the committee picks, 3 the class contact picks. It launches with request
     * code 100.
     */
    private void jumpToChooseParent() {
        Bundle bundle = new Bundle();
        bundle.putInt("type",rangeType);
        bundle.putInt("rand_type",0);
        if (rangeType==1){
            // Bundle.putBinder exists only from API 18 (JELLY_BEAN_MR2), so on older devices the
            // binder extra is left out.
            if (Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                YLWLog.i("返回选择PublicParentNoticeAty传值："+seleStr);
                bundle.putBinder("binder_data",new ListBinder(seleStr,mList));
            }
        }else if (rangeType==2){
            bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
            bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
        }else if (rangeType==3){
            bundle.putSerializable("choose_parent_list", (Serializable)mStudentContactList);
            bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST",(Serializable)mCheckedParentContactBeans);
            bundle.putSerializable("teacher_class_bean",mCurrentClassBean);
        }
        NewIntentUtil.haveResultNewActivity(getActivity(),SelectorRandAty.class,100,bundle);
    }

    /** 提交*/
    private void submit() {
        // Subject, initiator, both times and place are checked first, in that order; each failure
        // shows a toast and returns before anything is sent.
        String meetingSubject = etInputSubject.getText().toString().trim();
        if (TextUtils.isEmpty(meetingSubject)) {
            MyApplication.getInstance().ShowToast("请输入会议主题");
            return;
        }
        // Row labels are compared with their placeholder text, so these checks depend on the exact
        // placeholder strings the rows show before a pick.
        if (person == null || choosePromoter.getRightValue().equals("选择发起人")){
            ToastUtil.showLogToast(getActivity(),"选择发起人");
            return;
        }
        if (chooseStartTime.getRightValue().equals("选择开始时间")){
            ToastUtil.showLogToast(getActivity(),"选择开始时间");
            return;
        }
        if (chooseEndingTime.getRightValue().equals("选择结束时间")){
            ToastUtil.showLogToast(getActivity(),"选择结束时间");
            return;
        }
        //会议地点
        String meetingPlace = etLocation.getText().toString().trim();
        if (TextUtils.isEmpty(meetingPlace)) {
            MyApplication.getInstance().ShowToast("请输入会议地点");
            return;
        }

        // && binds tighter than ||, so this reads (not mode 2 and the participant row still shows
        // its placeholder) or (mode 2 and no range chosen).
        if (type != 2 && chooseParticipants.getRightValue().equals("选择参会人员")
                || type == 2 && bulletinBean == null){
            ToastUtil.showLogToast(getActivity(), "选择参会人员");
            return;
        }
        String rightValue = mettingRecord.getRightValue();
        rightValue.equals("选择记录人");
        /** 会议议题*/
        if (StringUtils.isNotNull(issuesList)){
            submitMeeting.setIssues(issuesList);
        }
        submitMeeting.setTheme(meetingSubject);//会议主题
        String rightValue1 = chooseMettingHost.getRightValue();
        // Host ids are sent only when the host row shows a pick and personHost is set; otherwise
        // the host fields stay as they were on submitMeeting.
        if (!rightValue1.equals("选择会议主持")){
            if (personHost!=null){
                String realname = personHost.getRealname();
                submitMeeting.setHostpostid(personHost.getPid());
                submitMeeting.setHostuserid(personHost.getUserid());
                String pname = personHost.getRealname();
            }
        }
        submitMeeting.setStarttime(startTime);
        submitMeeting.setEndtime(endTime);
        submitMeeting.setLocation(meetingPlace);
        submitMeeting.setSender(person.getSid());
        submitMeeting.setPostid(person.getPid());
        /** 记录人*/
        if (person!=null){
            String sname = person.getSname();
            String postName = person.getS();
            String reporter;
            if (!TextUtils.isEmpty(postName)){
                reporter = sname + "(" + postName + ")";
            }else {
                reporter = sname;
            }
            String s = mettingRecord.getRightValue();
            if (!s.equals(reporter)){
                if (personRecord!=null){
                    submitMeeting.setRecordpost(personRecord.getPid());
                    submitMeeting.setRecorduser(personRecord.getUserid());
                    String realname = personRecord.getRealname();
                    String pname = personRecord.getPname();
                }
            }else {
                submitMeeting.setRecordpost(person.getPid());
                submitMeeting.setRecorduser(person.getSid());
            }
        }
        // Mode 1 maps every entry of chooseList to a user with its user id and post id; when the
        // list is empty, no users are set.
        if (type==1) {
            List<SubmitMeetingUser> userList = new ArrayList<>();
            boolean b1 = chooseList != null ? true : false;
            boolean b2 = chooseList.size() > 0 ? true : false;
            if (b1 & b2) {
                for (int i = 0; i < chooseList.size(); i++) {
                    StaffBean multiBean = chooseList.get(i);
                    SubmitMeetingUser user = new SubmitMeetingUser();
                    user.setMuserid(multiBean.getUserid());
                    user.setMpostid(multiBean.getPid());
                    userList.add(user);
                }
                submitMeeting.setUsers(userList);//参会人员
            }
        } else if (type==2){
            submitMeeting.type = ""+rangeType;
            submitMeeting.areas = bulletinBean.getRangeList();
        }
        /** 会议议题*/
        if (StringUtils.isNotNull(issuesList)){
            submitMeeting.setIssues(issuesList);
        }
        /** 会议决议*/
        if (StringUtils.isNotNull(resolutionList)){
            submitMeeting.resolutions = resolutionList;
        }

        String meetRecord = person.getSname();

        /** 会议内容*/
        String contentText = etInputDetailMeetingContent.getText().toString().trim();
        // Content is validated after the fields above have been written, so a failure here returns
        // with submitMeeting partly filled; the next submit overwrites those fields.
        if (TextUtils.isEmpty(contentText)){
            MyApplication.getInstance().ShowToast("请输入会议内容");
            return;
        }else {
            submitMeeting.content = contentText;
        }
        /** 待跟进事项*/
        if (StringUtils.isNotNull(followList)&&type==1){
            List<MinutesFollowBean>list = new ArrayList<>();
            for (MinutesFollowBean bean : followList) {
                String content = bean.getContent();
                String ruserid = bean.getRuserid();
                String lasttime = bean.getLasttime();

                String lastTimeStr = bean.getLastTimeStr();
                if (lastTimeStr!=null){
                    // Logs the first ten characters, the date portion of a "yyyy-MM-dd ..."
                    // string; substring throws if the string is shorter than ten characters.
                    String substring = lastTimeStr.substring(0, 10);
                    YLWLog.e("时间："+substring);
                }

                String rpostid = bean.getRpostid();

                String euserid = bean.getEuserid();
                String epostid = bean.getEpostid();

                if (TextUtils.isEmpty(content)&&TextUtils.isEmpty(ruserid)&&TextUtils.isEmpty(lasttime)){
                    break;
                }else {
                    if (TextUtils.isEmpty(content)){
                        MyApplication.getInstance().ShowToast("请输入待跟进事项");
                        return;
                    }else if (TextUtils.isEmpty(ruserid)){
                        MyApplication.getInstance().ShowToast("请选择负责人");
                        return;
                    }else if (TextUtils.isEmpty(lasttime)){
                        MyApplication.getInstance().ShowToast("请选择完成时间");
                        return;
                    }else {
                        // Only complete rows are copied, as fresh beans holding content, time,
                        // responsible ids and report ids.
                        list.add(new MinutesFollowBean(content,lasttime,
                                ruserid,rpostid,euserid,epostid));
                    }

                }
            }
            if (StringUtils.isNotNull(list)){
                submitMeeting.follows = list;
            }
        }

        /** 选择抄送人*/
        reportList = new ArrayList<>();
        // reportList is rebuilt from choosePersons on every submit; showCheckDialog also reads it
        // to pick its message.
        if (choosePersons!=null&&choosePersons.size()>0){
            for (int i=0;i<choosePersons.size();i++){
                PromoterDataItem promoterDataItem = choosePersons.get(i);
                MinutesReportBean bean = new MinutesReportBean();
                bean.setCpostid(promoterDataItem.getPid());
                bean.setCuserid(promoterDataItem.getUserid());
                String realname1 = promoterDataItem.getRealname();
                bean.setUname(realname1);
                String pname1 = promoterDataItem.getPname();
                bean.setPname(pname1);
                reportList.add(bean);
            }
            submitMeeting.copys = reportList;
        }
        // Nothing is uploaded or sent until the user confirms in the dialog.
        showCheckDialog(submitMeeting);
    }

    /**
     * The warning mentions reporters only when reportList has entries. Confirming snapshots the
     * chosen pictures and attachments, resets the counters and result lists, and starts the upload
     * chain with the first picture, else the first file. With neither, it submits at once;
     * onCallbackPic and onCallbackFile continue the chain.
     */
    private void showCheckDialog(SubmitMeetingData minutes) {
        TextDialog confeirDeleteDialog = new TextDialog(getActivity());
        String deleteMsg = null;
        if (StringUtils.isNotNull(reportList)){
            deleteMsg = "发布后将通知参会人员及报备人 \n不可修改/不可撤销";
        }else {
            deleteMsg = "发布后将通知参会人员 \n 不可修改/不可撤销";
        }
        confeirDeleteDialog.simpleTextDialog(deleteMsg, "在检查下", "确定发布", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();

                isUploadAttachment = true;
                mLocalImgList = pictureSelectorView.getSelectData();
                callSelectDatas = accessoryView.getAccessoryList();
                // The totals come from the same snapshot the callbacks index into, so later
                // changes in the selectors do not change this run.
                picSize = mLocalImgList.size();
                fileSize = callSelectDatas.size();
                tagPic = 0;
                tagFile = 0;
                // Clearing the result lists keeps a second confirm from sending the names
                // collected in an earlier attempt twice.
                imgs.clear();
                files.clear();
                // upload pictures first, then files, then submit the summary
                if (StringUtils.isNotNull(mLocalImgList)){
                    mPresenter.uploadPic(mLocalImgList.get(tagPic));
                }else if (StringUtils.isNotNull(callSelectDatas)){
                    CallSelectData data = callSelectDatas.get(tagFile);
                    File file = new File(data.getFilepath());
                    mPresenter.uploadFile(data.getTitle(),file);
                }else {
                    // minutes is the submitMeeting object passed in by submit.
                    mPresenter.submitSummary(minutes,type);
                }

            }

            @Override
            public void buttonActionCallback() {

            }
        });
        confeirDeleteDialog.show();
    }

    /**
     * In edit mode it overwrites the stored row (topics only when issuesList passes isNotNull) and
     * leaves edit mode. Otherwise it appends a new topic or resolution. Either way the matching
     * adapter is given its list again, and the text is also kept in meetingSubject.
     */
    @Override
    public void onSendMsgClick(String msg) {
        if (isEdit){
            /** 修改*/
            if (editType ==1){
                if (StringUtils.isNotNull(issuesList)){
                    SubmitMeetingIssues issue = issuesList.get(editPosition);
                    issue.setIssue(msg);
                    issueAdp.notifyDataSetChanged();
                    isEdit = false;
                }
            }else if (editType==2){
                MinutesIssusBean minutesIssusBean = resolutionList.get(editResolutionPos);
                minutesIssusBean.setIcontent(msg);
                resolutionAdp.notifyDataSetChanged();
                isEdit = false;
            }

        }else {
            /** 会议议题*/
            if (editType ==1){
                issuesList.add(new SubmitMeetingIssues(msg));
            }else if (editType==2){
                resolutionList.add(new MinutesIssusBean(msg));
            }
        }
        SubmitMeetingIssues bean = new SubmitMeetingIssues(msg);
        // editType selects which adapter is refreshed, matching the list changed above.
        if (editType ==1){ //会议议题
            issueAdp.setData(issuesList);
        }else if (editType==2){//会议决议
            resolutionAdp.setData(resolutionList);
        }
        this.meetingSubject = msg;
    }

    @Override
    public void setUserInfo(List<PersonIdentity> list) {
        if (StringUtils.isNotNull(list)){
            PersonIdentity identity = list.get(0);
            person = new Person();
            person.setSid(identity.getSid());
            person.setPid(identity.getPid());
            personRecord.setUserid(identity.getSid());
            personRecord.setPid(identity.getPid());

            choosePromoter.setValue(identity.getSname()+"("+identity.getPname()+")");

            mettingRecord.setValue(identity.getSname()+"("+identity.getPname()+")");
        }
    }

    @Override
    public void setFormatTime(String meetingTime) {

    }

    /**
     * On success it shows a toast and finishes the hosting activity; on failure it shows the
     * server's message and keeps the form open.
     */
    @Override
    public void submitCallBack(boolean state, String msg) {
        if (state){
            MyApplication.getInstance().ShowToast("提交成功");
            getActivity().finish();
        }else {
            MyApplication.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void setParentSubmitData(List<NoticeAreasBean> noticeAreasBeans) {
        StringUtils.isNotNull(noticeAreasBeans);
    }

    @Override
    public void setMeetingInfo(SubmitMeetingData bean) {

    }

    /**
     * Stores the returned name, then uploads the next picture while tagPic < picSize. After the
     * last picture it attaches imgs and uploads the first file, or submits if there are none.
     * Example: 2 pictures and 1 file give pic0, pic1, file0, then submit.
     */
    @Override
    public void onCallbackPic(Code netBeanPic) {
        imgs.add(netBeanPic.getFn());
        tagPic++;
        if (tagPic<picSize){
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        }else {
            if (StringUtils.isNotNull(callSelectDatas)){
                submitMeeting.imgs = imgs;
                CallSelectData data = callSelectDatas.get(tagFile);
                File file = new File(data.getFilepath());
                mPresenter.uploadFile(data.getTitle(),file);
            }else {
                submitMeeting.imgs = imgs;
                mPresenter.submitSummary(submitMeeting,type);
            }
        }
    }

    /**
     * tagFile is increased before the comparison, so once the callback for the last file arrives,
     * tagFile equals fileSize and the summary is submitted with all file names.
     */
    @Override
    public void onCallbackFile(Code netBeanFile, String filename) {
        tagFile++;
        files.add(new FilesBean(netBeanFile.fn,filename));
        if (tagFile<fileSize){
            CallSelectData data = callSelectDatas.get(tagFile);
            File file = new File(data.getFilepath());
            mPresenter.uploadFile(data.getTitle(),file);
        }else {
            submitMeeting.files = files;
            mPresenter.submitSummary(submitMeeting,type);
        }
    }

    /**
     * Result of queryReportObject for currentItem: fills the row's report person (e-fields),
     * storing "0" when the post id is empty, and refreshes the follow-up list.
     */
    @Override
    public void setReportObject(WorkLeader work) {
        if (work==null) return;
        int datas = work.getState();
        currentItem.setEusername(work.getRealname());
        currentItem.setEpostname(work.getPname());
        currentItem.setEuserid(work.getUserid());
        if (TextUtils.isEmpty(work.getPid())){
            currentItem.setEpostid("0");
        }else {
            currentItem.setEpostid(work.getPid());
        }
        addItemAdp.notifyDataSetChanged();

    }

    /**
     * A start time is kept only if it is later than now. An end time needs a start time; the start
     * is checked against now again, since it may have passed while the form was open, and then the
     * end must be later than the start. TimeUtil.timeContrast results 1 and 2 are treated as
     * failures. Each failure clears the affected rows to "" and shows a toast.
     */
    @Override //开始结束时间
    public void setTime(String time, boolean isStart) {
        // Same minute-level pattern used in every timeContrast call, so the values compare at
        // minute precision.
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        if (isStart){
            /** 判断所选时间 是否比当前时间小*/
            int currentComp = TimeUtil.timeContrast(nowTime, time, "yyyy-MM-dd HH:mm");
            if (currentComp == 1||currentComp == 2){
                ToastUtil.showLogToast(getActivity(), "开始时间需大于当前时间!");
                return;
            }
            startTime = time;
            chooseStartTime.setValue(startTime);
        } else {
            /** 判断是否选择开始时间*/
            if (TextUtils.isEmpty(startTime)){
                startTime = "";
                chooseStartTime.setValue(startTime);
                endTime = "";
                chooseEndingTime.setValue(endTime);
                ToastUtil.showLogToast(getActivity(), "请先选择开始时间!");
                return;
            }else {
                /** 判断所选时间 是否比当前时间小*/
                int currentComp = TimeUtil.timeContrast(nowTime, startTime, "yyyy-MM-dd HH:mm");
                if (currentComp == 1||currentComp == 2){
                    startTime = "";
                    chooseStartTime.setValue(startTime);
                    endTime = "";
                    chooseEndingTime.setValue(endTime);
                    ToastUtil.showLogToast(getActivity(), "开始时间已过期,请重新选择!");
                    return;
                }
                /** 判断所选结束时间是否比开始时间迟*/
                int endStart = TimeUtil.timeContrast(startTime, time, "yyyy-MM-dd HH:mm");
                if (endStart == 1||endStart == 2){
                    endTime = "";
                    chooseEndingTime.setValue(endTime);
                    ToastUtil.showLogToast(getActivity(), "结束时间需大于开始时间!");
                    return;
                }else {
                    endTime = time;
                    chooseEndingTime.setValue(endTime);
                }
            }
        }
    }

    /**
     * Stores the pick as "yyyy-MM-dd HH:mm" in lasttime, which submit requires and sends, and as a
     * "yyyy年MM月dd日HH时mm分" text in showTime for display.
     */
    @Override //待跟进事项时间选择
    public void callbackTime(Date time) {
        if (currentItem !=null){
            String reDateStr = TimeUtil.transferTimeFromDate(time,"yyyy-MM-dd HH:mm");
            currentItem.setLasttime(reDateStr);
            String s = TimeUtil.transferTimeFromDate(time, "yyyy年MM月dd日HH时mm分");
            currentItem.setShowTime(s);
        }
        addItemAdp.notifyDataSetChanged();
    }

    /**
     * Accumulates participants from add events, keyed by user id so the same user is added once.
     */
    List<PromoterDataItem>selectPromoterData = new ArrayList<>();

    /** 选择人员 事件 删除与添加*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople event) {
        boolean type = event.isAdd();
        if (type){//添加
            List<PromoterDataItem> dataList = event.getDataList();
            if (StringUtils.isNotNull(dataList)){
                List<String> listIdds = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    PromoterDataItem promoterDataItem = selectPromoterData.get(i);
                    String userid = promoterDataItem.getUserid();
                    listIdds.add(userid);
                }
                for (int i = 0; i < dataList.size(); i++) {
                    PromoterDataItem promoterDataItem = dataList.get(i);
                    String userid = promoterDataItem.getUserid();
                    if (!listIdds.contains(userid)){
                        selectPromoterData.add(promoterDataItem);
                    }
                }
            }

        }else {//删除
            PromoterDataItem promoterDataItem = event.getPromoterDataItem();
            choosePersons.remove(promoterDataItem);
            if (StringUtils.isNotNull(choosePersons)){
                PromoterDataItem reporterPerson = choosePersons.get(0);
                String name = reporterPerson.getRealname();
                chooseParticipants.setValue(name+"等"+choosePersons.size()+"人");
            }else {
                chooseParticipants.setValue("选择参会人员");
            }
        }
    }


    /**
     * Every result first reaches the picture selector and then the area selector check. The
     * resultCode else-if chain then handles host or recorder, initiator, responsible person,
     * report person and attachments. The request code 122 copy check and the 129/134 follow-up
     * checks run separately after it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
        if (requestCode == formSelView.getFormReqCode()) {
            if (data!=null){
                bulletinBean = formSelView.setData(data);
                rangeType = formSelView.getType();
            }
        }
        // Result 107 carries returnType: 2 sets the host and 3 the recorder, each from the first
        // chosen person and shown as "name(post)", or "name" when there is no post.
        if (resultCode == 107){//主持人
            int type = data.getIntExtra("returnType",0);
            if (type==2){
                ArrayList<PromoterDataItem> list =
                        (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(list)){
                    personHost = list.get(0);

                    String realname = personHost.getRealname();
                    String pname = personHost.getPname();
                    String reporter;
                    if (!TextUtils.isEmpty(pname)){
                        reporter = realname + "(" + pname + ")";
                    }else {
                        reporter = realname;
                    }
                    chooseMettingHost.setValue(reporter);
                }
            } else if (type==3){
                ArrayList<PromoterDataItem> list =
                        (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(list)) {
                    personRecord = list.get(0);
                    String realname = personRecord.getRealname();
                    String pname = personRecord.getPname();
                    String reporter;
                    if (!TextUtils.isEmpty(pname)) {
                        reporter = realname + "(" + pname + ")";
                    } else {
                        reporter = realname;
                    }
                    mettingRecord.setValue(reporter);
                }
            }
        }else if (resultCode == 150){
            personHost = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");
            String realname = personHost.getRealname();
            String pname = personHost.getPname();
            String reporter;
            if (!TextUtils.isEmpty(pname)){
                reporter = realname + "(" + pname + ")";
            }else {
                reporter = realname;
            }
            chooseMettingHost.setValue(reporter);
        }else if (resultCode == 160){
            personRecord = (PromoterDataItem) data.getSerializableExtra("selectRecordPerson");
            String realname = personRecord.getRealname();
            String pname = personRecord.getPname();
            String reporter;
            if (!TextUtils.isEmpty(pname)){
                reporter = realname + "(" + pname + ")";
            }else {
                reporter = realname;
            }
            mettingRecord.setValue(reporter);
        }else if (resultCode == 122){ //发起人
            person = (Person) data.getSerializableExtra("selLeader");
            String po = person.getS();
            String sname = person.getSname();
            String reporter;
            if (!TextUtils.isEmpty(po)){
                reporter = sname + "(" + po + ")";
            }else {
                reporter = sname;
            }
            choosePromoter.setValue(reporter);

            String reporter1;
            if (!TextUtils.isEmpty(po)){
                reporter1 = sname + "(" + po + ")";
            }else {
                reporter1 = sname;
            }
            mettingRecord.setValue(reporter1);
        }else if (resultCode == Activity.RESULT_OK && requestCode == 100) {

        } else if (resultCode==510){
            // Result 510 sets the responsible person (r-fields) of currentItem and asks the
            // presenter for that person's report object, which arrives in setReportObject.
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader!=null&&currentItem!=null){
                currentItem.setRuserid(selLeader.getSid());
                currentItem.setRuserName(selLeader.getSname());
                currentItem.setRpostid(selLeader.getPid());
                currentItem.setRpostName(selLeader.getS());
                mPresenter.queryReportObject(currentItem.getRpostid(),currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }

        }else if (resultCode==511){
            // Result 511 sets the report person (e-fields) of currentItem directly.
            Person reporter = (Person) data.getSerializableExtra("selLeader");
            if (reporter!=null&&currentItem!=null){
                currentItem.setEuserid(reporter.getSid());
                currentItem.setEusername(reporter.getSname());
                currentItem.setEpostid(reporter.getPid());
                currentItem.setEpostname(reporter.getS());
                addItemAdp.notifyDataSetChanged();
            }else if (StringUtils.isNotNull(followList) && reporter != null && currentItem != null){
                currentItem.setEuserid(reporter.getSid());
                currentItem.setEusername(reporter.getSname());
                currentItem.setEpostid(reporter.getPid());
                currentItem.setEpostname(reporter.getS());
                addItemAdp.notifyDataSetChanged();
            }

        }
        else if (resultCode==Activity.RESULT_OK && requestCode==10001){
            // Loads the attachments chosen for request code 10001 into the attachment list.
            List<CallSelectData> pathForData = AccessoryView.getPathForData();
            accessoryView.setData(pathForData);
        }

        // Replaces the copy list with the returned picks and labels it with the first person's
        // "name(post)" followed by the total count.
        if (requestCode==122&&data!=null){
            choosePersons = (ArrayList<PromoterDataItem>)data.getSerializableExtra("choosePersons");
            if (StringUtils.isNotNull(choosePersons)){
                PromoterDataItem item = choosePersons.get(0);
                tvChooseReporter.setText(item.getRealname()+"("+item.getPname()+")"+"等"+choosePersons.size()+"人");
            }
        }
        // Result 129 records the executor, copies it into currentItem's responsible fields and
        // queries its report object; executionMan is later passed back as "workToLeader".
        if (resultCode == 129){//执行对象
            executionMan = (Person) data.getSerializableExtra("selSendMan");
            String name = executionMan.getSname();
            String postName = executionMan.getS();
            if (executionMan!=null){
                currentItem.setRuserid(executionMan.getSid());
                currentItem.setRuserName(executionMan.getSname());
                currentItem.setRpostid(executionMan.getPid());
                currentItem.setRpostName(executionMan.getS());
                mPresenter.queryReportObject(currentItem.getRpostid(),currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }
        } else if (resultCode==134){
            // Result 134 returns a WorkLeader; a null real name ends handling, and otherwise
            // isReportman decides whether it fills the report fields or the responsible fields.
            WorkLeader reporter = (WorkLeader) data.getSerializableExtra("workMan");
            String realname = reporter.getRealname();
            String pname = reporter.getPname();
            if (realname==null) return;
            if (isReportman){
                currentItem.setEuserid(reporter.getUserid());
                currentItem.setEusername(reporter.getRealname());
                currentItem.setEpostid(reporter.getPid());
                currentItem.setEpostname(reporter.getPname());
                addItemAdp.notifyDataSetChanged();
            }else {
                currentItem.setRuserid(reporter.getUserid());
                currentItem.setRuserName(reporter.getRealname());
                currentItem.setRpostid(reporter.getPid());
                currentItem.setRpostName(reporter.getPname());
                mPresenter.queryReportObject(currentItem.getRpostid(),currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles only events tagged with this class's simple name. It rebuilds chooseList from the
     * chosen teachers, then chosen students, then the data of every checked group, joining them
     * without removing duplicates, and labels the row with the first name and the total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        if (events==null||!events.getTag().equals(getClass().getSimpleName()))return;
        chooseList.clear();
        chooseStudentMap = events.getChooseStudentMap();
        chooseTeacherMap = events.getChooseTeacherMap();
        currentPosition = events.getCurrentPosition();
        List dataList = new ArrayList<>();
        datas = events.getDatas();
        if (StringUtils.isNotNull(datas)){
            for (int i = 0; i < datas.size(); i++) {
                MeetingGroupDataBean dataBean = datas.get(i);
                boolean check = dataBean.isCheck();
                if (check){
                    dataList.addAll(dataBean.getData());
                }
            }
        }

        studentList = events.getStudentList();
        teacherList = events.getTeacherList();
        List<StaffBean> teacherList = traverseMap(chooseTeacherMap);
        List<StaffBean> studentList = traverseMap(chooseStudentMap);
        chooseList.addAll(teacherList);
        chooseList.addAll(studentList);
        chooseList.addAll(dataList);
        if (StringUtils.isNotNull(chooseList)) {
            chooseParticipants.setValue(chooseList.get(0).getRealname()+"等"+chooseList.size()+"人");
        } else {
            chooseParticipants.setValue("选择参会人员");
        }

    }
    /**
     * Collects the map's values in its iteration order; a null map gives an empty list.
     */
    public List<StaffBean> traverseMap(Map<String, StaffBean> map) {
        List<StaffBean>list = new ArrayList<>();
        if(map != null) {
            Set<Map.Entry<String, StaffBean>> set = map.entrySet();
            Iterator<Map.Entry<String, StaffBean>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<String, StaffBean> entry = it.next();
                StaffBean staff = entry.getValue();
                list.add(staff);
            }
        }
        return list;
    }

    /** 选择参会人员 回调事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople eventChoosePeople) {
        PromoterDataItem dataItem = eventChoosePeople.getDataItem();
        eventChoosePeople.getDataList();
        int type = eventChoosePeople.getType();
        YLWLog.e(type+"返回类型");
        if (dataItem!=null){
            String realname;
            String postName;
            switch (type) {
                case 1://参会人员
                    Log.e("TAG", dataItem.getRealname());
                    if (StringUtils.isNotNull(choosePersons)){
                        selectPromoterData.add(dataItem);
                        choosePersons.add(dataItem);
                        chooseParticipants .setValue(choosePersons.get(0).getRealname()+"等"+choosePersons.size()+"人");
                    }else {
                        chooseParticipants.setValue(dataItem.getRealname());
                        choosePersons.add(dataItem);
                    }
                    break;
                case 2://会议主持
                    realname = dataItem.getRealname();
                    personHost = dataItem;
                    postName = dataItem.getPname();
                    String reporterS;
                    if (!TextUtils.isEmpty(postName)){
                        reporterS = realname + "(" + postName + ")";
                    }else {
                        reporterS = realname;
                    }
                    chooseMettingHost.setValue(reporterS);
                    break;
                case 3://记录人
                    realname = dataItem.getRealname();
                    personRecord = dataItem;
                    postName = dataItem.getPname();
                    String recordName;
                    if (!TextUtils.isEmpty(postName)){
                        recordName = realname+"("+postName+")";
                    }else {
                        recordName = realname;
                    }
                    mettingRecord.setValue(recordName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化选择区域
     */
    private void initSelAreaView() {
        formSelView.setLeftValue(getResources().getString(R.string.str_participants));
        formSelView.setRightHint(getResources().getString(R.string.str_check_meeting_user_hint));
        formSelView.setStarState(true);
        formSelView.setOnclickListener(new FormSelectView.OnClickListener() {
            @Override
            public void onClick(View v) {
               int type = formSelView.getType();
                Bundle bundle = new Bundle();
                bundle.putInt("type",type);
                bundle.putInt("rand_type",3);
                 switch (type) {
                    case 1:
                        break;
                    case 2:
                        bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                        bundle.putSerializable("DesignatedAreaUserBean",(Serializable) formSelView.getDesignatedAreaUserList());
                        bundle.putSerializable("ClassStudentTeacherBean",(Serializable) formSelView.getClassStudentTeacherList());
                        break;
                    case 3:
                        bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                        break;
                    case 4:
                        // putBinder is limited to API 18 and later, as in jumpToChooseParent.
                        if (Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            YLWLog.i("返回选择PublicParentNoticeAty传值："+formSelView.getSeleStr());
                            bundle.putBinder("binder_data",new ListBinder(formSelView.getSeleStr(),formSelView.getmList()));
                        }
                        break;
                    case 5:
                        bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                        break;
                    case 6:
                        bundle.putSerializable("choose_parent_list", (Serializable)formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST",(Serializable)formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean",formSelView.getmCurrentClassBean());
                        break;
                }
                YLWLog.i("TYPE的值："+type);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class,formSelView.getFormReqCode(),bundle);
            }
        });
    }

    /** 抄送人员选择回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventMultiChoose eventChoosePeople) {
        int type = eventChoosePeople.getType();
        choosePersons = (ArrayList) eventChoosePeople.getDataList();
        if (StringUtils.isNotNull(choosePersons)){
            PromoterDataItem item = choosePersons.get(0);
            tvChooseReporter.setText(item.getRealname()+"("+item.getPname()+")"+"等"+choosePersons.size()+"人");
        }
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Exceptions are caught and printed, including the case where no view has focus and
     * getCurrentFocus returns null.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

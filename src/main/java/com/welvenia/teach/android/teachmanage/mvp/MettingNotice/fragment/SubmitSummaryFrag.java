/*
 * Collects a meeting summary form (subject, initiator, times, location, participants, host,
 * recorder, topics, resolutions, follow-up rows, reporters, images and attachments) and hands it
 * to the presenter for submission. The layout has two modes chosen by type: 1 shows the follow-up
 * section and the participant picker, and 2 shows a range selector. Picks come back through
 * onActivityResult, keyed by result or request codes, and through EventBus subscribers. Both write
 * the shared fields personHost, personRecord, choosePersons, chooseList and currentItem. submit()
 * validates the form and fills the reused submitMeeting object, and showCheckDialog asks for
 * confirmation. After that, images are uploaded one by one through onCallbackPic, then files
 * through onCallbackFile, and only then submitSummary is called; submitCallBack closes the
 * activity on success.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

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
import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DateCheckCallBack;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IInitiateMeetingContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.AddMeetingItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesReportBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingUser;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.basic.mvp.common.event.EventMultiChoose;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.InitiateMeetingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectLeaderAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.SelReportManAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.NoticeAreasBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SelectorRandAty;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receiving user info, upload results, time picks, report-object
 * lookups and the submit result. It also listens to ComonChatInputDialog so typed topic and
 * resolution text arrives in onSendMsgClick.
 */
public class SubmitSummaryFrag extends BaseFragment<IInitiateMeetingContract.Preseneter> implements IInitiateMeetingContract.View, ComonChatInputDialog.OnSendMsgClickListener {
    /**
     * Shows issuesList, the meeting topics; its jump type is 1, while resolutionAdp uses 2 with
     * the same adapter class.
     */
    private MeetingMinutesAdp issueAdp;
    /**
     * Renders followList as editable follow-up rows; its callbacks set currentItem before opening
     * any picker.
     */
    private AddMeetingItemAdp addItemAdp;

    /**
     * Group selections returned by MeetCheckResultEvents, passed back to CheckMeetingPersonAty so
     * earlier group checks are restored when the picker is reopened.
     */
    private List<MeetingGroupDataBean> datas;
    @BindView(R.id.et_input_subject)
    EditText etInputSubject;
    @BindView(R.id.et_input_detail_meeting_content)
    ScrollEditText etInputDetailMeetingContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rel_annex)
    RelativeLayout relAnnex;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.add_metting_subject)
    RelativeLayout addMettingSubject;
    @BindView(R.id.ll_add_follow)
    LinearLayout llAddFollow;
    @BindView(R.id.kv_theme)
    KeyValueView kvTheme;
    @BindView(R.id.choose_promoter)
    KeyValueView choosePromoter;
    @BindView(R.id.choose_participants)
    KeyValueView chooseParticipants;
    @BindView(R.id.choose_metting_host)
    KeyValueView chooseMettingHost;
    @BindView(R.id.metting_record)
    KeyValueView mettingRecord;
    @BindView(R.id.ll_add_follow_item)
    LinearLayout llAddFollowItem;
    @BindView(R.id.list_view)
    ScrolListView listView;
    @BindView(R.id.list_view_add_item)
    ScrolListView listViewAddItem;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add_meeting_topics)
    RelativeLayout rlAddMeetingTopics;
    @BindView(R.id.lv_resolution)
    ScrolListView lvResolution;
    @BindView(R.id.ll_choose_reporter)
    RelativeLayout llChooseReporter;
    @BindView(R.id.chooseEndingTime)
    DateSelectView chooseEndingTime;
    @BindView(R.id.chooseStartTime)
    DateSelectView chooseStartTime;
    @BindView(R.id.tv_choose_reporter)
    TextView tvChooseReporter;
    @BindView(R.id.formSelView)
    FormSelectView formSelView;

    /**
     * Set just before SelReportManAty is opened; result code 134 reads it to write the pick into
     * the row's E fields (true) or its R fields (false).
     */
    boolean isReportman;
    boolean isSelectStart;
    private WheelBottomPopWeekAndTimeWindow timeWindow;
    /**
     * The follow-up row a picker was opened for; time, person and report-object results are
     * written into it. It stays null until a row action has run.
     */
    private MinutesFollowBean currentItem;
    /**
     * Text of the tapped topic, used to prefill the input dialog when editing.
     */
    private String meetingTips = "";
    /**
     * Range chosen through formSelView; in type 2 submit rejects the form unless its range list is
     * non-empty.
     */
    private BulletinBean bulletinBean;
    /**
     * Reporters. Request 122 and onEventBack replace the list, EventChoosePeople type 1 appends
     * and EventAddOrDeletePeople removes; submit turns each entry into a MinutesReportBean for
     * copys.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    /**
     * Must be set through setType before initView runs, because initView chooses which sections to
     * show from it.
     */
    private int type; //2为家长会
    /**
     * Type reported by formSelView after a range pick; sent as submitMeeting.type and used by
     * jumpToChooseParent to choose the bundle keys.
     */
    private int rangeType;
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /**
     * One instance for the life of the fragment; each submit writes into it again, and upload
     * callbacks add imgs and files before it is sent.
     */
    SubmitMeetingData submitMeeting = new SubmitMeetingData();
    private PromoterDataItem personHost;  //会议主持
    /**
     * Starts non-null so setUserInfo can write the initiator's ids into it, making the initiator
     * the default recorder.
     */
    private PromoterDataItem personRecord = new PromoterDataItem(); //会议记录
    /**
     * Topics typed through the input dialog; edited in place by position or appended.
     */
    List<SubmitMeetingIssues> issuesList = new ArrayList<>();
    /**
     * Rebuilt on each submit from choosePersons; showCheckDialog reads it to choose the
     * confirmation text.
     */
    private List<MinutesReportBean> reportList = new ArrayList<>();
    /**
     * Follow-up rows handed to addItemAdp; each tap on ll_add_follow_item appends a blank
     * MinutesFollowBean.
     */
    private List<MinutesFollowBean> followList = new ArrayList<>();
    boolean isUploadAttachment;
    /**
     * Number of images captured when publishing is confirmed; the image chain stops once tagPic
     * reaches it.
     */
    private int picSize = 0;
    /**
     * Index of the next image to upload, advanced in onCallbackPic. For example, with picSize 3
     * the uploads go 0, 1, 2, and then the chain moves on.
     */
    private int tagPic = 0;  //用于图片提交结束判断
    /**
     * Number of attachments captured at confirmation; the file chain ends when tagFile reaches it.
     */
    private int fileSize = 0;
    /**
     * Index of the next attachment, advanced in onCallbackFile before the result is recorded.
     */
    private int tagFile = 0;  //用于附件提交结束判断
    /**
     * Server names returned for uploaded images, in upload order; cleared at each confirmation.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Uploaded attachment names paired with their file type; cleared at each confirmation.
     */
    private List<FilesBean> files = new ArrayList<>();
    /**
     * Resolutions typed through the input dialog; sent as submitMeeting.resolutions when
     * non-empty.
     */
    private List<MinutesIssusBean> resolutionList = new ArrayList<>();
    /**
     * Text of the tapped resolution, used to prefill the input dialog when editing.
     */
    private String resolution = "";
    private MeetingMinutesAdp resolutionAdp;
    private List<MultiItemEntity> studentList = new ArrayList<>();
    /**
     * Chosen students keyed by the picker's own keys; replaced wholesale by each
     * MeetCheckResultEvents.
     */
    private Map<String, StaffBean> chooseStudentMap = new HashMap<>();
    private List<MultiItemEntity> teacherList = new ArrayList<>();
    private Map<String, StaffBean> chooseTeacherMap = new HashMap<>();
    /**
     * Flattened type 1 participants (teachers, then students, then checked group members); submit
     * maps each entry to a SubmitMeetingUser.
     */
    private List<StaffBean> chooseList = new ArrayList<>();
    private Map<String, StaffBean> meetingMap;
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    private AccessoryView accessoryView;
    private PictureSelectorView pictureSelectorView;
    /**
     * Image paths captured from pictureSelectorView when publishing is confirmed; the upload chain
     * indexes into this captured list.
     */
    private List<String> mLocalImgList;
    /**
     * Attachments captured from accessoryView at confirmation; both the image and file callbacks
     * read from it.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private int editPosition;
    private int editResolutionPos;
    private int editType; //1为会议主题添加项  2为共识添加项;
    private String endTime;

    /**
     * The meeting initiator. It is set from the first identity in setUserInfo or from result code
     * 122, and submit reads its sid and pid as sender and post.
     */
    private Person person;

    /**
     * Person returned with result code 510, copied into currentItem as the responsible person.
     */
    private Person selLeader; //上级
    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_submit_summary;
    }

    /**
     * Sets up both date pickers; the end picker checks each pick against the current startTime.
     */
    private void initTime() {
        //开始时间
        chooseStartTime.mustInput("1");
        // Both pickers use the full date-and-time picker type, matching the "yyyy-MM-dd HH:mm"
        // format used for the comparison below.
        chooseStartTime.initPicker(TimePickerView.Type.ALL, true);
        chooseStartTime.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String dateStr) {
                // Stores the pick as well as showing it, because submit sends startTime, not the
                // view's text.
                startTime = dateStr;
                chooseStartTime.setRightValue(dateStr);
            }
        });
        chooseStartTime.setTitle("开始时间");
        chooseStartTime.setRightHint("请选择开始时间");

        //结束时间
        chooseEndingTime.mustInput("1");
        chooseEndingTime.initPicker(TimePickerView.Type.ALL, true);
        chooseEndingTime.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String dateStr) {
                // Compares the stored start time with the picked end time in the same pattern.
                // Only a result of 3 is accepted; any other result keeps the previous endTime and
                // shows the start-selection error string.
                int startTimeState = TimeUtil.timeContrast(startTime, dateStr, "yyyy-MM-dd HH:mm");

                if (startTimeState == 3) {
                    endTime = dateStr;
                    chooseEndingTime.setRightValue(dateStr);
                } else {
                    MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                }
            }
        });
        chooseEndingTime.setTitle("结束时间");
        chooseEndingTime.setRightHint("请选择结束时间");
    }

    @Override
    protected IInitiateMeetingContract.Preseneter setPresenter() {
        return new InitiateMeetingPresenter();
    }

    @Override
    protected void initView(View view) {
        // Watchers, dialog and adapters are set up before the mode switch; pictureSelectorView
        // must exist before onActivityResult forwards results to it.
        initLimitCout();
        initDialog();
        initAdapter();
        initAddItemAdapter();
        pictureSelectorView = new PictureSelectorView(getActivity(), recyclerPicture, 0);
        // Type 2 hides the follow-up section and the participant row and shows the range selector
        // instead. Type 1 does the reverse; any other value leaves the layout defaults.
        if (type == 2) {
            etInputSubject.setHint("请输入家长会主题名称");
            llAddFollow.setVisibility(View.GONE);
            formSelView.setVisibility(View.VISIBLE);
            chooseParticipants.setVisibility(View.GONE);
            initSelAreaView();
        } else if (type == 1) {
            llAddFollow.setVisibility(View.VISIBLE);
            formSelView.setVisibility(View.GONE);
            chooseParticipants.setVisibility(View.VISIBLE);

        }


        // Current date followed by the hour and minute, joined by a space.
        endtimeStr = DateUtils.currentTime() + " " + DateUtils.currentHourMinute();
        // Asks the presenter for the current department data.
        mPresenter.getCurrentDepart();

        initTime();
    }

    /**
     * Takes effect only if called before the view is created, since initView reads type once.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void initDialog() {
        // The fragment registers itself as the send listener, so every confirmed dialog text goes
        // to onSendMsgClick.
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
        // The attachment view is created here, so accessoryView exists whenever the dialog does.
        initSelAccessory();
    }

    private void initLimitCout() {
        // Caps the subject at 50 characters, the location at 200 and the meeting content at 5000.
        etInputSubject.addTextChangedListener(new MaxLengthWatcher(50, etInputSubject, getActivity()));
        etLocation.addTextChangedListener(new MaxLengthWatcher(200, etLocation, getActivity()));
        etInputDetailMeetingContent.addTextChangedListener(new MaxLengthWatcher(5000, etInputDetailMeetingContent, getActivity()));
    }


    private void initSelAccessory() {
        // Request code 10001 is the one onActivityResult matches with RESULT_OK to load the chosen
        // attachments.
        accessoryView = new AccessoryView(getActivity(), accessory, 10001);
    }

    private void initAdapter() {
        issueAdp = new MeetingMinutesAdp(getActivity());
        issueAdp.setJumpType(1);
        listView.setAdapter(issueAdp);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a topic saves its text for the prefill, marks edit mode with editType 1
                // and remembers the position, so onSendMsgClick replaces that entry instead of
                // appending.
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
                // Same flow for resolutions: editType 2 and editResolutionPos send the edit to
                // resolutionList.
                MinutesIssusBean item = (MinutesIssusBean) lvResolution.getItemAtPosition(position);
                resolution = item.getIcontent();
                isEdit = true;
                editType = 2;
                editResolutionPos = position;
                showInputDialog("");
            }
        });

    }

    public void initAddItemAdapter() {
        addItemAdp = new AddMeetingItemAdp(getActivity());
        addItemAdp.setOnShowTimeWindow(new AddMeetingItemAdp.IShowTimeWindow() {
            @Override
            public void onShowTimeWindow(View view, int position) {
                // The row is located by the adapter position in followList; the time chosen later
                // arrives in callbackTime, which writes into currentItem.
                if (StringUtils.isNotNull(followList)) {
                    Log.e("TAG", "是否有数据");
                    currentItem = followList.get(position);
                    if (currentItem != null) {
                        // Fully qualified, because this picker type is a different class from the
                        // imported TimePickerView used by the date views.
                        pickerview.view.TimePickerView timePicker = mPresenter.getTimePicker();
                        if (timePicker != null) {
                            timePicker.show();
                        }
                    }
                }
            }

            @Override
            public void onShowPerson(View view, int position) {
                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(position);
                    if (currentItem != null) {
                        // False means the SelReportManAty result (code 134) fills the row's
                        // responsible-person R fields.
                        isReportman = false;

                        Bundle bundle = new Bundle();
                        // When an execution person was stored by result code 129, that person is
                        // passed as workToLeader for the picker to start from.
                        if (executionMan != null) {
                            WorkLeader workLeader = new WorkLeader();
                            workLeader.setUserid(executionMan.getSid());
                            workLeader.setPid(executionMan.getPid());
                            workLeader.setPname(executionMan.getS());
                            workLeader.setImg(executionMan.getSavtar());
                            bundle.putSerializable("workToLeader", workLeader);
                        }

                        NewIntentUtil.haveResultNewActivity(getActivity(), SelReportManAty.class, 1, bundle);
                    }
                }
            }

            @Override
            public void onShowReportPerson(View view, int position) {
                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(position);
                    if (currentItem != null) {
                        // A report person can be chosen only after the row has an E user name;
                        // otherwise a toast asks for the execution object first.
                        if (TextUtils.isEmpty(currentItem.getEusername())) {
                            MyApp.getInstance().ShowToast("请先选择执行对象");
                        } else {
                            isReportman = true;

                            Bundle bundle = new Bundle();
                            if (executionMan != null) {
                                WorkLeader workLeader = new WorkLeader();
                                workLeader.setUserid(executionMan.getSid());
                                workLeader.setPid(executionMan.getPid());
                                workLeader.setPname(executionMan.getS());
                                workLeader.setImg(executionMan.getSavtar());
                                bundle.putSerializable("workToLeader", workLeader);
                            }

                            NewIntentUtil.haveResultNewActivity(getActivity(), SelReportManAty.class, 1, bundle);
                        }
                    }
                }
            }

            @Override
            public void onShowInputContent(String content) {
                // Keeps the latest row text reported by the adapter and logs it.
                inputContent = content;
                Log.e("TAG", inputContent);
            }


        });


        listViewAddItem.setAdapter(addItemAdp);
        // Binds the initially empty followList; rows appear only after ll_add_follow_item is
        // tapped.
        addItemAdp.setData(followList);

    }


    @OnClick({R.id.choose_promoter, R.id.choose_participants, R.id.choose_metting_host,
            R.id.metting_record, R.id.add_metting_subject, R.id.btn_submit, R.id.ll_choose_reporter,
            R.id.rel_annex, R.id.ll_add_follow_item, R.id.rl_add_meeting_topics})

    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.choose_promoter:
                Bundle bundle = new Bundle();
                // Opens the initiator picker; its answer comes back with result code 122, which
                // sets person and both initiator and recorder labels.
                bundle.putInt("type", 101);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectLeaderAty.class, 1, bundle);
                break;


            case R.id.choose_participants:

                // Passes the current lists, maps, position, group and data so the picker restores
                // earlier choices. The class's simple name is the tag onEventMeetCheckResultEvents
                // filters on.
                if (type == 1) {
                    CheckMeetingPersonAty.start(getActivity(), studentList, chooseStudentMap, teacherList, chooseTeacherMap,
                            currentPosition, group, datas, this.getClass().getSimpleName());
                } else if (type == 2) {
                    jumpToChooseParent();
                }


                break;

            case R.id.choose_metting_host:

                bundle = new Bundle();
                // Host picker with a one-person limit; the pick arrives as result 107 with
                // returnType 2, result 150, or EventChoosePeople type 2.
                bundle.putInt("type", 2);
                bundle.putInt("limitNum", 1);
                if (personHost != null) {
                    bundle.putSerializable("person", personHost);
                }
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 1, bundle);

                break;

            case R.id.metting_record:

                bundle = new Bundle();
                // Recorder picker with a one-person limit; the pick arrives as result 107 with
                // returnType 3, result 160, or EventChoosePeople type 3.
                bundle.putInt("type", 3);
                bundle.putInt("limitNum", 1);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 1, bundle);

                break;

            case R.id.add_metting_subject:
                // Add mode for topics: onSendMsgClick appends a new SubmitMeetingIssues.
                isEdit = false;
                editType = 1;
                showInputDialog("请输入会议议题");
                break;

            case R.id.btn_submit:

                submit();


                break;

            case R.id.ll_choose_reporter:

                // Reporter picker limited to 10 people, with the current list passed for
                // pre-checking; the result is matched on request code 122.
                bundle = new Bundle();
                bundle.putInt("type", 7);
                bundle.putInt("limitNum", 10);
                bundle.putString("title_type", "选择报备人");
                if (StringUtils.isNotNull(choosePersons)) {
                    bundle.putSerializable("choosePersons", choosePersons);
                }
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 122, bundle);
                break;

            case R.id.rel_annex:
                accessoryView.SelAccessoryPopShow(10);
                break;

            case R.id.ll_add_follow_item:

                // Appends a blank row and rebinds. submit stops scanning at the first fully blank
                // row, so blank rows are never sent.
                followList.add(new MinutesFollowBean());
                addItemAdp.setData(followList);


                break;

            case R.id.rl_add_meeting_topics:
                // Add mode for resolutions: onSendMsgClick appends a new MinutesIssusBean.
                isEdit = false;
                editType = 2;
                showInputDialog("请输入会议决议");
                break;
        }
    }

    /**
     * Builds the range picker bundle from the stored selections matching rangeType (1 binder list,
     * 2 committee members, 3 parent contacts) and opens it with request code 100.
     */
    private void jumpToChooseParent() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", rangeType);
        bundle.putInt("rand_type", 0);
        if (rangeType == 1) {
            // Bundle.putBinder exists only from API 18, so on older devices the binder data is
            // left out.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                //把数据放进对象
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
     * Checks run in order and the first failure shows a toast and returns, so nothing is uploaded
     * or sent until every required field passes.
     */
    private void submit() {
        String meetingSubject = etInputSubject.getText().toString().trim();
        if (TextUtils.isEmpty(meetingSubject)) {
            MyApp.getInstance().ShowToast("请输入会议主题");
            return;
        }
        // The initiator label still equal to its prompt text means no initiator was picked.
        if (choosePromoter.getRightValue().equals("选择发起人")) {
            ToastUtil.showLogToast(getActivity(), "选择发起人");
            return;
        }
        // Start and end are required based on the date views' own text, while the values sent come
        // from the startTime and endTime fields.
        if (TextUtils.isEmpty(chooseStartTime.getDtate())) {
            ToastUtil.showLogToast(getActivity(), "选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(chooseEndingTime.getDtate())) {
            ToastUtil.showLogToast(getActivity(), "选择结束时间");
            return;
        }

        String location = etLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            MyApp.getInstance().ShowToast("请输入会议地点");
            return;
        }

        // Participants are required in both modes. For type 1 the requirement is read from the
        // label (empty or the 选择参会人员 prompt), and for type 2 from the chosen range list.
        if (type == 1 && (TextUtils.isEmpty(chooseParticipants.getRightValue())
                || "选择参会人员".equals(chooseParticipants.getRightValue()))) {
            ToastUtil.showLogToast(getActivity(), "选择参会人员");
            return;
        }


        // Type 2 has no participant label to check, so it requires a picked range with a non-empty
        // range list.
        if (type == 2) {
            if (bulletinBean == null || !StringUtils.isNotNull(bulletinBean.getRangeList())) {
                MyApp.getInstance().ShowToast("请选择参会人员");
                return;
            }
        }


        mettingRecord.getRightValue().equals("选择记录人");


        if (StringUtils.isNotNull(issuesList)) {
            submitMeeting.setIssues(issuesList);
        }


        submitMeeting.setTheme(meetingSubject);

        // Host ids are sent only when the host label moved off its prompt and a personHost object
        // exists.
        if (!chooseMettingHost.getRightValue().equals("选择会议主持")) {
            if (personHost != null) {
                String hostname = personHost.getRealname();
                submitMeeting.setHostpostid(personHost.getPid());
                submitMeeting.setHostuserid(personHost.getUserid());
                hostname = personHost.getRealname();

            }

        }


        // These fields are filled by the picker callbacks and setTime; the end value is only set
        // once a pick passes the start comparison.
        submitMeeting.setStarttime(startTime);
        submitMeeting.setEndtime(endTime);
        submitMeeting.setLocation(location);
        submitMeeting.setSender(person.getSid());
        submitMeeting.setPostid(person.getPid());

        // Picks the recorder. The initiator's label is rebuilt as "name(position)", for example
        // sname A and position T give "A(T)". If the recorder label differs from that,
        // personRecord's ids are sent; if it matches, the initiator's ids are sent.
        if (person != null) {
            String personName = person.getSname();
            String positionName = person.getS();
            if (!TextUtils.isEmpty(positionName)) {
                personName = personName + "(" + positionName + ")";
            }

            if (!mettingRecord.getRightValue().equals(personName)) {
                if (personRecord != null) {
                    submitMeeting.setRecordpost(personRecord.getPid());
                    submitMeeting.setRecorduser(personRecord.getUserid());
                    String recordName = personRecord.getRealname();
                    String positionname = personRecord.getPname();

                }

            } else {
                submitMeeting.setRecordpost(person.getPid());
                submitMeeting.setRecorduser(person.getSid());
            }
        }


        // Type 1 sends each chosen StaffBean as a userid and post id pair; if nothing was chosen,
        // users is not set.
        if (this.type == 1) {
            List<SubmitMeetingUser> users = new ArrayList<>();
            if (chooseList != null & chooseList.size() > 0) {
                for (int i = 0; i < chooseList.size(); i++) {
                    StaffBean staffBean = chooseList.get(i);
                    SubmitMeetingUser user = new SubmitMeetingUser();
                    user.setMuserid(staffBean.getUserid());
                    user.setMpostid(staffBean.getPid());
                    users.add(user);
                }
                submitMeeting.setUsers(users);
            }

            /**
             * 家长会
             */
        } else if (this.type == 2) {
            // Type 2 sends the range type as a string (rangeType 3 becomes "3") plus the picked
            // areas.
            if (bulletinBean != null) {
                submitMeeting.type = rangeType + "";
                submitMeeting.areas = bulletinBean.getRangeList();
            }

        }

        if (StringUtils.isNotNull(issuesList)) {
            submitMeeting.setIssues(issuesList);
        }

        if (StringUtils.isNotNull(resolutionList)) {
            submitMeeting.resolutions = resolutionList;
        }

        String name = person.getSname();

        String content = etInputDetailMeetingContent.getText().toString().trim();
        // Content is checked only after many fields have been written into submitMeeting;
        // returning here leaves those values on the reused object.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请输入会议内容");
            return;
        }
        submitMeeting.content = content;

        // Follow-ups apply only to type 1. A row needs content, a responsible user and a deadline,
        // and a partly filled row stops submission with a toast. A fully blank row ends the scan,
        // so with rows filled, blank, filled only the first is sent.
        if (StringUtils.isNotNull(followList) && this.type == 1) {
            List<MinutesFollowBean> followDataList = new ArrayList<>();
            for (MinutesFollowBean bean : followList) {
                String todo = bean.getContent();
                String ruserId = bean.getRuserid();
                String lasttime = bean.getLasttime();
                String timeStr = bean.getLastTimeStr();
                if (timeStr != null) {
                    // Logs the first ten characters, the date part of the display time.
                    YLWLog.d("时间：" + timeStr.substring(0, 10));
                }
                String rpostId = bean.getRpostid();
                String euserid = bean.getEuserid();
                String epostid = bean.getEpostid();
                if (TextUtils.isEmpty(todo)
                        && TextUtils.isEmpty(ruserId)
                        && TextUtils.isEmpty(lasttime)) {
                    break;
                }
                if (TextUtils.isEmpty(todo)) {
                    MyApp.getInstance().ShowToast("请输入待跟进事项");
                    return;
                }
                if (TextUtils.isEmpty(ruserId)) {
                    MyApp.getInstance().ShowToast("请选择负责人");
                    return;
                }
                if (TextUtils.isEmpty(lasttime)) {
                    MyApp.getInstance().ShowToast("请选择完成时间");
                    return;
                }
                // Copies just the six fields the server needs into a new bean rather than sending
                // the adapter's row object.
                followDataList.add(new MinutesFollowBean(todo, lasttime, ruserId, rpostId, euserid, epostid));
            }
            if (StringUtils.isNotNull(followDataList)) {
                submitMeeting.follows = followDataList;
            }
        }


        // Rebuilt each time so reporters removed since the last attempt are not sent again.
        reportList = new ArrayList<>();
        if (choosePersons != null & choosePersons.size() > 0) {
            for (int i = 0; i < choosePersons.size(); i++) {
                PromoterDataItem sendPerson = choosePersons.get(i);
                MinutesReportBean bean = new MinutesReportBean();
                bean.setCpostid(sendPerson.getPid());
                bean.setCuserid(sendPerson.getUserid());
                bean.setUname(sendPerson.getRealname());
                bean.setPname(sendPerson.getPname());
                reportList.add(bean);

            }


            // Reporters go out as copies, each with post id, user id, name and position name.
            submitMeeting.copys = reportList;
        }

        // Nothing is uploaded until the user confirms in this dialog.
        showCheckDialog(submitMeeting);


    }


    //发布前的确认弹出框，确认后依次上传图片、附件再提交
    private void showCheckDialog(SubmitMeetingData minutes) {
        // The warning also names reporters when reportList is non-empty; both texts say the
        // meeting can't be edited or withdrawn after publishing.
        String str = "";
        if (StringUtils.isNotNull(reportList)) {
            str = "发布后将通知参会人员及报备人 \n不可修改/不可撤销";
        } else {
            str = "发布后将通知参会人员 \n 不可修改/不可撤销";
        }


        //最终提示处理
        final TextDialog confeirDeleteDialog = new TextDialog(getActivity());
        confeirDeleteDialog.simpleTextDialog(str,
                "在检查下", "确定发布", new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        confeirDeleteDialog.dismiss();
                        List<CallSelectData> data = new ArrayList<>();
                        isUploadAttachment = true;
                        // Captures the current images and attachments and resets the counters and
                        // result lists, so a second confirmation restarts both chains from index
                        // 0.
                        mLocalImgList = pictureSelectorView.getSelectData();
                        callSelectDatas = accessoryView.getAccessoryList();
                        picSize = mLocalImgList.size();
                        fileSize = callSelectDatas.size();
                        tagPic = 0;
                        tagFile = 0;
                        imgs.clear();
                        files.clear();
                        // Starts the chain with images, or with files when there are no images, or
                        // submits directly. For example, 2 images and 1 file run uploadPic(0),
                        // uploadPic(1), uploadFile(0), then submitSummary.
                        if (StringUtils.isNotNull(mLocalImgList)) {
                            mPresenter.uploadPic(mLocalImgList.get(tagPic));

                        } else if (StringUtils.isNotNull(callSelectDatas)) {
                            CallSelectData file = callSelectDatas.get(tagFile);
                            File fileMain = new File(file.getFilepath());
                            mPresenter.uploadFile(file.getTitle(), fileMain);
                        } else {
                            mPresenter.submitSummary(minutes, type);
                        }
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        confeirDeleteDialog.show();
    }


    @Override
    public void onSendMsgClick(String msg) {
        String meetingSubject = msg;
        if (isEdit) {

            if (editType == 1) {
                // Topic edits are guarded by a non-empty check; resolution edits index
                // resolutionList directly.
                if (StringUtils.isNotNull(issuesList)) {
                    SubmitMeetingIssues item = issuesList.get(editPosition);
                    item.setIssue(meetingSubject);
                    issueAdp.notifyDataSetChanged();
                    isEdit = false;
                }
            } else if (editType == 2) {
                MinutesIssusBean item = resolutionList.get(editResolutionPos);
                item.setIcontent(meetingSubject);
                resolutionAdp.notifyDataSetChanged();
                isEdit = false;
            }

        } else {
            if (editType == 1) {
                issuesList.add(new SubmitMeetingIssues(meetingSubject));
            } else if (editType == 2) {
                resolutionList.add(new MinutesIssusBean(meetingSubject));
            }
        }

        SubmitMeetingIssues issues = new SubmitMeetingIssues(meetingSubject);
        if (editType == 1) {
            issueAdp.setData(issuesList);
        } else if (editType == 2) {
            resolutionAdp.setData(resolutionList);
        }

        // Keeps the last text sent from the dialog.
        this.meetingSubject = meetingSubject;
    }

    private String meetingSubject;

    @Override
    public void onDismissClick() {

    }


    @Override
    public void setMeetingInfo(SubmitMeetingData meetingData) {

    }


    private ComonChatInputDialog dialog;
    private String inputContent;
    private int currentPosition;
    private int group;

    private void showInputDialog(String hint) {
        // Limits dialog input to 200 characters and prefills only in edit mode, so add mode opens
        // with just the hint.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        // When editing, the dialog is prefilled with meetingTips for a tapped topic, or with
        // resolution for a tapped resolution.
        if (isEdit) {
            dialog.setEditTextValue(editType == 2 ? resolution : meetingTips);
        }
        dialog.setShowLinCheck(false);
        // Docks the dialog at the bottom with a custom animation and stretches it to the full
        // display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.width = display.getWidth(); //宽度与屏幕一致
        dialog.getWindow().setAttributes(lp);
    }


    boolean isEdit;

    /**
     * 点关闭键盘时可能用到的方法
     */
    public void hideSoftKeyboard() {
        // getCurrentFocus can return null when nothing has focus; the catch absorbs the resulting
        // exception.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setUserInfo(List<PersonIdentity> person) {
        if (StringUtils.isNotNull(person)) {
            PersonIdentity identity = person.get(0);
            this.person = new Person();
            this.person.setSid(identity.getSid());
            this.person.setPid(identity.getPid());

            personRecord.setUserid(identity.getSid());
            personRecord.setPid(identity.getPid());
            choosePromoter.setValue(identity.getSname() + "(" + identity.getPname() + ")");
            mettingRecord.setValue(identity.getSname() + "(" + identity.getPname() + ")");

        }

    }

    /**
     * Execution person from result code 129; reused as the preselection when SelReportManAty is
     * opened from a row.
     */
    Person executionMan;

    @Override
    public void submitCallBack(boolean flag, final String msg) {
        if (flag) {
            MyApp.getInstance().ShowToast("提交成功");
            getActivity().finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }

    }


    @Override
    public void setParentSubmitData(List<NoticeAreasBean> list) {
        if (StringUtils.isNotNull(list)) {

        }
    }

    /**
     * Records the image name and advances. While images remain it uploads the next; otherwise it
     * stores imgs and either starts the file chain at tagFile or submits when there are no
     * attachments.
     */
    @Override
    public void onCallbackPic(Code code) {
        imgs.add(code.getFn());
        tagPic++;
        if (tagPic < picSize) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));

        } else {
            if (StringUtils.isNotNull(callSelectDatas)) {
                submitMeeting.imgs = imgs;
                CallSelectData file = callSelectDatas.get(tagFile);
                File fileMain = new File(file.getFilepath());
                mPresenter.uploadFile(file.getTitle(), fileMain);
            } else {
                submitMeeting.imgs = imgs;
                mPresenter.submitSummary(submitMeeting, type);
            }

        }
    }

    @Override
    public void onCallbackFile(Code code, String fileType) {
        tagFile++;
        files.add(new FilesBean(code.fn, fileType));
        if (tagFile < fileSize) {
            CallSelectData file = callSelectDatas.get(tagFile);
            File fileMain = new File(file.getFilepath());
            mPresenter.uploadFile(file.getTitle(), fileMain);
        } else {
            submitMeeting.files = files;
            mPresenter.submitSummary(submitMeeting, type);
        }
    }

    @Override
    public void setReportObject(WorkLeader workLeader) {
        if (workLeader == null) {
            return;
        }
        String jobtitle = workLeader.getState();
        currentItem.setEusername(workLeader.getRealname());
        currentItem.setEpostname(workLeader.getPname());
        currentItem.setEuserid(workLeader.getUserid());
        if (TextUtils.isEmpty(workLeader.getPid())) {
            currentItem.setEpostid("0");
        } else {
            currentItem.setEpostid(workLeader.getPid());
        }
        addItemAdp.notifyDataSetChanged();
    }

    @Override
    public void setFormatTime(String time) {

    }

    @Override
    public void setTime(String time, boolean flag) {

        if (flag) {
            startTime = time;
            chooseStartTime.setRightValue(time);
        } else {
            endTime = time;
            chooseEndingTime.setRightValue(time);
        }


    }


    private String startTime;

    private String endtimeStr;
    private String showEndTime;
    private String showStartTime;

    @Override
    public void callbackTime(Date date) {
        if (currentItem != null) {
            String lastTime = TimeUtil.transferTimeFromDate(date, "yyyy-MM-dd HH:mm");
            currentItem.setLasttime(lastTime);
            String showTime = TimeUtil.transferTimeFromDate(date, "yyyy年MM月dd日HH时mm分");
            currentItem.setShowTime(showTime);
        }
        addItemAdp.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddPeople(EventAddOrDeletePeople event) {
        boolean isAdd = event.isAdd();

        if (isAdd) {

            List<PromoterDataItem> dataList = event.getDataList();
            if (StringUtils.isNotNull(dataList)) {
                List<String> keys = new ArrayList<>();
                for (int i = 0; i < selectPromoterData.size(); i++) {
                    PromoterDataItem data = selectPromoterData.get(i);
                    keys.add(data.getUserid());
                }

                for (int j = 0; j < dataList.size(); j++) {
                    PromoterDataItem data = dataList.get(j);
                    if (!keys.contains(data.getUserid())) {
                        selectPromoterData.add(data);
                    }
                }
            }
        } else {
            PromoterDataItem promoterDataItem = event.getPromoterDataItem();
            // List.remove(Object) matches by equals, so the removed entry must compare equal to
            // the event's item.
            choosePersons.remove(promoterDataItem); //移除
            if (StringUtils.isNotNull(choosePersons)) {
                // Label pattern is the first name plus 等 and the count, e.g. three people show as
                // "A等3人"; an empty list restores the prompt text.
                chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");

            } else {

                chooseParticipants.setValue("选择参会人员");
            }


        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // A range pick from formSelView; its parsed selection becomes bulletinBean, and its type
        // becomes rangeType for submit.
        if (requestCode == formSelView.getFormReqCode() && data != null) {
            bulletinBean = formSelView.setData(data);
            rangeType = formSelView.getType();
        }
        // Result 107 carries a one-person list with returnType 2 for host or 3 for recorder; each
        // label is "name(position)", or just the name when the position is empty.
        if (resultCode == 107) {

            int type = data.getIntExtra("returnType", 0);
            if (type == 2) {
                ArrayList<PromoterDataItem> chooseDataList =
                        (ArrayList) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(chooseDataList)) {
                    personHost = chooseDataList.get(0);
                    String hostname = personHost.getRealname();
                    String posiionName = personHost.getPname();
                    if (!TextUtils.isEmpty(posiionName)) {
                        hostname = hostname + "(" + posiionName + ")";
                    }
                    chooseMettingHost.setValue(hostname);

                }


            } else if (type == 3) {
                ArrayList<PromoterDataItem> chooseDataList =
                        (ArrayList) data.getSerializableExtra("choosePersons");
                if (StringUtils.isNotNull(chooseDataList)) {
                    personRecord = chooseDataList.get(0);
                    String recordname = personRecord.getRealname();
                    String posiionName = personRecord.getPname();
                    if (!TextUtils.isEmpty(posiionName)) {
                        recordname = recordname + "(" + posiionName + ")";
                    }
                    mettingRecord.setValue(recordname);

                }
            }


        } else if (resultCode == 150) {
            personHost = (PromoterDataItem) data.getSerializableExtra("selectHostPerson");
            String hostname = personHost.getRealname();
            String posiionName = personHost.getPname();
            if (!TextUtils.isEmpty(posiionName)) {
                hostname = hostname + "(" + posiionName + ")";
            }
            chooseMettingHost.setValue(hostname);
        } else if (resultCode == 160) {
            personRecord = (PromoterDataItem) data.getSerializableExtra("selectRecordPerson");
            String hostname = personRecord.getRealname();
            String posiionName = personRecord.getPname();
            if (!TextUtils.isEmpty(posiionName)) {
                hostname = hostname + "(" + posiionName + ")";
            }
            mettingRecord.setValue(hostname);
        } else if (resultCode == 122) {
            person = (Person) data.getSerializableExtra("selLeader");
            String postName = person.getS();
            String personName = person.getSname();
            if (!TextUtils.isEmpty(postName)) {
                personName = personName + "(" + postName + ")";
            }
            choosePromoter.setValue(personName);
            mettingRecord.setValue(personName);
        }

        switch (resultCode) {
            // Result 510 sets the current row's responsible person, then asks the presenter for
            // that person's report object, whose reply lands in setReportObject.
            case 510:
                selLeader = (Person) data.getSerializableExtra("selLeader");
                if (selLeader != null //选择成功
                        && currentItem != null //选择人员的条目
                ) {
                    currentItem.setRuserid(selLeader.getSid());
                    currentItem.setRuserName(selLeader.getSname());
                    currentItem.setRpostid(selLeader.getPid());
                    currentItem.setRpostName(selLeader.getS());
                    mPresenter.queryReportObject(currentItem.getRpostid(), currentItem.getRuserid());
                    addItemAdp.notifyDataSetChanged();
                }
                break;
            // Result 511 sets the current row's execution person directly, with no lookup.
            case 511:
                Person bean = (Person) data.getSerializableExtra("selLeader");
                if (bean != null //选择成功
                        && currentItem != null //选择人员的条目
                ) {
                    currentItem.setEuserid(bean.getSid());
                    currentItem.setEusername(bean.getSname());
                    currentItem.setEpostid(bean.getPid());
                    currentItem.setEpostname(bean.getS());
                    addItemAdp.notifyDataSetChanged();
                } else {
                    if (StringUtils.isNotNull(followList) && bean != null && currentItem != null) {
                        currentItem.setEuserid(bean.getSid());
                        currentItem.setEusername(bean.getSname());
                        currentItem.setEpostid(bean.getPid());
                        currentItem.setEpostname(bean.getS());
                        addItemAdp.notifyDataSetChanged();
                    }
                }
                break;


            case Activity.RESULT_OK: //接收附件
                // Attachments are loaded only for RESULT_OK on request 10001, through
                // AccessoryView's static getter.
                if (requestCode == 10001) {
                    List<CallSelectData> accessoryList = AccessoryView.getPathForData();
                    this.accessoryView.setData(accessoryList);
                }
                break;

            default:
                break;
        }

        // Request 122 is the reporter picker; the label shows the first reporter as
        // "name(position)" plus 等 and the count, or the prompt when the list is empty.
        if (requestCode == 122 && data != null) {
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (StringUtils.isNotNull(choosePersons)) {
                PromoterDataItem item = choosePersons.get(0);
                tvChooseReporter.setText(item.getRealname() + "(" + item.getPname() + ")" + "等" + choosePersons.size() + "人");
            } else {
                tvChooseReporter.setText("请选择报备人");
            }
        }

        // Result 129 sets the current row's responsible person and keeps executionMan for later
        // preselection, then requests the report object.
        if (resultCode == 129) {
            //发布人
            executionMan = (Person) data.getSerializableExtra("selSendMan");
            String postname = executionMan.getSname();
            String pidStr = executionMan.getS();
            if (executionMan != null) {
                currentItem.setRuserid(executionMan.getSid());
                currentItem.setRuserName(executionMan.getSname());
                currentItem.setRpostid(executionMan.getPid());
                currentItem.setRpostName(executionMan.getS());
                mPresenter.queryReportObject(currentItem.getRpostid(), currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();

            }


        } else if (resultCode == 134) {
            WorkLeader workLeader = (WorkLeader) data.getSerializableExtra("workMan");
            String name = workLeader.getRealname();
            String postName = workLeader.getPname();
            if (name == null) {
                return;
            }
            if (isReportman) {
                currentItem.setEuserid(workLeader.getUserid());
                currentItem.setEusername(workLeader.getRealname());
                currentItem.setEpostid(workLeader.getPid());
                currentItem.setEpostname(workLeader.getPname());
                addItemAdp.notifyDataSetChanged();
            } else {
                currentItem.setRuserid(workLeader.getUserid());
                currentItem.setRuserName(workLeader.getRealname());
                currentItem.setRpostid(workLeader.getPid());
                currentItem.setRpostName(workLeader.getPname());
                mPresenter.queryReportObject(workLeader.getPid(), workLeader.getUserid());
                addItemAdp.notifyDataSetChanged();
            }

        }

    }

    /**
     * 参会人员选择结果
     *
     * @param events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        if (events != null) {
            // Only events tagged with this class's simple name are handled, so pickers opened by
            // other screens don't change this form.
            if (events.getTag().equals(this.getClass().getSimpleName())) {
                chooseList.clear();


                chooseStudentMap = events.getChooseStudentMap();
                chooseTeacherMap = events.getChooseTeacherMap();

                // Everything the picker returned is stored so the next launch from
                // choose_participants restores it.
                currentPosition = events.getCurrentPosition();
                List<StaffBean> groupList = new ArrayList<>();
                datas = events.getDatas();
                if (StringUtils.isNotNull(datas)) {
                    for (int i = 0; i < datas.size(); i++) {
                        MeetingGroupDataBean dataBean = datas.get(i);
                        if (dataBean.isCheck()) {
                            groupList.addAll(dataBean.getData());
                        }
                    }
                }


                studentList = events.getStudentList();
                teacherList = events.getTeacherList();

                List<StaffBean> chooseTeacherList = traverseMap(chooseTeacherMap);
                List<StaffBean> chooseStudentList = traverseMap(chooseStudentMap);

                // The count is a plain sum of teachers, students and checked group members. For
                // example, 2, 1 and a checked group of 3 give "X等6人". An empty result clears the
                // label, which submit rejects in type 1.
                chooseList.addAll(chooseTeacherList);
                chooseList.addAll(chooseStudentList);
                chooseList.addAll(groupList);
                if (StringUtils.isNotNull(chooseList)) {
                    chooseParticipants.setValue(chooseList.get(0).getRealname() + "等"
                            + chooseList.size() + "人");
                } else {
                    chooseParticipants.setValue("");
                }
            }

        }

    }

    /**
     * Returns the map's values in its iteration order; a null map gives an empty list.
     */
    public List<StaffBean> traverseMap(Map<String, StaffBean> map) {
        List<StaffBean> chooseList = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, StaffBean> entry : map.entrySet()) {
                StaffBean found = entry.getValue();
                chooseList.add(found);
            }
        }
        return chooseList;
    }


    /**
     * Selection state read by jumpToChooseParent, one group per rangeType: committee fields for 2,
     * parent contact fields for 3, binder fields for 1.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    List<ParentContactBean> mCheckedParentContactBeans;
    boolean isCheckedAllCommittee;
    List<MultiItemEntity> mStudentContactList;
    private String seleStr;
    private List<MultiItemEntity> mList;
    GradeTarget mCurrentClassBean;

    /**
     * People merged in by onEventAddPeople and by EventCallBack type 1.
     */
    List<PromoterDataItem> selectPromoterData = new ArrayList<>();


    /**
     * 针对处理单个添加时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople
                                      eventChoosePeople) {
        PromoterDataItem item = eventChoosePeople.getDataItem();
        List<PromoterDataItem> dataList = eventChoosePeople.getDataList();
        int type = eventChoosePeople.getType();
        YLWLog.d(type + "返回类型");
        if (item == null) {
            return;
        }

        switch (type) {
            case 1://选择参会人员
                Log.e("TAG", item.getRealname());
                if (StringUtils.isNotNull(choosePersons)) {
                    selectPromoterData.add(item);
                    choosePersons.add(item);


                    chooseParticipants.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                } else {
                    chooseParticipants.setValue(item.getRealname());
                    choosePersons.add(item);
                }


                break;

            case 2://主持人

                String hostname = item.getRealname();
                personHost = item;
                String posiionName = item.getPname();
                if (!TextUtils.isEmpty(posiionName)) {
                    hostname = hostname + "(" + posiionName + ")";
                }
                chooseMettingHost.setValue(hostname);

                break;


            case 3://记录人

                String recordname = item.getRealname();
                personRecord = item;
                String positionname = item.getPname();
                if (!TextUtils.isEmpty(positionname)) {
                    recordname = recordname + "(" + positionname + ")";
                }
                mettingRecord.setValue(recordname);
                break;
            default:
                break;
        }

    }


    /**
     * Sets the participant row labels, marks it required, and on click reopens the range picker
     * with formSelView's saved selections for its current type. The request code is formSelView's
     * own, which onActivityResult matches.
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
                bundle.putInt("type", type);
                bundle.putInt("rand_type", 3);

                switch (type) {

                    case 2://对象选择
                        bundle.putSerializable("designated_area_data", (Serializable) formSelView.getmAreaList());
                        bundle.putSerializable("DesignatedAreaUserBean", (Serializable) formSelView.getDesignatedAreaUserList());
                        bundle.putSerializable("ClassStudentTeacherBean", (Serializable) formSelView.getClassStudentTeacherList());
                        break;

                    case 3://接收人选择
                        bundle.putSerializable("receiver_list", (Serializable) formSelView.getmReceiverList());
                        bundle.putSerializable("receiver_sele_list", (Serializable) formSelView.getmReceiverSeleUserList());
                        break;

                    case 4:
                        // The binder is added only on API 18 and above, where Bundle.putBinder
                        // exists.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            YLWLog.i("返回选择PublicParentNoticeAty传值：" + formSelView.getSeleStr());
                            bundle.putBinder("binder_data", new ListBinder(formSelView.getSeleStr(), formSelView.getmList()));
                        }
                        break;

                    case 5://住户小区委员
                        bundle.putSerializable("house_committee_selected_list", (Serializable) formSelView.getmCurrentCheckedPersonList());
                        bundle.putBoolean("is_checked_all_committee", formSelView.isCheckedAllCommittee());
                        break;

                    case 6://年级班级学生
                        bundle.putSerializable("choose_parent_list", (Serializable) formSelView.getmStudentContactList());
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) formSelView.getmCheckedParentContactBeans());
                        bundle.putSerializable("teacher_class_bean", formSelView.getmCurrentClassBean());// GradeTarget
                        break;

                    default:
                        break;

                }

                YLWLog.i("TYPE的值：" + type);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectorRandAty.class, formSelView.getFormReqCode(), bundle);

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventMultiChoose event) {
        int type = event.getType();
        List<PromoterDataItem> dataList = event.getDataList();
        choosePersons = (ArrayList<PromoterDataItem>) dataList;
        if (StringUtils.isNotNull(choosePersons)) {
            PromoterDataItem item = choosePersons.get(0);
            tvChooseReporter.setText(item.getRealname() + "(" + item.getPname() + ")" + "等" + choosePersons.size() + "人");
        }
    }
}

/*
 * Drives a screen for writing up the minutes of one meeting: it shows the meeting's header
 * details, collects topic points through a bottom input dialog, follow-up rows (task text,
 * responsible person, execution object, deadline), copy recipients, pictures and attachments, and
 * then saves them as a draft or publishes them. Header data comes from the intent's
 * "meetingDetail" object, and when isPublish is 0 also from a draft request that can refill every
 * section. Saving and publishing both build a SubmitMeetingMinutes and hand it to setMoImg, which
 * uploads local pictures one at a time by recursion; publishing then runs submitFile for
 * attachments, and both paths end in ssSupCheck, which posts the JSON. The isUploadAttachment flag
 * chooses between these paths and the result message, while currentItem carries the tapped
 * follow-up row from the adapter callbacks to the time window, onActivityResult and
 * selectReportMan.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.Examine.activity.SelectAccomAty;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.AddMeetingItemAdp;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.MeetingMinutesAdp;
import com.dalsarex.welvenia.UI.MettingNotice.bean.FilesBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingDetailData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingMinutesDataBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingMinutesDetail;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingTipBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MinutesFollowBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MinutesIssusBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MinutesReportBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.SubmitMeetingMinutes;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkLeader;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：添加会议要点
 */
public class MeetingMinutesActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    /**
     * Arrow that expands or collapses llTop; onViewClicked flips isArrowClick and swaps the icon.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.listView)
    ScrolListView listView;
    @BindView(R.id.rl_add_meeting_topics)
    RelativeLayout rlAddMeetingTopics;
    @BindView(R.id.list_view_add_item)
    ScrolListView listViewAddItem;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_annex)
    RelativeLayout relAnnex;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * 输入框内容
     */
    @BindView(R.id.et_input_detail_meeting_content)
    ScrollEditText etInputDetailMeetingContent;
    /**
     * Shows the copy-recipient summary; onActivityResult, the draft load and onSearchSelePeople
     * each write it in their own format.
     */
    @BindView(R.id.tv_choose_reporter)
    TextView tvChooseReporter;
    @BindView(R.id.ll_choose_reporter)
    RelativeLayout llChooseReporter;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    /**
     * tvOne to tvSix hold, in order, time, location, sender, attendance, host and recorder; tvFour
     * is also clickable and opens the roll-call screen.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    /**
     * Hidden when the meeting has no host name; llRecordLayout below is hidden the same way when
     * there is no recorder.
     */
    @BindView(R.id.ll_host_layout)
    LinearLayout llHostLayout;
    @BindView(R.id.ll_record_layout)
    LinearLayout llRecordLayout;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_meeting_precautions)
    LinearLayout llMeetingPrecautions;
    /**
     * Read from the intent bundle under "meetingDetail"; initMeeting fills the header from it and
     * leaves the header untouched when it is null.
     */
    private MeetingDetailData detailData;
    /**
     * 当前编辑的会议要点
     */
    private String meetingTips;
    /**
     * True from a tap on an existing point until the dialog sends or is dismissed; onSendMsgClick
     * uses it to overwrite a point instead of appending one, and showInputDialog uses it to
     * prefill the text.
     */
    private boolean isEdit;
    /**
     * 弹出框
     */
    private ComonChatInputDialog dialog;
    /**
     * 会议要点
     */
    List<MeetingTipBean> dataList = new ArrayList<>();
    /**
     * Receives one blank row on a fresh screen and the draft rows on load, but the adapter is
     * bound to followList; saveDraft and publishMeetingContent declare local lists of the same
     * name that shadow this field.
     */
    List<MinutesFollowBean> addItemList = new ArrayList<>();

    private MeetingMinutesAdp meetingMinutesAdp;
    /**
     * 会议id
     */
    private String meetingId;
    /**
     * 编辑位置
     */
    private int editPosition;
    /**
     * 动态权限
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;       //相机
    /**
     * Request code for the multi-picture picker; its result carries the paths under the "files"
     * extra.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;     //多图选择器

    /**
     * Filled by the time window's Confirm with the last picked date and time; these fields are
     * shared by all follow-up rows, not kept per row.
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

    private String chooseTime;
    /**
     * Follow-up row the user last tapped; every adapter callback sets it before opening a picker,
     * so a later result lands in the right row.
     */
    private MinutesFollowBean currentItem;

    /**
     * 时间控件
     */
    private WheelBottomPopWeekAndTimeWindow timeWindow;
    /**
     * Initial time passed to the time window; it defaults to now and is replaced by the meeting
     * end time in initMeeting before the window is built.
     */
    private String endtimeStr;
    private AddMeetingItemAdp addItemAdp;
    /**
     * Copy recipients; replaced wholesale by the picker result (code 107) and by the draft load,
     * and appended to by onSearchSelePeople.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private List<PromoterDataItem> copys;
    private List<String> picList = new ArrayList<>();
    private HorizontalPicView mPicView_1;
    private AccessoryView accessoryView;
    /**
     * Taken from the bundle "state" extra and passed unchanged into each submission.
     */
    private int state;
    private String inputContent;
    /**
     * True while the header section llTop is expanded.
     */
    boolean isArrowClick = false;
    /**
     * Rebuilt from choosePersons on each save or publish; showCheckDialog reads it to choose its
     * wording, so it must be built first.
     */
    private List<MinutesReportBean> reportList = new ArrayList<>();
    /**
     * Picture URLs from the draft; they are pushed into the picture view, and setMoImg recognises
     * them by the "http" prefix.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Backing list of addItemAdp; adapter positions index into it, and the draft load replaces it
     * with the server's list.
     */
    private List<MinutesFollowBean> followList = new ArrayList<>();

    /**
     * Cursor into the picture list that survives the asynchronous recursion in setMoImg; it is
     * reset to 0 in both callbacks of the final post.
     */
    int upDataImgPosition = 0;
    /**
     * Cursor into callSelectDatas for submitFile; it is reset to 0 in the post failure handler.
     */
    int upDataDocPosition = 0;
    /**
     * Attachment list, loaded from accessoryView on the first submitFile call that finds it empty.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Uploaded attachments as fn/title pairs; cleared when the post fails so a retry uploads them
     * again.
     */
    List<FilesBean> filesList = new ArrayList<>();
    /**
     * False for save and true for publish; it decides whether attachments are uploaded and which
     * message follows a successful post.
     */
    boolean isUploadAttachment;
    /**
     * From the bundle "isPublish" extra; 0 makes initView load the saved draft, and any other
     * value starts with a blank follow-up row.
     */
    private int isPublish;
    private TextView tvPrincipalPerson;
    private TextView tvTime;
    private Person selLeader;


    @Override
    public int setContentView() {
        // Layout resource inflated by the base activity.
        return R.layout.activity_meeting_minutes;
    }

    @Override
    public void initView() {
        // Registration is needed for onSearchSelePeople to receive EventChoosePeople; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // All launch parameters sit in a nested Bundle under "bundle"; getBundleExtra returns null
        // if that extra is missing, so each of these chained reads would throw.
        isPublish = getIntent().getBundleExtra("bundle").getInt("isPublish");
        // ADJUST_PAN moves the window up instead of resizing it when the keyboard opens over the
        // long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String theme = getIntent().getBundleExtra("bundle").getString("meetingTheme");
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        detailData = (MeetingDetailData) getIntent().getBundleExtra("bundle").getSerializable("meetingDetail");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议纪要");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Default deadline anchor of today plus the current time, kept only when detailData is
        // null.
        endtimeStr = getCurrentYMD() + " " + getCurrentTime();
        // initMeeting must run before initWheelBottomPopWeekAnTimeWindow so that the window is
        // built with the meeting's end time.
        initMeeting();
        initSelAccessory();
        meetingMinutesAdp = new MeetingMinutesAdp(this);
        listView.setAdapter(meetingMinutesAdp);
        // Tapping a topic point stores its text and index and opens the dialog in edit mode;
        // onSendMsgClick then replaces dataList[editPosition] rather than appending.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                MeetingTipBean tipBean = (MeetingTipBean) listView.getItemAtPosition(position);
                meetingTips = tipBean.getTips();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });
        tvTheme.setText(theme);
        // Camera and gallery results return through onRequestPermissionsResult and
        // onActivityResult under the two request codes.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        addItemAdp = new AddMeetingItemAdp(this);
        // Each row callback resolves position against followList, so the adapter and followList
        // must hold the same list for the index to match.
        addItemAdp.setOnShowTimeWindow(new AddMeetingItemAdp.IShowTimeWindow() {
            @Override
            public void onShowTimeWindow(View view, int position) {
                if (!isListNull(followList)) {
                    Log.e("TAG", "是否有数据");
                    currentItem = followList.get(position);
                    if (currentItem != null && timeWindow != null) {
                        String startTime = startYear + startMonth + startDay + startHour + startMin;
                        String s = endYear + endMonth + endDay + endHour + endMin;
                        Log.e("TAG", startTime);
                        // The popup anchors at the tapped view; its Confirm writes the picked time
                        // into currentItem.
                        timeWindow.showPopWindow(view);
                    }
                }
            }

            @Override
            public void onShowPerson(View view, int position) {
                if (!isListNull(followList)) {
                    currentItem = followList.get(position);
                    if (currentItem != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);//选人员
                        bundle.putString("flag", "execution_object");
                        bundle.putBoolean("perForErrorJump", false);
                        bundle.putBoolean("isSelLeaderType", true);//是否选择领导
                        NewIntentUtil.haveResultNewActivity(MeetingMinutesActivity.this, SelectAccomAty.class, 1, bundle);
                    }
                }
            }

            @Override
            public void onShowReportPerson(View view, int position) {
                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(position);
                    if (currentItem != null) {
                        if (TextUtils.isEmpty(currentItem.getEusername())) {
                            MyApp.getInstance().ShowToast("请先选择执行对象");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);// 选人
                            bundle.putString("flag", "REPORT_OBJECT");
                            bundle.putBoolean("perForErrorJump", false);
                            bundle.putBoolean("isSelLeaderType", true);//是否选择领导
                            NewIntentUtil.haveResultNewActivity(MeetingMinutesActivity.this, SelectAccomAty.class, 1, bundle);
                        }
                    }
                }
            }

            @Override
            public void onShowInputContent(String content) {
                // Keeps the latest text typed in a row, passed up by the adapter.
                inputContent = content;
                Log.e("TAG", inputContent);
            }
        });
        listViewAddItem.setAdapter(addItemAdp);
        // Binds the same list instance the iv_add button appends to, so a new row appears after
        // setData.
        addItemAdp.setData(followList);
        dialog = new ComonChatInputDialog(this);
        // Send and dismiss events come back to onSendMsgClick and onDismissClick.
        dialog.setOnSendMsgClickListener(this);
        initWheelBottomPopWeekAnTimeWindow();
        // Caps the minutes body at 2000 characters.
        etInputDetailMeetingContent.addTextChangedListener(new MaxLengthWatcher(2000,
                etInputDetailMeetingContent, this));
        // Only isPublish 0 fetches the saved draft; any other value adds one empty row to
        // addItemList.
        if (isPublish == 0) {
            requestSaveData();
        } else {
            addItemList.add(new MinutesFollowBean());
        }
    }

    /**
     * 请求保存数据
     */
    private void requestSaveData() {
        // Clears the points first so a reload does not append the draft's points twice.
        dataList.clear();
        // Every callback branch below dismisses this progress dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("meetingId", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/meeting/sumary/deatil", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.e("返回草稿：" + returnStr);
                // Parsed with the base class's gsonUtil; a null entity or null data leaves the
                // screen as initMeeting filled it.
                MeetingMinutesDetail requestEntity = gsonUtil.getRequestEntity(returnStr, MeetingMinutesDetail.class);
                if (requestEntity != null) {
                    MeetingMinutesDataBean data = requestEntity.getData();
                    if (data != null) {
                        tvTheme.setText(data.getTheme());
                        tvOne.setText(data.getTimeStr());
                        tvTwo.setText(data.getLocation());
                        //发起人
                        String senderPostName = data.getSenderPostName();
                        String senderName = data.getSenderName();
                        // The sender appears as "name(post)", or the bare name when there is no
                        // post; for example "Li" with post "Lead" gives "Li(Lead)".
                        tvThree.setText(TextUtils.isEmpty(senderPostName) ? senderName : senderName + "(" + senderPostName + ")");
                        String hostName = data.getHostName();
                        String planNum = data.getPlanNum();
                        String attendNum = data.getAttendNum();
                        // For planNum "10" and attendNum "8" this shows "应到10人，实到8人".
                        tvFour.setText("应到" + planNum + "人，实到" + attendNum + "人");
                        tvFour.setTextColor(getResources().getColor(R.color.main_color));
                        if (TextUtils.isEmpty(hostName)) {
                            llHostLayout.setVisibility(View.GONE);
                        } else {
                            tvFive.setText(data.getHostName());
                        }
                        String recorduserName = data.getRecorduserName();
                        String recordPostName = data.getRecordPostName();
                        tvSix.setText(TextUtils.isEmpty(recordPostName) ? recorduserName : recorduserName + "(" + recordPostName + ")");
                        String missue = data.getMissue();
                        if (TextUtils.isEmpty(missue)) {
                            llMeetingSubject.setVisibility(View.GONE);
                        } else {
                            tvSubject.setText(data.getMissue());
                        }
                        String precautions = data.getPrecautions();
                        if (TextUtils.isEmpty(precautions)) {
                            llMeetingPrecautions.setVisibility(View.GONE);
                        } else {
                            tvPrecautions.setText(data.getPrecautions());
                        }
                        int summarystate = data.getSummarystate();
                        // Only a draft (summarystate 0) restores the editable sections; for any
                        // other value only the header fields above are refreshed.
                        if (summarystate == 0) {//草稿0 发布1
                            YLWLog.e("接口 summarystate");
                            /**
                             * 会议要点
                             */
                            List<String> issueList = data.getIssueList();
                            if (!isListNull(issueList)) {
                                for (int i = 0; i < issueList.size(); i++) {
                                    // Each issue string becomes one MeetingTipBean, keeping the
                                    // server's order.
                                    MeetingTipBean tipsBean = new MeetingTipBean(issueList.get(i));
                                    dataList.add(tipsBean);
                                }
                            }
                            meetingMinutesAdp.setData(dataList);
                            List<String> summaryList = data.getSummaryList();
                            StringBuffer summary = new StringBuffer();
                            // Each summary line gets a trailing newline, so ["a","b"] becomes
                            // "a\nb\n"; a null list leaves the text empty.
                            for (int j = 0; summaryList != null && j < summaryList.size(); j++) {
                                summary.append(summaryList.get(j) + "\n");
                            }
                            etInputDetailMeetingContent.setText(summary);
                            // Draft pictures are server URLs; setMoImg later reuses their names
                            // without uploading them again.
                            urlList = data.getUrlList();
                            if (!isListNull(urlList)) {
                                HorizontalPicView.setSelectPicResult(MeetingMinutesActivity.this, mPicView_1, (ArrayList<String>) urlList);
                            }
                            // followList now points at the server's list, which is why the adapter
                            // is given it again below; iv_add and the row callbacks then work on
                            // this new list.
                            followList = data.getFollowList();
                            List<MinutesFollowBean> lists = new ArrayList<>();

                            /**
                             * 待跟进事项
                             */
                            if (!isListNull(followList)) {
                                for (int i = 0; i < followList.size(); i++) {
                                    MinutesFollowBean followListBean = followList.get(i);
                                    String lastTimeStr = followListBean.getLastTimeStr();
                                    // The display text always comes from timeFormat, while
                                    // lasttime is rewritten with timeFormatYmdhs only when the
                                    // string is longer than 10 characters, that is, when it
                                    // carries more than a date.
                                    String s = lastTimeStr == null ? null : TimerUtil.timeFormat(lastTimeStr);
                                    if (lastTimeStr != null && lastTimeStr.length() > 10) {//详细时间戳
                                        String completeTime = TimerUtil.timeFormatYmdhs(lastTimeStr);
                                        followListBean.setLasttime(completeTime);
                                        YLWLog.e("返回；" + completeTime);
                                    }
                                    followListBean.setShowTime(s);
                                    addItemList.add(followListBean);
                                }
                            }
                            // Rebinding is required because the adapter still holds the list
                            // object that followList referred to before the reassignment.
                            addItemAdp.setData(followList);
                            addItemAdp.notifyDataSetChanged();
                            /**
                             * 抄送人
                             */
                            choosePersons = (ArrayList<PromoterDataItem>) data.getCopys();
                            if (!isListNull(choosePersons)) {
                                PromoterDataItem reportBean = choosePersons.get(0);
                                if ((choosePersons.size() == 1)) {
                                    tvChooseReporter.setText(reportBean.getRealname() + "(" + reportBean.getPname() + ")");
                                } else {
                                    tvChooseReporter.setText(reportBean.getRealname() + "(" + reportBean.getPname() + "）等" + (choosePersons.size()) + "人");
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                // The dialog is dismissed here too, so an expired login does not leave the spinner
                // showing.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Starts with the header collapsed (llTop gone, open icon) and then fills it from detailData
     * when present.
     */
    private void initMeeting() {
        ivArrow.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.GONE);
        ivArrow.setImageResource(R.mipmap.small_open_icon);
        if (detailData != null) {
            tvOne.setText(detailData.getTimeStr());
            tvTwo.setText(detailData.getLocation());
            tvThree.setText(detailData.getSenderName());
            String planNum = detailData.getPlanNum();
            // This end time becomes the time window's starting value, because the window is
            // created after this method.
            endtimeStr = detailData.getEndtimeStr();
            YLWLog.e("endtimeStr==" + endtimeStr);
            String attendNum = detailData.getAttendNum();
            // For planNum "5" and attendNum "4" this reads "应参会5人,实到4人"; the draft load later uses
            // a different wording.
            tvFour.setText("应参会" + planNum + "人,实到" + attendNum + "人");
            tvFour.setTextColor(getResources().getColor(R.color.main_color));
            String hostName = detailData.getHostName();
            String hostPostName = detailData.getHostPostName();
            String recorduserName = detailData.getRecorduserName();
            String recordPostName = detailData.getRecordPostName();
            if (TextUtils.isEmpty(hostName)) {
                llHostLayout.setVisibility(View.GONE);
            } else {
                // The host and recorder each show "name(post)", or just the name when the post is
                // empty.
                tvFive.setText(TextUtils.isEmpty(hostPostName) ? hostName : hostName + "(" + hostPostName + ")");
            }
            if (TextUtils.isEmpty(recorduserName)) {
                llRecordLayout.setVisibility(View.GONE);
            } else {
                tvSix.setText(TextUtils.isEmpty(recordPostName) ? recorduserName : recorduserName + "(" + recordPostName + ")");
            }

            String missue = detailData.getMissue();
            String precautions = detailData.getPrecautions();
            if (TextUtils.isEmpty(missue)) {
                llMeetingSubject.setVisibility(View.GONE);
            } else {
                tvSubject.setText(missue);
            }
            if (TextUtils.isEmpty(precautions)) {
                llMeetingPrecautions.setVisibility(View.GONE);
            } else {
                tvPrecautions.setText(precautions);
            }
        }

    }

    private void initWheelBottomPopWeekAnTimeWindow() {
        // Confirm receives a String array whose first element is a date joined by "-" and whose
        // next two are hour and minute; the date is split into year, month and day.
        timeWindow = new WheelBottomPopWeekAndTimeWindow(this, endtimeStr, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String[] beginTime = (String[]) obj;
                String[] dataArr = beginTime[0].split("-");
                startYear = dataArr[0];
                startMonth = dataArr[1];
                startDay = dataArr[2];
                startHour = beginTime[1];
                startMin = beginTime[2];
                // chooseTime is "Y-M-D H:m" and is stored as lasttime for submission, while
                // showTime uses 年/月/日/时/分 and is only shown in the row.
                String chooseTime = startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                String showTime = startYear + "年" + startMonth + "月" + startDay + "日" + startHour + "时" + startMin + "分";
                YLWLog.e("chooseTime==" + chooseTime);
                // With no tapped row the picked values stay only in the start fields, and the list
                // is merely refreshed.
                if (currentItem != null) {
                    currentItem.setLasttime(chooseTime);
                    currentItem.setShowTime(showTime);
                }
                addItemAdp.notifyDataSetChanged();
            }

            @Override
            public void Cancle() {

            }
        });

    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches to load the chosen attachments.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.btn_submit, R.id.rl_add_meeting_topics, R.id.iv_add, R.id.rel_annex, R.id.btn_save, R.id.ll_choose_reporter, R.id.iv_arrow, R.id.tv_four})
    public void onViewClicked(View view) {
        // The fast double-click guard keeps one tap from starting two saves or two publishes.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit://发布
                publishMeetingContent();
                break;
            case R.id.btn_save://保存
                saveDraft();
                break;
            case R.id.iv_arrow:
                if (isArrowClick) {
                    isArrowClick = false;
                    llTop.setVisibility(View.GONE);
                    ivArrow.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.small_open_icon);
                } else {
                    isArrowClick = true;
                    llTop.setVisibility(View.VISIBLE);
                    ivArrow.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.small_close_icon);
                }
                break;
            case R.id.ll_choose_reporter:
                // The copy-recipient picker (type 7) is limited to 10 people and gets the current
                // selection; its result arrives with result code 107.
                Bundle reportBundle = new Bundle();
                reportBundle.putInt("type", 7);
                reportBundle.putInt("limitNum", 10);//限10人
                if (!isListNull(choosePersons)) {
                    reportBundle.putSerializable("choosePersons", choosePersons);
                }
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1, reportBundle);
                break;
            case R.id.rl_add_meeting_topics:
                showInputDialog("请输入会议议题");
                break;
            case R.id.iv_add:
                // Adds an empty row; blank rows are later dropped by saveDraft and
                // publishMeetingContent.
                followList.add(new MinutesFollowBean());
                addItemAdp.setData(followList);
                break;
            case R.id.rel_annex:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.tv_four:
                Bundle bundle = new Bundle();
                // The roll-call screen is given the meeting id under "mid".
                bundle.putString("mid", meetingId);
                NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                break;
        }
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // A draft (type 0) is sent without validation; only rows whose content, responsible id and
        // time are all empty are dropped, and partial rows are saved as they are.
        String content = etInputDetailMeetingContent.getText().toString().trim();
        SubmitMeetingMinutes minutes = new SubmitMeetingMinutes();
        minutes.setContent(content);
        minutes.setType(0);
        minutes.setState(state);
        minutes.setMeetingid(meetingId);
        List<MinutesIssusBean> issusList = new ArrayList<>();
        boolean b = dataList != null && (dataList.size() > 0);
        if (b) {
            for (int i = 0; i < dataList.size(); i++) {
                MinutesIssusBean issusBean = new MinutesIssusBean();
                issusBean.setIcontent(dataList.get(i).getTips());
                issusList.add(issusBean);
            }
            minutes.setIssues(issusList);
        }

        if (!isListNull(followList)) {
            // This local list shadows the field of the same name and holds only the non-blank
            // rows, copied into new beans with just the submitted fields.
            List<MinutesFollowBean> addItemList = new ArrayList<>();
            for (MinutesFollowBean bean : followList) {
                String con = bean.getContent();
                String ruserid = bean.getRuserid();
                String time = bean.getLasttime();
                String rpostid = bean.getRpostid();
                String euserid = bean.getEuserid();
                String epostid = bean.getEpostid();
                if (TextUtils.isEmpty(con) && TextUtils.isEmpty(ruserid) && TextUtils.isEmpty(time)) {
                    continue;
                } else {
                    MinutesFollowBean followBean = new MinutesFollowBean(con, time, ruserid, rpostid, euserid, epostid);
                    addItemList.add(followBean);
                }
            }
            if (!isListNull(addItemList)) {
                minutes.setFollows(addItemList);
            }
        }
        // Reads the same text again; an empty body stays "" from the first setContent.
        String meetingContent = etInputDetailMeetingContent.getText().toString().trim();
        if (!TextUtils.isEmpty(meetingContent)) {
            minutes.setContent(meetingContent);
        }
        // Recipients become id pairs: pid goes to cpostid and userid to cuserid.
        reportList = new ArrayList<>();
        boolean b1 = choosePersons != null && (choosePersons.size() > 0);
        if (b1) {//抄送人逻辑
            for (int i = 0; i < choosePersons.size(); i++) {
                PromoterDataItem dataItem = choosePersons.get(i);
                MinutesReportBean reportBean = new MinutesReportBean();
                reportBean.setCpostid(dataItem.getPid());
                reportBean.setCuserid(dataItem.getUserid());
                reportList.add(reportBean);
            }
            minutes.setCopys(reportList);
        }
        List<String> fns = new ArrayList<>();
        // False sends setMoImg straight to ssSupCheck after the pictures, so a draft carries no
        // newly uploaded attachments.
        isUploadAttachment = false;
        if (!isListNull(urlList)) {
            setMoImg(minutes, mPicView_1.getPicList(), fns);
        } else {
            setMoImg(minutes, mPicView_1.getPicList(), fns);
        }
    }

    /**
     * 弹出输入框
     */
    private void showInputDialog(String value) {
        // Topic points are limited to 200 characters; the hint and prefill are set after show so
        // they apply to the visible dialog.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        if (isEdit) {
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        // The dialog is placed at the bottom and stretched to the full display width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 发布内容
     */
    private void publishMeetingContent() {
        // Publishing requires a non-empty body, then builds the same request as saveDraft with
        // type 1 and stricter checks on the rows.
        String content = etInputDetailMeetingContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请输入会议内容");
        } else {
            SubmitMeetingMinutes minutes = new SubmitMeetingMinutes();
            minutes.setContent(content);
            minutes.setType(1);//发布 1
            minutes.setState(state);
            minutes.setMeetingid(meetingId);
            List<MinutesIssusBean> issusList = new ArrayList<>();
            boolean b = dataList != null && (dataList.size() > 0);
            if (b) {
                for (int i = 0; i < dataList.size(); i++) {
                    MinutesIssusBean issusBean = new MinutesIssusBean();
                    issusBean.setIcontent(dataList.get(i).getTips());
                    issusList.add(issusBean);
                }
                minutes.setIssues(issusList);
            }
            if (!isListNull(followList)) {
                List<MinutesFollowBean> addItemList = new ArrayList<>();
                for (MinutesFollowBean bean : followList) {
                    String con = bean.getContent();
                    String ruserid = bean.getRuserid();
                    String time = bean.getLasttime();
                    String lastTimeStr = bean.getLastTimeStr();
                    if (lastTimeStr != null && lastTimeStr.length() >= 10) {
                        String substring = lastTimeStr.substring(0, 10);
                        YLWLog.e("时间：" + substring);
                    }
                    String rpostid = bean.getRpostid();
                    String euserid = bean.getEuserid();
                    String epostid = bean.getEpostid();
                    // An entirely empty row is skipped; a partly filled row stops the publish at
                    // the first missing field, for example a row with text but no responsible
                    // person shows "请选择负责人" and nothing is sent.
                    if (TextUtils.isEmpty(con) && TextUtils.isEmpty(ruserid) && TextUtils.isEmpty(time)) {
                        continue;
                    }
                    if (TextUtils.isEmpty(con)) {
                        MyApp.getInstance().ShowToast("请输入待跟进事项");
                        return;
                    }
                    if (TextUtils.isEmpty(ruserid)) {
                        MyApp.getInstance().ShowToast("请选择负责人");
                        return;
                    }
                    if (TextUtils.isEmpty(time)) {
                        MyApp.getInstance().ShowToast("请选择完成时间");
                        return;
                    }
                    MinutesFollowBean followBean = new MinutesFollowBean(con, time, ruserid, rpostid, euserid, epostid);
                    addItemList.add(followBean);
                }
                if (!isListNull(addItemList)) {
                    minutes.setFollows(addItemList);
                }
            }
            // reportList is built before showCheckDialog because the dialog text depends on
            // whether any recipients exist.
            reportList = new ArrayList<>();
            boolean b1 = choosePersons != null && (choosePersons.size() > 0);

            if (b1) {//抄送人逻辑
                for (int i = 0; i < choosePersons.size(); i++) {
                    PromoterDataItem dataItem = choosePersons.get(i);
                    MinutesReportBean reportBean = new MinutesReportBean();
                    reportBean.setCpostid(dataItem.getPid());
                    reportBean.setCuserid(dataItem.getUserid());
                    reportList.add(reportBean);
                }
                minutes.setCopys(reportList);
            }
            // The flag is set now, but uploading starts only when the user confirms in the dialog.
            isUploadAttachment = true;
            showCheckDialog(minutes);
        }
    }

    /**
     * 递归调用到 list 的末尾才停  添加照片
     */
    private void setMoImg(SubmitMeetingMinutes ssc, List<String> picList, List<String> fns) {
        YLWLog.e("图片" + picList.size());
        if (picList == null || picList.size() <= 0) {
            if (isUploadAttachment) {
                submitFile(ssc, fns);
            } else {
                ssSupCheck(ssc, fns);
            }
        } else {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                if (moItem.startsWith("http")) {
                    fns.add(photoName);
                    upDataImgPosition++;
                    setMoImg(ssc, picList, fns);
                } else {
                    // The upload callback re-enters setMoImg, so the next picture starts only
                    // after this one finishes.
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            fns.add(code.getFn());
                            upDataImgPosition++;
                            setMoImg(ssc, picList, fns);
                        }

                        @Override
                        public void onFailure(String err) {
                            upDataImgPosition++;
                            setMoImg(ssc, picList, fns);
                        }

                    });
                }
            } else {
                if (isUploadAttachment) {
                    submitFile(ssc, fns);
                } else {
                    ssSupCheck(ssc, fns);
                }
            }

        }
    }

    /**
     * 逐个上传附件，完成后提交
     */
    public void submitFile(SubmitMeetingMinutes ssc, List<String> fns) {
        // Loads the list only when it is empty, so the list used on an earlier attempt is kept.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (isListNull(callSelectDatas)) {
            ssSupCheck(ssc, fns);
        } else {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(MeetingMinutesActivity.this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        filesList.add(new FilesBean(dn, title));
                        upDataDocPosition++;
                        submitFile(ssc, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile(ssc, fns);
                    }
                });
            } else {
                ssSupCheck(ssc, fns);
            }
        }
    }

    /**
     * 提交会议纪要
     */
    private void ssSupCheck(SubmitMeetingMinutes ssc, List<String> fns) {
        // Images and files are attached only when non-empty, so those keys are left unset in the
        // JSON otherwise.
        if (null != fns && fns.size() > 0) {
            ssc.setImgs(fns);
        }
        if (!isListNull(filesList)) {
            ssc.setFiles(filesList);
        }
        YLWLog.e("返回参数：" + gson.toJson(ssc));
        // Dismissing the progress dialog is posted to the UI thread from each callback below.
        ToolsUtil.postToJson(MeetingMinutesActivity.this, "https://server.example:32070/app/meeting/releaseMeetingSummary", gson.toJson(ssc),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        // A publish closes the screen and posts EventPageFinish; a draft save only
                        // shows "已保存" and stays open.
                        if (isUploadAttachment) {
                            MyApp.getInstance().ShowToast("提交成功");
                            finish();
                            EventBus.getDefault().post(new EventPageFinish());
                        } else {
                            MyApp.getInstance().ShowToast("已保存");
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        // Resetting the cursors and clearing filesList lets the next attempt
                        // upload everything again from the start.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        filesList.clear();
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

    /**
     * Confirms before publishing: the text mentions recipients only when reportList is non-empty,
     * "在检查下" cancels, and "确定发布" starts the upload chain with a fresh fns list.
     */
    private void showCheckDialog(SubmitMeetingMinutes minutes) {
        final TextDialog confeirDeleteDialog = new TextDialog(this);
        String dialogTitle;
        if (!isListNull(reportList)) {
            dialogTitle = "发布后将通知参会人员及报备人 \n不可修改/不可撤销";
        } else {
            dialogTitle = "发布后将通知参会人员 \n 不可修改/不可撤销";
        }
        confeirDeleteDialog.simpleTextDialog(
                dialogTitle,
                "在检查下",
                "确定发布",
                new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                    }

                    @Override
                    public void leftActionCallback() {
                        confeirDeleteDialog.dismiss();
                        dissMissDialog();
                    }

                    @Override
                    public void rightActionCallback() {
                        confeirDeleteDialog.dismiss();
                        List<String> fns = new ArrayList<>();
                        showDialog();
                        // The chain is setMoImg, then submitFile (isUploadAttachment is true),
                        // then ssSupCheck.
                        setMoImg(minutes, mPicView_1.getPicList(), fns);
                    }
                });
        confeirDeleteDialog.show();
    }

    @Override
    public void onSendMsgClick(String msg) {
        if (isEdit) {
            if (!isListNull(dataList)) {
                MeetingTipBean meetingTipBean = dataList.get(editPosition);
                meetingTipBean.setTips(msg);
                meetingMinutesAdp.notifyDataSetChanged();
                isEdit = false;//变更为添加
            }
        } else {
            dataList.add(new MeetingTipBean(msg));//添加
            meetingMinutesAdp.setData(dataList);
        }
        YLWLog.d("MSG" + msg + dataList.size());
    }

    /**
     * 输入框关闭时重置编辑状态
     */
    @Override
    public void onDismissClick() {
        // Without this reset, the next "add topic" dialog would prefill and overwrite the point
        // edited last.
        isEdit = false;
    }

    private void Goback() {
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:    //相机权限回调
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {//相机
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//相册
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        } else if (resultCode == 107) {//抄送人
            // Replaces the whole selection; the label reads "first等N人" even when only one person
            // is chosen.
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(choosePersons)) {
                tvChooseReporter.setText(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001) {//附件
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        } else if (resultCode == 510) {//负责人
            // Fills the row's responsible fields from the Person, then fetches that person's
            // leader as the execution object.
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null && currentItem != null) {
                currentItem.setRuserid(selLeader.getSid());
                currentItem.setRuserName(selLeader.getSname());
                currentItem.setRpostid(selLeader.getPid());
                currentItem.setRpostName(selLeader.getS());
                //汇报人
                selectReportMan();
                addItemAdp.notifyDataSetChanged();
            }
        } else if (resultCode == 511) {//执行对象
            Person selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader != null && currentItem != null) {
                // Writes the picked person into the row's execution-object fields.
                currentItem.setEuserid(selLeader.getSid());
                currentItem.setEusername(selLeader.getSname());
                currentItem.setEpostid(selLeader.getPid());
                currentItem.setEpostname(selLeader.getS());
                addItemAdp.notifyDataSetChanged();
            } else if (isPublish == 0) {
                if (StringUtils.isNotNull(followList) && selLeader != null && currentItem != null) {
                    currentItem.setEuserid(selLeader.getSid());
                    currentItem.setEusername(selLeader.getSname());
                    currentItem.setEpostid(selLeader.getPid());
                    currentItem.setEpostname(selLeader.getS());
                    addItemAdp.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 汇报人
     */
    private void selectReportMan() {
        // Posts the responsible person's post id and user id and fills currentItem's execution
        // object from the returned WorkLeader, replacing any earlier choice; an empty leader pid
        // is stored as "0".
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", currentItem.getRpostid());
        map.put("uid", currentItem.getRuserid());
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/work/selectmyleader", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                WorkLeader workLeader = gsonUtil.getRequestEntity(returnStr, WorkLeader.class);
                if (workLeader != null) {
                    if (workLeader.getState() == 1) {
                    }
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
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    private String principal;

    /**
     * 接收选人事件，在 UI 线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSelePeople(EventChoosePeople event) {
        int type = event.getType();
        PromoterDataItem dataItem = event.getDataItem();
        if (choosePersons == null) {
            choosePersons = new ArrayList<>();
        }
        choosePersons.add(dataItem);
        if (!isListNull(choosePersons)) {
            if (choosePersons.size() == 1) {//等于一个设置为一个名字
                PromoterDataItem promoterDataItem = choosePersons.get(0);
                tvChooseReporter.setText(promoterDataItem.getRealname() + "(" + promoterDataItem.getPname() + ")");
            } else if (choosePersons.size() == 2) {
                PromoterDataItem promoterDataItem = choosePersons.get(0);
                tvChooseReporter.setText(promoterDataItem.getRealname() + "、" + choosePersons.get(1).getRealname());
            } else {
                PromoterDataItem promoterDataItem = choosePersons.get(0);
                tvChooseReporter.setText(promoterDataItem.getRealname() + "等" + choosePersons.size() + "人");
            }
        } else {
            tvChooseReporter.setText(dataItem.getRealname() + "(" + dataItem.getPname() + ")");
        }
    }


}

/*
 * Collects and publishes the minutes of one meeting: resolutions, a free-text body, follow-up rows
 * (content, responsible person, executor, due time), report recipients, pictures and attachments.
 * initView reads the meeting id and page mode from the "bundle" extra, sets up the lists and
 * pickers, asks the presenter for the meeting details and restores a cached draft. Person and
 * attachment pickers return through onActivityResult, which branches on resultCode and edits the
 * follow-up row held in currentItem. Publishing first checks the form and fills submitSummary,
 * then asks for confirmation. It then uploads images and files one at a time through the presenter
 * callbacks before submitting. Until a submit succeeds, the draft is cached under a key built from
 * the meeting id.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.meetingCache.SummaryCacheBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingMinutesContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.AddMeetingItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingTipBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesReportBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingMinutesPresenter;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.SelReportManAty;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.Eventbean;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * 会议纪要
 */
public class MeetingMinutesActivity extends BaseActivity<IMeetingMinutesContract.Presenter> implements IMeetingMinutesContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.rl_add_meeting_topics)           RelativeLayout rlAddMeetingTopics;
    @BindView(R.id.listView)                        ScrolListView listView;
    @BindView(R.id.et_input_detail_meeting_content) ScrollEditText etInputDetailMeetingContent;

    @BindView(R.id.listview_add_item)               ScrolListView listViewAddItem;

    @BindView(R.id.tv_theme)                        TextView tvTheme;
    @BindView(R.id.tv_one)                          TextView tvOne;
    @BindView(R.id.tv_two)                          TextView tvTwo;
    @BindView(R.id.tv_three)                        TextView tvThree;
    @BindView(R.id.tv_four)                         TextView tvFour;
    @BindView(R.id.tv_five)                         TextView tvFive;
    @BindView(R.id.tv_six)                          TextView tvSix;
    @BindView(R.id.tv_subject)                      TextView tvSubject;
    @BindView(R.id.tv_precautions)                  TextView tvPrecautions;
    @BindView(R.id.tv_choose_reporter)              TextView tvChooseReporter;

    @BindView(R.id.ll_top)                          LinearLayout llTop;
    @BindView(R.id.ll_host_layout)                  LinearLayout llHostLayout;
    @BindView(R.id.ll_record_layout)                LinearLayout llRecordLayout;
    @BindView(R.id.ll_meeting_subject)              LinearLayout llMeetingSubject;
    @BindView(R.id.ll_meeting_precautions)          LinearLayout llMeetingPrecautions;
    @BindView(R.id.ll_choose_reporter)              RelativeLayout llChooseReporter;
    @BindView(R.id.ll_add_follow_item)              LinearLayout llAddFollowItem;
    @BindView(R.id.iv_add)                          ImageView ivAdd;
    @BindView(R.id.iv_arrow)                        ImageView ivArrow;
    @BindView(R.id.ll_bottom)                       LinearLayout llBottom;
    @BindView(R.id.ll_add_follow)                   LinearLayout llAddFollow;

    @BindView(R.id.btn_submit)                      Button btnSubmit;
    @BindView(R.id.btn_save)                        Button btnSave;

    /**
     * Resolutions shown by meetingMinutesAdp. onSendMsgClick adds or edits entries here, echoCache
     * or setDraftData can fill it, and publishing sends it as the issues of submitSummary.
     */
    List<MinutesIssusBean> issusList;
    /**
     * Each entry's issue text is copied into issusList as a new resolution when publishing.
     */
    List<MeetingTipBean>   dataList = new ArrayList<>();
    List<MinutesFollowBean> addItemList;

    private MeetingMinutesAdp meetingMinutesAdp;
    /**
     * One input dialog serves both adding and editing resolutions; its send and dismiss callbacks
     * come back to onSendMsgClick and onDismissClick.
     */
    private ComonChatInputDialog dialog;
    private AddMeetingItemAdp  addItemAdp;

    private boolean isEdit;         // 是否编辑
    private int editPosition;       // 编辑位置
    private String meetingTips;     // 会议提示内容

    boolean isArrowClick = false;

    private String meetingId;       // 会议Id
    /**
     * 1 shows the follow-up section and opens the call-name page from tv_four; 2 opens the
     * participant list. It is also passed to the presenter when loading details and when
     * submitting.
     */
    private int pageType;           // 会议状态（历史会议、未举办会议）
    /**
     * Starts from the intent extra, is replaced by the meeting state once setMeetingDetail runs,
     * and is sent with the submit.
     */
    private int state;              // 会议状态

    private List<String> mLocalImgList;
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private AccessoryView accessoryView;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_annex)
    RelativeLayout relAnnex;

    /**
     * Report recipients. They come from the picker result 107, EventChoosePeople events or the
     * draft copys, and publishMeetingContent turns them into MinutesReportBean entries.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private List<MinutesReportBean> reportList = new ArrayList<>();

    private List<String> urlList = new ArrayList<>();
    /**
     * Rows shown by addItemAdp; every adapter callback points currentItem at one element of this
     * list.
     */
    private List<MinutesFollowBean> followList;
    private List<PromoterDataItem> copys;
    private MeetingDetailData detailData;
    /**
     * Set only by a successful submit. While it is false, onPause and onBackPressed write the
     * draft to the cache.
     */
    private boolean isSumbitSuccess = false;
    boolean isUploadAttachment;

    /**
     * Totals and next-index counters for the sequential uploads: picSize/tagPic for images,
     * fileSize/tagFile for attachments. All are reset on each confirmed publish.
     */
    private int picSize = 0;
    private int tagPic = 0;
    private int fileSize = 0;
    private int tagFile= 0;
    /**
     * Server results of the uploads, the fn of each returned Code, later attached to submitSummary
     * as imgs and files.
     */
    private List<String> imgs = new ArrayList<>();
    private List<FilesBean> files = new ArrayList<>();
    /**
     * One request object reused across publish attempts. Each publish overwrites its fields, and
     * the upload callbacks add images and files before it is sent.
     */
    SubmitMeetingMinutes submitSummary = new SubmitMeetingMinutes();
    /**
     * Prefix of the cache key. meetingId is appended, so each meeting keeps its own draft.
     */
    private static final String CACHE_TAG = "MeetingMinutesActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_meeting_minutes;
    }

    @Override
    protected IMeetingMinutesContract.Presenter setPresenter() {
        return new MeetingMinutesPresenter();
    }

     /**
      * Decides which fields of currentItem a resultCode 134 picker result fills: true for the
      * executor, false for the responsible person.
      */
     boolean isReportman;
    /**
     * The order matters here. The adapters and the picture selector must exist before echoCache,
     * because echoCache calls setData on them and adds cached images.
     */
    @Override
    public void initView() {
        issusList = new ArrayList<>();
        addItemList = new ArrayList<>();
        followList = new ArrayList<>();


        // isPublish 0 lets echoCache fall back to setDraftData when no cache exists.
        isPublish = getIntent().getBundleExtra("bundle").getInt("isPublish");
        //解决android 中键盘顶起输入框的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getIntent().getBundleExtra("bundle").getString("meetingTheme");
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        detailData = (MeetingDetailData) getIntent().getBundleExtra("bundle").getSerializable("meetingDetail");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        pageType = getIntent().getBundleExtra("bundle").getInt("pageType");

        // The follow-up section is visible only when pageType is 1.
        llAddFollow.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);

        initTitle();
        // Defaults to the current date and time. It seeds the follow-up time picker until
        // setMeetingDetail replaces it with the meeting's end time.
        endtimeStr = DateUtils.currentTime() + " " +  DateUtils.currentHourMinute();

        initSelAccessory();
        initAdapter();
        initAddItemAdapter();
        pictureSelectorView = new PictureSelectorView(this,
                recycler_picture, 0);

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // The minutes body is capped at 5000 characters by MaxLengthWatcher.
        etInputDetailMeetingContent.addTextChangedListener(new MaxLengthWatcher(5000, etInputDetailMeetingContent, this));

        // The details come back in setMeetingDetail, which fills the collapsible header.
        mPresenter.getMeetingDetail(meetingId, pageType);
        echoCache();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        meetingMinutesAdp = new MeetingMinutesAdp(this);
        meetingMinutesAdp.setJumpType(2);
        listView.setAdapter(meetingMinutesAdp);
        // Tapping a resolution switches the dialog into edit mode. The row text is prefilled, and
        // editPosition records which entry onSendMsgClick will replace.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MinutesIssusBean minutesIssusBean = (MinutesIssusBean) listView.getItemAtPosition(position);
                meetingTips = minutesIssusBean.getIcontent();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });
    }

    //点击添加跟进事项
    private String inputContent;
    /**
     * Wires the follow-up row callbacks. Each callback first sets currentItem to followList at
     * that position, so a later picker or time result edits that row.
     */
    public void initAddItemAdapter(){
        addItemAdp = new AddMeetingItemAdp(this);
        addItemAdp.setOnShowTimeWindow(new AddMeetingItemAdp.IShowTimeWindow() {
            @Override
            public void onShowTimeWindow(View view, int position) {
                // 显示时间窗口

                if (StringUtils.isNotNull(followList)) {
                    Log.e("TAG","是否有数据");
                    currentItem = followList.get(position);
                    if(currentItem != null){
                        // The picker is preset from endtimeStr. If the presenter returns null,
                        // nothing is shown.
                        TimePickerView timePicker = mPresenter.getTimePicker(endtimeStr);
                        if(timePicker != null){
                            timePicker.show();
                        }
                    }
                }
            }

            @Override
            public void onShowPerson(View view, int position) {
                //选择负责人
                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(position);
                    if(currentItem != null){
                        // With isReportman false, the SelReportManAty result (resultCode 134)
                        // fills the responsible-person fields of currentItem.
                        isReportman = false;
                        Bundle bundle = new Bundle();
                        if(executionMan != null){
                            WorkLeader executionMan1 = new WorkLeader();
                            executionMan1.setUserid(executionMan.getSid());
                            executionMan1.setRealname(executionMan.getSname());
                            executionMan1.setPid(executionMan.getPid());
                            executionMan1.setPname(executionMan.getS());
                            executionMan1.setImg(executionMan.getSavtar());
                            bundle.putSerializable("workToLeader",executionMan1);
                        }
                        // Started with request code 1. onActivityResult tells pickers apart by the
                        // resultCode they return, not by this request code.
                        NewIntentUtil.haveResultNewActivity(MeetingMinutesActivity.this,SelReportManAty.class, 1,bundle);
                    }
                }
            }

            @Override
            public void onShowReportPerson(View view, int position) {
                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(position);
                    if(currentItem != null){
                        // A row must already have an executor name; otherwise a toast asks for it
                        // and no picker opens. isReportman true then makes the result overwrite
                        // the executor fields.
                        if (TextUtils.isEmpty(currentItem.getEusername())) {
                            MyApp.getInstance().ShowToast("请先选择执行对象");
                            return;
                        }
                        isReportman = true;
                        Bundle bundle = new Bundle();
                        if(executionMan != null){
                            WorkLeader workLeader = new WorkLeader();
                            workLeader.setUserid(executionMan.getSid());
                            workLeader.setPid(executionMan.getPid());
                            workLeader.setPname(executionMan.getS());
                            workLeader.setImg(executionMan.getSavtar());
                            bundle.putSerializable("workToLeader",workLeader);
                        }
                        NewIntentUtil.haveResultNewActivity(MeetingMinutesActivity.this,SelReportManAty.class, 1,bundle);
                    }
                }
            }

            @Override
            public void onShowInputContent(String inputContent) {
                // Keeps the latest text reported by the adapter. Publishing reads each row's
                // content from the followList items.
                MeetingMinutesActivity.this.inputContent = inputContent;
                Log.e("TAG",MeetingMinutesActivity.this.inputContent);
            }
        });
        listViewAddItem.setAdapter(addItemAdp);
        addItemAdp.setData(followList);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        // The title-bar back arrow caches the draft before finishing, as onBackPressed does.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议纪要");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                saveCachData();
                Goback();
            }
        });
    }

    /**
     * Binds AccessoryView to the accessory RecyclerView with request code 10001. onActivityResult
     * checks that code together with RESULT_OK to load the picked files.
     */
    private void initSelAccessory() {
        //选择附件
        accessoryView = new AccessoryView(this, accessory,
                10001);
    }

    /**
     * Fast repeated taps are dropped by ViewUtil.isFastDoubleClick before the dispatch on the view
     * id.
     */
    @OnClick({R.id.rl_add_meeting_topics, R.id.ll_choose_reporter, R.id.btn_submit, R.id.ll_add_follow_item,
    R.id.tv_four, R.id.iv_arrow, R.id.rel_annex,R.id.btn_save })
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick())
            return;
        int id = view.getId();
        if (id == R.id.rl_add_meeting_topics) { //点击添加会议决议
            showInputDialog("请输入会议决议");
        } else if (id == R.id.ll_choose_reporter) { //选择报备人
            // Opens the reporter picker with type 7 and a limit of 10. The current selection is
            // passed only when it is not empty, and the result returns with resultCode 107.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 7);
            bundle.putInt("limitNum",10);
            if (StringUtils.isNotNull(choosePersons)) {
                bundle.putSerializable("choosePersons", choosePersons);
            }
            bundle.putString("tab_title", "选择报备人");

            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1, bundle);
        } else if (id == R.id.ll_add_follow_item) {           // 添加一栏跟进事项
            // Appends an empty row. Rows left fully blank are skipped on publish.
            followList.add(new MinutesFollowBean());
            addItemAdp.setData(followList);
        } else if (id == R.id.btn_submit) {                   // 发布
            publishMeetingContent();
        } else if (id == R.id.tv_four) {                      // 参会人员
            // pageType 1 opens the call-name page with request code 1, pageType 2 the participant
            // list; any other value does nothing.
            if (pageType == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("mid", meetingId);
                NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
            } else if (pageType == 2) {
                ParticipantsAty.startAty(this, meetingId, 2);
            }
        } else if (id == R.id.iv_arrow) {                     // 点击箭头
            // isArrowClick true means llTop is expanded. Each tap flips the state and swaps the
            // arrow icon. setMeetingDetail starts collapsed, matching the initial false.
            if(isArrowClick){
                isArrowClick = false;
                llTop.setVisibility(View.GONE);
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            } else {
                isArrowClick = true;
                llTop.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            }
        } else if (id == R.id.rel_annex) {
            accessoryView.SelAccessoryPopShow(10);      //10为最多可选取文件数
        }

    }

    /**
     * 显示输入Dialog
     */
    private void showInputDialog(String eHint) {
        // Limits input to 200 characters. The text is prefilled only in edit mode. The hint, value
        // and window layout are applied after show(), placing the dialog at the bottom at full
        // display width.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(eHint);
        if (isEdit) {
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = defaultDisplay.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    // 发布和提交
    private String endtimeStr;
    private MeetingMinutesDataBean data;

    private int isPublish;

    /**
     * The body text is required. If it is empty, a toast appears and nothing is built or sent.
     */
    private void publishMeetingContent() {
        String meetingContent = etInputDetailMeetingContent.getText().toString().trim();
        if (TextUtils.isEmpty(meetingContent)) {
            MyApp.getInstance().ShowToast("请输入会议内容");
            return;
        }

        submitSummary.setContent(meetingContent);
        // type is fixed at 1. state and meetingid come from the current fields, so a state
        // received through setMeetingDetail is the one submitted.
        submitSummary.setType(1);
        submitSummary.setState(state);
        submitSummary.setMeetingid(meetingId);

        // dataList entries are appended to issusList as new resolutions. issusList is then sent
        // whenever it is not empty.
        List<MeetingTipBean> dataList = this.dataList;
        if (dataList!= null & dataList.size() > 0) {
            for(int i = 0; i < dataList.size(); i++){
                MinutesIssusBean issusBean = new MinutesIssusBean();
               String icontent = dataList.get(i).getIssue();
               issusBean.setIcontent(icontent);
               issusList.add(issusBean);
            }
            submitSummary.setIssues(issusList);
        }
        if(StringUtils.isNotNull(issusList)){
            submitSummary.setIssues(issusList);
        }
        // Follow-up rows are checked in order. A row with content, responsible person and time all
        // empty is skipped, and the rows after it are still collected. A partly filled row stops
        // the submit with a toast naming the first missing field.
        if (StringUtils.isNotNull(followList)) {
                List<MinutesFollowBean> followBeen = new ArrayList<>();
                for (MinutesFollowBean item : followList) {
                    String content = item.getContent();     // 待跟进事项
                    String ruserid = item.getRuserid();     //负责人
                    String lasttime = item.getLasttime();   // 完成时间
                    String lastTimeStr = item.getLastTimeStr();
                    // This is only logged. substring(0, 10) needs at least ten characters.
                    if (lastTimeStr != null) {
                        YLWLog.d("时间：" + lastTimeStr.substring(0, 10));
                    }
                    String rpostid = item.getRpostid();     //职位

                    String euserid = item.getEuserid();     // 执行对象id
                    String epostid = item.getEpostid();     // 执行对象职位id

                    // Example: content "review" with lasttime set but no ruserid passes this blank
                    // check, then stops on the toast asking for the responsible person, and
                    // nothing is submitted.
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(ruserid) && TextUtils.isEmpty(lasttime)) {
                        continue;
                    } else {


                        if (TextUtils.isEmpty(content)) {
                            MyApp.getInstance().ShowToast("请输入待跟进事项");
                            return;
                        } else if (TextUtils.isEmpty(ruserid)) {
                            MyApp.getInstance().ShowToast("请选择负责人");
                            return;
                        } else if (TextUtils.isEmpty(lasttime)) {
                            MyApp.getInstance().ShowToast("请选择完成时间");
                            return;
                        } else {
                            // Only content, lasttime and the responsible and executor ids are
                            // copied into the submitted row; display names are not passed to this
                            // constructor.
                            followBeen.add(new MinutesFollowBean(content, lasttime, ruserid, rpostid, euserid, epostid));
                        }

                    }
                }
                // Follows are attached only when at least one complete row was collected.
                if (StringUtils.isNotNull(followBeen)) {
                    submitSummary.setFollows(followBeen);
                }
        }

        // Rebuilt on every publish from the current choosePersons. showCheckDialog reads it to
        // choose the confirmation wording.
        reportList = new ArrayList<>();
        if(choosePersons != null & choosePersons.size() > 0){
            for(int i = 0; i < choosePersons.size(); i++){
                PromoterDataItem promoterDataItem = choosePersons.get(i);
                MinutesReportBean minutesReportBean = new MinutesReportBean();
                minutesReportBean.setCpostid(promoterDataItem.getPid());
                minutesReportBean.setCuserid(promoterDataItem.getUserid());
                minutesReportBean.setUname(promoterDataItem.getRealname());
                minutesReportBean.setPname(promoterDataItem.getPname());
                reportList.add(minutesReportBean);
            }
            submitSummary.setCopys(reportList);
        }

        // Nothing has been uploaded yet; uploads and the submit start only from the dialog's
        // confirm button.
        showCheckDialog(submitSummary);

    }

    /**
     * 提交对话框
     *
     */
    private void showCheckDialog(SubmitMeetingMinutes submitSummary){
        // The message mentions report recipients only when reportList is not empty. The left
        // button only dismisses the dialog.
        TextDialog confeirDeleteDialog = new TextDialog(this);
        String content = "";
        if(StringUtils.isNotNull(reportList)){
            content = "发布后将通知参会人员及报备人 \n不可修改/不可撤销";
        }else {
            content = "发布后将通知参会人员 \n 不可修改/不可撤销";
        }

        confeirDeleteDialog.simpleTextDialog(content, "在检查下", "确定发布", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
                // Confirm takes a snapshot of the selected images and attachments and resets the
                // counters and result lists, so a new attempt starts from the first item. It
                // starts with the first image, or else the first file, or submits directly.
                // Example: with 2 images and 1 file, the calls run uploadPic(0), uploadPic(1),
                // uploadFile(0), then submit.
                isUploadAttachment = true;
               mLocalImgList = pictureSelectorView.getSelectData();
                callSelectDatas = accessoryView.getAccessoryList();
                picSize = mLocalImgList.size();
                fileSize = callSelectDatas.size();
                tagPic = 0;
                tagFile= 0;
                imgs.clear();
                files.clear();

                if(StringUtils.isNotNull(mLocalImgList)){
                    mPresenter.uploadPic(mLocalImgList.get(tagPic));
                }else if(StringUtils.isNotNull(callSelectDatas)){
                    CallSelectData callSelectData = callSelectDatas.get(tagFile);
                    File file = new File(callSelectData.getFilepath());
                    mPresenter.uploadFile(callSelectData.getTitle(),file);
                } else {
                    mPresenter.submitMeetingSummary(submitSummary, pageType);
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
        // In edit mode the text at editPosition is replaced; otherwise a new resolution is
        // appended. In both cases the adapter is refreshed with issusList.
        if (isEdit) {     //编辑
            if (StringUtils.isNotNull(issusList)) {
                issusList.get(editPosition).setIcontent(msg);
                meetingMinutesAdp.notifyDataSetChanged();
                isEdit = false;
            }
        } else {
            issusList.add(new MinutesIssusBean(msg));
        }
        meetingMinutesAdp.setData(issusList);
    }

    @Override
    public void onDismissClick() {
        // Dismissing clears edit mode, so the next dialog adds a resolution instead of editing
        // one.
        isEdit = false;
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        List<CallSelectData> callSelectDatas;
        if(resultCode == 107){       // 选择报备人
           choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if(StringUtils.isNotNull(choosePersons)){
                // Example: three recipients with "A" first produce "A等3人".
                tvChooseReporter.setText(choosePersons.get(0).getRealname() + "等" + (choosePersons.size()) + "人");
            }
        }else if (resultCode == RESULT_OK
                && requestCode == 10001) {
            // After a successful attachment pick (request 10001), the list is read back from
            // AccessoryView.getPathForData and shown.
            callSelectDatas = AccessoryView.getPathForData();
            accessoryView.setData(callSelectDatas);
        }else if(resultCode == 510){
            // Result 510 sets the responsible person of currentItem, then asks the presenter for
            // the matching executor, which setReportObject writes into the same row.
            selLeader = (Person) data.getSerializableExtra("selLeader");
            if (selLeader == null) {
                return;
            }
            if (currentItem != null) {

                currentItem.setRuserid(selLeader.getSid());
                currentItem.setRuserName(selLeader.getSname());
                currentItem.setRpostid(selLeader.getPid());
                currentItem.setRpostName(selLeader.getS());
                mPresenter.queryReportObject(currentItem.getRpostid(),currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }
        }else if(resultCode == 511){
            // Result 511 sets the executor fields of currentItem.
            Person executionMan = (Person) data.getSerializableExtra("selLeader");
            if (executionMan != null && currentItem != null) {
                currentItem.setEuserid(executionMan.getSid());
                currentItem.setEusername(executionMan.getSname());
                currentItem.setEpostid(executionMan.getPid());
                currentItem.setEpostname(executionMan.getS());
                addItemAdp.notifyDataSetChanged();
            } else if(isPublish == 0 && StringUtils.isNotNull(followList) && executionMan != null && currentItem != null){
                currentItem.setEuserid(executionMan.getSid());
                currentItem.setEusername(executionMan.getSname());
                currentItem.setEpostid(executionMan.getPid());
                currentItem.setEpostname(executionMan.getS());
                addItemAdp.notifyDataSetChanged();
            }
        }else if(resultCode == 134){
           // Result 134 carries a WorkLeader. It is ignored when realname is null; otherwise
           // isReportman chooses the executor or the responsible-person fields.
           WorkLeader workLeader = (WorkLeader) data.getSerializableExtra("workMan");
            String realname = workLeader.getRealname();
            workLeader.getPname();
            if(realname == null){
                return;
            }
            if(isReportman){
                currentItem.setEuserid(workLeader.getUserid());
                currentItem.setEusername(workLeader.getRealname());
                currentItem.setEpostid(workLeader.getPid());
                currentItem.setEpostname(workLeader.getPname());
                addItemAdp.notifyDataSetChanged();
            }else {
                currentItem.setRuserid(workLeader.getUserid());
                currentItem.setRuserName(workLeader.getRealname());
                currentItem.setRpostid(workLeader.getPid());
                currentItem.setRpostName(workLeader.getPname());
                mPresenter.queryReportObject(currentItem.getRpostid(),currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops receiving EventChoosePeople events once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each event appends one recipient. The label depends on the count: 1 gives "name(post)", 2
     * gives "A、B", and more gives "A等N人".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSelePeople(EventChoosePeople addPeople) {
        addPeople.getType();
        final PromoterDataItem dataItem = addPeople.getDataItem();
        choosePersons.add(dataItem);

        if(StringUtils.isNotNull(choosePersons)){
          if(choosePersons.size() == 1){
            PromoterDataItem promoterDataItem =  choosePersons.get(0);
            tvChooseReporter.setText(promoterDataItem.getRealname() + "(" +promoterDataItem.getPname() + ")");
          }else if(choosePersons.size() == 2){
            PromoterDataItem promoterDataItem = choosePersons.get(0);
            tvChooseReporter.setText(promoterDataItem.getRealname() + "、" + choosePersons.get(1).getRealname());
           }else {
              PromoterDataItem promoterDataItem = choosePersons.get(0);
              tvChooseReporter.setText(promoterDataItem.getRealname()+ "等" + choosePersons.size() + "人");
          }
        }else{
          tvChooseReporter.setText(dataItem.getRealname() + "(" +dataItem.getPname() + ")");
        }
    }

    /**
     * Writes the draft under CACHE_TAG + meetingId. Issues and follows are stored only when not
     * empty; the body text, the selected images and the PickerManager files are always stored.
     */
    public void saveCachData(){
        SummaryCacheBean bean  = new SummaryCacheBean();
        if(StringUtils.isNotNull(issusList)){
            bean.setIssues(issusList);
        }
        if (StringUtils.isNotNull(followList)) {
            bean.setFollows(followList);
        }
        bean.setContent(etInputDetailMeetingContent.getText().toString().trim());
        bean.setImagelist(pictureSelectorView.getSelectData());
        bean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(this,CACHE_TAG + meetingId,bean);
    }
    /**
     * echoCache treats a null result as no draft for this meeting.
     */
    private SummaryCacheBean getCache(){
         return  CacheUtils.getCacheEntityBean(this,CACHE_TAG + meetingId,SummaryCacheBean.class);
    }
    private void deleteCache(){
        CacheUtils.deleteCache(this,CACHE_TAG + meetingId);
    }

    /**
     * Covers every way of leaving the screen, including finish(), except after a successful
     * submit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(!isSumbitSuccess) {
            saveCachData();
        }
    }

    /**
     * Restored lists replace issusList and followList, so later edits and the publish step work on
     * the cached rows. Cached files pass through FileUtil.checkFileUrl2 before going to
     * AccessoryView. Without a cache, isPublish 0 loads the server draft; otherwise one blank row
     * is added to addItemList.
     */
    public void echoCache() {
        SummaryCacheBean cache = getCache();
        if (cache != null) {
            List<MinutesIssusBean> issuesCache = cache.getIssues();
            List<MinutesFollowBean> followsCache = cache.getFollows();
            String content = cache.getContent();
            List<String> imagelist = cache.getImagelist();
            List<FileEntity> filelist = cache.getFilelist();
            List<FileEntity> fileEntities = FileUtil.checkFileUrl2(filelist);
            if (StringUtils.isNotNull(issuesCache)) {
                issusList = issuesCache;
                meetingMinutesAdp.setData(issuesCache);
            }
            if (StringUtils.isNotNull(followsCache)) {
                followList = followsCache;
                addItemAdp.setData(followsCache);
            }
            if (!TextUtils.isEmpty(content)) {
                etInputDetailMeetingContent.setText(content);
            }
            if (StringUtils.isNotNull(imagelist)) {
                pictureSelectorView.addLocalMediaString(imagelist);
            }
            if (StringUtils.isNotNull(fileEntities)) {
                accessoryView.setPickManagerFile(fileEntities);
                List<CallSelectData> callSelectData1 = accessoryView.getFileData(fileEntities);
                accessoryView.setData(callSelectData1);
            }
        } else {
            if(isPublish == 0){
                setDraftData();
            } else {
                addItemList.add(new MinutesFollowBean());
            }

        }
    }

    /**
     * Attachment snapshot taken on confirm, read by the upload callbacks at index tagFile. The
     * local variable of the same name in onActivityResult is a separate list.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();


    /**
     * Runs only when data is present with summarystate 0. Resolutions are appended, and summary
     * lines are joined with a newline after each, so ["a","b"] becomes "a\nb\n". URLs are added as
     * images, follow rows and report copies are loaded, and the label is set.
     */
    public void setDraftData() {
        if(data != null && data.getSummarystate() == 0){
            YLWLog.d("接口 summarystate");

            List<String> issueList = data.getIssueList();
            if(StringUtils.isNotNull(issueList)){
                for(int i = 0; i < issueList.size(); i++){
                    MinutesIssusBean minutesIssusBea = new MinutesIssusBean(issueList.get(i));
                    issusList.add(minutesIssusBea);
                }
            }
            meetingMinutesAdp.setData(issusList);


            List<String> summaryList = data.getSummaryList();
            StringBuffer stringBuffer = new StringBuffer();
            for(int i = 0; i < summaryList.size(); i++){
                 stringBuffer.append(summaryList.get(i) + "\n");
            }

            etInputDetailMeetingContent.setText(stringBuffer);

            //添加附件

            urlList = data.getUrlList();
            if(StringUtils.isNotNull(urlList)){
                pictureSelectorView.addLocalMediaString(urlList);
            }


            //待跟进事项
            followList = data.getFollowList();
            if(StringUtils.isNotNull(followList)){
                for(int i =0; i < followList.size(); i++){
                    MinutesFollowBean minutesFollowBean = followList.get(i);
                    String lastTimeStr = minutesFollowBean.getLastTimeStr();
                        String s = TimerUtil.timeFormat(lastTimeStr);
                    // showTime always comes from timeFormat. lasttime is rewritten through
                    // timeFormatYmdhs only when lastTimeStr is longer than ten characters.
                    if (lastTimeStr.length() > 10) {
                        String lastTime = TimerUtil.timeFormatYmdhs(lastTimeStr);
                        minutesFollowBean.setLasttime(lastTime);
                        YLWLog.d("返回；" + lastTime);

                    }

                    minutesFollowBean.setShowTime(s);
                    addItemList.add(minutesFollowBean);
                }
            }
            addItemAdp.setData(followList);

            // Ensures addItemList holds at least one row.
            if (addItemList != null && addItemList.size() == 0) {
                addItemList.add(new MinutesFollowBean());
            }

            addItemAdp.notifyDataSetChanged();


            choosePersons = (ArrayList<PromoterDataItem>) data.getCopys();

            if(StringUtils.isNotNull(choosePersons)){
                PromoterDataItem promoterDataItem =  choosePersons.get(0);
                // One recipient gives "name(post)"; more gives "name(post）等N人".
                if(choosePersons.size() == 1){
                    tvChooseReporter.setText(promoterDataItem.getRealname() + "(" +promoterDataItem.getPname() + ")");
                }else{
                    tvChooseReporter.setText(promoterDataItem.getRealname() + "(" +promoterDataItem.getPname() + "）" + "等" + choosePersons.size() + "人");

                }
            }

        }
    }

    @Override
    public void onCallbackPic(Code code) {
        imgs.add(code.getFn());
        tagPic++;
        if(tagPic < picSize){
           mPresenter.uploadPic(mLocalImgList.get(tagPic));
        }else {
            if(StringUtils.isNotNull(callSelectDatas)){
                submitSummary.setImgs(imgs);
                CallSelectData callSelectData = callSelectDatas.get(tagFile);
                File file = new File(callSelectData.getFilepath());
                mPresenter.uploadFile(callSelectData.getTitle(),file);
            }else {
                submitSummary.setImgs(imgs);
                mPresenter.submitMeetingSummary(submitSummary, pageType);
            }
           
        }

    }

    @Override
    public void onCallbackFile(Code code, String fileName) {
        tagFile ++;
        files.add(new FilesBean(code.getFn(),fileName));
        if(tagFile < fileSize){
            CallSelectData callSelectData = callSelectDatas.get(tagFile);
            File file = new File(callSelectData.getFilepath());
            mPresenter.uploadFile(callSelectData.getTitle(),file);
        }else {
            submitSummary.setFiles(files);
            mPresenter.submitMeetingSummary(submitSummary, pageType);
        }
    }

    @Override
    public void onCallbackFail(String message, int code) {
        hideLoading();
        if (TextUtils.isEmpty(message)) {
            MyApp.getInstance().ShowToast("失败");
        } else {
            MyApp.getInstance().ShowToast(message);
        }
    }

    /**
     * The follow-up row being edited. It is set by the adapter callbacks and read by callbackTime,
     * setReportObject and the picker results.
     */
    private MinutesFollowBean currentItem;              //选择时间item
    private Person selLeader;
    private Person executionMan;                        // 执行对象
    @Override
    public void setReportObject(WorkLeader workLeader) {
        if(workLeader == null){
            return ;
        }
        workLeader.getState();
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
    public void submitCallBack(boolean success, String msg) {
        if(success){
            MyApp.getInstance().ShowToast("提交成功");
            isSumbitSuccess = true;
            deleteCache();
            finish();
            EventBus.getDefault().post(new EventPageFinish());
        }else{
            MyApp.getInstance().ShowToast(msg);
        }
    }
    @Override
    public void setMeetingDetail(MeetingDetailData meetingDetailData) {
        ivArrow.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.GONE);
        ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        if (meetingDetailData != null) {
            state = meetingDetailData.getMeetingState();
            tvTheme.setText(meetingDetailData.getTheme());
            tvOne.setText(meetingDetailData.getTimeStr());
            tvTwo.setText(meetingDetailData.getLocation());
            tvThree.setText(meetingDetailData.getSenderName() + "(" + meetingDetailData.getSenderPostName() + ")");

            String planNum = meetingDetailData.getPlanNum();
            endtimeStr = meetingDetailData.getEndtimeStr();
            YLWLog.d("endtimeStr==" + endtimeStr);

            String attendNum = meetingDetailData.getAttendNum();

            if (pageType == 1) {
                tvFour.setText("应参会" + planNum + "人,实到" + attendNum + "人");
            } else if (pageType == 2) {
                tvFour.setText(meetingDetailData.getUserinfo());
            }
            tvFour.setTextColor(getResources().getColor(R.color.main_color));
            String hostName = meetingDetailData.getHostName();  // 主持人1
            String hostPostName = meetingDetailData.getHostPostName(); //主持人2
            String recorduserName = meetingDetailData.getRecorduserName();  // 记录人1
            String recordPostName = meetingDetailData.getRecordPostName();  // 记录人2
            if (TextUtils.isEmpty(hostName)) {
                llHostLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(hostPostName)) {
                    hostName = hostName + "(" + hostPostName + ")";
                }
                tvFive.setText(hostName);
            }

            if (TextUtils.isEmpty(recorduserName)) {
                llRecordLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(recordPostName)) {
                    recorduserName = recorduserName + "(" + recordPostName + ")";
                }
                tvSix.setText(recorduserName);
            }
            String missue = meetingDetailData.getMissue();  // 会议议题
            String precautions = meetingDetailData.getPrecautions();    // 会议注意事项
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

    @Override
    public void callbackTime(Date date) {
        if (currentItem != null) {
            String lasttime = TimeUtil.transferTimeFromDate(date, "yyyy-MM-dd HH:mm");
            currentItem.setLasttime(lasttime);
            String showTime = TimeUtil.transferTimeFromDate(date, "yyyy年MM月dd日HH时mm分");
                    currentItem.setShowTime(showTime);
        }
        addItemAdp.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!isSumbitSuccess){
            saveCachData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键
            EventBus.getDefault().post(new Eventbean(1000));
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }



}

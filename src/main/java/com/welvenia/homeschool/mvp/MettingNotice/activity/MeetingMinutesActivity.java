/*
 * Screen for writing and publishing the minutes of one meeting. It reads the meeting id, page type
 * and draft flag from the launching intent, asks the presenter for the meeting header, and
 * restores any locally cached draft. The user can add or edit resolutions, follow-up rows with
 * deadlines and people, reporters, images and attachments. Publishing validates the form and asks
 * for confirmation. It then uploads the images one at a time and the attachments one at a time,
 * and submits the assembled summary; presenter callbacks drive each step of that chain. The unsent
 * form is cached under a key built from the meeting id on pause and on back. The cache is deleted
 * once a submit succeeds.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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

import com.welvenia.arouter.base.ARouterHelper;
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
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dbstorage.meetingCache.SummaryCacheBean;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingMinutesContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.AddMeetingItemAdp;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingMinutesAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.FilesBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingTipBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesReportBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingMinutesPresenter;
import com.welvenia.homeschool.mvp.old.bean.Eventbean;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.WorkLeader;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * Acts as the contract's View for a presenter created in setPresenter, and as the send listener of
 * the bottom input dialog used to type resolutions.
 */
public class MeetingMinutesActivity extends BaseActivity<IMeetingMinutesContract.Presenter> implements IMeetingMinutesContract.View, ComonChatInputDialog.OnSendMsgClickListener {


    /**
     * Header panel with the meeting details; it starts collapsed and is shown or hidden by the
     * arrow toggle.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_host_layout)
    LinearLayout llHostLayout;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_record_layout)
    LinearLayout llRecordLayout;

    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;

    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.ll_meeting_precautions)
    LinearLayout llMeetingPrecautions;

    @BindView(R.id.rl_add_meeting_topics)
    RelativeLayout rlAddMeetingTopics;
    @BindView(R.id.listView)
    ScrolListView listView;
    @BindView(R.id.ll_choose_reporter)
    RelativeLayout llChooseReporter;
    @BindView(R.id.tv_choose_reporter)
    TextView tvChooseReporter;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.listView_add_item)
    ScrolListView listViewAddItem;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.rel_annex)
    RelativeLayout relAnnex;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Main minutes text; publishing is refused while its trimmed text is empty.
     */
    @BindView(R.id.et_input_meeting_content)
    ScrollEditText etInputDetailMeetingContent;
    /**
     * Follow-up section, made visible only when pageType is 1.
     */
    @BindView(R.id.ll_add_follow)
    LinearLayout llAddFollow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_one)
    TextView tvOne;
    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    private MeetingMinutesDataBean data;
    /**
     * Resolutions shown by meetingMinutesAdp. onSendMsgClick adds to it or edits it, publishing
     * sends it, and the draft cache saves it; echoCache may replace it with the cached list.
     */
    List<MinutesIssusBean> issusList = new ArrayList<>();
    /**
     * At publish time, the issue text of each entry here is appended to issusList as a new
     * resolution.
     */
    List<MeetingTipBean> dataList = new ArrayList<>();
    private String meetingTips;
    private AddMeetingItemAdp addItemAdp;
    List<MinutesFollowBean> addItemList = new ArrayList<>();
    private ComonChatInputDialog dialog;
    /**
     * Index into issusList of the resolution being edited; set when a resolution row is tapped.
     */
    private int editPosition = 0;
    private Person selLeader;
    private String inputContent;
    /**
     * Reporters chosen either through SelectPromoterActivity (result code 107) or through
     * EventChoosePeople events; at publish each becomes a MinutesReportBean in the copy list.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private String chooseTime;
    private String principal;
    /**
     * Read from the bundle; when there is no cached draft and this is 0, echoCache fills the form
     * through setDraftData.
     */
    private int isPublish;//0表示草稿
    /**
     * True while the header panel is expanded; flipped by each arrow click.
     */
    boolean isArrowClick = false;
    /**
     * Tells the result handler for code 134 which half of the current follow-up row to fill: the
     * executor fields when true, the responsible-person fields when false.
     */
    boolean isReportman;
    private MeetingDetailData detailData;
    private List<MinutesReportBean> reportList = new ArrayList<>();
    boolean isUploadAttachment;
    private List<String> urlList = new ArrayList<>();
    /**
     * Follow-up rows backing addItemAdp; cached on pause and validated at publish. echoCache or
     * setDraftData may swap in another list, and each swap is passed to the adapter with setData.
     */
    private List<MinutesFollowBean> followList = new ArrayList<>();
    private List<PromoterDataItem> copys;
    private String meetingId;
    private TextView tvPrincipalPerson;
    /**
     * Once a submit succeeds this is set, so that onPause and onBackPressed stop rewriting the
     * cache that was just deleted.
     */
    private boolean isSumbitSuccess = false;
    /**
     * picSize/tagPic and fileSize/tagFile drive the sequential upload chain: size is how many
     * items to upload, tag is the index of the next item, and the chain moves on when tag reaches
     * size.
     */
    private int picSize = 0;
    private int tagPic = 0;
    private int fileSize = 0;
    private int tagFile = 0;
    /**
     * Server file names of uploaded images and attachments, collected by the upload callbacks and
     * cleared at the start of every confirmed publish.
     */
    private List<String> imgs = new ArrayList<>();
    private List<FilesBean> files = new ArrayList<>();
    /**
     * Request body filled in across publishMeetingContent and the upload callbacks; the same
     * instance is reused if the user publishes again after a failure.
     */
    SubmitMeetingMinutes submitSummary = new SubmitMeetingMinutes();
    int upDataDocPosition = 0;
    /**
     * Snapshot of the selected local images taken when publishing is confirmed; the image upload
     * chain indexes into it.
     */
    private List<String> mLocalImgList;
    /**
     * Snapshot of the chosen attachments taken when publishing is confirmed; the file upload chain
     * indexes into it.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_minutes;
    }

    @Override
    public void initView() {

        // The launching intent must carry a bundle under the key "bundle"; Bundle.getInt returns 0
        // for a missing key, so an absent isPublish is treated like a draft.
        Bundle bundle1 = getIntent().getBundleExtra("bundle");
        isPublish = bundle1.getInt("isPublish");
        // Pans the window instead of resizing it when the keyboard opens, so the long form keeps
        // its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getIntent().getBundleExtra("bundle").getString("meetingTheme");
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        detailData = (MeetingDetailData) getIntent().getBundleExtra("bundle").getSerializable("meetingDetail");
        // pageType selects between two variants: 1 shows follow-ups and the attendance count and
        // opens the roll call screen, 2 shows user info and opens the participants screen. It is
        // also passed to the presenter for loading and submitting.
        state = getIntent().getBundleExtra("bundle").getInt("state");
        pageType = getIntent().getBundleExtra("bundle").getInt("pageType");

        llAddFollow.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);

        initTitle();
        // Starting time for the deadline picker, built from the current date and time joined by a
        // space; setMeetingDetail replaces it with the meeting's end time.
        endtimeStr = DateUtils.currentTime() + " " + DateUtils.currentHourMinute();

        // The adapters, picture selector and accessory view must exist before echoCache runs,
        // because echoCache pushes cached data straight into them.
        initSelAccessory();//初始化选择附件
        initAdapter();
        initAddItemAdapter();
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Caps the minutes text at 5000 characters.
        etInputDetailMeetingContent.addTextChangedListener(new MaxLengthWatcher(5000, etInputDetailMeetingContent, this));

        // Asynchronous request; the result is delivered to setMeetingDetail.
        mPresenter.getMeetingDetail(meetingId, pageType);

        echoCache();
    }

    /**
     * Tapping a resolution switches the input dialog to edit mode, prefilled with that row's text;
     * onSendMsgClick then overwrites issusList at editPosition.
     */
    private void initAdapter() {
        meetingMinutesAdp = new MeetingMinutesAdp(this);
        meetingMinutesAdp.setJumpType(2);
        listView.setAdapter(meetingMinutesAdp);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MinutesIssusBean itemAtPosition = (MinutesIssusBean) listView.getItemAtPosition(position);
                meetingTips = itemAtPosition.getIcontent();
                isEdit = true;
                editPosition = position;
                showInputDialog("");
            }
        });

    }

    @Override
    protected IMeetingMinutesContract.Presenter setPresenter() {
        return new MeetingMinutesPresenter();
    }

    //加载会议纪要adapter
    public void initAddItemAdapter() {
        addItemAdp = new AddMeetingItemAdp(this);
        //点击选择时间
        addItemAdp.setOnShowTimeWindow(new AddMeetingItemAdp.IShowTimeWindow() {
            @Override
            public void onShowTimeWindow(View view, int position) {

                if (StringUtils.isNotNull(followList)) {
                    Log.e("TAG", "是否有数据");
                    // The position comes from the adapter and indexes followList; this assumes the
                    // adapter is showing followList.
                    currentItem = followList.get(position);
                    if (currentItem != null) {

                        // The presenter builds the picker seeded with endtimeStr; the chosen date
                        // comes back through callbackTime.
                        TimePickerView pickerView = mPresenter.getTimePicker(endtimeStr);
                        if (pickerView != null) {
                            pickerView.show();
                        }
                    }
                }
            }

            @Override
            public void onShowPerson(View view, int pos) {
                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(pos);
                    if (currentItem != null) {
                        isReportman = false;
                        Bundle bundle = new Bundle();
                        if (executionMan != null) {
                            WorkLeader mWorkLeader = new WorkLeader();
                            mWorkLeader.setUserid(executionMan.getSid());
                            mWorkLeader.setRealname(executionMan.getSname());
                            mWorkLeader.setPid(executionMan.getPid());
                            mWorkLeader.setPname(executionMan.getS());
                            mWorkLeader.setImg(executionMan.getSavtar());
                            bundle.putSerializable("workToLeader", mWorkLeader);
                        }
                        ARouterHelper.getInstance().build(getActivity(), "/teachManage/WorkPlan/SelReportManAty", bundle, 1);
                    }
                }
            }

            @Override
            public void onShowReportPerson(View view, int position) {//选择执行人

                if (StringUtils.isNotNull(followList)) {
                    currentItem = followList.get(position);
                    if (currentItem != null) {
                        String eusername = currentItem.getEusername();
                        if (TextUtils.isEmpty(eusername)) {
                            MyApplication.getInstance().ShowToast("请先选择执行对象");
                        } else {
                            isReportman = true;
                            Bundle bundle = new Bundle();
                            if (executionMan != null) {
                                WorkLeader mWorkLeader = new WorkLeader();
                                mWorkLeader.setUserid(executionMan.getSid());
                                mWorkLeader.setPid(executionMan.getPid());
                                mWorkLeader.setPname(executionMan.getS());
                                mWorkLeader.setImg(executionMan.getSavtar());
                                bundle.putSerializable("workToLeader", mWorkLeader);
                            }
                            ARouterHelper.getInstance().build(getActivity(), "/teachManage/WorkPlan/SelReportManAty", bundle, 1);
                        }
                    }
                }
            }

            @Override
            public void onShowInputContent(String meetingPoint) {

                inputContent = meetingPoint;
                Log.e("TAG", inputContent);
            }
        });
        // The adapter receives the followList reference; edits made through currentItem show after
        // notifyDataSetChanged.
        listViewAddItem.setAdapter(addItemAdp);
        addItemAdp.setData(followList);
    }

    /**
     * Header back button saves the draft cache before finishing, so leaving from the title bar
     * keeps unsent input.
     */
    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("会议纪要");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                saveCachData();
                Goback();
            }
        });
    }

    /**
     * 初始化附件适配器
     */
    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches, together with RESULT_OK, to
        // load the chosen attachments.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @OnClick({R.id.rl_add_meeting_topics, R.id.ll_choose_reporter, R.id.btn_submit, R.id.iv_add, R.id.tv_four, R.id.iv_arrow,
            R.id.rel_annex, R.id.btn_save})
    public void onViewClicked(View view) {
        // A second tap inside the fast-click window does nothing.
        if (ViewUtil.isFastDoubleClick()) {
        } else {
            switch (view.getId()) {
                //添加会议决策
                case R.id.rl_add_meeting_topics:
                    // isEdit is false on this path, so the dialog opens empty and the text it
                    // sends is appended as a new resolution.
                    showInputDialog("请输入会议决议");
                    break;//选择汇报人
                case R.id.ll_choose_reporter:
                    Bundle bundle = new Bundle();
                    // Previously chosen reporters are passed back so the selector can show them as
                    // selected; the screen answers with result code 107.
                    bundle.putInt("type", 7);
                    bundle.putInt("limitNum", 10);
                    if (StringUtils.isNotNull(choosePersons)) {
                        bundle.putSerializable("choosePersons", choosePersons);
                    }
                    NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1, bundle);
                    break;//添加选择条目
                case R.id.iv_add:
                    // This adds a blank row. If it stays blank it is skipped when publishing.
                    followList.add(new MinutesFollowBean());
                    addItemAdp.setData(followList);
                    break;
                case R.id.btn_submit:
                    //发布会议内容
                    publishMeetingContent();
                    break;
                case R.id.tv_four://查看签到信息
                    // Opens the roll call screen for pageType 1 and the participants screen for
                    // pageType 2; any other value does nothing.
                    if (pageType == 1) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("mid", meetingId);
                        NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle1);
                    } else if (pageType == 2) {
                        ParticipantsAty.startAty(this, meetingId, 2);
                    }
                    break;
                case R.id.iv_arrow://会议纪要字段的隐藏和展开
                    // Collapses or expands the header panel, and swaps the arrow icon to match the
                    // new state.
                    if (isArrowClick) {  //隐藏
                        isArrowClick = false;
                        llTop.setVisibility(View.GONE);
                        ivArrow.setVisibility(View.VISIBLE);
                        ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                    } else {
                        isArrowClick = true;
                        llTop.setVisibility(View.VISIBLE);
                        ivArrow.setVisibility(View.VISIBLE);
                        ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999);
                    }
                    break;
                case R.id.rel_annex:
                    accessoryView.SelAccessoryPopShow(10);
                    break;

            }
        }
    }

    /**
     * The dialog is shown before the text is set, and only edit mode writes meetingTips into it.
     * Input is capped at 200 characters.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        if (isEdit) {
            dialog.setEditTextValue(meetingTips);
        }
        dialog.setShowLinCheck(false);

        // Anchors the dialog to the bottom of the screen with a custom animation, then stretches
        // it to the full display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        //获取屏幕尺寸
        Display d = getWindowManager().getDefaultDisplay();
        // 设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Nothing is uploaded here: the method validates the form and fills submitSummary, then hands
     * off to the confirm dialog. Any failed check shows a toast and returns before the dialog
     * appears.
     */
    private void publishMeetingContent() {
        String content = etInputDetailMeetingContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyApplication.getInstance().ShowToast("请输入会议内容");
            return;
        }
        submitSummary.setContent(content);
        submitSummary.setType(1);
        // state comes from the bundle at first, and setMeetingDetail overwrites it with the
        // server's meeting state.
        submitSummary.setState(state);
        submitSummary.setMeetingid(meetingId);
        if (dataList != null & dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                MinutesIssusBean minutesIssusBean = new MinutesIssusBean();
                minutesIssusBean.setIcontent(dataList.get(i).getIssue());
                issusList.add(minutesIssusBean);
            }
            submitSummary.setIssues(issusList);
        }
        if (StringUtils.isNotNull(issusList)) {
            submitSummary.setIssues(issusList);
        }
        if (StringUtils.isNotNull(followList)) {
            List<MinutesFollowBean> followlist = new ArrayList<>();
            for (MinutesFollowBean model : followList) {
                String content1 = model.getContent();
                String ruserid = model.getRuserid();
                String lasttime = model.getLasttime();
                String lastTimeStr = model.getLastTimeStr();
                if (lastTimeStr != null) {
                    YLWLog.e("时间：" + lastTimeStr.substring(0, 10));
                }
                String rpostid = model.getRpostid();
                String euserid = model.getEuserid();
                String epostid = model.getEpostid();
                // A follow-up row whose content, responsible person and deadline are all empty
                // is skipped; the rows after it are still validated and sent. A partly filled row
                // stops publishing with a toast naming the first missing field.
                if (TextUtils.isEmpty(content1) && TextUtils.isEmpty(ruserid) && TextUtils.isEmpty(lasttime)) {
                    continue;
                }
                if (TextUtils.isEmpty(content1)) {
                    MyApplication.getInstance().ShowToast("请输入待跟进事项");
                    return;
                }
                if (TextUtils.isEmpty(ruserid)) {
                    MyApplication.getInstance().ShowToast("请选择负责人");
                    return;
                }
                if (TextUtils.isEmpty(lasttime)) {
                    MyApplication.getInstance().ShowToast("请选择完成时间");
                    return;
                }
                // A validated row is copied into a new bean built from just these six values, and
                // the copy is what gets submitted.
                followlist.add(new MinutesFollowBean(content1, lasttime, ruserid, rpostid, euserid, epostid));
            }
            // If every row was blank, follows is not set on the summary.
            if (StringUtils.isNotNull(followlist)) {
                submitSummary.setFollows(followlist);
            }
        }

        // Rebuilt from scratch on every publish. Besides filling the copy list, it decides which
        // confirm message is shown.
        reportList = new ArrayList<>();
        if (choosePersons != null & choosePersons.size() > 0) {
            for (int i = 0; i < choosePersons.size(); i++) {
                PromoterDataItem promoterDataItem = choosePersons.get(i);
                MinutesReportBean model = new MinutesReportBean();
                model.setCpostid(promoterDataItem.getPid());
                model.setCuserid(promoterDataItem.getUserid());
                model.setUname(promoterDataItem.getRealname());
                model.setPname(promoterDataItem.getPname());
                reportList.add(model);
            }
            submitSummary.setCopys(reportList);
        }
        showCheckDialog(submitSummary);
    }

    /**
     * The message warns that publishing notifies attendees, and reporters too when reportList is
     * non-empty, and cannot be undone. The left button only closes the dialog; the right one
     * starts the upload chain.
     */
    private void showCheckDialog(SubmitMeetingMinutes summary) {
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog(StringUtils.isNotNull(reportList) ? "发布后将通知参会人员及报备人 \n不可修改/不可撤销" : "发布后将通知参会人员 \n 不可修改/不可撤销", "在检查下", "确定发布"
                , new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() { //取消按钮
                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        confeirDeleteDialog.dismiss();
                        List<String> list = new ArrayList<>();

                        // Snapshots the images and attachments and resets the counters and result
                        // lists, so a retry after a failed upload starts from the first item.
                        isUploadAttachment = true;
                        mLocalImgList = pictureSelectorView.getSelectData();
                        callSelectDatas = accessoryView.getAccessoryList();
                        picSize = mLocalImgList.size();
                        fileSize = callSelectDatas.size();
                        tagPic = 0;
                        tagFile = 0;
                        imgs.clear();
                        files.clear();
                        // Chain order: images first, then attachments, then the submit. With
                        // neither, the summary is submitted at once.
                        if (StringUtils.isNotNull(mLocalImgList)) {
                            mPresenter.uploadPic(mLocalImgList.get(tagPic));
                        } else if (StringUtils.isNotNull(callSelectDatas)) {
                            CallSelectData selectData = callSelectDatas.get(tagFile);
                            File file = new File(selectData.getFilepath());
                            mPresenter.uploadFile(selectData.getTitle(), file);
                        } else {
                            mPresenter.submitMeetingSummary(summary, pageType);
                        }


                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        confeirDeleteDialog.show();
    }


    /**
     * In edit mode the text replaces the resolution at editPosition and edit mode ends; otherwise
     * a new resolution is appended. In both cases the adapter is refreshed with issusList.
     */
    @Override
    public void onSendMsgClick(String sendMessage) {
        if (isEdit) {
            if (StringUtils.isNotNull(issusList)) {
                issusList.get(editPosition).setIcontent(sendMessage);
                meetingMinutesAdp.notifyDataSetChanged();
                isEdit = false;
            }
        } else {
            MinutesIssusBean minutesIssusBean = new MinutesIssusBean(sendMessage);
            issusList.add(minutesIssusBean);
        }
        meetingMinutesAdp.setData(issusList);
    }


    @Override
    public void onDismissClick() {
        isEdit = false;
    }


    /**
     * 返回按钮点击事件
     */
    private void Goback() {
        finish();
    }


    /**
     * Follow-up row whose picker is currently open; the time, person and report-object results all
     * write into it.
     */
    private MinutesFollowBean currentItem;
    private String endtimeStr;
    /**
     * Optional person passed as the preselected workToLeader when opening SelReportManAty.
     */
    private Person executionMan;
    private int state;
    private int pageType;
    private boolean isEdit;
    private MeetingMinutesAdp meetingMinutesAdp;

    /**
     * The picture selector sees every result first. The remaining branches are chosen mostly by
     * resultCode: 107 for reporters, 10001 with RESULT_OK for attachments, 510 and 511 for leader
     * pickers, and 134 for SelReportManAty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 107) {
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");

            if (StringUtils.isNotNull(choosePersons)) {
                // Label shows the first reporter and the count; for example three picks give
                // "<first name>等3人".
                tvChooseReporter.setText(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> addAccessaryList = AccessoryView.getPathForData();
            accessoryView.setData(addAccessaryList);
        } else if (resultCode == 510) {
            selLeader = (Person) data.getSerializableExtra("selLeader");
            // Sets the responsible person of the current row, then asks the presenter for that
            // person's report object; setReportObject fills the executor fields from the answer.
            if (selLeader != null && currentItem != null) {
                currentItem.setRuserid(selLeader.getSid());
                currentItem.setRuserName(selLeader.getSname());
                currentItem.setRpostid(selLeader.getPid());
                currentItem.setRpostName(selLeader.getS());
                mPresenter.queryReportObject(currentItem.getRpostid(), currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }
        } else if (resultCode == 511) {
            // Sets the executor fields of the current row directly from the chosen leader.
            Person selDirectLeader = (Person) data.getSerializableExtra("selLeader");
            if (selDirectLeader != null && currentItem != null) {
                currentItem.setEuserid(selDirectLeader.getSid());
                currentItem.setEusername(selDirectLeader.getSname());
                currentItem.setEpostid(selDirectLeader.getPid());
                currentItem.setEpostname(selDirectLeader.getS());
                addItemAdp.notifyDataSetChanged();
            } else {
                if (isPublish == 0) {
                    if (StringUtils.isNotNull(followList) && selDirectLeader != null && currentItem != null) {
                        currentItem.setEuserid(selDirectLeader.getSid());
                        currentItem.setEusername(selDirectLeader.getSname());
                        currentItem.setEpostid(selDirectLeader.getPid());
                        currentItem.setEpostname(selDirectLeader.getS());
                        addItemAdp.notifyDataSetChanged();
                    }

                }
            }
        } else if (resultCode == 134) {
            WorkLeader workLeader = (WorkLeader) data.getSerializableExtra("workMan");
            String realname = workLeader.getRealname();
            String pname = workLeader.getPname();
            // A result without a real name is ignored and the row is left unchanged.
            if (realname == null) {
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
                mPresenter.queryReportObject(currentItem.getRpostid(), currentItem.getRuserid());
                addItemAdp.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so events stop reaching this destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSelePeople(EventChoosePeople event) {
        int type = event.getType();

        PromoterDataItem ctPromoterListItem = event.getDataItem();
        choosePersons.add(ctPromoterListItem);
        if (StringUtils.isNotNull(choosePersons)) {
            if (choosePersons.size() == 1) {
                PromoterDataItem item = choosePersons.get(0);
                tvChooseReporter.setText(item.getRealname() + "(" + item.getPname() + ")");
            } else if (choosePersons.size() == 2) {
                PromoterDataItem item = choosePersons.get(0);
                tvChooseReporter.setText(item.getRealname() + "、" + choosePersons.get(1).getRealname());
            } else {
                PromoterDataItem item = choosePersons.get(0);
                tvChooseReporter.setText(item.getRealname() + "等" + choosePersons.size() + "人");
            }

        } else {
            tvChooseReporter.setText(ctPromoterListItem.getRealname() + "(" + ctPromoterListItem.getPname() + ")");
        }
    }

    /**
     * 缓存辅助
     */
    private static final String CACHE_TAG = "MeetingMinutesActivity";

    /**
     * 缓存
     */
    public void saveCachData() {
        SummaryCacheBean measureLibraryBean = new SummaryCacheBean();
        if (StringUtils.isNotNull(issusList)) {
            measureLibraryBean.setIssues(issusList);
        }
        if (StringUtils.isNotNull(followList)) {
            measureLibraryBean.setFollows(followList);
        }
        measureLibraryBean.setContent(etInputDetailMeetingContent.getText().toString().trim());
        measureLibraryBean.setImagelist(pictureSelectorView.getSelectData());
        measureLibraryBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(this, CACHE_TAG + meetingId, measureLibraryBean);
    }

    /**
     * 获取缓存
     *
     * @return
     */
    private SummaryCacheBean getCache() {
        SummaryCacheBean cacheEntityBean = CacheUtils
                .getCacheEntityBean(this, CACHE_TAG + meetingId, SummaryCacheBean.class);
        return cacheEntityBean;
    }

    /**
     * 删除缓存
     */
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG + meetingId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isSumbitSuccess) {
            saveCachData();
        }
    }

    /**
     * 回显缓存
     */
    public void echoCache() {
        SummaryCacheBean cache = getCache();
        if (cache != null) {
            List<MinutesIssusBean> issues = cache.getIssues();
            List<MinutesFollowBean> follows = cache.getFollows();
            String content = cache.getContent();
            List<String> imgList = cache.getImagelist();
            List<FileEntity> fileList = FileUtil.checkFileUrl2(cache.getFilelist());
            if (StringUtils.isNotNull(issues)) {
                this.issusList = issues;
                meetingMinutesAdp.setData(issues);
            }
            if (StringUtils.isNotNull(follows)) {
                this.followList = follows;
                addItemAdp.setData(follows);
            }
            if (!TextUtils.isEmpty(content)) {
                etInputDetailMeetingContent.setText(content);
            }
            if (StringUtils.isNotNull(imgList)) {
                pictureSelectorView.addLocalMediaString(imgList);
            }
            if (StringUtils.isNotNull(fileList)) {
                accessoryView.setPickManagerFile(fileList);
                accessoryView.setData(accessoryView.getFileData(fileList));
            }
        } else {//判断是否是草稿件进来
            // Without a cache, isPublish 0 loads the server draft; otherwise a blank follow-up
            // entry is added to addItemList.
            if (isPublish == 0) {
                setDraftData();
            } else {
                addItemList.add(new MinutesFollowBean());
            }
        }

    }

    /**
     * 暂存 草稿件进来赋值
     */
    public void setDraftData() {
        if (data != null && data.getSummarystate() == 0) {
            //关键词
            YLWLog.e("接口 summarystate");
            List<String> issueList = data.getIssueList();
            if (StringUtils.isNotNull(issueList)) {
                for (int i = 0; i < issueList.size(); i++) {
                    MinutesIssusBean measureLibraryBean = new MinutesIssusBean(issueList.get(i));
                    issusList.add(measureLibraryBean);
                }
            }
            meetingMinutesAdp.setData(issusList);
            //会议内容赋值
            List<String> summaryList = data.getSummaryList();
            StringBuffer stringBuffer = new StringBuffer();
            // Each summary line is written followed by a newline, so two lines "a" and "b" become
            // "a\nb\n".
            for (int i = 0; i < summaryList.size(); i++) {
                stringBuffer.append(summaryList.get(i) + "\n");
            }
            etInputDetailMeetingContent.setText(stringBuffer);
            //图片赋值
            urlList = data.getUrlList();
            if (StringUtils.isNotNull(urlList)) {
                pictureSelectorView.addLocalMediaString(urlList);
            }
            followList = data.getFollowList();
            new ArrayList<>();
            if (StringUtils.isNotNull(followList)) {
                for (int i = 0; i < followList.size(); i++) {
                    MinutesFollowBean beanData = followList.get(i);
                    String message = beanData.getLastTimeStr();
                    String s = TimerUtil.timeFormat(message);
                    // A deadline string longer than 10 characters is reformatted into lasttime.
                    // The display text comes from TimerUtil.timeFormat in every case.
                    if (message.length() > 10) {
                        String tFormat = TimerUtil.timeFormatYmdhs(message);
                        beanData.setLasttime(tFormat);
                        YLWLog.e("返回；" + tFormat);
                    }
                    beanData.setShowTime(s);
                    addItemList.add(beanData);
                }
            }
            addItemAdp.setData(followList);
            // Guarantees addItemList holds at least one entry, a blank row when the draft had
            // none.
            if (addItemList != null && addItemList.size() == 0) {//如何一条都没有
                addItemList.add(new MinutesFollowBean());
            }
            addItemAdp.notifyDataSetChanged();
            choosePersons = (ArrayList<PromoterDataItem>) data.getCopys();
            if (StringUtils.isNotNull(choosePersons)) {
                PromoterDataItem item = choosePersons.get(0);
                if (choosePersons.size() == 0) {
                    tvChooseReporter.setText(item.getRealname() + "(" + item.getPname() + ")");
                } else {
                    // Label shows the first reporter with post and the total count.
                    tvChooseReporter.setText(item.getRealname() + "(" + item.getPname() + "）等" + choosePersons.size() + "人");
                }
            }
        }
    }


    @Override
    public void onCallbackPic(Code pic) {
        imgs.add(pic.getFn());
        tagPic++;
        if (tagPic < picSize) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else {
            if (StringUtils.isNotNull(callSelectDatas)) {
                // The image names are stored on the summary before the file chain starts, so the
                // final submit carries both.
                submitSummary.setImgs(imgs);
                CallSelectData selectData = callSelectDatas.get(tagFile);
                File file = new File(selectData.getFilepath());
                mPresenter.uploadFile(selectData.getTitle(), file);
            } else {
                submitSummary.setImgs(imgs);
                mPresenter.submitMeetingSummary(submitSummary, pageType);
            }
        }
    }

    @Override
    public void onCallbackFile(Code pic, String fileTitle) {
        tagFile++;
        files.add(new FilesBean(pic.getFn(), fileTitle));
        if (tagFile < fileSize) {
            CallSelectData selectData = callSelectDatas.get(tagFile);
            File file = new File(selectData.getFilepath());
            mPresenter.uploadFile(selectData.getTitle(), file);
        } else {
            submitSummary.setFiles(files);
            mPresenter.submitMeetingSummary(submitSummary, pageType);
        }
    }

    @Override
    public void onCallbackFail(String error, int code) {
        hideLoading();
        if (TextUtils.isEmpty(error)) {
            MyApplication.getInstance().ShowToast("失败");
        } else {
            MyApplication.getInstance().ShowToast(error);
        }
    }

    @Override
    public void setReportObject(WorkLeader user) {
        if (user == null) return;
        int state = user.getState();
        currentItem.setEusername(user.getRealname());
        currentItem.setEpostname(user.getPname());
        currentItem.setEuserid(user.getUserid());
        if (TextUtils.isEmpty(user.getPid())) {
            currentItem.setEpostid("0");

        } else {
            currentItem.setEpostid(user.getPid());
        }
        addItemAdp.notifyDataSetChanged();
    }


    @Override
    public void submitCallBack(boolean iResult, String reason) {
        if (iResult) {
            MyApplication.getInstance().ShowToast("提交成功");
            isSumbitSuccess = true;
            deleteCache();
            finish();
            EventBus.getDefault().post(new EventPageFinish());
        } else {
            MyApplication.getInstance().ShowToast(reason);
        }
    }

    //设置会议基本数据
    @Override
    public void setMeetingDetail(MeetingDetailData data) {
        ivArrow.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.GONE);
        ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
        if (data != null) {
            state = data.getMeetingState();
            tvTheme.setText(data.getTheme());
            tvOne.setText(data.getTimeStr());
            tvTwo.setText(data.getLocation());
            tvThree.setText(data.getSenderName() + "(" + data.getSenderPostName() + ")");
            String planNum = data.getPlanNum();
            endtimeStr = data.getEndtimeStr();
            YLWLog.e("endtimeStr==" + endtimeStr);
            String attendNum = data.getAttendNum();
            if (pageType == 1) {
                // Attendance line for pageType 1 reads planned versus actual, for example
                // "应参会10人,实到8人".
                tvFour.setText("应参会" + planNum + "人,实到" + attendNum + "人");
            } else if (pageType == 2) {
                tvFour.setText(data.getUserinfo());
            }
            tvFour.setTextColor(getResources().getColor(R.color.main_color));
            /**
             * 主持人姓名
             */
            String hostName = data.getHostName();
            /**
             * 主持人身份
             */
            String hostPostName = data.getHostPostName();
            /**
             * 记录人
             */
            String recorduserName = data.getRecorduserName();
            /**
             * 记录人身份：
             */
            String recordPostName = data.getRecordPostName();
            // Host and recorder rows are hidden when the name is empty, and show "name(post)" when
            // a post is present.
            if (TextUtils.isEmpty(hostName)) {
                llHostLayout.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(hostPostName)) {
                    tvFive.setText(hostName);
                } else {
                    tvFive.setText(hostName + "(" + hostPostName + ")");
                }
            }
            if (TextUtils.isEmpty(recorduserName)) {
                llRecordLayout.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(recordPostName)) {
                    tvSix.setText(recorduserName);
                } else {
                    tvSix.setText(recorduserName + "(" + recordPostName + ")");
                }
            }
            String missue = data.getMissue();
            String precautions = data.getPrecautions();
            // Subject and precautions rows are hidden when the server sends nothing for them.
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


    //选择时间 反馈
    @Override
    public void callbackTime(Date date) {
        if (currentItem != null) {
            String s = TimeUtil.transferTimeFromDate(date, "yyyy-MM-dd HH:mm");
            currentItem.setLasttime(s);
            String s1 = TimeUtil.transferTimeFromDate(date, "yyyy年MM月dd日HH时mm分");
            currentItem.setShowTime(s1);
        }
        addItemAdp.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isSumbitSuccess) {
            saveCachData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new Eventbean(1000));
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void goBack() {
        finish();
    }

}

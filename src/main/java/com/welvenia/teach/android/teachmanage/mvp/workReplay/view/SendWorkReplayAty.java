/*
 * Collects and submits a work review: publishing identity, name, type, cycle, start/end time,
 * location, several person selections, a list of review content lines, remarks, pictures and
 * attachments. On start it asks the presenter for the publishing identity and the review cycles.
 * The identity reply, or an observer event, fills the department, reloads the review types for the
 * manager flag and, for non-managers, pre-selects the user as group leader, reviewer and recorder.
 * Each person field carries a random tag, so MeetCheckResultEvents sent back over EventBus from
 * the picker screen reach the matching CheckPersonBean. Submitting validates the form, then chains
 * presenter callbacks: pictures upload, then files, then submitData builds a SubWorkReplay and
 * sends it, and success closes the screen with RESULT_OK.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.PersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.CheckMeetingPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.ISendWorkReplayContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.WorkReplayContentAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubSfnFile;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubWorkReplay;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.WorkReplayContent;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter.SendWorkReplayPresenter;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.util.ReplayUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 *  发布工作复盘
 */
@Route(name = "发布工作复盘", path = "/teachManage/workReplay/SendWorkReplayAty")
public class SendWorkReplayAty extends BaseActivity<ISendWorkReplayContract.Presenter> implements ISendWorkReplayContract.View, DataObserverCallBack, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.keyEt02)
    IdentitySelectView keyEt02;
    @BindView(R.id.relAddReplay)  //添加工作复盘的布局，加号布局
            RelativeLayout relAddReplay;
    @BindView(R.id.keyEt01) //输入复盘名称的输入框
            KeyEditTextView keyEt01;
    @BindView(R.id.keyEt04)
    KeyValueView keyEt04;
    @BindView(R.id.keyEt05)
    KeyValueView keyEt05;
    @BindView(R.id.keyEt06)
    KeyValueView keyEt06;
    @BindView(R.id.keyEt07)
    KeyValueView keyEt07;
    @BindView(R.id.keyEt08)
    KeyEditTextView keyEt08;
    @BindView(R.id.keyEt09)
    KeyValueView keyEt09; // 选择复盘组长
    @BindView(R.id.keyEt10)
    KeyValueView keyEt10;
    @BindView(R.id.keyEt11)
    KeyValueView keyEt11;
    @BindView(R.id.keyEt13)
    KeyValueView keyEt13;
    @BindView(R.id.keyEt14)
    KeyValueView keyEt14;
    @BindView(R.id.keyEt03)
    KeyEditTextView keyEt03;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fileChooseView)
    FileChooseView fileChooseView;
    @BindView(R.id.tvReplayDesH)
    TextView tvReplayDesH;

    /**
     * Backing list of review content lines shared with mAdapter, so it must be edited in place and
     * followed by a notify call, never replaced.
     */
    private List<WorkReplayContent> mList = new ArrayList<>();
    private WorkReplayContentAdp mAdapter;

    private ComonChatInputDialog dialog;
    /**
     * Index into mList that the next dialog send overwrites; only read when isAddContent is false.
     */
    private int modifyContPosition = 0; //需要修改第几个内容的位置
    /**
     * Chooses what onSendMsgClick does with the dialog text: true appends a new WorkReplayContent,
     * false overwrites the item at modifyContPosition.
     */
    private boolean isAddContent = false;

    private TimePickerView pvTime;
    /**
     * Both hold "yyyy-MM-dd HH:mm" strings from the picker; an empty string means not chosen yet,
     * which checkForm and the end-time button test for.
     */
    private String startTime = "";
    private String endTime = "";
    private Calendar currentDate;
    private Calendar startDate;

    /**
     * One selection holder per person field; each gets the same tag as its KeyValueView in
     * initData, and that tag is what routes picker results back here.
     */
    private CheckPersonBean replayGroup = new CheckPersonBean();
    private CheckPersonBean replayPerson = new CheckPersonBean();
    private CheckPersonBean replayRecord = new CheckPersonBean();
    private CheckPersonBean reportObj = new CheckPersonBean();
    private CheckPersonBean bReportObj = new CheckPersonBean();

    private WheelBottomPopWindow mPopupTypeWindow; //复盘类型
    private WheelBottomPopWindow mPopupCycleWindow; //复盘周期

    private GradeTarget selReplayType;
    private GradeTarget selReplayCycle;
    /**
     * Format used both to render picked dates and to parse them again in the TimeUtil comparisons,
     * so all three must agree.
     */
    private String outType = "yyyy-MM-dd HH:mm";

    private PersonIdentity personIdentity;
    /**
     * Filled from the file chooser on the first submit that finds it empty; once it holds items,
     * later submits in the same screen send those items.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>(); //需要上传的文件列表

    @Override
    protected ISendWorkReplayContract.Presenter setPresenter() {
        return new SendWorkReplayPresenter();
    }

    /**
     * Opens the screen with an empty Bundle; nothing is read from the intent, so all state starts
     * from defaults.
     */
    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, SendWorkReplayAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_work_replay;
    }

    /**
     * Order matters: initIdentity registers the observer and requests the identity, and
     * initAuditRecycle must create mAdapter before any content is sent from the dialog built last.
     */
    @Override
    protected void initView() {
        initTitle();
        initIdentity();
        initData();
        initPicView();
        initFileChoose();
        initAuditRecycle();
        initComonDialog();
    }

    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_gzfp_bg);
        mTitleView.setMainTitle(getString(R.string.str_work_replay_title));
        mTitleView.setSecondTitle(getString(R.string.str_work_replay_secend_title));
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendWorkReplayAty.this, "work_replay_history");
            }
        });
    }

    /**
     * Registering this activity as observer lets onChange receive the event types listed in
     * getObserverEventType, including identity changes made through keyEt02.
     */
    private void initIdentity() {
        setDataObserverCallBack(this);
        keyEt02.setTitle(getString(R.string.str_send_person));
        keyEt02.setHint(getString(R.string.str_selected));
        keyEt02.setHasStar(true);
        keyEt02.setUrl("wxw/task/check/getmypostdepart");
        // The reply arrives in getUserInfo, which calls setPersonIdentity only when the identity
        // is non-null.
        mPresenter.getUserInfo("");
    }

    /**
     * Review cycles do not depend on the identity, so they are requested once here; review types
     * are requested later, per identity.
     */
    private void initData() {
        mPresenter.getReplayCycle();
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        startDate = Calendar.getInstance();
        StringUtils.formTextView(tvReplayDesH, getResources().getString(R.string.str_replay_content), "*", "#f04442");

        // The tag is kept as a string on both the view and the bean; the picker gets the bean's
        // tag, and onEventMeetCheckResultEvents compares the returned tag against the view's tag.
        keyEt09.setTag(TimeUtil.getRandomInt(5) + "");
        replayGroup.setTag(keyEt09.getTag().toString());

        keyEt10.setTag(TimeUtil.getRandomInt(5) + "");
        replayPerson.setTag(keyEt10.getTag().toString());

        keyEt11.setTag(TimeUtil.getRandomInt(5) + "");
        replayRecord.setTag(keyEt11.getTag().toString());


        keyEt13.setTag(TimeUtil.getRandomInt(5) + "");
        reportObj.setTag(keyEt13.getTag().toString());

        keyEt14.setTag(TimeUtil.getRandomInt(5) + "");
        bReportObj.setTag(keyEt14.getTag().toString());
    }

    /**
     * Pictures and attachments are each capped at 9 items; both are optional, since checkForm does
     * not test them.
     */
    private void initPicView() {
        picView.checkViewStyle(0);
        picView.setLeftValue(getString(R.string.str_upload_pic));
        picView.setMaxSelectPicLengh(9);
    }

    private void initFileChoose() {
        fileChooseView.setLeftValue(getString(R.string.str_accessories));
        fileChooseView.initFileChoose();
        fileChooseView.setMaxSeledItem(9);
    }

    /**
     * Tapping an item reopens the input dialog prefilled with that item's trimmed text, in edit
     * mode for that position.
     */
    private void initAuditRecycle() {
        mAdapter = new WorkReplayContentAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isAddContent = false;
                modifyContPosition = position;
                showInputDialog(SendWorkReplayAty.this, mList.get(modifyContPosition).getContent().trim());
            }
        });
    }

    private void initComonDialog() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void setPersonIdentity(PersonIdentity personIdentity1) {
        // A clone is stored for submitData and the manager check, while the argument is used only
        // to fill the visible fields.
        personIdentity = ToolsUtil.cloneTo(personIdentity1);
        keyEt02.setValue(personIdentity1.getSname() + "(" + personIdentity1.getPname() + ")");
        keyEt03.setRightValue(personIdentity1.getDname());

        // The type list depends on the manager flag, so the previous choice is cleared and a new
        // list is fetched; checkForm then blocks submit until a type is picked again.
        selReplayType = null;
        keyEt04.setValue("");
        mPresenter.getReplayType(personIdentity.isManager());

        // Non-managers have themselves merged into the leader, reviewer and recorder selections;
        // managers keep whatever was already selected.
        if (!personIdentity.isManager()) {
            replayGroup = ReplayUtil.addMyIdentityToSelList(personIdentity, replayGroup);
            keyEt09.setValue(PersonUtil.getPersonStr(replayGroup.getSelUsers()));
            replayPerson = ReplayUtil.addMyIdentityToSelList(personIdentity, replayPerson);
            keyEt10.setValue(PersonUtil.getPersonStr(replayPerson.getSelUsers()));
            replayRecord = ReplayUtil.addMyIdentityToSelList(personIdentity, replayRecord);
            keyEt11.setValue(PersonUtil.getPersonStr(replayRecord.getSelUsers()));
        }

    }

    /**
     * loadType 8 carries a PersonIdentity and 14 a WorkReplayContent in extraInfo[0]; any other
     * type is ignored.
     */
    @Override
    public void onChange(int loadType, Object... extraInfo) {
        if (loadType == 8) {//身份信息
            // setPersonIdentity clones this value again, so the field ends up holding a copy
            // rather than the event object.
            personIdentity = (PersonIdentity) extraInfo[0];
            setPersonIdentity(personIdentity);

        } else if (loadType == 14) {//复盘内容
            WorkReplayContent replayContent = (WorkReplayContent) extraInfo[0];
            if (replayContent != null) {
                isAddContent = false;
                // The item's own position is trusted as an index into mList; a stale position
                // would make mList.get throw.
                modifyContPosition = replayContent.getPosition();
                showInputDialog(SendWorkReplayAty.this, mList.get(modifyContPosition).getContent().trim());
            }
        }
    }

    /**
     * Must list every loadType handled in onChange; a type missing here would never reach it.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{
                8,
                14,
        };
    }

    @Override
    public void getUserInfo(PersonIdentity personIdentity) {//获取发布身份
        if (personIdentity != null) {
            setPersonIdentity(personIdentity);
        }
    }

    /**
     * The popup is rebuilt on every type reply, replacing the previous one; until the first reply
     * arrives, clicks on keyEt04 do nothing because of the null check there.
     */
    @Override
    public void getReplayType(List<GradeTarget> types) {
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object returnT) {
                selReplayType = (GradeTarget) returnT;
                keyEt04.setValue(selReplayType.getSname());
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupTypeWindow.setData(types);
    }

    /**
     * Built once from the cycle list requested in initData; confirming stores the GradeTarget
     * whose sid submitData parses as the cycle.
     */
    @Override
    public void getReplayCycle(List<GradeTarget> types) {
        mPopupCycleWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object returnT) {
                selReplayCycle = (GradeTarget) returnT;
                keyEt05.setValue(selReplayCycle.getSname());
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupCycleWindow.setData(types);
    }

    /**
     * 显示时间Dialog
     */
    private void showTimeDialog(KeyValueView keyValueView, String title, boolean isStartTiem) {
        // The picker is bounded below by currentDate (screen-open time) with no upper bound, and
        // every selection is validated in the callback before being stored; rejected picks only
        // show a toast and leave the old value.
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The Date is converted to text first, so all comparisons below work on
                // minute-precision strings parsed with outType.
                String time = TimeUtil.transferTimeFromDate(date, outType);
                // Start picked while no end exists: only the distance from now is checked; if the
                // first value from TimeUtil.diffDays is 365 or more, for example 400, the start is
                // refused.
                if (TextUtils.isEmpty(endTime) && isStartTiem) {
                    if ( TimeUtil.diffDays(time,TimeUtil.transferTimeFromDate(currentDate.getTime(),outType),outType)[0] >= 365) {//大于时间1年
                        MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                    } else {
                        startTime = time;
                        keyValueView.setValue(startTime);
                    }
                } else if (isStartTiem) {
                    if (TimeUtil.timeContrast(time, endTime, outType) == 1) {//开始时间大于结束时间，错误的开始时间
                        MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                    } else if (  TimeUtil.diffDays(endTime,time,outType)[0] >= 365) {//大于时间1年
                        MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                    } else {
                        startTime = time;
                        keyValueView.setValue(startTime);
                    }
                } else {
                    if (TimeUtil.timeContrast(startTime, time, outType) == 1) {//结束时间小于开始时间,错误的结束
                        MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                    } else if (  TimeUtil.diffDays(time,startTime,outType)[0] >= 365) {//大于时间1年
                        MyApp.getInstance().ShowToast(getString(R.string.str_endtime_must_one_year));
                    } else {
                        endTime = time;
                        keyValueView.setValue(endTime);
                    }
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setRangDate(currentDate, null)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setTitleText(title)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // A new picker is built for every click, so each opening starts again at currentDate
        // rather than at the last chosen time.
        pvTime.show();
    }


    //图片、文件选择结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from the views themselves; anything matching neither is passed only
        // to the superclass.
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);

        } else if (requestCode == fileChooseView.getFileChooseReqCode()) {
            // The chooser turns the returned intent into entries via getPathForData; this local
            // list is shown in the view, not stored in the field of the same name.
            List<CallSelectData> callSelectDatas = fileChooseView.getPathForData();
            fileChooseView.setData(callSelectDatas);
        }
    }

    /***
     * 选择复盘组长、复盘人、记录人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCheckResultEvents(MeetCheckResultEvents events) {
        // Results arrive on the main thread and are matched by tag; a null event or empty tag is
        // dropped, and getEventObj merges the result into the matching bean before the field text
        // is refreshed.
        if (events != null && !TextUtils.isEmpty(events.getTag())) {
            if (events.getTag().equals(keyEt09.getTag().toString())) {//选择复盘组长
                keyEt09.setValue(PersonUtil.getPersonStr(ReplayUtil.getEventObj(events, replayGroup).getSelUsers()));

            } if (events.getTag().equals(keyEt10.getTag().toString())) {//选择复盘人
                keyEt10.setValue(PersonUtil.getPersonStr(ReplayUtil.getEventObj(events, replayPerson).getSelUsers()));

            } if (events.getTag().equals(keyEt11.getTag().toString())) {//选择记录人
                keyEt11.setValue(PersonUtil.getPersonStr(ReplayUtil.getEventObj(events, replayRecord).getSelUsers()));

            } if (events.getTag().equals(keyEt13.getTag().toString())) {//选择汇报对象
                keyEt13.setValue(PersonUtil.getPersonStr(ReplayUtil.getEventObj(events, reportObj).getSelUsers()));

            }  else if (events.getTag().equals(keyEt14.getTag().toString())) {//选择汇报对象（B）
                keyEt14.setValue(PersonUtil.getPersonStr(ReplayUtil.getEventObj(events, bReportObj).getSelUsers()));
            }
        }
    }

    /**
     * All clicks go through one handler that first drops rapid repeat taps and hides the keyboard.
     */
    @OnClick({R.id.tvSubmit, R.id.relAddReplay, R.id.keyEt04, R.id.keyEt05
            , R.id.keyEt06, R.id.keyEt07, R.id.keyEt09, R.id.keyEt10, R.id.keyEt11
            , R.id.keyEt13, R.id.keyEt14})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(this, tvSubmit);
        int id = view.getId();
        if (id == R.id.tvSubmit) {//提交
            if (checkForm()) {
                // Starts the upload chain; the empty list is the second argument the presenter
                // receives, and the result returns through submitPic or uploadPicFail.
                mPresenter.submitPic(picView.getPicList(), new ArrayList<>());
            }
        } else if (id == R.id.relAddReplay) { //添加工作复盘内容
            isAddContent = true;
            showInputDialog(SendWorkReplayAty.this, "");
        } else if (id == R.id.keyEt04) {//选择复盘类型
            if (mPopupTypeWindow != null) {
                mPopupTypeWindow.showPopWindow(view, getString(R.string.str_work_replay_type));
            }
        } else if (id == R.id.keyEt05) {//选择复盘周期
            if (mPopupCycleWindow != null) {
                mPopupCycleWindow.showPopWindow(view, getString(R.string.str_work_replay_cycle));
            }
        } else if (id == R.id.keyEt06) { //选择开始时间
            showTimeDialog(keyEt06, getString(R.string.str_start_time), true);
        } else if (id == R.id.keyEt07) {//选择结束时间
            // An end time is only offered once a start exists, because the end validation compares
            // against startTime.
            if (TextUtils.isEmpty(startTime)) {
                MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
                return;
            }
            showTimeDialog(keyEt07, getString(R.string.str_end_time), false);
        } else if (id == R.id.keyEt09) { //选择复盘组长
            // The first boolean is true for the leader, recorder and report target, which
            // submitData reads as one person through get(0), and false for reviewers and the B
            // report target, which are sent as lists.
            CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_replay_grouper), getString(R.string.str_search_choose_adjustable), replayGroup, replayGroup.getTag(), true, false);
        } else if (id == R.id.keyEt10) { //选择复盘人
            CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_replay_person), getString(R.string.str_search_choose_adjustable), replayPerson, replayPerson.getTag(), false, false);
        } else if (id == R.id.keyEt11) { //选择记录人
            CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_replay_recorder), getString(R.string.str_search_choose_adjustable), replayRecord, replayRecord.getTag(), true, false);
        } else if (id == R.id.keyEt13) { //选择汇报对象
            CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_report_person), getString(R.string.str_search_choose_adjustable), reportObj, reportObj.getTag(), true, false);
        } else if (id == R.id.keyEt14) {  //选择汇报对象（B）
            CheckMeetingPersonAty.singleTabStart(getActivity(), getString(R.string.str_sel_b_report_person), getString(R.string.str_search_choose_adjustable), bReportObj, bReportObj.getTag(), false, false);
        }
    }

    /**
     * Reuses the single dialog built in initComonDialog; the caller must set isAddContent and,
     * when editing, modifyContPosition first, because onSendMsgClick reads them.
     */
    private void showInputDialog(Context context, String value) {
        dialog.show();
        dialog.setEditTextHint(getString(R.string.str_intput_replay_context));
        // Each content line is limited to 30 characters.
        dialog.setMaxLength(30);
        dialog.setEditTextValue(value);
        // The window is placed at the bottom and widened to the full display width so the input
        // bar spans the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String msg) {
        // Edit mode overwrites the text at modifyContPosition; add mode appends, so new lines
        // always go to the end.
        if (!isAddContent) {
            mList.get(modifyContPosition).setContent(msg);
        } else {
            mList.add(new WorkReplayContent(msg));
        }
        // Redraws the whole list, since the change may be an edit or an append.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast naming it; remarks,
     * pictures and attachments are optional.
     */
    public boolean checkForm() {
        if (personIdentity == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
            return false;
        }
        if (TextUtils.isEmpty(keyEt01.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_work_replay_name_hint));
            return false;
        }
        if (selReplayType == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_work_replay_type));
            return false;
        }
        if (selReplayCycle == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_work_replay_cycle));
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_start_time));
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_end_time));
            return false;
        }
        if (TextUtils.isEmpty(keyEt08.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_work_replay_address_hint));
            return false;
        }
        if (ToolsUtil.isListNull(replayGroup.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_replay_grouper));
            return false;
        }
        if (ToolsUtil.isListNull(replayPerson.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_replay_person));
            return false;
        }
        if (ToolsUtil.isListNull(replayRecord.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_replay_recorder));
            return false;
        }

        // At least one review content line is required; empty lines are not filtered here.
        if (ToolsUtil.isListNull(mList)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_add_replay_des));
            return false;
        }

        if (ToolsUtil.isListNull(reportObj.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_report_obj));
            return false;
        }
        if (ToolsUtil.isListNull(bReportObj.getSelUsers())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_b_report_obj));
            return false;
        }
        return true;
    }

    /////上传文件和图片回调
    @Override
    public void submitPic(List<String> picFile) {
        // Presenter callbacks are posted to the UI thread because they may arrive on a worker
        // thread and this step reads views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The file list is only read from the chooser when the field is empty, then passed
                // on with the uploaded picture results.
                if (callSelectDatas.size() == 0) {
                    callSelectDatas = fileChooseView.getFileChooses();
                }
                mPresenter.submitFile(picFile, callSelectDatas, new ArrayList<>());
            }
        });
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(SendWorkReplayAty.this, getString(R.string.str_upload_pic_fail));//图片上传失败，请稍后重试
    }

    @Override
    public void submitFile(List<String> picFile, List<SubSfnFile> subSfnFiles) {
        // Second step of the chain: uploaded files are ready, so the record is assembled on the UI
        // thread where the form views are read.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(picFile, subSfnFiles);
            }
        });
    }

    @Override
    public void uploadFileFail() {
        ToastUtil.showLogToast(SendWorkReplayAty.this, getString(R.string.str_upload_file_fail));//文件上传失败，请稍后重试
    }

    /**
     * Last step of the chain: shows the success toast, returns RESULT_OK to the caller and closes
     * the screen.
     */
    @Override
    public void submitInfoSuccess(BaseResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                setResult(RESULT_OK);
                Goback();
            }
        });
    }

    private void Goback() {
        finish();
    }

    /**
     * Relies on checkForm having passed: identity, type and cycle are non-null and the leader and
     * recorder lists are non-empty, or the get(0) calls and parsing below would throw.
     */
    private void submitData(List<String> picList, List<SubSfnFile> subSfnFiles) {
        SubWorkReplay subWorkReplay = new SubWorkReplay();
        subWorkReplay.setTitle(keyEt01.getRightValue());
        subWorkReplay.setPostid(personIdentity.getPid());
        subWorkReplay.setDepartid(personIdentity.getDid());
        // The sid of the chosen GradeTarget must be numeric text, since Integer.parseInt throws
        // NumberFormatException otherwise.
        subWorkReplay.setType(Integer.parseInt(selReplayType.getSid()));
        subWorkReplay.setCycle(Integer.parseInt(selReplayCycle.getSid()));
        subWorkReplay.setStarttime(startTime);
        subWorkReplay.setEndtime(endTime);
        subWorkReplay.setLocation(keyEt08.getRightValue());

        // Leader and recorder each submit only the first selected person's user id and post id;
        // any further picks are not sent.
        subWorkReplay.setGuserid(replayGroup.getSelUsers().get(0).getUserid());
        subWorkReplay.setGpostid(replayGroup.getSelUsers().get(0).getPid());
        // Reviewers go through ReplayUtil.checkSubmitPersons as a whole list, and the content
        // lines through ReplayUtil.checkSubmitContent.
        subWorkReplay.setPersons(ReplayUtil.checkSubmitPersons(replayPerson.getSelUsers()));

        subWorkReplay.setRuserid(replayRecord.getSelUsers().get(0).getUserid());
        subWorkReplay.setRpostid(replayRecord.getSelUsers().get(0).getPid());
        subWorkReplay.setContents(ReplayUtil.checkSubmitContent(mList));

        subWorkReplay.setRemark(keyEt12.getRightValue());

        // Report targets, pictures and files are set only when non-empty, so empty selections
        // leave those fields unset on the request.
        if (!ToolsUtil.isListNull(reportObj.getSelUsers())) {
            StaffBean obj = reportObj.getSelUsers().get(0);
            subWorkReplay.setLuserid(obj.getUserid());
            subWorkReplay.setLpostid(obj.getPid());
        }

        if (!ToolsUtil.isListNull(bReportObj.getSelUsers())) {
            subWorkReplay.setReports(ReplayUtil.checkSubmitPersons(bReportObj.getSelUsers()));
        }

        if (!ToolsUtil.isListNull(picList)) {
            subWorkReplay.setImgs(picList);
        }

        if (!ToolsUtil.isListNull(subSfnFiles)) {
            subWorkReplay.setFiles(subSfnFiles);
        }

        // The reply comes back through submitInfoSuccess.
        mPresenter.submitInfo(subWorkReplay);
    }
}

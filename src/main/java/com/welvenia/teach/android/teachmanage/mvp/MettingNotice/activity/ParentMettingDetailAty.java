/*
 * Shows the detail of one meeting notice and the actions the current user may take on it. initView
 * reads the meeting id and a return state from the intent bundle and asks the presenter for the
 * detail. On success the text fields are filled and the action rows are chosen from the server's
 * button type, the meeting state and the backout and code flags. Clicks either call the presenter
 * (attend, cancel with a reason) or open other screens, and a successful submit, result code 340
 * with a refresh flag, or onRestart each re-request the detail so the page is redrawn from fresh
 * data. A share button renders the page into one long JPEG and hands its path to the share
 * manager.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingNoticeDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.PopUpWindowUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.util.PublicEnumDataUtils;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog.SignCodeDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAttendMeetingState;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.MeetingPersonAttendFrag;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.MeetingPersonReadFrag;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.MeetingPersonSigninFrag;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as the view of the meeting detail contract and as the listener of the chat input
 * dialog, whose send callback delivers the cancel reason typed by the user.
 */
public class ParentMettingDetailAty extends BaseActivity<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    /**
     * Delay notice text; it is made visible only when the loaded detail carries a non-empty
     * postponed time.
     */
    @BindView(2131499010)
    TextView tvDelay;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.ll_cancleMeeting)
    LinearLayout llCancleMeeting;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_canclTime)
    TextView tv_canclTime;//含操作时间 会议状体=101
    @BindView(R.id.tv_cancelReason)
    TextView tv_cancelReason;//含撤销理由 会议状体=101
    @BindView(R.id.tv_status_enabledFalse)
    TextView tv_status_enabledFalse;
    @BindView(R.id.rl_status_enabledFalse)
    RelativeLayout rl_status_enabledFalse;
    @BindView(R.id.rl_noAttend)
    RelativeLayout rl_noAttend;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.rl_summary)
    RelativeLayout rl_summary;
    @BindView(R.id.rl_attend)
    RelativeLayout rl_attend;
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.rl_delay)
    RelativeLayout rl_delay;
    @BindView(R.id.rgroup_smnd_personnel)
    RadioGroup rgroup_smnd_personnel;
    @BindView(R.id.viewpager_smnd_personnel)
    ExtendedViewPager viewpager_smnd_personnel;
    @BindView(R.id.rbtn_smnd_personnel_left)
    RadioButton rbtn_smnd_personnel_left;
    @BindView(R.id.rbtn_smnd_personnel_right)
    RadioButton rbtn_smnd_personnel_right;
    /**
     * Index of the selected page in the personnel pager. It survives rebuilds of the pager, so
     * after a reload the same tab is checked again.
     */
    private int mPosition = 0;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;
    @BindView(R.id.ll_meetingSubject)
    LinearLayout llMeetingSubject;// 会议议题
    /**
     * Records the attend choice: state 2 for attending, or state 3 plus stype and reason for not
     * attending. The presenter calls receive their values as separate arguments.
     */
    private Map<String, Object> ifAttendMap = new HashMap<>();
    @BindView(R.id.ll_hostPeople)
    LinearLayout llHostPeople;
    @BindView(R.id.relLayout)
    RelativeLayout relLayout;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Packs the id and state under the keys "meetingId" and "state"; initView reads exactly these
     * keys back, so both sides must change together.
     */
    public static void startActivity(Context mContext, String mid, int mState) {
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", mid);
        bundle.putInt("state", mState);
        NewIntentUtil.ParamtoNewActivity(mContext, ParentMettingDetailAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_parent_meeting_details;
    }

    private String meetingId;//会议通知id
    private MeetingDetailData data;
    private String theme;//主题
    private int meetingState;//会议状态
    /**
     * Parsed from the detail's string button type, or 0 when that string is empty. It picks which
     * action rows setUpButtonState shows and gates the attend and non-attend clicks.
     */
    private int buttonType;//Button参数
    private ComonChatInputDialog dialog;//提示框
    private int backoutButton;//延期键状态
    private int codeButton;//扫码签到状态 1：可以 0：不可以
    /**
     * Starts from the intent and is overwritten by result code 350 from the minutes screens. A
     * value of 3 sends the summary click to the minutes detail screen instead of the minutes
     * screen.
     */
    private int state; //会议纪要页面返回的状态
    /**
     * Filled from a string array resource in initView; each string becomes one entry in the
     * non-attend popup.
     */
    String[] reason = null;
    List<NoAttendReasonBean> reasonList = new ArrayList<>();
    private String noAttendReason;
    private String noAttendReasonType;
    private int position;

    /**
     * Order matters: the reason array must be loaded before initReasonList copies it, and the
     * dialog and its listener must exist before any cancel click can open it. The detail request
     * comes last because its success callback writes into the bound views.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        meetingId = bundle.getString("meetingId");
        state = bundle.getInt("state");
        reason = getResources().getStringArray(R.array.strs_school_meeting_notice_detail_reason);
        tvTitle.setText("会议详情");
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        initReasonList();
        initListener();
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    private void initListener() {
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }


    /**
     * Each string becomes an unselected reason entry, in resource order. The index in this list is
     * what later comes back as the event position.
     */
    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String text = reason[i];
            NoAttendReasonBean infoBean = new NoAttendReasonBean(text, false);
            reasonList.add(infoBean);
        }
    }

    /**
     * One handler serves every clickable row; a fresh bundle is made per click and only the
     * branches that open another screen fill it.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_four, R.id.iv_arrow_down, R.id.tv_code, R.id.tv_cancel, R.id.tv_delay, R.id.tv_call, R.id.tv_summary, R.id.tv_noAttend, R.id.tv_attend})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_noAttend:// 不参加本次会议
                // The reason popup opens only for button type state5, the same type that makes the
                // non-attend row visible.
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {
                    PopUpWindowUtil.getInstance().showPopUpWindow(reasonList, view, this);
                }
                break;
            case R.id.tv_attend:// 参加本次会议
                bundle.putString("meetingTheme", theme);
                bundle.putString("meetingId", meetingId);
                bundle.putInt("state", meetingState);
                // For state5 the attend choice is submitted as state 2, with the theme as the
                // third argument. A toast is shown right away, before the server answers; the
                // success callback later shows the server message and reloads the detail.
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {
                    ifAttendMap.put("state", 2);
                    mPresenter.submitIfAttendMeetingNotice(meetingId, 2, theme);
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_ok));
                } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()) {

                } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()) { // 点击延迟
                    jumpToDelayMeeting();
                }
                break;
            case R.id.ll_four:
            case R.id.iv_arrow_down:
                // In meeting state state12 the participants screen opens in mode 2, otherwise in
                // mode 1.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState())
                    ParticipantsAty.startAty(this, meetingId, 2);
                else ParticipantsAty.startAty(this, meetingId, 1);
                break;

            case R.id.tv_code:
                SignCodeDialog signCodeDialog = new SignCodeDialog(this, meetingId, 8);
                signCodeDialog.show();
                break;
            case R.id.tv_cancel:  //立即取消会议
                showCancelInputDialog(getResources().getString(R.string.str_smnotice_detail_cancel_reason_title), getResources().getString(R.string.str_smnotice_detail_cancel_reason_hint));
                break;
            case R.id.tv_delay: //延迟会议
                jumpToDelayMeeting();
                break;
            case R.id.tv_call: //点名
                bundle.putString("mid", meetingId);
                // In state12 the roll-call row opens the participants screen in mode 2 instead of
                // roll call. Roll call is opened for a result with request code 1, so its reply
                // reaches onActivityResult.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState())
                    ParticipantsAty.startAty(this, meetingId, 2);
                else NewIntentUtil.haveResultNewActivity(this, MeetingRollCallAty.class, 1, bundle);
                break;
            case R.id.tv_summary:
                bundle.putString("meetingId", meetingId);
                // Minutes can be opened only in state12; other states show an error toast. With
                // state 3 the minutes detail screen gets only the id, otherwise the minutes screen
                // also gets the whole detail object, both with pageType 2.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState()) {
                    if (state == 3) {
                        bundle.putInt("pageType", 2);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, bundle);
                    } else {
                        bundle.putSerializable("meetingDetail", data);
                        bundle.putInt("pageType", 2);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                    }
                } else {
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_call_error_null));
                }
                break;
        }

    }

    /**
     * Opens the notice screen with pageType 3 for this meeting. It is not started for a result, so
     * the page is refreshed by onRestart when the user comes back.
     */
    private void jumpToDelayMeeting() {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pageType", 3);
        bundle1.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(ParentMettingDetailAty.this, InitiateNoticeActivity.class, bundle1);
    }

    /**
     * The dialog is shown before its window is adjusted. After that it is moved to the bottom with
     * the given animation style and its width is set to the display width. Input is limited to 500
     * characters.
     */
    private void showCancelInputDialog(String title, String hint) {
        dialog.setMaxLength(500);
        dialog.show();
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(false);
        dialog.setTargetName(title);
        dialog.setEditTextHint(hint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();  // 宽度设置为屏幕
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onSendMsgClick(String coment) {  // 发送提示框信息（撤销理由）
        // An empty reason is rejected with a toast and nothing is sent. Otherwise the presenter
        // cancels the meeting, and cancleMeetingNoticeSuccess reloads the page.
        if (TextUtils.isEmpty(coment)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_cancel_error_null));
            return;
        }
        mPresenter.cancleMeetingNotice(meetingId, coment);
    }

    @Override
    public void onDismissClick() {
    }

    /**
     * The request code is not checked; only the result code decides. 340 reloads the detail when
     * the "reflash" extra is true. 350 stores the returned state, which changes where the summary
     * row leads, and closes this screen when "minutesExit" is true. Other result codes are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 340) {
            if (data.getBooleanExtra("reflash", false))
                mPresenter.getMeetingNoticeDetail(meetingId);
        } else if (resultCode == 350) {
            boolean minutesExit = data.getBooleanExtra("minutesExit", false);
            state = data.getIntExtra("state", 0);
            if (minutesExit) finish();
        }
    }


    /**
     * Called through the event bus once a reason is picked in the popup. The position is
     * zero-based while stype is one-based: picking the first reason gives position 0 and stype 1.
     * The submit uses state 3 and the reason text.
     */
    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState event) { // 不参加会议提交
        noAttendReason = event.getNoAttendReason();
        noAttendReasonType = event.getNoAttendReasonType();
        position = event.getPosition();
        ifAttendMap.put("state", 3);
        ifAttendMap.put("stype", (position + 1));
        ifAttendMap.put("reason", noAttendReason);
        YLWLog.d("EventBus", noAttendReason + "," + noAttendReasonType);
        mPresenter.submitIfAttendMeetingNotice(meetingId, 3, noAttendReason);
    }

    /**
     * Any EventPageFinish posted on the bus closes this screen.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen from the default event bus, so the attend and finish events no
        // longer reach it once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData meetingDetailData) {
        hideButtons();//通知详情，隐藏布局
        data = meetingDetailData;
        theme = data.getTheme();
        tvTheme.setText(data.getTheme());
        tvOne.setText(data.getTimeStr());
        tvTwo.setText(data.getLocation());
        String senderName = data.getSenderName();
        String senderPostName = data.getSenderPostName();
        // Shows the sender as "name(post)", or the bare name when the post is empty; host and
        // recorder follow the same pattern below.
        if (TextUtils.isEmpty(senderPostName))
            tvThree.setText(senderName);
        else tvThree.setText(senderName + "(" + senderPostName + ")");
        tvFour.setText(data.getUserinfo());

        String hostName = data.getHostName();
        String hostPostNamee = data.getHostPostName();
        if (TextUtils.isEmpty(hostName))
            llHostPeople.setVisibility(View.GONE);
        else {
            tvFive.setText(TextUtils.isEmpty(hostPostNamee) ? hostName : hostName + "(" + hostPostNamee + ")");
        }

        String recorduserName = data.getRecorduserName();
        String recordPostName = data.getRecordPostName();
        tvSix.setText(TextUtils.isEmpty(recordPostName) ? recorduserName : recorduserName + "(" + recordPostName + ")");
        String missue = data.getMissue();
        if (TextUtils.isEmpty(missue))
            llMeetingSubject.setVisibility(View.GONE);
        else tvSubject.setText(missue);
        String precautions = data.getPrecautions();
        if (TextUtils.isEmpty(precautions))
            llPrecautions.setVisibility(View.GONE);
        else tvPrecautions.setText(precautions);
        // An empty button type becomes 0. Integer.valueOf throws NumberFormatException if the
        // server sends non-numeric text.
        buttonType = TextUtils.isEmpty(data.getButtonType()) ? 0
                : Integer.valueOf(data.getButtonType());
        meetingState = data.getMeetingState();
        YLWLog.d("状态", "meetingState:" + meetingState + ",buttonType:" + buttonType);
        setUpButtonState(buttonType);
        // A revoked meeting shows the banner with the operation time and cancel reason, and the
        // cancel row is hidden even if setUpButtonState showed it.
        if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state101.getState()) { //会议撤销
            llCancleMeeting.setVisibility(View.VISIBLE);
            tv_canclTime.setText("撤销时间" + "  " + data.getOptime());
            tv_cancelReason.setText("会议撤销" + "  " + data.getCanclereason());
            rl_cancel.setVisibility(View.GONE);
        } else llCancleMeeting.setVisibility(View.GONE);
        // These flag checks run after setUpButtonState, so they decide the delay and code rows
        // last; for example state4 hides both rows, but a code flag of 1 shows the code row again.
        backoutButton = data.getBackoutButton();
        if (backoutButton == 1) rl_delay.setVisibility(View.VISIBLE);
        else rl_delay.setVisibility(View.GONE);
        codeButton = data.getCodeButton();
        if (codeButton == 1) rl_code.setVisibility(View.VISIBLE);
        else rl_code.setVisibility(View.GONE);
        // The delay text is shown only when ptime is non-empty and spans two lines: the delay
        // label with postpone, then the delay-time label with ptime.
        String ptime = data.getPtime();
        String postpone = data.getPostpone();
        if (!TextUtils.isEmpty(ptime)) {
            tvDelay.setVisibility(View.VISIBLE);
            tvDelay.setText(getString(R.string.str_meeting_delay) + "  " + postpone + "\n" + getString(R.string.str_meeting_delay_time) + "  " + ptime);
        } else tvDelay.setVisibility(View.GONE);
    }

    /**
     * Resets every action row except the delay row, whose visibility is always set later from
     * backoutButton.
     */
    private void hideButtons() {
        rl_code.setVisibility(View.GONE);
        rl_cancel.setVisibility(View.GONE);
        rl_call.setVisibility(View.GONE);
        rl_summary.setVisibility(View.GONE);
        rl_noAttend.setVisibility(View.GONE);
        rl_attend.setVisibility(View.GONE);
        rl_status_enabledFalse.setVisibility(View.GONE);
    }

    /**
     * Button types not matched here leave all rows hidden after hideButtons. state2 changes
     * nothing. state6 shows only the personnel pager with the read list. state7 and state8 show a
     * disabled status label with a fixed text each. Every other matched type builds the pager in
     * its attendance form.
     */
    private void setUpButtonState(int buttonType) {
        if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()) {
            showTabPersonnel(false);
            // For state1 the cancel row appears only while the meeting is not in the revoked
            // state.
            if (meetingState != PublicEnumDataUtils.MeetingStateEnum.state101.getState()) // 未撤销时显示取消按钮
                rl_cancel.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state2.getState()) {
            // 不改变按钮
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()) {
            showTabPersonnel(false);
            rl_call.setVisibility(View.VISIBLE);
            rl_summary.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state4.getState()) {
            // Hides every row again, including delay and code, but the flag checks that run after
            // this method can re-show those two.
            showTabPersonnel(false);
            rl_code.setVisibility(View.GONE);
            rl_cancel.setVisibility(View.GONE);
            rl_delay.setVisibility(View.GONE);
            rl_call.setVisibility(View.GONE);
            rl_summary.setVisibility(View.GONE);
            rl_noAttend.setVisibility(View.GONE);
            rl_attend.setVisibility(View.GONE);
            rl_status_enabledFalse.setVisibility(View.GONE);

        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {//是否参加会议
            showTabPersonnel(false);
            rl_noAttend.setVisibility(View.VISIBLE);
            rl_attend.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state6.getState()) {
            showTabPersonnel(true);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state7.getState()) {
            showTabPersonnel(false);
            rl_status_enabledFalse.setVisibility(View.VISIBLE);
            tv_status_enabledFalse.setText(getResources().getString(R.string.str_smnotice_detail_yes));
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state8.getState()) {
            showTabPersonnel(false);
            rl_status_enabledFalse.setVisibility(View.VISIBLE);
            tv_status_enabledFalse.setText(getResources().getString(R.string.str_smnotice_detail_cancel));
        }
    }

    @Override
    public void cancleMeetingNoticeSuccess(boolean b, String msg) {
        MyApp.getInstance().ShowToast(msg);
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean b, String message) {
        MyApp.getInstance().ShowToast(message);
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData infoBean) {

    }

    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean infoBean) {

    }

    /**
     * Used only when no detail is loaded yet, so an empty pager is not shown.
     */
    private void hideTabPersonnel() {
        rgroup_smnd_personnel.setVisibility(View.GONE);
        viewpager_smnd_personnel.setVisibility(View.GONE);
    }

    private void showTabPersonnel(boolean status) {
        rgroup_smnd_personnel.setVisibility(View.VISIBLE);
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);
        initTabPersonnelViewPager(status);
    }

    /**
     * Builds a new adapter on every call. With status true there is one read page and no tabs.
     * Otherwise a qtype of 0 gives one attendance page with hidden tabs, and any other qtype gives
     * attendance and sign-in pages with visible tabs.
     */
    private void initTabPersonnelViewPager(boolean status) {
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        if (data != null) {
            if (status) {
                rgroup_smnd_personnel.setVisibility(View.GONE);
                BaseFragment baseFragment = MeetingPersonReadFrag.newInstance(this, meetingId);
                mPagerAdapter.addFragment(baseFragment);
            } else if (data.getQtype() == 0) {
                rgroup_smnd_personnel.setVisibility(View.GONE);
                BaseFragment baseFragment = MeetingPersonAttendFrag.newInstance(this, meetingId);
                mPagerAdapter.addFragment(baseFragment);
            } else {
                rgroup_smnd_personnel.setVisibility(View.VISIBLE);
                BaseFragment baseFragment = MeetingPersonAttendFrag.newInstance(this, meetingId);
                mPagerAdapter.addFragment(baseFragment);
                BaseFragment baseFragment1 = MeetingPersonSigninFrag.newInstance(this, meetingId);
                mPagerAdapter.addFragment(baseFragment1);
            }
        } else hideTabPersonnel();
        // Old page views are removed before the new adapter is set, so pages from an earlier load
        // do not remain.
        viewpager_smnd_personnel.removeAllViews();
        viewpager_smnd_personnel.setAdapter(mPagerAdapter);
        // Swiping is turned off, so the radio tabs are the only way to change pages. The offscreen
        // limit equals the page count, which keeps every page alive.
        viewpager_smnd_personnel.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager_smnd_personnel.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        viewpager_smnd_personnel.setCurrentItem(mPosition);
        // Keeps the radio group in step with the pager: page 0 checks the left button and page 1
        // the right, and mPosition tracks the choice.
        viewpager_smnd_personnel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                switch (position) {
                    case 0:
                        rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_left);
                        break;
                    case 1:
                        rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_right);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // The reverse direction: checking a radio button moves the pager to page 0 or 1.
        rgroup_smnd_personnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int rgId = group.getCheckedRadioButtonId();
                if (rgId == R.id.rbtn_smnd_personnel_left)
                    viewpager_smnd_personnel.setCurrentItem(0);
                else if (rgId == R.id.rbtn_smnd_personnel_right)
                    viewpager_smnd_personnel.setCurrentItem(1);
            }
        });
        // Restores the tab from mPosition after a rebuild; for example a reload with mPosition 1
        // checks the right button, and its listener moves the pager to page 1.
        if (mPosition == 0)
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_left);
        else if (mPosition == 1)
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_right);
    }

    /**
     * Auto-dismiss is off, so each callback dismisses the dialog itself. Both share targets build
     * the long image first, on the calling thread, then pass its path with empty title and text.
     */
    private void showShareDialog() {
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        String longImage = generateLongImage();
                        new PlatformShareManager(ParentMettingDetailAty.this).shareWechat("", "", longImage);
                        dialog.dismiss();

                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        String longImage = generateLongImage();
                        new PlatformShareManager(ParentMettingDetailAty.this).shareQQ("", "", longImage);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Stacks three bitmaps. The top one is rendered from relLayout, and its width sets the width
     * of the middle part. The middle one is the cancel banner, only when visible, placed above the
     * llTop content. The bottom one is the inflated QR layout drawn at screen width on white.
     */
    private String generateLongImage() {
        Bitmap screenBitmap = ScreenshotUtil.createBitmap2(relLayout);

        List<Bitmap> listBitmap = new ArrayList<>();
        if (llCancleMeeting.getVisibility() == View.VISIBLE) {
            Bitmap llCancleBitmap = ScreenshotUtil.loadBitmapFromView(llCancleMeeting, DensityUtil.dip2px(this, 16));
            listBitmap.add(llCancleBitmap);
        }
        Bitmap llTopBitmap = ScreenshotUtil.loadBitmapFromView(llTop);
        listBitmap.add(llTopBitmap);


        Bitmap bitmapForList = ScreenshotUtil.createBitMapForList(screenBitmap.getWidth(), listBitmap);

        View qrCodeView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap bitmap = ScreenshotUtil.createBitmap(qrCodeView, ScreenUtils.getScreenWidth(this), qrCodeView.getMeasuredHeight(), Color.WHITE);

        Bitmap bottomBitmap = bitmap;

        Bitmap mergeBitmap = ScreenshotUtil.mergeBitmap(screenBitmap, bitmapForList, bottomBitmap);

        FileOutputStream fos = null;
        String path = null;
        try {
            // Writes to one fixed file name in the external storage root, overwriting the previous
            // capture, as a JPEG at quality 100.
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            fos = new FileOutputStream(path);
            mergeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled in finally, so it is released whether or not writing
            // succeeded.
            mergeBitmap.recycle();
        }

        return path;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getMeetingNoticeDetail(meetingId);
    }
}

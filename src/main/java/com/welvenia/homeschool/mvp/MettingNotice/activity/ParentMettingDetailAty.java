/*
 * Shows one meeting notice to a parent-side user and offers only the actions the server allows for
 * it. initView reads the meeting id and state from the launch bundle and asks the presenter for
 * the detail. getMeetingNoticeDetailSuccess fills the text fields, hides the action rows, then
 * re-shows rows from the server's buttonType, meetingState and the backout and code flags. Clicks
 * lead to attend or non-attend submission, cancelling through a bottom input dialog, roll call,
 * minutes, a sign-in code, delay and the participant list. Submissions, certain returned results
 * and each onRestart reload the detail, so the whole layout is rebuilt from fresh data.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.welvenia.UI.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.dialogs.ShareDialog;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingNoticeDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.PopUpWindowUtil;
import com.welvenia.homeschool.mvp.MettingNotice.activity.util.PublicEnumDataUtils;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.homeschool.mvp.MettingNotice.dialog.SignCodeDialog;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAttendMeetingState;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.MeetingPersonAttendFrag;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.MeetingPersonReadFrag;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.MeetingPersonSigninFrag;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParentMettingDetailAty extends BaseActivity<IMeetingNoticeDetailContract.Presenter>
        implements IMeetingNoticeDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_theme)
    TextView tvTheme;//主题
    @BindView(R.id.tv_one)
    TextView tvOne;//时间
    @BindView(R.id.tv_two)
    TextView tvTwo;//地点
    @BindView(R.id.tv_three)
    TextView tvThree;//通知人
    @BindView(R.id.tv_four)
    TextView tvFour;//参与人
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;

    @BindView(R.id.tv_five)
    TextView tvFive;//主持人
    @BindView(R.id.tv_six)
    TextView tvSix; //会议纪录人

    @BindView(R.id.ll_host_people)
    LinearLayout llHostPeople;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;


    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.rl_summary)
    RelativeLayout rl_summary;

    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.rl_delay)
    RelativeLayout rl_delay;

    @BindView(2131498977)
    TextView tvDelay;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_status_enabledFalse)
    TextView tv_status_enabledFalse;
    @BindView(R.id.rl_status_enabledFalse)
    RelativeLayout rl_status_enabledFalse;
    @BindView(R.id.rl_noAttend)
    RelativeLayout rl_noAttend;
    @BindView(R.id.rl_attend)
    RelativeLayout rl_attend;
    @BindView(R.id.ll_cancleMeeting)
    LinearLayout llCancleMeeting;
    @BindView(R.id.tv_canclTime)//日期时间
            TextView tv_canclTime;
    @BindView(R.id.tv_cancelReason)//原因
            TextView tv_cancelReason;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rbtn_smnd_personnel_left)
    RadioButton rbtn_smnd_personnel_left;
    @BindView(R.id.rbtn_smnd_personnel_right)
    RadioButton rbtn_smnd_personnel_right;
    @BindView(R.id.rgroup_smnd_personnel)
    RadioGroup rgroup_smnd_personnel;
    @BindView(R.id.viewpager_smnd_personnel)
    ExtendedViewPager viewpager_smnd_personnel;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Page index of the personnel pager. It is kept across pager rebuilds so a reload restores the
     * selected tab, and the page-change listener updates it.
     */
    private int mPosition = 0;
    private String meetingId;
    /**
     * Starts from the launch bundle and can be replaced by the value a minutes screen returns with
     * result code 350. The summary click uses state == 3 to choose between the minutes detail page
     * and the minutes edit page.
     */
    private int state;//状态
    private int meetingState;
    /**
     * Parsed from the detail's string button type, with an empty string giving 0. setUpButtonState
     * and the attend and non-attend clicks compare it against ButtonTypeEnum values.
     */
    private int buttonType;
    private int backoutButton;
    private int codeButton;
    private String theme;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    /**
     * Holds the last attendance submission. "state" is 2 for attend and 3 for not attending.
     * "stype" and "reason" are written only on the non-attend path and are never cleared.
     */
    private Map<String, Object> ifAttendMap = new HashMap<>();
    /**
     * Loaded from a string-array resource in initView. initReasonList turns each entry into one
     * reason bean, in array order.
     */
    String[] reason = null;
    List<NoAttendReasonBean> reasonList = new ArrayList<>();
    private String noAttendReason;
    private String noAttendReasonType;
    private int position;

    /**
     * Latest detail from the server, null until the first load succeeds. The personnel pager reads
     * it, and the minutes edit page receives it as a serializable extra.
     */
    private MeetingDetailData data;
    private ComonChatInputDialog dialog;
    /**
     * When true, the share icon is hidden. It is false unless the launch bundle carries the key.
     */
    private boolean fromScanCode = false;


    /**
     * Launches this page for a result with request code 1 and records whether it came from a
     * scanned code.
     */
    public static void startAty(Context context, String meetingId, int state, boolean fromScanCode) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("state", state);
        mBundle.putString("meetingId", meetingId);
        mBundle.putBoolean("fromScanCode", fromScanCode);
        NewIntentUtil.haveResultNewActivity(context, ParentMettingDetailAty.class, 1, mBundle);
    }

    /**
     * Launches without expecting a result and without the fromScanCode key, so initView falls back
     * to false.
     */
    public static void startAty(Context context, String meetingId, int state) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("state", state);
        mBundle.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(context, ParentMettingDetailAty.class, mBundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_parent_meeting_details;
    }

    @Override
    public void initView() {
        // Expects the launch bundle under the extra "bundle" and reads it without a null check, so
        // the page must be started with such a bundle, as both startAty overloads do through
        // NewIntentUtil.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        meetingId = mBundle.getString("meetingId");
        state = mBundle.getInt("state");
        if (mBundle.containsKey("fromScanCode")) {
            fromScanCode = mBundle.getBoolean("fromScanCode");
        } else {
            fromScanCode = false;
        }
        if (fromScanCode) {
            ivShare.setVisibility(View.GONE);
        }

        // Must run before initReasonList, whose loop reads this array.
        reason = getResources().getStringArray(R.array.strs_school_meeting_notice_detail_reason);
        tvTitle.setText("会议详情");
        relLayout.setBackgroundResource(R.mipmap.img_meeting_head);
        // 取消原因输入弹框
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        initReasonList();
        initListener();
        // First detail request. The views are filled later, when the presenter calls
        // getMeetingNoticeDetailSuccess.
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    private void initListener() {
        // Long-click handlers on the theme, subject and precautions text, the three free-text
        // fields of the notice.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }

    /**
     * Builds one unselected bean per reason string, in array order. The popup's chosen position
     * later becomes stype = position + 1, so this order decides the type numbers that are sent.
     */
    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String str = reason[i];
            NoAttendReasonBean reasonBean = new NoAttendReasonBean(str, false);
            reasonList.add(reasonBean);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_four, R.id.iv_arrow_down, R.id.tv_attend
            , R.id.tv_cancel, R.id.tv_delay, R.id.tv_call, R.id.tv_code, R.id.tv_summary, R.id.tv_noAttend})
    public void onViewClicked(View view) {
        // A fresh bundle for every click. Only some branches fill it, and only the call and
        // summary branches pass it on.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_noAttend:
                // The non-attend popup opens only when buttonType equals state5; any other type
                // ignores the tap. The chosen reason comes back as an EventAttendMeetingState
                // event to onEventAttendMeeting.
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {
                    //不出席
                    PopUpWindowUtil.getInstance().showPopUpWindow(reasonList, view, this);
                }
                break;
            // For state5 this submits attendance state 2 and shows the success toast at once,
            // before the server answers. For state1 it opens the delay page instead, and for
            // state3 it does nothing.
            case R.id.tv_attend://出席
                mBundle.putString("meetingTheme", theme);
                mBundle.putString("meetingId", meetingId);
                mBundle.putInt("state", meetingState);
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {
                    ifAttendMap.put("state", 2);
                    // "state" was put just above, so the null fallback to 0 cannot apply here. The
                    // meeting theme is passed as the third argument.
                    mPresenter.submitIfAttendMeetingNotice(meetingId, ifAttendMap.get("state") == null ? 0 : (int) ifAttendMap.get("state"), theme);
                    MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_ok));
                } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()) {
                } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()) {
                    jumpToDelayMeeting();
                }
                break;


            // Opens the participant list in mode 2 when meetingState equals state12, otherwise in
            // mode 1.
            case R.id.ll_four:
            case R.id.iv_arrow_down:
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState())
                    ParticipantsAty.startAty(this, meetingId, 2);
                else
                    ParticipantsAty.startAty(this, meetingId, 1);
                break;
            case R.id.tv_code:
                //签到
                new SignCodeDialog(this, meetingId, 8).show();
                break;
            // Opens the cancel-reason input. The typed text comes back through onSendMsgClick.
            case R.id.tv_cancel:
                showCancelInputDialog(getResources().getString(R.string.str_smnotice_detail_cancel_reason_title)
                        , getResources().getString(R.string.str_smnotice_detail_cancel_reason_hint));//会议取消表单
                break;
            case R.id.tv_delay:
                jumpToDelayMeeting();
                break;
            // When meetingState equals state12, this opens the participant list in mode 2 instead
            // of roll call. Otherwise it starts roll call for a result, with the id under "mid".
            case R.id.tv_call:

                mBundle.putString("mid", meetingId);
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState())
                    ParticipantsAty.startAty(this, meetingId, 2);
                else
                    NewIntentUtil.haveResultNewActivity(this, MeetingRollCallAty.class, 1, mBundle);
                break;
            // Minutes are reachable only in state12. If state is 3, the minutes detail page opens
            // with pageType 2. Any other state opens the minutes page with the full detail data.
            // Outside state12 only a toast is shown.
            case R.id.tv_summary:
                mBundle.putString("meetingId", meetingId);
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState()) {
                    if (state == 3) {
                        mBundle.putInt("pageType", 2);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, mBundle);
                    } else {
                        mBundle.putSerializable("meetingDetail", data);
                        mBundle.putInt("pageType", 2);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, mBundle);
                    }
                } else {
                    MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_call_error_null));
                }
                break;
        }
    }

    /**
     * Opens the notice page with pageType 3 for this meeting, not for a result. The refresh on
     * return comes from onRestart.
     */
    private void jumpToDelayMeeting() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("pageType", 3);
        mBundle.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(this, InitiateNoticeActivity.class, mBundle);
    }

    /**
     * Sets up the single cancel-reason dialog created in initView each time it opens: a
     * 500-character limit, the check line shown, the target tips hidden, and the title and hint
     * applied. Its window is then pinned to the bottom at the full display width.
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
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * An empty or null message only shows a toast and sends nothing. Otherwise the presenter
     * cancels the meeting, and cancleMeetingNoticeSuccess then reloads the detail.
     */
    @Override
    public void onSendMsgClick(String msg) {
        //发送取消原因，其中msg为输入的内容
        if (TextUtils.isEmpty(msg)) {
            MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_cancel_error_null));
            return;
        }
        mPresenter.cancleMeetingNotice(meetingId, msg);//会议通知 取消
    }

    /**
     * Result code 340 reloads the detail only when "reflash" is true. Code 350 stores the returned
     * state (default 0) and closes this page when "minutesExit" is true. The intent is read only
     * for these two codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 340) {
            boolean reflash = data.getBooleanExtra("reflash", false);
            if (reflash) {
                mPresenter.getMeetingNoticeDetail(meetingId);
            }
        } else if (resultCode == 350) {
            boolean minutesExit = data.getBooleanExtra("minutesExit", false);
            state = data.getIntExtra("state", 0);
            if (minutesExit) {
                finish();
            }
        }
    }

    /**
     * Receives the popup's choice and records state 3, stype as position + 1 (position 0 gives
     * stype 1), and the reason text. It then submits state 3 with the reason text as the third
     * argument.
     */
    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState event) {
        noAttendReason = event.getNoAttendReason();
        noAttendReasonType = event.getNoAttendReasonType();
        position = event.getPosition();
        ifAttendMap.put("state", 3);
        ifAttendMap.put("stype", position + 1);
        ifAttendMap.put("reason", noAttendReason);
        YLWLog.d("EventBus", noAttendReason + "," + noAttendReasonType);
        mPresenter.submitIfAttendMeetingNotice(meetingId, ifAttendMap.get("state") == null ? 0 : (int) ifAttendMap.get("state"),
                noAttendReason);//提交 出席状态
    }

    /**
     * Any EventPageFinish event closes this page.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every load. hideButtons comes first so rows shown by an earlier load do not stay
     * visible. data and buttonType are set before setUpButtonState because the personnel pager it
     * builds reads data.
     */
    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData data) {
        hideButtons();
        this.data = data;
        theme = this.data.getTheme();
        tvTheme.setText(this.data.getTheme());
        tvOne.setText(this.data.getTimeStr());
        tvTwo.setText(this.data.getLocation());
        String senderName = this.data.getSenderName();
        String senderPostName = this.data.getSenderPostName();

        // The sender's post is appended in parentheses only when present, so a name with post "P"
        // shows as "name(P)" and a name without one shows bare.
        if (TextUtils.isEmpty(senderPostName)) {
            tvThree.setText(senderName);
        } else {
            tvThree.setText(senderName + "(" + senderPostName + ")");
        }
        tvFour.setText(this.data.getUserinfo());
        String hostName = this.data.getHostName();
        String hostPostName = this.data.getHostPostName();
        // The host row is hidden when there is no host name. This class never shows the host,
        // subject or precautions rows again, so a row hidden once stays hidden across later
        // reloads.
        if (TextUtils.isEmpty(hostName)){
            llHostPeople.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(hostPostName)) hostName = hostName + "(" + hostPostName + ")";
            tvFive.setText(hostName);
        }

        // The recorder name is shown even when empty. Its post is appended in parentheses only
        // when present.
        String nickName = this.data.getRecorduserName();
        String recordPostName = this.data.getRecordPostName();
        if (!TextUtils.isEmpty(recordPostName)) {
            nickName = nickName + "(" + recordPostName + ")";
        }
        tvSix.setText(nickName);

        String missue = this.data.getMissue();
        if (TextUtils.isEmpty(missue)) {
            llMeetingSubject.setVisibility(View.GONE);
        } else {
            tvSubject.setText(missue);
        }
        String precautions = this.data.getPrecautions();
        if (TextUtils.isEmpty(precautions)) {
            llPrecautions.setVisibility(View.GONE);
        } else {
            tvPrecautions.setText(precautions);
        }


        // Integer.valueOf throws NumberFormatException if the server sends non-numeric text. Only
        // an empty or null string maps to 0.
        buttonType = TextUtils.isEmpty(this.data.getButtonType()) ? 0 : Integer.valueOf(this.data.getButtonType());
        meetingState = this.data.getMeetingState();
        YLWLog.d("状态", "meetingState:" + meetingState + ",buttonType:" + buttonType);

        setUpButtonState(buttonType);


        // A cancelled meeting (state101) shows the cancel time and reason block. It also hides the
        // cancel row that setUpButtonState may have just shown.
        if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state101.getState()) {
            llCancleMeeting.setVisibility(View.VISIBLE);
            tv_canclTime.setText("撤销时间" + "  " + this.data.getOptime());
            tv_cancelReason.setText("会议撤销" + "  " + this.data.getCanclereason());
            rl_cancel.setVisibility(View.GONE);
        } else {
            llCancleMeeting.setVisibility(View.GONE);
        }

        //撤销
        backoutButton = this.data.getBackoutButton();
        // Any value other than 1 hides the delay row. rl_delay is not reset in hideButtons, and
        // this runs after setUpButtonState, so this flag alone decides the row, even after state4
        // hid it.
        if (backoutButton == 1) {//1为显示  0为不显示开关
            rl_delay.setVisibility(View.VISIBLE);
        } else {
            rl_delay.setVisibility(View.GONE);
        }

        //手写签到码
        codeButton = this.data.getCodeButton();
        // Runs after setUpButtonState, so the sign-in code row follows only this flag, whatever
        // the button type.
        if (codeButton == 1) {//1为显示  0为不显示开关
            rl_code.setVisibility(View.VISIBLE);
        } else {
            rl_code.setVisibility(View.GONE);
        }

        // The delay note appears only when ptime is non-empty, as "label  postpone", a line break,
        // then "label  ptime". postpone is shown even when empty.
        String ptime = this.data.getPtime();
        String postpone = this.data.getPostpone();
        if (!TextUtils.isEmpty(ptime)) {
            tvDelay.setVisibility(View.VISIBLE);
            tvDelay.setText(getString(R.string.str_meeting_delay) + "  " + postpone + "\n"
                    + getString(R.string.str_meeting_delay_time) + "  " + ptime);
        } else {
            tvDelay.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the action rows to hidden before each fill. rl_delay is left out because the backout
     * flag sets it afterwards.
     */
    private void hideButtons() {
        //按钮先隐藏
        rl_code.setVisibility(View.GONE);
        rl_cancel.setVisibility(View.GONE);
        rl_call.setVisibility(View.GONE);
        rl_summary.setVisibility(View.GONE);
        rl_noAttend.setVisibility(View.GONE);
        rl_attend.setVisibility(View.GONE);
        rl_status_enabledFalse.setVisibility(View.GONE);
    }

    /**
     * Maps the server button type to visible rows. A value matching none of the constants, such as
     * 0 from an empty string, leaves every row hidden and does not build the personnel pager.
     * state2 deliberately shows nothing, and state6 is the only type that builds the pager in edit
     * mode.
     */
    private void setUpButtonState(int buttonType) {
        if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()) {
            showTabPersonnel(false);
            // The cancel row appears only if the meeting is not already cancelled.
            if (meetingState != PublicEnumDataUtils.MeetingStateEnum.state101.getState())
                rl_cancel.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state2.getState()) {
            //不出现
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()) {//3是 总结
            showTabPersonnel(false);
            rl_call.setVisibility(View.VISIBLE);
            rl_summary.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state4.getState()) {
            // Hides rows again for state4, but getMeetingNoticeDetailSuccess then resets rl_delay
            // and rl_code from their own flags.
            showTabPersonnel(false);
            rl_code.setVisibility(View.GONE);
            rl_cancel.setVisibility(View.GONE);
            rl_delay.setVisibility(View.GONE);
            rl_call.setVisibility(View.GONE);
            rl_summary.setVisibility(View.GONE);
            rl_noAttend.setVisibility(View.GONE);
            rl_attend.setVisibility(View.GONE);
            rl_status_enabledFalse.setVisibility(View.GONE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {//5是显示不出席
            showTabPersonnel(false);
            rl_noAttend.setVisibility(View.VISIBLE);
            rl_attend.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state6.getState()) {//6是有编辑人员
            showTabPersonnel(true);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state7.getState()) {
            // state7 and state8 both show the disabled status row and differ only in the text they
            // set.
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
    public void cancleMeetingNoticeSuccess(boolean succeed, String error) {
        // The message is shown whether or not succeed is true, and the detail is reloaded so the
        // rows reflect the new state.
        MyApplication.getInstance().ShowToast(error);
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean succeed, String error) {
        // Same pattern as cancelling: show the server message, then reload so the attend and
        // non-attend rows are recomputed.
        MyApplication.getInstance().ShowToast(error);
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData ifConfirmMeetingData) {
    }

    private void hideTabPersonnel() {
        rgroup_smnd_personnel.setVisibility(View.GONE);
        viewpager_smnd_personnel.setVisibility(View.GONE);
    }

    /**
     * Makes both the tab group and the pager visible. The rebuild that follows may hide the tab
     * group again when only one page exists.
     */
    private void showTabPersonnel(boolean isShowEdit) {
        rgroup_smnd_personnel.setVisibility(View.VISIBLE);
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);

        initTabPersonnelViewPager(isShowEdit);
    }

    /**
     * Builds a new adapter on each call. In edit mode there is a single read-list page with no
     * tabs. If qtype is 0 there is only the attend page, and any other qtype gives attend plus
     * sign-in pages behind the two tabs. Without data both views are hidden and the adapter stays
     * empty.
     */
    private void initTabPersonnelViewPager(boolean isShowEdit) {
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        if (data != null) {
            if (isShowEdit) {
                rgroup_smnd_personnel.setVisibility(View.GONE);
                mPagerAdapter.addFragment(MeetingPersonReadFrag.newInstance(this, this.meetingId));
            } else {
                if (data.getQtype() == 0) {
                    rgroup_smnd_personnel.setVisibility(View.GONE);
                    mPagerAdapter.addFragment(MeetingPersonAttendFrag.newInstance(this, this.meetingId));
                } else {
                    rgroup_smnd_personnel.setVisibility(View.VISIBLE);
                    mPagerAdapter.addFragment(MeetingPersonAttendFrag.newInstance(this, this.meetingId));
                    mPagerAdapter.addFragment(MeetingPersonSigninFrag.newInstance(this, this.meetingId));
                }
            }
        } else {
            hideTabPersonnel();
        }
        // Drops the previous adapter's page views before the new adapter is attached.
        viewpager_smnd_personnel.removeAllViews();
        viewpager_smnd_personnel.setAdapter(mPagerAdapter);
        viewpager_smnd_personnel.setAllowedSwipeDirection(SwipeDirection.none);
        // The offscreen limit equals the page count (one or two), so every page stays alive.
        // Swiping is disabled, so only the tabs change pages.
        viewpager_smnd_personnel.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        viewpager_smnd_personnel.setCurrentItem(mPosition);
        // Keeps mPosition and the checked tab in step with the shown page: page 0 checks the left
        // tab, page 1 the right.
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
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Checking a tab moves the pager to its page, the other half of the two-way link with the
        // page listener.
        rgroup_smnd_personnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, @IdRes int id) {
                int tabId = arg0.getCheckedRadioButtonId();
                if (tabId == R.id.rbtn_smnd_personnel_left) {
                    viewpager_smnd_personnel.setCurrentItem(0);
                } else if (tabId == R.id.rbtn_smnd_personnel_right) {
                    viewpager_smnd_personnel.setCurrentItem(1);
                }
            }
        });
        // Restores the remembered tab after both listeners are attached, so checking it also moves
        // the pager.
        if (mPosition == 0) {
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_left);
        } else if (mPosition == 1) {
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_right);
        }
    }

    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean meetingPersonReadBean) {

    }


    //=============分享
    private void showShareDialog() {
        // Auto-dismiss is off, so each handler dismisses the dialog itself. Both share handlers
        // build a new long image and pass only its file path, with empty title and text.
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        String path = generateLongImage();
                        PlatformShareManager shareManager = new PlatformShareManager(ParentMettingDetailAty.this);
                        shareManager.shareWechat("", "", path);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        String path = generateLongImage();
                        PlatformShareManager shareManager = new PlatformShareManager(ParentMettingDetailAty.this);
                        shareManager.shareQQ("", "", path);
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
     * Builds the share image from three bitmaps merged in order: the header layout; a stack of the
     * cancellation block (only while visible, with a 16dp argument) and the detail block at the
     * header's width; and a QR-code layout inflated at screen width on white. The result is
     * written as JPEG at quality 100 to long_capture.jpg at the external storage root, replacing
     * it each time.
     */
    private String generateLongImage() {
        Bitmap part1Bitmap = ScreenshotUtil.createBitmap2(relLayout);
        List<Bitmap> bitmaps = new ArrayList<>();
        if (llCancleMeeting.getVisibility() == View.VISIBLE)
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(llCancleMeeting,
                    DensityUtil.dip2px(this, 16f)));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llTop));

        Bitmap part2Bitmap = ScreenshotUtil.createBitMapForList(part1Bitmap.getWidth(), bitmaps);
        View part3 = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap part3Bitmap = ScreenshotUtil.createBitmap(part3, ScreenUtils.getScreenWidth(this),
                part3.getMeasuredHeight(), Color.WHITE);

        Bitmap bitmap = ScreenshotUtil.mergeBitmap(part1Bitmap, part2Bitmap,
                part3Bitmap);

        String path = null;
        try {
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled in finally, after compress has run or failed, and is
            // not used again.
            bitmap.recycle();
        }
        return path;
    }

    /**
     * Reloads the detail whenever the page comes back to the foreground, covering screens started
     * without a result, such as the delay page.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getMeetingNoticeDetail(meetingId);
    }
}

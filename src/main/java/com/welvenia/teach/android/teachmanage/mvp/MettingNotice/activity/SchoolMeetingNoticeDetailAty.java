/*
 * Shows the details of one meeting notice and runs the actions a user can take on it. initView
 * reads a meeting id and the caller's state from the launch bundle and asks the presenter for the
 * detail. getMeetingNoticeDetailSuccess then fills the text rows and uses the server's buttonType,
 * meetingState, backoutButton and codeButton to choose the bottom buttons and the personnel pager.
 * Button clicks, the cancel-reason dialog, EventBus events and results from started screens all
 * call back into the presenter. Each cancel or attend success, and every onRestart, requests the
 * detail again, so the whole screen is rebuilt from fresh data.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's View, and as the listener of the bottom input dialog whose send action
 * submits the cancel reason.
 */
public class SchoolMeetingNoticeDetailAty extends BaseActivity<IMeetingNoticeDetailContract.Presenter>
        implements IMeetingNoticeDetailContract.View,
        ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.ll_host_people)
    LinearLayout llHostPeople;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout llCancleMeeting;
    @BindView(R.id.rgroup_smnd_personnel)
    RadioGroup rgroup_smnd_personnel;
    @BindView(R.id.rbtn_smnd_personnel_left)
    RadioButton rbtn_smnd_personnel_left;
    @BindView(R.id.rbtn_smnd_personnel_right)
    RadioButton rbtn_smnd_personnel_right;
    @BindView(R.id.viewpager_smnd_personnel)
    ExtendedViewPager viewpager_smnd_personnel;

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.tv_canclTime)
    TextView tv_canclTime;
    @BindView(R.id.tv_cancelReason)
    TextView tv_cancelReason;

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
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precaution)
    TextView tvPrecautions;
    @BindView(R.id.tv_theme) TextView tvTheme;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.rl_status_enabledFalse)
    RelativeLayout rl_status_enabledFalse;
    @BindView(R.id.tv_status_enabledFalse)
    TextView tv_status_enabledFalse;
    @BindView(R.id.rl_code) RelativeLayout rl_code;

    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.rl_delay)
    RelativeLayout rl_delay;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.rl_summary)
    RelativeLayout rl_summary;
    @BindView(R.id.rl_noAttend)
    RelativeLayout rl_noAttend;
    @BindView(R.id.rl_attend)
    RelativeLayout rl_attend;

    /**
     * Index of the personnel page the user last selected. It survives rebuilds of the pager and is
     * restored in initTabPersonnelViewPager.
     */
    private int mPosition = 0;
    /**
     * Created once in initView and reused each time the cancel button is tapped.
     */
    private ComonChatInputDialog dialog;
    private String meetingId;
    /**
     * Latest detail from the presenter, null until the first success arrives.
     * initTabPersonnelViewPager checks it for null, and it is passed serialized to the minutes
     * screen.
     */
    private MeetingDetailData data;
    /**
     * Replaced with a new adapter each time the pager is rebuilt.
     */
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    private int state;
    /**
     * Records the last attendance choice: "state" 2 for attending, or "state" 3 together with
     * "stype" and "reason" for absence.
     */
    private Map<String, Object> ifAttendMap = new HashMap<>();

    /**
     * 缺席原因
     */
    private String noAttendReason;

    /**
     * 缺席原因类型
     */
    private String noAttendReasonType;

    /**
     * Filled from a string array in initView. Each entry becomes one option in list.
     */
    String[] reason = null;

    private String theme;
    /**
     * Absence options in array order, all created unselected, and handed to the popup from the
     * rl_noAttend button.
     */
    List<NoAttendReasonBean> list = new ArrayList<>();

    /**
     * 按钮类型
     */
    private int buttonType;

    /**
     * 撤销按钮的状态
     */
    private int backoutButton;

    /**
     * 会议的状态
     */
    private int meetingState;

    /**
     * 演示图码按钮的状态
     */
    private int codeButton;
    /**
     * Zero-based index of the chosen absence reason, taken from EventAttendMeetingState.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_school_meeting_notice_detail;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under "bundle"; without it, the next line
        // throws a NullPointerException.
        Bundle let = getIntent().getBundleExtra("bundle");
        meetingId = let.getString("meetingId");
        // This state is the caller's list state, not the meeting state. It picks the minutes page
        // in onViewClicked and can be overwritten by onActivityResult.
        state = let.getInt("state", 0);
        // Must be loaded before initReasonList runs, because that method iterates this array.
        reason = getResources().getStringArray(R.array.strs_school_meeting_notice_detail_reason);
        titleView.setTitleViewBackground(R.mipmap.img_school_notice_detail_title);
        titleView.setMainTitle(getResources().getString(R.string.str_school_meeting_notice_detail_title));
        titleView.setSecondTitle("");
        titleView.showBottomSpace(false);
        // Registering this activity as the listener routes the dialog's send action to
        // onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        initReasonList();
        initListener();
        // Requested last, once the listeners and the reason list are ready; the result arrives in
        // getMeetingNoticeDetailSuccess.
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    private void initListener() {
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }

    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String str = reason[i];
            NoAttendReasonBean noAttendReasonBean = new NoAttendReasonBean(str, false);
            list.add(noAttendReasonBean);
        }
    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_four, R.id.iv_arrow_down, R.id.rl_code, R.id.rl_cancel, R.id.rl_delay, R.id.rl_call, R.id.rl_summary, R.id.rl_noAttend, R.id.rl_attend})
    public void onViewClicked(View view) {
        // One bundle serves every case, and only the cases that start another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_four:
            case R.id.iv_arrow_down:
                //点击查看参会人员信息
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState())
                    ParticipantsAty.startAty(this, meetingId, 2);
                else
                    ParticipantsAty.startAty(this, meetingId, 1);
                break;
            case R.id.rl_code://演示图码
                new SignCodeDialog(this, meetingId, 8).show();
                break;
            case R.id.rl_cancel://撤销会议
                showCancelInputDialog(getResources().getString(R.string.str_smnotice_detail_cancel_reason_title), getResources().getString(R.string.str_smnotice_detail_cancel_reason_hint));
                break;
            case R.id.rl_delay://延期会议
                jumpToDelayMeeting();
                break;
            case R.id.rl_call://会议点名
                bundle.putString("mid", meetingId);
                // For a state12 meeting, this button opens the participant list in mode 2 instead
                // of roll call. Otherwise roll call starts with request code 1, and its result
                // comes back through onActivityResult.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState())
                    ParticipantsAty.startAty(this, meetingId, 2);
                else NewIntentUtil.haveResultNewActivity(this, MeetingRollCallAty.class,  1, bundle);
                break;
            case R.id.rl_summary://会议纪要
                bundle.putString("meetingId", meetingId);
                // Minutes can only be opened when meetingState is state12; otherwise a toast is
                // shown. A caller state of 3 opens the minutes detail screen. Any other state
                // opens the minutes editor and passes the full detail and the state. Because a 350
                // result can overwrite state, a later tap may pick the other screen.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState()) {
                    if (state == 3) {
                        bundle.putInt("pageType", 2);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class,  1, bundle);
                    }else {
                        bundle.putSerializable("meetingDetail", data);
                        bundle.putInt("pageType", 2);
                        bundle.putInt("state", state);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class,  1, bundle);
                    }
                } else MyApp.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_call_error_null));

                break;
            case R.id.rl_noAttend:
                // The absence popup opens only when buttonType is state5.
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState())
                    PopUpWindowUtil.getInstance().showPopUpWindow(list, view, this, 1000);
                break;
            case R.id.rl_attend:
                bundle.putString("meetingTheme",theme);
                bundle.putString("meetingId",meetingId);
                bundle.putInt("state",meetingState);
                // With state5, attendance is submitted with code 2 and the meeting theme, and the
                // toast appears right away, before the presenter reports back. With state1, the
                // same button opens the delay screen.
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {
                    ifAttendMap.put("state", 2);
                    mPresenter.submitIfAttendMeetingNotice(meetingId, 2, theme);
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_ok));
                }else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()) {
                    // 不做处理
                }else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()) {
                    jumpToDelayMeeting();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the notice editor in pageType 3 for this meeting, without asking for a result. The
     * screen reloads on return through onRestart.
     */
    private void jumpToDelayMeeting() {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 3);
        bundle.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(this,InitiateNoticeActivity.class,bundle);
    }

    /**
     * 撤销会议弹窗
     */
    private void showCancelInputDialog(String dialogTitle, String editString) {
        // The length limit and text settings are applied to the shared dialog each time, so one
        // dialog instance serves every cancel attempt.
        dialog.setMaxLength(500);
        dialog.show();
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(false);
        dialog.setTargetName(dialogTitle);
        dialog.setEditTextHint(editString);
        Window dialogWindow = dialog.getWindow();
        // The window is pinned to the bottom with a slide style, and its width is set to the
        // display width below.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();//获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        dialog.getWindow().setAttributes(p); //设置生效
    }


    @Override
    public void onSendMsgClick(String msg) {
        // A null or empty reason only shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_cancel_error_null));
            return;
        }
        // The presenter's reply comes to cancleMeetingNoticeSuccess, which reloads the detail.
        mPresenter.cancleMeetingNotice(meetingId, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data parameter shadows the field of the same name. Result 340 reloads the detail
        // only when its "reflash" extra is true.
        if (resultCode == 340) {
            if (data.getBooleanExtra("reflash", false)) {
                mPresenter.getMeetingNoticeDetail(meetingId);
            }
        }else if (resultCode == 350) {//用于会议纪要返回判断状态
            // Result 350 comes from the minutes screens. It stores their state for the next
            // minutes tap and closes this screen as well when minutesExit is true.
            boolean minutesExit = data.getBooleanExtra("minutesExit", false);
            state = data.getIntExtra("state", 0);
            if (minutesExit) {
                finish();
            }
        }
    }


    /**
     * Handles an absence choice. The position is zero-based and is sent as stype position+1, so
     * the first option (0) becomes stype 1. The reason text is submitted with code 3, while the
     * type is only logged.
     */
    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState attend) {
        noAttendReason = attend.getNoAttendReason();//缺席原因
        noAttendReasonType = attend.getNoAttendReasonType();//缺席类型原因
        position = attend.getPosition();

        ifAttendMap.put("state", 3);
        ifAttendMap.put("stype", position + 1);
        ifAttendMap.put("reason", noAttendReason);
        YLWLog.d("EventBus", noAttendReason + "," + noAttendReasonType);
        mPresenter.submitIfAttendMeetingNotice(meetingId, 3, noAttendReason);
    }

    @Subscribe
    public void onEventPageFinish(EventPageFinish finish) {
        // Any EventPageFinish posted on the default bus closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData detailData) {
        //隐藏所有按钮
        hideButtons();
        data = detailData;
        // Cached so the attend action can send the theme with code 2.
        theme = this.data.getTheme();
        meetingState = data.getMeetingState();
        tvTheme.setText(data.getTheme());
        tvOne.setText(data.getTimeStr());
        tvTwo.setText(data.getLocation());
        String senderName = data.getSenderName();
        String senderPostName = data.getSenderPostName();
        // The sender appears as "name(post)" when a post exists; for example, name "A" and post
        // "B" show "A(B)". Without a post, only the name is shown.
        if (TextUtils.isEmpty(senderPostName))
            tvThree.setText(senderName);
        else
            tvThree.setText(senderName + "(" + senderPostName + ")");

        meetingState = data.getMeetingState();
        tvFour.setText(detailData.getUserinfo());

        String hostName = data.getHostName();
        String hostPostName = data.getHostPostName();
        // The host row is hidden when there is no host name. The post is appended only when
        // present.
        if (TextUtils.isEmpty(hostName)) {
            llHostPeople.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(hostPostName)) hostName += "(" + hostPostName + ")";
            tvFive.setText(hostName);
        }

        // The recorder row is always filled, with the post added in parentheses when present.
        String personName = data.getRecorduserName();
        String recordPostName = data.getRecordPostName();
        if (!TextUtils.isEmpty(recordPostName)) personName += "(" + recordPostName + ")";
        tvSix.setText(personName);


        // The subject and precaution rows are hidden when their text is empty.
        String mMeetingSubject = data.getMissue();
        if (!TextUtils.isEmpty(mMeetingSubject))
            tvSubject.setText(mMeetingSubject);
        else
            llMeetingSubject.setVisibility(View.GONE);

        String mMeetingPrecaution = data.getPrecautions();
        if (!TextUtils.isEmpty(mMeetingPrecaution))
            tvPrecautions.setText(mMeetingPrecaution);
        else
            llPrecautions.setVisibility(View.GONE);

        // An empty buttonType maps to 0, and non-numeric text makes Integer.valueOf throw a
        // NumberFormatException.
        buttonType = TextUtils.isEmpty(data.getButtonType()) ? 0 : Integer.valueOf(data.getButtonType());
        meetingState = data.getMeetingState();
        YLWLog.d("状态", "meetingState:" + meetingState+",buttonType:"+buttonType);
        setUpButtonState(buttonType);
        // For a cancelled meeting (state101), this shows the cancel time and reason and hides the
        // cancel button even if setUpButtonState showed it.
        if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state101.getState()) {
            llCancleMeeting.setVisibility(View.VISIBLE);
            tv_canclTime.setText("撤销时间  " + data.getOptime());
            tv_cancelReason.setText("会议撤销  " + data.getCanclereason());
            rl_cancel.setVisibility(View.GONE);
        } else {
            llCancleMeeting.setVisibility(View.GONE);
        }

        //撤销按钮状态
        backoutButton = data.getBackoutButton();
        rl_delay.setVisibility(backoutButton == 1 ? View.VISIBLE : View.GONE);

        //演示图码
        codeButton = data.getCodeButton();
        rl_code.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);

        String ptime = data.getPtime();
        String postpone = data.getPostpone();
        // The delay note appears only when ptime is set. It takes two lines, the postpone value
        // and then the new time, each after its label.
        if (!TextUtils.isEmpty(ptime)) {
            tvDelay.setVisibility(View.VISIBLE);
            tvDelay.setText(getString(R.string.str_meeting_delay) +"  "+ postpone+"\n"+ getString(R.string.str_meeting_delay_time) +"  "+ptime);
        } else {
            tvDelay.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏底部按钮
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
     * 按钮状态
     */
    private void setUpButtonState(int buttonType) {
        // Chooses the bottom buttons and pager from buttonType. Most branches call
        // showTabPersonnel(false) for the attendance pages; state6 calls it with true for the read
        // list. state2 only leaves the buttons hidden by hideButtons. state7 and state8 show a
        // disabled status bar labelled confirmed or given up.
        if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()) {
            showTabPersonnel(false);
            // Cancel is offered for state1 only while the meeting is not yet cancelled.
            if (meetingState != PublicEnumDataUtils.MeetingStateEnum.state101.getState())
                rl_cancel.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state2.getState()) {
            // 不做处理
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()) {
            showTabPersonnel(false);
            rl_call.setVisibility(View.VISIBLE);
            rl_summary.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state4.getState()) {
            //所有按钮都隐藏
            showTabPersonnel(false);
            // Hides every button explicitly, but rl_code and rl_delay are reset afterwards from
            // codeButton and backoutButton.
            rl_code.setVisibility(View.GONE);
            rl_cancel.setVisibility(View.GONE);
            rl_delay.setVisibility(View.GONE);
            rl_call.setVisibility(View.GONE);
            rl_summary.setVisibility(View.GONE);
            rl_noAttend.setVisibility(View.GONE);
            rl_attend.setVisibility(View.GONE);
            rl_status_enabledFalse.setVisibility(View.GONE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()) {
            showTabPersonnel(false);
            rl_noAttend.setVisibility(View.VISIBLE);
            rl_attend.setVisibility(View.VISIBLE);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state6.getState()) {
            // 不显示底部按钮，显示列表
            showTabPersonnel(true);
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state7.getState()) {
            //状态为已确认
            showTabPersonnel(false);
            rl_status_enabledFalse.setVisibility(View.VISIBLE);
            tv_status_enabledFalse.setText(getResources().getString(R.string.str_smnotice_detail_yes));
        } else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state8.getState()) {
            //状态为已放弃
            showTabPersonnel(false);
            rl_status_enabledFalse.setVisibility(View.VISIBLE);
            tv_status_enabledFalse.setText(getResources().getString(R.string.str_smnotice_detail_cancel));
        }
    }


    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean readsBean) {
    }

    /**
     * Shows the server message and reloads the detail whether or not isSuccess is true.
     */
    @Override
    public void cancleMeetingNoticeSuccess(boolean isSuccess, String content) {
        // 撤销成功
        MyApp.getInstance().ShowToast(content);
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    /**
     * 不参加会议或者参加会议
     */
    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean isSuccess, String content) {
        // As with cancel, the message is shown and the whole screen is rebuilt from a fresh
        // detail.
        MyApp.getInstance().ShowToast(content);
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData mIfConfirmMeetingData) {

    }


    /**
     * Called only when no detail has loaded yet.
     */
    private void hideTabPersonnel() {
        rgroup_smnd_personnel.setVisibility(View.GONE);
        viewpager_smnd_personnel.setVisibility(View.GONE);
    }

    private void showTabPersonnel(boolean foldType) {
        rgroup_smnd_personnel.setVisibility(View.VISIBLE);
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);
        initTabPersonnelViewPager(foldType);
    }

    /**
     * Builds a new adapter on every call. With foldType true, the pager holds only the read list
     * and the radio group is hidden. Otherwise a qtype of 0 gives a single attendance page with no
     * tabs, and any other qtype gives attendance and sign-in pages switched by the radio group.
     */
    private void initTabPersonnelViewPager(boolean foldType) {
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        if (data != null) {
            if (foldType) {
                rgroup_smnd_personnel.setVisibility(View.GONE);
                mPagerAdapter.addFragment(MeetingPersonReadFrag.newInstance(this, meetingId));
            } else {
                if (data.getQtype() == 0) {
                    rgroup_smnd_personnel.setVisibility(View.GONE);
                    mPagerAdapter.addFragment(MeetingPersonAttendFrag.newInstance(this, meetingId));
                } else {
                    rgroup_smnd_personnel.setVisibility(View.VISIBLE);
                    mPagerAdapter.addFragment(MeetingPersonAttendFrag.newInstance(this, meetingId));
                    mPagerAdapter.addFragment(MeetingPersonSigninFrag.newInstance(this, meetingId));
                }
            }
        } else {
            hideTabPersonnel();
        }
        // Drops the page views of the previous adapter before the new one is attached.
        viewpager_smnd_personnel.removeAllViews();//清空
        viewpager_smnd_personnel.setAdapter(mPagerAdapter);
        // Swiping is disabled, so pages change only through the radio buttons.
        viewpager_smnd_personnel.setAllowedSwipeDirection(SwipeDirection.none);
        // Keeps all pages alive; with two fragments the limit is 2.
        viewpager_smnd_personnel.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        // Restores the page chosen before the rebuild.
        viewpager_smnd_personnel.setCurrentItem(mPosition);
        viewpager_smnd_personnel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in step with the page. Selecting the page that is
                // already shown does not fire onPageSelected again, so this listener and the radio
                // listener do not loop.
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
        });
        rgroup_smnd_personnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the left button to page 0 and the right button to page 1.
                int id = group.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rbtn_smnd_personnel_left:
                        viewpager_smnd_personnel.setCurrentItem(0);
                        break;
                    case R.id.rbtn_smnd_personnel_right:
                        viewpager_smnd_personnel.setCurrentItem(1);
                        break;
                }
            }
        });
        // Re-checks the radio button that matches the restored mPosition.
        if (mPosition == 0) {
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_left);
        } else if (mPosition == 1) {
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_right);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the user returns from another screen, including the delay editor, which
        // is started without a result.
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Packs the meeting id and the caller's state under the keys that initView reads; a missing
     * state is read as 0 there.
     */
    public static void startActivity(Context context, String id, int state) {
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", id);
        bundle.putInt("state", state);
        NewIntentUtil.ParamtoNewActivity(context, SchoolMeetingNoticeDetailAty.class, bundle);
    }
}

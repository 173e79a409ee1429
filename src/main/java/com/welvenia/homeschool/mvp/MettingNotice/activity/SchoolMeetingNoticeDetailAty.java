/*
 * Shows one meeting notice in detail and lets the viewer act on it, based on what the server
 * returns. initView reads meetingId and state from the launch extras, prepares the cancel-reason
 * dialog and the leave-reason list, then asks the presenter for the detail.
 * getMeetingNoticeDetailSuccess fills the text rows and uses buttonType, meetingState and two
 * button flags to choose which action rows and personnel tabs appear. Clicks, the cancel dialog
 * callback and EventBus events send attend, leave or cancel requests through the presenter, and
 * each success callback, onRestart and a flagged activity result reload the detail. The fields
 * buttonType, meetingState, theme and data are set only by the detail callback, so clicks before
 * it arrives see their Java defaults.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.welvenia.UI.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会议通知，详情页面
 */
@Route(name = "家长会-会议通知详情", path = "/homeschool/MettingNotice/SchoolMeetingNoticeDetailAty")
public class SchoolMeetingNoticeDetailAty extends BaseActivity<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.title_head_view)
    TitleHeadView titleView;
    @BindView(R.id.tv_theme)
    TextView tvTheme;       //主题

    @BindView(R.id.tv_one)
    TextView tvOne;    //时间

    @BindView(R.id.tv_two)
    TextView tvTwo;    //地点
    @BindView(R.id.tv_three)
    TextView tvThree;   //发起人
    @BindView(R.id.tv_four)
    TextView tvFour;    //参与人
    @BindView(R.id.tv_five)
    TextView tvFive;    //主持人
    @BindView(R.id.tv_six)
    TextView tvSix;     //记录人
    @BindView(R.id.tv_subject)
    TextView tvSubject;  //主题内容
    @BindView(R.id.tv_cancelReason)
    TextView tv_cancelReason;     //取消理由
    @BindView(R.id.tv_canclTime)
    TextView tv_canclTime;  //取消时间
    /**
     * Its text is set only by setUpButtonState, for buttonType state7 and state8.
     */
    @BindView(R.id.tv_status_enabledFalse)
    TextView tv_status_enabledFalse;     //已签到 | 已请假

    @BindView(R.id.tv_precautions)
    TextView tvPrecautions; //注意事项

    /**
     * Shown only when the detail has a non-empty ptime; it then shows the postpone text and ptime
     * on two lines.
     */
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.ll_four)
    LinearLayout ll_four;//参与人item整行布局
    @BindView(R.id.ll_host_people)
    LinearLayout llHostPeople;  //主持人item整行
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject; //会议议题item整行
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout llCancleMeeting;//取消会议布局
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;  //注意事项布局

    /**
     * Holds one or two personnel fragments; swiping is turned off, so pages change only through
     * the radio group above it.
     */
    @BindView(R.id.viewpager_smnd_personnel)
    ExtendedViewPager viewpager_smnd_personnel;  //参与人 viewPager

    @BindView(R.id.rgroup_smnd_personnel)
    RadioGroup rgroup_smnd_personnel;
    @BindView(R.id.rbtn_smnd_personnel_left)
    RadioButton rbtn_smnd_personnel_left;
    @BindView(R.id.rbtn_smnd_personnel_right)
    RadioButton rbtn_smnd_personnel_right;

    /**
     * Visible only when the detail's codeButton is 1; tapping it opens SignCodeDialog.
     */
    @BindView(R.id.rl_code)  RelativeLayout rl_code;//验证码
    @BindView(R.id.rl_cancel) RelativeLayout rl_cancel;     //会议取消按钮
    /**
     * Visibility follows the detail's backoutButton flag, which is applied after setUpButtonState.
     */
    @BindView(R.id.rl_delay) RelativeLayout rl_delay;   //会议推迟按钮
    @BindView(R.id.rl_call) RelativeLayout rl_call;  //教职工端发起点名
    @BindView(R.id.rl_summary) RelativeLayout rl_summary;   //教职工端添加总结
    @BindView(R.id.rl_noAttend) RelativeLayout rl_noAttend;     //不参会
    @BindView(R.id.rl_attend) RelativeLayout rl_attend; //参会
    @BindView(R.id.rl_status_enabledFalse) RelativeLayout rl_status_enabledFalse;


    /**
     * Index of the selected personnel page, updated by onPageSelected; each reload reads it, so
     * the same tab is selected again.
     */
    private int mPosition = 0;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    private MeetingDetailData data;
    /**
     * Records the last attend or leave choice under the keys state, stype and reason.
     */
    private Map<String, Object> ifAttendMap = new HashMap<>();

    private String meetingId;
    /**
     * Taken from the launch extras, defaulting to 0; result code 350 can overwrite it with the
     * value the returning page sends back.
     */
    private int state;
    private String theme;
    /**
     * Parsed from the detail's string buttonType, with 0 when that string is empty; it selects the
     * branch in setUpButtonState and onViewClicked.
     */
    private int buttonType;
    private int meetingState;
    private int backoutButton;
    private int codeButton;

    private ComonChatInputDialog dialog;
    /**
     * Loaded from a string-array resource in initView; initReasonList turns each entry into one
     * reasonList item.
     */
    String[] reason = null;
    List<NoAttendReasonBean> reasonList = new ArrayList<>();

    private String noAttendReason;
    private String noAttendReasonType;
    /**
     * Index of the chosen leave reason from EventAttendMeetingState; it is stored as stype plus
     * one, so index 0 becomes stype 1.
     */
    private int position;


    /**
     * Packs meetingId and state under the same keys that initView reads back.
     */
    public static void startActivity(Context context, String meetingId, int state){

        Bundle bundle = new Bundle();
        bundle.putString("meetingId",meetingId);
        bundle.putInt("state",state);
        NewIntentUtil.ParamtoNewActivity(context,SchoolMeetingNoticeDetailAty.class,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_meeting_notice_detail;
    }


    @Override
    public void initView() {

        // The extras may be top-level or nested under "bundle"; when the top level has no
        // meetingId, the nested bundle is used.
        Bundle bundle = getIntent().getExtras();

        if (bundle == null || !bundle.containsKey("meetingId"))
            bundle = getIntent().getBundleExtra("bundle");

        // A missing key gives an empty meetingId and state 0, and the detail request below is
        // still sent with that empty id.
        meetingId = bundle != null && bundle.containsKey("meetingId") ? bundle.getString("meetingId") : "";
        state = bundle != null && bundle.containsKey("state") ?  bundle.getInt("state"):0;
        // This must run before initReasonList, which walks this array.
        reason = getResources().getStringArray(R.array.strs_school_meeting_notice_detail_reason);
        titleView.setHeight(120);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_002fa7);
        titleView.setTitleViewBackground(R.mipmap.img_meeting_head);
        titleView.setMainTitle(getResources().getString(R.string.str_school_meeting_notice_detail_title));
        titleView.setSecondTitle("");

        // One dialog instance is reused for every cancel attempt; its send callback comes back to
        // onSendMsgClick here.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        initReasonList();

        initListener();

        // First load; the screen keeps its layout defaults until getMeetingNoticeDetailSuccess
        // runs.
        mPresenter.getMeetingNoticeDetail(meetingId);

    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    /**
     * Long-press handlers on the theme, subject and precautions texts, each using
     * MyTextLongClickListener on its own TextView.
     */
    private  void initListener(){

        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this,tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this,tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this,tvPrecautions));

    }

    /**
     * Turns each reason string into an unselected NoAttendReasonBean, keeping the resource order,
     * so a popup position maps back to the same string.
     */
    private void initReasonList(){

        for (int i = 0; i < reason.length; i++) {
            String r = reason[i];
            NoAttendReasonBean n = new NoAttendReasonBean(r,false);
            reasonList.add(n);
        }
    }

    /**
     * One handler for every action row; a fresh bundle is built per click and filled only by the
     * branches that launch a page.
     */
    @OnClick({R.id.ll_four,R.id.iv_arrow_down
            ,R.id.rl_code,R.id.rl_cancel,R.id.rl_delay,R.id.rl_call,R.id.rl_summary
            ,R.id.rl_noAttend,R.id.rl_attend})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.ll_four: //查看所有参与人
            case R.id.iv_arrow_down:
                // Passes 2 to ParticipantsAty when meetingState equals MeetingStateEnum.state12,
                // otherwise 1.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState()){
                    //结束的会议
                    ParticipantsAty.startAty(this,meetingId,2);
                }else {
                    ParticipantsAty.startAty(this,meetingId,1);
                }
                break;

            case R.id.rl_code: //输入验证码
                // Opens the sign-code dialog for this meeting; the dialog handles its own
                // submission.
                new SignCodeDialog(this,meetingId,8).show();
                break;

            case R.id.rl_cancel: //会议取消
                // The title and hint come from resources; the text the user confirms returns
                // through onSendMsgClick.
                showCancelInputDialog(getResources().getString(R.string.str_smnotice_detail_cancel_reason_title), getResources().getString(R.string.str_smnotice_detail_cancel_reason_hint));
                break;

            case R.id.rl_delay: //会议推迟
                jumpToDelayMeeting();
                break;

            case R.id.rl_call:  //发起点名
                bundle.putString("mid",meetingId);
                // For a state12 meeting this opens the participants list instead of roll call;
                // otherwise roll call starts for a result with request code 1 and the id under
                // "mid".
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState()){
                    //结束的会议
                    ParticipantsAty.startAty(this,meetingId,2);
                }else {
                    NewIntentUtil.haveResultNewActivity(this, MeetingRollCallAty.class, 1, bundle);
                }
                break;
            case R.id.rl_summary: //总结
                bundle.putString("meetingId",meetingId);
                // Summary pages open only for a state12 meeting; any other state just shows an
                // error toast.
                if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state12.getState()){

                    if (state == 3){ //state 为 3 时跳转纪要详情页
                        bundle.putInt("pageType",2);
                        NewIntentUtil.haveResultNewActivity(this,MeetingMinutesDetailAty.class,1,bundle);
                    }else {
                        // The edit page gets the whole detail object and the current state; it can
                        // send state back through result code 350, which onActivityResult copies.
                        bundle.putSerializable("meetingDetail",data);
                        bundle.putInt("pageType",2);
                        bundle.putInt("state",state);
                        //跳转编辑页面
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                    }

                }else{
                    MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_call_error_null));
                }
                break;

            case R.id.rl_noAttend: //不参加

                // Leave opens the reason popup only for buttonType state5; the leave request
                // itself is sent from onEventAttendMeeting.
                if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()){

                    PopUpWindowUtil.getInstance().showPopUpWindow(reasonList,view,this,1000);
                }

                break;
            case R.id.rl_attend: //会议参加

                 bundle.putString("meetingTheme",theme);
                 bundle.putString("meetingId",meetingId);
                 bundle.putInt("state",meetingState);

                    // For state5, the attend request is sent with status 2 and the theme, and the
                    // toast shows at once, before the presenter answers; the success callback then
                    // reloads the detail.
                    if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()){    //参会人签到
                        //点击时,通知后台参加会议
                        ifAttendMap.put("state", 2);

                        mPresenter.submitIfAttendMeetingNotice(meetingId,2,theme);

                        MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_ok));
                    }else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()){ //发起人点名，此处不处理

                    }else if (buttonType == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()){ //待发布
                        // For buttonType state1, the attend row opens the same edit page as the
                        // delay row.
                        jumpToDelayMeeting();
                    }

                break;
        }

    }

    /**
     * Opens InitiateNoticeActivity with pageType 3 and the meeting id, without asking for a
     * result, so the refresh on return comes from onRestart.
     */
    private void jumpToDelayMeeting(){
        Bundle bundle = new Bundle();
        bundle.putInt("pageType",3);    //延期
        bundle.putString("meetingId",meetingId);
        //跳转发布页面
        NewIntentUtil.ParamtoNewActivity(this, InitiateNoticeActivity.class,bundle);
    }

    /**
     * Limits input to 500 characters, shows the dialog, then pins its window to the bottom with
     * the mystyle animation and stretches it to the display width.
     */
    private void showCancelInputDialog(String targetName,String hit){

        dialog.setMaxLength(500);
        dialog.show();

        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(false);
        dialog.setTargetName(targetName);
        dialog.setEditTextHint(hit);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度填满全屏
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    @Override
    public void onSendMsgClick(String msg) {

        // An empty or null message only shows a toast; no cancel request is sent.
        if (TextUtils.isEmpty(msg)){
            MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_smnotice_detail_cancel_error_null));
            return;
        }
        //教职工端取消会议
        mPresenter.cancleMeetingNotice(meetingId,msg);

    }


    /**
     * Result code 340 reloads the detail when its reflash extra is true; result code 350 copies
     * state back and closes this page when minutesExit is true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 340 ){
            boolean reflash = data.getBooleanExtra("reflash",false);
            if (reflash){
                //刷新界面
                mPresenter.getMeetingNoticeDetail(meetingId);
            }
        }else if (resultCode == 350){

            boolean minutesExit = data.getBooleanExtra("minutesExit",false);
            // state is updated even when minutesExit is false, so later summary clicks use the
            // value the child page returned.
            state = data.getIntExtra("state",0); //传本界面就需要传，回传也要回传
            if (minutesExit){
                //点击outsite,携带返回标志，消失当前页面
                finish();
            }
        }
    }


    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState t){

        // Sends a leave request with status 3 and the chosen reason text; the reason index is also
        // kept as stype, e.g. position 2 becomes stype 3.
        noAttendReason = t.getNoAttendReason();
        noAttendReasonType= t.getNoAttendReasonType();
        position = t.getPosition();

        ifAttendMap.put("state", 3);
        ifAttendMap.put("stype", position+1);
        ifAttendMap.put("reason", noAttendReason);

        YLWLog.d("EventBus",noAttendReason+","+noAttendReasonType);
        mPresenter.submitIfAttendMeetingNotice(meetingId,3,noAttendReason);
    }

    // 接收Eventbus信息,结束当前页面
    @Subscribe
    public void onEventPageFinish(EventPageFinish t){
        // Closes this page whenever an EventPageFinish event is posted on the bus it listens to.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters from the default EventBus so the @Subscribe handlers stop receiving events
        // after destruction.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData d) {

        // Hides the action rows first, because setUpButtonState only turns rows on; without this,
        // rows from an earlier load would stay visible after a reload.
        hideButtons();

        data = d;

        theme = data.getTheme();
        // state stays the caller's list state; rl_summary compares it with 3 to choose between
        // the minutes detail page and the edit page.
        meetingState = data.getMeetingState(); //获取到会议状态

        tvTheme.setText(data.getTheme());

        tvOne.setText(data.getTimeStr());
        tvTwo.setText(data.getLocation());

        String senderName = data.getSenderName();
        String senderPostName = data.getSenderPostName();
        // The sender is shown as "name(post)" when a post name exists, otherwise as the name
        // alone; the host and recorder rows follow the same pattern.
        if (TextUtils.isEmpty(senderPostName)){
            tvThree.setText(senderName);
        }else {
            tvThree.setText(senderName + "(" + senderPostName + ")");
        }

        meetingState = data.getMeetingState();

        tvFour.setText(data.getUserinfo()); //参与人

        String hostName = data.getHostName();
        String hostPostName = data.getHostPostName();
        // Unlike the recorder row, the host row is hidden when the host name is empty.
        if (TextUtils.isEmpty(hostName)){
            llHostPeople.setVisibility(View.GONE);
        }else {

            if (TextUtils.isEmpty(hostPostName)){
                tvFive.setText(hostName);
            }else {
                tvFive.setText(hostName + "(" + hostPostName + ")");
            }
        }

        String recordPersonName = data.getRecorduserName();
        String recordPostName = data.getRecordPostName();
        // The recorder row always stays visible, even when both of its names are empty.
        if (TextUtils.isEmpty(recordPostName)){
            tvSix.setText(recordPersonName);
        }else {
            tvSix.setText(recordPersonName + "(" + recordPostName + ")");
        }

        String sub = data.getMissue();
        if (TextUtils.isEmpty(sub)){
            llMeetingSubject.setVisibility(View.GONE);
        }else {
            tvSubject.setText(sub);
        }

        String cau = data.getPrecautions();
        if (TextUtils.isEmpty(cau)){
            llPrecautions.setVisibility(View.GONE);
        }else {
            tvPrecautions.setText(cau);
        }

        // An empty string maps to 0, which matches no branch in setUpButtonState; a non-numeric
        // string would make Integer.valueOf throw NumberFormatException.
        buttonType = TextUtils.isEmpty(data.getButtonType()) ? 0 : Integer.valueOf(data.getButtonType());
        meetingState = data.getMeetingState();

        YLWLog.d("状态","meetingState:"+meetingState + ",buttonType:"+buttonType);

        setUpButtonState(buttonType);

        // A state101 meeting shows the cancel block with its time and reason, and hides rl_cancel
        // even if setUpButtonState showed it for state1.
        if (meetingState == PublicEnumDataUtils.MeetingStateEnum.state101.getState()){
            llCancleMeeting.setVisibility(View.VISIBLE);
            tv_canclTime.setText("撤销时间  " + data.getOptime());
            tv_cancelReason.setText("会议撤销  " +data.getCanclereason());
            rl_cancel.setVisibility(View.GONE);
        }else {
            llCancleMeeting.setVisibility(View.GONE);
        }

        // These flags run after setUpButtonState, so they decide rl_delay and rl_code visibility
        // even for buttonType state4, which hides both.
        backoutButton = data.getBackoutButton();
        rl_delay.setVisibility(backoutButton == 1 ? View.VISIBLE : View.GONE);

        codeButton = data.getCodeButton();
        rl_code.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);

        String ptime = data.getPtime();
        String postpone = data.getPostpone();
        // For example, with postpone "P" and ptime "T", the text reads the delay label, two spaces
        // and P, then on a new line the delay-time label, two spaces and T.
        if (!TextUtils.isEmpty(ptime)){
            tvDelay.setVisibility(View.VISIBLE);
            tvDelay.setText(getString(R.string.str_meeting_delay) + "  "+postpone + "\n" + getString(R.string.str_meeting_delay_time) +"  " + ptime);
        }else {
            tvDelay.setVisibility(View.GONE);
        }
    }

    /**
     * rl_delay is not listed because the detail callback always sets it from backoutButton.
     */
    private void hideButtons(){
        rl_code.setVisibility(View.GONE);
        rl_cancel.setVisibility(View.GONE);
        rl_call.setVisibility(View.GONE);
        rl_summary.setVisibility(View.GONE);
        rl_noAttend.setVisibility(View.GONE);
        rl_attend.setVisibility(View.GONE);
        rl_status_enabledFalse.setVisibility(View.GONE);
    }

    /**
     * Shows the rows for one button type; state2 and any unknown value leave the rows hidden and
     * the personnel tabs unchanged, while state4 still builds the tabs.
     */
    private void setUpButtonState(int type){


        if (type == PublicEnumDataUtils.ButtonTypeEnum.state1.getState()){//会议待发布

            showTabPersonnel(false);
            //未撤销时显示撤销按钮
            if (meetingState != PublicEnumDataUtils.MeetingStateEnum.state101.getState()){
                rl_cancel.setVisibility(View.VISIBLE);
            }

        }else if (type == PublicEnumDataUtils.ButtonTypeEnum.state2.getState()){//会议已发布，不处理

        }else if (type == PublicEnumDataUtils.ButtonTypeEnum.state3.getState()){//点名+总结

            showTabPersonnel(false);
            rl_call.setVisibility(View.VISIBLE);
            rl_summary.setVisibility(View.VISIBLE);

        }else if (type == PublicEnumDataUtils.ButtonTypeEnum.state4.getState()){//进行中，已结束，已取消

            showTabPersonnel(false);
            rl_code.setVisibility(View.GONE);
            rl_cancel.setVisibility(View.GONE);
            rl_delay.setVisibility(View.GONE);
            rl_call.setVisibility(View.GONE);
            rl_summary.setVisibility(View.GONE);
            rl_noAttend.setVisibility(View.GONE);
            rl_attend.setVisibility(View.GONE);
            rl_status_enabledFalse.setVisibility(View.GONE);

        }else if (type == PublicEnumDataUtils.ButtonTypeEnum.state5.getState()){//参会，请假

            showTabPersonnel(false);
            rl_noAttend.setVisibility(View.VISIBLE);
            rl_attend.setVisibility(View.VISIBLE);
        }else if (type ==  PublicEnumDataUtils.ButtonTypeEnum.state6.getState()){   //只显示查阅人员

            // state6 is the only type that builds the read-only personnel list.
            showTabPersonnel(true);
        }else if (type == PublicEnumDataUtils.ButtonTypeEnum.state7.getState()){      //已签到
            showTabPersonnel(false);
            rl_status_enabledFalse.setVisibility(View.VISIBLE);
            tv_status_enabledFalse.setText(getResources().getString(R.string.str_smnotice_detail_yes));
        } else if (type == PublicEnumDataUtils.ButtonTypeEnum.state8.getState()){   //已请假
            showTabPersonnel(false);
            rl_status_enabledFalse.setVisibility(View.VISIBLE);
            tv_status_enabledFalse.setText(getResources().getString(R.string.str_smnotice_detail_cancel));
        }
    }


    /**
     * The read-list and confirm-people callbacks below are required by the view contract; this
     * page does nothing with them.
     */
    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean bean) {

    }

    @Override
    public void cancleMeetingNoticeSuccess(boolean b,String msg) {
        MyApplication.getInstance().ShowToast(msg);
        //刷新界面
        mPresenter.getMeetingNoticeDetail(meetingId);
    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData data) {

    }

    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean isSuccess,String msg) {

        // The reload runs whether or not isSuccess is true.
        MyApplication.getInstance().ShowToast(msg);
        mPresenter.getMeetingNoticeDetail(meetingId);

    }
    @Override
    public void onDismissClick() {

    }

    private void hideTabPersonnel(){
        rgroup_smnd_personnel.setVisibility(View.GONE);
        viewpager_smnd_personnel.setVisibility(View.GONE);
    }

    /**
     * Makes the tab area visible, then rebuilds the pager; only selects the read-only page.
     */
    private void showTabPersonnel(boolean b){
        rgroup_smnd_personnel.setVisibility(View.VISIBLE);
        viewpager_smnd_personnel.setVisibility(View.VISIBLE);
        initTabPersonnelViewPager(b);
    }

    /**
     * Builds a new adapter on every reload. The read-only case gets the read fragment alone. Qtype
     * 0 gets the attend fragment alone with the tabs hidden. Any other qtype gets the attend and
     * sign-in fragments with the tabs shown.
     */
    private void initTabPersonnelViewPager(boolean only) {

        viewpager_smnd_personnel.setVisibility(View.VISIBLE);

        mPagerAdapter = new BaseFragmentAdapter<BaseFragment>(getSupportFragmentManager());

        if (data != null) {

            if (only){  //查阅
                rgroup_smnd_personnel.setVisibility(View.GONE);
                mPagerAdapter.addFragment(MeetingPersonReadFrag.newInstance(this,meetingId,false));

            }else{

                if (data.getQtype() == 0){  //参会
                    rgroup_smnd_personnel.setVisibility(View.GONE);
                    mPagerAdapter.addFragment(MeetingPersonAttendFrag.newInstance(this,meetingId,false));

                }else {
                    rgroup_smnd_personnel.setVisibility(View.VISIBLE);
                    mPagerAdapter.addFragment(MeetingPersonAttendFrag.newInstance(this,meetingId,false));
                    mPagerAdapter.addFragment(MeetingPersonSigninFrag.newInstance(this,meetingId,false));
                }
            }

        } else {
            // With no detail loaded, the tab area is hidden and the pager gets an empty adapter.
            hideTabPersonnel();
        }

        // Clears views left by the previous adapter before the new one is attached.
        viewpager_smnd_personnel.removeAllViews();
        viewpager_smnd_personnel.setAdapter(mPagerAdapter);
        viewpager_smnd_personnel.setAllowedSwipeDirection(SwipeDirection.none);
        // The limit equals the fragment count, so with two pages both stay loaded.
        viewpager_smnd_personnel.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        viewpager_smnd_personnel.setCurrentItem(mPosition);
        viewpager_smnd_personnel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition and the radio group in step with the page shown.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        rgroup_smnd_personnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked radio button to a page: left to 0, right to 1.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rbtn_smnd_personnel_left) {
                    viewpager_smnd_personnel.setCurrentItem(0);
                } else if (id == R.id.rbtn_smnd_personnel_right) {
                    viewpager_smnd_personnel.setCurrentItem(1);
                }
            }
        });

        // Runs after the listener is set, so checking a button here also moves the pager to
        // mPosition.
        if (mPosition == 0) {
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_left);
        } else if (mPosition == 1) {
            rgroup_smnd_personnel.check(R.id.rbtn_smnd_personnel_right);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail each time the page comes back into view, including after
        // InitiateNoticeActivity or ParticipantsAty, which were started without a result.
        mPresenter.getMeetingNoticeDetail(meetingId);
    }
}

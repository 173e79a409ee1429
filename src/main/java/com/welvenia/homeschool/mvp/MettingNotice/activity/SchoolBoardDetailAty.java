/*
 * Shows one meeting's details when it is opened from a board notice, and lets the user act on it
 * in the way the server's button type allows. initView reads the meeting id and two flags from the
 * intent extras, then asks the presenter for the meeting detail and for the attendance lists. The
 * presenter answers through setMeetingDetail and setNeedConfirmList, which fill the text views,
 * choose which buttons are visible and feed the grid adapter. The radio index in type and the
 * header tab in showType together pick which list changTab shows. Attending, declining through an
 * EventBus event, cancelling, delaying, roll call and summary either submit through the presenter
 * or start other screens, and several of them finish this one.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.activity.BigImageActivity;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.dialogs.ShareDialog;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.PopUpWindowUtil;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MettingDetailChild;
import com.welvenia.homeschool.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.homeschool.mvp.MettingNotice.dialog.SignCodeDialog;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAttendMeetingState;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingDetailPresetner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 公告栏的通知跳转
 */
@Route(name = "公告栏入口的会议详情界面", path = "/homeschool/MettingNotice/SchoolBoardDetailAty")
public class SchoolBoardDetailAty extends BaseActivity<IMeetingDetailContract.Presenter> implements IMeetingDetailContract.View,
        ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ll_host_people)
    LinearLayout llHostPeople;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout llCancleMeeting;
    @BindView(R.id.cancle_time)
    TextView cancleTime;
    @BindView(R.id.cancle_reason)
    TextView cancleReason;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_no_attend)
    Button btnNoAttend;
    @BindView(R.id.btn_attend)
    Button btnAttend;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.btn_check_in_code)
    Button btnCheckInCode;
    @BindView(R.id.btn_delay)
    Button btnDelay;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_summary)
    Button btnSummary;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;


    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radio_three)
    Radio radioThree;
    @BindView(R.id.scrollGridView)
    ScrolGridView scrollGridView;
    @BindView(R.id.ll_delay_reason)
    LinearLayout llDelayReason;
    @BindView(R.id.tv_delay_reason)
    TextView tvDelayReason;
    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    /**
     * Read once in initView and left as an empty string when no bundle carries it; every presenter
     * request and every forwarded bundle uses this value.
     */
    private String meetingId;
    /**
     * These five lists and the count strings below stay null until setNeedConfirmList receives a
     * non-null response.
     */
    private List<IfConfirmMeetingBean> cantAttendData;
    private List<IfConfirmMeetingBean> canData;
    private List<IfConfirmMeetingBean> signData;
    private List<IfConfirmMeetingBean> notSignData;

    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_tab_view)
    LinearLayout llTabView;
    /**
     * Set by the radio listener and read by changTab and the tv_sign click. When showType is 2,
     * index 0 shows signData, 1 shows notSignData, and 2 selects nothing.
     */
    int type = 0;//type=0表示无法参会 type = 1表示确认参会，type=2表示待确认
    private List<IfConfirmMeetingBean> noConfirmData;

    private Map<String, Object> ifAttendMap = new HashMap<>();//数据 map集合
    private String noAttendReason;
    private String noAttendReasonType;
    private String theme;
    private ComonChatInputDialog dialog;
    private int backoutButton;//是否可延期

    /**
     * Order matters: initReasonList builds reasonList in this order for the popup, and
     * onEventAttendMeeting sends the event's position plus one as stype.
     */
    String[] reason = {"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};
    List<NoAttendReasonBean> reasonList = new ArrayList<>();
    /**
     * String code taken from the meeting detail. It is null until setMeetingDetail runs, and the
     * click handlers compare it against literals, so a null value matches no branch.
     */
    private String buttonType;
    /**
     * True while the attendee text shows in full; the arrow click flips it.
     */
    boolean isArrowDown = false;
    @BindView(R.id.numerousTotalLl)
    LinearLayout numerousTotalLl;
    private int position;
    /**
     * Copied from the detail. The value 12 switches the roll call and summary targets, and 101
     * shows the cancellation block.
     */
    private int meetingState;//会议状态
    private MeetingDetailData data;
    private int stype;
    private String canCount;
    private String signNum;
    private String cantCount;
    private String noConfirmCount;
    private String notSignNum;
    private CountMeetingNumAdapter coutMeetingNumAdapter;
    /**
     * Comes from the extras and may be replaced by a summary screen result. A value of 3 sends the
     * summary click to MeetingMinutesDetailAty, and 102 shows the delay block.
     */
    private int state;
    private int codeButton;
    /**
     * 1 shows attendance counts and 2 shows sign-in counts. It starts at 1 to match tvAttend,
     * which initView selects.
     */
    private int showType = 1;
    /**
     * Threshold used by displayLimitData to decide when to show the see-more link.
     */
    int showCount = 12;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_school_board_detail;
    }

    @Override
    public void initView() {
        // 兼容点问题 可能 跳转 会两个 不同的 数据传递

        Bundle extras = getIntent().getExtras();


        // Values come either straight from the extras or from a nested "bundle" extra. The nested
        // one is used when the direct extras are absent or lack meetingId.
        if (extras == null) {
            extras = getIntent().getBundleExtra("bundle");
        } else if (!extras.containsKey("meetingId")) {
            extras = getIntent().getBundleExtra("bundle");
        }

        // Each value has its own fallback: an empty id, or zero for the ints. A missing id still
        // reaches the presenter, as an empty string.
        meetingId = (extras == null || !extras.containsKey("meetingId")) ? "" : extras.getString("meetingId");
        state = (extras == null || !extras.containsKey("state")) ? 0 : extras.getInt("state");
        stype = (extras == null || !extras.containsKey("stype")) ? 0 : extras.getInt("stype");
        // One input dialog is reused for every cancel prompt, and this activity receives its send
        // and dismiss callbacks.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        tvTitle.setText("会议通知");

        // The adapter must exist before any list response arrives, because setNeedConfirmList
        // calls changTab, which calls setData on it.
        initAdapter();

        //请求数据
        mPresenter.getMeetingDetail(meetingId);
        // Results come back through setMeetingDetail and setNeedConfirmList. The list request is
        // repeated each time a radio tab changes.
        mPresenter.selectMeetingComfirmPeople(meetingId);
        //点击选项
        initRadioGroup();

        initReasonList();
        initListener();

        // Selects the attendance header tab to match the initial showType of 1.
        tvAttend.setSelected(true);
    }

    private void initAdapter() {
        //初始化网格筛选布局..
        numerousTotalLl.setVisibility(View.VISIBLE);
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
    }

    private void initRadioGroup() {
        radioGroup.setVisibility(View.VISIBLE);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The handler reads the group's checked id instead of the checkedId argument. Each
                // tab sets type and requests the lists again, and the response redraws the grid
                // through setNeedConfirmList and changTab.
                int selectId = group.getCheckedRadioButtonId();

                switch (selectId) {
                    case R.id.radio_one:
                        type = 0;
                        mPresenter.selectMeetingComfirmPeople(meetingId);
                        break;
                    case R.id.radio_two:
                        type = 1;
                        mPresenter.selectMeetingComfirmPeople(meetingId);
                        break;
                    case R.id.radio_three:
                        type = 2;
                        mPresenter.selectMeetingComfirmPeople(meetingId);
                        break;
                }
            }
        });
    }
    @Override
    protected IMeetingDetailContract.Presenter setPresenter() {
        return new MeetingDetailPresetner();
    }

    private void initListener() {
        //长按复制 简要描述
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }

    private void initReasonList() {
        //初始化 缺席原因
        for (int i = 0; i < reason.length; i++) {
            String s = reason[i];
            NoAttendReasonBean bean = new NoAttendReasonBean(s, false);
            // Every reason starts unselected.
            reasonList.add(bean);
        }
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.btn_no_attend, R.id.btn_attend, R.id.btn_cancle, R.id.iv_back, R.id.iv_arrow_down,
            R.id.iv_share, R.id.btn_check_in_code, R.id.btn_call, R.id.btn_summary, R.id.btn_delay
            , R.id.tv_attend, R.id.tv_sign,R.id.tv_see_more})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_no_attend: // 选择原因
                // Only button type "5" opens the reason popup. The chosen reason comes back as an
                // EventAttendMeetingState event, which onEventAttendMeeting handles.
                if ("5".equals(buttonType)) { //未参会
                    PopUpWindowUtil.getInstance().showPopUpWindow(reasonList, view, this);
                } else if ("3".equals(buttonType)) {
                }
                break;
            case R.id.btn_attend: // 确认参会
                bundle.putString("meetingTheme", theme);
                bundle.putString("meetingId", meetingId);
                bundle.putInt("state", meetingState);
                // For type "5" the button sends meetingid and state 2, shows a toast and finishes
                // without waiting for submitAttendCallBack. For type "1" the same button opens the
                // delay screen instead.
                if ("5".equals(buttonType)) {//未参会
                    ifAttendMap.put("state", 2);
                    Map<String, Object> map = new HashMap<>();
                    map.put("meetingid", meetingId);
                    map.put("state", 2);
                    mPresenter.submitIfAttend(map);
                    MyApplication.getInstance().ShowToast("确认参会");
                    finish();
                } else if ("3".equals(buttonType)) {
                } else if ("1".equals(buttonType)) {//延期
                    jumpToDelayMeeting();
                }

                break;
            case R.id.btn_cancle: // 显示对话框 取消会议
                showCancelInputDialog(getResources().getString(R.string.str_smnotice_detail_cancel_reason_title),
                        getResources().getString(R.string.str_smnotice_detail_cancel_reason_hint));
                break;
            case R.id.iv_back: //返回按钮
                Goback();
                break;
            case R.id.iv_arrow_down: // 全文和收起 的
                // Switches the attendee list between three lines with an ellipsis and its full
                // text; the arrow icon shows which way the next tap will go.
                if (isArrowDown) {
                    isArrowDown = false;
                    tvFour.setMaxLines(3);
                    tvFour.setEllipsize(TextUtils.TruncateAt.END);
                    ivArrowDown.setImageResource(R.drawable.ic_arrow_small_down_999999);
                } else {
                    isArrowDown = true;
                    tvFour.setMaxLines(Integer.MAX_VALUE);
                    ivArrowDown.setImageResource(R.drawable.ic_arrow_small_up_999999);
                }
                break;
            case R.id.iv_share:
                showShareDialog(view);
                break;
            case R.id.btn_check_in_code://二维码 进行 签到
                new SignCodeDialog(SchoolBoardDetailAty.this, meetingId, 7).show();
                break;
            case R.id.btn_delay: //我发起的会议界面 延期
                jumpToDelayMeeting();
                break;
            case R.id.btn_call://点名
                //跳转到点名界面
                String noAttend = (String) btnNoAttend.getText();

                bundle.putString("mid", meetingId);
                // A meetingState of 12 opens MettingCallNameActivity, and any other value opens
                // MettingCallDetailActivity. Both use request code 1, but onActivityResult looks
                // only at the result code.
                if (meetingState == 12) {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallDetailActivity.class, 1, bundle);
                }

                break;
            case R.id.btn_summary://总结
                //跳转到总结界面
                bundle.putString("meetingId", meetingId);
                //根据总结页面是否已经提交做不一样的处理
                if (meetingState == 12) {
                    //如果为3 那就是已经提交 了 防止用户再次提交
                    if (state == 3) {
                        bundle.putInt("pageType", 1);
                        bundle.putInt("stype", stype);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, bundle);
                    } else {
                        // The whole detail object goes to the summary form. It is whatever
                        // setMeetingDetail last stored, or null before the first response.
                        bundle.putSerializable("meetingDetail", data);
                        bundle.putInt("pageType", 1);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                    }

                } else {
                    MyApplication.getInstance().ShowToast("请先点名");
                }
                break;
            case R.id.tv_attend:
                // Switching the header tab changes the adapter's display mode and the radio
                // labels. type keeps its value, so the same radio now maps to a different list,
                // e.g. index 0 goes from cantAttendData to signData.
                showType = 1;
                coutMeetingNumAdapter.setType(showType);
                tvAttend.setSelected(true);
                tvSign.setSelected(false );
                changTab();
                break;
            case R.id.tv_sign:
                showType = 2;
                coutMeetingNumAdapter.setType(showType);
                tvAttend.setSelected(false);
                tvSign.setSelected(true );
                changTab();
                if(type == 0){
                    coutMeetingNumAdapter.setData(signData);
                }else if(type == 1){
                    coutMeetingNumAdapter.setData(notSignData);
                }


                break;
            case R.id.tv_see_more:
                // Opens the full sign-in list, since the grid may show only the first entries.
                ViewMoreSignAty.startAty(this,meetingId,"meeting_notice");
                break;
        }

    }

    /**
     * Opens InitiateNoticeActivity with pageType 2 and the meeting id. The screen is not started
     * for a result, so the detail refresh on return comes from onRestart.
     */
    private void jumpToDelayMeeting() {
        //延期
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 2);
        bundle.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(this, InitiateNoticeActivity.class, bundle);
    }

    private void showShareDialog(View view) {
        // Auto dismiss is off, so each of the three callbacks dismisses the dialog itself.
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {

                        // The long image is rendered and written to disk before sharing; without a
                        // path nothing is shared.
                        String path = generateLongImage();

                        PlatformShareManager shareManager = new PlatformShareManager(
                                SchoolBoardDetailAty.this);
                        if (path != null) {
                            shareManager.shareWechat("", "", path);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        // Same capture and null check as the other share path. This one also
                        // passes the clicked view and an empty url to BigImageActivity.saveBitmap.
                        String path = generateLongImage();

                        PlatformShareManager shareManager = new PlatformShareManager(
                                SchoolBoardDetailAty.this);
                        if (path != null) {
                            shareManager.shareQQ("", "", path);
                        }
                        String url = "";
                        BigImageActivity.saveBitmap(view, url, SchoolBoardDetailAty.this);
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
     * Builds one tall bitmap. The relLayout capture sets the width, the llTop capture is stacked
     * at that width, and an inflated QR layout is drawn at screen width on white and merged
     * underneath.
     */
    private String generateLongImage() {
        Bitmap topBitmap = ScreenshotUtil.createBitmap2(relLayout);

        List<Bitmap> bitmapList = new ArrayList<>();
        bitmapList.add(ScreenshotUtil.loadBitmapFromView(llTop));
        Bitmap conetentBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmapList);

        // Inflated with no parent and never attached, so it exists only to be drawn into a bitmap.
        View qrCode = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap qrBitmap = ScreenshotUtil.createBitmap(qrCode, ScreenUtils.getScreenWidth(this),
                qrCode.getMeasuredHeight(), Color.WHITE);

        Bitmap finalBitmap = ScreenshotUtil.mergeBitmap(conetentBitmap, qrBitmap);


        FileOutputStream b = null;
        String path = null;
        try {
            // The path is fixed, so each share overwrites the previous capture. If writing fails,
            // no path is returned.
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            b = new FileOutputStream(path);
            // JPEG at quality 100. The stream is closed only when compress returns; an exception
            // skips the close and sets the path back to null.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
            b.close();
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        } finally {
            // The merged bitmap is recycled whether the write succeeded or not, so callers get
            // only the file path.
            finalBitmap.recycle();
        }
        return path;
    }

    /**
     * The content setters run after show(). The window is then pinned to the bottom with the
     * mystyle animation and stretched to the full display width, with input capped at 500
     * characters.
     */
    private void showCancelInputDialog(String title, String hint) {

        dialog.setMaxLength(500);
        dialog.show();

        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(false);
        dialog.setTargetName(title);
        dialog.setEditTextHint(hint);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        Display d = this.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = d.getWidth();    //宽度设置为屏幕宽度

        dialog.getWindow().setAttributes(p);
    }


    @Override
    public void onSendMsgClick(String msg) {//取消会议原因
        // An empty reason only shows a toast. A non-empty one goes to cancleMeeting, and its
        // result arrives in cancleCallBack.
        if (TextUtils.isEmpty(msg)) {
            MyApplication.getInstance().ShowToast("撤销原因不能为空");
        } else {
            mPresenter.cancleMeeting(this.meetingId, msg);
        }
    }

    @Override
    public void onDismissClick() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read extras from data without a null check, so they expect the returning
        // screen to set a result intent.
        if (resultCode == 340) { // 340 是发起会议成功后跳转返回的

            if (data.getBooleanExtra("reflash", false)) {
                mPresenter.getMeetingDetail(meetingId);
            }

        } else if (resultCode == 350) {// 350 是 填写会议总结界面
            boolean isExit = data.getBooleanExtra("minutesExit", false);
            // state is replaced by the returned value, or 0 if absent. That changes which summary
            // screen the next click opens and whether the delay block shows on the next detail
            // load.
            state = data.getIntExtra("state", 0);
            if (isExit) {
                finish();
            }
        }

    }

    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState event) {
        //无法参会的原因传回
        noAttendReason = event.getNoAttendReason();
        noAttendReasonType = event.getNoAttendReasonType();
        position = event.getPosition();

        ifAttendMap.put("state", 3);
        ifAttendMap.put("stype", position + 1);
        ifAttendMap.put("reason", noAttendReason);

        Map<String, Object> map = new HashMap<>();
        map.put("meetingid", meetingId);
        map.put("state", 3);
        map.put("stype", position + 1);
        map.put("reason", noAttendReason);
        mPresenter.submitIfAttend(map);

        finish();

        Log.d("EventBus", noAttendReason + "," + noAttendReasonType);
    }

    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of the two @Subscribe events once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setMeetingDetail(MeetingDetailData meetingDetail) {

        // A null detail leaves the screen as it is, and buttonType, meetingState and data keep
        // their previous values.
        if (meetingDetail == null) {
            return;
        }
        data = meetingDetail;
        // 设置显示界面值
        theme = meetingDetail.getTheme();
        tvTheme.setText(meetingDetail.getTheme());
        tvOne.setText(meetingDetail.getTimeStr());// 制定时间
        tvTwo.setText(meetingDetail.getLocation());// 地点
        String senderName = meetingDetail.getSenderName();//邀请人
        String senderPostName = meetingDetail.getSenderPostName();
        if(TextUtils.isEmpty(senderPostName)){
            tvThree.setText(senderName );
        }else {
            tvThree.setText(senderName + "(" + senderPostName + ")");
        }


        List<MettingDetailChild> userList = meetingDetail.getUserList();//参会人员

        // Joins names with 、 and leaves it off after the last name, e.g. A, B, C gives "A、B、C". A
        // null or empty list leaves the view blank.
        StringBuffer sb = new StringBuffer();
        if (userList != null && userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                MettingDetailChild myChild = userList.get(i);
                if(i==userList.size()-1){
                    sb.append(myChild.getSuserName());
                }else {
                    sb.append(myChild.getSuserName() + "、");
                }
            }
        }
        tvFour.setText(sb);

        //获取是否允许显示缩略号
        tvFour.post(new Runnable() {
            @Override
            public void run() {
                if (tvFour.getLineCount() > 3) {
                    tvFour.setMaxLines(3);
                    tvFour.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    tvFour.setMaxLines(Integer.MAX_VALUE);
                }
                if (tvFour.getEllipsize() == null) {
                    ivArrowDown.setVisibility(View.GONE);
                } else {
                    ivArrowDown.setVisibility(View.VISIBLE);
                    ivArrowDown.setImageResource(R.drawable.ic_arrow_small_down_999999);
                }
            }
        });

        String hostName = meetingDetail.getHostName();// 主持人
        String hostPostName = meetingDetail.getHostPostName();
        // The host row is hidden when there is no name. Otherwise the position, when present, is
        // added in parentheses.
        if (TextUtils.isEmpty(hostName)) {// 如果主持人为空 不显示
            llHostPeople.setVisibility(View.GONE);
        } else {
            if(!TextUtils.isEmpty(hostPostName)){
               hostName = hostName +"("+hostPostName+")";
            }

            tvFive.setText(hostName);
        }
        String recorduserName = meetingDetail.getRecorduserName();//记录人
        String recordPostName = meetingDetail.getRecordPostName();//记录人职位

        // Same name-plus-position format as the sender and host rows.
        if(!TextUtils.isEmpty(recordPostName)){
            recorduserName = recorduserName +"("+recordPostName+")";
        }
        tvSix.setText(recorduserName);
        String missue = meetingDetail.getMissue();// 会议议题
        if (TextUtils.isEmpty(missue)) {// 如果会议议题为空 不显示
            llMeetingSubject.setVisibility(View.GONE);
        } else {
            tvSubject.setText(missue);
        }
        String precautions = meetingDetail.getPrecautions();//注意事项
        if (TextUtils.isEmpty(precautions)) {// 如果注意事项为空 不显示
            llPrecautions.setVisibility(View.GONE);
        } else {
            tvPrecautions.setText(precautions);
        }
        //不同的身份和状态 底部显示 不同 的按钮数量和 操作
        buttonType = meetingDetail.getButtonType();
        meetingState = meetingDetail.getMeetingState();
        YLWLog.d("状态", "meetingState:" + meetingState + ",buttonType:" + buttonType);
        if (meetingState == 101) { // 会议已撤销 显示撤销信息
            llCancleMeeting.setVisibility(View.VISIBLE);
            cancleTime.setText(meetingDetail.getOptime());//会议取消时间
            cancleReason.setText("撤销时间：" + meetingDetail.getCanclereason());//会议取消理由
            btnCancle.setVisibility(View.INVISIBLE);
        } else {
            llCancleMeeting.setVisibility(View.GONE);
        }

        backoutButton = meetingDetail.getBackoutButton();

        // The delay button is visible only when backoutButton is 1.
        btnDelay.setVisibility(backoutButton == 1 ? View.VISIBLE : View.GONE);
        String ptime =  meetingDetail.getPtime();//之前会议时间
        String postpone =  meetingDetail.getPostpone();//会议延期原因
        // The delay block depends on state from the intent or the summary result, not on
        // meetingState.
        if(state == 102){
            llDelayReason.setVisibility(View.VISIBLE);
            tvDelayTime.setText("之前会议时间："+ptime);
            tvDelayReason.setText("会议延期原因:"+postpone);

        }else {
            llDelayReason.setVisibility(View.GONE);
        }

        codeButton = meetingDetail.getCodeButton();
        btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
        YLWLog.e("codeButton:" + codeButton);
        // Runs last, so its per-type changes override the visibilities set above, for example
        // making the cancel button visible again for type "1".
        setUpButtonState(buttonType);
    }

    private void setUpButtonState(String btnType) {

        // A null type becomes an empty string, which matches no case; switching on a null String
        // would throw.
        switch (btnType == null ? "" : btnType) {
            case "1":
                // For types "1" and "3" the tab row is shown only when codeButton is 1. The other
                // types leave it as it was.
                llTabView.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);

                //显示出来撤销会议
                btnCancle.setVisibility(View.VISIBLE);
                btnCancle.setClickable(true);
                break;
            case "3":
                btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
                llTabView.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
                numerousTotalLl.setVisibility(View.VISIBLE);
                //签到 点名 总结
                btnCall.setVisibility(View.VISIBLE);
                btnSummary.setVisibility(View.VISIBLE);

                break;
            case "4":
                numerousTotalLl.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.GONE);

                break;
            case "5":

                btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);

                numerousTotalLl.setVisibility(View.VISIBLE);
                //未参会  参会
                btnNoAttend.setVisibility(View.VISIBLE);
                btnAttend.setVisibility(View.VISIBLE);
                btnNoAttend.setText("无法参会");
                btnAttend.setText("确认参会");
                break;
            case "7":
                numerousTotalLl.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.VISIBLE);
                // Types "7" and "8" use the cancel button as a grey, unclickable status label.
                btnCancle.setClickable(false);
                btnCancle.setText("已确认参会");
                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                break;
            case "8":

                numerousTotalLl.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.VISIBLE);
                btnCancle.setClickable(false);
                btnCancle.setText("已取消参会");
                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));

                break;

        }
    }

    @Override
    public void setNeedConfirmList(IfConfirmMeetingData ifConfirmMeetingData) {

        // A null response keeps the previous lists and counts.
        if(ifConfirmMeetingData != null){
            canCount = ifConfirmMeetingData.getCanCount();// 参会个数
            cantCount = ifConfirmMeetingData.getCantCount();// 无法参会个数
            noConfirmCount = ifConfirmMeetingData.getNoConfirmCount();//未确认个数
            canData = ifConfirmMeetingData.getCan(); // 参会数据
            cantAttendData = ifConfirmMeetingData.getCant(); // 无法参会数据
            noConfirmData = ifConfirmMeetingData.getNoConfirm(); // 未确认数据
            signNum = ifConfirmMeetingData.getSignNum();
            signData = ifConfirmMeetingData.getSign();
            notSignNum = ifConfirmMeetingData.getNotSignNum();
            notSignData = ifConfirmMeetingData.getNotSign();


            // Redraws the labels and grid for the current showType and type.
            changTab();

        }

    }

    public void changTab() {
        // Count strings are appended directly to the label, e.g. "确认参会" with a count of "5" reads
        // "确认参会5".
        if(showType == 1){
            radioOne.setText("无法参会" + cantCount);
            radioTwo.setText("确认参会" + canCount);
            // The third radio exists only in attendance mode and is hidden in sign-in mode.
            radioThree.setVisibility(View.VISIBLE);
            radioThree.setText("收到通知待确认" + noConfirmCount);
            if (type == 0) {
                coutMeetingNumAdapter.setData(cantAttendData);

            } else if (type == 1) {
                coutMeetingNumAdapter.setData(canData);

            } else if (type == 2) {
                coutMeetingNumAdapter.setData(noConfirmData);

            }

            // In attendance mode the whole list is shown and the see-more link is hidden; only
            // displayLimitData shows it.
            tvSeeMore.setVisibility(View.GONE);

        }else if(showType == 2){

            radioOne.setText("已签到" + signNum);
            radioTwo.setText("未签到" + notSignNum);
            radioThree.setVisibility(View.GONE);

            // In sign-in mode a type of 2 selects no list, so the grid keeps what it showed
            // before.
            if (type == 0) {

                displayLimitData(signData);

            } else if (type == 1) {

               displayLimitData(notSignData);

            }

        }


    }

    /**
     * With at least showCount items it shows the see-more link and passes only the first 12. For
     * example, 20 items shows 12, while 11 items passes all 11. A null or empty list goes straight
     * to the adapter.
     */
    private void displayLimitData(List<IfConfirmMeetingBean> data) {

        if(!ToolsUtil.isListNull(data) && data.size() >= showCount){
            tvSeeMore.setVisibility(View.VISIBLE);
            List<IfConfirmMeetingBean> sign = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IfConfirmMeetingBean bean = data.get(i);
                // The cut-off is the literal 12, the same as showCount's starting value.
                if (i == 12) {
                    break;
                }
                sign.add(bean);
            }
            coutMeetingNumAdapter.setData(sign);
        }else {
            coutMeetingNumAdapter.setData(data);
        }


    }

    //取消按钮的 回调
    @Override
    public void cancleCallBack(boolean isSuccess, String message) {
        // On success the screen shows a toast and closes; on failure the server message is shown
        // and the screen stays open.
        if (isSuccess) {
            MyApplication.getInstance().ShowToast("提交成功");
            finish();
        } else {
            MyApplication.getInstance().ShowToast(message);
        }
    }

    @Override
    public void submitAttendCallBack(boolean isSuccess, String message) {
        // Success is silent; only a failure shows a toast.
        if (!isSuccess) {
            MyApplication.getInstance().ShowToast(message);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail when the user comes back to this screen, e.g. from the delay screen.
        // The attendance lists are not reloaded here.
        mPresenter.getMeetingDetail(meetingId);
    }


}

/*
 * Shows the detail of one meeting notice opened from the school board, and lets the user answer,
 * cancel, reschedule, take roll call, open minutes or share it. initView reads the meeting id from
 * the intent and asks the presenter for the meeting detail and the confirmation lists. The
 * presenter answers through setMeetingDetail and setNeedConfirmList. The detail's buttonType
 * decides which buttons setUpButtonState shows and what the attend and no-attend taps do. The
 * fields type (selected radio) and showType (attendance or sign-in tab) are shared by the click
 * handlers and changTab, which together pick the list the grid adapter shows. Answers,
 * cancellations and child-screen results end in a toast, a reload of the detail, or finish().
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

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
import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.BigImageActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.PopUpWindowUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MettingDetailChild;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog.SignCodeDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAttendMeetingState;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingDetailPresetner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 公告栏入口的会议通知界面
 */
@Route(path = "/teachManage/MettingNotice/SchoolBoardDetailAty", name = "公告栏入口的会议详情界面")
public class SchoolBoardDetailAty extends BaseActivity<IMeetingDetailContract.Presenter>
        implements IMeetingDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {
    /**
     * Views from teach_aty_school_board_detail, bound through ButterKnife annotations; initView
     * and the presenter callbacks use them directly, so binding must be done before initView runs.
     */
    @BindView(R.id.iv_arrow_down)                           ImageView ivArrowDown;
    @BindView(R.id.ll_top)                                  LinearLayout llTop;
    @BindView(R.id.tv_theme)                                TextView tvTheme;
    @BindView(R.id.btn_call)                                Button btnCall;
    @BindView(R.id.tv_one)                                  TextView tvOne;       //时间
    @BindView(R.id.tv_two)                                  TextView tvTwo;       //地点
    @BindView(R.id.tv_three)                                TextView tvThree;     //发起人

    @BindView(R.id.tv_four)                                 TextView tvFour;      //参与人员
    @BindView(R.id.ll_host_people)                          LinearLayout llHostPeople;
    @BindView(R.id.tv_five)                                 TextView tvFive;      //主持人
    @BindView(R.id.tv_six)                                  TextView tvSix;       //记录人
    @BindView(R.id.ll_meeting_subject)                      LinearLayout llMeetingSubject;
    @BindView(R.id.tv_subject)                              TextView tvSubject;      //主题
    @BindView(R.id.ll_precautions)                          LinearLayout llPrecautions;
    @BindView(R.id.tv_precautions)                          TextView tvPrecautions;  //注意
    @BindView(R.id.btn_cancle)                              Button btnCancle;
    @BindView(R.id.ll_cancle_meeting)                       LinearLayout llCancleMeeting;
    @BindView(R.id.cancle_time)                             TextView cancleTime;
    @BindView(R.id.cancle_reason)                           TextView cancleReason;
    @BindView(R.id.iv_back)                                 ImageView ivBack;
    @BindView(R.id.btn_attend)                              Button btnAttend;
    @BindView(R.id.btn_no_attend)                           Button btnNoAttend;
    @BindView(R.id.iv_share)                                ImageView ivShare;
    @BindView(R.id.rel_layout)                              RelativeLayout relLayout;
    @BindView(R.id.btn_check_in_code)                       Button btnCheckInCode;
    @BindView(R.id.btn_delay)                               Button btnDelay;
    @BindView(R.id.scrollGridView)                          ScrolGridView scrollGridView;
    @BindView(R.id.radioOne)                                Radio radioOne;
    @BindView(R.id.radioTwo)                                Radio radioTwo;
    @BindView(R.id.radioThree)                              Radio radioThree;
    @BindView(R.id.radioGroup)                              RadioGroup radioGroup;
    @BindView(R.id.btn_summary)                             Button btnSummary;
    @BindView(R.id.scrollView)                              ScrollView scrollView;
    @BindView(R.id.ll_tab_view)                             LinearLayout llTabView;
    @BindView(R.id.tv_sign)                                 TextView tvSign;
    @BindView(R.id.tv_attend)                               TextView tvAttend;
    @BindView(R.id.tv_see_more)                             TextView tvSeeMore;
    @BindView(R.id.tv_title)                                TextView tvTitle;
    @BindView(R.id.llDelayReason)                           LinearLayout llDelayReason;
    @BindView(R.id.tvDelayTime)                             TextView tvDelayTime;
    @BindView(R.id.tvDelayReason)                           TextView tvDelayReason;
    @BindView(R.id.numerousTotalLl)                         LinearLayout numerousTotalLl;  //显示计数的线性布局
    /**
     * Index of the checked radio: 0, 1 or 2. With showType 1 it selects the cant-attend,
     * can-attend or not-confirmed list. With showType 2, 0 selects signed-in, 1 selects
     * not-signed-in, and 2 leaves the adapter's list unchanged.
     */
    int type = 0;
    private MeetingDetailData data;
    private String meetingId, theme;
    /**
     * state and stype come from the intent; state can later be overwritten by a minutes result.
     * meetingState, codeButton and backoutButton come from the loaded detail, and position from
     * the no-attend event.
     */
    private int state, stype, meetingState, codeButton, backoutButton, position;
    /**
     * buttonType is the string code from the detail ("1", "3", "4", "5", "7", "8" are handled). It
     * stays null until setMeetingDetail has run.
     */
    private String buttonType,noAttendReason,noAttendReasonType;
    private Map<String, Object> ifAttendMap = new HashMap<>();
    /**
     * reasonList is built from these labels in the same order. onEventAttendMeeting sends the
     * event position plus one as stype, so the first label, position 0, is sent as stype 1.
     */
    String[]  reason = new String[]{"迟到","请假","休假","值班","公差","会议冲突","其他原因"};
    List<NoAttendReasonBean>  reasonList = new ArrayList<>();
    /**
     * True while the participant list is expanded to all lines; flipped by the arrow tap.
     */
    boolean isArrowDown = false;
    private int qtype;        // qtype == 1 的会议才显示  签到/未签到

    private CountMeetingNumAdapter coutMeetingNumAdapter;
    private List<IfConfirmMeetingBean> noConfirmData;  //存放待确认列表 , 收到通知待确认
    private List<IfConfirmMeetingBean> cantAttendData; //存放无法参与列表
    private List<IfConfirmMeetingBean> canData;   //参与
    private String noConfirmCount, canCount, cantCount;
    private int showType = 1;  //1是参与数量；2是签到
    private List<IfConfirmMeetingBean> signData;   // 签到
    private String signNum;
    private List<IfConfirmMeetingBean> notSignData;      //未签到
    private String notSignNum;
    /**
     * Sign-in lists with at least this many entries are cut to the first twelve and show "see
     * more"; shorter lists are shown whole.
     */
    int showCount = 12;

    @Override
    protected int getLayoutId() {
        // Layout whose views the ButterKnife fields above refer to.
        return R.layout.teach_aty_school_board_detail;
    }

    @Override
    public void initView() {
        // Parameters arrive either as plain extras or wrapped in a Bundle extra under the key
        // "bundle". When there are no extras, or that key exists, the nested bundle is used, so
        // the caller must supply one of the two forms before the getString below.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        meetingId = bundle.getString("meetingId");
        state = bundle.getInt("state");
        stype = bundle.getInt("stype");
        // The input dialog is created once here and reused by showCancelInputDialog, so it must
        // exist before the cancel button can be tapped.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        tvTitle.setText("会议通知");
        // The adapter is created before the two requests, so a result delivered to
        // setNeedConfirmList can reach changTab's adapter calls.
        initAdapter();
        // Two separate requests: the detail comes back in setMeetingDetail, the attendance and
        // sign-in lists in setNeedConfirmList.
        mPresenter.getMeetingDetail(meetingId);
        mPresenter.selectMeetingComfirmPeople(meetingId);
        initRadioGroup();
        initReasonList();
        initListener();

        // Starts with the attendance tab selected, matching the initial showType of 1.
        tvAttend.setSelected(true);
        btnDelay.setText("会议改期");
    }

    private void initAdapter() {
        // The count grid is shown from the start; setUpButtonState shows it again for several
        // button types.
        numerousTotalLl .setVisibility(View.VISIBLE);
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
    }

    private void initRadioGroup() {
        radioGroup.setVisibility(View.VISIBLE);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps the checked radio to type and refetches the confirmation lists. The new
                // type takes effect when the answer reaches setNeedConfirmList and changTab, e.g.
                // the second radio gives type 1, which shows canData on the attendance tab.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.radio_one) {
                    type = 0;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                } else if (radioButtonId == R.id.radio_two) {
                    type = 1;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                } else if (radioButtonId == R.id.radio_three) {
                    type = 2;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                }
            }
        });
    }

    @Override
    protected IMeetingDetailContract.Presenter setPresenter() {
        // Presenter instance the base activity keeps as mPresenter, used for every request in this
        // screen.
        return new MeetingDetailPresetner();
    }


    private void initListener() {
        // Long-pressing the theme, subject or precautions text triggers MyTextLongClickListener on
        // that view.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));

    }

    private void initReasonList() {
        // One unselected NoAttendReasonBean per label, appended in array order, so a list index
        // matches the index in reason.
        for (int i = 0; i < reason.length; i++) {
            String reason_one = reason[i];
            NoAttendReasonBean reasonParameter = new NoAttendReasonBean(reason_one,false);
            reasonList.add(reasonParameter);
        }
    }

    /**
     * Back closes the screen without returning a result.
     */
    private void Goback() {
        finish();
    }

    @OnClick({R.id.btn_no_attend, R.id.btn_attend, R.id.btn_cancle, R.id.iv_back,
            R.id.iv_arrow_down, R.id.iv_share, R.id.btn_check_in_code, R.id.btn_call, R.id.btn_summary, R.id.btn_delay,
            R.id.tv_attend, R.id.tv_sign, R.id.tv_see_more
    })
    public void onViewClicked(View view) {
        // Fresh bundle per tap, filled only by the cases that start another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // buttonType is only set once the meeting detail has loaded; a tap before that does
            // nothing.
            case R.id.btn_no_attend:
                // With buttonType "5" the reason popup opens. The chosen reason comes back as an
                // EventAttendMeetingState handled by onEventAttendMeeting, which submits it.
                if ("5".equals(buttonType)){
                    PopUpWindowUtil.getInstance().showPopUpWindow(reasonList,view,this);
                }else if("3".equals(buttonType)){
                }
                break;
            case R.id.btn_attend:
                bundle.putString("meetingTheme", theme);
                bundle.putString("meetingId", meetingId);
                bundle.putInt("state",meetingState);
                // Submits state 2 for this meeting and closes at once, so the confirmation toast
                // is shown before the server answers; a failure is reported through
                // submitAttendCallBack.
                if ("5".equals(buttonType)){ //点击确认参加
                    ifAttendMap.put("state",2);
                    Map<String, Object> codeModel = new HashMap<>();
                    codeModel.put("meetingid", meetingId);  //会议ID
                    codeModel.put("state", 2);// 2是参加
                    mPresenter.submitIfAttend(codeModel);
                    MyApp.getInstance().ShowToast("确认参会");
                    finish();
                }else if ("3".equals(buttonType)) {

                }else if ("1".equals(buttonType)) {  //会议改期
                      // With buttonType "1" this button opens the same reschedule screen as
                      // btnDelay.
                      jumpToDelayMeeting();
                }
                break;
            case R.id.btn_cancle:
                // Only opens the reason dialog; the cancel request is sent from onSendMsgClick
                // once a non-empty reason is entered.
                showCancelInputDialog(getResources().getString(R.string.str_smnotice_detail_cancel_reason_title),
                        getResources().getString(R.string.str_smnotice_detail_cancel_reason_hint));
                break;
            case R.id.iv_back:
                Goback();
                break;
            case R.id.iv_arrow_down:
                // Toggles the participant text between three lines with a trailing ellipsis and no
                // line limit, swapping the arrow icon to match.
                if (isArrowDown) {
                    isArrowDown = false;
                    tvFour.setMaxLines(3);
                    tvFour.setEllipsize(TextUtils.TruncateAt.END);
                    ivArrowDown.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                } else {
                    isArrowDown = true;
                    tvFour.setMaxLines(Integer.MAX_VALUE);
                    ivArrowDown.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                }
                break;
            case R.id.iv_share:
                showShareDialog(view);
                break;
            case R.id.btn_check_in_code:
                //签到码
                new SignCodeDialog(this, meetingId,7).show();
                break;
            case R.id.btn_delay: //延期
                jumpToDelayMeeting();
                break;
            case R.id.btn_call:
                //点名详情
                String situation = (String) btnNoAttend.getText();
                bundle.putString("mid", meetingId);
                // meetingState 12 opens MettingCallNameActivity, any other state opens
                // MettingCallDetailActivity. Both are started for a result with request code 1,
                // which onActivityResult handles by result code.
                if (meetingState == 12) {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallDetailActivity.class, 1, bundle);
                }

                break;
            case R.id.btn_summary:
                //会议纪要
                bundle.putString("meetingId", meetingId);
                // Minutes open only when meetingState is 12; otherwise the user is told to take
                // roll call first. Within that, state 3 opens MeetingMinutesDetailAty with stype,
                // and any other state opens MeetingMinutesActivity with the serialized detail
                // field.
                if (meetingState == 12) {
                    if (state==3) {
                        bundle.putInt("pageType",1);
                        bundle.putInt("stype",stype);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, bundle);
                    }else{
                        bundle.putSerializable("meetingDetail",data);
                        bundle.putInt("pageType",1);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                    }

                } else {
                    MyApp.getInstance().ShowToast("请先点名");
                }
                break;
            case R.id.tv_attend:  //参会
                    // Back to the attendance tab; changTab relabels the radios and picks cant, can
                    // or not-confirmed data by type.
                    showType = 1;
                    coutMeetingNumAdapter.setType(showType);
                    tvAttend.setSelected(true);
                    tvSign.setSelected(false);
                    changTab();
                break;
            case R.id.tv_sign: //签到
                    // Sign-in tab: changTab relabels the first two radios, hides the third and
                    // trims the chosen sign-in list through displayLimitData.
                    showType = 2;
                    coutMeetingNumAdapter.setType(showType);
                    tvAttend.setSelected(false);
                    tvSign.setSelected(true);
                    changTab();

                    if (type == 0){
                        coutMeetingNumAdapter.setData(signData);
                    }else if (type == 1){  // 未签到
                        coutMeetingNumAdapter.setData(notSignData);
                    }
                break;
            case R.id.tv_see_more:  //查看更多签到数据
                // Opens the full sign-in list for this meeting, tagged as coming from a meeting
                // notice.
                ViewMoreSignAty.startAty(this,meetingId,"meeting_notice");
                break;

        }
    }

    private void jumpToDelayMeeting() {
        // pageType 2 opens InitiateNoticeActivity for rescheduling. It is not started for a
        // result, so changes made there reach this screen through onRestart's reload.
        Bundle bundle = new Bundle();
        bundle.putInt("pageType",2);  //延期
        bundle.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(this, InitiateNoticeActivity.class, bundle);
    }

    private void showShareDialog(View v) {
        // Auto-dismiss is off, so each callback below dismisses the dialog itself.
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        // generateLongImage returns null when the file could not be written;
                        // sharing is then skipped but the dialog is still dismissed.
                        String path = generateLongImage();
                        if (path != null) {
                            new PlatformShareManager(SchoolBoardDetailAty.this).shareWechat("", "", path);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        String path = generateLongImage();
                        if (path != null) {
                            new PlatformShareManager(SchoolBoardDetailAty.this).shareQQ("", "", path);
                        }
                        // After the QQ share, a bitmap of the view passed to showShareDialog is
                        // also saved.
                        BigImageActivity.saveBitmap(v, "", SchoolBoardDetailAty.this);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                }).show();
    }

    /**
     * 生成长图并保存至本地
     *
     * @return 图片绝对路径
     */
    private String generateLongImage() {
        // 第一个布局， 整体滚动的嵌套在第一级
        Bitmap bitmap1 = ScreenshotUtil.createBitmap2(relLayout);

        // Only llTop goes into the list; bitmap1 of relLayout is used just for the width of the
        // combined image.
        List<Bitmap> listMap = new ArrayList<Bitmap>();
        listMap.add(ScreenshotUtil.loadBitmapFromView(llTop));
        // 生成新的bitmap
        Bitmap bitmap11 = ScreenshotUtil.createBitMapForList(bitmap1.getWidth(), listMap);

        //二维码
        View layout = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        // The QR layout is inflated without a parent, so its measured height is still 0 here;
        // createBitmap then measures it at screen width with an unbounded height.
        Bitmap bitmap12 = ScreenshotUtil.createBitmap(layout,
                ScreenUtils.getScreenWidth(this), layout.getMeasuredHeight(), Color.WHITE);

        // 合并多张图片
        Bitmap bitmap = ScreenshotUtil.mergeBitmap(bitmap11, bitmap12);

        // Kept outside the try so the stream variable exists across the whole write.
        FileOutputStream fos = null;
        String path = null;
        try {
            // The file path is fixed on external storage, so writing needs external storage to be
            // available and writable; on failure the exception is printed and no path is
            // returned.
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            // The file is overwritten on each share, so the path returned always points to the
            // latest image.
            fos = new FileOutputStream(path);
            //将图片压缩到流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        } finally {
            // The merged bitmap is recycled whether or not the write succeeded; the saved file is
            // what callers use afterwards.
            bitmap.recycle();//记得释放资源，否则会内存溢出
        }

        // Absolute file path on success, null after any exception.
        return path;
    }


    /**
     * Created in initView and reused for every cancel attempt; onSendMsgClick receives its text.
     */
    private ComonChatInputDialog dialog;  //撤销输入

    private void showCancelInputDialog(String targetName, String hint) {
        //输入撤销原因

        dialog.setMaxLength(500);
        // Settings are applied to the same instance on every open, so the 500-character limit,
        // title and hint are set again each time.
        dialog.show();
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(false);
        dialog.setTargetName(targetName);
        dialog.setEditTextHint(hint);
        // 获取Dialog的window
        Window window = dialog.getWindow();
        // 设置Dialog从屏幕底部弹出
        window.setGravity(Gravity.BOTTOM);
        // 设置Dialog的动画
        window.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        // 获取Dialog的属性，并修改
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Width is set to the display's full width in pixels, so together with bottom gravity the
        // dialog appears as a full-width bottom sheet.
        p.width = d.getWidth(); // 宽度设置为全屏
        // 将修改后的属性重新给Dialog
        dialog.getWindow().setAttributes(p);

    }

    @Override
    public void onSendMsgClick(String msg) {
        //撤销原因
        if (TextUtils.isEmpty(msg)) {
            // An empty reason stops here with a toast; a non-empty one is sent with cancleMeeting,
            // and the answer arrives in cancleCallBack.
            MyApp.getInstance().ShowToast("撤销原因不能为空");
            return;
        }
        mPresenter.cancleMeeting(meetingId, msg);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * 子页面返回结果的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Child screens started with request code 1 must return an Intent with these result codes.
        // Result 340 with "reflash" true reloads the detail.
        if (resultCode == 340) {

            boolean isPartSuccess = data.getBooleanExtra("reflash", false);
            if (isPartSuccess) {
                mPresenter.getMeetingDetail(meetingId);

            }
        } else if (resultCode == 350) {  // 会议纪要返回，需要时退出页面
            boolean minutesExit = data.getBooleanExtra("minutesExit",false);
            // state is overwritten from the minutes screen, defaulting to 0. It affects the delay
            // row on the next setMeetingDetail and the minutes routing on the next tap.
            state = data.getIntExtra("state",0);
            if (minutesExit) {
                finish();
            }
        }
    }

    /**
     * 选择无法参会原因后提交
     */
    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState event) {
        //无法参会原因
        noAttendReason = event.getNoAttendReason();
        // The reason type is only logged; the request uses the position and reason text.
        noAttendReasonType = event.getNoAttendReasonType();
        position = event.getPosition();
        ifAttendMap.put("state",3);
        // stype is the zero-based popup position plus one, e.g. position 2 is sent as stype 3.
        ifAttendMap.put("stype",position + 1);
        ifAttendMap.put("reason",noAttendReason);
        Map<String, Object> codeModel = new HashMap<>();
        codeModel.put("meetingid", meetingId);  //会议ID
        codeModel.put("state", 3);
        codeModel.put("stype",position + 1);
        codeModel.put("reason", noAttendReason);
        mPresenter.submitIfAttend(codeModel);
        // Closes right after submitting, as with confirming attendance; failures are reported
        // through submitAttendCallBack.
        finish();
        Log.d("EventBus", noAttendReason + "," + noAttendReasonType);
    }

    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        // Any EventPageFinish received closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus so its @Subscribe handlers stop
        // receiving events after destruction.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setMeetingDetail(MeetingDetailData data) {
        // A null result is ignored and the previous contents stay on screen.
        if (data == null) {
            return;
        }
        // theme is kept for the attend-button bundle.
        theme = data.getTheme();
        tvTheme.setText(data.getTheme());
        tvOne.setText(data.getTimeStr());
        tvTwo.setText(data.getLocation());
        String senderName = data.getSenderName();
        String senderPostName = data.getSenderPostName();
        // The sender is shown as "name(post)" when a post exists; e.g. name A with post B shows
        // "A(B)".
        if (TextUtils.isEmpty(senderPostName)) {
            tvThree.setText(senderName);
        } else {
            tvThree.setText(senderName + "(" + senderPostName + ")");
        }

        List<MettingDetailChild> userList = data.getUserList();
        // Joins participant names with "、" and no separator after the last, e.g. three users give
        // "A、B、C". A null or empty list leaves the text empty.
        StringBuffer stringBuffer = new StringBuffer();
        boolean isNotNull = userList != null && userList.size() > 0;
        if (isNotNull) {
            for (int i = 0; i < userList.size(); i++) {
                MettingDetailChild mettingDetailChild = userList.get(i);
                if (i == userList.size() - 1) {
                    stringBuffer.append(mettingDetailChild.getSuserName());
                } else {
                    stringBuffer.append(mettingDetailChild.getSuserName() + "、");
                }
            }
        }
        tvFour.setText(stringBuffer);
        // Posted so it runs after the new text is laid out and getLineCount is valid. More than
        // three lines get clamped with an ellipsis, and the arrow shows only when an ellipsis is
        // set.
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
                    ivArrowDown.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
            }
        });

        // With no host name the host row is hidden; otherwise the post, when present, is appended
        // in parentheses.
        String hostName = data.getHostName();
        String hostPostName = data.getHostPostName();
        if (TextUtils.isEmpty(hostName)) {
            llHostPeople.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(hostPostName)) {
                hostName = hostName + "(" + hostPostName + ")";
            }
            tvFive.setText(hostName);
        }
        // The recorder row is always filled; the post is appended only when present.
        String recorduserName = data.getRecorduserName();
        String recordPostName = data.getRecordPostName();
        if (!TextUtils.isEmpty(recordPostName)) {
            recorduserName = recorduserName + "(" + recordPostName + ")";
        }
        tvSix.setText(recorduserName);

        // Subject and precautions rows are hidden when their text is empty.
        String missue = data.getMissue();
        if (TextUtils.isEmpty(missue)) {
            llMeetingSubject.setVisibility(View.GONE);
        } else {
            tvSubject.setText(missue);
        }
        String precautions = data.getPrecautions();
        if (TextUtils.isEmpty(precautions)) {
            llPrecautions.setVisibility(View.GONE);
        } else {
            tvPrecautions.setText(precautions);
        }

        // Both are stored for the click handlers: buttonType drives the attend and no-attend taps,
        // meetingState the roll-call and minutes routing.
        buttonType = data.getButtonType();
        meetingState = data.getMeetingState();

        YLWLog.d("状态","meetingState:" + meetingState + ",buttonType:" + buttonType);
        // meetingState 101 shows the cancel time and reason block and makes the cancel button
        // invisible while keeping its space.
        if (meetingState == 101) {
            llCancleMeeting.setVisibility(View.VISIBLE);
            cancleTime.setText(data.getOptime());
            cancleReason.setText("撤销原因：" + data.getCanclereason());
            btnCancle.setVisibility(View.INVISIBLE);
        } else {
            llCancleMeeting.setVisibility(View.GONE);
        }
        //是否显示会议改期的按钮;backoutButton  1:显示
        backoutButton = data.getBackoutButton();
        // The reschedule button is shown only when backoutButton is 1.
        btnDelay.setVisibility(backoutButton == 1 ? View.VISIBLE : View.GONE);
        //延期原因
        String ptime = data.getPtime();//原时间
        String postpone = data.getPostpone();//原因
        // Uses state from the intent or the last minutes result, not meetingState. 102 labels the
        // reason as a postponement, 103 as an earlier time, and any other value hides the row.
        if (state == 102) {
            llDelayReason.setVisibility(View.VISIBLE);
            tvDelayTime.setText("之前时间：" + ptime);
            tvDelayReason.setText("延期原因：" + postpone);
        } else if (state == 103) {
            llDelayReason.setVisibility(View.VISIBLE);
            tvDelayTime.setText("之前时间：" + ptime);
            tvDelayReason.setText("提前原因：" + postpone);
        } else {
            llDelayReason.setVisibility(View.GONE);
        }
        //签到码显示控制：codeButton == 1 时显示按钮
        codeButton = data.getCodeButton();
        // The sign-in code button is shown only when codeButton is 1.
        btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
        //qtype == 1 显示签到/未签到  不为1隐藏
        qtype = data.getQtype();
        // The signed-in and not-signed-in tabs are shown only when qtype is 1.
        llTabView.setVisibility(qtype == 1 ? View.VISIBLE : View.GONE);

        YLWLog.d("codeButton:"+codeButton);
        // Called last because cases "3" and "5" read codeButton, which is set just above.
        setUpButtonState(buttonType);
    }

    private void setUpButtonState(String buttonType) {
        // A missing buttonType, case 6 and unknown values leave the buttons as laid out.
        switch (buttonType == null ? "" : buttonType) {
            // "1": the cancel button is shown and clickable, leading to the cancel-reason dialog.
            case "1":
                btnCancle.setVisibility(View.VISIBLE);   //底部取消按钮显示
                btnCancle.setClickable(true);
                break;
            // "3": shows the count grid, roll call and minutes buttons, and the code button when
            // codeButton is 1.
            case "3":
                //签到码
                btnCheckInCode.setVisibility(codeButton==1 ? View.VISIBLE : View.GONE);
                numerousTotalLl.setVisibility(View.VISIBLE);
                btnCall.setVisibility(View.VISIBLE);
                btnSummary.setVisibility(View.VISIBLE);

                break;
            // "4": shows the count grid and hides the cancel button.
            case "4":
                numerousTotalLl .setVisibility(View.VISIBLE);
                //设置按钮
                btnCancle.setVisibility(View.GONE);
                break;
            // "5": shows the attend and no-attend buttons with their labels. onViewClicked then
            // submits attendance or opens the reason popup.
            case "5":  //参会环节
                btnCheckInCode.setVisibility(codeButton==1 ? View.VISIBLE : View.GONE);
                numerousTotalLl .setVisibility(View.VISIBLE);
                //设置按钮
                btnNoAttend.setVisibility(View.VISIBLE);//无法参会
                btnAttend.setVisibility(View.VISIBLE);//确认参会
                btnNoAttend.setText("无法参会");
                btnAttend.setText("确认参会");

                break;
            case "6":

                break;
            // "7" and "8" show the cancel button disabled and grey, labelled as already confirmed
            // or already cancelled.
            case "7":
                numerousTotalLl .setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.VISIBLE);
                btnCancle.setClickable(false);
                btnCancle.setText("已确认参会");
                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                break;
            case "8":
                numerousTotalLl .setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.VISIBLE);
                btnCancle.setClickable(false);
                btnCancle.setText("已取消参会");
                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                break;
        }
    }

    @Override
    public void setNeedConfirmList(IfConfirmMeetingData data) {
        // A null result is ignored. Otherwise all counts and lists are replaced, then changTab
        // redraws the tab for the current showType and type.
        if (data != null) {
            canCount = data.getCanCount();
            cantCount = data.getCantCount();
            noConfirmCount = data.getNoConfirmCount();
            canData = data.getCan();
            cantAttendData = data.getCant();
            noConfirmData = data.getNoConfirm();
            signNum = data.getSignNum();
            signData = data.getSign();
            notSignNum = data.getNotSignNum();
            notSignData = data.getNotSign();
            changTab();
        }
    }

    public void changTab(){
        // Attendance tab: each radio label is its text plus the server count string, e.g.
        // cantCount "3" gives "无法参会3". The list is chosen by type and is not trimmed.
        if ( showType == 1) {   //参会
            radioOne.setText("无法参会" + cantCount);//无法参会
            radioTwo.setText("确认参会" + canCount);//确认参会
            radioThree.setVisibility(View.VISIBLE);
            radioThree.setText("收到通知待确认" + noConfirmCount); //收到通知待确认

            if (type == 0) {
                coutMeetingNumAdapter.setData(cantAttendData);
            } else if (type == 1) {
                coutMeetingNumAdapter.setData(canData);  //参会
            } else if (type == 2) {
                coutMeetingNumAdapter.setData(noConfirmData);  //收到通知待确认
            }
            tvSeeMore.setVisibility(View.GONE);
        } else if (showType == 2) { //签到
            // Sign-in tab: only two radios are used, and the list goes through displayLimitData,
            // which also controls tvSeeMore.
            radioOne.setText("已签到" + signNum);//已签到
            radioTwo.setText("未签到" + notSignNum);
            radioThree.setVisibility(View.GONE);
            if (type == 0) {
                displayLimitData(signData);
            } else if (type == 1) {
                displayLimitData(notSignData);//未签到
            }
        }
    }

    /**
     * 根据数据判断是否显示查看更多
     */
    private void displayLimitData(List<IfConfirmMeetingBean> data) {
        // Lists with twelve or more entries show the first twelve and tvSeeMore, e.g. 15 entries
        // show entries 0 to 11. Shorter or empty lists are passed through whole.
        if (!ToolsUtil.isListNull(data) && data.size() >= showCount) {
            tvSeeMore.setVisibility(View.VISIBLE);
            List<IfConfirmMeetingBean> showList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IfConfirmMeetingBean bean = data.get(i);
                if (i == 12) {
                    break;
                }
                showList.add(bean);
            }
            coutMeetingNumAdapter.setData(showList);
        } else {
            coutMeetingNumAdapter.setData(data);
        }

    }


    @Override
    public void cancleCallBack(boolean isSuccess, String msg) {
        // On success the screen closes after a toast; on failure the server message is shown and
        // the screen stays.
        if (isSuccess) {
            MyApp.getInstance().ShowToast("提交成功");
            finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void submitAttendCallBack(boolean isSuccess, String msg) {
        // Only failures are reported; on success the screen has already been closed by the
        // submitting handler.
        if (!isSuccess) {
            MyApp.getInstance().ShowToast(msg);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail whenever the screen comes back, e.g. from the reschedule screen,
        // which is not started for a result.
        mPresenter.getMeetingDetail(meetingId);
    }
}

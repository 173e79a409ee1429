/*
 * Shows one meeting's details and its attendance or sign-in lists, and lets the user cancel,
 * reschedule, run roll call, open minutes, show a check-in code or share a long screenshot.
 * initView asks the presenter for the meeting detail and the confirmation lists. setMeetingDetail
 * fills the text and sets which buttons show from the meeting state and the button flags.
 * setNeedConfirmList caches five people lists and their counts. Two fields pick which cached list
 * the grid adapter shows: showType (attendance or sign-in tab) and type (the checked radio).
 * changTab applies them, and every tab or radio change goes back through it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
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
import android.view.KeyEvent;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.ShareDialog;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MettingDetailChild;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog.SignCodeDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.CountMeetingNumFragment;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingDetailPresetner;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.Eventbean;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会议模块
 */
public class MettingDetailActivity extends BaseActivity<IMeetingDetailContract.Presenter> implements IMeetingDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_start_meeting)
    TextView tvStartMeeting;
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_summary)
    Button btnSummary;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.cancle_time)
    TextView cancleTime;
    @BindView(R.id.cancle_reason)
    TextView cancleReason;
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout llCancleMeeting;
    @BindView(R.id.ll_delay_reason)
    LinearLayout llDelayReason;
    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;
    @BindView(R.id.tv_delay_reason)
    TextView tvDelayReason;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radio_three)
    Radio radioThree;
    @BindView(R.id.ll_tab_view)
    LinearLayout llTabView;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLl;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.btn_noAttend)
    Button btnNoAttend;
    @BindView(R.id.grid_view)
    ScrolGridView scrollGridView;
    @BindView(R.id.ll_record_layout)
    LinearLayout llRecordLayout;
    @BindView(R.id.tv_host)
    TextView tvHost;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.ll_host_people)
    LinearLayout llHostPeople;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.btn_check_in_code)
    Button btnCheckInCode;
    @BindView(R.id.btn_attend)
    Button btnAttend;
    @BindView(R.id.btn_delay)
    Button btnDelay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    List<MeetingDetailData> datailList = new ArrayList<>();
    private Map<String, Object> map;
    private Map<String, Object> meetingMap;
    private String meetingId;
    private int state;
    private int meetingState;
    private int backoutButton;
    private int qtype;
    private int codeButton;
    private CountMeetingNumAdapter coutMeetingNumAdapter;
    private List<IfConfirmMeetingBean> canData;
    private List<IfConfirmMeetingBean> cantAttendData;
    private List<IfConfirmMeetingBean> noConfirmData;
    private List<IfConfirmMeetingBean> signData;
    private List<IfConfirmMeetingBean> notSignData;
    private String canCount;
    private String cantCount;
    private String noConfirmCount;
    private String signNum;
    private String notSignNum;
    private ToolPagerAdapter toolPagerAdapter;
    String confirmAttend = "确认参会 ";
    String noAttend = "未参会";
    String cannotAttend = "无法参会";
    String[] confirmTile = {cannotAttend, confirmAttend, noAttend};
    int type = 0;
    private ComonChatInputDialog dialog;
    boolean isArrowDown = false;
    private CountMeetingNumFragment countMeetingNumFragment;

    /**
     * Puts the launch state and meetingId in a Bundle and starts this screen for result with
     * request code 1; initView reads both values back from the intent extra named "bundle".
     */
    public static void startAty(Context context, String meetingId, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putSerializable("meetingId", meetingId);

        NewIntentUtil.haveResultNewActivity(context, MettingDetailActivity.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_metting_detail;
    }

    @Override
    public void initView() {
        // The launch state matters in two places: -1 always shows the tab view in
        // setUpButtonState, and 3 picks the minutes detail screen in onViewClicked.
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        initTitle();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // 获取会议详情
        mPresenter.getMeetingDetail(meetingId);
        // 获取会议需确认人列表
        mPresenter.selectMeetingComfirmPeople(meetingId);
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
        initRadioGroup();
        initListener();
        // The attendance tab starts selected, which matches the showType default of 1.
        tvAttendSituation.setSelected(true);

        btnDelay.setText("会议改期");
    }

    @Override
    protected IMeetingDetailContract.Presenter setPresenter() {
        return new MeetingDetailPresetner();
    }

    /**
     * Each radio sets type to 0, 1 or 2 and asks again for the whole confirmation data. The grid
     * changes only when setNeedConfirmList calls changTab, so it shows the old list until the
     * reply comes. Radio one means "cannot attend" on the attendance tab and "signed in" on the
     * sign-in tab.
     */
    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.radio_one) {
                    type = 0;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                } else if (checkedRadioButtonId == R.id.radio_two) {
                    type = 1;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                } else if (checkedRadioButtonId == R.id.radio_three) {
                    type = 2;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                }
            }
        });
    }

    private void initTitle() {
        tvTitle.setText("会议详情");
    }

    /**
     * One handler for all the bound buttons and tabs, chosen by view id.
     */
    @OnClick({R.id.btn_call, R.id.btn_summary, R.id.btn_cancle, R.id.iv_back, R.id.iv_share, R.id.btn_check_in_code, R.id.btn_delay, R.id.tv_attend_situation, R.id.tv_sign})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.btn_call) {
            String lable = (String) btnNoAttend.getText();
            bundle.putString("mid", meetingId);
            // A meeting state of 12 opens MettingCallNameActivity and any other state opens
            // MettingCallDetailActivity, both for result code 1.
            if (meetingState == 12) {

                NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
            } else {
                NewIntentUtil.haveResultNewActivity(this, MettingCallDetailActivity.class, 1, bundle);
            }
        } else if (id == R.id.btn_summary) {
            // theme and meetingData are set only by setMeetingDetail, so they are null if this is
            // tapped before the detail arrives.
            bundle.putString("meetingTheme", theme);
            bundle.putString("meetingId", meetingId);
            bundle.putInt("state", meetingState);
            Log.d("MeetingDetalActivity", state + "");
            // Minutes open only at meeting state 12; any other state shows a toast asking for roll
            // call first. Inside that branch, launch state 3 opens MeetingMinutesDetailAty; any
            // other launch state sends the full serialized detail to MeetingMinutesActivity.
            if (meetingState == 12) {
                if (state == 3) {
                    bundle.putInt("pageType", 1);
                    NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, bundle);
                } else {
                    bundle.putSerializable("meetingDetail", meetingData);
                    bundle.putInt("pageType", 1);
                    NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                }
            } else {
                MyApp.getInstance().ShowToast("请先点名");
            }
        } else if (id == R.id.btn_cancle) {
            // The typed reason comes back through onSendMsgClick, which sends the cancel request.
            showInputDialog("请输入撤销原因");
        } else if (id == R.id.iv_share) {
            showShareDialog();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_check_in_code) {
            new SignCodeDialog(this, meetingId, 7).show();
        } else if (id == R.id.btn_delay) {
            jumpToDelayMeeting();
        } else if (id == R.id.tv_attend_situation) {
            // Switches the grid to the attendance lists. type is kept, so the same radio position
            // stays checked.
            showType = 1;
            coutMeetingNumAdapter.setType(showType);
            tvAttendSituation.setSelected(true);
            tvSign.setSelected(false);
            changTab();
        } else if (id == R.id.tv_sign) {
            // In the sign-in view there are only two lists. If type is 2, carried over from the
            // attendance view, the first radio is checked so a sign-in list is shown.
            showType = 2;
            coutMeetingNumAdapter.setType(showType);
            if (type == 2) {
                // Checking radio one fires the radio listener, which sets type to 0 and requests
                // the lists again.
                radioGroup.check(R.id.radio_one);
            }
            tvAttendSituation.setSelected(false);
            tvSign.setSelected(true);
            changTab();
            // changTab has already set these same lists for types 0 and 1, so this sets them a
            // second time with the cached data.
            if (type == 0) {
                coutMeetingNumAdapter.setData(signData);
            } else if (type == 1) {
                coutMeetingNumAdapter.setData(notSignData);
            }
        }
    }

    /**
     * 会议改期
     */
    private void jumpToDelayMeeting() {
        // Opens InitiateNoticeActivity in page type 2 without a request code, so no result comes
        // back; onRestart reloads the detail when the user returns.
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 2);
        bundle.putString("meetingId", meetingId);

        NewIntentUtil.ParamtoNewActivity(this, InitiateNoticeActivity.class, bundle);

    }

    /**
     * Opens the shared input dialog for the cancel reason with a limit of 200 characters. The
     * window settings are read and changed after show(), putting the dialog at the bottom, full
     * display width, with the mystyle animation.
     */
    private void showInputDialog(String content) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(content);
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); //宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String sendContent) {
        // An empty reason shows a toast and sends nothing. The dialog is not dismissed here in
        // either case.
        if (TextUtils.isEmpty(sendContent)) {
            MyApp.getInstance().ShowToast("撤销原因不能为空");
        } else {
            mPresenter.cancleMeeting(meetingId, sendContent);
        }
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 340 with a true "reflash" extra reloads the detail; the confirmation
        // lists are not requested again.
        if (resultCode == 340) {
            boolean flag = data.getBooleanExtra("reflash", false);
            if (flag) {
                mPresenter.getMeetingDetail(meetingId);
            }
        }
    }

    /**
     * Toggles the attendee text between three ellipsized lines and unlimited lines, and swaps the
     * arrow icon to match. isArrowDown true means expanded.
     */
    @OnClick(R.id.iv_arrow)
    public void onViewClicked() {
        if (isArrowDown) {// 向上
            isArrowDown = false;
            tvAttend.setMaxLines(3);
            tvAttend.setEllipsize(TextUtils.TruncateAt.END);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        } else {
            isArrowDown = true;
            tvAttend.setMaxLines(Integer.MAX_VALUE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }

    }

    /**
     * Closes this screen when an EventPageFinish arrives on the EventBus.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish message) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so it stops delivering onEventPageFinish to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_attend_situation)
    TextView tvAttendSituation;
    /**
     * The last detail received; passed whole to MeetingMinutesActivity.
     */
    private MeetingDetailData meetingData;
    String theme;

    /**
     * 设置会议详情
     */
    @Override
    public void setMeetingDetail(MeetingDetailData mdata) {
        // A null detail is ignored and the screen keeps what it showed before.
        if (mdata != null) {
            meetingData = mdata;
            theme = mdata.getTheme();
            tvTheme.setText(mdata.getTheme());
            tvTime.setText(mdata.getTimeStr());
            tvLocation.setText(mdata.getLocation());
            // Shows the sender as "Name(Post)", or just the name when there is no post name.
            if (TextUtils.isEmpty(mdata.getSenderPostName())) {
                tvStartMeeting.setText(mdata.getSenderName());
            } else {
                tvStartMeeting.setText(mdata.getSenderName() + "(" + mdata.getSenderPostName() + ")");
            }
            List<MettingDetailChild> list = mdata.getUserList();
            StringBuffer sb = new StringBuffer();
            // Joins attendee names with "、" and no trailing separator, so A, B, C gives "A、B、C"; a
            // null or empty list gives empty text.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    MettingDetailChild item = list.get(i);
                    if (i == list.size() - 1) {
                        sb.append(item.getSuserName());
                    } else {
                        sb.append(item.getSuserName() + "、");
                    }
                }
            }
            tvAttend.setText(sb);
            // Posted so it runs after layout, when getLineCount reflects the wrapped text. More
            // than three lines collapses the text to three with an ellipsis. The arrow shows only
            // when an ellipsis is set.
            tvAttend.post(new Runnable() {
                @Override
                public void run() {
                    if (tvAttend.getLineCount() > 3) {
                        tvAttend.setMaxLines(3);
                        tvAttend.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        tvAttend.setMaxLines(Integer.MAX_VALUE);
                    }
                    if (tvAttend.getEllipsize() == null) {
                        ivArrow.setVisibility(View.GONE);
                    } else {
                        ivArrow.setVisibility(View.VISIBLE);
                        ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                    }
                }
            });
            String hostName = mdata.getHostName();
            String recordName = mdata.getRecorduserName();
            String recordPostName = mdata.getRecordPostName();
            // Host and recorder rows are hidden when the name is empty; the recorder shows as
            // "name(post)" when a post name exists.
            llHostPeople.setVisibility(TextUtils.isEmpty(hostName) ? View.GONE : View.VISIBLE);
            llRecordLayout.setVisibility(TextUtils.isEmpty(recordName) ? View.GONE : View.VISIBLE);
            tvHost.setText(hostName);
            tvRecord.setText(!TextUtils.isEmpty(recordPostName) ? recordName + "(" + recordPostName + ")" : recordName);
            String subject = mdata.getMissue();
            if (TextUtils.isEmpty(subject)) {
                llMeetingSubject.setVisibility(View.GONE);
            } else {
                tvSubject.setText(subject);
            }
            String precautions = mdata.getPrecautions();
            if (TextUtils.isEmpty(precautions)) {
                llPrecautions.setVisibility(View.GONE);
            } else {
                tvPrecautions.setText(precautions);
            }
            final String buttonType = mdata.getButtonType();
            meetingState = mdata.getMeetingState();
            YLWLog.d("状态", "meetingState:" + meetingState + ",buttonType:" + buttonType);
            // State 101 shows the cancel time and reason block and makes the cancel button
            // invisible; the button bar is hidden further down.
            if (meetingState == 101) {
                llCancleMeeting.setVisibility(View.VISIBLE);
                String cancleTime = "撤销时间：" + mdata.getOptime();
                String cancleReason = mdata.getCanclereason();
                this.cancleTime.setText(cancleTime);
                this.cancleReason.setText(cancleReason);
                btnCancle.setVisibility(View.INVISIBLE);
            } else {
                llCancleMeeting.setVisibility(View.GONE);
            }
            String beforeTime = mdata.getPtime();
            String delayReason = mdata.getPostpone();
            // States 102 and 103 both show the previous time and the same text field. Only the
            // label differs: "延期原因" for 102 and "提前原因" for 103.
            if (meetingState == 102) {
                llDelayReason.setVisibility(View.VISIBLE);
                tvDelayTime.setText("之前时间：" + beforeTime);
                tvDelayReason.setText("延期原因：" + delayReason);
            } else if (meetingState == 103) {
                llDelayReason.setVisibility(View.VISIBLE);
                tvDelayTime.setText("之前时间：" + beforeTime);
                tvDelayReason.setText("提前原因：" + delayReason);
            } else {
                llDelayReason.setVisibility(View.GONE);
            }
            backoutButton = mdata.getBackoutButton();
            // The reschedule button, labelled in initView, shows only when backoutButton is 1; the
            // check-in code button shows only when codeButton is 1.
            btnDelay.setVisibility(backoutButton == 1 ? View.VISIBLE : View.GONE);
            codeButton = mdata.getCodeButton();
            btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
            qtype = mdata.getQtype();
            // State 101 hides the whole button bar and skips setUpButtonState.
            if (meetingState == 101) {
                llButton.setVisibility(View.GONE);
            } else {
                llButton.setVisibility(View.VISIBLE);
                setUpButtonState(buttonType);
            }
        }
    }

    /**
     * 根据buttonType设置按钮状态
     */
    private void setUpButtonState(String buttonType) {
        // Launch state -1 always shows the tab view; otherwise it shows only when qtype is 1.
        // Button type "3" applies the qtype rule again, even for state -1.
        if (state == -1) {
            llTabView.setVisibility(View.VISIBLE);
        } else {
            llTabView.setVisibility(qtype == 1 ? View.VISIBLE : View.GONE);
        }
        // "1" shows the cancel button. "3" shows the totals, roll call, minutes and check-in code
        // buttons and hides cancel. "4" hides cancel but relabels it as ended with a grey
        // background. "5" and any other value change nothing.
        switch (buttonType) {
            case "1":
                if (meetingState == 101) {
                    btnCancle.setVisibility(View.GONE);
                } else {
                    btnCancle.setVisibility(View.VISIBLE);
                }
                break;
            case "3":
                //会议点名
                numerousTotalLl.setVisibility(View.VISIBLE);
                btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
                llTabView.setVisibility(qtype == 1 ? View.VISIBLE : View.GONE);
                btnCall.setVisibility(View.VISIBLE);
                btnSummary.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.GONE);
                break;
            case "4":
                btnCancle.setVisibility(View.INVISIBLE);
                btnCancle.setText("会议已结束");
                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                break;
            case "5":
                break;
            default:
                break;
        }
    }

    /**
     * 会议确认返回
     */
    @Override
    public void setNeedConfirmList(IfConfirmMeetingData mdata) {
        // Caches the three attendance counts and lists and the two sign-in counts and lists, then
        // calls changTab so the radios and grid show the fresh values. A null reply is ignored.
        if (mdata != null) {
            canCount = mdata.getCanCount();
            cantCount = mdata.getCantCount();
            noConfirmCount = mdata.getNoConfirmCount();
            canData = mdata.getCan();
            cantAttendData = mdata.getCant();
            noConfirmData = mdata.getNoConfirm();

            signNum = mdata.getSignNum();
            signData = mdata.getSign();
            notSignNum = mdata.getNotSignNum();
            notSignData = mdata.getNotSign();

            changTab();

        }
    }

    /**
     * 1 means the attendance tab and 2 the sign-in tab; set only by the two tab clicks.
     */
    private int showType = 1;

    /**
     * Labels the radios by adding the count string to the text, so "确认参会" plus "5" gives "确认参会5".
     * Attendance: type 0, 1 and 2 show cannot-attend, confirmed and awaiting-confirmation. Sign-in
     * hides radio three: type 0 shows signed in, type 1 not signed in, and type 2 leaves the
     * adapter data unchanged.
     */
    public void changTab() {
        if (showType == 1) {
            radioOne.setText("无法参会" + cantCount);
            radioTwo.setText("确认参会" + canCount);
            radioThree.setVisibility(View.VISIBLE);
            radioThree.setText("收到通知待确认" + noConfirmCount);

            if (type == 0) {
                coutMeetingNumAdapter.setData(cantAttendData);
            } else if (type == 1) {
                coutMeetingNumAdapter.setData(canData);
            } else if (type == 2) {
                coutMeetingNumAdapter.setData(noConfirmData);
            }
        } else if (showType == 2) {
            radioOne.setText("已签到" + signNum);
            radioTwo.setText("未签到" + notSignNum);
            radioThree.setVisibility(View.GONE);
            if (type == 0) {
                coutMeetingNumAdapter.setData(signData);

            } else if (type == 1) {
                coutMeetingNumAdapter.setData(notSignData);
            }
        }
    }

    /**
     * Auto-dismiss is off, so each share callback and cancel dismisses the dialog itself.
     */
    private void showShareDialog() {
        ShareDialog.Builder builder = new ShareDialog.Builder(this);
        builder.setAutoDismiss(false).setListener(new ShareDialog.OnListener() {
            @Override
            public void wechatShare(BaseDialog dialog) {
                // The long image is built right before sharing. If writing it fails, imgUrl is
                // null and nothing is shared.
                String imgUrl = generateLongImage();
                PlatformShareManager manager = new PlatformShareManager(MettingDetailActivity.this);
                if (imgUrl != null) {
                    manager.shareWechat("", "", imgUrl);
                }
                dialog.dismiss();
            }

            @Override
            public void qqShare(BaseDialog dialog) {
                // Same as the WeChat path, sharing the generated file to QQ instead.
                String imgUrl = generateLongImage();
                PlatformShareManager manager = new PlatformShareManager(MettingDetailActivity.this);
                if (imgUrl != null) {
                    manager.shareQQ("", "", imgUrl);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 生成长图
     */
    private String generateLongImage() {
        //获取底部图片
        Bitmap bottomBp = ScreenshotUtil.createBitmap2(relLayout);
        // The top part stacks the cancellation block, if visible and with a 16dp value passed to
        // the helper, above llTop, at the same width as the bottom bitmap.
        List<Bitmap> bitmaps = new ArrayList<>();
        if (llCancleMeeting.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil
                    .loadBitmapFromView(llCancleMeeting, DensityUtil.dip2px(this, 16)));
        }
        Bitmap bitmap1 = ScreenshotUtil.loadBitmapFromView(llTop);
        bitmaps.add(bitmap1);
        Bitmap topBitmap = ScreenshotUtil.createBitMapForList(bottomBp.getWidth(), bitmaps);

        // The QR code layout is inflated without a parent and drawn at screen width on white. It
        // is merged as the third part after the bottom and top bitmaps.
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap codeBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.WHITE);
        Bitmap il = ScreenshotUtil.mergeBitmap(bottomBp, topBitmap, codeBitmap);

        String path = null;
        try {
            // A fixed file in external storage, so each share overwrites the last image. JPEG
            // quality is 100. A false return from compress or any exception makes the method
            // return null.
            path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream out = new FileOutputStream(path);
            if (!il.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                path = null;
            }
            out.close();
        } catch (Exception e) {
            path = null;
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled whether or not the write succeeds; callers get only
            // the file path.
            il.recycle();
        }
        return path;
    }

    /**
     * Attaches MyTextLongClickListener to the theme, subject and precautions texts.
     */
    private void initListener() {
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }

    /**
     * 撤销callBack
     */
    @Override
    public void cancleCallBack(boolean isToast, String message) {
        // true closes the screen; false shows the returned message and stays.
        if (isToast) {
            finish();
        } else {
            MyApp.getInstance().ShowToast(message);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the detail each time the activity comes back to the front, for example after
        // rescheduling in InitiateNoticeActivity, which returns no result.
        mPresenter.getMeetingDetail(meetingId);
    }

    @Override
    public void submitAttendCallBack(boolean isToast, String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts Eventbean(1000) on the EventBus before finishing, and returns true so the
        // default back handling does not run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            EventBus.getDefault().post(new Eventbean(1000));
            goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    private void goBack() {
        finish();
    }
}

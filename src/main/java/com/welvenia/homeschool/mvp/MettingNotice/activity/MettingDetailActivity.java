/*
 * Shows one meeting's detail screen and the lists of who has confirmed or signed in, and routes
 * the user to the follow-up pages for that meeting. initView reads meetingId, state and
 * fromScanCode from the launch bundle and asks the presenter for two things: the meeting detail
 * and the people lists. The presenter answers through setMeetingDetail, which fills the text views
 * and sets which buttons show, and setNeedConfirmList, which caches every list and count. Two tabs
 * (the field showType) and a three-way radio group (the field type) together choose which cached
 * list changTab gives to the grid adapter. The detail is fetched again on onRestart and when a
 * result with code 340 asks for a refresh.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.dialogs.ShareDialog;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MettingDetailChild;
import com.welvenia.homeschool.mvp.MettingNotice.dialog.SignCodeDialog;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.CountMeetingNumFragment;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingDetailPresetner;
import com.welvenia.homeschool.mvp.old.bean.Eventbean;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract's View so the presenter can push results back, and the chat input
 * dialog's listener so the cancel reason typed there reaches onSendMsgClick.
 */
public class MettingDetailActivity extends BaseActivity<IMeetingDetailContract.Presenter> implements IMeetingDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_attend_situation)
    TextView tvAttendSituation;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    /**
     * Tab strip container; setUpButtonState always shows it when state is -1, and otherwise only
     * when codeButton is 1.
     */
    @BindView(R.id.ll_exception_content)
    LinearLayout llTabView;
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
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_host)
    LinearLayout llHostPeople;
    @BindView(R.id.ll_record)
    LinearLayout llRecordLayout;
    @BindView(R.id.tv_host)
    TextView tvHost;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLl;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radio_three)
    Radio radioThree;
    @BindView(R.id.scrol_gridView)
    ScrolGridView scrollGridView;
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout llCancleMeeting;

    @BindView(R.id.tv_cancle_time)
    TextView cancleTime;

    @BindView(R.id.tv_cancle_reason)
    TextView cancleReason;

    @BindView(R.id.ll_button)
    LinearLayout llButton;

    @BindView(R.id.btn_no_attend)
    Button btnNoAttend;

    @BindView(R.id.btn_cancle)
    Button btnCancle;

    @BindView(R.id.btn_call)
    Button btnCall;

    @BindView(R.id.btn_attend)
    Button btnAttend;

    @BindView(R.id.ll_delay_reason)
    LinearLayout llDelayReason;

    @BindView(R.id.tv_delay_time)
    TextView tvDelayTime;

    @BindView(R.id.tv_delay_reason)
    TextView tvDelayReason;

    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.btn_summary)
    Button btnSummary;

    @BindView(R.id.btn_delay)
    Button btnDelay;

    @BindView(R.id.btn_check_in_code)
    Button btnCheckInCode;

    private ToolPagerAdapter toolPagerAdapter;
    private String meetingId;
    private MeetingDetailData meetingData;
    List<MeetingDetailData> datailList = new ArrayList<>();
    private CountMeetingNumAdapter coutMeetingNumAdapter;

    private CountMeetingNumFragment countMeetingNumFragment;
    /**
     * These lists and the count strings below are filled together by setNeedConfirmList. changTab
     * and the sign-in tab read them later without making a new request.
     */
    private List<IfConfirmMeetingBean> canData;
    private List<IfConfirmMeetingBean> notSignData;
    private List<IfConfirmMeetingBean> noConfirmData;
    private List<IfConfirmMeetingBean> signData;
    private List<IfConfirmMeetingBean> cantAttendData;

    String confirmAttend = "确认参会 ";
    String noAttend = "未参会";
    String cannotAttend = "无法参会";
    String[] confirmTile = {cannotAttend, confirmAttend, noAttend};
    private ComonChatInputDialog dialog;
    /**
     * The counts are kept as the strings the presenter returned and are appended unchanged to the
     * radio labels, for example "确认参会" + "5" gives "确认参会5".
     */
    private String canCount;
    private String cantCount;
    private String noConfirmCount;
    /**
     * Index of the checked radio: 0 for the first, 1 for the second, 2 for the third. Its meaning
     * depends on showType. setUpButtonState declares its own local variable with the same name, so
     * that method never changes this field.
     */
    int type = 0;
    private Map<String, Object> map;
    private Map<String, Object> meetingMap;
    private String signNum;
    private String notSignNum;
    /**
     * state comes from the launch bundle and is compared with 3, 102 and -1. meetingState comes
     * from the server detail and is compared with 12 and 101.
     */
    private int state;
    private int meetingState;
    /**
     * Both flags come from the detail. A value of 1 shows the delay button and the sign-code
     * button.
     */
    private int backoutButton;
    private int codeButton;
    /**
     * True while the attendee list is expanded to every line, and false while it is clamped to
     * three lines.
     */
    boolean isArrowDown = false;

    String theme;

    /**
     * 1 selects the attendance tab and 2 selects the sign-in tab. The default of 1 matches
     * tvAttendSituation being selected in initView.
     */
    private int showType = 1;
    private boolean fromScanCode = false;

    /**
     * Packs the meeting id, state and scan flag into a bundle and launches this screen with
     * request code 1. When fromScanCode is true, the share icon is hidden.
     */
    public static void startAty(Context context, String meetingId, int state, boolean fromScanCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putString("meetingId", meetingId);
        bundle.putBoolean("fromScanCode", fromScanCode);
        NewIntentUtil.haveResultNewActivity(context, MettingDetailActivity.class, 1, bundle);
    }

    /**
     * Same launch as above without the scan flag; initView then treats fromScanCode as false.
     */
    public static void startAty(Context context, String meetingId, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putString("meetingId", meetingId);
        NewIntentUtil.haveResultNewActivity(context, MettingDetailActivity.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_metting_detail;
    }

    @Override
    public void initView() {
        // Arguments are read from the nested bundle stored under "bundle". Both startAty overloads
        // put meetingId and state into it.
        Bundle resultBundle = getIntent().getBundleExtra("bundle");
        meetingId = resultBundle.getString("meetingId");
        state = resultBundle.getInt("state");
        // Only the four-argument startAty stores this key, so when the key is absent the flag is
        // false.
        fromScanCode = resultBundle.containsKey("fromScanCode") ? resultBundle.getBoolean("fromScanCode") : false;
        if (fromScanCode) {
            ivShare.setVisibility(View.GONE);
        }
        initTitle();
        // One dialog is created here and reused by every showInputDialog call. Registering this
        // activity as its listener is what routes the typed reason to onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        //查询会议详情
        mPresenter.getMeetingDetail(meetingId);
        // Requests the people lists alongside the detail. setNeedConfirmList caches them and calls
        // changTab, which pushes one list into the adapter created below.
        mPresenter.selectMeetingComfirmPeople(meetingId);

        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
        initRadioGroup();
        initListener();

        // Marks the attendance tab as selected so the screen agrees with the initial showType of
        // 1.
        tvAttendSituation.setSelected(true);
    }

    @Override
    protected IMeetingDetailContract.Presenter setPresenter() {
        return new MeetingDetailPresetner();
    }

    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each change of radio sets type and fetches the lists again instead of reading
                // the cache. The answer reaches changTab through setNeedConfirmList. The
                // radioGroup.check call in the sign-in tab handler also comes through here.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.radio_one) {
                    type = 0;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                } else if (id == R.id.radio_two) {
                    type = 1;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                } else if (id == R.id.radio_three) {
                    type = 2;
                    mPresenter.selectMeetingComfirmPeople(meetingId);
                }
            }
        });
    }

    private void initTitle() {
        tvTitle.setText("会议详情");
    }

    private void showShareDialog() {
        ShareDialog.Builder builder = new ShareDialog.Builder(MettingDetailActivity.this);
        // Auto-dismiss is off, so each callback dismisses the dialog itself. This happens even
        // when no image path was produced and the share call is skipped.
        builder.setAutoDismiss(false);
        builder.setListener(new ShareDialog.OnListener() {
            @Override
            public void wechatShare(BaseDialog dialog) {
                String imageAbsPath = generateLongImage();
                PlatformShareManager platformShareManager = new PlatformShareManager(MettingDetailActivity.this);
                if (imageAbsPath != null) {
                    platformShareManager.shareWechat("","",imageAbsPath);
                }
                dialog.dismiss();
            }

            @Override
            public void qqShare(BaseDialog dialog) {
                String imageAbsPath = generateLongImage();
                PlatformShareManager platformShareManager = new PlatformShareManager(MettingDetailActivity.this);
                if (imageAbsPath != null) {
                    platformShareManager.shareQQ("","",imageAbsPath);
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
     * Builds one shareable image from three bitmaps: the title bar, a body made of the optional
     * cancel block plus llTop stacked at the title bar's width, and an inflated QR-code layout
     * drawn at screen width. The three are merged in that order. The result is written as a
     * quality-100 JPEG to long_capture.jpg in external storage, replacing any earlier file. The
     * method returns that path, or null if compression or file writing fails.
     */
    private String generateLongImage() {
        int paddingSize16 = DensityUtil.dip2px(this, 16);
        Bitmap bitmap1 = ScreenshotUtil.createBitmap2(relLayout);
        List<Bitmap> list = new ArrayList<>();
        // The cancel block is captured only while it is visible, which setMeetingDetail arranges
        // when meetingState is 101. It is padded by 16 dp converted to pixels.
        if (llCancleMeeting.getVisibility() == View.VISIBLE) {
            list.add(ScreenshotUtil.loadBitmapFromView(llCancleMeeting, paddingSize16));
        }

        list.add(ScreenshotUtil.loadBitmapFromView(llTop));
        Bitmap bitmap2 = ScreenshotUtil.createBitMapForList(bitmap1.getWidth(), list);

        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap bitmap3 = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(MettingDetailActivity.this), view.getMeasuredHeight(), -1);
        Bitmap bitmap = ScreenshotUtil.mergeBitmap(bitmap1, bitmap2, bitmap3);

        String fileName = null;
        try {
            // The path is set before the stream opens, so if the open or write throws, the catch
            // can reset it to null and the share callers skip sharing.
            fileName = Environment.getExternalStorageDirectory().getPath()+ "/long_capture.jpg";
            FileOutputStream fileOutputStream = new FileOutputStream(fileName);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                fileName = null;
            }
            fileOutputStream.close();
        } catch (Exception e) {
            fileName = null;
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled on every path once it has been written or has failed.
            bitmap.recycle();
        }

        return fileName;
    }

    private void initListener() {
        // The theme, subject and precautions texts each get the same long-press handler bound to
        // their own view.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.btn_call, R.id.btn_summary, R.id.btn_cancle, R.id.iv_back, R.id.iv_share,
            R.id.btn_check_in_code, R.id.btn_delay, R.id.tv_attend_situation, R.id.tv_sign})
    public void onViewClicked(View view) {
        // A fresh bundle is made for each click, and only the cases that open another page fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_call:
                String buttonName = (String) btnNoAttend.getText();
                bundle.putString("mid", meetingId);
                // Roll call: when meetingState is 12, MettingCallNameActivity opens; any other
                // value opens MettingCallDetailActivity. Both receive the id under "mid" and use
                // request code 1.
                if (meetingState == 12) {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallDetailActivity.class, 1, bundle);
                }
                break;
            case R.id.btn_summary:
                bundle.putString("meetingTheme", theme);
                bundle.putString("meetingId", meetingId);
                bundle.putInt("state", meetingState);
                Log.d("MeetingDetalActivity", "" + state);

                // Minutes can open only when meetingState is 12; otherwise a toast asks for roll
                // call first. In that case a launch state of 3 opens MeetingMinutesDetailAty, and
                // any other state opens MeetingMinutesActivity with the cached detail object
                // attached.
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
                    MyApplication.getInstance().ShowToast("请先点名");
                }
                break;
            case R.id.btn_cancle:
                // Opens the reason dialog. What the user sends there arrives in onSendMsgClick,
                // which requests the cancellation.
                showInputDialog("请输入撤销原因");
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_check_in_code:
                new SignCodeDialog(this, meetingId, 7).show();
                break;
            case R.id.btn_delay:
                jumpToDelayMeeting();
                break;
            case R.id.tv_attend_situation:
                // Returning to the attendance tab keeps the current type. changTab then restores
                // the third radio and its label and shows the matching attendance list.
                showType = 1;
                coutMeetingNumAdapter.setType(showType);
                tvAttendSituation.setSelected(true);
                tvSign.setSelected(false);
                changTab();
                break;
            case R.id.tv_sign:
                showType = 2;
                coutMeetingNumAdapter.setType(showType);
                // The third radio is hidden here, so a choice of it gives way to the first.
                if (type == 2) {
                    radioGroup.check(R.id.radio_one);
                }
                tvAttendSituation.setSelected(false);
                tvSign.setSelected(true);
                changTab();

                // Sets the sign-in list for type 0 or 1 again after changTab. When type was 2, the
                // check above moves it to 0 through the radio listener, and a fresh request
                // follows.
                if (type == 0) {
                    coutMeetingNumAdapter.setData(signData);
                } else if (type == 1) {
                    coutMeetingNumAdapter.setData(notSignData);
                }
                break;
        }
    }

    /**
     * Opens InitiateNoticeActivity with pageType 2 and does not wait for a result. The detail is
     * reloaded through onRestart when the user comes back.
     */
    private void jumpToDelayMeeting() {

        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 2);
        bundle.putString("meetingId", meetingId);
        NewIntentUtil.ParamtoNewActivity(this, InitiateNoticeActivity.class, bundle);
    }

    private void showInputDialog(String hint) {
        // Limits the reason to 200 characters and hides the check row. The window is then pinned
        // to the bottom with the custom animation and stretched to the full display width in
        // pixels.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);

        //得到当前显示设备的宽度，单位是像素
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = d.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // An empty reason only shows a toast. Otherwise the presenter cancels the meeting, and the
        // outcome comes back through cancleCallBack.
        if (TextUtils.isEmpty(msg)) {
            MyApplication.getInstance().ShowToast("撤销原因不能为空");
        } else {
            mPresenter.cancleMeeting(meetingId, msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code matters here, not the request code. A result of 340 whose "reflash"
        // extra is true reloads the detail. The extra defaults to false, so a missing extra does
        // nothing.
        switch (resultCode) {
            case 340:
                boolean result = data.getBooleanExtra("reflash", false);
                if (result) {
                    mPresenter.getMeetingDetail(meetingId);
                }
                break;
        }
    }

    @OnClick(R.id.iv_arrow)
    public void onViewClicked() {
        // Switches the attendee text between three lines ending in an ellipsis with a down arrow,
        // and unlimited lines with an up arrow.
        if (isArrowDown) {
            isArrowDown = false;
            tvAttend.setMaxLines(3);
            tvAttend.setEllipsize(TextUtils.TruncateAt.END);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
        } else {
            isArrowDown = true;
            tvAttend.setMaxLines(Integer.MAX_VALUE);
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999);
        }
    }

    @Subscribe
    public void onEventPageFinish(EventPageFinish eventPageFinish) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取会议详情
     *
     * @param data
     */
    @Override
    public void setMeetingDetail(MeetingDetailData data) {
        // A null result is ignored, so the views keep whatever the previous load showed.
        if (data == null) {
            return;
        }

        // Cached so the minutes button can pass the whole detail to MeetingMinutesActivity.
        meetingData = data;

        theme = data.getTheme();
        tvTheme.setText(data.getTheme());
        tvTime.setText(data.getTimeStr());
        tvLocation.setText(data.getLocation());
        // The sender's post name, when present, is added in parentheses, for example "Li" and
        // "Teacher" give "Li(Teacher)".
        if (TextUtils.isEmpty(data.getSenderPostName())) {
            tvStartMeeting.setText(data.getSenderName());
        } else {
            tvStartMeeting.setText(data.getSenderName() + "(" + data.getSenderPostName() + ")");
        }

        List<MettingDetailChild> userList = data.getUserList();

        boolean haveAttendPeople = userList != null && userList.size() > 0;
        StringBuffer names = new StringBuffer();
        if (haveAttendPeople) {
            // Names are joined with "、" and no separator follows the last one, so A, B, C becomes
            // "A、B、C". A null or empty list leaves the text empty.
            for (int i = 0; i < userList.size(); i++) {
                MettingDetailChild child = userList.get(i);
                if (i == userList.size() - 1) {
                    names.append(child.getSuserName());
                } else {
                    names.append(child.getSuserName() + "、");
                }
            }
        }
        tvAttend.setText(names);
        // Posted so the line count is read after the text has been laid out. More than three lines
        // clamps the text with an end ellipsis and shows the down arrow. Otherwise the arrow is
        // hidden, because no ellipsis was set.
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
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                }
            }
        });

        String hostName = data.getHostName();//主持人
        String recorduserName = data.getRecorduserName();//记录人
        String recordPostName = data.getRecordPostName();//记录人岗位名称

        // The host and recorder rows are hidden when their names are empty. The recorder's post,
        // when present, is shown in parentheses after the name.
        llHostPeople.setVisibility(TextUtils.isEmpty(hostName) ? View.GONE : View.VISIBLE);
        llRecordLayout.setVisibility(TextUtils.isEmpty(recorduserName) ? View.GONE : View.VISIBLE);

        tvHost.setText(hostName);
        tvRecord.setText(TextUtils.isEmpty(recordPostName) ? recorduserName : recorduserName + "(" + recordPostName + ")");

        String missue = data.getMissue();//会议议题
        if (TextUtils.isEmpty(missue)) {
            llMeetingSubject.setVisibility(View.GONE);
        } else {
            tvSubject.setText(missue);
        }

        String precautions = data.getPrecautions();//会议注意事项
        if (TextUtils.isEmpty(precautions)) {
            llPrecautions.setVisibility(View.GONE);
        } else {
            tvPrecautions.setText(precautions);
        }

        String buttonType = data.getButtonType();//按钮状态

        meetingState = data.getMeetingState();
        YLWLog.d("状态", "meetingState:" + meetingState + ",buttonType:" + buttonType);


        // A meetingState of 101 shows the cancel block with its time and reason and hides the
        // cancel button. The same value hides the whole button row further down.
        if (meetingState == 101) {
            llCancleMeeting.setVisibility(View.VISIBLE);
            cancleTime.setText("撤销时间：" + data.getOptime());
            cancleReason.setText(data.getCanclereason());
            btnCancle.setVisibility(View.INVISIBLE);
        } else {
            llCancleMeeting.setVisibility(View.GONE);
        }

        String ptime = data.getPtime();//改期之前的时间
        String postpone = data.getPostpone();//改期原因

        // The delay block depends on the launch state being 102, not on the server's meetingState.
        // It shows the earlier time and the postpone reason.
        if (state == 102) {
            llDelayReason.setVisibility(View.VISIBLE);
            tvDelayTime.setText("之前会议时间：" + ptime);
            tvDelayReason.setText("会议延期原因:" + postpone);
        } else {
            llDelayReason.setVisibility(View.GONE);
        }
        backoutButton = data.getBackoutButton();
        // Each of these two buttons shows only when its flag equals 1. A value of 0 or any other
        // value hides it.
        btnDelay.setVisibility(backoutButton == 1 ? View.VISIBLE : View.GONE);

        codeButton = data.getCodeButton();//是否显示签到码
        btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);

        // For a meetingState of 101 the button row is hidden, and setUpButtonState is skipped.
        if (meetingState == 101) {
            llButton.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            setUpButtonState(buttonType);
        }
    }

    private void setUpButtonState(String buttonType) {
        // A launch state of -1 always shows the tabs. Any other state shows them only when the
        // sign-code flag is 1.
        if (state == -1) {
            llTabView.setVisibility(View.VISIBLE);
        } else {
            llTabView.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
        }

        // 按钮状态映射为索引："1"->0, "3"->1, "4"->2, "5"->3
        int type = -1;
        // A string outside the four mapped ones leaves the index at -1, and an index of 3 has no
        // case below. In both cases the buttons keep their current visibility.
        switch (buttonType) {
            case "1":
                type = 0;
                break;
            case "3":
                type = 1;
                break;
            case "4":
                type = 2;
                break;
            case "5":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                if (meetingState == 101) {
                    btnCancle.setVisibility(View.GONE);
                } else {
                    btnCancle.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Index 1 shows the count panel together with the roll-call and minutes buttons,
                // hides cancel, and applies the sign-code flag again to the code button and the
                // tabs.
                numerousTotalLl.setVisibility(View.VISIBLE);
                btnCheckInCode.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
                llTabView.setVisibility(codeButton == 1 ? View.VISIBLE : View.GONE);
                btnCall.setVisibility(View.VISIBLE);
                btnSummary.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.GONE);
                break;
            case 2:
                // Index 2 relabels the cancel button and greys it, but keeps it invisible.
                btnCancle.setVisibility(View.INVISIBLE);
                btnCancle.setText("会议已结束");
                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                break;
        }
    }

    /**
     * 查询会议确认人
     *
     * @param data
     */
    @Override
    public void setNeedConfirmList(IfConfirmMeetingData data) {
        // A null result leaves the earlier cached lists and counts unchanged.
        if (data == null) {
            return;
        }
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

        // All five lists are cached at once, so changTab can show any tab and radio from this
        // single response.
        changTab();
    }

    /**
     * Sets the labels and the adapter list from showType and type. On the attendance tab, 0, 1 and
     * 2 give cant, can and noConfirm. On the sign-in tab the third radio is hidden, and 0 and 1
     * give sign and notSign. For example, showType 2 with type 1 labels the radios "已签到"+signNum
     * and "未签到"+notSignNum and shows notSignData. Type 2 on that tab sets no list.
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
     * 撤销会议回调
     *
     * @param isSuccess
     * @param toastMsg
     */
    @Override
    public void cancleCallBack(boolean isSuccess, String toastMsg) {
        // A successful cancellation closes the page. A failure shows the presenter's message and
        // keeps the page open.
        if (isSuccess) {
            finish();
        } else {
            MyApplication.getInstance().ShowToast(toastMsg);
        }
    }

    /**
     * 返回页面时重新加载会议详情
     */
    @Override
    protected void onRestart() {
        // Reloads only the detail, not the people lists, whenever the activity comes back to the
        // foreground.
        super.onRestart();
        mPresenter.getMeetingDetail(meetingId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts an Eventbean with code 1000 on the default bus before closing, and
        // returns true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键的代码
            EventBus.getDefault().post(new Eventbean(1000));
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }

    /**
     * No action is needed when the input dialog closes, because the reason is handled in
     * onSendMsgClick.
     */
    @Override
    public void onDismissClick() {

    }

    @Override
    public void submitAttendCallBack(boolean isSuccess, String toastMsg) {
    }
}

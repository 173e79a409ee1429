/*
 * Shows one meeting notice and lets the user answer it, cancel it, or go on to roll call and
 * minutes, depending on a button code sent by the server. initView reads meetingId and state from
 * the launch intent's "bundle" extra and loads the confirmation counts. getData loads the meeting
 * detail, fills the text views and stores meetingState and buttonType. onViewClicked branches on
 * those same two values, so the layout and the click behaviour stay consistent. A decline reason
 * chosen in a popup comes back as an EventBus event and is submitted through the shared
 * ifAttendMap. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.activity.BigImageActivity;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.PopUpWindowUtil;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.CountMeetingNumAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingDetailBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingDetailData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MettingDetailChild;
import com.dalsarex.welvenia.UI.MettingNotice.bean.NoAttendReasonBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAttendMeetingState;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchoolBoardDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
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
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.ll_precautions)
    LinearLayout llPrecautions;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.btn_no_attend)
    Button btnNoAttend;
    @BindView(R.id.btn_attend)
    Button btnAttend;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout llCancleMeeting;
    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radio_three)
    Radio radioThree;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLl;
    @BindView(R.id.scroll_grid_view)
    ScrolGridView scrollGridView;
    @BindView(R.id.cancle_time)
    TextView cancleTime;
    @BindView(R.id.cancle_reason)
    TextView cancleReason;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ll_host_people)
    LinearLayout llHostPeople;
    @BindView(R.id.ll_if_meeting)
    LinearLayout llIfMeeting;
    /**
     * Bottom input dialog reused for the cancellation reason. This activity is its send listener,
     * so pressing send leads to cancleMeeting.
     */
    private ComonChatInputDialog dialog;
    private String meetingId;
    /**
     * Last loaded meeting detail. It is also passed serialized to the minutes editor.
     */
    private MeetingDetailData data;
    /**
     * Status from the detail response. 101 shows the cancellation block. 12 selects the roll-call
     * screen and is required before minutes can be opened.
     */
    private int meetingState;
    /**
     * Server button code that drives both the layout in getData and the branches in onViewClicked.
     * It stays null until the detail arrives, so the attend and no-attend clicks match no branch
     * before then.
     */
    private String buttonType;
    private String theme;
    /**
     * Taken from the launch bundle and replaced by the result of a 350 return. It decides between
     * the minutes detail screen (3) and the minutes editor.
     */
    private int state;
    private String noAttendReason;
    private String noAttendReasonType;
    /**
     * Index of the chosen decline reason. It is sent as stype = position + 1, so index 0 goes out
     * as 1.
     */
    private int position;
    /**
     * Request body shared by the confirm path and the decline path. Keys are only overwritten,
     * never removed, so values put by an earlier submit remain in later ones.
     */
    private Map<String, Object> ifAttendMap = new HashMap<>();
    private CountMeetingNumAdapter coutMeetingNumAdapter;

    /**
     * Layout id handed to the base activity.
     */
    @Override
    public int setContentView() {
        return R.layout.aty_school_board_detail;
    }

    @Override
    public void initView() {
        // Registration must come before any EventAttendMeetingState or EventPageFinish is posted,
        // or those events never reach this screen.
        EventBus.getDefault().register(this);
        // The launcher must put a Bundle under "bundle" containing meetingId; a missing bundle
        // makes getBundleExtra return null and this line throws.
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        tvTitle.setText("会议通知");
        numerousTotalLl.setVisibility(View.VISIBLE);
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
        radioGroup.setVisibility(View.VISIBLE);
        numerousTotalLl.setVisibility(View.VISIBLE);
        // The first load runs with type 0, so the grid starts on the cannot-attend list.
        getConfirmMeetingData();
        // Each tab change sets type and refetches the whole confirmation data rather than
        // switching between lists already loaded.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.radio_one:
                        type = 0;
                        getConfirmMeetingData();
                        break;
                    case R.id.radio_two:
                        type = 1;
                        getConfirmMeetingData();
                        break;
                    case R.id.radio_three:
                        type = 2;
                        getConfirmMeetingData();
                        break;
                }
            }
        });
        // Must run before the no-attend popup is shown, because the popup lists reasonList.
        initReasonList();

        initListener();
    }

    private void initListener() {
        // Long-press handlers for the three free-text fields.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(SchoolBoardDetailAty.this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(SchoolBoardDetailAty.this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(SchoolBoardDetailAty.this, tvPrecautions));
    }

    /**
     * Builds one unselected bean per entry in reason, in the same order, so a popup position maps
     * back to the label at that index.
     */
    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String s = reason[i];
            NoAttendReasonBean bean = new NoAttendReasonBean(s, false);
            reasonList.add(bean);
        }
    }

    /**
     * Selects which confirmation list the grid shows: 0 cannot attend, 1 confirmed, 2 not yet
     * confirmed. It is read when the response arrives, so the last tab chosen wins.
     */
    int type = 0;


    /**
     * Posts the meeting id as "mid". On a logged-in response it parses the three counts and three
     * lists, writes the counts into the tab labels and gives the adapter the list selected by
     * type.
     */
    public void getConfirmMeetingData(){
        showDialog();
        Map<String,Object> meetingMap = new HashMap<>();
        meetingMap.put("mid",meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/work/selectmeetingisconfirmpeople", meetingMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                IfConfirmMeetingData requestEntity = (IfConfirmMeetingData) gsonUtil.getRequestEntity(returnStr, IfConfirmMeetingData.class);
                // If parsing yields null, the labels and the grid keep their previous contents.
                if (requestEntity != null){
                    String canCount = requestEntity.getCanCount();
                    String cantCount = requestEntity.getCantCount();
                    String noConfirmCount = requestEntity.getNoConfirmCount();
                    List<IfConfirmMeetingBean> can = requestEntity.getCan();
                    List<IfConfirmMeetingBean> cant = requestEntity.getCant();
                    List<IfConfirmMeetingBean> noConfirm = requestEntity.getNoConfirm();
                    // Each label is the fixed text followed by the count string, so a cantCount of
                    // "3" ends in "3".
                    radioOne.setText("无法参会" + cantCount);
                    radioTwo.setText("确认参会" + canCount);
                    radioThree.setText("收到通知待确认" + noConfirmCount);

                    if (type == 0){
                        coutMeetingNumAdapter.setData(cant);
                    }else if (type == 1){
                        coutMeetingNumAdapter.setData(can);
                    }else if (type == 2){
                        coutMeetingNumAdapter.setData(noConfirm);
                    }

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }



    /**
     * Fetches the meeting detail by meetingId and fills every field, then applies meetingState and
     * buttonType to the bottom area. A null entity or null data leaves the screen unchanged.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("meetingId", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/meeting/deatil", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MeetingDetailBean requestEntity = (MeetingDetailBean) gsonUtil.getRequestEntity(returnStr, MeetingDetailBean.class);
                if (requestEntity != null) {
                    data = requestEntity.getData();
                    if (data != null) {
                        theme = data.getTheme();
                        tvTheme.setText(data.getTheme());
                        tvOne.setText(data.getTimeStr());
                        tvTwo.setText(data.getLocation());
                        String senderName = data.getSenderName();
                        String senderPostName = data.getSenderPostName();
                        // The sender is shown as "name(post)", or just the name when the post is
                        // empty.
                        if (TextUtils.isEmpty(senderPostName)) {
                            tvThree.setText(senderName);
                        } else {
                            tvThree.setText(senderName + "(" + senderPostName + ")");
                        }
                        List<MettingDetailChild> userList = data.getUserList();

                        // Joins participant names with "、" and adds no separator after the last
                        // one, so three users give "a、b、c". A null or empty list leaves tvFour
                        // empty.
                        StringBuffer userBuffer = new StringBuffer();
                        if (userList != null && userList.size() > 0) {
                            for (int i = 0; i < userList.size(); i++) {
                                MettingDetailChild mettingDetailChild = userList.get(i);
                                if (i == userList.size() - 1) {
                                    userBuffer.append(mettingDetailChild.getSuserName());
                                } else {
                                    userBuffer.append(mettingDetailChild.getSuserName() + "、");
                                }
                            }
                        }
                        tvFour.setText(userBuffer);
                        // The line count is only known after layout, so the check runs in a posted
                        // Runnable after the text is set.
                        tvFour.post(new Runnable() {
                            @Override
                            public void run() {
                                int lineCount = tvFour.getLineCount();
                                // More than three lines get clamped to three with an end ellipsis.
                                // Otherwise there is no limit.
                                if (lineCount > 3){
                                    tvFour.setMaxLines(3);
                                    tvFour.setEllipsize(TextUtils.TruncateAt.END);
                                }else {
                                    tvFour.setMaxLines(Integer.MAX_VALUE);
                                }
                                Log.e("TAG","visible" + tvFour.getLineCount());
                                // The expand arrow is shown only when an ellipsize mode is set,
                                // which this code does only in the over-three-lines branch or from
                                // an arrow click.
                                if (tvFour.getEllipsize() == null){
                                    Log.e("TAG","visible false");
                                    ivArrowDown.setVisibility(View.GONE);
                                }else{
                                    Log.e("TAG","visible true");
                                    ivArrowDown.setVisibility(View.VISIBLE);
                                    ivArrowDown.setImageResource(R.mipmap.small_open_icon);
                                }
                            }
                        });
                        String hostName = data.getHostName();
                        String hostPostName = data.getHostPostName();
                        // The host row is hidden when there is no host name. Otherwise the text
                        // uses the same "name(post)" format as the sender.
                        if (TextUtils.isEmpty(hostName)) {
                            llHostPeople.setVisibility(View.GONE);
                        } else {
                            tvFive.setText(TextUtils.isEmpty(hostPostName) ? hostName : (hostName + "(" + hostPostName + ")"));
                        }
                        String recorduserName = data.getRecorduserName();
                        String recordPostName = data.getRecordPostName();
                        // The recorder row is never hidden. An empty name with a post gives
                        // "(post)".
                        tvSix.setText(TextUtils.isEmpty(recordPostName) ? recorduserName : (recorduserName + "(" + recordPostName + ")"));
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
                        buttonType = data.getButtonType();
                        meetingState = data.getMeetingState();

                        Log.d("转台", "meetingState:" + meetingState + ",buttonType:" + buttonType);

                        // Code 101 shows the cancellation time and reason and hides both the
                        // cancel button and the attend row. The buttonType switch below runs
                        // afterwards and can make btnCancle visible again.
                        if (meetingState == 101) {
                            llCancleMeeting.setVisibility(View.VISIBLE);
                            cancleTime.setText(data.getOptime());
                            cancleReason.setText("撤销时间：" + data.getCanclereason());
                            btnCancle.setVisibility(View.INVISIBLE);
                            llIfMeeting.setVisibility(View.INVISIBLE);
                        } else {
                            llCancleMeeting.setVisibility(View.GONE);
                        }
                        // Mapping null to "" is needed because a switch on a null String throws
                        // NullPointerException.
                        switch (buttonType == null ? "" : buttonType) {
                            // The cancel button is active and the attend row is hidden; a click
                            // opens the reason input.
                            case "1"://显示取消会议
                                btnCancle.setVisibility(View.VISIBLE);
                                btnCancle.setClickable(true);
                                llIfMeeting.setVisibility(View.INVISIBLE);
                                break;
                            // The two attend buttons are relabelled for roll call and minutes.
                            // onViewClicked routes them by meetingState.
                            case "3":
                                //如果显示会议纪要,就不显示确认参会数
                                numerousTotalLl.setVisibility(View.GONE);
                                btnNoAttend.setText("会议点名");
                                btnAttend.setText("会议纪要");
                                break;
                            // Hides the counts, the attend row and the cancel button, leaving no
                            // action.
                            case "4":
                                numerousTotalLl.setVisibility(View.GONE);
                                llIfMeeting.setVisibility(View.INVISIBLE);
                                btnCancle.setVisibility(View.GONE);
                                break;
                            // The buttons become cannot-attend and confirm. The reason popup and
                            // the submit logic handle their clicks.
                            case "5"://显示无法参会/确认参会
                                numerousTotalLl.setVisibility(View.VISIBLE);
                                btnNoAttend.setText("无法参会");
                                btnAttend.setText("确认参会");
                                break;
                            // Codes 7 and 8 show a grey, unclickable status button in place of the
                            // answer buttons.
                            case "7":
                                numerousTotalLl.setVisibility(View.VISIBLE);
                                btnCancle.setVisibility(View.VISIBLE);
                                btnCancle.setClickable(false);
                                llIfMeeting.setVisibility(View.INVISIBLE);
                                btnCancle.setText("已确认参会");
                                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                                break;
                            case "8":
                                numerousTotalLl.setVisibility(View.VISIBLE);
                                btnCancle.setVisibility(View.VISIBLE);
                                btnCancle.setClickable(false);
                                llIfMeeting.setVisibility(View.INVISIBLE);
                                btnCancle.setText("已取消参会");
                                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                                break;
                            // Codes 6 and anything unknown leave the layout as initView set it.
                            case "6":
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Whether the participant list is fully expanded. The arrow click toggles it.
     */
    boolean isArrowDown = false;

    @OnClick({R.id.btn_cancle, R.id.iv_back, R.id.iv_share, R.id.btn_no_attend, R.id.btn_attend, R.id.iv_arrow_down})
    public void onViewClicked(View view) {
        // One bundle is shared by the branches below. Only the navigation branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_cancle:
                showInputDialog("请输入会议撤销理由，100字以内...");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Auto-dismiss is off, so each callback dismisses the dialog itself.
                new ShareDialog.Builder(this).setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // The share uses the path of the JPEG written by
                                // generateLongImage.
                                String picPath = generateLongImage();
                                new PlatformShareManager(SchoolBoardDetailAty.this)
                                        .shareWechat("", "", picPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                String sharePicPath = generateLongImage();
                                new PlatformShareManager(SchoolBoardDetailAty.this).shareQQ("", "", sharePicPath);
                                BigImageActivity.saveBitmap(view, "", SchoolBoardDetailAty.this);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            //显示一个pop让用户选择原因
            case R.id.btn_no_attend:
                // Code 5 shows the reason popup. The choice comes back as EventAttendMeetingState
                // to onEventAttendMeeting, which submits it.
                if ("5".equals(buttonType)) {
                    PopUpWindowUtil.getInstance().showPopUpWindow(reasonList, view, mContext);
                } else if ("3".equals(buttonType)) {
                    String text = (String) btnNoAttend.getText();
                    // For code 3, meetingState 12 opens the roll-call screen and any other value
                    // opens the call-detail screen. Both use request code 1, and their results
                    // arrive in onActivityResult.
                    bundle.putString("mid", meetingId);//会议ID
                    if (meetingState == 12){
                        NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                    }else{
                        NewIntentUtil.haveResultNewActivity(this, MettingCallDetailActivity.class, 1, bundle);
                    }
                }
                break;

            case R.id.btn_attend:
                // Extras read by the minutes screens.
                bundle.putString("meetingTheme", theme);
                bundle.putString("meetingId", meetingId);
                bundle.putInt("state", meetingState);
                Log.d("MeetingDetalActivity", state + "");
                // Code 5 submits state 2. The request is asynchronous, so the toast, the reload
                // and finish all happen before the response arrives.
                if ("5".equals(buttonType)) {
                    ifAttendMap.put("state", 2);
                    submitIfAttendMeeting();
                    MyApp.getInstance().ShowToast("确认参会");
                    getData();
                    finish();
                } else if ("3".equals(buttonType)) {
                    // Minutes are reachable only once meetingState is 12. Launch state 3 opens the
                    // read-only minutes detail; otherwise the editor opens with the full detail
                    // object.
                    if (meetingState == 12) {
                        if (state == 3){
                            NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, bundle);
                        }else{
                            bundle.putSerializable("meetingDetail", data);
                            NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                        }
                    }else{
                        MyApp.getInstance().ShowToast("请先点名");
                    }
                }
                break;
            case R.id.iv_arrow_down:
                // Collapsing restores three lines with an ellipsis. Expanding only lifts the line
                // limit, so the ellipsize mode stays set but has nothing to cut.
                if (isArrowDown){
                    isArrowDown = false;
                    tvFour.setMaxLines(3);
                    tvFour.setEllipsize(TextUtils.TruncateAt.END);
                    ivArrowDown.setImageResource(R.mipmap.small_open_icon);
                }else{
                    isArrowDown = true;
                    tvFour.setMaxLines(Integer.MAX_VALUE);
                    ivArrowDown.setImageResource(R.mipmap.small_close_icon);
                }
                break;
        }
    }

    /**
     * Decline reason labels. Their index order determines the stype number sent to the server.
     */
    String[] reason = {"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};
    List<NoAttendReasonBean> reasonList = new ArrayList<>();

    /**
     * Builds a shareable picture. relLayout is captured only to get a width, llTop is rendered as
     * the body, and an inflated QR-code layout at screen width forms the footer; body and footer
     * are merged. The result is written as a quality-100 JPEG to a fixed file name in external
     * storage, overwriting any earlier capture, and the path is returned.
     */
    private String generateLongImage() {
        Bitmap topBitmap = ScreenshotUtil.createBitmap2(relLayout);
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llTop));
        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmaps);

        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.WHITE);
        Bitmap shareBitmap = ScreenshotUtil.mergeBitmap(middleBitmap, footBitmap);

        String fileName = null;
        try {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(fileName);
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled whether or not the write succeeded, so it must not be
            // used after this method.
            shareBitmap.recycle();
        }
        return fileName;
    }


    /**
     * Limits input to 100 characters and shows the dialog. Window gravity, animation and width are
     * then set on the shown window, placing it at the bottom at full screen width.
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(100);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);//添加动画
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);

    }

    @Override
    public void onSendMsgClick(String content) {
        // The dialog's send action goes straight to cancellation with the typed text.
        cancleMeeting(content);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Empty text only shows a toast and sends nothing. Otherwise it posts the meeting id and
     * reason, and on a logged-in response it shows success and closes the screen without reading
     * the response body.
     */
    private void cancleMeeting(String content) {
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("撤销原因不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("meetingid", meetingId);
        map.put("canclereason", content);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/meeting/backoutMeeting", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Adds the meeting id to ifAttendMap and posts it. The caller must have put "state" first: 2
     * to confirm, or 3 together with stype and reason to decline. Success closes the screen.
     */
    public void submitIfAttendMeeting() {
        ifAttendMap.put("meetingid", meetingId);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/meeting/attendMeetingRequest", ifAttendMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Result 340 reloads the detail when its "reflash" flag is true. Result 350 replaces state
     * from the returned intent and closes this screen when "minutesExit" is true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 340) {
            boolean reflash = data.getBooleanExtra("reflash", false);
            if (reflash) {
                getData();
            }
        }else if (resultCode == 350){
            boolean exit = data.getBooleanExtra("minutesExit", false);
            state = data.getIntExtra("state",0);
            if (exit){
                finish();
            }

        }
    }

    @Subscribe
    public void onEventAttendMeeting(EventAttendMeetingState event) {
        noAttendReason = event.getNoAttendReason();
        noAttendReasonType = event.getNoAttendReasonType();
        position = event.getPosition();
        ifAttendMap.put("state", 3);
        ifAttendMap.put("stype", position + 1);
        ifAttendMap.put("reason", noAttendReason);
        submitIfAttendMeeting();
        Log.d("EventBus", noAttendReason + "," + noAttendReasonType);
    }

    @Subscribe
    public void onEventPageFinish(EventPageFinish event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView, so no event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one meeting's details and lets the user act on it. initView reads the meeting id and a
 * state from the launching intent's "bundle" extra, builds the header with a share action and
 * requests the attendance counts. getData fetches the detail record and fills the text rows and
 * attendee list, and sets which action buttons show from the server's meetingState and buttonType.
 * The three radio tabs set the type field and re-request the counts, so the grid shows the chosen
 * group. Buttons open roll-call or minutes screens for a result, or a bottom input dialog whose
 * text is posted as a cancellation reason.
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
import android.widget.FrameLayout;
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
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.CountMeetingNumAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingDetailBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingDetailData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MettingDetailChild;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.MettingNotice.fragment.CountMeetingNumFragment;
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

/**
 * Implements the chat input dialog's send listener so that text typed in the dialog reaches
 * cancleMeeting through onSendMsgClick.
 */
public class MettingDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * state comes from the launching intent and is only read when opening the minutes screens;
     * meetingState is overwritten by each detail response and decides the roll-call and minutes
     * routes and whether the cancellation panel shows.
     */
    private int             state, meetingState;
    private String          meetingId;
    @BindView(R.id.tv_theme)
    TextView                tvTheme;
    @BindView(R.id.tv_time)
    TextView                tvTime;
    @BindView(R.id.tv_location)
    TextView                tvLocation;
    @BindView(R.id.tv_start_meeting)
    TextView                tvStartMeeting;
    @BindView(R.id.tv_attend)
    TextView                tvAttend;
    @BindView(R.id.tv_host)
    TextView                tvHost;
    @BindView(R.id.tv_record)
    TextView                tvRecord;
    @BindView(R.id.tv_subject)
    TextView                tvSubject;
    @BindView(R.id.tv_precautions)
    TextView                tvPrecautions;
    @BindView(R.id.btn_no_attend)
    Button                  btnNoAttend;
    @BindView(R.id.btn_attend)
    Button                  btnAttend;
    @BindView(R.id.btn_cancle)
    Button                  btnCancle;
    @BindView(R.id.cancle_reason)
    TextView                cancleReason;
    @BindView(R.id.cancle_time)
    TextView                cancleTime;
    @BindView(R.id.ll_cancle_meeting)
    LinearLayout            llCancleMeeting;
    @BindView(R.id.ll_if_meeting)
    LinearLayout            llIfMeeting;
    @BindView(R.id.radio_one)
    Radio                   radioOne;
    @BindView(R.id.radio_two)
    Radio                   radioTwo;
    @BindView(R.id.radio_three)
    Radio                   radioThree;
    @BindView(R.id.ll_host_people)
    LinearLayout            llHostPeople;
    @BindView(R.id.ll_precautions)
    LinearLayout            llPrecautions;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout            llMeetingSubject;
    @BindView(R.id.ll_record_layout)
    LinearLayout            llRecordLayout;
    @BindView(R.id.ll_top)
    LinearLayout            llTop;
    @BindView(R.id.ic_top)
    RelativeLayout          icTop;


    /**
     * Holds the detail's theme so the minutes screen can be given it without reading tvTheme back.
     */
    String                  theme;
    /**
     * The last parsed detail record; it is passed as a Serializable extra to
     * MeetingMinutesActivity, so it stays null until a detail response has arrived.
     */
    private MeetingDetailData data;
    List<MeetingDetailData> datailList = new ArrayList<>();
    /**
     * Request bodies are rebuilt on every call and kept here, so they only reflect the most recent
     * request of each kind.
     */
    private Map<String, Object> map;
    private Map<String, Object> meetingMap;
    private ToolPagerAdapter    toolPagerAdapter;

    String confirmAttend    = "确认参会 ";
    String noAttend         = "未参会";
    String cannotAttend     = "无法参会";
    /**
     * Order matches the type values below: index 0 is the cannot-attend group, 1 the confirmed
     * group and 2 the pending group.
     */
    String[] confirmTile    = {cannotAttend, confirmAttend, noAttend};
    /**
     * Selects which attendee list the grid shows: 0 for cannot attend, 1 for confirmed, 2 for
     * awaiting confirmation. It is set by the radio tabs and read when the counts response
     * arrives.
     */
    int type = 0;
    /**
     * True while the attendee text is expanded to all lines; false while it is clamped to three
     * lines.
     */
    boolean isArrowDown = false;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private CountMeetingNumFragment countMeetingNumFragment;
    private ComonChatInputDialog dialog;
    @BindView(R.id.scroll_grid_view)
    ScrolGridView scrollGridView;
    private CountMeetingNumAdapter coutMeetingNumAdapter;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLl;

    @Override
    public int setContentView() {
        return R.layout.activity_metting_detail;
    }


    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; without it onEventPageFinish
        // never receives events.
        EventBus.getDefault().register(this);
        // Both values come from a nested Bundle under the "bundle" key, not from top-level intent
        // extras, so callers must wrap them that way.
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        state = getIntent().getBundleExtra("bundle").getInt("state");
        initTitle();
        // One dialog instance is reused for every cancel tap; showInputDialog reconfigures it each
        // time it opens.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        getConfirmMeetingData();
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);

        // Every tab change re-requests the full counts instead of switching lists locally. The
        // response sets all three tab labels and then hands the list picked by type to the
        // adapter, so the counts are refreshed on each switch.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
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

        initListener();
    }

    /**
     * Sets up the header bar: the back action finishes the page, and the right share icon (25 by
     * 25) opens a share dialog whose WeChat and QQ choices both build the long image first and
     * share its file path with empty title and text.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        headLayoutModel.setRightImgParams(25, 25, R.mipmap.share_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // setAutoDismiss(false) means the dialog stays open after a choice, so each
                // callback has to dismiss it itself.
                new ShareDialog.Builder(MettingDetailActivity.this).setAutoDismiss(false).setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        String picPath = generateLongImage();
                        new PlatformShareManager(MettingDetailActivity.this).shareWechat("", "", picPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {
                        String sharePicPath = generateLongImage();
                        new PlatformShareManager(MettingDetailActivity.this).shareQQ("", "", sharePicPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Builds one tall picture of the page for sharing and returns its file path. It captures the
     * header, stacks the cancellation panel (only when visible) above the llTop content at the
     * header's width, and renders the QR-code layout at screen width as a white-backed footer. The
     * three parts are merged top to bottom.
     */
    private String generateLongImage() {
        Bitmap topBitmap = ScreenshotUtil.createBitmap2(icTop);
        List<Bitmap> bitmaps = new ArrayList<>();
        if(llCancleMeeting.getVisibility() == View.VISIBLE){
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(llCancleMeeting));
        }
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llTop));
        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmaps);
        // The QR layout is inflated without a parent and never attached, so it is measured off
        // screen; its measured height sets the footer height.
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);

        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.WHITE);
        Bitmap shareBitmap = ScreenshotUtil.mergeBitmap(topBitmap, middleBitmap, footBitmap);

        String fileName = null;
        FileOutputStream fos;
        try {
            // The same file name is used every time, so each share overwrites the previous
            // capture.
            fileName = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            fos = new FileOutputStream(fileName);
            // JPEG at quality 100; the bitmap is recycled in finally, so after this method only
            // the saved file holds the image.
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            shareBitmap.recycle();
        }

        return fileName;
    }

    /**
     * Long-pressing the theme, subject or precautions text hands that TextView to
     * MyTextLongClickListener.
     */
    private void initListener() {
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
    }


    /**
     * Loads the meeting detail by meetingId and fills the page. A null bean or null data leaves
     * the views as they were, and a failure shows the error text as a toast. Each outcome closes
     * the loading dialog first.
     */
    @Override
    public void getData() {
        showDialog();
        map = new HashMap<>();
        map.put("meetingId", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/meeting/deatil", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MeetingDetailBean meetingDetailBean = (MeetingDetailBean) gsonUtil.getRequestEntity(returnStr, MeetingDetailBean.class);
                if (meetingDetailBean != null) {
                    data = meetingDetailBean.getData();
                    if (data != null) {
                        theme = data.getTheme();
                        tvTheme.setText(data.getTheme());
                        tvTime.setText(data.getTimeStr());
                        tvLocation.setText(data.getLocation());
                        // The initiator row shows "name(post)" when a post name exists, otherwise
                        // just the name.
                        String sendPostName = data.getSenderPostName();
                        if (TextUtils.isEmpty(sendPostName)) {
                            tvStartMeeting.setText(data.getSenderName());
                        } else {
                            tvStartMeeting.setText(data.getSenderName() + "(" + data.getSenderPostName() + ")");
                        }

                        // Attendee names are joined with the "、" separator and no trailing one:
                        // for names A, B, C the loop gives "A、B、C". A null or empty list leaves
                        // the text empty.
                        final List<MettingDetailChild> attendList = data.getUserList();
                        final StringBuffer userBuffer = new StringBuffer();
                        if (attendList != null && attendList.size() > 0) {
                            for (int i = 0; i < attendList.size(); i++) {
                                MettingDetailChild child = attendList.get(i);
                                if (i == attendList.size() - 1) {
                                    userBuffer.append(child.getSuserName());
                                } else {
                                    userBuffer.append(child.getSuserName() + "、");
                                }
                            }
                        }
                        tvAttend.setText(userBuffer);
                        // getLineCount is only meaningful after layout, so the check is posted to
                        // run once the new text has been laid out.
                        tvAttend.post(new Runnable() {
                            @Override
                            public void run() {
                                // Text over three lines is clamped to three with an end ellipsis;
                                // the arrow is shown only when an ellipsis is set, so short lists
                                // get no expand control.
                                int count = tvAttend.getLineCount();
                                if (count > 3) {
                                    tvAttend.setMaxLines(3);
                                    tvAttend.setEllipsize(TextUtils.TruncateAt.END);
                                }else {
                                    tvAttend.setMaxLines(Integer.MAX_VALUE);
                                }

                                if(tvAttend.getEllipsize() == null){
                                    ivArrow.setVisibility(View.GONE);
                                }else{
                                    ivArrow.setVisibility(View.VISIBLE);
                                    ivArrow.setImageResource(R.mipmap.small_open_icon);
                                }
                            }
                        });

                        String hostPostName = data.getHostName();
                        String recorderPostName = data.getRecorduserName();
                        String recordPost = data.getRecordPostName();
                        // The host and recorder rows are hidden by their own empty checks; the
                        // recorder text becomes "name(post)" only when a post name exists.
                        llHostPeople.setVisibility(TextUtils.isEmpty(hostPostName) ? View.GONE : View.VISIBLE);
                        llRecordLayout.setVisibility(TextUtils.isEmpty(recorderPostName) ? View.GONE : View.VISIBLE);
                        tvHost.setText(hostPostName);
                        tvRecord.setText(TextUtils.isEmpty(recordPost) ? recorderPostName : recorderPostName + "(" + recordPost + ")");

                        String subject = data.getMissue();
                        // Empty subject or precautions hide their whole row; a non-empty value
                        // only sets the text and does not change the row's visibility.
                        if (TextUtils.isEmpty(subject)) {
                            llMeetingSubject.setVisibility(View.GONE);
                        } else {
                            tvSubject.setText(subject);
                        }

                        String precautions = data.getPrecautions();
                        if (TextUtils.isEmpty(precautions)) {
                            llPrecautions.setVisibility(View.GONE);
                        } else {
                            tvPrecautions.setText(precautions);
                        }

                        // This local String shadows the int field type that tracks the attendee
                        // tab, so inside this callback "type" means the server's button type.
                        String type = data.getButtonType();
                        meetingState = data.getMeetingState();
                        Log.d("转台", "meetingState:" + meetingState + "," + "buttonType:" + type);

                        // A meetingState of 101 shows the cancellation panel with its time and
                        // reason and hides the cancel button and the attend buttons row.
                        if (meetingState == 101) {
                            llCancleMeeting.setVisibility(View.VISIBLE);
                            cancleTime.setText("撤销时间：" + data.getOptime());
                            cancleReason.setText(data.getCanclereason());
                            btnCancle.setVisibility(View.INVISIBLE);
                            llIfMeeting.setVisibility(View.INVISIBLE);
                        } else {
                            llCancleMeeting.setVisibility(View.GONE);
                        }

                        // Button layout by buttonType: "1" keeps the buttons row hidden and shows
                        // the cancel button unless meetingState is 101; "3" hides the counts panel
                        // and relabels the two row buttons for roll call and minutes; "4" hides
                        // the counts panel, the row and the cancel button; "5" only hides the
                        // counts panel; "2" changes nothing.
                        switch (type) {
                            case "1":
                                if (meetingState == 101) {
                                    btnCancle.setVisibility(View.GONE);
                                } else {
                                    btnCancle.setVisibility(View.VISIBLE);
                                }
                                llIfMeeting.setVisibility(View.INVISIBLE);
                                break;
                            case "3":
                                numerousTotalLl.setVisibility(View.GONE);
                                btnNoAttend.setText("会议点名");
                                btnAttend.setText("会议纪要");
                                break;
                            case "4":
                                numerousTotalLl.setVisibility(View.GONE);
                                llIfMeeting.setVisibility(View.INVISIBLE);
                                btnCancle.setVisibility(View.INVISIBLE);
                                btnCancle.setText("会议已结束");
                                btnCancle.setBackgroundColor(getResources().getColor(R.color.grey_calcium));
                                break;
                            case "5":
                                numerousTotalLl.setVisibility(View.GONE);
                                break;
                            case "2":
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

    //获取统计人数
    public void getConfirmMeetingData() {
        showDialog();
        meetingMap = new HashMap<>();
        meetingMap.put("mid", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/work/selectmeetingisconfirmpeople", meetingMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                IfConfirmMeetingData ifConfirmMeetingData = (IfConfirmMeetingData) gsonUtil.getRequestEntity(returnStr, IfConfirmMeetingData.class);
                if (ifConfirmMeetingData != null) {
                    String count1 = ifConfirmMeetingData.getCanCount();
                    String count2 = ifConfirmMeetingData.getCantCount();
                    String count3 = ifConfirmMeetingData.getNoConfirmCount();
                    List<IfConfirmMeetingBean> can = ifConfirmMeetingData.getCan();
                    List<IfConfirmMeetingBean> cant = ifConfirmMeetingData.getCant();
                    List<IfConfirmMeetingBean> noConfirm = ifConfirmMeetingData.getNoConfirm();
                    // Tab labels pair with the groups as cantCount on the first tab, canCount on
                    // the second and noConfirmCount on the third, the same order as type 0, 1 and
                    // 2.
                    radioOne.setText("无法参会" + count2);
                    radioTwo.setText("确认参会" + count1);
                    radioThree.setText("收到通知待确认" + count3);

                    if (type == 0) {
                        coutMeetingNumAdapter.setData(cant);
                    } else if (type == 1) {
                        coutMeetingNumAdapter.setData(can);
                    } else if (type == 2) {
                        coutMeetingNumAdapter.setData(noConfirm);
                    }
                    Log.d("COUT", count1 + "," + count1 + "," + count3);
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

    /**
     * All three buttons start their screens with request code 1; onActivityResult ignores the
     * request code and acts only on the result code.
     */
    @OnClick({R.id.btn_no_attend, R.id.btn_attend, R.id.btn_cancle})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_no_attend:
                // The left button goes to the roll-call screen when meetingState is 12 and to the
                // roll-call detail screen otherwise; both get the meeting id under "mid".
                String meetingTheme = (String) btnNoAttend.getText();
                bundle.putString("mid", meetingId);
                if (meetingState == 12) {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(this, MettingCallDetailActivity.class, 1, bundle);
                }
                break;
            // The minutes button needs meetingState 12; otherwise it only shows a toast asking for
            // roll call first. With 12, an intent state of 3 opens the minutes detail screen, and
            // any other state opens the minutes editor, which also gets the full detail record.
            case R.id.btn_attend:
                bundle.putString("meetingTheme", theme);
                bundle.putString("meetingId", meetingId);
                bundle.putInt("state", meetingState);
                Log.d("MeetingDetalActivity", state + "" + "");
                if (meetingState == 12) {
                    if (state == 3) {
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesDetailAty.class, 1, bundle);
                    } else {
                        bundle.putSerializable("meetingDetail", data);
                        NewIntentUtil.haveResultNewActivity(this, MeetingMinutesActivity.class, 1, bundle);
                    }
                } else {
                    MyApp.getInstance().ShowToast("请先点名");
                }
                break;
            case R.id.btn_cancle:
                showInputDialog("请输入撤销原因");
                break;
        }
    }


    /**
     * Posts the cancellation with the typed reason under "meetingid" and "canclereason". An empty
     * reason only shows a toast and sends nothing. On success it shows a toast, and this page is
     * not reloaded.
     */
    private void cancleMeeting(String str) {
        if (TextUtils.isEmpty(str)) {
            MyApp.getInstance().ShowToast("撤销原因不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("meetingid", meetingId);
            map.put("canclereason", str);
            showDialog();
            ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/meeting/backoutMeeting", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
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
    }

    /**
     * Reuses the shared dialog with a 200-character limit and the given hint, then pins its window
     * to the bottom with a slide style and sets its width to the full display width.
     */
    private void showInputDialog(String title) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(title);
        dialog.setShowLinCheck(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onSendMsgClick(String str) {
        cancleMeeting(str);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields and @OnClick handlers only at this call, so those
        // fields are null before it runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 340 is handled, and it reloads the detail only when the returned
        // intent carries "reflash" set to true.
        switch (resultCode) {
            case 340:
                boolean reflash = data.getBooleanExtra("reflash", false);
                if (reflash) {
                    getData();
                }
                break;
        }
    }



    /**
     * Toggles the attendee text between three lines with an ellipsis and all lines, swapping the
     * arrow icon to match. isArrowDown records which state is showing.
     */
    @OnClick(R.id.iv_arrow)
    public void onViewClicked() {
        if(isArrowDown){
            isArrowDown = false;
            tvAttend.setMaxLines(3);
            tvAttend.setEllipsize(TextUtils.TruncateAt.END);
            ivArrow.setImageResource(R.mipmap.small_open_icon);
        }else{
            isArrowDown = true;
            tvAttend.setMaxLines(Integer.MAX_VALUE);
            ivArrow.setImageResource(R.mipmap.small_close_icon);
        }


    }

    @Subscribe
    public void onEventPageFinish(EventPageFinish event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a destroyed activity from still receiving EventPageFinish
        // events.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lets the user create a schedule (type 1), task (type 2) or memo (type 3) on one form, or edit
 * one when detail data is passed in; initView picks the visible rows and defaults from the "type"
 * extra. Every picker, popup and checkbox callback writes straight into mRequestBean, so the
 * request is already assembled by submit time and onClick only validates per type and adds the
 * content. Submit first hands local and server attachments to the presenter's uploadFile, whose
 * success callback turns the returned codes into file entries and only then calls
 * getNewPlanResult. The final response closes the screen with result 200, opens SystemCrashAty for
 * status 10006, or shows the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.basic.mvp.common.event.EventMultiChoose;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.INewPlanContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.CouserBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.CouseridBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.FileReqBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.NewPlanRequestBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.RepeatSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.SystemCrashBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeHelperScheduleDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter.NewPlanPresenter;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.util.TimeHelpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

//新建日程/新建任务/新建备忘
public class NewPlanAty extends BaseActivity<INewPlanContract.Presenter> implements INewPlanContract.View, View.OnClickListener {
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_conmit)
    Button btnConmit;
    @BindView(R.id.ll_btn_conmit)
    LinearLayout llBtnConmit;
    @BindView(R.id.ll_add_file)
    RelativeLayout llAddFile;
    @BindView(R.id.iv_add_file)
    ImageButton ivAddFile;
    @BindView(R.id.reclerview_file)
    RecyclerView reclerviewFile;
    @BindView(R.id.ll_scb_bw_remind)
    LinearLayout llScbBwRemind;
    /**
     * Task title input; it is read on submit for type 2 and filled from the detail data when
     * editing.
     */
    @BindView(R.id.et_theme)
    ScrollEditText etTheme;
    @BindView(R.id.vp)
    View vp;
    @BindView(R.id.ll_modify_reason)
    LinearLayout llModifyReason;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.ll_all_day)
    LinearLayout llAllDay;
    @BindView(R.id.keyStartTime)
    KeyValueView keyStartTime;
    @BindView(R.id.keyEndTime)
    KeyValueView keyEndTime;
    /**
     * For tasks keyRemind is the first reminder, written to remindtype2, and keyRemind2 is the
     * recurring reminder, written to remindtype; for schedules keyRemind is the only reminder and
     * writes remindtype.
     */
    @BindView(R.id.keyRemind)
    KeyValueView keyRemind;
    @BindView(R.id.keyRemind2)
    KeyValueView keyRemind2;
    @BindView(R.id.keyRepeat)
    KeyValueView keyRepeat;
    @BindView(R.id.keyCollaborator)
    KeyValueView keyCollaborator;
    /**
     * Shows the memo reminder time; it is visible only while scbBwRemind is checked, and its text
     * is what submit checks for type 3.
     */
    @BindView(R.id.keyBwremind)
    KeyValueView keyBwremind;
    @BindView(R.id.keyClassification)
    KeyValueView keyClassification;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_content_icon)
    TextView tvContentIcon;

    /**
     * Task reminder popups built from presenter data; they stay null until getRemindtype1 and
     * getRemindtype2 run, and onClick ignores taps on the reminder rows until then.
     */
    private WheelBottomPopWindow mPopupRemindType1;
    private WheelBottomPopWindow mPopupRemindType2;
    /**
     * Each picker view is rebuilt from its builder on every tap, so its range and its all-day
     * column layout always match the current time and the checkbox state.
     */
    private TimePickerView mStartTimePickerView;
    private TimePickerBuilder mStartTimeBuilder;

    private TimePickerView mEndTimePickerView;
    private TimePickerBuilder mEndTimeBuilder;

    private TimePickerView mBwTimePickerView;
    private TimePickerBuilder mBwTimeBuilder;

    /**
     * mRdPop1 lists remindArr1 and mRdPop2 lists remindArr2; scbAllDay decides which one the
     * reminder row offers.
     */
    private RegistrationtypePopuwindow mRdPop1;  //非全天
    private RegistrationtypePopuwindow mRdPop2;  //全天

    private RegistrationtypePopuwindow mCfPop;  //分类

    @BindView(R.id.scbAllDay)
    SCheckBox scbAllDay;
    @BindView(R.id.scbBwRemind)
    SCheckBox scbBwRemind;

    /**
     * The date last confirmed in the start picker, or the current time when editing;
     * createEndTimePicker uses it as the earliest allowed end and as the initial selection.
     */
    private Date mCurrentDay;

    private List<String> mRdList1;
    private List<String> mRdList2;

    /**
     * Order matters: the reminder code sent is the 1-based position in the list, so "提前15分钟" at
     * index 2 is sent as remindtype "3", and "不提醒" in remindArr2 is sent as "5".
     */
    private String[] remindArr1 = new String[]{"提前5分钟", "提前10分钟", "提前15分钟", "提前30分钟", "提前1小时", "提前1天", "不提醒"};
    private String[] remindArr2 = new String[]{"上午9点", "上午8点", "上午8点30分", "上午9点30分", "不提醒"};

    private List<String> mCfList;  //备忘分类

    /**
     * Memo category codes follow the same position-plus-one rule, so "工作" is "1" and "生活" is "2";
     * the memo default "0" means no category and is shown as "未分类" when editing.
     */
    private String[] cfArr = new String[]{"工作", "生活"};

    /**
     * A single request object shared by every callback; it is never rebuilt, so each field keeps
     * whatever the last interaction wrote until submit.
     */
    private NewPlanRequestBean mRequestBean = new NewPlanRequestBean();

    /**
     * mEchoCollaborator holds the chosen people with display names for the selector and the label;
     * mRequestCollaborator is the id-only copy rebuilt from it and attached to the request.
     */
    private List<PromoterDataItem> mEchoCollaborator = new ArrayList<>();
    private List<CouserBean> mRequestCollaborator = new ArrayList<>();

    /**
     * File entries built from the upload codes in uploadFileSuccCallback and attached to the
     * request.
     */
    private List<FileReqBean> mFileList = new ArrayList<>();
    /**
     * Stays 0 when the activity starts without extras; then no type-specific setup runs and submit
     * skips all validation.
     */
    private int mType = 0;  //1日程 2任务 3备忘
    private String mTitle = "";

    private AccessoryView2 mFileView;
    /**
     * Maximum number of attachments, passed to the selection popup.
     */
    private int mMaxSize = 10;

    /**
     * Formatted start and end strings, as shown and as sent; an empty string means "not chosen
     * yet", which blocks the end-time picker and the all-day reformatting.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    private TimeHelperScheduleDetailBean mEchoData;

    /**
     * Repeat settings handed to RepeatSettingsAty and replaced by its result; initView seeds them
     * with cycle "1" and label "永不".
     */
    private RepeatSettingBean mEchoReSet;

    /**
     * Attachments that already exist on the server, taken from the detail data; they are passed to
     * uploadFile together with the locally selected files.
     */
    private List<FileBean> mNetFiles = new ArrayList<>();

    private boolean isEcho;

    /**
     * Receives the codes from the upload; it is cleared before each upload and then replaced by
     * the list passed to uploadFileSuccCallback.
     */
    private List<Code> mFileCodeList = new ArrayList<>();

    @Override
    protected INewPlanContract.Presenter setPresenter() {
        return new NewPlanPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_new_plan;
    }

    @Override
    protected void initView() {
        // Order matters: initTitle builds mRdList1, mRdList2 and mCfList, which initPop hands to
        // the popups and the type branches below read, so it must run first.
        super.initView();
        initTitle();
        createPickerBuilder();
        initPop();
        initEvent();
        // Expects an int "type", a String "title" and, optionally, a serialized detail bean under
        // "data"; a missing "type" throws on the unboxing cast to int.
        if (getIntent().getExtras() != null) {
            mType = (int) getIntent().getExtras().get("type");
            mTitle = (String) getIntent().getExtras().get("title");

            mEchoData = (TimeHelperScheduleDetailBean) getIntent().getExtras().get("data");

            mRequestBean.setType(String.valueOf(mType));

            if (1 == mType) {  //日程
                titleView.setMainTitle(mTitle);
                titleView.setSecondTitle("复杂的问题简单化 混乱的事情规划化");
                llModifyReason.setVisibility(View.GONE);
                tvContentTitle.setText("日程内容");
                etContent.setHint("请输入日程内容(500字内)");
                ViewUtil.setEditTextFilterInputMaxLength(etContent, 500);

                keyEndTime.setKey(getString(R.string.str_end_time));
                keyEndTime.setEtHint(getString(R.string.str_sel_end_time));

                keyRemind.setKey(getString(R.string.str_time_tips));
                llAllDay.setVisibility(View.VISIBLE);
                keyEndTime.setVisibility(View.VISIBLE);
                keyRemind.setVisibility(View.VISIBLE);
                keyRepeat.setVisibility(View.VISIBLE);
                keyRemind2.setVisibility(View.GONE);
                keyCollaborator.setVisibility(View.VISIBLE);
                keyClassification.setVisibility(View.GONE);
                llScbBwRemind.setVisibility(View.GONE);

                // Schedule defaults: not all-day, the first non-all-day reminder (code "1"), and
                // no repeat (cycle "1").
                mRequestBean.setIsallday("0");
                keyRemind.setValue(mRdList1.get(0));
                mRequestBean.setRemindtype("1");

                keyRepeat.setValue("永不");  //重复
                mRequestBean.setCycle("1");

                // Seeds the repeat settings shown when RepeatSettingsAty first opens; the repeat
                // end is derived from today via dateAddMonth and formatted as year-month-day.
                mEchoReSet = new RepeatSettingBean();
                mEchoReSet.setCycle("1");
                mEchoReSet.setTime("永不");
                mEchoReSet.setChecked(true);
                String s = TimerUtil.timeFormatYMD(TimerUtil.dateAddMonth(new Date()));
                mEchoReSet.setEndTime(s);
            } else if (2 == mType) {  //任务
                // Task reminder choices come from the presenter; the results arrive in
                // getRemindtype1 and getRemindtype2.
                mPresenter.getRemindtype1();
                mPresenter.getRemindtype2();
                titleView.setMainTitle(mTitle);
                titleView.setSecondTitle("处理结果及时 通知无遗漏");
                llModifyReason.setVisibility(View.VISIBLE);
                tvContentTitle.setText("任务内容");
                tvContentIcon.setVisibility(View.GONE);
                etContent.setHint("请输入任务内容(选填，500字内)");
                ViewUtil.setEditTextFilterInputMaxLength(etContent, 500);

                keyEndTime.setKey(getString(R.string.str_deadline_time));  //截至时间
                keyEndTime.setEtHint(getString(R.string.str_selected) + getString(R.string.str_deadline_time));

                keyRemind.setKey(getString(R.string.str_time_tips_1));
                llAllDay.setVisibility(View.GONE);
                llAllDay.setVisibility(View.GONE);
                keyStartTime.setVisibility(View.VISIBLE);
                keyEndTime.setVisibility(View.VISIBLE);
                keyRemind.setVisibility(View.VISIBLE);
                keyRemind2.setVisibility(View.VISIBLE);
                keyRepeat.setVisibility(View.GONE);
                keyCollaborator.setVisibility(View.VISIBLE);
                keyClassification.setVisibility(View.GONE);
                llScbBwRemind.setVisibility(View.GONE);

                // Task defaults pair each label with a code: the first reminder "提前5分钟" with
                // remindtype2 "0", and the recurring "不提醒" with remindtype "4", the same code
                // setEchoUi forces for that label.
                keyRemind.setValue("提前5分钟");
                mRequestBean.setRemindtype2("0");  //首次提醒时间

                keyRemind2.setValue("不提醒");
                mRequestBean.setRemindtype("4");  //循环提醒时间

                keyRepeat.setValue("永不");  //重复
                mRequestBean.setCycle("1");

                mEchoReSet = new RepeatSettingBean();
                mEchoReSet.setCycle("1");
                mEchoReSet.setTime("永不");
                mEchoReSet.setChecked(true);
                mEchoReSet.setEndTime("");
            } else if (3 == mType) {  //备忘
                titleView.setMainTitle(mTitle);
                titleView.setSecondTitle("处理结果及时 通知无遗漏");
                // The second title set just above is replaced at once by a value derived from the
                // current time via dataAddWeek.
                String s = TimeUtil.transferTimeFromDate(new Date(), "yyyy-MM-dd HH:mm");
                titleView.setSecondTitle(TimeUtil.dataAddWeek(s));
                llModifyReason.setVisibility(View.GONE);
                tvContentTitle.setText("备忘内容");
                etContent.setHint("这一刻想记点什么(2000字内)");
                ViewUtil.setEditTextFilterInputMaxLength(etContent, 2000);

                llAllDay.setVisibility(View.GONE);
                keyRemind.setKey(getString(R.string.str_time_tips));
                llAllDay.setVisibility(View.GONE);
                keyStartTime.setVisibility(View.GONE);
                keyEndTime.setVisibility(View.GONE);
                keyRemind.setVisibility(View.GONE);
                keyRemind2.setVisibility(View.GONE);
                keyRepeat.setVisibility(View.GONE);
                keyCollaborator.setVisibility(View.GONE);
                keyClassification.setVisibility(View.VISIBLE);
                llScbBwRemind.setVisibility(View.VISIBLE);

                // Memo defaults: no category, no reminder, and start and end both set to the
                // current minute.
                mRequestBean.setNotetype("0");  //备忘分类
                mRequestBean.setIsclock("0");
                String nowText = TimerUtil.timeFormatYMDHM(new Date());
                mRequestBean.setStime(nowText);
                mRequestBean.setEtime(nowText);
            }

            // Detail data switches the form to edit mode: the right title action is set inactive
            // and setEchoUi fills every field after the type defaults above, so the stored values
            // override the defaults.
            if (mEchoData != null) {  //回显
                isEcho = true;
                titleView.setRightActionState(false);
                setEchoUi(mEchoData);
            }else {
                isEcho = false;
            }
        }
    }

    private void initEvent() {
        // Toggling all-day reformats times already chosen. Turning it on moves them to the day's
        // start and end via TimerUtil and shows only the part before the first space. Turning it
        // off shows the stored strings as they are, still holding the day-start and day-end values
        // set while it was on. In both cases the reminder resets to the first entry of the
        // matching list, with code "1".
        scbAllDay.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View checkBox, boolean isChecked) {
                if (isChecked) {   //全天

                    mRequestBean.setIsallday("1");
                    if (!TextUtils.isEmpty(mStartTime)) {
                        mStartTime = TimerUtil.getTodayStartTime(mStartTime);
                        String[] ss = mStartTime.split(" ");
                        keyStartTime.setValue(ss[0]);
                        mRequestBean.setStime(mStartTime);
                    }
                    if (!TextUtils.isEmpty(mEndTime)) {
                        mEndTime = TimerUtil.getTodayEndTime(mEndTime);
                        String[] ss = mEndTime.split(" ");
                        keyEndTime.setValue(ss[0]);
                        mRequestBean.setEtime(mEndTime);
                    }

                    keyRemind.setValue(mRdList2.get(0));
                    mRequestBean.setRemindtype("1");
                } else {  //非全天
                    mRequestBean.setIsallday("0");
                    if (!TextUtils.isEmpty(mStartTime)) {
                        keyStartTime.setValue(mStartTime);
                        mRequestBean.setStime(mStartTime);
                    }
                    if (!TextUtils.isEmpty(mEndTime)) {
                        keyEndTime.setValue(mEndTime);
                        mRequestBean.setEtime(mEndTime);
                    }

                    keyRemind.setValue(mRdList1.get(0));
                    mRequestBean.setRemindtype("1");
                }

                if (scbAllDay.isChecked()) {
                    if (mRdPop2.isShowing() || mRdPop1.isShowing()) {
                        mRdPop2.dismiss();
                        mRdPop1.showindow(keyRemind);
                    }
                } else {
                    if (mRdPop1.isShowing() || mRdPop2.isShowing()) {
                        mRdPop1.dismiss();
                        mRdPop2.showindow(keyRemind);
                    }
                }
            }
        });

        // The memo reminder switch sets isclock to "1" and shows the reminder row, or sets "0" and
        // hides it; any time already chosen stays in the request either way.
        scbBwRemind.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View checkBox, boolean isChecked) {
                if (isChecked) {
                    keyBwremind.setVisibility(View.VISIBLE);
                    mRequestBean.setIsclock("1");
                } else {
                    keyBwremind.setVisibility(View.GONE);
                    TimerUtil.timeFormatYMDHM(new Date());
                    mRequestBean.setIsclock("0");
                }
            }
        });
        // One click handler serves all of these rows and dispatches on the view id in onClick.
        btnCancel.setOnClickListener(this);
        btnConmit.setOnClickListener(this);
        llAddFile.setOnClickListener(this);
        keyBwremind.setOnClickListener(this);
        keyStartTime.setOnClickListener(this);
        keyEndTime.setOnClickListener(this);
        keyRemind.setOnClickListener(this);
        keyRemind2.setOnClickListener(this);
        keyRepeat.setOnClickListener(this);
        keyClassification.setOnClickListener(this);
        keyCollaborator.setOnClickListener(this);
    }

    private void createPickerBuilder() {
        // A start selection records mCurrentDay for the end picker's range and stores either the
        // day start (all-day) or a minute-precision string. It also clears any chosen end time,
        // because the end range depends on the start.
        mStartTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                mCurrentDay = date;
                if (NewPlanAty.this.scbAllDay.isChecked()) {
                    mStartTime = TimerUtil.getTodayStartTime(date);
                    String[] ss = mStartTime.split(" ");
                    keyStartTime.setValue(ss[0]);
                } else {
                    mStartTime = TimerUtil.timeFormatYMDHM(date);
                    keyStartTime.setValue(mStartTime);
                }
                mRequestBean.setStime(mStartTime);

                if (!TextUtils.isEmpty(mEndTime)) {
                    mEndTime = "";
                    keyEndTime.setValue(mEndTime);
                    mRequestBean.setEtime(mEndTime);
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);

        // An end selection mirrors the start: the day end in all-day mode, otherwise minute
        // precision.
        mEndTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                if (NewPlanAty.this.scbAllDay.isChecked()) {
                    mEndTime = TimerUtil.getTodayEndTime(date);
                    String[] ss = mEndTime.split(" ");
                    keyEndTime.setValue(ss[0]);
                } else {
                    mEndTime = TimerUtil.timeFormatYMDHM(date);
                    keyEndTime.setValue(mEndTime);
                }
                mRequestBean.setEtime(mEndTime);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);

        // The memo reminder picker writes one time to both stime and etime, so a memo with a
        // reminder starts and ends at the reminder time.
        mBwTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                mStartTime = TimerUtil.timeFormatYMDHM(date);
                mRequestBean.setStime(mStartTime);
                mRequestBean.setEtime(mStartTime);
                keyBwremind.setValue(mStartTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);
    }

    ///备忘提醒时间选择器
    private void createBwTimePicker() {
        // Allows any moment from now on, with no upper bound, and opens on the current time.
        Calendar mSelectedDate = Calendar.getInstance();
        Calendar mStartDate = Calendar.getInstance();
        mStartDate.setTime(new Date());
        mBwTimePickerView = mBwTimeBuilder
                .setType(new boolean[]{true, true, true, true, true, true, false})
                .setRangDate(mStartDate, null)
                .setDate(mSelectedDate)
                .build();
    }

    ///开始时间选择器
    private void createStartTimePicker() {
        Calendar mSelectedDate = Calendar.getInstance();
        Calendar mStartDate = Calendar.getInstance();
        mStartDate.setTime(new Date());

        // All-day mode enables only the first three picker columns, matching the date-only
        // display; otherwise the time columns are enabled too. Either way the earliest selectable
        // moment is now.
        if (scbAllDay.isChecked()) {
            mStartTimePickerView = mStartTimeBuilder
                    .setType(new boolean[]{true, true, true, false, false, false, false})
                    .setRangDate(mStartDate, null)
                    .setDate(mSelectedDate)
                    .build();
        } else {
            mStartTimePickerView = mStartTimeBuilder
                    .setType(new boolean[]{true, true, true, true, true, true, false})
                    .setRangDate(mStartDate, null)
                    .setDate(mSelectedDate)
                    .build();
        }
    }

    ///结束时间选择器
    private void createEndTimePicker(int type) {
        Calendar mSelectedDate = Calendar.getInstance();
        Calendar mStartDate = Calendar.getInstance();
        Calendar mEndDate = Calendar.getInstance();
        // Only a chosen start moves the range to mCurrentDay; onClick refuses to open this picker
        // without mStartTime. In edit mode mCurrentDay is the current time, not the stored start.
        if (!TextUtils.isEmpty(mStartTime)) {
            mSelectedDate.setTime(mCurrentDay);
            mStartDate.setTime(mCurrentDay);
            mEndDate.setTime(mCurrentDay);
        }

        // Example: for a schedule starting on the 1st, the latest end date offered is the 8th of the
        // same month.
        if (1 == type) {  //日程
            // Any other type gets a one-year window after the start instead.
            mEndDate.add(Calendar.DAY_OF_YEAR, 7);
        } else {
            mEndDate.add(Calendar.YEAR, 1);
        }

        // The picker opens on the start moment itself, which is the earliest allowed end.
        Calendar mNowDate = Calendar.getInstance();
        mNowDate.setTime(mCurrentDay);

        if (scbAllDay.isChecked()) {
            mEndTimePickerView = mEndTimeBuilder
                    .setType(new boolean[]{true, true, true, false, false, false, false})
                    .setRangDate(mSelectedDate, mEndDate)
                    .setDate(mNowDate)
                    .build();
        } else {
            mEndTimePickerView = mEndTimeBuilder
                    .setType(new boolean[]{true, true, true, true, true, true, false})
                    .setRangDate(mSelectedDate, mEndDate)
                    .setDate(mNowDate)
                    .build();
        }
    }

    private void initPop() {
        mRdPop1 = new RegistrationtypePopuwindow(NewPlanAty.this, mRdList1, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object object) {
                // The chosen label's list position plus one becomes remindtype; for example
                // "提前1小时" at index 4 becomes "5", and a label not in the list would give indexOf
                // -1 and so "0".
                int i = mRdList1.indexOf(object) + 1;
                String id = String.valueOf(i);
                mRequestBean.setRemindtype(id);
                keyRemind.setValue((String) object);
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {
            }
        });

        mRdPop2 = new RegistrationtypePopuwindow(NewPlanAty.this, mRdList2, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object object) {
                int i = mRdList2.indexOf(object) + 1;
                String id = String.valueOf(i);
                mRequestBean.setRemindtype(id);
                keyRemind.setValue((String) object);
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {
            }
        });

        // Memo categories use the same position-plus-one rule, written to notetype.
        mCfPop = new RegistrationtypePopuwindow(NewPlanAty.this, mCfList, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object object) {
                int i = mCfList.indexOf(object) + 1;
                String id = String.valueOf(i);
                mRequestBean.setNotetype(id);
                keyClassification.setValue((String) object);
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {
            }
        });

        // Request code 10001 matches the attachment branch in onActivityResult.
        mFileView = new AccessoryView2(this, reclerviewFile, 10001);
    }

    /**
     * Fills the form from an existing item. It sets tid to the item id and, per type, fills the
     * rows and mirrors the values into mRequestBean. It then restores the content, collaborators
     * and server attachments, which are shared by all types.
     */
    private void setEchoUi(TimeHelperScheduleDetailBean data) {
        String id = data.getId();
        data.getType();
        int notetype = data.getNotetype();
        String content = data.getContent();
        String title = data.getTitle();
        int isallday = data.getIsallday();
        long stime = data.getStime();
        String stimestr = data.getStimestr();
        data.getEtime();
        String etimestr = data.getEtimestr();
        int remindtype2 = data.getRemindtype2();  //首次提醒
        int remindtype = data.getRemindtype();
        int isclock = data.getIsclock();
        int cycle = data.getCycle();
        data.getCetime();
        String cetimestr = data.getCetimestr();

        mRequestBean.setTid(id);

        // Expects remindtype to be a 1-based index into the list that matches isallday; for
        // example, remindtype 3 when not all-day shows "提前15分钟", the same rule the popups in
        // initPop use.
        if (1 == mType) {
            String reStr = "";
            if (1 == isallday) {
                scbAllDay.initChecked(true);
                reStr = mRdList2.get(remindtype - 1);

                String[] ss = stimestr.split(" ");
                String[] se = etimestr.split(" ");
                keyStartTime.setValue(ss[0]);
                keyEndTime.setValue(se[0]);
            } else {
                scbAllDay.initChecked(false);

                reStr = mRdList1.get(remindtype - 1);

                keyStartTime.setValue(stimestr);
                keyEndTime.setValue(etimestr);
            }
            // All-day mode can't be changed while editing, and a start that has already passed
            // (stime is compared with now as epoch milliseconds) disables the start row.
            scbAllDay.setClickable(false);
            if (((new Date()).getTime()) > stime) {  //开始时间已过，不可编辑
                keyStartTime.setEnabled(false);
            }

            keyRemind.setValue(reStr);

            // Cycle codes 1 to 5 map to the repeat labels; any other value leaves the row showing
            // "永不" from initView.
            if (1 == cycle) {
                keyRepeat.setValue("永不");
            } else if (2 == cycle) {
                keyRepeat.setValue("每工作日");
            } else if (3 == cycle) {
                keyRepeat.setValue("每日");
            } else if (4 == cycle) {
                keyRepeat.setValue("每周");
            } else if (5 == cycle) {
                keyRepeat.setValue("每月");
            }

            mRequestBean.setIsallday(String.valueOf(isallday));
            mRequestBean.setCycle(String.valueOf(cycle));
            mRequestBean.setCetime(cetimestr);

            mRequestBean.setStime(stimestr);
            mRequestBean.setEtime(etimestr);

            mStartTime = stimestr;
            mEndTime = etimestr;
            // Edit mode has no picked start date, so the end picker's range is anchored on now.
            mCurrentDay = new Date();

            mRequestBean.setStime(mStartTime);
            mRequestBean.setEtime(mEndTime);
        } else if (2 == mType) {  //任务
            etTheme.setText(title);
            if (((new Date()).getTime()) > stime) {  //开始时间已过，不可编辑
                keyStartTime.setViewEdit(false);
            }
            keyStartTime.setValue(stimestr);
            keyEndTime.setValue(etimestr);

            // Labels for both task reminders come from TimeHelpUtil; the recurring code is forced
            // to 4 when its label is "不提醒", the same code a new task gets.
            String s = TimeHelpUtil.geRremindtype(remindtype2);
            keyRemind.setValue(s);
            mRequestBean.setRemindtype2(String.valueOf(remindtype2));

            String remind2Label = TimeHelpUtil.geRremindtype2(remindtype);
            keyRemind2.setValue(remind2Label);
            if ("不提醒".equals(remind2Label))
            {
                remindtype = 4;
            }
            mRequestBean.setRemindtype(String.valueOf(remindtype));

            if (1 == cycle) {
                keyRepeat.setValue("永不");
            } else if (2 == cycle) {
                keyRepeat.setValue("每工作日");
            } else if (3 == cycle) {
                keyRepeat.setValue("每日");
            } else if (4 == cycle) {
                keyRepeat.setValue("每周");
            } else if (5 == cycle) {
                keyRepeat.setValue("每月");
            }

            mRequestBean.setCycle(String.valueOf(isallday));
            mRequestBean.setCycle(String.valueOf(cycle));
            mRequestBean.setCetime(cetimestr);

            mRequestBean.setStime(stimestr);
            mRequestBean.setEtime(etimestr);
            mRequestBean.setTitle(title);

            mStartTime = stimestr;
            mEndTime = etimestr;
            mCurrentDay = new Date();

            mRequestBean.setStime(mStartTime);
            mRequestBean.setEtime(mEndTime);
        } else if (3 == mType) {
            // Memo category code 1 shows work and 2 shows life; any other value shows
            // unclassified, and the raw code is sent back unchanged.
            if (1 == notetype) {
                keyClassification.setValue("工作");
            } else if (2 == notetype) {
                keyClassification.setValue("生活");
            } else {
                keyClassification.setValue("未分类");
            }

            // With a reminder, the stored start time is the reminder time, because the memo picker
            // writes the same value to stime and etime.
            if (1 == isclock) {
                scbBwRemind.setChecked(true);
                keyBwremind.setValue(stimestr);
            } else {
                scbBwRemind.setChecked(false);
            }

            mRequestBean.setNotetype(String.valueOf(notetype));
            mRequestBean.setStime(stimestr);
            mRequestBean.setEtime(stimestr);
        }
        etContent.setText(content);
        mRequestBean.setContent(content);
        List<CouseridBean> couserids = data.getCouserids();

        // Server collaborators are turned into selector items (name, post id, user id) so the
        // selector shows them as preselected; setReportUserData then derives the request ids and
        // the label.
        if (couserids != null && couserids.size() != 0) {
            for (int i = 0; i < couserids.size(); i++) {
                CouseridBean couseridBean = couserids.get(i);
                String userid = couseridBean.getUserid();
                String postid = couseridBean.getPostid();
                String username = couseridBean.getUsername();

                PromoterDataItem bean = new PromoterDataItem();
                bean.setRealname(username);
                bean.setPid(postid);
                bean.setUserid(userid);
                mEchoCollaborator.add(bean);
            }
            setReportUserData();
        }

        data.getRimgs();

        List<FileBean> files = data.getFiles();
        // Server attachments replace any earlier list and are shown through setFiles; on submit
        // they are passed to uploadFile along with the local picks.
        if (files != null && files.size() != 0) {
            if (mNetFiles.size() != 0)
                mNetFiles.clear();
            mNetFiles.addAll(files);
            setFiles();
        }
    }

    private void setFiles() {
        // Each server file becomes a view item with its URL as the path, the generic attachments
        // label as content and its stored name as title.
        if (mNetFiles != null && mNetFiles.size() != 0) {
            List<CallSelectData> mUploadFiles = new ArrayList<>();
            for (int i = 0; i < mNetFiles.size(); i++) {
                FileBean fileBean = mNetFiles.get(i);
                CallSelectData callSelectData = new CallSelectData();
                callSelectData.setFilepath(fileBean.getUrl());
                callSelectData.setContent(getString(R.string.str_accessories));
                callSelectData.setTitle(fileBean.getSname());
                mUploadFiles.add(callSelectData);
            }
            mFileView.setData(mUploadFiles);
        }
    }

    private void initTitle() {
        // Back sends result 404, like the cancel button, which is distinct from the 200 set after
        // a successful save.
        titleView.setTitleViewBackground(R.mipmap.teach_sjzs_bg);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                NewPlanAty.this.setResult(404);
                finish();
            }
        });

        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(NewPlanAty.this, TimeLookRecordAty.class);
            }
        });

        // These lists wrap the arrays, so list positions equal the array order that the code
        // mapping relies on.
        mRdList1 = Arrays.asList(remindArr1);
        mRdList2 = Arrays.asList(remindArr2);
        mCfList = Arrays.asList(cfArr);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, and the keyboard is hidden before any action.
        if (ViewUtil.isFastDoubleClick()) return;
        ToolsUtil.hideInputManager(NewPlanAty.this, v);
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            NewPlanAty.this.setResult(404);
            finish();
        } else if (id == R.id.btn_conmit) {
            // Validation differs by type: schedules need content, a start and an end; tasks need a
            // title (copied into the request here), a start and a deadline; memos need content,
            // plus a reminder time when the reminder switch is on. The first missing field shows a
            // toast and stops the submit.
            String content = etContent.getText().toString();
            if (mType == 1) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请输入日程内容");
                    return;
                }
                if (TextUtils.isEmpty(mRequestBean.getStime())) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mRequestBean.getEtime())) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请选择结束时间");
                    return;
                }
            } else if (mType == 2) {
                String title = etTheme.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请输入任务标题");
                    return;
                }
                mRequestBean.setTitle(title);

                if (TextUtils.isEmpty(mRequestBean.getStime())) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(mRequestBean.getEtime())) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请选择截止时间");
                    return;
                }
            } else if (mType == 3) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请输入备忘内容");
                    return;
                }
                String time = keyBwremind.getRightValue();
                if (scbBwRemind.isChecked() && TextUtils.isEmpty(time)) {
                    ToastUtil.showLogToast(NewPlanAty.this, "请选择提醒时间");
                    return;
                }
            }
            mRequestBean.setContent(content);
            // Both the attachments selected in the view and those already on the server are handed
            // over; the result codes reach mFileCodeList through uploadFileSuccCallback, which
            // then sends the plan.
            List<CallSelectData> mUploadFiles = mFileView.getAccessoryList();
            mFileCodeList.clear();
            mPresenter.uploadFile(mUploadFiles, mNetFiles, mFileCodeList);
        } else if (id == R.id.keyRepeat) {
            // Rows made non-editable in edit mode ignore taps.
            if (!keyRepeat.isEdit())
                return;
            // The repeat screen gets the type as a string and the current settings; its answer
            // comes back under request code 10004.
            Intent intent = new Intent(NewPlanAty.this, RepeatSettingsAty.class);
            intent.putExtra("type", String.valueOf(mType));
            intent.putExtra("data", mEchoReSet);
            startActivityForResult(intent, 10004);
        } else if (id == R.id.keyClassification) {
            mCfPop.showindow(v);
        } else if (id == R.id.keyCollaborator) {
            // The selector receives the current picks as its preselection, type 5 (the type
            // onEventBack listens for) and a limit of 20 people.
            Bundle bundle = new Bundle();
            bundle.putString("tab_title", "选择协作人");
            bundle.putInt("type", 5);
            bundle.putString("title_type", "搜索并选择协作人");
            bundle.putSerializable("choosePersons", (Serializable) mEchoCollaborator);
            bundle.putInt("limitNum", 20);
            NewIntentUtil.haveResultNewActivity(NewPlanAty.this, SelectPromoterActivity.class, 107, bundle);
        } else if (id == R.id.keyRemind) {
            if (!keyRemind.isEdit())
                return;

            // Schedules choose the popup by all-day mode and tasks use the presenter-built popup;
            // memos never reach here because this row is hidden for them.
            if (1 == mType) {
                if (scbAllDay.isChecked()) {
                    if (mRdPop1.isShowing()) {
                        mRdPop1.dismiss();
                    }
                    mRdPop2.showindow(v);
                } else {
                    if (mRdPop2.isShowing()) {
                        mRdPop2.dismiss();
                    }
                    mRdPop1.showindow(v);
                }
            } else if (2 == mType) {
                if (mPopupRemindType1 == null) {
                    return;
                }
                mPopupRemindType1.showPopWindow(v);
            }
        } else if (id == R.id.keyRemind2) {
            if (mPopupRemindType2 == null)
                return;
            mPopupRemindType2.showPopWindow(v);
        } else if (id == R.id.ll_add_file) {
            // Caps the attachment picker at mMaxSize.
            mFileView.SelAccessoryPopShow(mMaxSize);
        } else if (id == R.id.keyStartTime) {
            if (!keyStartTime.isEdit())
                return;
            createStartTimePicker();
            mStartTimePickerView.show(v);
        } else if (id == R.id.keyEndTime) {
            if (!keyEndTime.isEdit())
                return;
            // The end range is derived from the start, so a start must be chosen first.
            if (TextUtils.isEmpty(mStartTime)) {
                ToastUtil.showLogToast(NewPlanAty.this, "请选择开始时间");
                return;
            }
            createEndTimePicker(mType);
            mEndTimePickerView.show(v);
        } else if (id == R.id.keyBwremind) {
            createBwTimePicker();
            mBwTimePickerView.show(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The repeat result is applied whenever data comes back, whatever the resultCode; its
        // cycle, end date and label replace the current ones.
        if (requestCode == 10004 && data != null) {
            mEchoReSet = (RepeatSettingBean) data.getExtras().get("data");
            String time = mEchoReSet.getTime();
            String cycle = mEchoReSet.getCycle();
            String endTime = mEchoReSet.getEndTime();
            mRequestBean.setCycle(cycle);
            mRequestBean.setCetime(endTime);
            keyRepeat.setValue(time);
        }

        // The collaborator selector reports success with result code 107 and puts the picks under
        // "choosePersons"; the whole selection is replaced, not merged.
        if (requestCode == 107 && resultCode == 107) {
            mEchoCollaborator = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            setReportUserData();
        }

        if (requestCode == 10001 && resultCode == RESULT_OK) {   //10001: 附件选择 Result
            // Selected attachments are read from AccessoryView's static accessor rather than from
            // the intent; an empty result keeps the current list.
            List<CallSelectData> list = AccessoryView.getPathForData();
            if (list != null && list.size() > 0)
                mFileView.setData(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //事件在UI线程执行
    public void onEventBack(EventMultiChoose event) {
        if (event.getType() == 5) {
            mEchoCollaborator = event.getDataList();
            setReportUserData();
        }
    }

    /**
     * Rebuilds the id-only list from the full selection each time, so anyone removed also drops
     * out of the request.
     */
    private void setReportUserData() {
        mRequestCollaborator.clear();
        for (int i = 0; i < mEchoCollaborator.size(); i++) {
            PromoterDataItem pro = mEchoCollaborator.get(i);
            CouserBean reportuserBean = new CouserBean();
            reportuserBean.setPostid(pro.getPid());
            reportuserBean.setUserid(pro.getUserid());
            mRequestCollaborator.add(reportuserBean);
        }
        mRequestBean.setCouserids(mRequestCollaborator);
        setReportUserText();
    }

    /**
     * Shows at most three names joined by "、"; with more than three, the third name is followed by
     * "等" and the total. For example, five people A to E give "A、B、C等5人" and two give "A、B". An
     * empty selection leaves the label unchanged.
     */
    private void setReportUserText() {
        String userName = "";
        if (mEchoCollaborator != null && mEchoCollaborator.size() > 0) {
            int count = mEchoCollaborator.size();
            if (mEchoCollaborator.size() > 3) {
                count = 3;
            }
            for (int i = 0; i < count; i++) {
                PromoterDataItem pro = mEchoCollaborator.get(i);
                if (i == count - 1) {
                    if (mEchoCollaborator.size() > 3) {
                        userName = userName + pro.getRealname() + "等" + mEchoCollaborator.size() + "人";
                    } else {
                        userName = userName + pro.getRealname();
                    }
                } else {
                    userName = userName + pro.getRealname() + "、";
                }
            }
            keyCollaborator.setValue(userName);
        }
    }

    @Override
    public void getNewPlanResultCallBack(BaseResponse<String> response) {
        // Status 200 closes the screen with result 200. For 10006, the response data is parsed as
        // a SystemCrashBean, filled with this plan's content and times, and shown in
        // SystemCrashAty while this screen stays open. Any other status only shows the server
        // message.
        if (response.status == 200) {
            setResult(200);
            NewPlanAty.this.finish();
        } else if (response.status == 10006) {
            String data = response.data;
            SystemCrashBean bean = GsonUtil.getInstance().fromJson(data, SystemCrashBean.class);
            bean.setRctitle(mRequestBean.getContent());
            bean.setRcstarttime(mRequestBean.getStime());
            bean.setRcendtime(mRequestBean.getEtime());

            Intent intent = new Intent(NewPlanAty.this, SystemCrashAty.class);
            intent.putExtra("data", bean);
            startActivity(intent);
        } else {
            ToastUtil.showLogToast(NewPlanAty.this, response.msg);
        }
    }

    @Override
    public void uploadFileSuccCallback(List<Code> figCodes) {
        // The work is posted with runOnUiThread, so the request is built and sent on the main
        // thread whichever thread delivers this callback.
        mFileCodeList = figCodes;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each code becomes a file entry with stored name fn and original name source;
                // with no codes, the request's file list is left as it was, and the plan is sent
                // in both cases.
                if (mFileCodeList != null && mFileCodeList.size() != 0) {
                    mFileList.clear();
                    for (int i = 0; i < mFileCodeList.size(); i++) {
                        Code code = mFileCodeList.get(i);
                        String fileName = code.getFn();
                        String originalName = code.getSource();

                        FileReqBean bean = new FileReqBean();
                        bean.setFname(fileName);
                        bean.setSname(originalName);
                        mFileList.add(bean);
                    }
                    mRequestBean.setFiles(mFileList);

                }
                mPresenter.getNewPlanResult(mRequestBean);
            }
        });
    }

    @Override
    public void uploadFileFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the loading indicator is hidden and nothing is sent, so the form
                // keeps everything the user entered.
                hideLoading();
                ToastUtil.showLogToast(getActivity(), getString(R.string.str_upload_files_fail));
            }
        });
    }

    @Override
    public void getRemindtype1(List<GradeTarget> gradeTargets) {
        // This popup feeds keyRemind and remindtype2, the first task reminder; the target's sid is
        // sent as the code and its sname is shown.
        mPopupRemindType1 = new WheelBottomPopWindow<GradeTarget>(NewPlanAty.this, R.layout.show_time_popup_window,
                new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget target) {
                        keyRemind.setValue(target.getSname());
                        mRequestBean.setRemindtype2(target.getSid());
                    }

                    @Override
                    public void Cancle() {
                    }
                });
        mPopupRemindType1.setData(gradeTargets);
    }

    @Override
    public void getRemindtype2(List<GradeTarget> gradeTargets) {
        // This popup feeds keyRemind2 and remindtype, the recurring reminder; setEchoUi sets this
        // code to 4 when the label is "不提醒".
        mPopupRemindType2 = new WheelBottomPopWindow<GradeTarget>(NewPlanAty.this, R.layout.show_time_popup_window,
                new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget target) {
                        keyRemind2.setValue(target.getSname());
                        mRequestBean.setRemindtype(target.getSid());
                    }

                    @Override
                    public void Cancle() {
                    }
                });
        mPopupRemindType2.setData(gradeTargets);
    }
}

/*
 * Runs the form for publishing a teaching evaluation, or editing one when an EvaluationManage
 * arrives in the intent, in which case the saved record is fetched and written back into the
 * fields. Choices come in three ways: wheel pop-ups and pickers, activity results (template by
 * result code 127, personalised course by request 300), and EventBus events from the course and
 * person selection screens. Those events reach the activity only because onCreate registers it.
 * The chosen courses are built up in mSubmitEvaTargetList and the personalised course and people
 * in mSubmitEvaCustom. submit copies everything into mSe, asks for confirmation and posts it as
 * JSON. Switching the evaluation range clears the other range's selections.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaTeachInfoBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaTeachInfoDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaTeachInfoDataInnerBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.PersonInfoBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubmitEvaCustom;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubmitEvaTarget;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubmitEvaluation;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubmitPersonBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherBean;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaStickyEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleCourseEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaResultEvent;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields and helpers used here but not declared in this class, such as showDialog, dissMissDialog,
 * gson, gsonUtil, calendar and the year/month/day/hours/minute values, are inherited from the
 * superclass chain.
 */
public class AddEvaluationAty extends BaseRequActivity {

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    private EvaluationManage mItem;
    /**
     * Key under which the caller stores the EvaluationManage inside the "bundle" extra; a null
     * value there means a new evaluation rather than an edit.
     */
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    @BindView(R.id.edContent)
    EditText edContent;
    @BindView(R.id.key_type)
    KeyValueView keyType;
    @BindView(R.id.key_date)
    KeyValueView keyDate;
    @BindView(R.id.key_startTime)
    KeyValueView keyStartTime;
    @BindView(R.id.key_endTime)
    KeyValueView keyEndTime;
    @BindView(R.id.key_mould)
    KeyValueView keyMould;
    @BindView(R.id.key_round)
    KeyValueView keyRound;

    @BindView(R.id.relEvaSub)
    RelativeLayout relEvaSub;
    /**
     * The two fixed time categories; their sids "0" and "1" are the values tested against
     * timeTypeSid everywhere else.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private List<GradeTarget> monthData = new ArrayList<>();
    /**
     * Empty until getTerm's response replaces the whole list; it is handed to the term pop-up on
     * each click, so a late response is still picked up.
     */
    private List<GradeTarget> termData = new ArrayList<>();
    private List<GradeTarget> evaluRangeData = new ArrayList<>();
    @BindView(R.id.tvSubName)
    TextView tvSubName;
    private DateTimePicker picker;
    private DatePicker pickerMonth;
    /**
     * Tells the shared DateTimePicker listener whether a confirmed value is the start or the end;
     * it is set by the click handler that opens the picker.
     */
    private boolean isStartTime = false;
    /**
     * Start and end parts are kept as the picker's strings so they can be concatenated into one
     * number for comparison; an empty endYear means no end has been chosen yet.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";
    /**
     * "0" means monthly and "1" means per term; it decides which date chooser opens and whether
     * submit sends a target date or a term id.
     */
    private String timeTypeSid = "";
    private String timeTypeName = "";
    /**
     * Term sid, set only by the term pop-up; submit sends it as termId when the category is "1".
     */
    private String dateTimeSid = "";
    private String dateTimeName = "";
    /**
     * Filled from the template screen result or from the loaded record, and sent unchanged as
     * templateId.
     */
    private String templateId = "";
    /**
     * One entry per selected subject in course mode, rebuilt by the SeleEvaResultEvent handler or
     * from a loaded record; submit refuses course mode while it is empty.
     */
    private List<SubmitEvaTarget> mSubmitEvaTargetList = new ArrayList<>();
    private WheelBottomPopWindow leaveTypePopupWindow;    // 类型
    private WheelBottomPopWindow dateTypePopupWindow;    // 月度或学期
    private WheelBottomPopWindow evalueRangePopupWindow;    // 评教范围
    /**
     * Request body, kept as a field and filled just before posting.
     */
    private SubmitEvaluation mSe = new SubmitEvaluation();
    /**
     * Personalised-mode payload: course name, teacher name and the student and teacher lists;
     * submit checks the teacher name and that at least one list is non-null.
     */
    private SubmitEvaCustom mSubmitEvaCustom = new SubmitEvaCustom();
    private boolean isAddEva = false;
    @BindView(R.id.relSelManDetail)
    RelativeLayout relSelManDetail;
    @BindView(R.id.tvSubTeacher)
    TextView tvSubTeacher;
    @BindView(R.id.relSelSubDetail)
    RelativeLayout relSelSubDetail;
    @BindView(R.id.relEvaMan)
    RelativeLayout relEvaMan;
    @BindView(R.id.tvSelMan)
    TextView tvSelMan;
    private TextDialog mDialog;
    /**
     * "0" is course-specific and "10001" is personalised; this value is sent as the type.
     * changeEvaluRange also accepts "1" but does nothing for it.
     */
    private String evaluRangeType = "0";
    // 学生老师数据
    private List<StuBean> mStuSeleList;                     // 已选学生列表
    private List<MultiItemEntity> mTeaShowList;                 // 显示的老师列表
    private List<TeaBean> mTeaSeleList;                     // 已选老师列表
    private List<MultiItemEntity> mStuShowList;                 // 显示的学生列表
    /**
     * Tab index returned by SeleIndividuationAty: 1 carries free-text teacher and lesson names, 0
     * carries a TeacherBean plus a lesson name; it is sent back so that screen can restore the
     * previous choice.
     */
    private int currentDormPosition = 0;
    private String teacherName;
    private String lessionName;
    private TeacherBean mTeacher;
    private String lessionNameSele;
    private EvaTeachInfoDataBean mDataBean;
    @Override
    public int setContentView() {
        return R.layout.aty_add_evaluation;
    }

    /**
     * 各种初始化
     */
    @Override
    public void initView() {
        mDialog = new TextDialog(this);
        // getSerializable is called directly on the "bundle" extra, so callers must always supply
        // that bundle, even for a new evaluation where the item inside is absent.
        mItem = (EvaluationManage) getIntent().getBundleExtra("bundle").getSerializable(EVA_MANAGE_ITEM_BEAN);
        if (mItem != null) {
            // 编辑模式，查看评教详情
            getEvaPreviewTeachingFromNet(true, mItem.getTeachingId());

        }

        titleView.setMainTitle("发布评课评教");
        titleView.setSecondTitle("以评促教 教学相长");
        titleView.showBottomSpace(true);
        titleView.setTitleViewBackground(R.mipmap.pkpj_x_bg);

        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The right title action opens the evaluation list screen without passing
                // anything.
                NewIntentUtil.noParamtoNewActivity(AddEvaluationAty.this, EvaluationManageAty.class);
            }
        });

        // Caps the evaluation name at 20 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, edContent, 20, true);

        // The pop-ups and pickers must exist before any click reaches them, and
        // changeEvaluRange("0") then sets the default range label and hides the people rows.
        initLeaveType();
        initDateType();
        initDatePicker();
        initEvalueRange();
        changeEvaluRange(evaluRangeType);
    }

    /**
     * Builds the month picker, starts the term request, and creates the term pop-up without data;
     * its data is set on each click because termData may change after this runs.
     */
    private void initDateType() {
        getMonth();
        getTerm();
        dateTypePopupWindow = new WheelBottomPopWindow<GradeTarget>(AddEvaluationAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object Data) {
                GradeTarget gradeTarget = (GradeTarget) Data;
                // Only the term path stores a sid; the month picker writes only the visible text,
                // which submit later reads back as the target date.
                keyDate.setValue(gradeTarget.sname);
                dateTimeSid = gradeTarget.getSid();
                dateTimeName = gradeTarget.getSname();
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * 初始化归属时间类别
     */
    private void initLeaveType() {
        typeData.add(new GradeTarget("0", "按月度"));
        typeData.add(new GradeTarget("1", "按学期"));
        leaveTypePopupWindow = new WheelBottomPopWindow<GradeTarget>(AddEvaluationAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object Data) {
                GradeTarget gradeTarget = (GradeTarget) Data;
                keyType.setValue(gradeTarget.sname);
                timeTypeSid = gradeTarget.sid;
                timeTypeName = gradeTarget.sname;

                // A month string and a term sid are not interchangeable, so changing the category
                // wipes the previously chosen date and its sid.
                dateTimeSid = "";
                dateTimeName = "";
                keyDate.setValue("");
            }
            @Override
            public void Cancle() {

            }
        });
        leaveTypePopupWindow.setData(typeData);
    }

    /**
     * 初始化月份
     */
    private void getMonth() {
        // The listener attached below is a year-month one, so this picker delivers only a year and
        // a month.
        pickerMonth = new DatePicker(this, 1);
        MyApp application = MyApp.getInstance();
        pickerMonth.setHeight(application.getScreenHeight() / 3);
        pickerMonth.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        pickerMonth.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        pickerMonth.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        // Calendar.MONTH counts from 0, so adding 1 gives the usual month number, which the
        // picker's range and selection expect (the third month of the year gives 2 here, then 3).
        final int mYear = calendar.get(Calendar.YEAR);
        final  int mMonth = calendar.get(Calendar.MONTH) + 1;
        pickerMonth.setCancelTextSize(15);
        pickerMonth.setSubmitTextSize(15);
        // Months from 2010 up to the current month can be picked; later months are outside the
        // range.
        pickerMonth.setRangeStart(2010, 1, 1);// 设置可选范围
        pickerMonth.setRangeEnd(mYear, mMonth);
        pickerMonth.setSelectedItem(mYear, mMonth);// 设置默认选中的年月
        pickerMonth.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The value is shown as year-month, and submit sends this same text as targetDate
                // in monthly mode.
                String datestartTime = year + "-" + month;
                keyDate.setValue(datestartTime);
            }
        });
    }

    /**
     * 初始化学期
     */
    private void getTerm() {
        // Runs once from initView; until the response arrives termData stays empty, so the term
        // pop-up shows no entries if opened too early.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "https://api.example:32070/base/org/arch/term/list";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data part of the response is serialised back to JSON and parsed as a
                // GradeTarget list; a null result becomes an empty list so setData never receives
                // null.
                termData = gsonUtil.fromJsonList(gson.toJson(base.getData()), GradeTarget.class);
                if (termData == null)
                    termData = new ArrayList<>();
            }

            @Override
            public void noLogin() {
                // When not logged in, only the loading dialog is closed and termData stays as it
                // was.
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
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // Settings
        picker = new DateTimePicker(this, 3);
        // One picker serves both start and end time; isStartTime decides where a confirmed value
        // goes.
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        // Selection is limited to the inherited current year, and the default selected item is the
        // inherited current date and time.
        picker.setRange(year, year);
        final  int mYear = year;
        final  int mMonth = month;
        final  int mDay = day;
        final  int mHours = hours;
        final  int mMinute = minute;

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(mYear, mMonth, mDay, mHours, mMinute);// 设置默认选中的年月

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Year, month, day, hour and minute are joined into one digit string and read as a
                // long, so numeric order matches time order only while each part keeps a fixed
                // width.
                long currSelTime = Long.parseLong(year + month + day + hour + minute);
                if (isStartTime) {
                    // A start may be set freely when no end exists yet; once an end exists, the
                    // start must be strictly earlier.
                    if (!TextUtils.isEmpty(endYear)) {
                        long endTime = Long.parseLong(endYear + endMonth + endDay + endHour + endMin);
                        // The difference must be positive, so a start equal to the end is rejected
                        // too.
                        if ((endTime - currSelTime) > 0) {
                            startYear = year;
                            startMonth = month;
                            startDay = day;
                            startHour = hour;
                            startMin = minute;
                            keyStartTime.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                        } else {
                            // On rejection the picker reopens with the flag still set, so the next
                            // confirm is again treated as a start time.
                            isStartTime = true;
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
                            picker.show();
                        }
                    } else {
                        startYear = year;
                        startMonth = month;
                        startDay = day;
                        startHour = hour;
                        startMin = minute;
                        keyStartTime.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                    }
                } else {
                    // The end is compared with the stored start parts and must be strictly later;
                    // an equal time is refused the same way.
                    long startTime = Long.parseLong(startYear + startMonth + startDay + startHour + startMin);
                    if ((currSelTime - startTime) > 0) {
                        endYear = year;
                        endMonth = month;
                        endDay = day;
                        endHour = hour;
                        endMin = minute;
                        keyEndTime.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                    } else {
                        // Keeps the flag on the end side before reopening, so the retry still goes
                        // to the end branch.
                        isStartTime = false;
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        picker.show();
                    }
                }
            }
        });
    }

    /**
     * 初始化评教范围
     */
    private void initEvalueRange() {
        // These sids become the evaluation type: "0" for course-specific and "10001" for
        // personalised, the two values the rest of the class branches on.
        evaluRangeData.add(new GradeTarget("0", "指定课程评教"));
        evaluRangeData.add(new GradeTarget("10001", "个性化评教"));
        evalueRangePopupWindow = new WheelBottomPopWindow<GradeTarget>(AddEvaluationAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object Data) {
                GradeTarget gradeTarget = (GradeTarget) Data;
                evaluRangeType = gradeTarget.getSid();
                // The selected course tree is emptied on every confirm, even when the current
                // range is chosen again, before changeEvaluRange clears the other side's data.
                if (mList != null)
                    mList.clear();

                changeEvaluRange(evaluRangeType);
            }

            @Override
            public void Cancle() {

            }
        });
        evalueRangePopupWindow.setData(evaluRangeData);
    }



    /**
     * Declared by the base class; nothing is loaded here because initView starts every request.
     */
    @Override
    public void getData() {

    }

    // 指定课程评教
    private List<MultiItemEntity> mList;
    // 评教范围初始化
    private void changeEvaluRange(String evaluRangeType) {
        // Course mode hides and clears the personalised course and people, while personalised mode
        // clears the course tree and maps; the selected-course row is hidden in both so stale text
        // is not shown.
        switch (evaluRangeType) {
            case "0":
                keyRound.setValue("指定课程评教");
                relEvaMan.setVisibility(View.GONE);
                relSelManDetail.setVisibility(View.GONE);

                // 清除个性化评教相关数据
                clearChoicePerson();

                clearIndividualizationData();

                relSelSubDetail.setVisibility(View.GONE);

                break;
            case "10001":
                keyRound.setValue("个性化评教");
                relEvaMan.setVisibility(View.VISIBLE);

                // 清除指定课程评教数据
                clearCourseData();
                relSelSubDetail.setVisibility(View.GONE);


                break;
            case "1":
                break;
        }
    }

    @OnClick({R.id.btnSubmit, R.id.key_type, R.id.key_date, R.id.key_startTime,
            R.id.key_endTime, R.id.key_mould, R.id.key_round, R.id.relEvaSub, R.id.relEvaMan, R.id.tvSubName,
            R.id.imgDelSub, R.id.imgDelMan})
    public void onViewClicked(View view) {
        // Taps that ViewUtil treats as a fast double click are dropped, so pop-ups and screens are
        // not opened twice.
        if (!ViewUtil.isFastDoubleClick()) {
            Intent intent;
            switch (view.getId()) {
                case R.id.btnSubmit:
                    submit();
                    break;
                case R.id.key_type:
                    if (leaveTypePopupWindow != null)
                        leaveTypePopupWindow.showPopWindow(view);
                    break;
                case R.id.key_date:
                    // The date chooser depends on the category, so it is refused until one has
                    // been picked.
                    if (TextUtils.isEmpty(timeTypeSid)){
                        MyApp.getInstance().ShowToast("请先选择归属时间类别");
                        break;
                    }
                    if (dateTypePopupWindow != null) {
                        // Monthly opens the year-month picker; per term gives the pop-up the
                        // current termData first, because the term request may finish after
                        // initView.
                        if (timeTypeSid.equals("0")) {
                            if (pickerMonth != null)
                                pickerMonth.show();
                        } else if (timeTypeSid.equals("1")) {
                            dateTypePopupWindow.setData(termData);
                            dateTypePopupWindow.showPopWindow(view);
                        }
                    }
                    break;
                case R.id.key_startTime:
                    if (picker != null) {
                        // The flag is set after show; the listener reads it only when the user
                        // confirms, so the order does not matter.
                        picker.show();
                        isStartTime = true;
                    }
                    break;
                case R.id.key_endTime:
                    // The end picker is refused until the start field shows a value.
                    if(TextUtils.isEmpty(keyStartTime.getRightValue())){
                        MyApp.getInstance().ShowToast("请选择开始时间！");
                        break;
                    }
                    if (picker != null) {
                        picker.show();
                        isStartTime = false;
                    }
                    break;
                case R.id.key_mould:
                    Bundle bundle = new Bundle();
                    // The template screen is opened with type 2 and request code 1; the result is
                    // recognised by result code 127 in onActivityResult.
                    bundle.putInt("type", 2);
                    NewIntentUtil.haveResultNewActivity(this, EvaluationMouldAty.class, 1, bundle);
                    break;
                case R.id.key_round:
                    if (evalueRangePopupWindow != null) {
                        evalueRangePopupWindow.showPopWindow(view);
                    }
                    break;
                case R.id.relEvaSub:
                case R.id.tvSubName:

                    // Course mode checks range, category and date, then posts a sticky
                    // SeleCourseEvent with the current tree and id maps so the selection screen
                    // can restore them before it opens.
                    if ("0".equals(evaluRangeType)) {               // 指定课程评教
                        String round = keyRound.getRightValue();
                        if (TextUtils.isEmpty(round)) {
                            MyApp.getInstance().ShowToast("请选择评教范围");
                            break;
                        }
                        String rightValue = keyType.getRightValue();
                        if (TextUtils.isEmpty(rightValue)) {
                            MyApp.getInstance().ShowToast("请选择归属时间类别");
                            break;
                        }
                        String date = keyDate.getRightValue();
                        if (TextUtils.isEmpty(date)) {
                            MyApp.getInstance().ShowToast("请选择归属时间");
                            break;
                        }
                        EventBus.getDefault().postSticky(new SeleCourseEvent(mList, teacherIdMap, subIdMap));
                        // Per term passes the term sid with mode 0; any other category passes the
                        // visible month text with mode 1.
                        if (timeTypeSid.equals("1"))
                            SeleEvaluationCourseAty.startSeleEcalua(this, dateTimeSid, "", 0);
                        else {
                            SeleEvaluationCourseAty.startSeleEcalua(this, "", keyDate.getRightValue(), 1);
                        }
                    } else if ("10001".equals(evaluRangeType)) {    // 个性化评教
                        // Personalised mode sends back whichever values belong to the last tab, so
                        // the selection screen can preselect them; the answer comes back with
                        // request code 300.
                        intent = new Intent(this, SeleIndividuationAty.class);
                        intent.putExtra("currentDormPosition", currentDormPosition);
                        if (currentDormPosition == 1) {
                            intent.putExtra("teacherName", teacherName);
                            intent.putExtra("lessionName", lessionName);
                        } else if (currentDormPosition == 0) {
                            intent.putExtra("lessionNameSele", lessionNameSele);
                            intent.putExtra("teacher", mTeacher);
                        }
                        startActivityForResult(intent, 300);
                    }
                    break;
                case R.id.relEvaMan:
                    // People can be picked only after a personalised course exists, that is, once
                    // a teacher name or a course name has been set.
                    if (TextUtils.isEmpty(mSubmitEvaCustom.getTname()) && TextUtils.isEmpty(mSubmitEvaCustom.getCname())) {
                        MyApp.getInstance().ShowToast("请先添加评教课程");
                        break;
                    }

                    intent = new Intent(this, StuTeaChoiceAty.class);
                    startActivity(intent);
                    // sticky 事件
                    // 传递 学生 老师列表数据
                    EventBus.getDefault().postSticky(new EvaStuTeaStickyEvent(mStuShowList, mStuSeleList, mTeaShowList, mTeaSeleList));
                    break;
                case R.id.imgDelSub:
                    // Course mode also empties the submitted targets, so submit reports no course;
                    // personalised mode clears only names, and submit then fails on the empty
                    // teacher name.
                    if (evaluRangeType.equals("0")) {
                        clearCourseData();
                        mSubmitEvaTargetList.clear();
                    } else if (evaluRangeType.equals("10001")) {
                        clearIndividualizationData();
                    }

                    relSelSubDetail.setVisibility(View.GONE);
                    break;
                case R.id.imgDelMan:
                    // The people lists are cleared in place and set to null on the payload, so
                    // submit's "no evaluator" check applies again.
                    clearChoicePerson();
                    mSubmitEvaCustom.setStudents(null);
                    mSubmitEvaCustom.setTeachers(null);

                    relSelManDetail.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Teacher and subject id maps, replaced by SeleEvaResultEvent; only their sizes are shown in
     * the summary, and they are sent back so the course screen can restore its choices.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The template is taken from any result carrying code 127, whatever the request code; its
        // teachingId is what is stored as templateId.
        if (resultCode == 127) {
            EvaluationManage item = (EvaluationManage) data.getSerializableExtra("selectMould");
            if (item != null) {
                keyMould.setValue(item.getName());
                templateId = item.getTeachingId();
            }
        }
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // A result without this extra is treated as tab 0.
            currentDormPosition = data.getIntExtra("currentDormPosition", 0);
            relSelSubDetail.setVisibility(View.VISIBLE);
            tvSubTeacher.setVisibility(View.VISIBLE);
            // Tab 1 uses plain name strings; a course name that is empty hides the course label
            // while the teacher line still shows.
            if (currentDormPosition == 1) {
                teacherName = data.getStringExtra("teacherName");
                lessionName = data.getStringExtra("lessionName");
                tvSubTeacher.setText("任课老师:" + teacherName);
                if (!TextUtils.isEmpty(lessionName)) {
                    tvSubName.setVisibility(View.VISIBLE);
                    tvSubName.setText("《" + lessionName + "》");
                } else {
                    tvSubName.setVisibility(View.GONE);
                }
                // 设置数据
                mSubmitEvaCustom.setCname(lessionName);
                mSubmitEvaCustom.setTname(teacherName);
            } else if (currentDormPosition == 0) {
                lessionNameSele = data.getStringExtra("lessionNameSele");
                mTeacher = (TeacherBean) data.getSerializableExtra("teacher");
                // Tab 0 reads the name from the returned TeacherBean, so that result must always
                // include the teacher extra.
                tvSubTeacher.setText("任课老师:" + mTeacher.getName());
                if (!TextUtils.isEmpty(lessionNameSele)) {
                    tvSubName.setVisibility(View.VISIBLE);
                    tvSubName.setText("《" + lessionNameSele + "》");
                } else {
                    tvSubName.setVisibility(View.GONE);
                }

                // 设置数据
                mSubmitEvaCustom.setCname(lessionNameSele);                   // 课程
                mSubmitEvaCustom.setTname(mTeacher.getName());                // 老师
            }
        }
    }

    /**
     * The student and teacher lists on mSubmitEvaCustom are left as they are; callers that need
     * them gone clear them separately.
     */
    private void clearIndividualizationData() {
        // Resets the tab to 0 and empties the personalised teacher and course fields; the matching
        // values in mSubmitEvaCustom are cleared too.
        currentDormPosition = 0;
        mSubmitEvaCustom.setCname(null);
        mSubmitEvaCustom.setTname(null);
        // A null name stays null and a non-empty one becomes ""; either way TextUtils.isEmpty then
        // reports it as empty.
        if (!TextUtils.isEmpty(teacherName))
            teacherName = "";
        if (!TextUtils.isEmpty(lessionName))
            lessionName = "";
        if (!TextUtils.isEmpty(lessionNameSele))
            lessionNameSele = "";

        if (mTeacher != null)
            mTeacher = null;
    }

    /**
     * The submitted target list is not touched here; the delete action clears it separately after
     * calling this.
     */
    private void clearCourseData() {
        if (mList != null)
            mList.clear();

        if (teacherIdMap != null)
            teacherIdMap.clear();

        if (subIdMap != null)
            subIdMap.clear();
    }

    /**
     * The lists are cleared in place, and these same references are what the sticky event sends to
     * the choice screen, so it reopens with nothing selected.
     */
    private void clearChoicePerson() {
        if (mStuShowList != null)
            mStuShowList.clear();

        if (mStuSeleList != null)
            mStuSeleList.clear();


        if (mTeaShowList != null)
            mTeaShowList.clear();

        if (mTeaSeleList != null)
            mTeaSeleList.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvaStuTeaResultEvent event) {
        // The four lists from the choice screen replace the current ones outright; the payload is
        // updated below from the selected lists only.
        mStuShowList = event.getStuShowList();
        mStuSeleList = event.getStuSeleList();
        mTeaShowList = event.getTeaShowList();
        mTeaSeleList = event.getTeaSeleList();

        // 去重
        List<TeaBean> mCheckTeaList = new ArrayList<>();
        Map<String, TeaBean> teaMap = new HashMap<>();
        if (StringUtils.isNotNull(mTeaSeleList)) {
            for (TeaBean t : mTeaSeleList) {
                if (!teaMap.containsKey(t.getUserid())) {
                    teaMap.put(t.getUserid(), t);
                    mCheckTeaList.add(t);
                }
            }
        }

        // The non-empty side is written and the other side cleared; with nothing selected on either
        // side, the previous people stay on mSubmitEvaCustom and the count text is not updated.
        if (StringUtils.isNotNull(mCheckTeaList) && !StringUtils.isNotNull(mStuSeleList)) {       /// 老师不为空, 学生为空
            relSelManDetail.setVisibility(View.VISIBLE);

            tvSelMan.setText("已选择:" + mCheckTeaList.size() + "人");
            mSubmitEvaCustom.setStudents(null);
            mSubmitEvaCustom.setTeachers(getTeacherBeanData(mCheckTeaList));
        } else if (!StringUtils.isNotNull(mCheckTeaList) && StringUtils.isNotNull(mStuSeleList)) { // 老师为空, 学生不为空
            relSelManDetail.setVisibility(View.VISIBLE);

            tvSelMan.setText("已选择:" + mStuSeleList.size() + "人");
            mSubmitEvaCustom.setTeachers(null);
            mSubmitEvaCustom.setStudents(getStuBeanData(mStuSeleList));
        } else if (StringUtils.isNotNull(mCheckTeaList) && StringUtils.isNotNull(mStuSeleList)) { // 老师学生都有

            relSelManDetail.setVisibility(View.VISIBLE);
            // When both sides have people the shown count is the sum, for example 2 unique
            // teachers and 3 students gives 5.
            tvSelMan.setText("已选择:" + (mCheckTeaList.size() + mStuSeleList.size()) + "人");
            mSubmitEvaCustom.setStudents(getStuBeanData(mStuSeleList));     // 学生
            mSubmitEvaCustom.setTeachers(getTeacherBeanData(mCheckTeaList));    // 老师
        }
    }

    /**
     * Converts to userid/name pairs, the only fields the submission carries for each person.
     */
    private List<SubmitPersonBean> getTeacherBeanData(List<TeaBean> list) {
        List<SubmitPersonBean> beans = new ArrayList<>();
        for (TeaBean t:list) {
            beans.add(new SubmitPersonBean(t.getUserid(), t.getName()));
        }
        return beans;
    }

    private List<SubmitPersonBean> getStuBeanData(List<StuBean> list) {
        List<SubmitPersonBean> beans = new ArrayList<>();
        for (StuBean t:list) {
            beans.add(new SubmitPersonBean(t.getUserid(), t.getName()));
        }
        return beans;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleEvaResultEvent event) {
        // The tree and both maps are replaced by the event's objects, and the targets and class
        // map are then rebuilt from scratch so no earlier selection survives.
        mList = event.getList();
        teacherIdMap = event.getTeacherIdMap();
        subIdMap = event.getSubIdMap();
        relSelSubDetail.setVisibility(View.VISIBLE);


        if (mClassMap.size() != 0)
            mClassMap.clear();

        if (mSubmitEvaTargetList.size() != 0)
            mSubmitEvaTargetList.clear();

        // Every selected subject adds one target, but a class id is counted once, so two subjects
        // in the same class give 2 targets and 1 class.
        for (SubJectMultiItemBean s : getSubList()) {
            if (!mClassMap.containsKey(s.getCid())) {
                mClassMap.put(s.getCid(), s.getCn());
            }
            SubmitEvaTarget mSubmitEvaTarget = new SubmitEvaTarget(s.getCname(),
                    s.getSid(), s.getCn(), s.getCid(), s.getTname(), s.getTid());
            mSubmitEvaTargetList.add(mSubmitEvaTarget);
        }

        // Class count comes from the loop, while course and teacher counts come from the event
        // maps; for example 2 classes, 3 subject ids and 2 teacher ids read as 2 classes/3 courses
        // (2 teachers).
        tvSubName.setText("已选择：" + mClassMap.size() + "个班级/" + subIdMap.size() + "门课(" + teacherIdMap.size() + "个老师)");
    }

    Map<String, String> mClassMap = new HashMap<>();
    /**
     * Walks three levels, major, class, then subject, and returns only the subjects marked
     * selected; top-level entries of other types are skipped, and an mList rejected by
     * StringUtils.isNotNull gives an empty list.
     */
    private List<SubJectMultiItemBean> getSubList() {
        List<SubJectMultiItemBean> mSeleSubList = new ArrayList<>();
        if (StringUtils.isNotNull(mList)) {
            for (MultiItemEntity m: mList) {
                if (m instanceof MajorMultiItemBean) {
                    MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) m;
                    for (ClassSubMultiItemBean itemBean : majorMultiItemBean.getItems()) {
                        for (SubJectMultiItemBean subJectMultiItemBean : itemBean.getItems()) {
                            if (subJectMultiItemBean.getSelected()) {
                                mSeleSubList.add(subJectMultiItemBean);
                            }
                        }
                    }
                }
            }
        }
        return mSeleSubList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Both @Subscribe handlers depend on this registration, which onDestroy undoes.
       EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback so it cannot fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 返回
     */
    private void Goback() {

        finish();
    }

    /**
     * 发布评教
     */
    private void submit() {
        // Each check shows its own toast and returns at the first empty field, in the order name,
        // category, date, start, end, template.
        String name = edContent.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入评教名称");
            return;
        }
        String rightValue = keyType.getRightValue();
        if (TextUtils.isEmpty(rightValue)) {
            MyApp.getInstance().ShowToast("请选择归属时间类别");
            return;
        }
        String date = keyDate.getRightValue();
        if (TextUtils.isEmpty(date)) {
            MyApp.getInstance().ShowToast("请选择归属时间");
            return;
        }
        String startTime = keyStartTime.getRightValue();
        if (TextUtils.isEmpty(startTime)) {
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        }
        String endTime = keyEndTime.getRightValue();
        if (TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast("请选择截止时间");
            return;
        }
        String mould = keyMould.getRightValue();
        if (TextUtils.isEmpty(mould)) {
            MyApp.getInstance().ShowToast("请选择评教模板");
            return;
        }

        // 设置参数
        if ("0".equals(evaluRangeType)) {
            // Course mode needs at least one built target; personalised mode needs a teacher name
            // and at least one non-null people list.
            if (mSubmitEvaTargetList.size() == 0) {
                MyApp.getInstance().ShowToast("未添加评教课程");
                return;
            }
        } else if ("10001".equals(evaluRangeType)) {
            if (TextUtils.isEmpty(mSubmitEvaCustom.getTname())) {
                MyApp.getInstance().ShowToast("未添加评教课程");
                return;
            }

            if (mSubmitEvaCustom.getStudents() == null && mSubmitEvaCustom.getTeachers() == null) {
                MyApp.getInstance().ShowToast("未添加评教人");
                return;
            }
        }
        // The teaching id is set only when editing, so a new evaluation is posted without one.
        if (mItem != null && mItem.getTeachingId() != null)
            mSe.setTeachingId(mItem.getTeachingId());
        mSe.setTeachingName(name);
        mSe.setStarttime(keyStartTime.getRightValue());
        mSe.setEndtime(keyEndTime.getRightValue());
        mSe.setType(evaluRangeType);
        mSe.setCategory(timeTypeSid);
        // Monthly sends the visible month text as targetDate, while per term sends the stored term
        // sid as termId.
        if ("0".equals(timeTypeSid)){
            mSe.setTargetDate(keyDate.getRightValue());
        }else if("1".equals(timeTypeSid)){
            mSe.setTermId(dateTimeSid);
        }
        mSe.setTemplateId(templateId);

        if ("0".equals(evaluRangeType)) {     // 指定课程评教
            mSe.setTargetParam(mSubmitEvaTargetList);
        } else if ("10001".equals(evaluRangeType)) {    // 个性化评教
            mSe.setCustomParam(mSubmitEvaCustom);
        }

        // 日期格式化
        String starttime = mSe.getStarttime();
        // The start time shown on the form, in the same yyyy-MM-dd HH:mm layout the picker
        // listener writes, is re-parsed and reformatted as month, day and time for the
        // confirmation text.
        SimpleDateFormat s = new SimpleDateFormat("MM月dd日 HH:mm");
        Date temDate = DateUtils.parseDate(starttime, "yyyy-MM-dd HH:mm");
        String result = s.format(temDate);

        // 显示对话框
        mDialog.simpleTextDialog("评教开始时间(" + result + ")将通知所有评教人,评教结束后，评教结果将通知管理层以上人员\n\n确认已检查清楚？", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                mDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mDialog.dismiss();

                showDialog();
                ToolsUtil.postToJson(AddEvaluationAty.this, "https://api.example:32070/teaching/submitTeaching", gson.toJson(mSe), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        MyApp.getInstance().ShowToast("提交成功");
                        // The dismissal is wrapped in runOnUiThread so it runs on the UI thread
                        // whichever thread delivers the callback.
                        AddEvaluationAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        // 编辑模式下返回结果
                        if (mItem != null && mItem.getTeachingId() != null) {
                            // Result code 1 is set only when editing; a new evaluation finishes
                            // without setting a result.
                            setResult(1);
                        }

                        AddEvaluationAty.this.finish();
                    }
                    @Override
                    public void onFailure(String err) {
                        AddEvaluationAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        // On failure the form stays open with its values, so the user can submit
                        // again.
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        mDialog.show();
    }

    /**
     * 查看评教详情
     */
    private void getEvaPreviewTeachingFromNet(boolean isShowDailog, String teachingId) {
        if (isShowDailog)
            showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("teachingId", teachingId);
        String url = "https://api.example:32070/teaching/preViewTeaching";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                dissMissDialog();
                // The whole response body is parsed as EvaTeachInfoBean, and only its data part is
                // used.
                EvaTeachInfoBean evaTeachInfoBean = gson.fromJson(returnStr, EvaTeachInfoBean.class);
                mDataBean = evaTeachInfoBean.getData();

                // 各种回显
                if (mDataBean != null) {
                    edContent.setText(mDataBean.getTeachingName());
                    // 归属类别
                    String category = mDataBean.getCategory();

                    // 归属时间
                    if ("0".equals(category)) {
                        keyType.setValue("按月度");
                        keyDate.setValue(mDataBean.getTargetDate());
                    } else {
                        keyType.setValue("按学期");
                        keyDate.setValue(mDataBean.getTimeName());
                    }
                    // Restoring the category lets the date click and submit choose the right
                    // branch.
                    timeTypeSid = category;

                    keyStartTime.setValue(mDataBean.getStarttime());
                    keyEndTime.setValue(mDataBean.getEndtime());
                    keyMould.setValue(mDataBean.getTemplateName());

                    // 存储模板id
                    templateId = mDataBean.getTemplateId();

                    //  指定课程评教或个性化评教
                    String type = mDataBean.getType();
                    // Only "0" is treated as course mode; any other type restores the personalised
                    // layout.
                    evaluRangeType = type;
                    if ("0".equals(type)) {
                        // 评教范围
                        keyRound.setValue("指定课程评教");
                        relEvaMan.setVisibility(View.GONE);
                        relSelManDetail.setVisibility(View.GONE);
                        // 隐藏掉个性化评教相关内容
                        clearChoicePerson();
                        clearIndividualizationData();

                        // 显示 指定课程评教相关内容
                        if (!TextUtils.isEmpty(mDataBean.getTargetInfo())) {
                            relSelSubDetail.setVisibility(View.VISIBLE);
                            tvSubName.setText(mDataBean.getTargetInfo());
                        } else {
                            relSelSubDetail.setVisibility(View.GONE);
                        }

                        // The targets are rebuilt so submit passes its course check without
                        // reopening the selection screen; mList is not filled here.
                        List<EvaTeachInfoDataInnerBean> targets = mDataBean.getTargets();
                        // 清除指定课程评教相关内容
                        if (mSubmitEvaTargetList.size() != 0)
                            mSubmitEvaTargetList.clear();

                        // 组装数据
                        for (EvaTeachInfoDataInnerBean t : targets) {
                            SubmitEvaTarget s3 = new SubmitEvaTarget(t.getCname(), t.getSid(), t.getCn(), t.getCid(), t.getTname(), t.getTid());
                            mSubmitEvaTargetList.add(s3);
                        }
                    } else {
                        keyRound.setValue("个性化评教");
                        relEvaMan.setVisibility(View.VISIBLE);

                        // 隐藏指定课程评教相关内容
                        clearCourseData();


                        // 显示个性化评教相关内容
                        if (!TextUtils.isEmpty(mDataBean.getTname()) && !TextUtils.isEmpty(mDataBean.getCname())) {
                            tvSubTeacher.setText("任课老师:" + mDataBean.getTname());
                            tvSubName.setText("《" + mDataBean.getCname() + "》");
                            tvSubTeacher.setVisibility(View.VISIBLE);
                            relSelSubDetail.setVisibility(View.VISIBLE);
                        } else {
                            relSelSubDetail.setVisibility(View.GONE);
                        }

                        // In personalised mode the same target info text is used as the people
                        // summary.
                        if (!TextUtils.isEmpty(mDataBean.getTargetInfo())) {
                            relSelManDetail.setVisibility(View.VISIBLE);
                            tvSelMan.setText("已选择:" + mDataBean.getTargetInfo());
                        } else {
                            relSelManDetail.setVisibility(View.GONE);
                        }

                        mSubmitEvaCustom.setCname(mDataBean.getCname());
                        mSubmitEvaCustom.setTname(mDataBean.getTname());

                        // Loaded students and teachers are converted to submission pairs and
                        // always set as non-null lists, so submit's null check sees people as
                        // present.
                        List<PersonInfoBean> students = mDataBean.getStudents();
                        List<SubmitPersonBean> tempStudents = new ArrayList<>();
                        for (PersonInfoBean student : students) {
                            SubmitPersonBean b = new SubmitPersonBean(student.getUserid(), student.getName());
                            tempStudents.add(b);
                        }

                        List<PersonInfoBean> teachers = mDataBean.getTeachers();
                        List<SubmitPersonBean> tempTeachers = new ArrayList<>();
                        for (PersonInfoBean teacher : teachers) {
                            SubmitPersonBean b = new SubmitPersonBean(teacher.getUserid(), teacher.getName());
                            tempTeachers.add(b);
                        }

                        mSubmitEvaCustom.setStudents(tempStudents);
                        mSubmitEvaCustom.setTeachers(tempTeachers);
                    }
                }

            }

            @Override
            public void noLogin() {
                // When not logged in, only the loading dialog is closed and the form keeps its
                // defaults.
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

/*
 * Edits an attendance group: name, cycle with optional start and end dates, members, attendance
 * type, time rules, punch methods, fieldwork and an optional next-day off-work rule. An empty gid
 * starts a blank form with no fetch; a non-empty gid asks the presenter for the group, and
 * processingData fills every field from the response. Members are picked on other screens that
 * receive sticky EventBus events and reply through AttendanceResultEvents, while time rules and
 * punch methods come back through onActivityResult. Both action buttons validate with checkFrom,
 * then commit builds a CheckgroupCommit for the presenter, whose callbacks re-enable the buttons,
 * hide the loading dialog and, on success, notify listeners and leave through Goback.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DatePickerHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.INewAttendanceSectionContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AddressInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTimeBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupCommit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CommitDepart;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CommitUser;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CtypesBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CtypesListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupUser;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupUserInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RulesBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SubmitTimesBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimesListInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.LoadingDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SelectAttendanceTypeDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.GroupChangEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.NewAttendanceSectionPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.SectionUnil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks and handles every row click itself. Most fields below
 * are form state that commit reads directly, so any path that changes a row's text must also
 * update its matching field.
 */
public class NewAttendanceSectionAty extends BaseActivity<INewAttendanceSectionContract.Presenter>
        implements INewAttendanceSectionContract.View, View.OnClickListener {
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.ll_delete_root)
    LinearLayout llDeleteRoot;
    @BindView(R.id.ck_lateWalkState)
    CheckBoxView ckLateWalkState;
    /**
     * Option lists for the two late-walk wheels, filled on first use by initNextDayPop and
     * initUnitPop and reused after that.
     */
    private List<GradeTarget> nextDayTars = new ArrayList<>();
    private List<GradeTarget> unitTars = new ArrayList<>();
    /**
     * Last confirmed wheel choices; only their display names are copied into keyHour and keyUnit.
     */
    private GradeTarget mNextDayTarget = null;
    private GradeTarget mUnitTarget = null;
    @BindView(R.id.keyHour)
    KeyEditTextView keyHour;
    @BindView(R.id.keyUnit)
    KeyEditTextView keyUnit;
    @BindView(R.id.keyTime)
    KeyEditTextView keyTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    //提交的考勤人员
    private List<CommitUser> mUsers;
    //提交的考勤部门
    private List<CommitDepart> mDeparts;

    /**
     * Teacher tree and chosen-staff map kept between trips to the member screens. processingData
     * keys the map by user id, and its values build the member summary in tv4.
     */
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    @BindView(R.id.rl_8)
    RelativeLayout rl8;
    @BindView(R.id.scb_checkbox)
    SCheckBox scbCheckbox;
    /**
     * Created lazily by showAttendLoading and set back to null by hideAttendLoading, so each load
     * after a hide builds a new dialog.
     */
    LoadingDialog loadingDialog;
    private SelectAttendanceTypeDialog.Builder attTypeDialog;
    /**
     * Row index preselected when the type dialog opens; assigned together with attandType in the
     * dialog listener and in processingData.
     */
    private int selectPst;
    /**
     * Numeric attendance type; checktype holds the same value as a string for commit and
     * checkFrom, and the two are assigned together.
     */
    private int attandType;
    @BindView(R.id.tv_typedesc)
    TextView tvTypeDesc;

    /**
     * Value taken from the member result event and passed back unchanged in the step events and in
     * the commit bean.
     */
    private int state;
    private WheelBottomPopWindow mPopupUnit;
    private WheelBottomPopWindow mPopupNextDay;


    /**
     * The two keys written here are the ones initView reads back, so renaming one side breaks edit
     * mode.
     */
    public static void startNewAttendanceSectionAty(Context context, String gid, String departId) {
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("departid", departId);
        NewIntentUtil.ParamtoNewActivity(context, NewAttendanceSectionAty.class, bundle);
    }

    @Override
    protected INewAttendanceSectionContract.Presenter setPresenter() {
        return new NewAttendanceSectionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_new_attendance_section;
    }

    @Override
    protected void initView() {
        super.initView();
        // gid must be read before initTitleBar, because that call chooses between a new and an
        // existing group and, for an existing one, already requests it from the presenter.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mGid = bundle.getString("gid");
        departid = bundle.getString("departid");
        initTitleBar(); //初始化头部
        intiListener();
        initLateWalkState();
        initAttTypeDialog();
    }

    /**
     * Reuses an existing builder, so processingData can swap in a differently built one and still
     * get this listener. The listener maps the chosen type to a dialog row (1→0, 2→3, 3→2, 4→1)
     * and stores it as both int and string. It also toggles the dependent rows. For type 3 it
     * unchecks and locks the fieldwork checkbox; any other type checks and unlocks it.
     */
    private void initAttTypeDialog() {
        if (attTypeDialog == null)
            attTypeDialog = new SelectAttendanceTypeDialog.Builder(this);
        attTypeDialog.setLinstener(new SelectAttendanceTypeDialog.OnSelectItem() {
            @Override
            public void onSelectItem(AttendanceTypeBean bean) {
                attandType = bean.getType();
                if (attandType == 1) {
                    selectPst = 0;
                } else if (attandType == 2) {
                    selectPst = 3;
                } else if (attandType == 3) {
                    selectPst = 2;
                } else if (attandType == 4) {
                    selectPst = 1;
                }
                tv5.setText(bean.getTitle());
                checktype = bean.getType() + "";
                checkAttendanceType(bean.getType());
                if (attandType == 3) {
                    scbCheckbox.initChecked(false);
                    scbCheckbox.setEnabled(false);
                } else {
                    scbCheckbox.initChecked(true);
                    scbCheckbox.setEnabled(true);
                }
            }
        }).setGravity(Gravity.BOTTOM);
    }

    /**
     * Type 4 shows the type description and hides both the punch-way row and the fieldwork row;
     * every other type does the reverse.
     */
    private void checkAttendanceType(int type) {
        tvTypeDesc.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        rl7.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        rl8.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
    }

    /**
     * Tracks the next-day switch; it starts off and changes only through setLateWalkState.
     */
    private boolean isOpenLateWalk = false;

    private void initLateWalkState() {
        ckLateWalkState.setLeftValue(getString(R.string.str_off_work_secend_day));
        ckLateWalkState.setCheckBoxState(isOpenLateWalk);
        ckLateWalkState.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                setLateWalkState(isChecked);
            }
        });
    }

    /**
     * Shows or hides the three late-walk rows together. Turning the switch on rebuilds the
     * description right away, so values picked earlier appear again.
     */
    private void setLateWalkState(boolean isChecked) {
        isOpenLateWalk = isChecked;
        keyTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        keyHour.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        keyUnit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (!isOpenLateWalk) {
            tvDesc.setVisibility(View.GONE);
        } else {
            checkTimeHourUnit();
        }
    }

    /**
     * The description is shown only when time, hour and unit all have values. The format receives
     * time twice, as time, hour, time, unit, so the string resource takes four arguments in that
     * order.
     */
    private void checkTimeHourUnit() {
        String time = keyTime.getRightValue();
        String hour = keyHour.getRightValue();
        String unit = keyUnit.getRightValue();
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(hour) || TextUtils.isEmpty(unit)) {
            tvDesc.setVisibility(View.GONE);
            return;
        }
        tvDesc.setVisibility(View.VISIBLE);
        tvDesc.setText(getString(R.string.str_attendance_section_desc, time, hour, time, unit));
    }

    /**
     * Rows route to onClick. The radio group has its own listener because each cycle type changes
     * which date rows are visible and where their values come from.
     */
    private void intiListener() {
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl4.setOnClickListener(this);
        rl5.setOnClickListener(this);
        rl6.setOnClickListener(this);
        rl7.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        keyTime.setOnClickListener(this);
        keyHour.setOnClickListener(this);
        keyUnit.setOnClickListener(this);
        rl8.setOnClickListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cycle type 1 needs no dates, so both date rows are hidden. mStartTime and
                // mEndTime keep their values, but commit and checkFrom ignore dates for this type.
                if (R.id.rb_1 == checkedId) {
                    rl2.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    mCycletype = 1;
                } else if (R.id.rb_2 == checkedId) {
                    mCycletype = 2;
                    rl2.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                    tv2.setHint("选择开始时间");
                    tv3.setHint("选择结束时间");

                    // Restores the custom range saved for type 2, so switching to type 3 and back
                    // keeps it. The saved values are empty strings until a date is picked or
                    // loaded.
                    mStartTime = mRg2Starttime;
                    tv2.setText(mStartTime);
                    mEndTime = mRg2Endtime;
                    tv3.setText(mEndTime);
                } else if (R.id.rb_3 == checkedId) {
                    mCycletype = 3;
                    rl2.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                    tv2.setHint("选择学期开始时间");
                    tv3.setHint("选择学期结束时间");
                    // Semester dates come from the server. getSemesterTimeCallback fills tv2 and
                    // tv3, and falls back to the saved mNet values when the response bean is null.
                    mPresenter.getSemesterTime("2");
                }
            }
        });
        createPicker();
        // Fieldwork starts checked, which commit sends as fieldwork 0.
        scbCheckbox.initChecked(true);
    }

    /**
     * Defaults to 1, the state in which the date rows are hidden.
     */
    private int mCycletype = 1;
    private String mStartTime = "";
    private String mEndTime = "";

    private DatePickerHelper mStartPick;
    private DatePickerHelper mEndPick;

    /**
     * Each picker keeps start no later than end. A new date is accepted when the other end is
     * empty, when compare puts it on the correct side, or when the two strings are equal.
     * Otherwise a toast is shown and the previous text is put back. The current value is then
     * saved in the type 2 cache, or in the semester cache for any other cycle type.
     */
    private void createPicker() {
        mStartPick = new DatePickerHelper(this, new DatePickerHelper.PickListener() {
            @Override
            public void onDatePicked(String year, String month, String date) {
                // The date is built as year-month-date from the picker's strings and parsed by
                // compare with yyyy-MM-dd. The equality test below compares raw strings, so it
                // matches only when both use the same text form.
                String newDate = year + "-" + month + "-" + date;
                if (!TextUtils.isEmpty(mEndTime)) {
                    if (compare(newDate, mEndTime)) {
                        mStartTime = newDate;
                        tv2.setText(mStartTime);
                    } else {
                        if (mEndTime.equals(newDate)) {
                            mStartTime = newDate;
                            tv2.setText(mStartTime);
                        } else {
                            ToastUtil.showLogToast(NewAttendanceSectionAty.this, "开始时间不能大于结束时间");
                            // With no earlier start there is nothing to restore, and returning
                            // here also skips the cache update below.
                            if (TextUtils.isEmpty(mStartTime)) {
                                return;
                            }
                            tv2.setText(mStartTime);
                        }
                    }
                } else {
                    mStartTime = newDate;
                    tv2.setText(mStartTime);
                }

                // The cache is written even after a rejected pick, so it receives the unchanged
                // previous start.
                if (mCycletype == 2) {
                    mRg2Starttime = mStartTime;
                } else {
                    mNetStartTime = mStartTime;
                }
            }
        });
        mEndPick = new DatePickerHelper(this, new DatePickerHelper.PickListener() {
            @Override
            public void onDatePicked(String year, String month, String date) {
                String newDate = year + "-" + month + "-" + date;
                // Mirror of the start picker with the arguments to compare swapped, so a new end
                // must fall after the current start or equal it.
                if (!TextUtils.isEmpty(mStartTime)) {
                    if (compare(mStartTime, newDate)) {
                        mEndTime = newDate;
                        tv3.setText(mEndTime);
                    } else {
                        if (mStartTime.equals(newDate)) {
                            mEndTime = newDate;
                            tv3.setText(mEndTime);
                        } else {
                            ToastUtil.showLogToast(NewAttendanceSectionAty.this, "开始时间不能大于结束时间");
                            // No earlier end means nothing to restore, and the return also skips
                            // the cache update.
                            if (TextUtils.isEmpty(mEndTime)) {
                                return;
                            }
                            tv3.setText(mEndTime);
                        }
                    }
                } else {
                    mEndTime = newDate;
                    tv3.setText(mEndTime);
                }

                if (mCycletype == 2) {
                    mRg2Endtime = mEndTime;
                } else {
                    mNetEndTime = mEndTime;
                }

            }
        });
    }

    /**
     * Returns true only when date1 is strictly earlier than date2. Equal days, unparseable text
     * and empty strings all give false, which is why both pickers test equality on their own.
     * Example: a day against the following day gives true, and the reverse gives false.
     */
    public boolean compare(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = sdf.parse(date1);
            Date dt2 = sdf.parse(date2);
            if (dt1.before(dt2)) {//date1早于date2时返回true
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Last known semester-cycle range, filled by the server or the pickers. It is restored when
     * the semester request returns no bean.
     */
    private String mNetStartTime = "";
    private String mNetEndTime = "";

    /**
     * Range kept for the custom cycle (type 2), so it survives switching cycle types.
     */
    private String mRg2Starttime = "";
    private String mRg2Endtime = "";

    /**
     * An empty gid hides the delete row and fetches nothing. A non-empty gid shows delete and
     * requests the group; the reply arrives in groupCallback.
     */
    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        if (TextUtils.isEmpty(mGid)) {
            model.setTitle("新增考勤组");
            llDeleteRoot.setVisibility(View.GONE);
        } else {
            model.setTitle("修改考勤组");
            llDeleteRoot.setVisibility(View.VISIBLE);
            mPresenter.checkGroupInfo(mGid);
        }
    }

    @Override
    public void onClick(View view) {
        // Drops quick repeated taps before any branch runs, so a double tap cannot open two
        // pickers or screens.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_2) {
            mStartPick.show();
        } else if (id == R.id.rl_3) {
            mEndPick.show();
        } else if (id == R.id.rl_4) {
            // Builds the context the member screens need: cycle type, department, gid and, unless
            // the cycle type is 1, both dates, which must be set first.
            CheckgroupBean bean = new CheckgroupBean();
            bean.setCycletype(mCycletype + "");
            bean.setDepartid(departid);
            bean.setGid(mGid);
            if (mCycletype != 1) {
                if (TextUtils.isEmpty(tv2.getText().toString())) {
                    MyApp.getInstance().ShowToast("请选择开始时间");
                    return;
                } else if (TextUtils.isEmpty(tv3.getText().toString())) {
                    MyApp.getInstance().ShowToast("请选择结束时间");
                    return;
                } else {
                    bean.setStarttime(tv2.getText().toString());
                    bean.setEndtime(tv3.getText().toString());
                }
            }
            // If members are already chosen, the step-two event, which also carries mDeparts, goes
            // with AttendanceShowAty; otherwise the plain event goes with AttendanceAttendeeAty.
            // postSticky keeps the event for subscribers that register after it is posted, so the
            // next screen can read it once it starts. The selection returns through EventCallBack.
            if (mChooseTeacherMap != null && mChooseTeacherMap.size() > 0) {
                List<String> userIds = new ArrayList<>();
                Collection<StaffBean> staffBeans = mChooseTeacherMap.values();
                for (StaffBean item : staffBeans) {
                    userIds.add(item.getUserid());
                }
                EventBus.getDefault().postSticky(
                        new AttendanceStickyStepTwoEvents(CopyUtils.copyTeacherList(mTeacherList),
                                CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, bean, state, mDeparts));
                AttendanceShowAty.startAttendanceAttendeeAty(this);
            } else {
                EventBus.getDefault().postSticky(
                        new AttendanceStickyEvents(CopyUtils.copyTeacherList(mTeacherList),
                                CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, bean, state));
                AttendanceAttendeeAty.startAttendanceAttendeeAty(this);
            }
        } else if (id == R.id.rl_5) {
            if (attTypeDialog != null) {
                // Opens the type dialog on the row matching the current type.
                attTypeDialog.setIndex(selectPst);
                attTypeDialog.show();
            }
        } else if (id == R.id.rl_6) {
            //考勤时间
            Intent intent = new Intent(NewAttendanceSectionAty.this, AttendanceTimeAty.class);
            // Type 3 asks the time screen for flexible clocking; any other type, or none yet, uses
            // fixed clocking.
            if (attandType == 3) {
                intent.putExtra("type", "attend_flexible_clocking"); //不固定时间上下班
            } else {
                intent.putExtra("type", "attend_fixed_clocking");
            }

            // Rules chosen earlier or loaded from the server are passed back so the time screen
            // opens with them.
            if (mEchoItemEntity != null && mEchoItemEntity.size() != 0) {
                //有回显数据时添加集合
                intent.putExtra("echo_data", (Serializable) mEchoItemEntity);
                YLWLog.d("echo:" + new com.google.gson.Gson().toJson(mEchoItemEntity));
            }
            // The result is handled in onActivityResult under request code 10005 and result code
            // 200.
            startActivityForResult(intent, 10005); //注意使用startActivityForResult方法
        } else if (id == R.id.rl_7) {
            PunchWayAty.startPunchWayAty(this, mAdressCheckeable, mWifiCheckeable, mWifiList, mAddressList, mRand);
        } else if (id == R.id.btn_add) {
            // Both buttons validate first and are disabled only once the request is sent; callback
            // or errorCallback turns them back on. Add commits with type 2 and submit with type 1.
            if (checkFrom()) {
                commit(2);
                btnAdd.setClickable(false);
            }
        } else if (id == R.id.btn_submit) {
            if (checkFrom()) {
                commit(1);
                btnSubmit.setClickable(false);
            }
        } else if (id == R.id.ll_delete) {
            // Delete asks for confirmation first; see showDialog.
            showDialog();
        } else if (id == R.id.keyTime) {

        } else if (id == R.id.keyHour) {
            // keyHour and keyUnit each open their own wheel, and their choices feed the late-walk
            // description.
            initNextDayPop();
        } else if (id == R.id.keyUnit) {
            initUnitPop();
        } else if (id == R.id.rl_8 || id == R.id.scb_checkbox) {
            // For type 3 this only shows a notice and changes no state; the type dialog listener
            // has already locked the checkbox itself.
            if (attandType == 3) {
                MyApp.getInstance().ShowToast("不固定时间上下班，暂不支持外勤打卡");
            }
        }
    }


    /**
     * Builds the option list once, then creates a new popup on every tap. Confirming copies the
     * option's name into keyHour and refreshes the description; cancelling keeps the current
     * value.
     */
    private void initNextDayPop() {
        if (ToolsUtil.isListNull(nextDayTars)) {
            nextDayTars = SectionUnil.getNextDayTimes(this);
        }
        mPopupNextDay = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object target) {
                mNextDayTarget = (GradeTarget) target;
                keyHour.setRightValue(mNextDayTarget.getSname());
                checkTimeHourUnit();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupNextDay.setData(nextDayTars);
        mPopupNextDay.showPopWindow(keyHour);
    }

    /**
     * Same pattern as initNextDayPop, for the unit wheel and keyUnit.
     */
    private void initUnitPop() {
        if (ToolsUtil.isListNull(unitTars)) {
            unitTars = SectionUnil.getLateWalkUnits(this);
        }
        mPopupUnit = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object target) {
                mUnitTarget = (GradeTarget) target;
                keyUnit.setRightValue(mUnitTarget.getSname());
                checkTimeHourUnit();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupUnit.setData(unitTars);
        mPopupUnit.showPopWindow(keyUnit);
    }

    /**
     * Builds the request straight from form fields. Callers run checkFrom first, so checktype is
     * normally set, and the -1 fallback only keeps the parse from failing. Dates are sent only for
     * cycle types other than 1, and termid is always sent empty.
     */
    private void commit(int type) {
        CheckgroupCommit bean = new CheckgroupCommit();
        bean.setGid(mGid);
        bean.setGname(etName.getText().toString());
        bean.setCycletype(mCycletype);
        bean.setTermid("");
        if (mCycletype != 1) {
            bean.setStarttime(tv2.getText().toString());
            bean.setEndtime(tv3.getText().toString());
        }
        bean.setUsers(mUsers);
        bean.setDeparts(mDeparts);
        bean.setChecktype(Integer.parseInt(TextUtils.isEmpty(checktype) ? "-1" : checktype));

        bean.setTimes(mSubmitTimesBean);

        // Punch locations and fieldwork are sent only for types 1 and 3. The address entry (type
        // 0) carries the saved radius, or 100 when none was set, and the wifi entry is type 1.
        // Each entry is added only when its list passes StringUtils.isNotNull, so the ctypes list
        // can go out empty.
        if ("1".equals(checktype) || "3".equals(checktype)) {
            List<CtypesBean> ctypesList = new ArrayList<>();
            if (StringUtils.isNotNull(mAddressList)) {
                CtypesBean addBean = new CtypesBean();
                addBean.setType(0);
                addBean.setArea(Integer.parseInt(TextUtils.isEmpty(mRand) ? "100" : mRand));
                addBean.setCheckeable(mAdressCheckeable);
                addBean.setItems(mAddressList);
                ctypesList.add(addBean);
            }
            if (StringUtils.isNotNull(mWifiList)) {
                CtypesBean wifiBean = new CtypesBean();
                wifiBean.setType(1);
                wifiBean.setCheckeable(mWifiCheckeable);
                wifiBean.setItems(mWifiList);
                ctypesList.add(wifiBean);
            }
            bean.setCtypes(ctypesList);
            // A checked fieldwork box is sent as 0, an unchecked one as 1.
            bean.setFieldwork(scbCheckbox.isChecked() ? 0 : 1);
        }

        bean.setType(type);
        bean.setDepartid(departid);
        bean.setState(state);
        // The loading dialog stays up until callback or errorCallback hides it.
        showAttendLoading("");
        mPresenter.checkgroupCommit(bean);
    }

    /**
     * Checks in display order and stops at the first problem with a toast: name, both dates unless
     * the cycle type is 1, members, type, time rules, then punch method. The punch-method test
     * fails only when both the address flag and the wifi flag equal 1. Flags still at their
     * default 0, or -1 from a missing result extra, pass.
     */
    private boolean checkFrom() {
        if (TextUtils.isEmpty(etName.getText())) {
            MyApp.getInstance().ShowToast("请输入考勤组名称(限20字）");
            return false;
        }
        if (mCycletype != 1) {
            if (TextUtils.isEmpty(tv2.getText().toString())) {
                MyApp.getInstance().ShowToast("选择学期开始时间");
                return false;
            }
            if (TextUtils.isEmpty(tv3.getText().toString())) {
                MyApp.getInstance().ShowToast("选择学期结束时间");
                return false;
            }
        }
        if (!StringUtils.isNotNull(mUsers)) {
            MyApp.getInstance().ShowToast("请选择考勤人员");
            return false;
        }
        if (TextUtils.isEmpty(checktype)) {
            MyApp.getInstance().ShowToast("请选择考勤类型");
            return false;
        }
        if (!StringUtils.isNotNull(mSubmitTimesBean)) {
            MyApp.getInstance().ShowToast("请选择考勤时间");
            return false;
        }
        if (mAdressCheckeable == 1 && mWifiCheckeable == 1) {
            MyApp.getInstance().ShowToast("请选择考勤方式");
            return false;
        }
        return true;
    }

    /**
     * 删除确认弹框
     */
    private void showDialog() {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.titleContentDialog("确认删除考勤组？", this.getString(R.string.cancle),
                this.getString(R.string.sure), "删除后考勤组成员的考勤规则将失效", new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        //确认操作
                        textDialog.dismiss();

                        // Deletion goes through the state-change call. deleGroupCallback handles
                        // the reply and finishes the screen on success.
                        mPresenter.changeAttendanceGroupState(mGid, 3, 0);
                    }
                });
        textDialog.show();
    }

    /**
     * Empty or null for a new group; processingData replaces it with the gid from the server
     * response.
     */
    private String mGid;
    private String departid;
    private String mTermid;

    /**
     * Punch-way settings as returned by the punch-way screen or the server; commit and checkFrom
     * read them directly.
     */
    private int mAdressCheckeable;
    private int mWifiCheckeable;
    private List<LocationInfoBean> mAddressList;
    private List<LocationInfoBean> mWifiList;
    private String mRand;

    /**
     * Time-rule items in the time screen's own format, sent back to it as echo_data; tranTimeItem
     * builds them when editing.
     */
    private List<MultiItemEntity> mEchoItemEntity;
    /**
     * Rules sent on commit; checkFrom rejects the form while this is unset.
     */
    private SubmitTimesBean mSubmitTimesBean;
    private String checktype;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The echo items and submit bean are replaced before the text check. A result with empty
        // show_text therefore still updates the stored rules but leaves tv6 unchanged.
        if (requestCode == 10005 && resultCode == 200) {
            if (data != null) {
                mEchoItemEntity = (List<MultiItemEntity>) data.getExtras().get("echo_data");
                mSubmitTimesBean = (SubmitTimesBean) data.getExtras().get("bean");
                String text = (String) data.getExtras().get("show_text");
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // With one rule the text may wrap, so alignment is chosen after layout: left when
                // the text spans more than one line, right otherwise. Two or more rules are always
                // right-aligned.
                if (mSubmitTimesBean.getRules().size() == 1) {
                    tv6.setText(text);
                    tv6.post(new Runnable() {
                        @Override
                        public void run() {
                            if (tv6.getLineCount() > 1) {
                                tv6.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                            } else {
                                tv6.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            }
                        }
                    });
                } else if (mSubmitTimesBean.getRules().size() == 2) {
                    tv6.setText(text);
                    tv6.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else if (mSubmitTimesBean.getRules().size() >= 3) {
                    tv6.setText(text);
                    tv6.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            } else {
                // A result without data resets only the label to its placeholder; the stored rules
                // stay.
                tv6.setText("选择学期考勤时间");
                tv6.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
        }

        // data is not null-checked on this path.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            mRand = data.getStringExtra("key_add_rand");
            // Missing integer extras become -1, which checkFrom does not reject.
            mAdressCheckeable = data.getIntExtra("key_add_check_address", -1);
            mAddressList = (List<LocationInfoBean>) data.getSerializableExtra("key_address_list");
            mWifiCheckeable = data.getIntExtra("key_add_check_wifi", -1);
            mWifiList = (List<LocationInfoBean>) data.getSerializableExtra("key_wifi_list");
            // The label lists each method whose flag is 0 and whose list is non-empty, joined by a
            // slash. Both give 地点打卡/wifi打卡, only wifi gives wifi打卡, and neither gives an empty
            // label.
            int ctype = 0;
            StringBuilder ctypeBuilder = new StringBuilder();
            if (mAdressCheckeable == 0 && StringUtils.isNotNull(mAddressList)) {
                ctypeBuilder.append("地点打卡");
                ctype = 1;
            }

            if (mWifiCheckeable == 0 && StringUtils.isNotNull(mWifiList)) {
                if (ctype > 0) {
                    ctypeBuilder.append("/wifi打卡");
                } else {
                    ctypeBuilder.append("wifi打卡");
                }
            }
            tv7.setText(ctypeBuilder.toString());
        }
    }

    /**
     * Receives the member selection back from the member screens and replaces all member state
     * with it, including the teacher tree used on the next trip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(AttendanceResultEvents event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mUsers = event.getUsers();
        mDeparts = event.getDeparts();
        state = event.getState();
        Gson gson = new Gson();
        YLWLog.i("返回考勤人员：" + gson.toJson(mUsers));
        YLWLog.i("返回考勤部门：" + gson.toJson(mDeparts));
        // Lists at most the first three names, in the map's iteration order, separated by 、, and
        // appends 等N人 when there are more. Example: five members give three names followed by 等5人;
        // exactly three give just the three names.
        int i = 0;
        StringBuilder builder = new StringBuilder();
        for (StaffBean item : mChooseTeacherMap.values()) {
            if (i < 3) { //只显示3个人
                if (i == 0) {
                    builder.append(item.getRealname());
                } else {
                    builder.append("、");
                    builder.append(item.getRealname());
                }
            }
            i++;
        }

        //显示人员
        if (i > 3) {
            tv4.setText(builder.toString() + "等" + i + "人");
        } else {
            tv4.setText(builder.toString());
        }
        // Clears the row's compound drawables once members are shown.
        tv4.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 添加考勤组返回
     */
    @Override
    public void callback(BaseResponse response) {
        // On success this notifies group listeners and leaves through Goback. On failure it shows
        // the server message or a generic one. Either way the buttons are re-enabled and the
        // loading dialog hidden; on success that runs after Goback has already called finish.
        if (response.status == 200) {
            MyApp.getInstance().ShowToast("成功！");
            EventBus.getDefault().post(new GroupChangEvents());
            Goback();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("网络异常~");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
        btnAdd.setClickable(true);
        btnSubmit.setClickable(true);
        hideAttendLoading();
    }

    @Override
    public void groupCallback(BaseResponse<GroupInfoBean> response) {
        // Only a 200 status with non-null data is applied. Errors only show a toast and leave the
        // form as it was.
        if (response.status == 200) {
            GroupInfoBean data = response.data;
            if (StringUtils.isNotNull(data)) {
                processingData(data);
            }
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("请求考勤组信息异常~");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void deleGroupCallback(BaseResponse response) {
        // Same success path as callback, but with no toast and no loading dialog to hide.
        if (response.status == 200) {
            EventBus.getDefault().post(new GroupChangEvents());
            Goback();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("删除失败");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    @Override
    public void getSemesterTimeCallback(SemesterTimeBean bean) {
        // A non-null bean replaces both the displayed and the saved semester range. A null bean
        // restores the saved range, and only when both ends of it are set.
        if (bean != null) {
            mNetStartTime = bean.getStarttime();
            mNetEndTime = bean.getEndtime();
            mStartTime = mNetStartTime;
            tv2.setText(mNetStartTime);
            mEndTime = mNetEndTime;
            tv3.setText(mNetEndTime);
        } else {
            if (!TextUtils.isEmpty(mNetStartTime) && !TextUtils.isEmpty(mNetEndTime)) {
                mStartTime = mNetStartTime;
                tv2.setText(mNetStartTime);
                mEndTime = mNetEndTime;
                tv3.setText(mNetEndTime);
            }
        }
    }

    @Override
    public void errorCallback(String msg) {
        // Resets the same UI state as callback, without any toast.
        btnSubmit.setClickable(true);
        btnAdd.setClickable(true);
        hideAttendLoading();
    }

    private void processingData(GroupInfoBean data) {
        // Fills the form from server data in a fixed order. gid and departid are overwritten with
        // the server's values, so later commits and member screens use those.
        etName.setText(data.getGname());
        mGid = data.getGid();
        departid = data.getDepartid();
        mCycletype = data.getCycletype();
        // Checking a radio button fires the cycle listener when the selection changes. For type 2
        // it copies the not-yet-updated mRg2 cache into tv2 and tv3. For type 3 it starts a
        // semester request whose callback later writes its own range into the same fields. The
        // dates set just below overwrite the immediate effect.
        if (mCycletype == 1) {
            rg.check(R.id.rb_1);
        } else if (mCycletype == 2) {
            rg.check(R.id.rb_2);
        } else if (mCycletype == 3) {
            rg.check(R.id.rb_3);
        }
        mTermid = data.getTermid();
        String starttime = data.getStarttime();
        String endtime = data.getEndtime();
        if (mCycletype != 1) {
            mStartTime = starttime;
            mEndTime = endtime;
            if (mCycletype == 2) {
                mRg2Starttime = starttime;
                mRg2Endtime = endtime;
            } else {
                mNetStartTime = starttime;
                mNetEndTime = endtime;
            }
            tv2.setText(starttime);
            tv3.setText(endtime);
        }

        // Everything from here to the end, including type, time rules and punch methods, is
        // restored only when the users block is present.
        GroupUserInfo usersList = data.getUsersList();
        if (StringUtils.isNotNull(usersList)) {
            tv4.setText(usersList.getUserinfo());
            List<GroupUser> users = usersList.getUsers();
            // Rebuilds both member collections from scratch: the map keyed by user id for the
            // member screens, and mUsers for commit. A user id that appears twice keeps one map
            // entry but two commit entries.
            if (StringUtils.isNotNull(mUsers)) {
                mUsers.clear();
            } else {
                mUsers = new ArrayList<>();
            }

            if (mChooseTeacherMap == null) {
                mChooseTeacherMap = new HashMap<>();
            } else {
                mChooseTeacherMap.clear();
            }
            for (GroupUser item : users) {
                CommitUser commitUser = new CommitUser();
                StaffBean staffBean = new StaffBean();
                staffBean.setCheckState(2);
                staffBean.setUserid(item.getUserid());
                staffBean.setRealname(item.getUsername());
                staffBean.setPname(item.getPostname());
                staffBean.setDepartname(item.getDepartname());
                staffBean.setPid(item.getPostid());
                staffBean.setDid(item.getDepartid());
                mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
                //保存
                commitUser.setPostid(item.getPostid());
                commitUser.setDepartid(item.getDepartid());
                commitUser.setUserid(item.getUserid());
                mUsers.add(commitUser);
                // mDeparts is set inside the loop, so with an empty user list it keeps its
                // previous value.
                mDeparts = data.getDeparts();
            }

            checktype = data.getChecktype() + "";

            //{//考勤类型：1固定时间固定地点; 2 按班次上下班; 3 不固定时间上下班 ; 4 固定时间流动地点上下班  }
            checkAttendanceType(data.getChecktype());

            // A new builder is made, with an extra constructor argument for type 4, and
            // initAttTypeDialog then reattaches the selection listener to it. The label, row index
            // and attandType are set here directly rather than through that listener.
            attTypeDialog = new SelectAttendanceTypeDialog.Builder(this);
            if ("1".equals(checktype)) {
                tv5.setText("固定时间固定地点上下班");
                selectPst = 0;
                attandType = 1;
            } else if ("2".equals(checktype)) {
                tv5.setText("按班次上下班");
                selectPst = 3;
                attandType = 2;
            } else if ("3".equals(checktype)) {
                tv5.setText("不固定时间上下班");
                selectPst = 2;
                attandType = 3;
            } else if ("4".equals(checktype)) {
                attTypeDialog = new SelectAttendanceTypeDialog.Builder(this, 1);
                tv5.setText("固定时间流动地点上下班");
                selectPst = 2;
                attandType = 4;
            }
            initAttTypeDialog();
            TimesListInfo timesList = data.getTimesList();
            tv6.setText(timesList.getTimeinfo());
            // The time info text uses the same wrap-dependent alignment as a single-rule result
            // from the time screen.
            tv6.post(new Runnable() {
                @Override
                public void run() {
                    if (tv6.getLineCount() > 1) {
                        tv6.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        tv6.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    }
                }
            });
            TimeBean times = timesList.getTimes();
            String timeinfo = timesList.getTimeinfo();
            // Converting the rules also rebuilds mSubmitTimesBean, so a loaded group can be
            // resubmitted without reopening the time screen.
            if (null != times) {
                mEchoItemEntity = tranTimeItem(times, timeinfo);
            }

            CtypesListBean ctypesList = data.getCtypesList();
            // Restores the punch-way label and settings; the radius is kept as a string for commit
            // to parse.
            if (StringUtils.isNotNull(ctypesList)) {
                tv7.setText(ctypesList.getCtype());
                AddressInfo addressInfo = ctypesList.getAddressInfo();
                if (StringUtils.isNotNull(addressInfo)) {
                    mRand = addressInfo.getArea() + "";
                    mAdressCheckeable = addressInfo.getCheckeable();
                    mAddressList = addressInfo.getItems();
                }
                WifiInfo wifiInfo = ctypesList.getWifiInfo();
                if (StringUtils.isNotNull(wifiInfo)) {
                    mWifiCheckeable = wifiInfo.getCheckeable();
                    mWifiList = wifiInfo.getItems();
                }
            }
            // Fieldwork 0 shows as checked, matching commit, where a checked box is sent as 0.
            scbCheckbox.initChecked(data.getFieldwork() == 0 ? true : false);
        }
    }

    /**
     * 获取到数据是然后处理展示
     */
    private List<MultiItemEntity> tranTimeItem(TimeBean bean, String content) {
        // Produces two things from one TimeBean: display items for the time screen and, as a side
        // effect, a new mSubmitTimesBean with type 0, the status and one week-and-sid rule per
        // server rule.
        List<RulesBean> rules = bean.getRules();
        String status = String.valueOf(bean.getStatus());
        List<MultiItemEntity> items = new ArrayList<>();
        //重置并且保存数据
        mSubmitTimesBean = new SubmitTimesBean();//存放提交数据
        List<SubmitTimesBean.Rule> ruleList = new ArrayList<>();
        mSubmitTimesBean.setStatus(status);
        mSubmitTimesBean.setType("0");
        if (rules != null && rules.size() != 0) {
            AttendanceTimeBean item;
            String sid;
            String week;
            String name;
            String hour;
            List<String> timestr;
            SubmitTimesBean.Rule ruleItem;//存放提交数据
            for (int i = 0; i < rules.size(); i++) {
                if (rules.size() == 1) { //只有一项的时候不显示删除按钮
                    item = new AttendanceTimeBean("", false);
                } else {
                    item = new AttendanceTimeBean("", true);
                }
                RulesBean ruleItemBean = rules.get(i);
                sid = ruleItemBean.getSid();
                week = ruleItemBean.getWeek();
                name = ruleItemBean.getName();
                timestr = ruleItemBean.getTimestr();
                hour = ruleItemBean.getHour();
                ruleItem = new SubmitTimesBean.Rule();
                ruleItem.setWeek(week);
                ruleItem.setSid(sid);
                ruleList.add(ruleItem);
                item.setSid(sid);
                item.setWeek(timestr);
                // The row text is the rule name followed by buildCotent's time list and hour.
                item.setFrequency(
                        name + " " + buildCotent(timestr, hour));
                item.setHour(hour);
                // week is a comma-separated list of day numbers. Example: "1,3,5" sets day flags
                // 1, 3 and 5; values outside 1 to 7 set nothing.
                if (week.contains(",")) {
                    String[] weeks = week.split(",");
                    for (int j = 0; j < weeks.length; j++) {
                        switchFlag(weeks[j], item);
                    }
                } else {
                    switchFlag(week, item);
                }
                items.add(item);
            }
            mSubmitTimesBean.setRules(ruleList);
        }
        //底部的自动打卡与添加规则项
        AttendanceTimeBottomBean bottomBean = new AttendanceTimeBottomBean();
        // Auto punch is ticked only for status 1. The add-rule button is hidden only when exactly
        // seven rules exist; null rules or any other count show it.
        if ("1".equals(status)) {
            bottomBean.setCheckAuto(true);
        } else {
            bottomBean.setCheckAuto(false);
        }
        if (rules == null || rules.size() != 7) {
            bottomBean.setShowAddRule(true);
        } else {
            bottomBean.setShowAddRule(false);
        }

        items.add(bottomBean);

        return items;
    }

    /**
     * Maps one day number to its flag on the item; unknown values fall through without change.
     */
    private void switchFlag(String weekItem, AttendanceTimeBean item) {
        switch (weekItem) {
            case "1":
                item.setSelect_day_1(true);
                break;
            case "2":
                item.setSelect_day_2(true);
                break;
            case "3":
                item.setSelect_day_3(true);
                break;
            case "4":
                item.setSelect_day_4(true);
                break;
            case "5":
                item.setSelect_day_5(true);
                break;
            case "6":
                item.setSelect_day_6(true);
                break;
            case "7":
                item.setSelect_day_7(true);
                break;
        }
    }

    /**
     * Joins the times with single spaces and appends the hour after one more space, or on its own
     * when there are no times. Example: times 08:00 and 17:00 with hour 9 give "08:00 17:00 9"; no
     * times give "9".
     */
    private String buildCotent(List<String> timestr, String hour) {
        StringBuilder sb = new StringBuilder();
        if (timestr != null && timestr.size() != 0) {
            for (int i = 0; i < timestr.size(); i++) {
                sb.append(timestr.get(i));
                if (i != timestr.size() - 1) {
                    sb.append(" ");
                }
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            sb.append(" " + hour);
        } else {
            sb.append(hour);
        }
        return sb.toString();
    }

    /**
     * Looks up the auto-punch service by its router path and, when the lookup resolves, hands it a
     * bundle with AutoPunchCardState 1. A null lookup is skipped without notice.
     */
    private void refreshAutoCardData() {
        IBasicArouterService service = (IBasicArouterService) ARouterHelper.getInstance().
                buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if (service != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("AutoPunchCardState", 1);
            service.setData(bundle);
        }
    }

    /**
     * The back key, a successful save and a successful delete all go through here, so the
     * auto-punch refresh runs even when nothing was saved.
     */
    private void Goback() {
        refreshAutoCardData();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the refresh in Goback runs before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showAttendLoading(String msg) {
        // Reuses the dialog while it exists and shows it only if it is not already showing, so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.teach_dialog_style, "");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideAttendLoading() {
        // Skips dismissal once the activity is destroyed. Nulling the field makes the next show
        // create a new dialog.
        if (loadingDialog != null && !isDestroyed()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}

/*
 * Runs the teacher's leave-request form, used both to file a new request and to edit an existing
 * one identified by an intent id. initView sends several presenter requests, and the replies come
 * back through the View callbacks: leave types, deduction options, vacation balance, audit mode,
 * the user's post and, when editing, the stored request. Once the post arrives, setPersonIdentity
 * either restores a cached draft or requests the per-type config, and setAttendanceConfig decides
 * whether time is picked by hour, half day or day. Picking times fills mStartTime/mEndTime, works
 * out a duration and, for type 1, asks whether vacation is deducted. Submitting runs checkForm, a
 * confirm dialog, an image upload and then submitData. A new request is cached as a draft on pause
 * until a submit succeeds.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.attendance.TeacherAttendanceCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.IAskForLeaveReportContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendConfigBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceMatterBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.FurloughDetail;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.SubAskReport;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog.AskForLeaveApproveDialog;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter.AskForLeavePresenter;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.util.AskForLeaveUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view.TeachApproveProcessView;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the activity under this router path so other modules can open it by path rather than
 * by class.
 */
@Route(path = "/teachManage/AttendanceDeclaration/TeacherAttendanceReportAty", name = "请假申报(教师端)")
public class TeacherAttendanceReportAty extends BaseActivity<IAskForLeaveReportContract.Presenter> implements IAskForLeaveReportContract.View, DataObserverCallBack {

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.att_report_leave_type)
    KeyValueView keyType;
    @BindView(R.id.att_report_start_time)
    KeyValueView keyStartTime;
    @BindView(R.id.att_report_end_time)
    KeyValueView keyEndTime;
    @BindView(R.id.key_identity)
    IdentitySelectView keyIdentity;
    @BindView(R.id.key_reason)
    KeyEditTextView keyReason;
    @BindView(R.id.key_duration)
    KeyEditTextView keyDuration;
    @BindView(R.id.approveView)
    TeachApproveProcessView approveView;
    @BindView(R.id.tv_deduction_hint)
    TextView tvDeductionHint;
    @BindView(R.id.keyVacDuration)
    KeyEditTextView keyVacDuration;
    @BindView(R.id.keyVacDeduction)
    KeyValueView keyVacDeduction;
    @BindView(R.id.llChooseWayOfLeave)
    LinearLayout llChooseWayOfLeave;
    @BindView(R.id.tv_leave_by_the_day)
    TextView tvLeaveByTheDay;
    @BindView(R.id.tv_leave_by_the_hour)
    TextView tvLeaveByTheHour;
    @BindView(R.id.tv_leave_details)
    TextView tvLeaveDetails;
    @BindView(R.id.tvReportLeaveTime)
    KeyValueView tvReportLeaveTime;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;


    /**
     * Set from the config reply. Value 0 makes higtlineText show only the link phrase; any other
     * value adds an explanatory sentence before it.
     */
    private int daytype;
    /**
     * Time-unit mode of the request loaded for editing. setAttendanceConfig uses it in the edit
     * branch to pick the mode and the selected button.
     */
    private int choose;
    /**
     * Unit from the attendance config. Value 3 shows the hour/day toggle; any other value is
     * copied into mChooseType and fixes the mode.
     */
    private int aunit;
    /**
     * Non-zero means durations for a new request come from the server through calcuateTime. Zero,
     * or any edit, shows the locally computed diffHour or diffDays instead.
     */
    private int checkgroup;
    /**
     * Deduction flag of the loaded request. On modify it is sent back unchanged instead of being
     * derived from isDeduct.
     */
    private int htype;

    /**
     * Becomes true only after a successful submit, so onPause and onSaveInstanceState delete the
     * draft instead of saving it again.
     */
    private boolean isPub = false;
    /**
     * True while the config reply for a just-restored draft is pending. That reply keeps the
     * restored times.
     */
    private boolean isDraftRestore = false;
    /**
     * Audit mode from setAuditType. Value 1 shows the approval view, makes checkForm require
     * approvers and makes submitData send auditors and copy recipients.
     */
    private int atype;
    /**
     * Selected leave type id, or -1 while none is chosen. -1 blocks picking a start time and
     * submitting. Type 1 turns on the vacation-deduction rows and the deduction check.
     */
    private int APPROVE_TYPE = -1;//请假管理类型s

    private GradeTarget selApprovType = null;
    /**
     * Null until getReportType arrives, so a tap on the type row before then does nothing.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    private GradeTarget selDeductType = null;

    private WheelBottomPopWindow mPopupDeductWindow;

    /**
     * Kept so attendDetailBack can turn the loaded type id into its display name. If the detail
     * arrives before this list, the type name is not filled in.
     */
    private List<GradeTarget> typeList;

    /**
     * Also decides the picker layout, which duration is computed and the choose value sent to the
     * server. calcuateTime and TextClick map 0 to 1, 2 to 2 and half-day to 0.
     */
    private int mChooseType = 0;  //选择时间的类型0-按小时，1-按半天，2-按天
    /**
     * Id of the request being edited. It loads the detail in initView and goes out as rid on
     * modify.
     */
    private String rid = "";

    /**
     * Copy of the user's current post. It stays null until getUserInfo replies. calcuateTime,
     * TextClick and getDBData read its pid directly, so they rely on it having arrived.
     */
    private PersonIdentity personIdentity;
    //修改请求
    private boolean isModify;
    /**
     * Post id of the loaded request. It is used at submit instead of the current post when
     * editing.
     */
    private String postid = "";

    /**
     * Non-null once the stored request has loaded. setPersonIdentity checks it to decide whether
     * it must send the config request itself.
     */
    AttendanceDetailBean attendDetailBean;
    CalculationDetailBean detailBean;
    /**
     * Server images of the loaded request. At submit it maps each displayed URL back to its stored
     * file name fn.
     */
    private List<ImageBean> imglist;

    /**
     * Locally computed durations. They are shown when server calculation is off, and they are the
     * fallback when the server returns zero.
     */
    String diffDays = "";
    String diffHour = "";
    /**
     * Key under which the unsent draft is stored and looked up in the cache.
     */
    private static final String CACHE_TAG = TeacherAttendanceReportAty.class.getSimpleName();


    /**
     * The presenter created here is mPresenter; each request it serves answers through one of the
     * View methods below.
     */
    @Override
    protected IAskForLeaveReportContract.Presenter setPresenter() {
        return new AskForLeavePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_report;
    }

    /**
     * Reads the launch parameters first, because initIdentity and the edit load depend on isModify
     * and rid.
     */
    @Override
    public void initView() {
        setDataObserverCallBack(this);
        Bundle extras = getIntent().getExtras();
        // Parameters may arrive as top-level extras or nested in a "bundle" extra. The nested
        // bundle is used when the top level is absent or carries that key.
        if (extras == null || extras.containsKey("bundle"))
            extras = getIntent().getBundleExtra("bundle");
        rid = extras.getString("rid");
        isModify = extras.getBoolean("isModify");
        initTitle();
        keyVacDeduction.setImageIconGone();
        // These four requests answer in getReportType, getDeductType, getDeductDetail and
        // setAuditType. They can arrive in any order, so each handler only touches its own state.
        mPresenter.getReportType();
        mPresenter.getDeductType();
        mPresenter.getDeductDetail();
        mPresenter.getAuditType(10050);
        // Triggers the user-info request. Its reply drives draft restore or the config request, so
        // it must come after isModify is known.
        initIdentity();
        initPicView();
        // Hour mode is preselected to match the initial mChooseType of 0. A config reply may
        // change both later.
        tvLeaveByTheHour.setSelected(true);
        if (isModify) {
            // The reply lands in attendDetailBack, which fills the whole form from the stored
            // request.
            mPresenter.getAttendDetail(rid, 0);
        }
    }

    /**
     * Sets the header art and titles. The question icon opens the leave-approval explanation
     * dialog, and the right action opens the history screen.
     */
    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_kqsb_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_askleave_report_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_askleave_report_secend_title));
        mTitleView.setQustionImgVisible();
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new AskForLeaveApproveDialog.Builder(TeacherAttendanceReportAty.this).show();
            }
        });
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View mTitleRitv) {
                NewIntentUtil.noParamtoNewActivity(TeacherAttendanceReportAty.this, AttendanceHistoryAty.class);
            }
        });
    }

    /**
     * Configures the post selector and requests the user's current post.
     */
    private void initIdentity() {
        ((KeyValueView) keyIdentity.findViewById(R.id.kv_select_grade)).setEnabled(!isModify);
        // The selector's clickable row is disabled when editing, because an edit resubmits the
        // loaded request's postid rather than a newly chosen post.
        keyIdentity.setTitle(getString(R.string.teach_str_approve_persons));
        keyIdentity.setHint(getString(R.string.str_selected));
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart");
        // The reply goes to getUserInfo and then setPersonIdentity.
        mPresenter.getUserInfo("");

    }

    /**
     * Sets up the attachment picker in its new style with an empty label and room for at most 9
     * pictures.
     */
    private void initPicView() {
        picView.checkViewStyle(PicView.NEW_STYLE);
        picView.setLeftValue("");
        picView.setMaxSelectPicLengh(9);
    }


    /**
     * Does nothing unless the approval view is visible. setAuditType sets that visibility before
     * calling this, so the picker limits and the selection URL are only applied when approvals are
     * in use.
     */
    private void initApprove() {
        if (approveView.getVisibility() == View.VISIBLE) {
            approveView.setPersonUniquenes(false); //设置审批人是否能选择多个   true  多选  false   单选
            approveView.setRePersonUniquenes(true);
            approveView.setMaxSelPerson(10); //审批人最大选择数
            approveView.setMaxReSelPerson(20); //抄送人
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }

    }

    /**
     * Builds a fresh picker for each tap. The output format depends on the mode: hour mode returns
     * date and minutes, half-day mode returns a date plus a morning or afternoon label, and day
     * mode returns a date only.
     */
    private void initDatePicker(final KeyValueView keyView, String title) {
        TimePickerView pvTime = new TimePickerView(this);
        // outType is reset on every call, so diffDays in the callback parses with the format of
        // the mode current at tap time.
        outType = "yyyy-MM-dd";
        if (mChooseType == 0) {
            outType = "yyyy-MM-dd HH:mm";
            pvTime.initView(TimePickerView.Type.ALL, true);
        } else if (mChooseType == 1) {
            pvTime.initView(TimePickerView.Type.YEAR_MONTH_DAY_NOON, getString(R.string.teach_str_date_half_upday), getString(R.string.teach_str_date_half_downday));
        } else if (mChooseType == 2) {
            pvTime.initView(TimePickerView.Type.YEAR_MONTH_DAY, true);
        }
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle(title);
        pvTime.setCancelable(true);
        // The callback validates the new value against the other end of the range before storing
        // it. An invalid pick shows a toast and leaves the old value and duration untouched.
        pvTime.setOnTimeSelectListener(date -> {
            int id = keyView.getId();
            // Hour mode displays the picked time with its weekday added; the other modes display
            // the raw picked value.
            String weekdata = TimeUtil.dataAddWeek(date);
            if (id == R.id.att_report_start_time) {
                if (!TextUtils.isEmpty(mEndTime)) {
                    int[] between = TimeUtil.diffDays(mEndTime, date, outType);
                    // Ranges of a year or more are rejected. If the first element of the
                    // difference is 365 or more, the method returns before anything is stored.
                    if (between[0] >= 365) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_starttime_must_one_year));
                        return;
                    }
                    if (mChooseType == 0) {
                        // Both strings use the same fixed-width format, so comparing them as
                        // strings orders them by time: a later start compares greater than the end
                        // and is rejected.
                        if (date.compareTo(mEndTime) > 0) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                        } else {
                            diffHour = AskForLeaveUtil.diffHours(mEndTime, date);
                            keyStartTime.setValue((mChooseType == 0) ? weekdata : date);
                            setDeductTime(true, date);
                            // The server calculates attendance-group durations only for new
                            // requests with checkgroup on. Its reply overwrites the duration in
                            // setAttendanceTimeDetail, while the local diffHour stays ready as the
                            // fallback.
                            if (checkgroup != 0 && !isModify) {
                                calcuateTime();
                            } else
                                keyDuration.setRightValue(diffHour);
                        }
                    } else {
                        if (date.compareTo(mEndTime) > 0) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                        } else {
                            if (mChooseType == 1) {
                                // Half-day mode reads the end from the displayed value, because
                                // mEndTime holds only the date part without the half-day label.
                                diffDays = AskForLeaveUtil.diffDays(keyEndTime.getRightValue(), date, getString(R.string.teach_str_date_half_upday), getString(R.string.teach_str_date_half_downday));
                            } else if (mChooseType == 2) {
                                int[] days = TimeUtil.diffDays(mEndTime, date, outType);
                                // One is added so both end days count. A difference of 2 days
                                // becomes "3天".
                                diffDays = days[0] + 1 + "天";
                            }
                            keyStartTime.setValue((mChooseType == 0) ? weekdata : date);
                            setDeductTime(true, date);
                            if (checkgroup != 0 && !isModify) {
                                calcuateTime();
                            } else
                                keyDuration.setRightValue(diffDays);

                        }
                    }

                } else {
                    // With no end yet there is nothing to compare, so the start is only stored and
                    // shown.
                    keyStartTime.setValue((mChooseType == 0) ? weekdata : date);
                    setDeductTime(true, date);
                }
            } else if (id == R.id.att_report_end_time) {
                if (!TextUtils.isEmpty(mStartTime)) {
                    int[] between = TimeUtil.diffDays(date, mStartTime, outType);
                    if (between[0] >= 365) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_endtime_must_one_year));
                        return;
                    }
                    if (mChooseType == 0) {
                        if (mStartTime.compareTo(date) > 0) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                        } else {
                            diffHour = AskForLeaveUtil.diffHours(date, mStartTime);
                            keyEndTime.setValue((mChooseType == 0) ? weekdata : date);
                            setDeductTime(false, date);
                            if (checkgroup != 0 && !isModify) {
                                calcuateTime();
                            } else
                                keyDuration.setRightValue(diffHour);
                        }
                    } else {
                        if (mStartTime.compareTo(date) > 0) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                        } else {
                            if (mChooseType == 1) {
                                diffDays = AskForLeaveUtil.diffDays(date, keyStartTime.getRightValue(), getString(R.string.teach_str_date_half_upday), getString(R.string.teach_str_date_half_downday));
                            } else if (mChooseType == 2) {
                                int[] days = TimeUtil.diffDays(date, mStartTime, outType);
                                diffDays = days[0] + 1 + "天";
                            }
                            keyEndTime.setValue((mChooseType == 0) ? weekdata : date);
                            setDeductTime(false, date);
                            if (checkgroup != 0 && !isModify) {
                                calcuateTime();
                            } else
                                keyDuration.setRightValue(diffDays);
                        }
                    }
                } else {
                    keyEndTime.setValue((mChooseType == 0) ? weekdata : date);
                    setDeductTime(false, date);
                }


            }
        });
        pvTime.show();
    }

    /**
     * Stores a picked value into mStartTime or mEndTime. In half-day mode the value is split into
     * a date, which is kept, and a half label, which becomes stime or etime: 1 for the morning
     * label, 2 otherwise. Each call then re-runs the deduction check.
     */
    private void setDeductTime(boolean isStart, String date) {
        if (isStart) {
            if (mChooseType == 1) {
                mStartTime = AskForLeaveUtil.splitTime(date)[0];
                String timeStart = AskForLeaveUtil.splitTime(date)[1];
                if (!TextUtils.isEmpty(timeStart) && timeStart.equals(getString(R.string.teach_str_date_half_upday))) {
                    stime = 1;
                } else {
                    stime = 2;
                }
            } else {
                mStartTime = date;
            }
        } else {
            if (mChooseType == 1) {
                mEndTime = AskForLeaveUtil.splitTime(date)[0];
                String timeHalf = AskForLeaveUtil.splitTime(date)[1];
                if (!TextUtils.isEmpty(timeHalf) && timeHalf.equals(getString(R.string.teach_str_date_half_upday))) {
                    etime = 1;
                } else {
                    etime = 2;
                }
            } else {
                mEndTime = date;
            }
        }
        checkHolidayDeduct();
    }

    /**
     * Asks the server whether the chosen range is deducted from vacation. The answer comes back in
     * getHolidayDeduct.
     */
    private void checkHolidayDeduct() {
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
            return;
        }

        // Only leave type 1 is deductible, so other types skip the request entirely.
        if (APPROVE_TYPE != 1)
            return;

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("choose", mChooseType);
        objectMap.put("starttime", mStartTime);
        objectMap.put("endtime", mEndTime);
        // The half-day flags are sent only in half-day mode. In the other modes stime and etime
        // may still be -1.
        if (mChooseType == 1) {
            objectMap.put("stime", stime);
            objectMap.put("etime", etime);
        }
        mPresenter.getHolidayDeduct(objectMap);
    }

    /**
     * Checks type, start, end, reason and approvers in that order, and stops at the first missing
     * one. Each failure shows a toast, except an empty approver list, which returns false
     * silently.
     */
    public boolean checkForm(){
        if (APPROVE_TYPE == -1) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_attendance_report_type));
            return false;
        }
        if (TextUtils.isEmpty(mStartTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.str_start_time));
            return false;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_end_time));
            return false;
        }

        if (TextUtils.isEmpty(keyReason.getRightValue())) {
            MyApp.getInstance().ShowToast("请输入申请理由(1000字内)");
            return false;
        }
        if (atype == 1) {
            if (approveView.getVisibility() == View.VISIBLE) {
                List<TeachReportAuditorBean> approvePersons = approveView.getApprovePersons();
                if (ToolsUtil.isListNull(approvePersons)) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick({R.id.tv_commit, R.id.att_report_leave_type, R.id.att_report_start_time, R.id.att_report_end_time, R.id.keyVacDeduction, R.id.tv_leave_by_the_hour, R.id.tv_leave_by_the_day})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any handling, and the keyboard is closed so a
        // picker or popup is not hidden under it.
        if (PreventRepeatCilck.isFastDoubleClick())
            return;
        ToolsUtil.hideInputManager(getActivity(), keyType);
        switch (view.getId()) {
            case R.id.tv_commit:
                if(checkForm()) {
                    // Shows a confirm dialog. Only the confirm button starts the upload; cancel
                    // does nothing.
                    new SimpleDialog.Builder(this)
                            .setWidth(0.7f)
                            .setTitle(getString(R.string.str_tips))
                            .setContent("是否确认提交" + getString(R.string.teach_str_askleave_report_title))
                            .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.sure))
                            .setAction(new SimpleDialog.SimpleActionCallBack() {
                                @Override
                                public void leftAction() {

                                }

                                @Override
                                public void rightAction() {
                                    try {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Matches each displayed picture against the loaded
                                                // request's images. Every match adds that image's
                                                // stored name to fn, so already-uploaded images are
                                                // resent by name rather than uploaded again.
                                                final List<String> picList = picView.getPicList();
                                                List<String> fn = new ArrayList<String>();
                                                if (StringUtils.isNotNull(picList) && StringUtils.isNotNull(imglist)) {
                                                    for (int i = 0; i < picList.size(); i++) {
                                                        String s = picList.get(i);
                                                        for (int j = 0; j < imglist.size(); j++) {
                                                            ImageBean imageBean = imglist.get(j);
                                                            if (s.equals(imageBean.img)) {
                                                                fn.add(imageBean.fn);
                                                            }
                                                        }
                                                    }
                                                }
                                                // When editing, network URLs are removed from
                                                // picList so only newly picked local files are
                                                // uploaded. i-- keeps the loop from skipping the
                                                // element that slides into the removed slot.
                                                if (isModify && StringUtils.isNotNull(picList)) {
                                                    for (int i = 0; i < picList.size(); i++) {
                                                        String path = picList.get(i);
                                                        boolean isNet = path.contains("http:") || path.contains("https:");
                                                        if (isNet) {
                                                            picList.remove(i);
                                                            i--;
                                                        }
                                                    }
                                                }
                                                // Commit is disabled until the upload or submit
                                                // finishes. uploadPicFail, submitError and
                                                // submitInfoSuccess turn it back on, so one confirm
                                                // cannot send two requests.
                                                TeacherAttendanceReportAty.this.showLoading("");
                                                tvCommit.setClickable(false);
                                                // After the upload the presenter calls back
                                                // submitPic with the uploaded names, and that
                                                // callback runs submitData.
                                                mPresenter.submitPic(picList, fn, isModify, TeacherAttendanceReportAty.this);
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
                break;
            case R.id.att_report_leave_type:
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view, getString(R.string.teach_str_attendance_report_type));
                }
                break;
            case R.id.att_report_start_time:
                // A start time cannot be picked before a leave type, because the type's config
                // decides the time mode.
                if (APPROVE_TYPE == -1) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_selected) + getString(R.string.teach_str_attendance_report_type));
                    return;
                }
                initDatePicker(keyStartTime, getString(R.string.str_start_time));
                break;
            case R.id.att_report_end_time:
                // The end picker needs a start, because its validation compares against
                // mStartTime.
                if (TextUtils.isEmpty(mStartTime)) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
                    return;
                }
                initDatePicker(keyEndTime, getString(R.string.str_end_time));
                break;
            case R.id.keyVacDeduction:
                if (mPopupDeductWindow != null) {
                    // The deduction choice popup opens only when the row reports icon state 0;
                    // getHolidayDeduct switches that icon.
                    if (keyVacDeduction.getImageIconState() == 0) {
                        mPopupDeductWindow.showPopWindow(view, getString(R.string.teach_str_approve_vac_deduction));
                    }
                }
                break;
            // Switching mode clears both times, the duration and the details link, because stored
            // values in the old format cannot be compared with new picks.
            case R.id.tv_leave_by_the_hour:
                tvLeaveByTheHour.setSelected(true);
                tvLeaveByTheDay.setSelected(false);
                mStartTime = "";
                mEndTime = "";
                keyStartTime.setValue(mStartTime);
                keyEndTime.setValue(mEndTime);
                keyDuration.setRightValue("");
                tvLeaveDetails.setVisibility(View.GONE);
                mChooseType = 0;
                break;
            case R.id.tv_leave_by_the_day:
                tvLeaveByTheHour.setSelected(false);
                tvLeaveByTheDay.setSelected(true);
                mStartTime = "";
                mEndTime = "";
                keyStartTime.setValue(mStartTime);
                keyEndTime.setValue(mEndTime);
                keyDuration.setRightValue("");
                tvLeaveDetails.setVisibility(View.GONE);
                // The toggle offers only hour (0) and day (2). Half-day mode 1 comes only from the
                // config's aunit.
                mChooseType = 2;
                break;
        }
    }

    /**
     * Builds the request from the current form, using list as the uploaded image names, and sends
     * it as either a new request or a modification.
     */
    private void submitData(List<String> list) {
        SubAskReport subAskReport = new SubAskReport();
        subAskReport.setType(APPROVE_TYPE);
        subAskReport.setReason(keyReason.getRightValue());
        // A new request uses the current post from personIdentity, so that reply must have
        // arrived; an edit reuses the loaded postid.
        subAskReport.setPostid(isModify ? postid : personIdentity.getPid());
        if (!ToolsUtil.isListNull(list))
            subAskReport.setImgs(list);
        String timeStr = "";
        // Approvers and copy recipients are sent only when approvals are in use, converted to just
        // their user and post ids.
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            List<TeachReportAuditorBean> approvePersons = approveView.getApprovePersons();
            if (!ToolsUtil.isListNull(approvePersons)) {
                List<SubPerson> auditors = new ArrayList<>();
                for (TeachReportAuditorBean teachReportAuditorBean : approvePersons) {
                    SubPerson subPerson = new SubPerson();
                    subPerson.setUserid(teachReportAuditorBean.getUserid());
                    subPerson.setPostid(teachReportAuditorBean.getPostid());
                    auditors.add(subPerson);
                }
                subAskReport.setAuditors(auditors);
            }
            List<TeachReportAuditorBean> reportPersons = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(reportPersons)) {
                List<SubPerson> reporters = new ArrayList<>();
                for (TeachReportAuditorBean teachReportAuditorBean : reportPersons) {
                    SubPerson person = new SubPerson();
                    person.setUserid(teachReportAuditorBean.getUserid());
                    person.setPostid(teachReportAuditorBean.getPostid());
                    reporters.add(person);
                }
                subAskReport.setReports(reporters);
            }
        }
        subAskReport.setChoose(mChooseType);
        // Half-day values are read back from the displayed text, which reads "date half-label".
        // The date part becomes the start or end, and the label becomes 1 when the morning label
        // contains it, otherwise 2. Each value must contain a space for starts[1] and ends[1] to
        // exist.
        if (mChooseType == 1) {
            mStartTime = keyStartTime.getRightValue();
            mEndTime = keyEndTime.getRightValue();
            String[] starts = mStartTime.split(" ");
            String[] ends = mEndTime.split(" ");
            subAskReport.setStarttime(starts[0]);
            subAskReport.setEndtime(ends[0]);
            subAskReport.setStime(getString(R.string.teach_str_date_half_upday).contains(starts[1]) ? 1 : 2);
            subAskReport.setEtime(getString(R.string.teach_str_date_half_upday).contains(ends[1]) ? 1 : 2);
        } else {
            subAskReport.setStarttime(mStartTime);
            subAskReport.setEndtime(mEndTime);
        }
        subAskReport.setAtype(atype);
        // The vacation hours shown are sent as the deducted record only when deduction is on.
        if (isDeduct)
            subAskReport.setRecord(keyVacDuration.getRightValue());
        // An edit keeps the loaded deduction flag. A new type-1 request sends 1 or 0 from
        // isDeduct, and other types send none.
        if (isModify) {
            subAskReport.setHtype(htype);
        } else {
            if (APPROVE_TYPE == 1)
                subAskReport.setHtype(isDeduct ? 1 : 0);
        }
        // The duration sent is whatever text is displayed, whether it came from the server or was
        // computed locally.
        String rightValue = keyDuration.getRightValue();
        timeStr = TextUtils.isEmpty(rightValue) ? "" : rightValue;
        subAskReport.setTimestr(timeStr);
        if (isModify) {
            subAskReport.setRid(rid);
            mPresenter.submitmodifyInfo(subAskReport);
        } else {
            mPresenter.submitInfo(subAskReport);
        }
        // Logs the request as JSON before the reply arrives.
        YLWLog.d("Welvenia", GsonUtil.getInstance().format(subAskReport));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture picker's album request code is forwarded; other results are ignored
        // here.
        if (requestCode == picView.getPhotoAlbumReqCode())
            picView.onActivityResult(requestCode, resultCode, data);
    }

    //    初始的开始结束时间
    String outType = "yyyy-MM-dd HH:mm";//样式
    /**
     * Empty or null means unset. Hour and day modes hold the picked string; half-day mode holds
     * only the date, with the half in stime.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * 1 for morning, 2 for afternoon, -1 until a half-day pick sets it.
     */
    private int stime = -1;
    private int etime = -1;
    /**
     * Set both by getHolidayDeduct and by the deduction popup, whichever ran last. submitData
     * reads it for record and htype.
     */
    private boolean isDeduct = false; //是否扣除假期时长

    /**
     * A submitted form deletes its draft. An unsent new request is saved so it can be restored
     * next time; edits are not cached.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isPub) {
            CacheUtils.deleteCache(getBaseContext(), CACHE_TAG);
        } else {
            if (!isModify)
                saveDBDate();
        }
    }


    /**
     * Same save-or-delete rule as onPause, so a draft also survives the activity being killed.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isPub) {
            CacheUtils.deleteCache(getBaseContext(), CACHE_TAG);
        } else {
            if (!isModify)
                saveDBDate();
        }
    }

    //保存缓存数据
    private void saveDBDate() {
        // Stores the displayed values, including weekday labels, rather than mStartTime and
        // mEndTime. getDBData has to strip those labels back out.
        TeacherAttendanceCacheBean attendanceCacheBean = new TeacherAttendanceCacheBean();
        attendanceCacheBean.setType(APPROVE_TYPE);
        attendanceCacheBean.setStarttime(keyStartTime.getRightValue());
        attendanceCacheBean.setEndtime(keyEndTime.getRightValue());
        attendanceCacheBean.setDuration(keyDuration.getRightValue());
        attendanceCacheBean.setReason(keyReason.getRightValue());
        if (personIdentity != null) {
            attendanceCacheBean.setPostid(personIdentity.getPid());
            attendanceCacheBean.setPostShow(personIdentity.getSname());
        }
        if (!ToolsUtil.isListNull(picView.getPicList()))
            attendanceCacheBean.setImgs(picView.getPicList());
        attendanceCacheBean.setVisiable(tvLeaveDetails.getVisibility());
        attendanceCacheBean.setChoose(mChooseType);
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, attendanceCacheBean);
    }

    /**
     * Restores a draft. checkApprovType clears the times, so the times are set after it.
     * isDraftRestore is set before the config request so that reply does not clear them again.
     * personIdentity is set just before this runs.
     */
    private void getDBData() {
        TeacherAttendanceCacheBean cacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), CACHE_TAG, TeacherAttendanceCacheBean.class);
        if (cacheBean != null) {
            checkApprovType(cacheBean.getType());
            mChooseType = cacheBean.getChoose();
            String starttime = cacheBean.getStarttime();
            keyStartTime.setValue(starttime);
            String endtime = cacheBean.getEndtime();
            keyEndTime.setValue(endtime);
            isDraftRestore = true;
            mPresenter.getAttendanceConfig(personIdentity.pid,APPROVE_TYPE);
            if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime)) {
                if (starttime.contains("周")) {
                    int i = starttime.indexOf("周");
                }
                // A displayed hour-mode value has three space-separated parts with the weekday in
                // the middle. Dropping the middle part rebuilds the "yyyy-MM-dd HH:mm" form, so "D
                // W T" becomes "D T".
                String[] starts = starttime.split(" ");
                String[] ends = endtime.split(" ");
                if (starts.length > 2) {
                    mStartTime = starts[0] + " " + starts[2];
                } else {
                    mStartTime = starttime;
                }
                if (ends.length > 2) {
                    mEndTime = ends[0] + " " + ends[2];
                } else {
                    mEndTime = endtime;
                }
                keyDuration.setRightValue(cacheBean.getDuration());
                if (mChooseType == 1) {
                    stime = getString(R.string.teach_str_date_half_upday).contains(mStartTime) ? 1 : 2;
                    etime = getString(R.string.teach_str_date_half_upday).contains(mEndTime) ? 1 : 2;
                }
                // Re-asks the server about vacation deduction for the restored range.
                if (APPROVE_TYPE == 1)
                    checkHolidayDeduct();
            }
            if (!TextUtils.isEmpty(cacheBean.getReason()))
                keyReason.setRightValue(cacheBean.getReason());
            if (!ToolsUtil.isListNull(cacheBean.getImgs()))
                picView.setImgsRes(cacheBean.getImgs());
            // Restores the details-link visibility that was saved with the draft.
            int visiable = cacheBean.getVisiable();
            tvLeaveDetails.setVisibility(visiable);
        }
    }

    /**
     * Builds the type picker. Confirming a type resets the times, duration and deduction rows,
     * then requests that type's config.
     */
    @Override
    public void getReportType(List<GradeTarget> typeList) {
        this.typeList = typeList;
        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object pos) {
                tvLeaveDetails.setVisibility(View.GONE);
                selApprovType = (GradeTarget) pos;
                // The picked entry's sid must be numeric, because it becomes the integer type sent
                // to the server.
                APPROVE_TYPE = Integer.parseInt(selApprovType.getSid());
                keyType.setValue(selApprovType.getSname());
                keyStartTime.setValue("");
                keyEndTime.setValue("");
                keyDuration.setRightValue("");
                keyVacDuration.setVisibility(View.GONE);
                keyVacDeduction.setVisibility(View.GONE);
                tvDeductionHint.setVisibility(View.GONE);
                // Without a post yet, no config request is sent; the type is still stored.
                if (personIdentity != null)
                    mPresenter.getAttendanceConfig(personIdentity.pid, APPROVE_TYPE);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupTypeWindow.setData(typeList);

    }

    /**
     * Builds the deduction picker. Any entry whose sid is not "0" turns deduction on.
     */
    @Override
    public void getDeductType(List<GradeTarget> typeList) {
        mPopupDeductWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object pos) {
                selDeductType = (GradeTarget) pos;
                keyVacDeduction.setValue(selDeductType.getSname());
                isDeduct = !"0".equals(selDeductType.getSid());
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupDeductWindow.setData(typeList);
    }

    private FurloughDetail userFurlough;

    /**
     * Keeps a copy of the vacation balance so checkApprovType can show its hours again after the
     * form is reset.
     */
    @Override
    public void getDeductDetail(FurloughDetail detail) {
        if (detail != null) {
            userFurlough = ToolsUtil.cloneTo(detail);
            keyVacDuration.setRightValue(userFurlough.hour);
        }
    }

    /**
     * State 1 means the range is deductible. Otherwise the hint is shown, and the row's icon is
     * hidden so onViewClicked will not open the choice popup.
     */
    @Override
    public void getHolidayDeduct(int state) {
        //  是否抵扣假期
        isDeduct = (state == 1);
        tvDeductionHint.setVisibility(isDeduct ? View.GONE : View.VISIBLE);
        if (isDeduct) {
            keyVacDeduction.setImageIconVISIBLE();
        } else {
            keyVacDeduction.setImageIconGone();
        }
        keyVacDeduction.setShowFullLine(false);
        keyVacDeduction.setValue(isDeduct ? "是" : "否");
    }


    /**
     * Applies choose as the leave type, but only when a detail comes with it.
     */
    @Override
    public void getAttendanceChoose(int choose, FurloughDetail detail) {
        if (detail != null) {
            checkApprovType(choose);
        }
    }

    //回显
    private void checkApprovType(int type) {
        APPROVE_TYPE = type;
        keyType.setValue(AskForLeaveUtil.returnReportType(type));
        mStartTime = "";
        mEndTime = "";
        keyStartTime.setValue(mStartTime);
        keyEndTime.setValue(mEndTime);
        keyDuration.setRightValue("");
        if (type == 1) {
            keyVacDuration.setVisibility(View.VISIBLE);
            keyVacDeduction.setVisibility(View.VISIBLE);
            if (userFurlough != null)
                keyVacDuration.setRightValue(userFurlough.hour);
        } else {
            keyVacDuration.setVisibility(View.GONE);
            keyVacDeduction.setVisibility(View.GONE);
        }
        tvDeductionHint.setVisibility(View.GONE);
    }


    /**
     * A null reply is ignored, so the form stays without a post and neither draft restore nor the
     * config request happens.
     */
    @Override
    public void getUserInfo(PersonIdentity result) {
        if (result != null) {
            setPersonIdentity(result);
        }
    }


    /**
     * Called after the images are uploaded. list holds their server names, and building the
     * request is moved onto the UI thread because it reads views.
     */
    @Override
    public void submitPic(List<String> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(list);
            }
        });
    }

    /**
     * Leaves the form as it was and only re-enables commit, so the user can try again.
     */
    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
        tvCommit.setClickable(true);
    }

    /**
     * isPub is set before the activity finishes so the onPause that follows deletes the draft
     * instead of saving the submitted form.
     */
    @Override
    public void submitInfoSuccess(BaseResponse result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvCommit.setClickable(true);
                isPub = true;
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                setResult(RESULT_OK);
                Goback();
                hideLoading();
            }
        });
    }

    /**
     * Shows the server message in a dialog with a single acknowledge button. The form keeps its
     * values so it can be corrected and resent.
     */
    @Override
    public void submitError(String errMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                tvCommit.setClickable(true);
                new SimpleDialog.Builder(TeacherAttendanceReportAty.this)
                        .setWidth(0.7f)
                        .setTitle(getString(R.string.str_tips))
                        .setContent(errMsg)
                        .setBotmLeftRightTxt("", getString(R.string.str_is_know))
                        .setAction(new SimpleDialog.SimpleActionCallBack() {
                            @Override
                            public void leftAction() {

                            }

                            @Override
                            public void rightAction() {

                            }
                        }).show();
            }
        });
    }

    /**
     * Fills the form from an existing request. If personIdentity is not set yet, the config
     * request is sent from setPersonIdentity instead.
     */
    @Override
    public void attendDetailBack(AttendanceDetailBean retData) {
        if (retData != null) {
            attendDetailBean = retData;
            // The raw server times go into mStartTime and mEndTime, while the displayed times come
            // from the first content entry below.
            mStartTime = attendDetailBean.getStarttime();
            mEndTime = attendDetailBean.getEndtime();
            List<AttendanceMatterBean> contentList = retData.getContentList();
            setStartEndTime(contentList);
            int ntype = attendDetailBean.getNtype();
            APPROVE_TYPE = ntype;
            // If the post has not arrived yet, setPersonIdentity sends this request instead, so
            // the config is requested once both are known.
            if (personIdentity != null)
                mPresenter.getAttendanceConfig(personIdentity.pid, APPROVE_TYPE);
            choose = attendDetailBean.getChoose();
            mChooseType = choose;
            // The type name comes from typeList by matching its sid to the numeric type.
            if (StringUtils.isNotNull(typeList)) {
                for (int i = 0; i < typeList.size(); i++) {
                    GradeTarget gradeTarget = typeList.get(i);
                    String sid = gradeTarget.getSid();
                    if (String.valueOf(ntype).equals(sid)) {
                        keyType.setValue(TextUtils.isEmpty(gradeTarget.getSname()) ? "" : gradeTarget.getSname());
                    }
                }
            }
            String timestr = retData.getTimestr();
            keyDuration.setRightValue(TextUtils.isEmpty(timestr) ? "" : timestr);
            String uname = retData.getUname();
            String value = TextUtils.isEmpty(uname) ? "" : uname;
            keyIdentity.setValue(value);
            htype = retData.getHtype();
            String deduct = htype == 1 ? "是" : "否";
            keyVacDeduction.setValue(deduct);
            String reason = retData.getReason();
            keyReason.setRightValue(TextUtils.isEmpty(reason) ? "" : reason);
            postid = retData.getPostid();
            // Kept so the submit step can map these URLs back to stored names.
            imglist = retData.getImglist();
            List<String> urlList = new ArrayList<>();
            if (StringUtils.isNotNull(imglist)) {
                for (int i = 0; i < imglist.size(); i++) {
                    ImageBean imageBean = imglist.get(i);
                    String img = imageBean.img;
                    urlList.add(img);
                }
            }
            picView.setImgsRes(urlList);
            List<TeachReportAuditorBean> auditors = retData.getAuditors();
            List<TeachReportAuditorBean> reports = retData.getReports();
            // Each approver is converted to the picker's user form and given to both the adapter
            // and the selection list, so existing approvers are shown and also count as selected.
            List<ReportUserBean> approveUserList = new ArrayList<>();
            if (StringUtils.isNotNull(auditors)) {
                for (int i = 0; i < auditors.size(); i++) {
                    TeachReportAuditorBean teachReportAuditorBean = auditors.get(i);
                    ReportUserBean reportUserBean = new ReportUserBean();
                    reportUserBean.setUserid(teachReportAuditorBean.getUserid());
                    reportUserBean.setPid(teachReportAuditorBean.getPostid());
                    reportUserBean.setRealname(teachReportAuditorBean.getUsername());
                    approveUserList.add(reportUserBean);
                }
            }
            approveView.getApproveAdp().setNewData(approveUserList);
            approveView.setApproverSeleUserList(approveUserList);
            // Copy recipients go through the same conversion into the report list.
            List<ReportUserBean> reportUserList = new ArrayList<>();
            if (StringUtils.isNotNull(reports)) {
                for (int i = 0; i < reports.size(); i++) {
                    TeachReportAuditorBean teachReportAuditorBean = reports.get(i);
                    ReportUserBean reportUserBean = new ReportUserBean();
                    reportUserBean.setUserid(teachReportAuditorBean.getUserid());
                    reportUserBean.setPid(teachReportAuditorBean.getPostid());
                    reportUserBean.setRealname(teachReportAuditorBean.getUsername());
                    reportUserList.add(reportUserBean);
                }
            }
            approveView.getReportAdp().setNewData(reportUserList);
            approveView.setReportSeleUserList(reportUserList);
        }
    }

    /**
     * Stores the audit mode and shows the approval view only for mode 1. initApprove runs after
     * the visibility change because it checks it.
     */
    @Override
    public void setAuditType(int type) {
        atype = type;
        approveView.setVisibility(atype == 1 ? View.VISIBLE : View.GONE);
        if (atype == 1) {
            initApprove();
        }

    }

    /**
     * Applies a type's config and decides the time mode. A new request takes aunit unless it is 3;
     * an edit falls back to the loaded choose when aunit is 3.
     */
    @Override
    public void setAttendanceConfig(int type, AttendConfigBean retData) {
        if (retData != null) {
            aunit = retData.aunit;
            checkgroup = retData.checkgroup;  //申报后是否按照考勤组的规则自动计算请假时长0-关闭1-开启
            // Only unit 3 lets the user choose between hour and day, so only then are the toggle
            // and its label shown.
            boolean isV = aunit == 3;
            llChooseWayOfLeave.setVisibility(isV ? View.VISIBLE : View.GONE);
            tvReportLeaveTime.setVisibility(isV ? View.VISIBLE : View.GONE);
            // A new request starts with its type's fields reset, unless a draft was just restored. An edit keeps its loaded values
            // and only syncs the mode buttons.
            if (!isModify) {
                if (aunit != 3) {
                    mChooseType = retData.aunit;
                }
                // Hour is selected first, and updateChoose below then corrects the buttons to the
                // final mode.
                tvLeaveByTheHour.setSelected(true);
                daytype = retData.daytype;//0规则显示 1/2 管理员设置
                higtlineText();
                // The flag is cleared after its single use, so later type changes reset the form
                // again.
                if (isDraftRestore) {
                    isDraftRestore = false;
                } else {
                    checkApprovType(type);
                }
                updateChoose(mChooseType);
            } else {
                if (aunit != 3) {
                    mChooseType = retData.aunit;
                } else {
                    mChooseType = choose;
                }
                // An edit shows the loaded request's mode on the buttons even when aunit changed
                // mChooseType.
                updateChoose(choose);
            }
        }

    }

    /**
     * Any non-zero mode selects the day button, so half-day mode also shows day as selected.
     */
    private void updateChoose(int type) {
        if (type == 0) {
            tvLeaveByTheHour.setSelected(true);
            tvLeaveByTheDay.setSelected(false);
        } else {
            tvLeaveByTheHour.setSelected(false);
            tvLeaveByTheDay.setSelected(true);
        }
    }

    /**
     * Only the first content entry is scanned. A child whose label contains the start-time or
     * end-time text sets the matching displayed value; other children are ignored.
     */
    private void setStartEndTime(List<AttendanceMatterBean> contentList) {
        if (StringUtils.isNotNull(contentList)) {
            AttendanceMatterBean attendanceMatterBean = contentList.get(0);
            List<ChildsBean> childs = attendanceMatterBean.childs;
            if (StringUtils.isNotNull(childs)) {
                for (int i = 0; i < childs.size(); i++) {
                    ChildsBean childsBean = childs.get(i);
                    String sp = childsBean.getSp();
                    String st = childsBean.getSt();
                    if (sp.contains("开始时间")) {
                        keyStartTime.setValue(st);
                    }
                    if (sp.contains("结束时间")) {
                        keyEndTime.setValue(st);
                    }
                }
            }
        }
    }

    /**
     * Server-calculated duration. For a new request, type 1 shows the details link; an edit keeps
     * it hidden.
     */
    @Override
    public void setAttendanceTimeDetail(CalculationDetailBean retData) {
        int type = retData.type;
        higtlineText();
        if (!isModify) {
            tvLeaveDetails.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        } else {
            tvLeaveDetails.setVisibility(View.GONE);
        }
        detailBean = retData;
        String hours = detailBean.hours;
        int day = detailBean.day;
        // Hour mode shows the server hours unless they are empty or "0"; for example "7.5" becomes
        // "7.5小时". Day mode shows the day count unless it is 0. Either zero case falls back to the
        // local value.
        if (mChooseType == 0) {
            if (!(TextUtils.isEmpty(hours) || hours.equals("0"))) {
                keyDuration.setRightValue(hours + "小时");
            } else {
                setDuctionTime();
            }
        } else {
            if (day == 0) {
                setDuctionTime();
            } else {
                keyDuration.setRightValue(day + "天");
            }
        }
    }

    /**
     * Shows the locally computed duration for the current mode. It may still be empty when the
     * picker branch that fills it did not run.
     */
    private void setDuctionTime() {
        if (mChooseType == 0) {
            keyDuration.setRightValue(diffHour);
        } else {
            keyDuration.setRightValue(diffDays);
        }
    }

    /**
     * Sets the text, treating null or empty as an empty string.
     */
    public void setText(TextView idText, String text) {
        idText.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * Stores the post and shows it as "name(post)". A new request restores its draft now, since
     * getDBData needs the pid. An edit requests config only if the detail already arrived;
     * otherwise attendDetailBack sends it.
     */
    private void setPersonIdentity(PersonIdentity result) {
        personIdentity = ToolsUtil.cloneTo(result);
        keyIdentity.setValue(result.getSname() + "(" + result.getPname() + ")");
        if(!isModify)
            getDBData();
        else if (attendDetailBean != null)
            mPresenter.getAttendanceConfig(personIdentity.pid, APPROVE_TYPE);
    }

    private void Goback() {
        this.finish();
    }

    /**
     * Builds the details-link text. Short form is the link phrase alone. The other form is an
     * explanatory sentence with the link phrase starting at offset 31, where the color and click
     * spans are placed.
     */
    public void higtlineText() {
        SpannableStringBuilder style;
        if (daytype == 0) {
            style = new SpannableStringBuilder("查看请假时长明细");
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new TextClick(), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style = new SpannableStringBuilder("管理员设置：请假时段中包含的休息日和节假日，也会计入请假时长,查看请假时长明细");
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")), 31, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new TextClick(), 31, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the ClickableSpan would draw but not receive taps.
        tvLeaveDetails.setMovementMethod(LinkMovementMethod.getInstance());
        tvLeaveDetails.setText(style);

    }

    /**
     * Link span that keeps the link color and opens the duration-details screen for the current
     * post and range.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#002fa7"));
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Uses the same mode mapping as calcuateTime, so the details screen shows the
            // calculation the server used for the duration.
            int choose = 0;
            if (mChooseType == 0) {  //小时
                choose = 1;
            } else if (mChooseType == 2) {
                choose = 2;
            }
            CalculationDetailsAty.startAty(TeacherAttendanceReportAty.this, personIdentity.pid, mStartTime, mEndTime, choose);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Asks the server for the attendance-group duration of the current range, and returns without
     * a request when either end is unset. The reply arrives in setAttendanceTimeDetail;
     * personIdentity must be set.
     */
    public void calcuateTime() {
        int choose = 0;
        if (mChooseType == 0) {  //小时
            choose = 1;
        } else if (mChooseType == 2) {
            choose = 2;
        }
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
            return;
        }
        mPresenter.getAttendanceTimeDetail(personIdentity.pid, mStartTime, mEndTime, choose);
    }


    /**
     * Subscribes this screen to observer event type 8 only; onChange receives those events.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{8};
    }

    @Override
    public void onChange(int type, Object... objs) {
        if (type == 8) {
            Object data = objs[0];
        }
    }


}

/*
 * Collects a teacher's attendance declaration (leave type, start and end time, reason, optional
 * photos, approvers and reporters) and posts it to the server as JSON. initView wires the header,
 * the leave-type wheel, one date-time picker shared by both time fields, the photo strip and the
 * two people lists, then fetches the applicant's post id. Approvers and reporters are picked on
 * SelectPeopleAty: this screen posts a sticky PeopleSureStickyEvent and takes the choice back in a
 * PeopleSureEvent tagged 2 or 3, keeping both the chosen users and the source tree so a deletion
 * here can unmark the user there. Submitting validates the fields, asks for confirmation, uploads
 * photos one at a time, and only then calls commit with the collected file names.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter.ApproverAdp;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter.ReportedAdp;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.bean.Order;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.bean.ReportAndAuditorsBean;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.bean.ReportedBean;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureEvent;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.Utils.CloneObjectUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@说明: 教师考勤申报页面
 */
public class TeacherAttendanceReportAty extends BaseRequActivity implements View.OnTouchListener {

    @BindView(R.id.att_report_reason)
    EditText mEdtReportReason;  //申报事由
    @BindView(R.id.att_report_apply)
    KeyValueView mAttReportApply;   //申报人
    @BindView(R.id.att_report_duration)
    KeyValueView mAttReportDuration;    //申报时长
    @BindView(R.id.att_report_start_time)
    KeyValueView mAttReportStartTime;   //开始时间
    @BindView(R.id.att_report_end_time)
    KeyValueView mAttReportEndTime; //结束时间
    @BindView(R.id.att_report_leave_type)
    KeyValueView mAttReportLeaveType;   //申报类型
    @BindView(R.id.img_add)
    ImageView img_add;

    @BindView(R.id.img_add_report)
    ImageView img_add_report;

    @BindView(R.id.lv_approver)
    RecyclerView mApproverRecyclerview;
    @BindView(R.id.gv_report)
    VerticallyAndHorizontallyNestedRecyclerview mDeclarantRecycleview;
    @BindView(R.id.tv_approve)
    TextView mTvHintApprove;
    @BindView(R.id.tv_reporter)
    TextView mTvHintReporter;
    @BindView(R.id.sc)
    ScrollView mSc;


    /**
     * Options for the leave-type wheel, filled once by initReportType; each entry's sid is the
     * numeric type code sent to the server.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    private DateTimePicker picker;  //时间选择器

    private WheelBottomPopWindow leaveTypePopupWindow;  //假别选择

    /**
     * Parts of the chosen start time as the picker delivers them; an empty startYear is the only
     * test for "no start time chosen yet", and the end-time handler concatenates these parts into
     * a number.
     */
    private String startYear = "", startMonth = "", startDay = "", startHour = "", startMin = "";
    /**
     * Parts of the chosen end time; they stay empty until an end later than the start is accepted,
     * and the start-time handler checks endYear before comparing against them.
     */
    private String endYear = "", endMonth = "", endDay = "", endHour = "", endMin = "";
    /**
     * Captured when the activity is created, so the picker's range and initial selection follow
     * the clock at that moment, not when the picker is opened.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Tells the shared picker's listener which field the current pick belongs to; it is set when a
     * time row is tapped and kept when an invalid pick reopens the picker.
     */
    private boolean isStartTime = false;

    /**
     * Manages the picked photo paths; built in initView with the two request codes below, so its
     * camera and gallery results come back through onActivityResult.
     */
    private HorizontalPicView horizimglist;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView mImgListLL;

    /**
     * Also used as the permission request code for the camera, see onRequestPermissionsResult.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;// 拍照
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;// 选择图片

    /**
     * Stays -1 until a leave type is confirmed in the wheel; submission is refused while it is -1.
     */
    private int mType = -1;//申报类型
    /**
     * Set only by the picker listener; submission checks these two strings, while commit sends the
     * text shown in the time rows.
     */
    private String mStartTime;//开始时间
    private String mEndTime;//结束时间
    private String mPostid;//申报人岗位id
    private String mSid;
    /**
     * Server file names of uploaded photos, appended in upload order and sent with the
     * declaration; cleared at each confirmed submit.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Index into the photo list of the picture being uploaded; reset to 0 before each submit
     * attempt.
     */
    private int tagUpload = 0;

    /**
     * Single click handler for the type row, both time rows, the two add buttons and the submit
     * button; a fast double click is ignored before any branch runs.
     */
    @OnClick({R.id.att_report_leave_type, R.id.att_report_start_time, R.id.att_report_end_time, R.id.img_add, R.id.img_add_report, R.id.tv_commit})
    public void onViewClicked(final View view) {
        if(PreventRepeatCilck.isFastDoubleClick())return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.att_report_leave_type:    //申报类型选择
                if (leaveTypePopupWindow != null) {
                    leaveTypePopupWindow.showPopWindow(view);
                }
                break;
            case R.id.att_report_start_time:    //申报开始时间
                if (picker != null) {
                    picker.show();
                    isStartTime = true;
                }
                break;
            case R.id.att_report_end_time:      //申报结束时间
                // The end-time branch of the picker listener parses the start parts with
                // Long.parseLong, which throws NumberFormatException on an empty string, so an end
                // time can only be picked after a start time.
                if (TextUtils.isEmpty(startYear))
                {
                    MyApp.getInstance().ShowToast("请选择开始时间！");
                    return;
                }
                if (picker != null) {
                    picker.show();
                    isStartTime = false;
                }
                break;
            case R.id.img_add:     //审批人
                // The source tree is passed as a clone and the selected list as-is, tagged 2 for
                // approvers; the same tag comes back in PeopleSureEvent and routes the result in
                // onEventMainThread. index is whatever the last PeopleSureEvent carried, sent back
                // to the selection screen.
                EventBus.getDefault().postSticky(new PeopleSureStickyEvent(CloneObjectUtil.cloneList(mApproverList), mApproverSeleUserList, 2));
                intent.setClass(this, SelectPeopleAty.class);
                intent.putExtra("index",index);
                startActivity(intent);
                break;
            case R.id.img_add_report:         //报备人
                // Same hand-off as for approvers, tagged 3 for reporters.
                EventBus.getDefault().postSticky(new PeopleSureStickyEvent(CloneObjectUtil.cloneList(mDeclarantList), mDeclarantSeleUserList, 3));
                intent.setClass(this, SelectPeopleAty.class);
                intent.putExtra("index",index);
                startActivity(intent);
                break;

            case R.id.tv_commit:       //提交

                // Checks run in form order and stop at the first failure with a toast; reporters
                // are optional, at least one approver is required.
                if (mType==-1) {
                    MyApp.getInstance().ShowToast("请选择申报类型");
                    return;
                }
                if (StringUtils.isNullOrEmpty(mStartTime)) {
                    MyApp.getInstance().ShowToast("请选择开始时间");
                    return;
                }
                if (StringUtils.isNullOrEmpty(mEndTime)) {
                    MyApp.getInstance().ShowToast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(mEdtReportReason.getText())) {
                    MyApp.getInstance().ShowToast("请填写申报事由");
                    return;
                }

                if (!StringUtils.isNotNull(mApproverSeleUserList))
                {
                    MyApp.getInstance().ShowToast("请添加审批人");
                    return;
                }


                // Auto-dismiss is off, so both listener methods close the dialog themselves.
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否确认提交考勤申报")
                        // 确定按钮文本
                        .setConfirm("确定")
                        .setCancel("取消")
                        // 设置点击按钮后不关闭对话框
                        .setAutoDismiss(false)
                        .setListener(new MessageDialog.OnListener()
                        {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                // The loading dialog is hidden only at the end of the chain: on
                                // upload failure, on commit success or on commit failure.
                                showDialog();
                                // Resetting the counter and file names first means a retry after a
                                // failed upload starts from the first photo without keeping names
                                // from the earlier attempt.
                                tagUpload = 0;
                                imgs.clear();
                                // With photos the upload chain calls commit after the last one;
                                // without photos commit runs at once with an empty image list.
                                if (StringUtils.isNotNull(horizimglist.getPicList())) {
                                    upLoadPic();
                                } else {
                                    commit();
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;

        }

    }


    /**
     * Uploads the photo at index tagUpload and, on success, moves on to the next by calling
     * itself, so uploads run strictly one after another. Example with three photos: indices 0, 1
     * and 2 are uploaded in turn, imgs ends with three names, and the success for index 2 calls
     * commit.
     */
    private void upLoadPic()
    {
        // The name joins the current milliseconds with the index, so photos in one submit get
        // different names.
        String photoName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String photoPath = horizimglist.getPicList().get(tagUpload);
        ToolsUtil.upLoadFile(TeacherAttendanceReportAty.this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("==uploadFile==success=", tagUpload + "");
                Code code = gson.fromJson(returnStr, Code.class);
                // The response is parsed as Code and its file name field is what the declaration
                // refers to.
                imgs.add(code.getFn());
                // Equality with the last index ends the chain; any failure stops it before commit,
                // so no declaration is sent.
                if (tagUpload == horizimglist.getPicList().size() - 1) {
                    commit();
                } else {
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }
    /**
     * 提交申报
     */
    private void commit()
    {
        // Times are read back from the rows' displayed text, which the picker listener writes in
        // the form yyyy-MM-dd HH:mm.
        ReportedBean bean = new ReportedBean();
        bean.setType(mType);
        bean.setStarttime(mAttReportStartTime.getRightValue());
        bean.setEndtime(mAttReportEndTime.getRightValue());
        bean.setReason(mEdtReportReason.getText().toString());
        bean.setPostid(mPostid);
        bean.setImgs(imgs);

        // Each chosen approver becomes an entry holding its pid as post id and its user id, in the
        // order of the selected list (sorted with Order when it arrived).
        List<ReportAndAuditorsBean> auditors = new ArrayList<>();
        if (StringUtils.isNotNull(mApproverSeleUserList)) {
            for (ReportUserBean userBean : mApproverSeleUserList) {
                ReportAndAuditorsBean reportAndAuditorsBean = new ReportAndAuditorsBean();
                reportAndAuditorsBean.setPostid(userBean.getPid());
                reportAndAuditorsBean.setUserid(userBean.getUserid());
                auditors.add(reportAndAuditorsBean);
            }
        }

        // Reporters are mapped the same way; a null or empty reporter list yields an empty list in
        // the JSON.
        List<ReportAndAuditorsBean> reports = new ArrayList<>();
        if (StringUtils.isNotNull(mDeclarantSeleUserList)) {
            for (ReportUserBean userBean : mDeclarantSeleUserList) {
                ReportAndAuditorsBean reportAndAuditorsBean = new ReportAndAuditorsBean();
                reportAndAuditorsBean.setPostid(userBean.getPid());
                reportAndAuditorsBean.setUserid(userBean.getUserid());
                reports.add(reportAndAuditorsBean);
            }
        }
        bean.setAuditors(auditors);
        bean.setReports(reports);
        String resultJson = gson.toJson(bean);
        // The callback is switched to the UI thread before touching views; on success the screen
        // closes.
        ToolsUtil.postToJson(this, "https://api.example:32070/teach/attendance/submitAttendance", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.d("onSuccess===", returnStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功`");
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows only the text before the first occurrence of "code". Example: an
                        // error reading "Time conflict code 500" is shown as "Time conflict ".
                        if (err.contains("code")) {
                            int index = err.indexOf("code");
                            String toast = err.substring(0, index);
                            MyApp.getInstance().ShowToast(toast);
                        } else {
                            MyApp.getInstance().ShowToast(err);
                        }
                        dissMissDialog();
                    }
                });

            }
        });
    }


    /**
     * Sets up the approvers as a vertical list and the reporters as a four-column grid, each
     * backed by the current selected list, with delete handlers that keep the source trees in
     * step.
     */
    private void initAapter()
    {

        mApproverAdapter = new ApproverAdp(R.layout.item_add_approver, mApproverSeleUserList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mApproverRecyclerview.setLayoutManager(manager);
        mApproverRecyclerview.setHasFixedSize(true);
        mApproverRecyclerview.setNestedScrollingEnabled(false);
        mApproverRecyclerview.setAdapter(mApproverAdapter);
        mApproverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_add:
                        // The item is read before removal, because remove shifts the adapter's
                        // data.
                        ReportUserBean report = mApproverAdapter.getData().get(position);
                        mApproverAdapter.remove(position);
                        // The field is pointed at the adapter's own list, so the next sticky event
                        // to the selection screen carries the list after the deletion.
                        mApproverSeleUserList = mApproverAdapter.getData();

                        // The matching user (same user id and same pid) is unmarked in the source
                        // tree, so reopening the selection screen no longer shows them as chosen.
                        if (StringUtils.isNotNull(mApproverList)) {
                            for (MultiItemEntity m : mApproverList) {
                                if (m instanceof ReportFirstLevelBean) {
                                    ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) m;
                                    if (StringUtils.isNotNull(firstLevelBean.getSubItems())) {
                                        for (ReportUserBean userBean : firstLevelBean.getSubItems()) {
                                            if (userBean.getUserid().equals(report.getUserid()) && userBean.getPid().equals(report.getPid())) {
                                                userBean.setSelected(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Refreshes the count text and the visibility of the add buttons after the
                        // deletion.
                        setUpSeleData();
                        break;
                }
            }
        });

        mReportedAdapter = new ReportedAdp(R.layout.item_add_report, mDeclarantSeleUserList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mDeclarantRecycleview.setLayoutManager(gridLayoutManager);
        mDeclarantRecycleview.setAdapter(mReportedAdapter);
        // Adds transparent spacing between grid cells.
        CommItemDecoration itemDecoration = new CommItemDecoration(this, 1, getResources().getColor(R.color.trans_parent), 35);
        mDeclarantRecycleview.addItemDecoration(itemDecoration);
        mReportedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The reporter delete mirrors the approver delete above, on the reporter
                    // adapter and tree.
                    case R.id.img_delete:
                        ReportUserBean report=mReportedAdapter.getData().get(position);
                        mReportedAdapter.remove(position);
                        mDeclarantSeleUserList=mReportedAdapter.getData();

                        if (StringUtils.isNotNull(mDeclarantList))
                        {
                            for (MultiItemEntity m:mDeclarantList) {
                                if (m instanceof ReportFirstLevelBean)
                                {
                                    ReportFirstLevelBean firstLevelBean= (ReportFirstLevelBean) m;
                                    if (StringUtils.isNotNull(firstLevelBean.getSubItems()))
                                    {
                                        for (ReportUserBean userBean : firstLevelBean.getSubItems())
                                        {
                                            if (userBean.getUserid().equals(report.getUserid())&&userBean.getPid().equals(report.getPid()))
                                            {
                                                userBean.setSelected(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        setUpSeleData();
                        break;
                }
            }
        });
    }
    /**
     * Builds the fixed leave-type list and the bottom wheel that shows it; the wheel is created
     * once here and only shown later by the type row.
     */
    private void initReportType()
    {
        typeData.add(new GradeTarget("1", "事假"));
        typeData.add(new GradeTarget("2", "病假"));
        typeData.add(new GradeTarget("3", "产假"));
        typeData.add(new GradeTarget("4", "陪产假"));
        typeData.add(new GradeTarget("5", "婚嫁"));
        typeData.add(new GradeTarget("6", "丧假"));
        typeData.add(new GradeTarget("7", "年假"));
        typeData.add(new GradeTarget("101", "其他事由"));
        // The confirm callback receives the chosen GradeTarget: its name is shown, its sid is kept
        // as the row's tag and parsed into mType, so a sid must always be numeric.
        leaveTypePopupWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack()
        {
            @Override
            public void Confirm(Object obj)
            {

                GradeTarget gradeTarget = (GradeTarget) obj;
                mAttReportLeaveType.setValue(gradeTarget.sname);
                mAttReportLeaveType.setTag(gradeTarget.sid);
                mType = Integer.parseInt(gradeTarget.sid);
            }

            @Override
            public void Cancle() {

            }

        });
        leaveTypePopupWindow.setData(typeData);
    }
    /**
     * One picker serves both time rows. Years run from one before to one after the year in c, and
     * the initial selection is the current minute.
     */
    private void initDatePicker() {
        picker = new DateTimePicker(this, 3);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        int mYear = c.get(Calendar.YEAR);
        picker.setRange(mYear - 1, mYear + 1);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(mYear, mMonth, mDay, hours, minute);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The five strings are joined into a single number, for example hours 09 and
                // minutes 30 give a number ending in 0930, which is below one ending in 1005.
                // Comparing these numbers follows time order only if each part always has the same
                // width.
                long currSelTime = Long.parseLong(year + month + day + hour + minute);
                if (isStartTime) {
                    // When an end time exists the new start must be strictly earlier; otherwise
                    // the picker reopens with the flag still on start and nothing is stored.
                    if (!TextUtils.isEmpty(endYear)) {
                        long endTime = Long.parseLong(endYear + endMonth + endDay + endHour + endMin);
                        if (endTime - currSelTime > 0) {
                            startYear = year;
                            startMonth = month;
                            startDay = day;
                            startHour = hour;
                            startMin = minute;
                            mAttReportStartTime.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                            mStartTime=startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                        } else {
                            isStartTime = true;
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
                            picker.show();
                        }
                    } else {
                        // With no end time yet any start is accepted.
                        startYear = year;
                        startMonth = month;
                        startDay = day;
                        startHour = hour;
                        startMin = minute;
                        mAttReportStartTime.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                        mStartTime=startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin;
                    }
                } else {
                    // The end must be strictly later than the stored start; an equal or earlier
                    // pick reopens the picker with the flag still on end.
                    long startTime = Long.parseLong(startYear + startMonth + startDay + startHour + startMin);
                    if (currSelTime - startTime > 0) {
                        endYear = year;
                        endMonth = month;
                        endDay = day;
                        endHour = hour;
                        endMin = minute;
                        mAttReportEndTime.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                        mEndTime=endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin;
                        // The duration is recalculated only when an end time is accepted.
                        setIntervalTime();
                    } else {
                        isStartTime = false;
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        picker.show();
                    }
                }
            }
        });
    }
    /**
     * Writes the span between the two displayed times into the duration row. Identical texts
     * short-cut to "0分".
     */
    private void setIntervalTime() {
        String start = mAttReportStartTime.getRightValue();
        String end = mAttReportEndTime.getRightValue();

        if (start.equals(end)) {
            mAttReportDuration.setValue("0分");
        } else {
            // The result is read as years, months, days, hours and minutes in indices 0 to 4; zero
            // parts are left out. Example: {0, 0, 1, 2, 30} produces 1天2小时30分钟, and if all five
            // are zero the row is set to an empty string.
            int times[] = TimerUtil.getTimeIntervalArray(end, start, "yyyy-MM-dd HH:mm");
            StringBuffer sb = new StringBuffer();
            if (times[0] > 0) {
                sb.append(times[0] + "年");
            }
            if (times[1] > 0) {
                sb.append(times[1] + "月");
            }
            if (times[2] > 0) {
                sb.append(times[2] + "天");
            }
            if (times[3] > 0) {
                sb.append(times[3] + "小时");
            }
            if (times[4] > 0) {
                sb.append(times[4] + "分钟");

            }
            mAttReportDuration.setValue(sb.toString());
        }


    }
    @Override
    public int setContentView() {
        return R.layout.activity_teacher_attendance_report;
    }
    @Override
    public void initView() {

        // Registered first so PeopleSureEvent results can arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The intent must carry a bundle under "bundle", otherwise getString is called on null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mSid=bundle.getString("sid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("考勤申报");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(TeacherAttendanceReportAty.this, AttendanceHistoryAty.class);
            }
        });
        // Lets the reason field scroll inside the outer ScrollView, see onTouch.
        mEdtReportReason.setOnTouchListener(this);
        // Limits the reason to 200 characters, matching the hint set below.
        ViewUtil.setEditTextFilterInputMaxLength(this,mEdtReportReason,200);

        initRefreshUi();
        initReportType();
        initDatePicker();
        // Loads the applicant's post id and label while the rest of the form is set up.
        getSendMeId();


        mAttReportLeaveType.setValue("请选择申报类型");
        mAttReportStartTime.setValue("请选择开始时间");
        mAttReportEndTime.setValue("请选择结束时间");

        mEdtReportReason.setHint("请输入您的请假事由，限200字内...");
        // A null list starts the photo strip empty.
        horizimglist = new HorizontalPicView(this, mImgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        horizimglist.setImgeList(null);
        // The adapters are built last, after the views are bound and the form is filled in.
        initAapter();
    }
    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are handed to the photo view by request code; a result without data is
        // ignored.
        if (data != null) {
            if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
                HorizontalPicView.setTakePicResult(this, horizimglist);
            } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
                if (data != null && data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The camera request code doubles as the permission code; on a grant the camera is
            // opened at once, otherwise the user is told to enable it.
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    horizimglist.showCamera(horizimglist.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
        }
    }


    private void initRefreshUi() {

    }
    private ApproverAdp mApproverAdapter;
    private ReportedAdp mReportedAdapter;

    /**
     * These four lists start as null and are first filled by a PeopleSureEvent or, for the
     * selected lists, by the adapters' delete handlers.
     */
    private List<MultiItemEntity> mApproverList;//审批人源数据列表
    private List<MultiItemEntity> mDeclarantList;//报备人源数据列表
    private List<ReportUserBean> mDeclarantSeleUserList;//已选报备人信息
    private List<ReportUserBean> mApproverSeleUserList;//已选审批人信息
    /**
     * 2 means approvers and 3 means reporters, matching the tags posted in onViewClicked.
     */
    private int mTagFrom;
    /**
     * Copied from each PeopleSureEvent and sent back to the selection screen on the next add tap.
     */
    private int index;

    /**
     * Fetches the current user's posts and uses the first one as the applicant: its pid becomes
     * mPostid and the row shows name(s). With an empty result mPostid stays null and is sent as
     * null.
     */
    private void getSendMeId()
    {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data field is turned back into JSON and then parsed as a list of Person.
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                if (StringUtils.isNotNull(persons)) {
                    Person pp = persons.get(0);
                    mPostid=pp.getPid();
                    mAttReportApply.setValue(pp.getSname() + "(" + pp.getS() + ")");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the selection screen's result on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        mTagFrom = event.getTagFrom();
        index = event.getIndex();
        // Both the chosen users and the source tree are stored, so later deletions can unmark
        // users in that tree.
        if (mTagFrom == 2) {
            mApproverSeleUserList = event.getUserList();
            mApproverList = event.getList();
            // The list is sorted with Order before it is shown, so the adapter and later commits
            // use that order.
            Collections.sort(mApproverSeleUserList, new Order());
            mApproverAdapter.setNewData(mApproverSeleUserList);
        } else if (mTagFrom == 3) {
            mDeclarantSeleUserList = event.getUserList();
            mDeclarantList = event.getList();
            Collections.sort(mDeclarantSeleUserList, new Order());
            mReportedAdapter.setNewData(mDeclarantSeleUserList);
        }

        setUpSeleData();
    }

    /**
     * Updates the count text of both sections and hides an add button when its list holds exactly
     * its cap: 10 approvers or 20 reporters.
     */
    private void setUpSeleData() {
        if (StringUtils.isNotNull(mApproverAdapter.getData()))
        {
            mTvHintApprove.setText("审批" + mApproverAdapter.getData().size() + "人");
            if (mApproverAdapter.getData().size()==10)
            {
                img_add.setVisibility(View.GONE);
            }else {
                img_add.setVisibility(View.VISIBLE);
            }
        }else {
            img_add.setVisibility(View.VISIBLE);
            mTvHintApprove.setText("添加审批人");
        }


        if (StringUtils.isNotNull(mReportedAdapter.getData()))
        {
            mTvHintReporter.setText("报备" + mReportedAdapter.getData().size() + "人");
            if (mReportedAdapter.getData().size()==20)
            {
                img_add_report.setVisibility(View.GONE);
            }else {
                img_add_report.setVisibility(View.VISIBLE);
            }
        }else {
            img_add_report.setVisibility(View.VISIBLE);
            mTvHintReporter.setText("添加报备人");
        }

    }


    /**
     * While the reason field can still scroll, the parent is asked not to take the touch, and is
     * allowed again on ACTION_UP.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.att_report_reason:
                if (canVerticalScroll(mEdtReportReason)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false lets the EditText handle the touch itself as usual.
        return false;
    }

    //判断EditText是否可以垂直滑动
    private boolean canVerticalScroll(EditText editText) {
        // scrollRange is the full text height and scrollExtent the visible height inside the
        // paddings; their difference is how far the text can move. Example: text 600 high in a 400
        // view with 20 padding top and bottom gives extent 360 and difference 240, so any scrollY
        // from 0 to 239 returns true.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDiff = scrollRange - scrollExtent;
        // Text that fits exactly cannot scroll; text shorter than the view gives a negative
        // difference, and then only a scrollY above 0 returns true.
        if (scrollDiff == 0) {
            return false;
        }
        return (scrollY > 0 || scrollY < scrollDiff - 1);
    }
}

/*
 * Shows a leave-report form where the user picks a leave type, start and end time, enters a reason
 * and attaches pictures, then uploads the pictures one at a time and posts the report. The
 * launching intent's "type" extra chooses between the student and parent texts, and the parent
 * version also loads the child's name from the server. Start and end times are kept both as text
 * in the key-value views and as separate string parts, which the one shared date-time picker
 * callback compares to keep the start before the end. Unsent input is cached under the class's
 * simple name when leaving and restored on the next visit, and a successful submit deletes that
 * cache.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.AttendancePopWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.AttendanceRecordNewAty;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PeopleBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.attendance.AttendanceReportBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(name = "考勤申报", path = "/studentModule/att_report/AttendanceReportActivity")
public class AttendanceReportActivity extends BaseRequActivity {


    @BindView(R.id.top_title)
    TitleHeadView mTitleView;

    @BindView(R.id.att_report_leave_type)
    KeyValueView leaveTypeKV;
    @BindView(R.id.att_report_start_time)
    KeyValueView startTimeKV;
    @BindView(R.id.att_report_end_time)
    KeyValueView endTimeKV;
    @BindView(R.id.att_report_duration)
    KeyValueView durationKV;
    @BindView(R.id.att_report_leave_reason)
    EditText reasonET;
    @BindView(R.id.att_tv_promise)
    TextView tvPromise;
    @BindView(R.id.att_tv_disclaimer)
    TextView tvHint1;
    @BindView(R.id.att_tv_disclaimer2)
    TextView tvHint2;
    @BindView(R.id.report_check)
    CheckBox check_report;
    @BindView(R.id.key_value_child)
    KeyEditTextView keyEtChild;//子女信息
    @BindView(R.id.indicator_info_next_btn)
    Button submit;
    @BindView(R.id.attendance_picture)
    RecyclerView recycler_picture;

    /**
     * Options for the leave-type wheel popup, filled during initView through setLeaveTypeData.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private WheelBottomPopWindow leaveTypePopupWindow;     //请假类型
    /**
     * Read when the field is created, so the picker's range and first selection follow the clock
     * at the time the activity object is built.
     */
    private Calendar c = Calendar.getInstance();
    private DateTimePicker picker;
    /**
     * Tells the shared picker callback which field a confirmed value belongs to; the click handler
     * sets it, and a rejected pick keeps it when the picker reopens.
     */
    private boolean isStartTime = false;
    private String Tag = AttendanceReportActivity.class.getSimpleName();

    /**
     * Parts of the chosen times as the picker returned them or as split from cached text; they
     * stay empty until picked or restored, and an empty endYear means no end has been set yet.
     */
    private String startYear = "", startMonth = "", startDay = "", startHour = "", startMin = "",
            endYear = "", endMonth = "", endDay = "", endHour = "", endMin = "";      //开始、结束时间

    @Override
    public int setContentView() {
        return R.layout.stu_activity_attendance_report;
    }

    /**
     * Set only after a successful submit, so onPause, which runs as the activity finishes, does
     * not write the cleared form back to the cache.
     */
    public boolean isSaveData = false;
    public int type = -1;        //0学生,1家长

    /**
     * 获取从上一页面获取的数据
     */
    public void getIntentData() {
        // A missing extra gives 0, and only PARENT_TYPE is tested, so any other value gets the
        // student texts.
        type = getIntent().getIntExtra("type", 0);
        if (type == PARENT_TYPE) {
            keyEtChild.setVisibility(View.VISIBLE);
            leaveTypeKV.setEtHint(getString(R.string.str_apply_type));
            tvPromise.setText(getString(R.string.str_parent_promise));
            tvHint1.setText(getString(R.string.str_stay_1));
            tvHint2.setText(getString(R.string.str_stay_2));
            // The hint is rebuilt from the text just set so a colour span can cover index 31 to
            // 37; these offsets depend on the parent hint string resource and must change with it.
            SpannableStringBuilder builder = new SpannableStringBuilder(tvHint2.getText().toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#00ccff"));
            builder.setSpan(redSpan, 31, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvHint2.setText(builder);
        } else {
            keyEtChild.setVisibility(View.GONE);
            leaveTypeKV.setEtHint(getString(R.string.str_leave_type));
            tvPromise.setText(getString(R.string.str_me_promise));
            tvHint1.setText(getString(R.string.appeal_ed_hint4));
            tvHint2.setText(getString(R.string.appeal_ed_hint8));
            SpannableStringBuilder builder = new SpannableStringBuilder(tvHint2.getText().toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#00ccff"));
            // Same colouring for the student hint, at offsets 29 to 35 of that string.
            builder.setSpan(redSpan, 29, 35, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvHint2.setText(builder);
        }
    }

    @Override
    public void initView() {
        initTitle();
        getIntentData();
        // The submit button follows the promise checkbox, starting from its current state.
        submit.setEnabled(check_report.isChecked());
        check_report.setOnCheckedChangeListener((buttonView, isChecked) -> {
            submit.setEnabled(isChecked);
        });
        setLeaveTypeData();
        reasonET.addTextChangedListener(new MaxLengthWatcher(5000, reasonET, this));
        // Created before getDbData, which adds cached pictures to it, and before onActivityResult
        // forwards picked images.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        pictureSelectorView.setAddRes(R.mipmap.stu_picview_add);
        initDatePicker();
        getDbData();
    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(AttendanceReportActivity.this);
        setTranslucentStatus(true);
        mTitleView.setHeight(150.0F);
        mTitleView.setTitleViewBackground(R.mipmap.stu_kqsb_bg);
        mTitleView.setMainTitle(getString(R.string.student_attendance_report_title));
        mTitleView.setSecondTitle(getString(R.string.student_attendance_report_subtitle));
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                // Leaving through the title's back action saves the form first, the same as the
                // hardware back key.
                saveDbData();
                AttendanceReportActivity.this.finish();
            }
        });
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", "");
                bundle.putInt("initItem", 2);
                NewIntentUtil.ParamtoNewActivity(AttendanceReportActivity.this, AttendanceRecordNewAty.class, bundle);
            }
        });
    }

    private void setLeaveTypeData() {
        // The default tag "1" is what reSubmit sends as the type until the user confirms another
        // choice in the popup.
        leaveTypeKV.setTag("1");
        typeData.add(new GradeTarget("1", "事假"));
        typeData.add(new GradeTarget("2", "病假"));
        typeData.add(new GradeTarget("3", "留宿"));
        typeData.add(new GradeTarget("4", "外宿"));
        typeData.add(new GradeTarget("101", "其他事由"));

        leaveTypePopupWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget target = (GradeTarget) obj;
                leaveTypeKV.setValue(target.sname);
                leaveTypeKV.setTag(target.sid);
                // Only id "3" shows the second hint, which opens the attendance popup when tapped;
                // every other type shows the first hint.
                if (target.sid.equals("3")) {
                    tvHint2.setVisibility(View.VISIBLE);
                    tvHint1.setVisibility(View.GONE);
                } else {
                    tvHint2.setVisibility(View.GONE);
                    tvHint1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Cancle() {
            }
        });

        leaveTypePopupWindow.setData(typeData);
    }

    private AttendancePopWindow attendpopwindow;

    private void initDatePicker() {
        attendpopwindow = new AttendancePopWindow<>(this);
        // Tapping the coloured second hint opens the attendance popup anchored to that view.
        tvHint2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attendpopwindow != null) {
                    attendpopwindow.showPopWindow(tvHint2);
                }
            }
        });
        //高亮显示并能点击

        picker = new DateTimePicker(this, 3);
        // The picker's height is a third of the screen height reported by MyApp.
        MyApp myApp = MyApp.getInstance();
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        int year = c.get(Calendar.YEAR);
        // Only last year, this year and next year can be picked, and the picker opens on the
        // current date and time; Calendar months start at 0, hence the +1.
        picker.setRange(year - 1, year + 1);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int curHour = c.get(Calendar.HOUR_OF_DAY);
        int curMin = c.get(Calendar.MINUTE);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(year, month, day, curHour, curMin);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // All five parts are joined and read as one number so times compare by
                // subtraction; on the same date, hour 08 minute 30 ends in 0830 and hour 09 minute
                // 05 in 0905, so the later time is larger as long as every part keeps the same
                // width.
                long clicth = Long.parseLong(year + month + day + hour + minute);
                if (isStartTime) {
                    // When an end already exists the new start must be strictly earlier; equal
                    // times are rejected too, since the difference must be above 0.
                    if (!TextUtils.isEmpty(endYear)) {
                        long option1 = Long.parseLong(endYear + endMonth + endDay + endHour + endMin) - clicth;
                        if (option1 > 0) {
                            startYear = year;
                            startMonth = month;
                            startDay = day;
                            startHour = hour;
                            startMin = minute;
                            startTimeKV.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                            setIntervalTime();
                        } else {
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
                        startTimeKV.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                        // With no end yet there is nothing to measure, so any duration already
                        // shown is cleared.
                        durationKV.setValue("");
                    }
                } else {
                    // The end branch reads the stored start parts; the click handler opens the
                    // picker for the end only once start text is shown, and both ways of setting
                    // that text also fill these parts.
                    long option2 = clicth - Long.parseLong(startYear + startMonth + startDay + startHour + startMin);
                    if (option2 > 0) {
                        endYear = year;
                        endMonth = month;
                        endDay = day;
                        endHour = hour;
                        endMin = minute;
                        endTimeKV.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                        // setIntervalTime reads the texts just written to the start and end views,
                        // so they must be set before this call.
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
     * 获取接口数据
     */
    @Override
    public void getData() {
        // Only the parent version needs the child's name; students make no request here.
        if (type == PARENT_TYPE) {
            getChildInfo();
        }
    }


    /**
     * 获取子女信息
     */
    public void getChildInfo() {
        XRetrofit.create(StuApiService.class).letterChildInfo()
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<PeopleBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PeopleBean> response) {
                        // The child's name is shown only when data is present and status is 200;
                        // otherwise the server message appears as a toast.
                        if (response.data != null && response.status == 200) {
                            PeopleBean data = response.data;
                            keyEtChild.setRightValue(data.username);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept in mDisposable, the same field reSubmit writes,
                        // so only the latest request is held there.
                        mDisposable = d;
                    }
                });
    }

    @OnClick({R.id.att_report_leave_type, R.id.att_report_start_time, R.id.att_report_end_time,
            R.id.indicator_info_next_btn})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any branch runs, so popups and submit are not
        // started twice.
        if (PreventRepeatCilck.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.att_report_leave_type:
                if (leaveTypePopupWindow != null)
                    leaveTypePopupWindow.showPopWindow(view);
                break;
            case R.id.att_report_start_time:
                if (picker != null) {
                    picker.show();
                    // The flag is set right after show; the callback fires only when the user
                    // confirms, so it sees the value set here.
                    isStartTime = true;
                }
                break;
            case R.id.att_report_end_time://结束时间
                // The end time needs a start to compare with, so it cannot be picked first.
                if (TextUtils.isEmpty(startTimeKV.getRightValue())) {
                    MyApp.getInstance().ShowToast("请选择开始时间！");
                    return;
                }
                if (picker != null) {
                    picker.show();
                    isStartTime = false;
                }
                break;
            case R.id.indicator_info_next_btn:
                submit();
                break;
        }
    }

    //上传文件相关
    private PictureSelectorView pictureSelectorView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture selection results are passed on so the selector can add the chosen images.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the duration text from the two shown time texts rather than the stored parts.
     */
    private void setIntervalTime() {
        String startTime = startTimeKV.getRightValue();
        String endTime = endTimeKV.getRightValue();
        // Equal texts give a zero duration without calling the helper.
        if (startTime.equals(endTime)) {
            durationKV.setValue("0分");
        } else {
            // The helper gets end before start with the pattern the views use; indexes 0 to 4 are
            // appended with year, month, day, hour and minute units only when positive, so
            // {0,0,1,2,0} gives 1天2小时 and an all-zero array leaves the duration empty.
            int[] timeintervalArray = TimerUtil.getTimeIntervalArray(endTime, startTime, "yyyy-MM-dd HH:mm");
            StringBuffer sb = new StringBuffer();
            if (timeintervalArray[0] > 0) {
                sb.append(timeintervalArray[0] + "年");
            }
            if (timeintervalArray[1] > 0) {
                sb.append(timeintervalArray[1] + "月");
            }
            if (timeintervalArray[2] > 0) {
                sb.append(timeintervalArray[2] + "天");
            }
            if (timeintervalArray[3] > 0) {
                sb.append(timeintervalArray[3] + "小时");
            }
            if (timeintervalArray[4] > 0) {
                sb.append(timeintervalArray[4] + "分钟");
            }
            durationKV.setValue(sb.toString());
        }
    }

    /**
     * Checks type, start, end, reason and promise in that order, stopping at the first gap with a
     * toast.
     */
    private void submit() {
        String start = startTimeKV.getRightValue();
        String end = endTimeKV.getRightValue();
        if (TextUtils.isEmpty(leaveTypeKV.getRightValue())) {
            MyApp.getInstance().ShowToast("请选择请假类型");
            return;
        }
        if (TextUtils.isEmpty(start)) {
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            MyApp.getInstance().ShowToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(reasonET.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请输入请假事由");
            return;
        }
        if (!check_report.isChecked()) {
            if (type == PARENT_TYPE) {
                MyApp.getInstance().ShowToast("请勾选家长承诺");
            } else {
                MyApp.getInstance().ShowToast("请勾选本人承诺");
            }
            return;
        }
        //提交数据
        showDialog();
        // fns collects the server names of uploaded pictures; the position is reset so a second
        // submit starts again from the first picture.
        List<String> fns = new ArrayList<>();
        List<String> localImg = pictureSelectorView.getSelectData();
        upDataImgPosition = 0;
        setMoImg(localImg, fns);
    }

    /**
     * Uploads the local pictures one after another: each callback, success or failure, advances
     * upDataImgPosition and calls this method again, and once the position passes the last index
     * the collected names are sent. A failed upload is skipped, so fns can hold fewer names than
     * there are pictures; with no pictures the report is sent at once.
     */
    private void setMoImg(final List<String> list, final List<String> fns) {
        if (list != null && list.size() > 0) {
            if (upDataImgPosition <= list.size() - 1) {
                String url = list.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(AttendanceReportActivity.this,
                        ToolsUtil.returnPhotoName(url),
                        url, 400, new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String data) {
                                Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                                // The upload response is parsed as Code, and its fn is the name
                                // the report refers to.
                                fns.add(code.getFn());
                                upDataImgPosition++;
                                setMoImg(list, fns);
                            }

                            @Override
                            public void onFailure(String error) {
                                upDataImgPosition++;
                                setMoImg(list, fns);
                            }
                        });
            } else {
                //都上传完了
                reSubmit(fns);
            }
        } else {
            //直接提交
            reSubmit(fns);
        }
    }

    /**
     * Index of the next picture to upload, shared across the recursive setMoImg calls.
     */
    int upDataImgPosition = 0;

    private void reSubmit(List<String> fns) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The type sent is the id held in the view's tag, not the label shown.
        map.put("type", this.leaveTypeKV.getTag().toString());
        map.put("start", startTimeKV.getRightValue());
        map.put("end", endTimeKV.getRightValue());
        map.put("reason", reasonET.getText().toString().trim());
        if (!isListNull(fns)) {
            map.put("imgs", fns);
        }
        XRetrofit.create(StuApiService.class)
                .submitAttendance(XRetrofit.getRequestBody(map))
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        dissMissDialog();
                        // On success the saved flag is set before finishing so onPause skips
                        // caching, and the cached draft is removed; on failure the form stays
                        // open, and the dialog is dismissed either way.
                        if (response.success()) {
                            isSaveData = true;
                            CacheUtils.deleteCache(AttendanceReportActivity.this, Tag);
                            MyApp.getInstance().ShowToast("提交成功");
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(response.msg))
                                MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });
    }

    //缓存当前填写的数据
    public void saveDbData() {
        // Saves the times, reason, duration text and picked picture paths; the leave type and
        // child name are not stored, so they are not restored on the next visit.
        AttendanceReportBean bean = new AttendanceReportBean();
        bean.setStarttime(startTimeKV.getRightValue());
        bean.setEndtime(endTimeKV.getRightValue());
        bean.setContent(reasonET.getText().toString().trim());
        bean.setLongtime(durationKV.getRightValue());
        bean.setImagelist(pictureSelectorView.getSelectData());
        CacheUtils.saveCache(this, Tag, bean);
    }

    public void getDbData() {
        // Restores each cached field only when it is not empty; a time text is split on the space,
        // then on '-' and ':', so it must have the yyyy-MM-dd HH:mm shape the picker callback
        // writes.
        AttendanceReportBean cacheEntityBean = CacheUtils.getCacheEntityBean(this, Tag, AttendanceReportBean.class);
        if (cacheEntityBean != null) {
            if (!TextUtils.isEmpty(cacheEntityBean.getContent())) {
                String content = cacheEntityBean.getContent();
                reasonET.setText(content);
            }
            if (!TextUtils.isEmpty(cacheEntityBean.getStarttime())) {
                String starttime = cacheEntityBean.getStarttime();
                startTimeKV.setValue(starttime);
                String[] arr = starttime.split(" ");
                String[] dArr = arr[0].split("-");
                String[] tArr = arr[1].split(":");
                startYear = dArr[0];
                startMonth = dArr[1];
                startDay = dArr[2];
                startHour = tArr[0];
                startMin = tArr[1];
            }
            if (!TextUtils.isEmpty(cacheEntityBean.getEndtime())) {
                String endtime = cacheEntityBean.getEndtime();
                String[] arr2 = endtime.split(" ");
                String[] dArr2 = arr2[0].split("-");
                String[] tArr2 = arr2[1].split(":");
                endYear = dArr2[0];
                endMonth = dArr2[1];
                endDay = dArr2[2];
                endHour = tArr2[0];
                endMin = tArr2[1];

                endTimeKV.setValue(endtime);
            }
            // The duration is recomputed when both times were restored, then replaced by the
            // cached duration text if that is present.
            if (!TextUtils.isEmpty(endYear) && !TextUtils.isEmpty(startDay)) {
                setIntervalTime();
            }
            if (!TextUtils.isEmpty(cacheEntityBean.getLongtime())) {
                String longtime = cacheEntityBean.getLongtime();
                durationKV.setValue(longtime);
            }
            // Cached picture paths go back into the selector, which initView creates before
            // calling this method.
            if (cacheEntityBean.getImagelist() != null && cacheEntityBean.getImagelist().size() > 0) {
                List<String> imagelist = cacheEntityBean.getImagelist();
                pictureSelectorView.addLocalMediaString(imagelist);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the form is cached before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        saveDbData();
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Covers leaving by other means, such as switching apps; after a successful submit the
        // cache was just deleted, so it is not written again.
        if (!isSaveData)
            saveDbData();
    }

    /**
     * Values of the intent's "type" extra; this class tests only PARENT_TYPE.
     */
    public static final int PARENT_TYPE = 1;
    public static final int STUDENT_TYPE = 0;
}

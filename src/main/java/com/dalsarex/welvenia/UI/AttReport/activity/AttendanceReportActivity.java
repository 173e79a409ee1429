/*
 * Collects a leave or attendance report and posts it to the server. The form takes a leave type
 * from a wheel popup, start and end times from a single shared date-time picker, a reason,
 * optional pictures and a pledge checkbox. onCreate binds the views, then initView builds the
 * header, type list and picture strip, and initDatePicker sets up the picker and the highlighted
 * notice. Taps go through onViewClicked, and isStartTime tells the shared picker callback which
 * end of the range to fill. On submit the form is checked, pictures are uploaded one at a time
 * through setMoImg, and reSubmit posts the form with the returned file names.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.activity.AttendanceRecordNewAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.AttendancePopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceReportActivity extends BaseActivity {

    @BindView(R.id.att_report_leave_type)
    KeyValueView leaveTypeKV;
    @BindView(R.id.att_report_start_time)
    KeyValueView startTimeKV;
    @BindView(R.id.att_report_end_time)
    KeyValueView endTimeKV;
    @BindView(R.id.att_report_duration)
    KeyValueView durationKV;
    @BindView(R.id.att_report_reason)
    EditText reasonET;

    @BindView(R.id.indicator_info_next_btn)
    Button submit;

    /**
     * Starts empty and is handed to the picture strip in initView; submit reads the pictures back
     * from the strip with getPicList rather than from this field.
     */
    private List<String> picList = new ArrayList<>();
    private HorizontalPicView mPicView_1;
    private WheelBottomPopWindow leaveTypePopupWindow;

    private List<GradeTarget> typeData = new ArrayList<>();

    private DateTimePicker picker;
    private Calendar c = Calendar.getInstance();
    /**
     * Chooses which end of the range the shared picker callback fills: true for start, false for
     * end. It is set each time a time field is tapped.
     */
    private boolean isStartTime = false;

    /**
     * Parts of the chosen start and end as the picker returns them. They stay empty until that end
     * is picked, so an empty endYear means no end time has been chosen yet.
     */
    private String startYear = "", startMonth = "", startDay = "", startHour = "", startMin = "";
    private String endYear = "", endMonth = "", endDay = "", endHour = "", endMin = "";

    /**
     * Request codes given to the picture strip so camera and gallery results, and the camera
     * permission result, can be routed back to it.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.check_report)
    CheckBox check_report;


    private AttendancePopWindow attendpopwindow;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.buttom_textview)
    TextView buttom_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report);

        ButterKnife.bind(this);
        initView();
        initDatePicker();
    }

    private void initDatePicker() {

        SpannableStringBuilder builder = new SpannableStringBuilder(text_1.getText().toString());
        ForegroundColorSpan buldspan = new ForegroundColorSpan(Color.parseColor("#00ccff"));
        // Colours characters 29 to 34 of the layout's notice text, since setSpan's end index is
        // exclusive. The text must be at least 35 characters long or setSpan throws.
        builder.setSpan(buldspan, 29,35, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text_1.setText(builder);

        attendpopwindow = new AttendancePopWindow(this);

        // Tapping the notice opens the attendance popup anchored to it.
        text_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attendpopwindow != null) {
                    attendpopwindow.showPopWindow(text_1);
                }
            }
        });

        picker = new DateTimePicker(this, 3);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to give the picker a month from 1 to 12.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DATE);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // Limits selection to a window from one year before to one year after the current year.
        picker.setRange(mYear - 1, mYear + 1);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(mYear, mMonth, mDay, hours, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picked parts into one number of the form YYYYMMDDHHmm, so that later
                // times give larger values. This ordering holds only while each part keeps a fixed
                // width.
                long currSelTime = Long.parseLong(year + month + day + hour + minute);

                // Picking a start time: if an end already exists, the start must come strictly
                // before it. Otherwise the start is taken as is.
                if (isStartTime) {
                    if (!TextUtils.isEmpty(endYear)) {
                        long endTime = Long.parseLong(endYear + endMonth + endDay + endHour + endMin);
                        if (endTime - currSelTime > 0) {
                            startYear = year;
                            startMonth = month;
                            startDay = day;
                            startHour = hour;
                            startMin = minute;
                            startTimeKV.setValue(startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMin);
                            setIntervalTime();
                        } else {
                            // Keeps the picker in start mode and reopens it so the user can pick
                            // again after the warning toast.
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
                        setIntervalTime();
                    }
                } else {
                    // Picking an end time. The start parts are non-empty here because
                    // onViewClicked only opens the picker for an end once a start is shown. The
                    // end must be strictly later than the start, so equal times are rejected.
                    long startTime = Long.parseLong(startYear + startMonth + startDay + startHour + startMin);
                    if (currSelTime - startTime > 0) {
                        endYear = year;
                        endMonth = month;
                        endDay = day;
                        endHour = hour;
                        endMin = minute;

                        endTimeKV.setValue(endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMin);
                        setIntervalTime();
                    } else {
                        // Stays in end mode and reopens the picker after the warning so the end
                        // can be picked again.
                        isStartTime = false;
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                        picker.show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.indicator_info_next_btn, R.id.att_report_leave_type, R.id.att_report_start_time, R.id.att_report_end_time,
            R.id.check_report})
    public void onViewClicked(View view) {
        // Taps that come too close together are dropped, so one tap cannot submit twice or open
        // two pickers.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.indicator_info_next_btn:
                    submit();
                    break;
                case R.id.att_report_leave_type:
                    if (leaveTypePopupWindow != null) {
                        leaveTypePopupWindow.showPopWindow(view);
                    }
                    break;
                case R.id.att_report_start_time:
                    if (picker != null) {
                        picker.show();
                        // The flag is read only when the user confirms in the picker, so setting
                        // it after show() still takes effect in time.
                        isStartTime = true;
                    }
                    break;
                case R.id.att_report_end_time:
                    // An end time cannot be picked before a start exists, because the end branch
                    // of the picker callback parses the stored start parts.
                    if (TextUtils.isEmpty(startTimeKV.getRightValue())) {
                        MyApp.getInstance().ShowToast("请选择开始时间！");
                        return;
                    }

                    if (picker != null) {
                        picker.show();
                        isStartTime = false;
                    }
                    break;
                case R.id.check_report:
                    // Each tap on the checkbox attaches a new listener, replacing the one before
                    // it. The listener then tints the submit button to show whether the pledge is
                    // checked.
                    check_report.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        // Context.getColor(int) needs API 23, hence the annotation.
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                submit.setBackgroundColor(getColor(R.color.main_color));
                            } else {
                                submit.setBackgroundColor(getColor(R.color.line_gray));
                            }
                        }
                    });

                    break;
            }
        }
    }

    /**
     * 显示时间选择器
     *
     * @param type
     */
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置上下年分限制
        dialog.setYearLimt(2);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSure(Date date) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                String ya = simpleDateFormat.format(date);
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(simpleDateFormat.parse(ya));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int wek = calendar.get(Calendar.DAY_OF_WEEK);
                String Week = "";
                if (wek == 1) {
                    Week += "星期日";
                }
                if (wek == 2) {
                    Week += "星期一";
                }
                if (wek == 3) {
                    Week += "星期二";
                }
                if (wek == 4) {
                    Week += "星期三";
                }
                if (wek == 5) {
                    Week += "星期四";
                }
                if (wek == 6) {
                    Week += "星期五";
                }
                if (wek == 7) {
                    Week += "星期六";
                }
                startTimeKV.setValue(year + "年" + month + "月" + day + "日" + Week);
            }
        });
        dialog.show();
    }

    public void initView() {
        // Adjusts the layout under the status bar by the status bar height.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("考勤申报");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The history icon opens the attendance record screen with an empty classId and
                // initItem 2.
                Bundle bundle = new Bundle();
                bundle.putString("classId", "");
                bundle.putInt("initItem", 2);
                NewIntentUtil.ParamtoNewActivity(AttendanceReportActivity.this, AttendanceRecordNewAty.class, bundle);
            }
        });

        // The tag holds the type id sent on submit. Until a type is picked it is "1" while the
        // field shows a prompt, and submit refuses to send while the prompt is shown.
        leaveTypeKV.setTag("1");
        leaveTypeKV.setValue("请选择请假类型");
        // Each type pairs the id sent to the server with its display name. Ids 3 and 4 are the
        // overnight-stay types handled in Confirm below.
        typeData.add(new GradeTarget("1", "事假"));
        typeData.add(new GradeTarget("2", "病假"));
        typeData.add(new GradeTarget("3", "留宿"));
        typeData.add(new GradeTarget("4", "外宿"));
        typeData.add(new GradeTarget("101", "其他事由"));

        leaveTypePopupWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                leaveTypeKV.setValue(gradeTarget.sname);
                leaveTypeKV.setTag(gradeTarget.sid);
                // The two overnight-stay types show the highlighted notice text and hide the
                // bottom text. All other types do the reverse.
                if (gradeTarget.sid.equals("3")||gradeTarget.sid.equals("4")){
                    text_1.setVisibility(View.VISIBLE);
                    buttom_textview.setVisibility(View.GONE);
                }else {
                    text_1.setVisibility(View.GONE);
                    buttom_textview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Cancle() {

            }
        });
        leaveTypePopupWindow.setData(typeData);

        // Caps the reason at 200 characters.
        reasonET.addTextChangedListener(new MaxLengthWatcher(200, reasonET, this));

        // The strip uses the two request codes to start the camera or gallery. Its results come
        // back through onRequestPermissionsResult and onActivityResult below.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // Once camera permission is granted the camera opens with a fresh capture URI. If
                // it is denied a toast asks the user to enable it.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            // Camera results are handed to the strip whatever the result code.
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // Gallery results must carry a "files" string list. Without one, nothing is added.
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            } else {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
    }

    /**
     * Writes the span between the start and end fields into the duration field. It is called after
     * every accepted pick.
     */
    private void setIntervalTime() {
        String start = startTimeKV.getRightValue();
        String end = endTimeKV.getRightValue();
        // Identical strings mean zero length, so the helper is skipped and the duration shows zero
        // minutes.
        if (start.equals(end)) {
            durationKV.setValue("0分");
        } else {
            // The array holds years, months, days, hours and minutes of end minus start. Parts
            // that are zero are left out; for example [0,0,1,2,30] reads 1 day, 2 hours, 30
            // minutes. If every part is zero the duration text becomes empty.
            int[] times = TimerUtil.getTimeIntervalArray(end, start, "yyyy-MM-dd HH:mm"); // end - start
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
            durationKV.setValue(sb.toString());
        }
    }

    /**
     * Checks the form in a fixed order (type, start, end, reason, pledge) and shows a toast for
     * the first missing item. Only when all pass does it start the upload chain.
     */
    private void submit() {
        String start = startTimeKV.getRightValue();
        String end = endTimeKV.getRightValue();
        // The prompt text means no type has been picked yet.
        if (leaveTypeKV.getRightValue() == null || "请选择请假类型".equals(leaveTypeKV.getRightValue())) {
            MyApp.getInstance().ShowToast("请选择请假类型");
            return;
        } else if (TextUtils.isEmpty(start)) {
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        } else if (TextUtils.isEmpty(end)) {
            MyApp.getInstance().ShowToast("请选择结束时间");
            return;
        } else {
            String reason = reasonET.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请输入请假事由");
            } else {
               if(!check_report.isChecked()){
                    MyApp.getInstance().ShowToast("请勾选本人承诺");
                    return;
                }

                // The progress dialog shown here is dismissed only in the reSubmit callbacks, so
                // every path out of the upload chain must reach reSubmit.
                showDialog();
                List<String> fns = new ArrayList<>();
                // each submission uploads all pictures from the first one
                upDataImgPosition = 0;
                setMoImg(mPicView_1.getPicList(), fns);


            }
        }
    }

    int upDataImgPosition = 0;

    /**
     * Uploads the pictures one after another: each upload starts only in the callback of the one
     * before it, and upDataImgPosition marks the next picture. fns gathers the server file names
     * of successful uploads in order. When the index passes the last picture, or there are no
     * pictures, the form is posted.
     */
    private void setMoImg(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The server reply is parsed into Code, and its file name is what the form
                        // sends for this picture.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload is skipped: the chain moves on, and that picture is
                        // absent from fns.
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });
            } else {
                reSubmit(fns);
            }
        } else {
            reSubmit(fns);
        }
    }

    /**
     * Builds the request body and posts it through the login-checking helper. Every callback
     * dismisses the progress dialog shown in submit.
     */
    private void reSubmit(List<String> fns) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", leaveTypeKV.getTag().toString());
        // Both fields are always sent as "0".
        map.put("spid", "0");
        map.put("epid", "0");
        // Start and end are sent as shown in their fields, in the form year-month-day hour:minute
        // built by the picker callback.
        map.put("s", startTimeKV.getRightValue());
        map.put("e", endTimeKV.getRightValue());
        map.put("reason", reasonET.getText().toString().trim());
        // Uploaded file names go as a JSON array, which is empty if there were no pictures or
        // every upload failed.
        map.put("img", ToolsUtil.list2JsonArray(fns));

        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/do/attendance", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // On success the user gets a confirmation toast and the screen closes.
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void noLogin() {
                // If the login check fails, only the dialog is closed and the form stays as
                // filled.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // On failure the error text is shown and the form stays open for another try.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}

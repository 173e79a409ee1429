/*
 * Shows a date/time wheel picker in a bottom dialog and reports the chosen value as a string
 * through OnTimeSelectListener. Callers must call initView first, which builds the WishWheelTime
 * wheel and preselects the current time; the range, selection and cyclic setters then pass
 * straight through to that wheel. On submit, onClick reads the wheel's string, takes one off its
 * day part, and checks it against the current time according to limit before handing it to the
 * listener and dismissing.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.pickerview.view.BasePickerView;
import com.welvenia.homeschool.R;

import java.util.Calendar;
import java.util.Date;

public class WishTimepicker extends BasePickerView implements View.OnClickListener {

    /**
     * Null until initView runs, so every setter that uses it, and setTitle, must be called after
     * initView.
     */
    WishWheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private Context context;
    private Type type;

    /**
     * Read only inside initView, so setFlagNow must come before initView to have any effect.
     */
    private boolean nowFlag = false;
    private boolean showWeek = false;

    /**
     * 0 accepts any selection, 1 requires a time later than now, 2 requires a time earlier than
     * now; any other value makes submit do nothing.
     */
    private int limit = 0;
    /**
     * Defaults to the NONE type and is only stored here for callers to read back; nothing in this
     * class acts on it or on groupKey.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    public WishTimepicker(Context context) {
        super(context);
        this.context = context;
    }

    public void initView(Type type) {
        this.type = type;
        LayoutInflater.from(context).inflate(R.layout.wish_time_layout, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----时间转轮
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        final View timePickerView = findViewById(R.id.timepicker);
        // showWeek is read here, so the two-argument initView sets it before delegating.
        wheelTime = new WishWheelTime(timePickerView, type,showWeek);
        wheelTime.setFlagNow(nowFlag);
        // 默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(year, month, day, h, m);
    }

    /**
     * Sets the week flag and then runs the normal setup, so the flag reaches the new wheel.
     */
    public void initView(Type type, boolean flag) {
        showWeek = flag;
        initView(type);
    }

    /**
     * 设置可以选择的时间范围, 要在时间选择器初始化之后调用
     *
     * @param startYear
     * @param endYear
     */
    public void setRange(int startYear, int endYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    /**
     * 设置可以选择时间范围
     *
     * @param startDate
     * @param endDate
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        wheelTime.setRangDate(startDate, endDate);
    }

    /**
     * 设置选中时间
     */
    public void setRange(int year, int month, int day) {
        wheelTime.setPicker(year, month, day);
    }

    public void setRange(int year, int month, int day, int h, int m) {
        wheelTime.setPicker(year, month, day, h, m);
    }

    /**
     * 选中终止点  -  本月
     */
    public void setEndCurrentMonth(boolean flag) {
        wheelTime.setEndMonth(flag);
    }

    /**
     * 设置选中时间
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null)
            calendar.setTimeInMillis(System.currentTimeMillis());
        else
            calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(year, month, day, h, m);
    }

    /**
     * 是否循环滚动
     *
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void onClick(View v) {
        // Both buttons get a String tag in initView; any tag other than cancel is treated as
        // submit.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
            return;
        } else {
            // With no listener set, submit neither reports nor dismisses.
            if (timeSelectListener != null) {
                try {
                    String format = "";
                    // The format only matters when limit is 1 or 2, where it shapes the current
                    // time for TimeUtil.timeContrast.
                    if (type == Type.YEAR_MONTH_DAY || type == Type.YEAR_MONTH_DAY_NOON) {
                        format = "yyyy-MM-dd";
                    } else {
                        format = "yyyy-MM-dd HH:mm";
                    }

                    // 天数减一
                    String returnTime = wheelTime.getTime();
                    // The wheel string is assumed to have at least three dash-separated parts; a
                    // shorter one throws and falls into the catch below.
                    String items[] = returnTime.split("-");
                    String itemDay = items[2];
                    String newReturnTime = "";
                    // This placeholder day text means no day was picked, so an empty string is
                    // reported instead of a date.
                    if (itemDay.equals("暂不选择")) {
                        newReturnTime = "";
                    } else {
                        // Only the day part is reduced and it is not zero-padded: a day part of 10
                        // becomes 9, and 1 becomes 0. Any text after the day, such as a time, must
                        // parse as part of the integer or the catch dismisses.
                        newReturnTime = items[0] + "-" + items[1] + "-" + (Integer.parseInt(items[2]) - 1);
                    }

                    if (limit == 0) {
                        timeSelectListener.onTimeSelect(newReturnTime);
                        dismiss();
                    } else if (limit == 1) {
                        String tt = TimeUtil.transferTimeFromDate(new Date(), format);
                        YLWLog.d("xxxx",itemDay);
                        if (!itemDay.equals("暂不选择")) {
                            // The adjusted date is accepted only when TimeUtil.timeContrast
                            // returns 3; otherwise a toast is shown and the dialog stays open.
                            int contrast = TimeUtil.timeContrast(tt, newReturnTime, format);
                            if (contrast == 3) {
                                timeSelectListener.onTimeSelect(newReturnTime);
                                dismiss();
                            } else {
                                MyApp.getInstance().ShowToast("选择的时间必需大于当前时间");
                            }
                        } else {
                            // 只需选择到月就够了
                            String tt2[] = tt.split("-");
                            String rt2[] = returnTime.split("-");
                            int contrast = TimeUtil.timeContrast(tt2[0] + "-" + (Integer.parseInt(tt2[1]) - 1), rt2[0] + "-" + (Integer.parseInt(rt2[1]) - 1), "yyyy-MM");
                            if (contrast == 3) {
                                // This branch reports the unmodified wheel string, not the
                                // day-adjusted one.
                                timeSelectListener.onTimeSelect(returnTime);
                                dismiss();
                            } else {
                                MyApp.getInstance().ShowToast("选择的时间必需大于当前时间");
                            }
                        }
                    } else if (limit == 2) {
                        // Compares against the raw wheel string, not the day-adjusted one, and
                        // accepts any result below 3.
                        int contrast = TimeUtil.timeContrast(TimeUtil.transferTimeFromDate(new Date(), format), returnTime, format);
                        if (contrast < 3) {
                            timeSelectListener.onTimeSelect(returnTime);
                            dismiss();
                        } else {
                            MyApp.getInstance().ShowToast("选择的时间必需小于当前时间");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    dismiss();
                }
            }
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date);
    }

    public void setTitle(String text) {
        // Throws if called before initView, because tvTitle is found there.
        tvTitle.setText(text);
    }

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR_MONTH_DAY_NOON
    }

    public void setFlagNow(boolean nowFlag) {
        this.nowFlag = nowFlag;
    }


    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

}

/*
 * Pairs two DateSelectView rows as the start and end of a period, with a KeyValueView below that
 * shows the length between them. Both rows share one picker type and get callbacks from this
 * class, so each pick is checked against the other row's displayed text before it is shown. An
 * accepted pick is written to its row, and when both ends are present setTime parses both strings
 * and formats the gap for that type. A rejected pick only shows a toast. A start may be picked
 * alone, but an end is refused until a start is shown.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DateCheckCallBack;
import com.welvenia.basic.Widget.pickerview.TimePickerView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSpaceUDView extends BaseObserverLinearLayout {

    private DateSelectView date_view_start;
    private DateSelectView date_view_end;
    private KeyValueView kv_duration;

    private DateCheckCallBack callBack;

    /**
     * Applied to both rows whenever initPicker rebuilds them.
     */
    private boolean showWeek = false;

    public DateSpaceUDView(Context context) {
        super(context);

        initView(context);
    }

    public DateSpaceUDView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public DateSpaceUDView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public void initView(Context context) {
        // Inflated without attaching; the children are looked up and configured before addView
        // attaches the whole layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_space_up_down, this, false);
        date_view_start = (DateSelectView) view.findViewById(R.id.date_view_start);
        date_view_end = (DateSelectView) view.findViewById(R.id.date_view_end);
        kv_duration = (KeyValueView) view.findViewById(R.id.kv_duration);

        // The default type is ALL, so the duration shows days, hours and minutes until initPicker
        // is called with another type.
        initPicker(TimePickerView.Type.ALL);

        addView(view);
    }

    /**
     * Rebuilds both pickers and reinstalls the callbacks, which capture type; only ALL,
     * YEAR_MONTH_DAY and YEAR_MONTH_DAY_NOON produce a duration.
     */
    public void initPicker(final TimePickerView.Type type) {
        date_view_start.initPicker(type, showWeek);
        date_view_end.initPicker(type, showWeek);

        date_view_start.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String date) {
                ToolsUtil.hideInput(mContext);
                // Order is checked with String.compareTo on the displayed texts, which matches
                // time order when both use the same zero-padded pattern, as the parse formats
                // below assume.
                String end = date_view_end.getDtate();
                if (!TextUtils.isEmpty(end)) {
                    // Half-day picks may be equal, since the same half-day counts as 0.50 days;
                    // other types reject equal values, such as the same minute under ALL.
                    if (type == TimePickerView.Type.YEAR_MONTH_DAY_NOON) {
                        if (date.compareTo(end) > 0) {
                            ToastUtil.showLogToast(mContext, "开始时间不能大于结束时间");
                        } else {
                            date_view_start.setRightValue(date);
                            setTime(type, date, end);
                        }
                    } else {
                        if (date.compareTo(end) >= 0) {
                            ToastUtil.showLogToast(mContext, "开始时间不能大于等于结束时间");
                        } else {
                            date_view_start.setRightValue(date);
                            setTime(type, date, end);
                        }
                    }
                } else {
                    // With no end yet, any start is accepted and no duration is computed.
                    date_view_start.setRightValue(date);
                }

            }
        });

        date_view_end.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String date) {
                ToolsUtil.hideInput(mContext);
                String start = date_view_start.getDtate();
                if (!TextUtils.isEmpty(start)) {
                    if (type == TimePickerView.Type.YEAR_MONTH_DAY_NOON) {
                        if (start.compareTo(date) > 0) {
                            ToastUtil.showLogToast(mContext, "结束时间不能小于开始时间");
                        } else {
                            date_view_end.setRightValue(date);
                            setTime(type, start, date);
                        }
                    } else {
                        if (start.compareTo(date) >= 0) {
                            ToastUtil.showLogToast(mContext, "结束时间不能小于等于开始时间");
                        } else {
                            date_view_end.setRightValue(date);
                            setTime(type, start, date);
                        }
                    }
                } else {
                    // An end is refused until a start is shown, so the start must be chosen first.
                    ToastUtil.showLogToast(mContext, "请选择开始时间");
                }

            }
        });
    }

    private void setTime(TimePickerView.Type type, String start, String end) {
        // The result is drawn in the main_text colour; for types other than the three handled,
        // both the format and the duration come back empty.
        String format = getDateTypeFormat(type);
        String duration = calculateDuration(type, start, end, format);
        kv_duration.setValue(duration, R.color.main_text);
    }

    /**
     * 设置时间range
     */
    public void setDateLimit(int dateLimit) {
        // Acts on each row's current picker, so call it after initPicker.
        date_view_start.setDateLimit(dateLimit);
        date_view_end.setDateLimit(dateLimit);
    }

    public void initPicker(TimePickerView.Type type, boolean showWeek) {
        // Stores the week flag before rebuilding so that both rows get it.
        this.showWeek = showWeek;
        initPicker(type);
    }

    public void isShowDuration(boolean isShow) {
        if (isShow)
            kv_duration.setVisibility(VISIBLE);
        else
            kv_duration.setVisibility(GONE);
    }

    public void setDurationLeft(String str) {
        kv_duration.setKey(str);
    }

    public void setDurationRight(String value) {
        kv_duration.setValue(value);
    }

    public void setDurationRightHint(String hint) {
        kv_duration.setEtHint(hint);
    }

    public String getDurationValue() {
        return kv_duration.getRightValue();
    }

    public void setStartTitle(String startTitle) {
        date_view_start.setTitle(startTitle);
    }

    public void setEndTitle(String endTitle) {
        date_view_end.setTitle(endTitle);
    }

    public void setStartDateRightHint(String hint) {
        date_view_start.setRightHint(hint);
    }

    public void setEndDateRightHint(String hint) {
        date_view_end.setRightHint(hint);
    }

    public String getStartTimeHint() {
        return date_view_start.getSelViewHint();
    }

    public String getEntTimeHint() {
        return date_view_end.getSelViewHint();
    }

    public String getDtate() {
        // Joins the two texts with an em dash; with nothing picked, only the dash is returned.
        return getStartDtate() + "—" + getEndDtate();
    }

    public String getStartDtate() {
        return date_view_start.getDtate();
    }

    public String getEndDtate() {
        return date_view_end.getDtate();
    }

    public void isHasSatr(boolean isHasStar) {
        // Sets this view's flag and passes it to both rows, so each row shows its own star and its
        // own toast.
        kvHasStar = isHasStar;
        date_view_start.mustInput(kvHasStar ? "1" : "0");
        date_view_end.mustInput(kvHasStar ? "1" : "0");
    }

    public void setDateCheckCallBack(DateCheckCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 根据时间选择器的类型确定时间format
     *
     * @param type 时间选择器的类型
     * @return type对应的日期format
     */
    private String getDateTypeFormat(TimePickerView.Type type) {
        // Both day types share yyyy-MM-dd; any other type yields an empty pattern.
        String dateStr = "";
        if (type == TimePickerView.Type.ALL) {
            dateStr = "yyyy-MM-dd HH:mm";
        } else if (type == TimePickerView.Type.YEAR_MONTH_DAY) {
            dateStr = "yyyy-MM-dd";
        } else if(type == TimePickerView.Type.YEAR_MONTH_DAY_NOON){
            dateStr = "yyyy-MM-dd";
        }
        return dateStr;
    }

    /**
     * 计算时间差
     *
     * @param type  时间选择的类型
     * @param start 开始时间
     * @param end   结束时间
     * @param fmt   时间的format
     * @return 时间差的字符串
     */
    private String calculateDuration(TimePickerView.Type type, String start, String end, String fmt) {
        String duration = "";
        if (type == TimePickerView.Type.ALL) {
            // end is passed as the larger value, so the gap is end minus start.
            duration = diffDays(type, end, start, fmt);
        } else if (type == TimePickerView.Type.YEAR_MONTH_DAY) {
            duration = diffDays(type, end, start, fmt);
        } else if (type == TimePickerView.Type.YEAR_MONTH_DAY_NOON) {
            duration = diffNoonDays(end, start);
        }
        return duration;
    }

    /**
     * 获取两个时间差
     *
     * @param type                         时间选择的类型
     * @param larger                       较大时间
     * @param smaller                      较小时间
     * @param format                       日期字符串的format
     * @return 两个时间差
     */
    private String diffDays(TimePickerView.Type type, String larger, String smaller, String format) {
        // Parses with the given pattern and splits the millisecond gap into whole days, hours and
        // minutes, truncating. For ALL, a start of 09:30 and an end of 11:45 the next day gives 26
        // h 15 min, shown as 1天2小时15分钟. A gap under an hour shows only minutes, and for
        // YEAR_MONTH_DAY a three-day gap gives 3天. A parse error is caught and the empty string is
        // returned.
        DateFormat simpleDateFormat = new SimpleDateFormat(format);
        //获得两个时间的毫秒时间差异
        String day = "";
        try {
            Date date = simpleDateFormat.parse(larger);
            long larger2 = date.getTime();
            date = simpleDateFormat.parse(smaller);
            long smaller2 = date.getTime();
            long diff = larger2 - smaller2;
            // 86,400,000 ms per day still fits in an int, so the constant does not overflow before
            // it is widened against the long.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            if (type == TimePickerView.Type.ALL) {
                if (days >= 1) {
                    day = days + "天" + hours + "小时" + minutes + "分钟";
                } else if (hours >= 1) {
                    day = hours + "小时" + minutes + "分钟";
                } else {
                    day = minutes + "分钟";
                }
            } else if (type == TimePickerView.Type.YEAR_MONTH_DAY) {
                day = days + "天";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    private String diffNoonDays(String end, String start) {
        // Only the leading date is parsed, because DateFormat.parse(String) stops before the
        // trailing half-day text; that text is read by splitting on the space.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //获得两个时间的毫秒时间差异
        String day = "";
        try {
            Date date = simpleDateFormat.parse(end);
            long larger2 = date.getTime();
            date = simpleDateFormat.parse(start);
            long smaller2 = date.getTime();
            long diff = larger2 - smaller2;
            long days = diff / (1000 * 60 * 60 * 24);
            String[] endArr = end.split(" ");
            String[] startArr = start.split(" ");
            float days2 = 0.0f;
            // Counts half-days: the same half adds 0.5, morning to afternoon adds 1, and afternoon
            // to morning adds nothing. A morning start with an afternoon end two days later gives
            // 2 + 1 = 3, shown as 3.00天.
            if (endArr[1].equals(startArr[1])) {
                days2 = days + 0.5f;
            } else if (startArr[1].equals("上午") && endArr[1].equals("下午")) {
                days2 = days + 1.0f;
            } else if (startArr[1].equals("下午") && endArr[1].equals("上午")) {
                days2 = days;
            }
            // The ".00" pattern drops a leading zero, so 0.5 becomes ".50" and the next step
            // restores it as 0.50.
            DecimalFormat df = new DecimalFormat(".00");
            day = df.format(days2);
            if (day.startsWith(".")) {
                day = "0" + day;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day + "天";
    }

    /**
     * No observer events are subscribed and a change of edit mode does nothing, so these overrides
     * are empty.
     */
    @Override
    protected void onChange(int eventTag, Object... object) {

    }

    @Nullable
    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }
}

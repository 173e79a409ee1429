/*
 * Shows a tappable date-range row plus a second row holding the length of the chosen range.
 * initPicker must run before the date row is tapped, because the click handler shows the picker it
 * creates. When the picker reports a range, the text goes into the date row, and calculateDuration
 * turns it into a day/hour/minute string for the duration row. showWeek is stored before the
 * picker is built so that it reaches TimeSpacePickerView.initView.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pickerview.TimeSpacePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSpaceView extends BaseLinearLayout {

    private KeyValueView kv_date;
    private KeyValueView kv_duration;
    private TimeSpacePickerView picker;

    /**
     * Read only when initPicker builds the picker, so changing it afterwards does not affect a
     * picker that already exists.
     */
    private  boolean showWeek = false;


    public DateSpaceView(Context context) {
        super(context);
        initView(context);
    }

    public DateSpaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateSpaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // Inflated with attachToRoot false and then attached by addView below, so the layout root
        // becomes a child of this view.
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_date_space, this, false);
        kv_date = v.findViewById(R.id.kv_date);
        kv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                picker.show();
            }
        });
        kv_duration = v.findViewById(R.id.kv_duration);

        addView(v);

    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }


    /**
     * @param type 选择器的类型
     */
    public void initPicker( final TimeSpacePickerView.Type type, int mode) {
        // Each call creates a new picker and replaces any earlier one; it starts at the current
        // time, is non-cyclic and has an empty title.
        picker = new TimeSpacePickerView(context);
        picker.initView(type, mode, showWeek);
        picker.setTime(new Date());
        picker.setCyclic(false);
        picker.setTitle("");
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(new TimeSpacePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String text) {
                ToolsUtil.hideInput(context);
                // The selected text is shown as is, and the duration row is recomputed from the
                // same text on every selection.
                kv_date.setValue(text, R.color.main_text);
                //计算时间差
                String duration = calculateDuration(type, text);

                kv_duration.setValue(duration, R.color.main_text);
            }

            @Override
            public void onReduction() {

            }
        });
    }

    /**
     * @param type     选择器的类型
     * @param showWeek 是否显示星期
     */
    public void initPicker(final TimeSpacePickerView.Type type, int mode, boolean showWeek) {
        // Stored first because the two-argument overload reads this field while building the
        // picker.
        this.showWeek = showWeek;
        initPicker(type, mode);
    }


    /**
     * 计算时间差
     */
    private String calculateDuration(TimeSpacePickerView.Type type, String text) {

        String duration = "";
        // Only the YEAR_MONTH_DAY type gets a duration, so other types set the duration row to an
        // empty string. The text is split as start~end: element 1 (the end) is the minuend and
        // element 0 (the start) the subtrahend.
        if (type == TimeSpacePickerView.Type.YEAR_MONTH_DAY) {
            String[] split = text.split("~");
            duration = diffDays(split[1], split[0]);
        }

        return duration;
    }

    /**
     * 时间相减  精确到分
     *
     * @param d1 被减数时间
     * @param d2 减数时间
     * @return String
     */
    private String diffDays(String d1, String d2) {
        String dayTime = "";
        // The pattern has no time fields, so both dates parse to midnight and the leftover hours
        // and minutes normally come out as zero.
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = date.parse(d1);
            Date d_ = date.parse(d2);
            long dl = d.getTime() - d_.getTime();
            // Whole days come from integer division by 86,400,000 ms, and the leftover is split
            // into hours and minutes. For example, dates two days apart give 172,800,000 ms, so
            // dl_ is 2, dl_r is 0 and the result is 2天0小时0分.
            long dl_ = dl / (1000 * 60 * 60 * 24);
            long dl_r = dl - dl_ * (1000 * 60 * 60 * 24);
            long dl_h = dl_r / (1000 * 60 * 60);
            long dl_m = (dl_r - dl_h * (1000 * 60 * 60)) / (1000 * 60);
            dayTime = "" + dl_ + "天" + dl_h + "小时" + dl_m + "分";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayTime;
    }


    public String getDtate() {

        // Returns what the date row currently shows, which after a selection is the raw range
        // text.
        return kv_date.getRightValue();
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    public void setTitle(String title) {
        kv_date.setKey(title);
    }

    public void setRightHint(String hint) {
        kv_date.setEtHint(hint);
    }

    public void isHasSatr(boolean hasStar) {
        kv_date.hasSatr(hasStar);
    }

}

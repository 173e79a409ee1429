/*
 * Shows one tappable row that opens a date-and-time picker and passes the picked values to a
 * callback from the caller. initView keeps a weak reference to the context and builds the row.
 * initPicker must then be called to create the picker, which casts that context to an Activity, so
 * the view has to sit in an Activity. Picked values are not written into the row here; the caller
 * decides what to show, for example through setRightValue.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DataTimeCallBack;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class DateTimeView extends BaseLinearLayout {

    private KeyValueView kv_date;
    private DateTimePicker picker;

    /**
     * Held weakly and read only in initPicker, where it supplies the Activity for the picker.
     */
    private WeakReference<Context> weakReference;

    public DateTimeView(Context context) {
        super(context);
        initView(context);
    }

    public DateTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initView(Context context) {

        weakReference = new WeakReference<>(this.context);
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_date_time, this, false);
        kv_date = v.findViewById(R.id.kv_date);
        kv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before initPicker has run does nothing instead of failing.
                if (picker != null) {
                    picker.show();
                }
            }
        });


        addView(v);
    }

    public void initPicker(String titile, String hint, String pickerTitle, final DataTimeCallBack callBack) {
        setTitle(titile);
        setRightHint(hint);

        Calendar calendar = Calendar.getInstance();
        // Requires the view's context to be an Activity, since the weakly held context is cast to
        // one here.
        picker = new DateTimePicker((Activity) weakReference.get(), 3);

        MyApp myApp = MyApp.getInstance();
        // The picker's height is a third of the screen height that MyApp reports.
        picker.setHeight(myApp.getScreenHeight() / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        // Years are limited to the current year and the next one: with current year Y, the picker
        // offers Y and Y+1.
        picker.setRange(year, year + 1);//年份设置
        // Calendar months are zero-based, so one is added to give the 1–12 value used for the
        // initial selection, which is the current moment.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        picker.setTitleText(pickerTitle);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(year, month, day, hour, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // All five values arrive as strings and are passed on unchanged.
                callBack.onDateTimePicked(year, month, day, hour, minute);
            }
        });

    }

    /**
     * Lets callers open the picker without a tap; ignored until initPicker has run.
     */
    public void show() {
        if (picker != null) {
            picker.show();
        }
    }


    public void setTitle(String title) {
        kv_date.setKey(title);
    }

    public void setRightValue(String value) {
        kv_date.setValue(value);
    }

    public void setRightHint(String hint) {
        kv_date.setEtHint(hint);
    }


    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }


    /**
     * Returns the text the row currently shows, as set through setRightValue; a pick alone does
     * not write it here.
     */
    public String getDateTime() {
        return kv_date.getRightValue();
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }
}

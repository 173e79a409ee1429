/*
 * Single row that opens a cn.qqtheme DateTimePicker for year, month, day, hour and minute. Each
 * constructor inflates the row and installs a tap listener that shows the picker only after
 * initPicker has built it. initPicker labels the row, limits years to the current and next one,
 * preselects now, and forwards the picked parts to the caller's DataTimeCallBack. The picker does
 * not write into the row; callers show the result with setRightValue, and getDateTime reads back
 * the row text.
 */
package com.dalsarex.welvenia.CommonForm;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.CommonForm.Intrface.DataTimeCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * 时间选择组件
 */

public class DateTimeView extends LinearLayout {

    /**
     * Holds the construction context used to build the picker. initPicker casts it to Activity, so
     * the view must be created from an Activity context.
     */
    private WeakReference<Context> weakReference;
    private KeyValueView kv_date;
    private DateTimePicker picker;
    private Context mContext;

    /**
     * Like the other constructors this one inflates the layout, so kv_date is ready for
     * setTitle and the other setters.
     */
    public DateTimeView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public DateTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public DateTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context){
        weakReference=new WeakReference<>(context);

        View view = LayoutInflater.from(context).inflate(R.layout.view_date_time, this, false);
        kv_date=(KeyValueView)view.findViewById(R.id.kv_date);
        // The null check lets a tap before initPicker do nothing instead of failing.
        kv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
              if(null!=picker){
                  picker.show();
              }
            }
        });
        addView(view);
    }
    /**
     * 初始化时间控件
     * 年份范围从今年到明年
     * 默认选中当前的年、月、日、时、分。
     */
    public void initPicker(String leftValue, String rightHint, String topTitle, final DataTimeCallBack callback) {
        // Labels the row first, so title and hint are in place even before any value is picked.
        setTitle(leftValue);
        setRightHint(rightHint);
        Calendar c = Calendar.getInstance();
        picker = new DateTimePicker((Activity) weakReference.get(), 3);
        MyApp application = MyApp.getInstance();
        // Sized to one third of the screen height reported by MyApp.
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        // If the current year is Y, only Y and Y+1 can be picked.
        picker.setRange(mYear, mYear + 1);
        // Calendar months are zero-based, so one is added to pass a 1-based month to the picker.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DATE);
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        picker.setTitleText(topTitle);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setSelectedItem(mYear, mMonth, mDay, hours, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day,
                                         String hour, String minute) {
                // Parts are passed through as the picker's strings and nothing is written to
                // kv_date; callback must be non-null.
                callback.onDateTimePicked(year, month, day, hour, minute);
            }
        });
    }

    public void show(){
        if(null!=picker){
            picker.show();
        }
    }

    public void setTitle(String title) {
        kv_date.setKey(title);
    }

    public void setRightValue(String str) {
        kv_date.setValue(str);
    }

    public void setRightHint(String str) {
        kv_date.setEtHint(str);
    }

    public String getDateTime() {
        return kv_date.getRightValue();
    }

}

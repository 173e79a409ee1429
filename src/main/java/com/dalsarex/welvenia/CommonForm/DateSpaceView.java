/*
 * Single-row range picker. Tapping kv_date opens a TimeSpacePickerView, and its selection string
 * (start and end joined by "—") is written to the row. For the YEAR_MONTH_DAY type the string is
 * also split to show the span in kv_duration. initPicker must run before the first tap, since the
 * picker is only created there, and showWeek must be set before it, as the three-argument overload
 * does.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.pickerview.TimeSpacePickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：日历组件  横行布局
 */
public class DateSpaceView extends LinearLayout {

    private KeyValueView kv_date;
    private KeyValueView kv_duration;
    private TimeSpacePickerView picker;

    private boolean showWeek=false;
    private boolean kvHasStar = false;
    private Context mContext;

    public DateSpaceView(Context context, @Nullable final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public DateSpaceView(Context context) {
        this(context, null);
        mContext = context;
    }

    public DateSpaceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_space, this, false);

        kv_date=(KeyValueView)view.findViewById(R.id.kv_date);
        // The picker is read when the tap happens, so the one built by the latest initPicker call
        // is shown.
        kv_date.setOnClickListener(new
               View.OnClickListener(){
            @Override
            public void onClick(View view) {
                picker.show();
            }
        });

        kv_duration=(KeyValueView)view.findViewById(R.id.kv_duration);

        addView(view);
    }


    public void initPicker(final TimeSpacePickerView.Type type, int gravity){
        //时间选择器
        picker = new TimeSpacePickerView(mContext);
        picker.initView(type,gravity,showWeek);
        // Preselects the current moment, so the picker opens on today.
        picker.setTime(new Date());
        picker.setCyclic(false);
        picker.setTitle("");
        picker.setCancelable(true);

        picker.setOnTimeSelectListener(new TimeSpacePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect( String time) {
                kv_date.setValue(time,R.color.main_text);

                // Recomputed on every selection, so kv_duration always matches the range currently
                // shown in kv_date.
                String duration=calculateDuration(type,time);
                kv_duration.setValue(duration,R.color.main_text);
            }
        });
    }


    public void initPicker(final TimeSpacePickerView.Type type, int gravity, boolean showWeek){
        this.showWeek=showWeek;
        initPicker(type,gravity);
    }


    /**
     * Only YEAR_MONTH_DAY produces a span, and other types leave kv_duration empty. The selection
     * must contain the em dash, with the start before it and the end after it.
     */
    private String calculateDuration(TimeSpacePickerView.Type type,String dateStr) {
        String diff="";

        if(type==TimeSpacePickerView.Type.YEAR_MONTH_DAY) {//年月日
            String[] arry=dateStr.split("—");

            diff=diffDays(arry[1],arry[0]);
        }

        return diff;
    }


    /**
     * Same day, hour and minute split as in the stacked variant, but always with a date-only
     * pattern. Ends two days apart therefore give "2天0小时0分". A parse failure returns an empty
     * string.
     */
    private String diffDays(String etime, String stime) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String resultDateStr="";
        try {
            //结束时间
            Date d1 = df.parse(etime);
            //开始时间
            Date d2 = df.parse(stime);
            //相差的毫秒数
            long diff = d1.getTime() - d2.getTime();
            //天数
            long days = diff / (24 * 60 * 60 * 1000);
            //减去天后的小时数
            long hours = (diff -  days  * (24 * 60 * 60 * 1000))/(60 * 60 * 1000);
            //减去天和小时后的分钟数
            long minutes = (diff - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000)) / (60 * 1000);

                resultDateStr=days+"天" + hours + "小时" + minutes + "分";

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultDateStr;
    }


    /**
     * Returns the whole row text, meaning both ends with the separator, not just one date.
     */
    public String getDtate() {
        return kv_date.getRightValue();
    }

    public void setTitle(String title) {
        kv_date.setKey(title);
    }

    public void setRightHint(String rightValue) {
        kv_date.setEtHint(rightValue);
    }

    public void isHasSatr(boolean flag){
        kv_date.hasSatr(flag);
    }

}

/*
 * Stacks a start picker and an end picker (both DateSelectView) above a duration row. initView
 * inflates the layout, wires both pickers with type ALL, and only then attaches the inflated tree.
 * When either picker reports a value, its listener writes the value into its own row and reads the
 * other row. If the pair is out of order, it shows a toast and stops; otherwise calculateDuration
 * picks diffDays or diffNoonDays by picker type and writes the span into kv_duration. Calling
 * initPicker again rebuilds both listeners for the new type, and showWeek must be set before that
 * call.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.CommonForm.Intrface.DateCheckCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：日历组件  上下布局
 */
public class DateSpaceUDView extends LinearLayout {

    private DateCheckCallBack callBack;
    private DateSelectView date_view_start;
    private DateSelectView date_view_end;
    private KeyValueView kv_duration;
    /**
     * Passed to each DateSelectView.initPicker, so a change takes effect only through the next
     * initPicker call, as the two-argument overload does.
     */
    private boolean showWeek=false;
    private Context mContext;

    public DateSpaceUDView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * Delegates down to the three-argument constructor, so initView runs exactly once per
     * instance.
     */
    public DateSpaceUDView(Context context) {
        this(context, null);
        mContext = context;
    }

    public DateSpaceUDView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public void initView(Context context){
        // Inflated with attachToRoot false so the child pickers can be found and wired before
        // addView attaches the tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_space_up_down, this, false);
        date_view_start=(DateSelectView)view.findViewById(R.id.date_view_start);
        date_view_end=(DateSelectView) view.findViewById(R.id.date_view_end);
        kv_duration=(KeyValueView)view.findViewById(R.id.kv_duration);
        // Default wiring with full date and time, so the view works even if the host never calls
        // initPicker.
        initPicker(TimePickerView.Type.ALL);
        addView(view);
    }


    /**
     * The type is captured by both listeners below, so it decides both the order check and the
     * duration format until initPicker is called again.
     */
    public void initPicker(final TimePickerView.Type type){
        date_view_start.initPicker(type,showWeek);
        date_view_end.initPicker(type,showWeek);

        date_view_start.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String startDateStr) {
                // The row shows the picked value before validation, so a rejected pick still stays
                // displayed while kv_duration keeps its previous text.
                date_view_start.setRightValue(startDateStr);
                String endTime=date_view_end.getDtate();

                // With no end picked yet there is nothing to compare, so only the start row
                // changes.
                if(!TextUtils.isEmpty(endTime)){
                    if(type==TimePickerView.Type.YEAR_MONTH_DAY_NOON){//上午/下午
                        // Order is checked by plain string comparison, which matches time order
                        // only for zero-padded values of the same pattern. Equal values pass here,
                        // so one half-day gives 0.5 days. The suffix 上午 sorts before 下午, so
                        // morning-to-afternoon on one day passes.
                        if(startDateStr.compareTo(endTime)>0) {
                            ToastUtil.showLogToast(mContext,"开始时间不能大于结束时间");
                            return;
                        }
                    }else {
                        // For the other types the end must be strictly later, so identical
                        // timestamps are refused.
                        if(startDateStr.compareTo(endTime)>=0) {
                            ToastUtil.showLogToast(mContext,"开始时间不能大于等于结束时间");
                            return;
                        }
                    }

                    String pattern=getDateTypeFormat(type);
                    String duration=calculateDuration(type, startDateStr, endTime,pattern);
                    kv_duration.setValue(duration,R.color.main_text);
                }

            }
        });

        date_view_end.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String endDateStr) {
                // Mirror of the start listener with the roles swapped, so each side's pick checks
                // against the other side's current value.
                date_view_end.setRightValue(endDateStr);
                String startTime=date_view_start.getDtate();

                if(!TextUtils.isEmpty(startTime)){
                    if(type==TimePickerView.Type.YEAR_MONTH_DAY_NOON){//上午/下午
                        if(startTime.compareTo(endDateStr)>0) {
                            ToastUtil.showLogToast(mContext,"结束时间不能小于开始时间");
                            return;
                        }
                    }else {
                        if(startTime.compareTo(endDateStr)>=0) {
                            ToastUtil.showLogToast(mContext,"结束时间不能小于等于开始时间");
                            return;
                        }
                    }

                    String pattern=getDateTypeFormat(type);
                    String duration=calculateDuration(type, startTime, endDateStr,pattern);
                    kv_duration.setValue(duration, R.color.main_text);
                }

            }
        });
    }

    /**
     * Stores showWeek first because initPicker(type) reads the field when it configures both
     * pickers.
     */
    public void initPicker(final TimePickerView.Type type, boolean showWeek){
        this.showWeek=showWeek;
        initPicker(type);
    }

    /**
     * 设置是否展示 持续时间
     * @param flag
     */
    private void isShowDuration(boolean flag){
        if(flag){
            kv_duration.setVisibility(VISIBLE);
        }else {
            kv_duration.setVisibility(GONE);
        }
    }

    public void setStartTitle(String title) {
        date_view_start.setTitle(title);
    }

    public void setEndTitle(String title) {
        date_view_end.setTitle(title);
    }

    public void setStartDateRightHint(String rightValue) {
        date_view_start.setRightHint(rightValue);
    }

    public void setEndDateRightHint(String rightValue) {
        date_view_end.setRightHint(rightValue);
    }

    /**
     * Joins the two values with an em dash even when one or both are empty, so the result is never
     * empty.
     */
    public String getDtate() {
        return getStartDtate()+"—"+getEndDtate();
    }

    public String getStartDtate() {
        return date_view_start.getDtate();
    }

    public String getEndDtate() {
        return date_view_end.getDtate();
    }

    /**
     * Sends the strings "1" or "0" to both pickers, so the required marker is switched for start
     * and end together.
     */
    public void isHasSatr(boolean flag){
        date_view_start.mustInput(flag?"1":"0");
        date_view_end.mustInput(flag?"1":"0");
    }


    public void setDateCheckCallBack(DateCheckCallBack callBack){
        this.callBack=callBack;
    }


    /**
     * Types other than the three listed get an empty pattern. The half-day type uses a date-only
     * pattern because its values carry a trailing 上午/下午 word.
     */
    private String getDateTypeFormat(TimePickerView.Type type) {
        String formatText="";

        if(type==TimePickerView.Type.ALL){//年月日 时分
            formatText = "yyyy-MM-dd HH:mm";
        }else if(type==TimePickerView.Type.YEAR_MONTH_DAY){
            formatText = "yyyy-MM-dd";
        }else if(type==TimePickerView.Type.YEAR_MONTH_DAY_NOON){
            formatText = "yyyy-MM-dd";
        }

        return formatText;
    }


    /**
     * Passes the end first, because both diff helpers take the end before the start. Any other
     * type yields an empty string.
     */
    private String calculateDuration(TimePickerView.Type type,String sDateStr,String eDateStr,String format) {
        String diff="";

        if(type==TimePickerView.Type.ALL||type==TimePickerView.Type.YEAR_MONTH_DAY) {
            diff=diffDays(type,eDateStr ,sDateStr, format);
        }else if(type==TimePickerView.Type.YEAR_MONTH_DAY_NOON) {//上午/下午
            diff=diffNoonDays(eDateStr ,sDateStr);
        }

        return diff;
    }


    /**
     * Splits the millisecond difference into whole days, then the remaining hours, then the
     * remaining minutes. Example: start 08:30 and end 10:45 the next day give 26h15m, shown as
     * "1天2小时15分". A parse failure is caught and leaves the result empty.
     */
    private String diffDays(TimePickerView.Type type,String etime, String stime, String format) {
        DateFormat df = new SimpleDateFormat(format);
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

            if(type==TimePickerView.Type.ALL) {//年月日 时分
                resultDateStr=days+"天" + hours + "小时" + minutes + "分";
            }else if(type==TimePickerView.Type.YEAR_MONTH_DAY) {
                // With the date-only pattern the hours and minutes come out zero, so only the day
                // count is shown.
                resultDateStr=days+"天";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultDateStr;
    }

    private String diffNoonDays(String etime,String stime){
        DateFormat df=new SimpleDateFormat("yyyy-MM-dd");
        String resultDay="";

        try {
            // DateFormat.parse stops after the date part, so the trailing 上午/下午 is ignored here
            // and read back by the split below.
            Date d1 = df.parse(etime);
            Date d2 = df.parse(stime);
            long diff = d1.getTime() - d2.getTime();
            long days = diff/(24 * 60 * 60 * 1000);

            //按上午或下午计算半天
            float mDays=0;
            String[] eArray=etime.split(" ");
            String[] sArray=stime.split(" ");

            // Counts half days from the whole-day gap plus the suffixes. Same suffix: a gap of 2
            // days gives 2.5. 上午 to 下午 on the same day gives 0 + 1 = 1. 下午 to 上午 the next day
            // gives 1. Other suffix pairs leave 0. A value without a space throws at index 1, and
            // the catch leaves resultDay empty.
            if(eArray[1].equals(sArray[1])){//中间间隔天数为 days 时间相同
                mDays=days+0.5f;
            }else if(sArray[1].equals("上午")&&eArray[1].equals("下午")){
                mDays=days+1;
            }else if(sArray[1].equals("下午")&&eArray[1].equals("上午")){//跨多天，跨下午-上午
                mDays=days;
            }

            // The pattern has no integer digit, so values below 1 format as ".50" or ".00"; the
            // prefix step below turns them into "0.50" and "0.00".
            DecimalFormat decimalFormat=new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            resultDay=decimalFormat.format(mDays);

            if(resultDay.startsWith(".")){
                resultDay="0"+resultDay;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The unit is appended even after a parse failure, giving just "天".
        return resultDay+"天";
    }
}

/*
 * Wraps a date row that opens a TimePickerView and shows or reports the chosen time. Construction
 * inflates the row and builds a picker of type ALL. setAttr then sets the title, hint, required
 * star and picker type from a form item's attribute list. Each setDateType or initPicker call
 * replaces the picker with a new one, so any setRange or setFutureTime call must come after the
 * type is chosen. A selected date goes to the DateCheckCallBack when one is set, and otherwise
 * straight into the row.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.CommonForm.Intrface.DateCheckCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateSelectView extends LinearLayout {
    private KeyValueView kv_date;

    private Context mContext;
    private TimePickerView picker;
    private DateCheckCallBack callBack;
    /**
     * Read each time a picker is built. Once the two-argument initPicker sets it to true, it stays
     * true for later one-argument rebuilds; for example, setDateType(1) followed by setDateType(0)
     * still passes true.
     */
    private boolean showWeek = false;
    private boolean kvHasStar = false;


    public DateSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public DateSelectView(Context context) {
        this(context, null);
        mContext = context;
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;

    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_date_select, this, false);
        kv_date = view.findViewById(R.id.kv_date);

        kv_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.show();
            }
        });


        addView(view);

        initPicker(TimePickerView.Type.ALL);
    }

    /**
     * Builds a new picker on every call, starting at the current time, non-cyclic and cancelable
     * by tapping outside. Any earlier picker and the range set on it are dropped.
     */
    public void initPicker(TimePickerView.Type type) {
        //时间选择器
        picker = new TimePickerView(mContext);
        picker.initView(type,showWeek);
        picker.setTime(new Date());
        //循环滚动
        picker.setCyclic(false);
        //时间拾取 title
        picker.setTitle("");
        //点击屏幕之外的地方可取消显示
        picker.setCancelable(true);
        //时间选择后回调
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String date) {
                // When a callback is set, the row is not updated here; the callback's owner has to
                // call setRightValue to show the date.
                if(callBack!=null){
                   callBack.onDateCheckedChange(date);
                }else {
                    kv_date.setValue(date,R.color.main_text);
                }
            }
        });
    }


    public void initPicker(TimePickerView.Type type, boolean v) {
        this.showWeek = v;
        initPicker(type);
    }


    /**
     * 设置可选择的时间范围
     */
    public void setRange(int year, int month, int day) {
        picker.setRange(year, month, day);
    }

    /**
     * 设置可选择的时间范围
     */
    public void setRange(int year, int month, int day, int hour, int minute) {
        picker.setRange(year, month, day, hour, minute);
    }

    public void show() {
        if (picker != null) picker.show();
    }

    /**
     * @param callBack 设置回调
     */
    public void setDateCheckCallBack(DateCheckCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 设置范围为当前时间到以后
     */
    public void setFutureTime() {
        // Reads the current local time. Calendar.MONTH is zero-based, so in the seventh month m is
        // 6, and that value is passed to setRange unchanged.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);
        int h = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        setRange(y, m, d, h, minute);
    }

    /**
     * Returns what the row currently shows. While a callback handles selections, that is only what
     * setRightValue last wrote.
     */
    public String getDtate() {
        return kv_date.getRightValue();
    }

    public void setTitle(String title) {
        kv_date.setKey(title);
    }

    public void setRightValue(String value) {
        kv_date.setValue(value,R.color.main_text);
    }

    public void setRightHint(String value) {
        kv_date.setEtHint(value);
    }

    /**
     * Any flag other than "0" or "1" keeps the previous value, and it is then applied to the row
     * again.
     */
    public void mustInput(String tv){
        if("0".equals(tv)){
            kvHasStar = false;
        }else if("1".equals(tv)){
            kvHasStar = true;
        }
        kv_date.hasSatr(kvHasStar);
    }

    /**
     * Maps codes 0 to 4 to picker types, and 1 and 4 also turn the week flag on. Any other code
     * keeps the current picker.
     */
    public void setDateType(int tv){
        if(tv == 0){
            initPicker(TimePickerView.Type.YEAR_MONTH_DAY);
        }else if(tv == 1){
            initPicker(TimePickerView.Type.YEAR_MONTH_DAY,true);
        }else if(tv == 2){
            initPicker(TimePickerView.Type.YEAR_MONTH_DAY_NOON);
        }else if(tv == 3){
            initPicker(TimePickerView.Type.ALL);
        }else if(tv == 4){
            initPicker(TimePickerView.Type.ALL,true);
        }
    }

    /**
     * 处理逻辑，待完善!!!
     * @param tv
     */
    public void setDateLimit(int tv){
    }

    /**
     * Attributes are applied in list order, and codes with no case are skipped. Codes 9 and 10 are
     * parsed with Integer.parseInt, so non-numeric text throws NumberFormatException out of this
     * method.
     */
    public void setAttr(FormData item){
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at){
                case 3:
                    //标题
                    setTitle(tv);
                    break;
                case 27:
                    setRightHint(tv);
                    break;
                case 28:
                    mustInput(tv);
                    break;
                case 9:
                    setDateType(Integer.parseInt(tv));
                    break;
                case 10:
                    setDateLimit(Integer.parseInt(tv));
                    break;

            }
        }
    }


}

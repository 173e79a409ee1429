/*
 * A lazily loaded fragment shows either a year-month-day wheel or a generic item wheel, depending
 * on the type stored by newInstance. Type 1 builds a WheelTime over the timepicker layout. Types 2
 * to 5 hide that layout and show a WheelWeekMain over otherPicker, filled with the items passed to
 * setData. Callers read the result with getSelectTime for type 1 or getSelectItem for types 2 to
 * 5. setData may come before or after initData, because items are kept in datalist and applied
 * whenever the wheel exists.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.WheelWeekMain;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;
import com.dalsarex.welvenia.Widget.pickerview.view.WheelTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MultipleTimeSwitchFrag<T> extends BaseLazyFragment {
    /**
     * These layouts are annotated for ButterKnife view binding.
     */
    @BindView(R.id.timepicker)
    LinearLayout timepicker;
    @BindView(R.id.timepicker2)
    LinearLayout timepicker2;
    @BindView(R.id.other_picker)
    LinearLayout otherPicker;
    private WheelTime wheelTime;
    private WheelWeekMain wheelWeekMainDate;
    private View timepickerview;
    /**
     * The current year, set in initData and used as the upper end of the year range.
     */
    private int year;// 当前年

    /**
     * Defaults to 1, then is replaced in onCreate by the "type" argument.
     */
    private int whichType = 1;

    /**
     * A private copy of the items from setData, which initData hands to the wheel.
     */
    private List<T> datalist = new ArrayList<>();
    List<QuanAssTerm> termsData = new ArrayList<>();

    /**
     * Stores type in the arguments bundle so that onCreate can read it back.
     */
    public static MultipleTimeSwitchFrag newInstance(int type) {
        MultipleTimeSwitchFrag frag = new MultipleTimeSwitchFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, as newInstance provides. A missing "type" reads as 0, which matches
        // no branch in initData, so the WheelWeekMain from initView is filled instead.
        whichType = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frage_multiple_time_switch;
    }

    @Override
    protected void initView() {
        // Creates the item wheel over the root view. Types 2 to 5 replace it in initData, and type
        // 1 keeps it.
        wheelWeekMainDate = new WheelWeekMain(getView(), false);
    }

    @Override
    protected void initData() {
        Log.e("TAG","执行initData");
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 to 11) and is passed to setPicker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        timepickerview = findViewById(R.id.timepicker);


        if (whichType == 1) {//show year month day picker
            wheelTime = new WheelTime(timepickerview, TimePickerView.Type.YEAR_MONTH_DAY, true);
            // The selectable years run from 2019 to the current year. This call must follow the
            // creation of wheelTime, which it dereferences.
            setRange(2019, year);
            wheelTime.setPicker(year, month, day, hours, minute);
            wheelTime.setCyclic(false);
        } else if (whichType == 2) {//show 学期
            // Types 2 to 5 run the same steps: hide the date layout, show the item layout, and
            // build a new wheel sized from the screen height.
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(), false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        } else if (whichType == 3) {//show 周
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(), false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        } else if (whichType == 4) {//show 月
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(), false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        } else if (whichType == 5) {//show 学年
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(), false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        }

        if (whichType != 1) {
            // Preselects the last item. For example, 4 items gives index 3, and an empty list
            // passes -1.
            wheelWeekMainDate.initTimePickerAndIndex(datalist, datalist.size() - 1);
        }
    }

    /**
     * All setRange overloads and setTime use wheelTime, which exists only after initData has run
     * with type 1.
     */
    public void setRange(int StartYear, int EndYear) {
        wheelTime.setStartYear(StartYear);
        wheelTime.setEndYear(EndYear);
    }

    /**
     * 设置默认时间
     */

    public void setRange(int year, int month, int day, int h, int m) {
        wheelTime.setPicker(year, month, day, h, m);
    }

    /**
     * 设置默认时间
     */
    public void setRange(int year, int month, int day) {
        wheelTime.setPicker(year, month, day);
    }

    /**
     * 设置默认时间
     */
    public void setTime(Date date) {
        final Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time.
        if (date == null)
            calendar.setTimeInMillis(System.currentTimeMillis());
        else
            calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(year, month, day, hours, minute);

    }

    /**
     * The list is cleared first, so each call replaces the items rather than adding to them. Both
     * branches copy the items, then apply them with the caller's index if the wheel exists. If
     * this runs before initData, initData later preselects the last item instead of index.
     */
    public void setData(List<T> datalist, int index) {
        this.datalist.clear();
        Log.e("TAG","执行setData:"+datalist.size());
        if (datalist != null && datalist.size() > 0) {
            this.datalist.addAll(datalist);
            if (wheelWeekMainDate != null) {
                wheelWeekMainDate.initTimePickerAndIndex(datalist, index);
            }
        } else {
            this.datalist.addAll(datalist);
            if (wheelWeekMainDate != null) {
                wheelWeekMainDate.initTimePickerAndIndex(datalist, index);
            }
        }

    }
    /**
     * Opens a separate TimePickerView set to today, non-cyclic, cancellable and with an empty
     * title. It is independent of this fragment's own wheels.
     */
    public void initPicker( TimePickerView.Type type2) {
        TimePickerView pvCustomTime = new TimePickerView(getActivity());
        pvCustomTime.initView(type2, true);
        pvCustomTime.setTime(new Date());//系统时间
        pvCustomTime.setCyclic(false);
        pvCustomTime.setTitle("");
        pvCustomTime.setCancelable(true);
        //时间选择后回调
        pvCustomTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                                                 @Override
                                                 public void onTimeSelect(String dateStr) {

                                                 }
                                             }
        );
        //弹出时间选择器
        pvCustomTime.show();

    }


    /**
     * Only type 1 has a date wheel. Other types return an empty string.
     */
    public String getSelectTime() {
        if (whichType == 1) {
            return wheelTime.getTime();
        } else {
            return "";
        }

    }

    /**
     * For types 2 to 5, returns the wheel's current GradeTarget. If that is null, it shows a
     * toast, logs, and returns null. Type 1 returns null without a toast.
     */
    public GradeTarget getSelectItem() {
        String time = "";
        if (whichType == 2 || whichType == 3 || whichType == 4 || whichType == 5) {
            if (wheelWeekMainDate.getMode() != null) {
             return    wheelWeekMainDate.getMode();
            } else {
                MyApp.getInstance().ShowToast("选项为空");
                Log.e("TAG", "时间" + time);
            }
        }
        return null;
    }

    /**
     * Stores the list reference itself, replacing the empty list created at construction.
     */
    public void setTermData(List<QuanAssTerm> termData){
        this.termsData = termData;
    }
}

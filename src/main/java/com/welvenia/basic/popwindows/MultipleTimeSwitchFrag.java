/*
 * Fragment that hosts one of two picker kinds, chosen by the "type" argument. Type 1 shows a
 * year-month-day WheelTime limited to years from 2019 to the current one; types 2 to 5 hide it and
 * show a WheelWeekMain list picker loaded with items from setData. newInstance stores the type,
 * onCreate reads it back, initView creates a first WheelWeekMain and initData builds the chosen
 * picker. Callers read the result with getSelectTime for type 1 or getSelectItem for types 2 to 5;
 * each returns "" or null for the other kind.
 */
package com.welvenia.basic.popwindows;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pickerview.view.WheelTime;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.bean.QuanAssTerm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MultipleTimeSwitchFrag<T> extends BaseLazyFragment {
    @BindView(R.id.timepicker)
    LinearLayout timepicker;
    @BindView(R.id.timepicker2)
    LinearLayout timepicker2;
    @BindView(R.id.other_picker)
    LinearLayout otherPicker;

    /**
     * Default 1; onCreate overwrites it with the value from the arguments.
     */
    private int whichType = 1;
    private WheelWeekMain wheelWeekMainDate;
    /**
     * Items for types 2 to 5, kept here so initData can load them if setData ran first; they reach
     * the wheel as a raw List, so T is not checked there.
     */
    private List<T> datalist = new ArrayList<>();
    private int year;

    public static MultipleTimeSwitchFrag newInstance(int whichType) {
        MultipleTimeSwitchFrag fragment = new MultipleTimeSwitchFrag();
        Bundle bundle = new Bundle();
        // The type travels in the arguments Bundle, so it is still available when the platform
        // recreates the fragment.
        bundle.putInt("type", whichType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not made through newInstance, and this line then
        // throws NullPointerException.
        whichType = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frage_multiple_time_switch;
    }

    @Override
    protected void initView() {
        // Built from the fragment's root view; initData makes a new one for types 2 to 5.
        wheelWeekMainDate = new WheelWeekMain(getView(),false);
    }
    private WheelTime wheelTime;
    private View timepickerview;
    @Override
    protected void initData() {
        Log.e("TAG","执行initData");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
         // Stored in a field as the top year passed to setRange.
         year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, e.g. March gives 2, and is passed to setPicker unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);

        timepickerview = findViewById(R.id.timepicker);
        if (whichType == 1) {
            wheelTime = new WheelTime(timepickerview, TimePickerView.Type.YEAR_MONTH_DAY, true);
            // Has to follow the WheelTime constructor because setRange writes into wheelTime; the
            // range runs from 2019 to the current year.
            setRange(2019, year);
            wheelTime.setPicker(year, month, day, h, m);
            wheelTime.setCyclic(false);
        } else if (whichType == 2) {
            // Types 2 to 5 take the same steps: hide the date wheels, show the list picker and
            // size it from the screen height.
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(),false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        } else if (whichType == 3) {
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(),false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        }else if (whichType == 4) {
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(),false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        }else if (whichType == 5) {
            timepicker.setVisibility(View.GONE);
            otherPicker.setVisibility(View.VISIBLE);
            wheelWeekMainDate = new WheelWeekMain(getView(),false);
            wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        }
        if (whichType != 1) {
            // Selects the last item, e.g. 4 items give index 3; with no items the index passed is
            // -1.
            wheelWeekMainDate.initTimePickerAndIndex((List) datalist, datalist.size() - 1);
        }
    }

    /**
     * Only usable with type 1 after initData, because wheelTime stays null otherwise and this
     * throws NullPointerException.
     */
    public void setRange(int minyear, int maxyear) {
        wheelTime.setStartYear(minyear);
        wheelTime.setEndYear(maxyear);
    }


    public void setRange(int year, int month, int day) {
        wheelTime.setPicker(year, month, day);
    }

    public void setRange(int year, int month, int day, int h, int m) {
        wheelTime.setPicker(year, month, day, h, m);
    }

    /**
     * A null date means now; the fields are read in the default time zone, and the month is
     * zero-based.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        wheelTime.setPicker(year, month, day, h, m);
    }

    /**
     * Replaces the stored items and, once the wheel exists, reloads it with mCurrentIndex
     * selected; both branches do the same thing.
     */
    public void setData(List<T> list, int mCurrentIndex) {
        datalist.clear();
        Log.e("TAG","执行setData:"+list.size());
        if(list!=null&&list.size()>0) {
            datalist.addAll(list);
            if (wheelWeekMainDate != null) {
                wheelWeekMainDate.initTimePickerAndIndex((List) list, mCurrentIndex);
            }
        }else{
            datalist.addAll(list);
            if (wheelWeekMainDate != null) {
                wheelWeekMainDate.initTimePickerAndIndex((List) list, mCurrentIndex);
            }
        }
    }


    /*选择时间*/
    public void initPicker(TimePickerView.Type mYear) {
        // Opens a separate TimePickerView dialog of the given type, preset to now, non-cyclic and
        // cancelable.
        TimePickerView pvTime = new TimePickerView(getActivity());
        pvTime.initView(mYear, true);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("");
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String s) {
            }
        });
        pvTime.show();
    }

    public String getSelectTime() {
        // Only type 1 has a date wheel; every other type gets "".
        if (whichType == 1) {
            return wheelTime.getTime();
        }
        return "";
    }

    public GradeTarget getSelectItem() {

        // For types 2 to 5 this returns the wheel's current GradeTarget, or shows a toast and
        // returns null when there is none; type 1 always gets null.
        if (whichType == 2 || whichType == 3|| whichType == 4|| whichType == 5) {
            if(wheelWeekMainDate.getMode()!=null) {
                return wheelWeekMainDate.getMode();
            }else{
                MyApp.getInstance().ShowToast("选项为空");
                Log.e("TAG","时间"+"");
            }
        }
        return null;


    }

    List<QuanAssTerm> termsData = new ArrayList<>();

    public void setTermData(List<QuanAssTerm> termsData) {
        this.termsData = termsData;
    }
}

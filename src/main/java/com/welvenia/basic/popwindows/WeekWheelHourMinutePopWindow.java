/*
 * Shows a bottom popup with two linked wheels, one for years and one for the weeks of the selected
 * year, built from the YearBean list passed in. The constructor finds the starting year by
 * matching each year's getId() against yearIndex, and the starting week by matching week ids
 * against currentWeek; when nothing matches, the index stays at 0. Scrolling the year wheel
 * rebuilds the week wheel's adapter from the newly selected year. Confirm reads both wheel
 * positions, turns them into id strings and passes them to PopPairTimeCallBack. showPopWindow dims
 * the host activity, and the dismiss listener restores full opacity.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.wheelviewnew.MyOnWheelChangedListener;
import com.welvenia.basic.Widget.wheelviewnew.MyWheelView;
import com.welvenia.basic.popwindows.adapter.WeekWheelAdapter;
import com.welvenia.basic.popwindows.adapter.YearWheelAdapter;
import com.welvenia.basic.popwindows.bean.WeekBean;
import com.welvenia.basic.popwindows.bean.YearBean;

import java.util.ArrayList;
import java.util.List;

public class WeekWheelHourMinutePopWindow extends PopupWindow {
    TextView tvCancle;
    TextView tvEnsure;
    MyWheelView yearWheelView;
    MyWheelView weekWheelView;

    List<YearBean> yearList;

    /**
     * This is a position within yearList, not a year id, and it stays 0 when no year id equals
     * yearIndex.
     */
    int yearCurrentIndex=0;
    /**
     * This stays 0 when no week id of the chosen year equals currentWeek.
     */
    int weekCurrentIndex=0;//显示的周次下标
    Context mContext;
    private Activity aty;

    private final TextView tvTitle;

    public WeekWheelHourMinutePopWindow(Context mContext,
                                        List<YearBean> yearList,
                                        int yearIndex,
                                        int currentWeek,
                                        final PopPairTimeCallBack callBack) {
        this.mContext = mContext;
        // The cast needs an Activity context, because backgroundAlpha changes that activity's
        // window; any other Context throws ClassCastException here.
        aty = (Activity) mContext;
        this.yearList=yearList;
        View view = LayoutInflater.from(aty).inflate(R.layout.popup_window_hour_minute, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is set together with outside touchability so that a tap outside
        // the popup can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        // The dismiss listener undoes the dim from showPopWindow, however the popup closes.
        setOnDismissListener(new poponDismissListener());
        setContentView(view);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvEnsure = view.findViewById(R.id.tv_ensure);
        tvTitle = view.findViewById(R.id.tv_title);

        yearWheelView =  view.findViewById(R.id.year);
        weekWheelView =  view.findViewById(R.id.week);

        yearWheelView.setVisibleItems(5);
        weekWheelView.setVisibleItems(5);

        //设置年adapter
        YearWheelAdapter yearAdapter = new YearWheelAdapter(mContext, yearList);
        yearWheelView.setViewAdapter(yearAdapter);

        //设置年默认选中项
        for (int i = 0; i < yearList.size(); i++) {
            // This compares ids, not positions. For example, yearIndex 2021 with year ids [2020,
            // 2021] selects position 1.
            if (yearList.get(i).getId() == yearIndex) {
                yearCurrentIndex = i;
                break;
            }
        }

        //设置周次adapter
        List<WeekBean> weekLists = new ArrayList<>();
        // With an empty year list the week wheel starts with an empty adapter instead of reading
        // the selected year entry.
        if (yearList.size() > 0) {
            // The week list comes from the year whose getId() matched yearIndex above.
            weekLists.addAll(yearList.get(yearCurrentIndex).getWeekList());
        }
        // The constructor builds the week adapter from a copy in weekLists, but updateWeek later
        // hands the year's own week list to the adapter.
        WeekWheelAdapter weekAdapter = new WeekWheelAdapter(mContext, weekLists);
        weekWheelView.setViewAdapter(weekAdapter);

        //设置周次默认选中项
        if (yearList.size() > 0 && yearList.get(yearCurrentIndex).getWeekList().size() > 0) {
            for (int i = 0; i < yearList.get(yearCurrentIndex).getWeekList().size(); i++) {
                // For example, week ids [1, 2, 3] with currentWeek 3 give weekCurrentIndex 2.
                if (yearList.get(yearCurrentIndex).getWeekList().get(i).getId() == currentWeek) {
                    weekCurrentIndex = i;
                    break;
                }
            }
        }

        // Positions are set only after both adapters are attached, so they index into lists that
        // are already filled.
        yearWheelView.setCurrentItem(yearCurrentIndex);
        weekWheelView.setCurrentItem(weekCurrentIndex);

        //滚动年
        yearWheelView.addChangingListener(new MyOnWheelChangedListener() {
            public void onChanged(MyWheelView wheel, int oldValue, int index) {
                //修改周次
                updateWeek(currentWeek);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.Cancle();
                dismiss();
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are wheel positions; the lines below turn them into ids.
                int yearIndex = yearWheelView.getCurrentItem();
                int weekIndex = weekWheelView.getCurrentItem();

                String yearId = "";
                String weekId = "";
                // If the year position is outside yearList (for example, an empty list), both ids
                // stay empty strings. If only the week position is out of range for that year,
                // only weekId stays empty.
                if (yearList.size() > yearIndex) {
                    yearId = "" + yearList.get(yearIndex).getId();
                    if (yearList.get(yearIndex).getWeekList().size() > weekIndex) {
                        weekId = "" + yearList.get(yearIndex).getWeekList().get(weekIndex).getId();
                    }
                }
                callBack.Confirm(yearId, weekId);

                dismiss();
            }
        });
    }

    /**
     * 根据当前的年份，更新周次列表
     */
    private void updateWeek(int currentWeek) {
        // This reads the year wheel's position, so yearList must hold an entry at that position;
        // get() throws otherwise.
        int pYearItem = yearWheelView.getCurrentItem();
        List<WeekBean> weekList = yearList.get(pYearItem).getWeekList();

        // A null or empty week list leaves the week wheel with no adapter instead of a stale list
        // from the previous year.
        if (weekList==null||weekList.size()<=0){
            weekWheelView.setViewAdapter(null);
        }else{
            WeekWheelAdapter weekAdapte = new WeekWheelAdapter(mContext, weekList);
            weekWheelView.setViewAdapter(weekAdapte);
            weekWheelView.setCurrentItem(currentWeek);
        }
    }

    /**
     * 设置弹窗标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // tvTitle comes from the inflated layout, so the title can be set before or after the
        // popup is shown.
        tvTitle.setText(title);
    }

    public void showPopWindow(View view) {
        // The anchor view only supplies the window token; the popup sits at the bottom edge of
        // that window with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float f) {
        // Alpha 0.6 dims the whole activity window behind the popup, and 1f restores it.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * This is an inner class so that it can call the enclosing popup's backgroundAlpha.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

/*
 * Bottom popup with a title and two linked wheels filled from YearBean and WeekBean lists, which
 * reports the chosen pair of ids through a PopPairTimeCallBack. The constructor finds the
 * positions of currentYear and currentWeek by id, fills the second wheel from the selected year's
 * week list, and rebuilds that wheel through updateWeek whenever the first wheel moves. setTitle
 * changes the header text. showPopWindow dims the host activity to 0.6 alpha, and the dismiss
 * listener restores it.
 */
package com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.wheelviewnew.MyOnWheelChangedListener;
import com.dalsarex.welvenia.Widget.wheelviewnew.MyWheelView;

import java.util.ArrayList;
import java.util.List;

public class WeekWheelHourMinutePopWindow extends PopupWindow {

    MyWheelView yearWheelView;
    MyWheelView weekWheelView;
    /**
     * Final because it is assigned once in the constructor, so setTitle works at any time after
     * construction.
     */
    private final TextView tvTitle;
    TextView tvCancle;
    TextView tvEnsure;
    Context mContext;
    private Activity aty;
    List<YearBean> yearList;
    int yearCurrentIndex = 0;
    int weekCurrentIndex = 0;

    public WeekWheelHourMinutePopWindow(Context mContext, List<YearBean> yearList , int currentYear, int currentWeek,final PopPairTimeCallBack callBack) {
        this.mContext = mContext;
        // The context must be an Activity, since that activity's window is dimmed.
        aty = (Activity) mContext;
        this.yearList = yearList;
        View menuView = LayoutInflater.from(aty).inflate(R.layout.popup_window_hour_minute, null);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        this.setContentView(menuView);
        tvCancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        tvEnsure = (TextView) menuView.findViewById(R.id.tv_ensure);
        tvTitle = (TextView)menuView.findViewById(R.id.tv_title);
        yearWheelView = (MyWheelView) menuView.findViewById(R.id.year);
        weekWheelView = (MyWheelView) menuView.findViewById(R.id.week);
        yearWheelView.setVisibleItems(5);
        weekWheelView.setVisibleItems(5);

        YearWheelAdapter yearWheelAdapter = new YearWheelAdapter(mContext, yearList);
        yearWheelView.setViewAdapter(yearWheelAdapter);

        // The first bean whose id equals currentYear gives the start position; with no match the
        // position stays 0.
        for(int i = 0; i < yearList.size(); i++){
            if(yearList.get(i).getId() == currentYear){
                yearCurrentIndex = i;
                break;
            }
        }

        List<WeekBean> weeklist = new ArrayList<>();
        if(yearList.size() > 0){
            weeklist.addAll(yearList.get(yearCurrentIndex).getWeekList());
        }
        WeekWheelAdapter weekWheelAdapter = new WeekWheelAdapter(mContext, weeklist);
        weekWheelView.setViewAdapter(weekWheelAdapter);
        // Here currentWeek is matched against bean ids. With week ids 10, 20, 30 and currentWeek
        // 20, the wheel starts at position 1.
        if (yearList.get(yearCurrentIndex).getWeekList().size() > 0){
            for(int i = 0; i < yearList.get(yearCurrentIndex).getWeekList().size(); i++){
                if(yearList.get(yearCurrentIndex).getWeekList().get(i).getId() == currentWeek){
                    weekCurrentIndex = i;
                    break;
                }
            }
        }
        yearWheelView.setCurrentItem(yearCurrentIndex);
        weekWheelView.setCurrentItem(weekCurrentIndex);

        yearWheelView.addChangingListener(new MyOnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                // currentWeek, captured from the constructor, is passed on to updateWeek, which
                // uses it as a position in the new year's list.
                updateWeek(currentWeek);
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callBack.Cancle();
                dismiss();
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                int yearIndex = yearWheelView.getCurrentItem();
                int weekIndex = weekWheelView.getCurrentItem();
                String year = "";
                String week = "";
                if(yearList.size() > yearIndex){
                    year = yearList.get(yearIndex).getId() + "";
                    // An out-of-range position leaves the year or the second value as an empty
                    // string instead of throwing.
                    if(yearList.get(yearIndex).getWeekList().size() > weekIndex){
                        week = yearList.get(yearIndex).getWeekList().get(weekIndex).getId() + "";
                    }
                }
                callBack.Confirm(year,week);
                dismiss();
            }
        });
    }

    // 第一列变化时刷新第二列
    private void updateWeek(int currentTime) {
        // The bean at the first wheel's position supplies the list; an empty or null list removes
        // the second wheel's adapter.
        int index = yearWheelView.getCurrentItem();
        List<WeekBean> weeklist = this.yearList.get(index).getWeekList();
        if(weeklist != null && weeklist.size() > 0){
            WeekWheelAdapter weekWheelAdapter = new WeekWheelAdapter(mContext, weeklist);
            weekWheelView.setViewAdapter(weekWheelAdapter);
            // This selects by position, not by id: with currentTime 2 the third entry of the new
            // list is selected.
            weekWheelView.setCurrentItem(currentTime);
        }else{
            weekWheelView.setViewAdapter(null);
        }
    }

    /**
     * Sets the header text; it can be called before or after the popup is shown.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 弹出
     */
    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha 0.6 dims the activity behind the popup and 1 restores it; the edited params must
        // be written back with setAttributes to take effect.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}

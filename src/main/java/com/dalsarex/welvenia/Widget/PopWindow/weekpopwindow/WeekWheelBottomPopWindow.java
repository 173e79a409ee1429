/*
 * Bottom popup with two linked wheels, one for years and one for the weeks of the selected year,
 * that reports the pick as two id strings through a PopPairTimeCallBack. The constructor finds the
 * positions of currentYear and currentWeek by matching bean ids and fills the week wheel from that
 * year's week list. It also registers a listener, so turning the year wheel rebuilds the week
 * wheel through updateWeek. Confirm reads both wheel positions and maps them back to ids;
 * showPopWindow dims the host activity and the dismiss listener restores it.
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

public class WeekWheelBottomPopWindow extends PopupWindow {

    MyWheelView yearWheelView;
    MyWheelView weekWheelView;
    TextView tvCancle;
    TextView tvEnsure;
    Context mContext;
    private Activity aty;
    List<YearBean> yearList;
    /**
     * Both indexes default to 0, so an id not found in the list leaves that wheel on its first
     * item.
     */
    int yearCurrentIndex = 0;
    int weekCurrentIndex = 0;

    public WeekWheelBottomPopWindow(Context mContext, List<YearBean> yearList , int currentYear, int currentWeek,final PopPairTimeCallBack callBack) {
        this.mContext = mContext;
        aty = (Activity) mContext;
        this.yearList = yearList;
        View menuView = LayoutInflater.from(aty).inflate(R.layout.popup_window_week, null);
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
        yearWheelView = (MyWheelView) menuView.findViewById(R.id.year);
        weekWheelView = (MyWheelView) menuView.findViewById(R.id.week);
        yearWheelView.setVisibleItems(5);
        weekWheelView.setVisibleItems(5);

        YearWheelAdapter yearWheelAdapter = new YearWheelAdapter(mContext, yearList);
        yearWheelView.setViewAdapter(yearWheelAdapter);

        // Linear search by id; the first match wins, so with duplicate ids the earlier year is
        // selected.
        for(int i = 0; i < yearList.size(); i++){
            if(yearList.get(i).getId() == currentYear){
                yearCurrentIndex = i;
                break;
            }
        }

        // The week wheel starts with the weeks of the selected year.
        List<WeekBean> weeklist = new ArrayList<>();
        if(yearList.size() > 0){
            // The weeks are added to a new ArrayList, so the first adapter does not share the year
            // bean's list; updateWeek later passes the bean's own list.
            weeklist.addAll(yearList.get(yearCurrentIndex).getWeekList());
        }
        WeekWheelAdapter weekWheelAdapter = new WeekWheelAdapter(mContext, weeklist);
        weekWheelView.setViewAdapter(weekWheelAdapter);
        if (yearList.get(yearCurrentIndex).getWeekList().size() > 0){
            for(int i = 0; i < yearList.get(yearCurrentIndex).getWeekList().size(); i++){
                if(yearList.get(yearCurrentIndex).getWeekList().get(i).getId() == currentWeek){
                    weekCurrentIndex = i;
                    break;
                }
            }
        }
        // Positions are applied after both adapters are set, so each wheel already has its items
        // when it is moved.
        yearWheelView.setCurrentItem(yearCurrentIndex);
        weekWheelView.setCurrentItem(weekCurrentIndex);

        yearWheelView.addChangingListener(new MyOnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                // Called whenever the year wheel's position changes; updateWeek swaps in that
                // year's weeks and jumps to the first one.
                updateWeek();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel does not call backgroundAlpha itself; the dismiss listener restores the
                // alpha.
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
                // Each id is looked up only when its position is inside the list; otherwise that
                // string stays empty. With three years and the wheel at position 3, Confirm
                // receives "" and "".
                if(yearList.size() > yearIndex){
                    year = yearList.get(yearIndex).getId() + "";
                    if(yearList.get(yearIndex).getWeekList().size() > weekIndex){
                        week = yearList.get(yearIndex).getWeekList().get(weekIndex).getId() + "";
                    }
                }
                callBack.Confirm(year,week);
                dismiss();
            }
        });
    }

    // 年份变化时刷新周列表
    private void updateWeek() {
        // The year at the wheel's current position selects the week list. An empty or null list
        // clears the week wheel's adapter, so the previous year's weeks are not left showing.
        int index = yearWheelView.getCurrentItem();
        List<WeekBean> weeklist = this.yearList.get(index).getWeekList();
        if(weeklist != null && weeklist.size() > 0){
            WeekWheelAdapter weekWheelAdapter = new WeekWheelAdapter(mContext, weeklist);
            weekWheelView.setViewAdapter(weekWheelAdapter);
            weekWheelView.setCurrentItem(0);
        }else{
            weekWheelView.setViewAdapter(null);
        }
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

/*
 * Bottom popup with a year wheel and a week wheel, where each YearBean carries its own week list.
 * The constructor finds the starting positions by matching selectedYearId and selectedWeekId,
 * keeping position 0 when no id matches, and fills the week wheel with the selected year's weeks.
 * Turning the year wheel calls updateWeek, which swaps in that year's weeks and moves to the first
 * one. Confirm turns the two wheel positions back into ids as strings for
 * PopPairTimeCallBack.Confirm, using "" for any position outside its list.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class WeekWheelBottomPopWindow extends PopupWindow {
    MyWheelView yearWheelView;
    MyWheelView weekWheelView;

    /**
     * Position of selectedYearId in yearList; stays 0 when no year matches.
     */
    int yearCurrentIndex = 0;
    /**
     * Position of selectedWeekId within the selected year's weeks; stays 0 when no week matches.
     */
    int weekCurrentIndex = 0;

    Context mContext;
    List<YearBean> yearList;

    private Activity aty;

    TextView tvCancle ;
    TextView tvEnsure ;


    /**
     * The initial selection is given by ids, not positions; the constructor converts them to wheel
     * positions.
     */
    public WeekWheelBottomPopWindow(Context mContext, List<YearBean> yearList,int selectedYearId,int selectedWeekId, final PopPairTimeCallBack callBack) {
        this.mContext = mContext;
        // Throws ClassCastException for a context that is not an Activity; backgroundAlpha needs
        // its window.
        aty = (Activity) mContext;
        this.yearList = yearList;

        View view = LayoutInflater.from(aty).inflate(R.layout.popup_window_week, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        setContentView(view);

        tvCancle = view.findViewById(R.id.tv_cancle);
        tvEnsure = view.findViewById(R.id.tv_ensure);
        yearWheelView = view.findViewById(R.id.year);
        weekWheelView = view.findViewById(R.id.week);
        yearWheelView.setVisibleItems(5);
        weekWheelView.setVisibleItems(5);

        YearWheelAdapter yearAdapter = new YearWheelAdapter(mContext,yearList);
        yearWheelView.setViewAdapter(yearAdapter);


        // Linear scan where the first match wins, e.g. ids [5, 7, 7] with selectedYearId 7 give
        // position 1.
        for (int i = 0; i < yearList.size(); i++) {
            if(yearList.get(i).getId()==selectedYearId){
                yearCurrentIndex = i;
                break;
            }
        }

        // The week wheel starts with the weeks of the selected year.
        List<WeekBean> weekList = new ArrayList<>();
        // An empty yearList leaves the week wheel empty instead of reading position 0.
        if(yearList.size()>0){
            weekList.addAll(yearList.get(yearCurrentIndex).getWeekList());
        }
        WeekWheelAdapter weekAdapter = new WeekWheelAdapter(mContext,weekList);
        weekWheelView.setViewAdapter(weekAdapter);

        // The week is searched in the selected year's list, the one the wheel shows.
        if(yearList.size()>0&&yearList.get(yearCurrentIndex).getWeekList().size()>0){
            // The first matching week wins; without a match, weekCurrentIndex keeps 0.
            for (int i = 0; i < yearList.get(yearCurrentIndex).getWeekList().size(); i++) {
                if(yearList.get(yearCurrentIndex).getWeekList().get(i).getId()==selectedWeekId){
                    weekCurrentIndex = i;
                    break;
                }
            }
        }

        // Positions are set after both adapters so they refer to the loaded lists.
        yearWheelView.setCurrentItem(yearCurrentIndex);
        weekWheelView.setCurrentItem(weekCurrentIndex);

        // Attached only after the initial positions are set; if it were registered earlier, a
        // change notice from that setup would run updateWeek and move the week back to 0.
        yearWheelView.addChangingListener(new MyOnWheelChangedListener() {
            @Override
            public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
                // 年份变化后刷新周列表
                updateWeek();
            }
        });

        tvCancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only calls dismiss(); the dismiss listener restores the window alpha.
                callBack.Cancle();
                dismiss() ;

            }
        });

       //确定
        tvEnsure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int v_calendar_id = yearWheelView.getCurrentItem();
                int v_porition = weekWheelView.getCurrentItem();
                String year_id = "" ;
                String week_id = "" ;
                // The range checks keep "" for a position outside its list, e.g. with year
                // position 1 and week position 3, and yearList[1] holding 10 weeks, both ids are
                // filled; with 2 weeks, week_id stays "".
                if(yearList.size()>v_calendar_id){
                    year_id = ""+yearList.get(v_calendar_id).getId();
                    if(yearList.get(v_calendar_id).getWeekList().size()>v_porition){
                        week_id = ""+yearList.get(v_calendar_id).getWeekList().get(v_porition).getId();
                    }
                }
                callBack.Confirm(year_id,week_id);
                dismiss() ;
            }
        });

    }

    /**
     * 按当前选中的年份刷新周列表
     */
    private void updateWeek() {
        int calendarId = yearWheelView.getCurrentItem();
        // calendarId is the year wheel's new position and indexes yearList directly.
        List<WeekBean> weekList = yearList.get(calendarId).getWeekList();
        if(weekList!=null&&weekList.size()>0){
            WeekWheelAdapter oneAdapter = new WeekWheelAdapter(mContext,weekList);
            weekWheelView.setViewAdapter(oneAdapter);
            // Resets to the first week, because the old position may not exist in the new year's
            // list.
            weekWheelView.setCurrentItem(0);
        }else{
            // A year with a null or empty week list leaves the week wheel with no adapter.
            weekWheelView.setViewAdapter(null);
        }
    }

    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the Activity to 0.6 while the popup is shown; the dismiss listener sets it back to
        // 1.
        backgroundAlpha(0.6f);
    }


    //设置屏幕透明度
    public void backgroundAlpha(float f) {
        // The attributes are written back with setAttributes, because changing the alpha field
        // alone does not update the window.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }


    //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }


}

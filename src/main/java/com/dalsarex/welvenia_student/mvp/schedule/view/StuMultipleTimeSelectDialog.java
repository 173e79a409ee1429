/*
 * Builds a time picker dialog in which each tab (day, week, month, term, year) is backed by its
 * own view, shown one at a time according to mCurrentMode. Callers either call setTab, with the
 * matching data setters, for the tabbed picker, or setOnlyWeekDay for a single week wheel without
 * tabs. Then they register a listener and show the dialog. Each data setter turns ScheduleBean
 * lists into wheel labels and preselects the item whose checkState is 1, or else the last item. On
 * confirm, onClick reads the selected wheel index for the current mode, moves the checked state to
 * that bean and reports it through OnListener or OnWeekDayListener.
 */
package com.dalsarex.welvenia_student.mvp.schedule.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.TimePickerTabDialog;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PerformanceWeekBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TermBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @功能:可同时选择日、周、学期、年等，该为时间选择控件（学生）
 */
public final class StuMultipleTimeSelectDialog {

    /**
     * dialog监听
     */
    public interface OnListener {
        /**
         * 选择一周回调
         */
        void callback(String type, int selectedYear, int selectedWeek);

        /**
         * 选择一月回调
         */
        void callbackMonth(String type, int selectedYear, int selectedMonth);

        /**
         * 选择学期回调
         */
        void callbackTerm(int value);
    }

    /**
     * dialog日历监听
     */
    public interface OnWeekDayListener {
        /**
         * 选择一日回调
         */
        void callback(ScheduleBean bean);
    }


    public static final class Builder
            extends MyDialogFragment.Builder<TimePickerTabDialog.Builder> implements XTabLayout.OnTabSelectedListener, View.OnClickListener {

        private XTabLayout mXTabLayout;
        private LoopView mLoopViewWeek;
        private LoopView mLoopViewMonth;
        private LoopView mLoopViewTerm;
        private LoopView mLoopViewYear;
        private LinearLayout mDatePickerLayout;
        private TextView mTvCancel;
        private TextView mTvSure;

        private OnListener mListener;
        private OnWeekDayListener mWeekDayListener;

        List<String> mTitleList;
        private int type;
        private boolean mIsDay, mIsWeek, mIsMonth, mIsTerm, mIsYear;
        private Gson mGson;
        /**
         * Holds either a tab title ("日", "周", "月", "学期", "年") or "OnlyDay". It decides which view
         * is visible and which branch onClick takes on confirm.
         */
        private String mCurrentMode;//当前模式

        /**
         * When true, every click on cancel or confirm dismisses the dialog before the selection is
         * handled.
         */
        private boolean mAutoDismiss = true;

        private int mCurrentY, mCurrentW, mCurrentM;
        private List<ScheduleBean> mMonthList;
        private List<ScheduleBean> mAllWeekList;//所有周集合
        private List<ScheduleBean> mMWeekList;//周集合
        private List<PerformanceWeekBean> mList;
        private List<TermBean> mTermList;//学期集合
        private List<String> sYearStrList;
        private List<String> mMonthStrList;
        /**
         * Shared by the week tab and the OnlyDay mode, so a confirm in either mode clears the
         * checked state left by the other.
         */
        private ScheduleBean mCheckScheduleBean;//选中的bean
        private ScheduleBean mCheckMonthBean;//选中的月bean

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.stu_dialog_multiple_time_select);
            mXTabLayout = findViewById(R.id.xtab_layout);
            mLoopViewWeek = findViewById(R.id.loop_view_week);
            mLoopViewMonth = findViewById(R.id.loop_view_month);
            mLoopViewTerm = findViewById(R.id.loop_view_term);
            mLoopViewYear = findViewById(R.id.loop_view_year);
            // The wheels stop at both ends instead of wrapping, so a selected index always maps
            // directly to a list position.
            mLoopViewWeek.setCanLoop(false);
            mLoopViewMonth.setCanLoop(false);
            mLoopViewTerm.setCanLoop(false);
            mLoopViewYear.setCanLoop(false);
            mDatePickerLayout = findViewById(R.id.ll_day_picker);
            mTvCancel = findViewById(R.id.tv_cancel);
            mTvSure = findViewById(R.id.tv_sure);
            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);
            // All wheels start hidden; a later call to setTab or setOnlyWeekDay decides which one
            // is shown.
            mLoopViewWeek.setVisibility(View.GONE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);
        }

        //当前只有日历提示
        public Builder setOnlyWeekDay(List<ScheduleBean> list) {
            // OnlyDay mode hides the tab bar and day picker and reuses the week wheel; on confirm
            // only mWeekDayListener is notified.
            mCurrentMode = "OnlyDay";
            mXTabLayout.setVisibility(View.GONE);
            mDatePickerLayout.setVisibility(View.GONE);
            mLoopViewWeek.setVisibility(View.VISIBLE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);
            mAllWeekList = list;
            List<String> tempSource = new ArrayList<>();
            int selectIndex = -1;
            // Each label reads "{year}年{value}({start}-{end})", with both dates shortened by
            // getRandShowTime. If several beans are checked, the last one wins.
            for (int i = 0; i < list.size(); i++) {
                ScheduleBean bean = list.get(i);
                String startTime = bean.getStartTime();
                String endTime = bean.getEndTime();
                tempSource.add(bean.getCurrentY() + "年" + bean.getValue() + "(" + getRandShowTime(startTime) + "-" + getRandShowTime(endTime) + ")");
                if (bean.getCheckState() == 1) {
                    mCheckScheduleBean = bean;
                    selectIndex = i;
                }
            }
            mLoopViewWeek.setData(tempSource);
            // With no checked bean the last item is preselected; an empty list passes -1.
            mLoopViewWeek.setInitPosition(selectIndex == -1 ? tempSource.size() - 1 : selectIndex);
            return this;
        }

        //动态设置tab
        public Builder setTab(boolean isDay, boolean isWeek, boolean isMonth, boolean isTerm, boolean isYear, String currentMode) {
            // Titles are added in a fixed order (day, week, month, term, year), so a tab's
            // position always indexes the same entry in mTitleList, which onTabSelected relies on.
            mCurrentMode = currentMode;
            mTitleList = new ArrayList<>();
            if (isDay) {
                mTitleList.add("日");
            }
            if (isWeek) {
                mTitleList.add("周");
            }
            if (isMonth) {
                mTitleList.add("月");
            }
            if (isTerm) {
                mTitleList.add("学期");
            }
            if (isYear) {
                mTitleList.add("年");
            }

            // Existing tabs are removed so that repeated calls don't add duplicate tabs.
            mXTabLayout.removeAllTabs();
            if (StringUtils.isNotNull(mTitleList)) {
                for (String title : mTitleList) {
                    if (title.equals(currentMode)) {
                        // The tab whose title equals currentMode is added as selected. If none
                        // matches, no tab is preselected and initselectTabType leaves every wheel
                        // as it was.
                        mXTabLayout.addTab(mXTabLayout.newTab().setText(title), true);
                    } else {
                        mXTabLayout.addTab(mXTabLayout.newTab().setText(title), false);
                    }
                }
                // The listener is registered only after the tabs are added, so preselecting a tab
                // during setup does not go through onTabSelected.
                mXTabLayout.addOnTabSelectedListener(this);
            }
            initselectTabType(currentMode);
            return this;
        }

        //设置选择周数据
        public Builder setWeekData(List<ScheduleBean> list, int selectedWeek, int year) {
            // The week list is kept in mMWeekList because onClick looks up the confirmed bean by
            // the wheel's selected index. The week wheel must therefore be filled by this method
            // before a confirm in week mode.
            mCurrentW = selectedWeek;
            mCurrentY = year;
            mMWeekList = list;
            List<String> tempSource = new ArrayList<>();
            int selectIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                ScheduleBean bean = list.get(i);
                String startTime = bean.getStartTime();
                String endTime = bean.getEndTime();
                tempSource.add(bean.getCurrentY() + "年" + bean.getValue() + "(" + getRandShowTime(startTime) + "-" + getRandShowTime(endTime) + ")");
                if (bean.getCheckState() == 1) {
                    mCheckScheduleBean = bean;
                    selectIndex = i;
                }
            }
            mLoopViewWeek.setData(tempSource);
            mLoopViewWeek.setInitPosition(selectIndex == -1 ? tempSource.size() - 1 : selectIndex);
            return this;
        }

        //设置选择月数据
        public Builder setMonthData(List<ScheduleBean> list, int selectedMonth, int selectedYear) {
            mMonthList = list;
            mCurrentY = selectedYear;
            // Whatever selectedYear is passed, mCurrentY holds the current calendar year at this
            // point. A checked bean in the loop below then overrides both year and month.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            if (year != mCurrentY) {
                mCurrentY = year;
            }
            mCurrentM = selectedMonth;
            List<String> tempSource = new ArrayList<>();
            int selectIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                ScheduleBean bean = list.get(i);
                // Labels read "{year}年{month}月", one per bean, in list order.
                tempSource.add(bean.getCurrentY() + "年" + bean.getCurrentM() + "月");
                if (bean.getCheckState() == 1) {
                    mCheckMonthBean = bean;
                    mCurrentY = bean.getCurrentY();
                    mCurrentM = bean.getCurrentM();
                    selectIndex = i;
                }
            }
            mLoopViewMonth.setData(tempSource);
            mLoopViewMonth.setInitPosition(selectIndex == -1 ? tempSource.size() - 1 : selectIndex);
            return this;
        }

        //设置学期
        public Builder setTermData(List<String> list, int param) {
            // A param of -1 hides the term wheel; any other value is the index preselected in the
            // given list. Selecting the term tab later still makes the wheel visible again through
            // initselectTabType.
            if (param == -1) {
                mLoopViewTerm.setVisibility(View.GONE);
            } else {
                mLoopViewTerm.setData(list);
                int lastIndex = list.size() - 1;
                mLoopViewTerm.setInitPosition(param != -1 ? param : lastIndex);
            }
            return this;
        }

        //获取 月日 的格式
        private String getRandShowTime(String startTime) {
            // Expects text with at least three dash-separated parts, "A-B-C", and returns "B月C日"
            // with the parts trimmed. Fewer parts throw ArrayIndexOutOfBoundsException.
            String[] strings = startTime.split("-");
            String month = strings[1];
            String day = strings[2];
            return month.trim() + "月" + day.trim() + "日";
        }

        /**
         * Each known tab title shows exactly one of the five views and hides the other four. Any
         * other value, including "OnlyDay", changes nothing.
         */
        private void initselectTabType(String tab) {
            if ("日".equals(tab)) {
                mDatePickerLayout.setVisibility(View.VISIBLE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if ("周".equals(tab)) {
                mDatePickerLayout.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);

            } else if ("月".equals(tab)) {
                mDatePickerLayout.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if ("学期".equals(tab)) {
                mDatePickerLayout.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if ("年".equals(tab)) {
                mDatePickerLayout.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 设置选择回调
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 设置选择回调
         */
        public Builder setListener(OnWeekDayListener listener) {
            mWeekDayListener = listener;
            return this;
        }

        /**
         * 设置点击后是否自动关闭
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            int index = tab.getPosition();
            // The tab position maps to mTitleList because setTab built the tabs from that list in
            // the same order.
            mCurrentMode = mTitleList.get(index);
            initselectTabType(mCurrentMode);
        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }


        @Override
        public void onClick(View v) {
            // With auto-dismiss on, the dialog closes before the click is handled, so the cancel
            // branch below dismisses a second time.
            if (mAutoDismiss) {
                dismiss();
            }
            if (v == mTvCancel) {
                dismiss();
            } else if (v == mTvSure) {
                if (mListener != null) {
                    if ("周".equals(mCurrentMode)) {
                        // The confirmed week comes from the wheel's selected index in mMWeekList.
                        // The previously checked bean is cleared, so reopening with the same list
                        // preselects the new choice.
                        ScheduleBean bean = mMWeekList.get(mLoopViewWeek.getSelectedItem());
                        if (mCheckScheduleBean != null) {
                            mCheckScheduleBean.setCheckState(0);
                        }
                        bean.setCheckState(1);
                        mCheckScheduleBean = bean;
                        // The year and week reported come from the chosen bean itself, not from
                        // the mCurrentY and mCurrentW fields set by setWeekData.
                        mListener.callback(mCurrentMode, bean.getCurrentY(), bean.getCurrentW());
                    } else if ("月".equals(mCurrentMode)) {
                        // Same pattern as the week branch, using mMonthList and mCheckMonthBean.
                        ScheduleBean bean = mMonthList.get(mLoopViewMonth.getSelectedItem());
                        if (mCheckMonthBean != null) {
                            mCheckMonthBean.setCheckState(0);
                        }
                        bean.setCheckState(1);
                        mCheckMonthBean = bean;
                        mListener.callbackMonth(mCurrentMode, bean.getCurrentY(), bean.getCurrentM());
                    } else if ("学期".equals(mCurrentMode)) {
                        // For terms, only the wheel's selected index is reported, as a position in
                        // the list given to setTermData.
                        int selectedItem = mLoopViewTerm.getSelectedItem();
                        mListener.callbackTerm(selectedItem);
                    }
                }
                // This check is independent of the OnListener block, so both listeners can be set.
                // The day-list callback fires only in OnlyDay mode, using mAllWeekList from
                // setOnlyWeekDay.
                if (mWeekDayListener != null) {
                    if ("OnlyDay".equals(mCurrentMode)) {
                        ScheduleBean bean = mAllWeekList.get(mLoopViewWeek.getSelectedItem());
                        if (mCheckScheduleBean != null) {
                            mCheckScheduleBean.setCheckState(0);
                        }
                        bean.setCheckState(1);
                        mCheckScheduleBean = bean;
                        mWeekDayListener.callback(bean);
                    }
                }

            }
        }

    }
}

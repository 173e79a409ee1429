/*
 * Dialog pinned to the bottom of the screen that lets the user pick a time across tabs for day,
 * week, month, year and semester. Configure it with the chainable mode setters and the selection,
 * semester and listener setters before it is shown, because onCreateView reads those fields once
 * to build one ChooseTimeFragment per enabled mode. On confirm, the fragment on the current page
 * supplies its TimeLineBean and type. These go to the OnDateChangedViewModelListener, and then the
 * dialog closes; cancel only closes it.
 */
package com.welvenia.basic.Widget.timeLine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.timeLine.fragment.ChooseTimeFragment;
import com.welvenia.basic.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴选择弹窗
 */
public class TimeLineDialog extends DialogFragment {

    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.tablayout)
    XTabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * These flags start false, so a tab appears only if its setter was called with true. If none
     * was, the pager has no pages.
     */
    boolean mChooseWeekModel;
    boolean mChooseDayModel;
    boolean mChooseMonthModel;
    boolean mChooseYearModel;
    boolean mChooseSemesterModel;

    /**
     * When true, the tab strip stays visible even if only one mode is enabled.
     */
    boolean showChooseTitle;
    int mGoneType;//显示的类型
    /**
     * Together with the two semester fields below, this is passed unchanged into every tab's
     * fragment.
     */
    CalendarEntity mSelectedCalendarEntity;
    List<? extends AbsSemesterBean> mSemester;
    AbsSemesterBean mCheckedSemester;

    CalendarTimerLineView.OnDateChangedViewModelListener mChangedViewModelListener;
    /**
     * Created in onCreateView and read on confirm to find the fragment behind the current page.
     */
    TabFragmentAdapter tabFragmentAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title has to be removed before the dialog's content is set, which is why this is
        // done first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Clearing the decor view's padding lets the MATCH_PARENT width below reach the screen
        // edges instead of being inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.windowAnimations = R.style.popwindow_anim_frombottom;
        window.setAttributes(wl);

        List<Fragment> fragmentList = new ArrayList<>();
        View view = inflater.inflate(R.layout.dialog_time_line, container, false);
        // Binding must come before the tab layout and pager fields are used below.
        ButterKnife.bind(this, view);
        List<String> mTilte = new ArrayList<>();
        // Tabs are added in a fixed order, and each passes its mode number to the fragment. The
        // page index differs from that number when a mode is off: with only week and year enabled,
        // pages 0 and 1 carry 1 and 3.
        if (mChooseDayModel) {
            fragmentList.add(ChooseTimeFragment.newInstance(0, mSelectedCalendarEntity, mCheckedSemester, mSemester));
            mTilte.add(getString(R.string.pickerview_day));
        }
        if (mChooseWeekModel) {
            fragmentList.add(ChooseTimeFragment.newInstance(1, mSelectedCalendarEntity, mCheckedSemester, mSemester));
            mTilte.add(getString(R.string.str_week));
        }
        if (mChooseMonthModel) {
            fragmentList.add(ChooseTimeFragment.newInstance(2, mSelectedCalendarEntity, mCheckedSemester, mSemester));
            mTilte.add(getString(R.string.pickerview_month));
        }
        if (mChooseYearModel) {
            fragmentList.add(ChooseTimeFragment.newInstance(3, mSelectedCalendarEntity, mCheckedSemester, mSemester));
            mTilte.add(getString(R.string.pickerview_year));
        }
        // The semester tab passes type 4, after the year tab's type 3.
        if (mChooseSemesterModel) {
            fragmentList.add(ChooseTimeFragment.newInstance(4, mSelectedCalendarEntity, mCheckedSemester, mSemester));
            mTilte.add(getString(R.string.str_semester));
        }
        tabFragmentAdapter = new TabFragmentAdapter(fragmentList, mTilte.toArray(new String[mTilte.size()]), getChildFragmentManager(), getContext());
        // The tab strip is hidden only when there is exactly one page and showChooseTitle is
        // false. With zero or several pages, it stays visible.
        mTablayout.setVisibility(tabFragmentAdapter.getCount() == 1 && !showChooseTitle ? View.GONE : View.VISIBLE);
        mVp.setAdapter(tabFragmentAdapter);
        mVp.setCurrentItem(0);
        // The tab display count is set to the number of pages before the tab layout is attached to
        // the pager, which has its adapter by then.
        mTablayout.setxTabDisplayNum(tabFragmentAdapter.getCount());
        mTablayout.setupWithViewPager(mVp);
        return view;
    }

    /**
     * Each mode setter returns this so the calls can be chained before showing the dialog.
     */
    public TimeLineDialog setChooseWeekMode(boolean chooseWeekMode) {
        this.mChooseWeekModel = chooseWeekMode;
        return this;
    }

    public TimeLineDialog setChooseDayModel(boolean chooseDayModel) {
        this.mChooseDayModel = chooseDayModel;
        return this;
    }

    public TimeLineDialog setChooseMonthModel(boolean chooseMonthModel) {
        this.mChooseMonthModel = chooseMonthModel;
        return this;
    }

    public TimeLineDialog setChooseYearModel(boolean chooseYearModel) {
        this.mChooseYearModel = chooseYearModel;
        return this;
    }

    public TimeLineDialog setChooseSemesterModel(boolean chooseSemesterModel){
        this.mChooseSemesterModel=chooseSemesterModel;
        return this;
    }

    public void setChangedViewModelListener(CalendarTimerLineView.OnDateChangedViewModelListener changedViewModelListener) {
        mChangedViewModelListener = changedViewModelListener;
    }

    /**
     * Must be set before the dialog creates its view, since the fragments receive this value only
     * at creation.
     */
    public void setSelectedTime(CalendarEntity selectedCalendarEntity) {
        this.mSelectedCalendarEntity = selectedCalendarEntity;
    }

    /**
     * goneType is stored alongside the flag.
     */
    public void setShowChooseTitle(boolean showChooseTitle,int goneType){
        this.showChooseTitle=showChooseTitle;
        this.mGoneType=goneType;
    }

    /**
     * Both buttons arrive here through the click listeners set in TimeLineDialog_ViewBinding.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                // The cast holds because onCreateView adds only ChooseTimeFragment pages to the
                // adapter.
                ChooseTimeFragment fragment = (ChooseTimeFragment) tabFragmentAdapter.getItem(mVp.getCurrentItem());
                TimeLineBean currentTimeLine = fragment.getCurrentTimeLine();
                // The listener is called with no null check, so setChangedViewModelListener must
                // run before the user can tap confirm.
                mChangedViewModelListener.onDateSelected(currentTimeLine, fragment.getCurrentType());
                dismiss();
                break;
        }
    }

    /**
     * Like the other setters, this is read only when onCreateView builds the fragments.
     */
    public void setSemesters(List<? extends AbsSemesterBean> semesterList){
        mSemester=semesterList;
    }

    public void setSelected(AbsSemesterBean checked){
        this.mCheckedSemester=checked;
    }
}

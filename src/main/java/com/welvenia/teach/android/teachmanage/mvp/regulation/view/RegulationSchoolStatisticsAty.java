/*
 * Shows school statistics for one of four periods: year, term, month or week. A tab strip picks
 * the period, and changeStatisticsMethod then sets up the DateSwitcherView for that period. When
 * the switcher reports a checked range through onDateItemCheck, a new
 * RegulationSchoolStatisticsFragment is built for that range and swapped into fm_container by
 * switchFragment. The tab adapter's current position is the state these steps share. It is set
 * before the switcher is set up, and it is read back in the callback to decide which period's
 * fragment to build.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationSchoolStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnDateItemCheckListener so the activity can pass itself to the date switcher as the
 * receiver of range changes.
 */
public class RegulationSchoolStatisticsAty extends BaseActivity implements DateSwitcherView.OnDateItemCheckListener{

    /**
     * Horizontal strip holding the four period tabs, bound by the generated view binding.
     */
    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;
    /**
     * Its current position is the single record of the selected period, and onDateItemCheck reads
     * it back to choose the fragment type.
     */
    private TimeTabAdp timeTabAdp;

    /**
     * Configured with a period key by changeStatisticsMethod, and calls back into onDateItemCheck
     * with the chosen range.
     */
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;

    /**
     * Starts as a placeholder Fragment that is never added, so the first switchFragment call skips
     * it instead of dereferencing null.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Each of these four fields holds the most recently built fragment for its tab and is
     * overwritten on every date check.
     */
    private RegulationSchoolStatisticsFragment yearFragment;
    private RegulationSchoolStatisticsFragment termFragment;
    private RegulationSchoolStatisticsFragment monthFragment;
    private RegulationSchoolStatisticsFragment weekFragment;

    /**
     * Passes an empty Bundle because initView reads no extras.
     */
    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, RegulationSchoolStatisticsAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_school_statistics;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitle();
        // The array must hold at least four entries, or the lines below throw
        // ArrayIndexOutOfBoundsException. Its order must match the positions 0 to 3 used in
        // changeStatisticsMethod.
        String[] tabArr = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> tabList = new ArrayList();
        // Only the first tab starts checked, which agrees with setCurrentPosition(0) and the
        // initial changeStatisticsMethod(0) below.
        tabList.add(new TimeTabBean(tabArr[0],true));
        tabList.add(new TimeTabBean(tabArr[1], false));
        tabList.add(new TimeTabBean(tabArr[2], false));
        tabList.add(new TimeTabBean(tabArr[3], false));

        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), tabList);

        // The screen width is split evenly across the four tabs with integer division. For
        // example, 1080 px gives 270 px per tab, and 1082 px also gives 270, leaving 2 px unused.
        int screeWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        timeTabAdp.setItemWidth(screeWidth / 4);//平均分屏四个item的宽度
        timeTabAdp.setCurrentPosition(0);
        rvDateSection.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean bean, int postion) {
                // The position is stored before the switcher is set up, so the onDateItemCheck
                // that follows sees the new tab.
                timeTabAdp.setCurrentPosition(postion);
                changeStatisticsMethod(postion);
            }
        });
        // Starts the screen on the year period.
        changeStatisticsMethod(0);


    }

    /**
     * These views are looked up with findViewById rather than bound, so the layout must contain
     * tv_title, ib_back, ib_right_icon and iv_desc_icon.
     */
    private void initTitle() {

        TextView tv_aty_title = (TextView) findViewById(R.id.tv_title);
        tv_aty_title.setText(getString(R.string.teach_str_school_statistic_analysis));

        ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //查询
        ImageButton ibSearch = findViewById(R.id.ib_right_icon);
        ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegulationSearchUtil.toSearchUser(getActivity());
            }
        });

        //说明
        ImageButton iv_desc_icon = findViewById(R.id.iv_desc_icon);
        iv_desc_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RegulationStatisticsDescDialog.Builder(RegulationSchoolStatisticsAty.this).show();

            }
        });



    }


    /**
     * Maps a tab position to the switcher's period key. Positions outside 0 to 3 leave the
     * switcher as it was.
     */
    private void changeStatisticsMethod(int pos){
        if (pos == 0) {
            dateSwicher.initDateViewData("year", "", 0, this);

        } else if (pos == 1) {
            dateSwicher.initDateViewData("term", "", 0, this);

        } else if (pos == 2) {
            dateSwicher.initDateViewData("month", "", 0, this);

        } else if (pos == 3) {
            dateSwicher.initDateViewData("week", "", 0, this);

        }
    }

    /**
     * A new fragment is always created for every date change. A freshly created instance is never
     * added, so switchFragment always takes the add branch, and the fragment it replaces is
     * removed from the container.
     */
    private void changeStatisticsFragment(int pos,String startTime, String endTime,String year,String term,String month,String week){
        // Each branch passes its own position as the fragment's first argument, so the fragment
        // knows which period it shows.
        if (pos == 0) {
            yearFragment = RegulationSchoolStatisticsFragment.newInstance(0, "", 0, startTime, endTime, year, term, month,week);
            switchFragment(yearFragment).commit();
        } else if (pos == 1) {
            termFragment = RegulationSchoolStatisticsFragment.newInstance(1, "", 0, startTime, endTime, year, term, month,week);
            switchFragment(termFragment).commit();
        } else if (pos == 2) {
            monthFragment = RegulationSchoolStatisticsFragment.newInstance(2, "", 0, startTime, endTime, year, term, month,week);
            switchFragment(monthFragment).commit();
        } else if (pos == 3) {
            weekFragment = RegulationSchoolStatisticsFragment.newInstance(3, "", 0, startTime, endTime, year, term, month,week);
            switchFragment(weekFragment).commit();
        }
    }

    @Override
    public void onDateItemCheck(String month, String day) {
    }

    @Override
    public void onDateItemCheck(String year, String term, String month, String week, int checkType, String startTime, String endTime) {
        YLWLog.d("onDateItemCheck==" + startTime +">>>"+ endTime);
        // The period comes from the tab adapter and not from the switcher's arguments, so the
        // fragment type follows the tab chosen in onSelect.
        changeStatisticsFragment(timeTabAdp.getCurrentPosition(), startTime, endTime, year, term, month,week);
    }


    /**
     * Builds but does not commit the transaction, so the caller must commit. The current fragment
     * is removed before the target is added, or hidden before it is shown, so only one fragment is visible in
     * fm_container.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // A fresh transaction is begun on every call, and only the caller's commit applies it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断fragment有无被添加
        if (!targetFragment.isAdded()) {
            // 不被添加, remove当前的, 添加新的
            if (currentFragment != null && currentFragment.isAdded()) {
                // The replaced instance is taken out of the container rather than hidden, so old
                // fragments do not build up as the user moves through dates.
                transaction.remove(currentFragment);
            }
            // All four periods use the same fragment class, so they all get the same tag.
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
            // 被添加, hide当前的, show目标
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        //将target的赋值给current
        currentFragment = targetFragment;
        return transaction;
    }


}

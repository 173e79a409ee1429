/*
 * Hosts a horizontal strip of four statistics-period tabs above a container that shows one
 * TeamAttdDimensionStatisticsFragment per period. initView reads the launch extras and marks the
 * requested tab. It then removes any fragments the system restored into the container and shows
 * the fragment for the starting period with the date that was passed in. Later tab taps go through
 * the same changeStatisticsMethod path, but with an empty date and position 0. Each period's
 * fragment is created once and kept; switchFragment hides the current fragment, adds or shows the
 * target, and records the target in currentFragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.StatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.TeamAttdDimensionStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class TeamAttdDimensionStatisticsAty extends BaseActivity {

    @BindView(R.id.rv_time_tab)
    RecyclerView rv_time_tab;

    TimeTabAdp timeTabAdp;
    private TextView tvTitle;//标题

    /**
     * Starts as a placeholder that is never added to the fragment manager; after the first switch
     * it tracks whichever fragment was shown last.
     */
    private Fragment currentFragment = new Fragment();
    private TeamAttdDimensionStatisticsFragment weekFragment;
    private TeamAttdDimensionStatisticsFragment monthFragment;
    private TeamAttdDimensionStatisticsFragment yearFragment;
    private TeamAttdDimensionStatisticsFragment termFragment;
    /**
     * Counts from 1: values 1 to 4 select tabs 0 to 3, and any other value makes tabList.get throw
     * in initView.
     */
    private int date_type;//传过来的统计时间维度
    private String selectDateStr;
    private String departid;
    private String userid;
    private int datePosition = 0;//选择日期对应的位置


    /**
     * Packs the arguments into a Bundle under the keys initView reads back, then starts this
     * activity through NewIntentUtil.
     */
    public static void startAty(Context context, int date_type, String selectDateStr,int datePosition, String userid, String departid) {
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putString("departid", departid);
        bundle.putString("userid", userid);
        NewIntentUtil.ParamtoNewActivity(context, TeamAttdDimensionStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_team_attd_dimension_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle b = getIntent().getExtras();
        // Falls back to a nested "bundle" extra when there are no direct extras, or when the
        // extras contain such a key; the code that follows reads from that nested bundle.
        if (null == b || b.containsKey("bundle")) {
            b = getIntent().getBundleExtra("bundle");
        }
        // A missing date_type defaults to 1, the weekly tab.
        date_type = b.getInt("date_type", 1);
        selectDateStr = b.getString("selectDateStr");
        datePosition = b.getInt("datePosition",0);
        departid = b.getString("departid", "");
        userid = b.getString("userid", "");
        initTitleBar();
        rv_time_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        //初始化统计时间维度
        List<TimeTabBean> tabList = new ArrayList<>();
        // The order of this list fixes the tab positions 0 to 3 used by changeStatisticsMethod:
        // position 2 is the term report and position 3 the yearly analysis.
        tabList.add(new TimeTabBean("周统计", false));
        tabList.add(new TimeTabBean("月报表", false));
        tabList.add(new TimeTabBean("学期报告", false));
        tabList.add(new TimeTabBean("年度分析", false));
        //设置传进来的选择的统计时间维度
        tabList.get(date_type - 1).setCheck(true);
        timeTabAdp = new TimeTabAdp(getActivity(), tabList);
        //获取屏幕宽度
        int viewWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        //子item 宽度
        timeTabAdp.setItemWidth(viewWidth / 4);
        // Each item is a quarter of the display width, e.g. a 1080 px display gives 270 px per
        // tab, so all four tabs share the strip.
        rv_time_tab.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean bean, int pos) {
                // Only the first and last tabs trigger a scroll, to their own position.
                if (pos == 0) {
                    rv_time_tab.smoothScrollToPosition(0);
                }
                if (pos == tabList.size() - 1) {
                    rv_time_tab.smoothScrollToPosition(tabList.size() - 1);
                }
                // Taps pass an empty date and position 0, so a fragment first created by a tap
                // starts without the launch date; fragments created earlier keep the arguments
                // they were created with.
                changeStatisticsMethod(pos, "", 0);
            }
        });
        // Fragments restored into the container after recreation are removed before the initial
        // fragment is added.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        // After recreation all four period fields start null, so without this removal a new
        // fragment would be added to fm_container on top of the restored copies.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.fm_container) {
                restored.remove(f);
            }
        }
        restored.commit();
        // Opens the starting tab with the passed date, e.g. date_type 3 selects index 2 and
        // creates the term fragment with selectDateStr and datePosition.
        changeStatisticsMethod(date_type - 1, selectDateStr, datePosition);
    }

    private void initTitleBar() {
        RelativeLayout rl_head = findViewById(R.id.rl_head);
        rl_head.setBackgroundColor(getResources().getColor(R.color.teach_color_002fa7));
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("按时间维度统计");
        ImageButton ib_back = findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivTitileRightIcon = findViewById(R.id.iv_title_right_icon);
        ivTitileRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right-hand title icon opens a dialog describing the statistics.
                new StatisticsDescDialog.Builder(TeamAttdDimensionStatisticsAty.this).show();
            }
        });
    }

    /**
     * Maps a tab index to its period fragment and creates that fragment on first use with period
     * type pos + 1 (week 1, month 2, term 3, year 4) and a fixed argument 2; an index outside 0 to
     * 3 does nothing.
     */
    private void changeStatisticsMethod(int pos, String selectDateStr,int datePosition) {
        if (pos == 0) {
            //周统计
            if (weekFragment == null) {
                weekFragment = TeamAttdDimensionStatisticsFragment.newInstance(1, selectDateStr,datePosition, userid, 2, departid);
            }
            // Each branch commits its transaction at once, so there is one commit per switch.
            switchFragment(weekFragment).commit();
        } else if (pos == 1) {
            //月统计
            if (monthFragment == null) {
                monthFragment = TeamAttdDimensionStatisticsFragment.newInstance(2, selectDateStr,datePosition, userid, 2, departid);
            }
            switchFragment(monthFragment).commit();
        } else if (pos == 2) {
            //学期统计
            if (termFragment == null) {
                termFragment = TeamAttdDimensionStatisticsFragment.newInstance(3, selectDateStr,datePosition, userid, 2, departid);
            }
            switchFragment(termFragment).commit();
        } else if (pos == 3) {
            //年统计
            if (yearFragment == null) {
                yearFragment = TeamAttdDimensionStatisticsFragment.newInstance(4, selectDateStr,datePosition, userid, 2, departid);
            }
            switchFragment(yearFragment).commit();
        }
    }

    /**
     * Returns an uncommitted transaction that the caller must commit. A target not yet added is
     * put into fm_container, tagged with its class name, so all four period fragments share one
     * tag; a target already added is shown after the current fragment is hidden.
     */
    private FragmentTransaction switchFragment(Fragment toFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!toFragment.isAdded()) {
            if (currentFragment != null) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(currentFragment);
            }
            String tag = toFragment.getClass().getName();
            transaction.add(R.id.fm_container, toFragment, tag);
        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(toFragment);
        }
        // This is set before the caller commits, and commit applies later, so currentFragment
        // already names the target while the switch is still pending.
        currentFragment = toFragment;
        return transaction;
    }
}

/*
 * Shows one department's attendance statistics through four period tabs (week, month, term, year),
 * each backed by a SchoolDepartStatisticsFragment in a shared container. startAty bundles the
 * period type, selected date string and position, stype, rid, department id and name. initView
 * restores them, checks the tab for date_type and opens that period with the passed date.
 * Fragments are created on first selection and then only hidden or shown. The title text changes
 * with the chosen period.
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.SchoolDepartStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

//部门考勤统计
public class SchoolDepartmentStatisticsAty extends BaseActivity {

    @BindView(R.id.rv_time_tab)
    RecyclerView rv_time_tab;
    private TextView tvTitle;
    /**
     * date_type is a 1-based period code: tab position is date_type - 1. For example, date_type 3
     * gives position 2, the term fragment.
     */
    private int date_type = 1, datePosition = 0, stype;
    private String rid, departid, depName, selectDateStr;
    private SchoolDepartStatisticsFragment weekFragment, monthFragment, termFragment, yearFragment;
    private Fragment currentFragment = new Fragment();
    TimeTabAdp timeTabAdp;

    public static void startAty(Context context, int date_type, String selectDateStr, int datePosition, int stype, String rid, String departid, String depName) {
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putInt("stype", stype);
        bundle.putString("rid", rid);
        bundle.putString("departid", departid);
        bundle.putString("depName", depName);
        NewIntentUtil.ParamtoNewActivity(context, SchoolDepartmentStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_school_department_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Uses the nested "bundle" extra when there are no extras or they contain that key;
        // otherwise it uses the extras directly.
        if (bundle == null || bundle.containsKey("bundle"))
            bundle = getIntent().getBundleExtra("bundle");
        // date_type has to be 1 to 4, because tabList.get(date_type - 1) below indexes the four
        // tabs.
        date_type = bundle.getInt("date_type");
        selectDateStr = bundle.getString("selectDateStr");
        datePosition = bundle.getInt("datePosition", 0);
        stype = bundle.getInt("stype");
        rid = bundle.getString("rid");
        departid = bundle.getString("departid");
        // Defaults to an empty string, so the title then shows only the period suffix.
        depName = bundle.getString("depName", "");
        initTitleBar();
        rv_time_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<TimeTabBean> tabList = new ArrayList<>();
        tabList.add(new TimeTabBean("周统计", false));
        tabList.add(new TimeTabBean("月报表", false));
        tabList.add(new TimeTabBean("学期报告", false));
        tabList.add(new TimeTabBean("年度分析", false));
        timeTabAdp = new TimeTabAdp(getActivity(), tabList);
        // A quarter of the screen width per item lets the four tabs fill the strip exactly.
        int itemWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 4;
        timeTabAdp.setItemWidth(itemWidth);
        rv_time_tab.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean itemBean, int position) {
                if (position == 0) {
                    rv_time_tab.smoothScrollToPosition(0);
                }
                if (position == tabList.size() - 1) {
                    rv_time_tab.smoothScrollToPosition(tabList.size() - 1);
                }
                // Taps pass an empty date and position 0. These only take effect when that tab's
                // fragment does not exist yet, so the fragment opened at startup keeps the date it
                // was started with.
                changeStatisticsMethod(position, "", 0);
            }
        });
        // Every tab starts unchecked; this checks the one matching the requested period before
        // showing it.
        tabList.get(date_type - 1).setCheck(true);
        changeStatisticsMethod(date_type - 1, selectDateStr, datePosition);
    }

    private void initTitleBar() {
        RelativeLayout rlHead = findViewById(R.id.rl_head);
        rlHead.setBackgroundColor(getResources().getColor(R.color.teach_color_002fa7));
        tvTitle = findViewById(R.id.tv_title);
        // Starts as the week title; changeStatisticsMethod replaces it with the chosen period's
        // title.
        tvTitle.setText(depName + "考勤周统计");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ImageButton ibBack = (ImageButton) findViewById(R.id.ib_back);
        ibBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivTitleRightIcon = (ImageView) findViewById(R.id.iv_title_right_icon);
        // The right icon opens a dialog describing the statistics.
        ivTitleRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StatisticsDescDialog.Builder(SchoolDepartmentStatisticsAty.this).show();
            }
        });
    }

    /**
     * Position p creates a fragment of type p + 1, turning the 0-based tab back into the 1-based
     * period code. The date arguments are used only when the fragment is first created, and a
     * position outside 0 to 3 does nothing.
     */
    private void changeStatisticsMethod(int position, String selectDateStr, int datePosition) {
        if (position == 0) {
            tvTitle.setText(depName + "考勤周统计");
            if (weekFragment == null) {
                weekFragment = SchoolDepartStatisticsFragment.newInstance(1, selectDateStr, datePosition, stype, rid, departid);
            }
            switchFragment(weekFragment).commit();
        } else if (position == 1) {
            tvTitle.setText(depName + "考勤月统计");
            if (monthFragment == null) {
                monthFragment = SchoolDepartStatisticsFragment.newInstance(2, selectDateStr, datePosition, stype, rid, departid);
            }
            switchFragment(monthFragment).commit();
        } else if (position == 2) {
            tvTitle.setText(depName + "考勤学期统计");
            if (termFragment == null) {
                termFragment = SchoolDepartStatisticsFragment.newInstance(3, selectDateStr, datePosition, stype, rid, departid);
            }
            switchFragment(termFragment).commit();
        } else if (position == 3) {
            tvTitle.setText(depName + "考勤年统计");
            if (yearFragment == null) {
                yearFragment = SchoolDepartStatisticsFragment.newInstance(4, selectDateStr, datePosition, stype, rid, departid);
            }
            switchFragment(yearFragment).commit();
        }
    }

    // 切换显示的fragment
    private FragmentTransaction switchFragment(Fragment to) {
        // Returns an uncommitted transaction that the caller must commit. A fragment is added with
        // its class name as tag the first time and only shown again after that.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            } // 隐藏当前的fragment，add下一个到Activity中
            String tag = to.getClass().getName();
            transaction.add(R.id.fm_container, to, tag);
        } else {
            // Hides the visible fragment and shows the target; if both are the same, the fragment
            // stays visible.
            transaction.hide(currentFragment).show(to);
        }
        // Updated before commit so the next switch hides this fragment.
        currentFragment = to;
        return transaction;
    }
}

/*
 * Shows a team's daily attendance in one fragment under a three-button action bar, and opens the
 * period and class statistics screens from that bar. initView reads the launch extras, builds the
 * title according to whether a user id was passed, and adds a single TeamAttendanceFragment to the
 * container. The period and class buttons read the fragment's selected week, month and date
 * position, when a week is selected, and pass them on to the next screen. The daily button only
 * shows the fragment again. onResume resets the bar to the daily button, so after returning from a
 * launched screen the bar matches the fragment still on display.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.TeamAttendanceFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper.StatisticsIntentHelper;

public class TeamAttendanceAty extends BaseActivity {

    @BindView(R.id.rl_day_attendance)
    RelativeLayout rl_day_attendance;

    @BindView(R.id.rl_period)
    RelativeLayout rl_period;

    @BindView(R.id.rl_cls_st)
    RelativeLayout rl_cls_st;
    /**
     * The search icon is shown only when this is true and no user id was passed.
     */
    private boolean searchButtonState;//教师搜索按钮状态
    /**
     * A placeholder that is never added to the fragment manager; after the first switch it holds
     * the fragment last shown.
     */
    private Fragment currentFragment = new Fragment();

    private TeamAttendanceFragment teamAttendanceFragment;
    private String realname;
    private String userimg;
    /**
     * The statistics period type, passed on to both statistics screens; it defaults to 1.
     */
    private int date_type = 1;
    private String userid;
    private String departid;
    /**
     * getSerializable gives null when the caller passed no weekBean, and the value is passed to
     * the fragment unchanged.
     */
    private PerformanceWeekBean weekBean;//日常教育实体

    //时段成员考勤
    private String selectTime;

    /**
     * Stores every argument under the key initView reads back, then starts this activity through
     * NewIntentUtil.
     */
    public static void startAty(Context mActivity, int date_type, String userid, String realname, String userimg, String departid, boolean searchButtonState, PerformanceWeekBean weekBean, String selectTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("userid", userid);
        bundle.putString("realname", realname);
        bundle.putString("userimg", userimg);
        bundle.putString("departid", departid);
        bundle.putBoolean("searchButtonState", searchButtonState);
        bundle.putSerializable("weekBean", weekBean);
        bundle.putString("selectTime", selectTime);
        NewIntentUtil.ParamtoNewActivity(mActivity, TeamAttendanceAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_team_attendance;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle b = getIntent().getExtras();
        // Uses the nested "bundle" extra when there are no direct extras or when they carry that
        // key, and reads all values below from it.
        if (null == b || b.containsKey("bundle")) {
            b = getIntent().getBundleExtra("bundle");
        }
        date_type = b.getInt("date_type", 1);
        userid = b.getString("userid", "");
        userimg = b.getString("userimg", "");
        realname = b.getString("realname", "");
        departid = b.getString("departid", "");
        searchButtonState = b.getBoolean("searchButtonState", false);
        weekBean = (PerformanceWeekBean) b.getSerializable("weekBean");
        selectTime = b.getString("selectTime", "");

        //初始化操作栏
        rl_day_attendance.setSelected(true);
        // The daily button starts selected, matching the fragment added just below.
        rl_period.setSelected(false);
        rl_cls_st.setSelected(false);

        // Created once here and reused by the daily button; it is the only fragment this activity
        // adds.
        teamAttendanceFragment = TeamAttendanceFragment.newInstance(userid, departid, weekBean, selectTime);
        switchFragment(teamAttendanceFragment).commit();

        ImageButton ib_back = findViewById(R.id.ib_back);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ImageView ivTitile = findViewById(R.id.iv_img);
        // An empty user id means the whole team, with a plain title and no avatar. Otherwise the
        // member's real name is put before the title and their image is loaded, with the default
        // avatar resource also passed to the loader.
        if (TextUtils.isEmpty(userid)) {
            tvTitle.setText("团队考勤");
            ivTitile.setVisibility(View.GONE);
        } else {
            tvTitle.setText(realname + "团队考勤");
            ivTitile.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(TeamAttendanceAty.this, ivTitile, userimg, R.mipmap.default_avatar_bg);
        }

        ImageView iv_right_icon = findViewById(R.id.iv_right_icon);
        // Search is offered only at team level and only when the caller enabled it; a tap opens
        // SearchMembersAty for this department.
        if (searchButtonState && TextUtils.isEmpty(userid)) {
            iv_right_icon.setBackgroundResource(R.mipmap.black_search);
            iv_right_icon.setVisibility(View.VISIBLE);
            iv_right_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchMembersAty.startAty(getActivity(), departid);
                }
            });
        } else {
            iv_right_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Each button marks itself selected and clears the other two before it acts.
     */
    @OnClick({R.id.rl_day_attendance, R.id.rl_period, R.id.rl_cls_st})
    public void onClickEvent(View v) {
        if (v.getId() == R.id.rl_day_attendance) {
            rl_day_attendance.setSelected(true);
            rl_period.setSelected(false);
            rl_cls_st.setSelected(false);
            // The fragment was added in initView, so switchFragment takes its hide-and-show branch
            // here.
            switchFragment(teamAttendanceFragment).commit();
        } else if (v.getId() == R.id.rl_period) {
            rl_day_attendance.setSelected(false);
            rl_period.setSelected(true);
            rl_cls_st.setSelected(false);
            String selectDateStr = "";
            int datePosition = 0;
            // Date values are read only when the fragment has a selected week; otherwise an empty
            // string and position 0 are sent, and the period screen's tap path uses the same
            // values.
            if (null != teamAttendanceFragment && null != teamAttendanceFragment.getSelectWeekBean()) {
                selectDateStr = teamAttendanceFragment.getSelectMonth();
                datePosition = teamAttendanceFragment.getDatePosition();
            }
            // The bar stays on the period button until onResume resets it on return.
            TeamAttdDimensionStatisticsAty.startAty(getActivity(), date_type, selectDateStr,datePosition, userid, departid);
        } else if (v.getId() == R.id.rl_cls_st) {
            rl_day_attendance.setSelected(false);
            rl_period.setSelected(false);
            rl_cls_st.setSelected(true);
            // Passes the str_late string resource as the title, together with the member's name
            // and image.
            classifiedStatisticsIntent(getString(R.string.str_late),realname,userimg);
        }
    }

    /**
     * 跳转全校按班级分类统计
     */
    private void classifiedStatisticsIntent(String title,String realname,String userimg) {
        // Asks StatisticsIntentHelper for the statistics type string of code 2.
        String statisticsType = StatisticsIntentHelper.getStatisticsType(2);
        String selectDateStr = "";
        String beginTime = "";
        String endTime = "";
        int datePosition = 0;
        // Begin time, end time, month and position are filled only when the fragment has a
        // selected week; otherwise they stay empty strings and 0.
        if (null != teamAttendanceFragment) {
            StatisticsWeekBean weekBean = teamAttendanceFragment.getSelectWeekBean();
            if (null != weekBean) {
                beginTime = weekBean.getStarttime();
                endTime = weekBean.getEndtime();
                selectDateStr = teamAttendanceFragment.getSelectMonth();
                datePosition = teamAttendanceFragment.getDatePosition();
            }
        }
        // Hands all values to the helper, with a fixed 0 placed before datePosition.
        StatisticsIntentHelper.classifiedStatisticsAllSchool(getActivity(), statisticsType, date_type, title,
                selectDateStr, beginTime, endTime, departid, userid, realname, userimg, 0,datePosition);
    }

    /**
     * Returns an uncommitted transaction: it adds the target to fm_container, tagged with its
     * class name, on first use, and otherwise hides the current fragment and shows the target.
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
        // Set before the caller commits, so it already names the target while the transaction is
        // still pending.
        currentFragment = toFragment;
        return transaction;
    }

    @Override
    protected void onResume() {
        // Runs after super so that, on return from the period or class screen, the bar again marks
        // the daily view that is still showing.
        super.onResume();
        //初始化操作栏
        rl_day_attendance.setSelected(true);
        rl_period.setSelected(false);
        rl_cls_st.setSelected(false);
    }
}

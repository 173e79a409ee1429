/*
 * Keeps two child fragments in fl_container and switches between them by hiding the shown one and
 * then showing or adding the chosen one. initView reads the arguments that newInstance packed,
 * builds both children once and shows the personal one first. Each tab tap passes through show,
 * which also updates current and the selected state of the two tabs.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 工作打卡统计: tab 我的 (the user's own work-clock statistics) and tab 团队 (WorkTeamStatisticsFragment
 * for the month). Looking at another user (isOther) shows only that user's statistics.
 */
public class WorkAttendanceStatisticsFragment extends BaseFragment {

    @BindView(R.id.rl_my_attendance)
    RelativeLayout rlMyAttendance;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.tv_my_attendance)
    TextView tv_my_attendance;
    @BindView(R.id.tv_team)
    TextView tv_team;

    private String realName = "";
    private String userImg = "";
    /**
     * Both children are built once in initView and reused; current is the visible child, and it
     * stays null until the first show.
     */
    private Fragment myFragment;
    private Fragment teamFragment;
    private Fragment current;

    public static WorkAttendanceStatisticsFragment newInstance(int requCode, String userId, String yearMonth, boolean isOther) {
        WorkAttendanceStatisticsFragment fragment = new WorkAttendanceStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        bundle.putString("userid", userId);
        bundle.putString("year_month", yearMonth);
        bundle.putBoolean("other", isOther);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The name and avatar of the user whose statistics are shown. */
    public void setUserInfo(String realName, String userImg) {
        this.realName = realName;
        this.userImg = userImg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_work_attendance_statistics;
    }

    @Override
    protected void initView(View view) {
        Bundle args = getArguments();
        int requCode = args.getInt("requCode");
        boolean isOther = args.getBoolean("other", false);
        myFragment = WorkClockStatisticsFrag.newInstance(requCode);
        teamFragment = WorkTeamStatisticsFragment.newInstance(args.getString("userid", ""), args.getString("year_month", ""));
        if (isOther) {
            rlTeam.setVisibility(View.GONE);
            // realName is read only here, so setUserInfo must be called before initView for the
            // name to appear; otherwise the tab shows the empty default.
            tv_my_attendance.setText(realName);
        }
        show(myFragment);
    }

    @OnClick({R.id.rl_my_attendance, R.id.rl_team})
    public void onClickEvent(View view) {
        show(view.getId() == R.id.rl_team ? teamFragment : myFragment);
    }

    private void show(Fragment target) {
        android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Hiding keeps each child's view and state, and a child that is already added is shown
        // rather than added again.
        if (current != null) ft.hide(current);
        if (target.isAdded()) ft.show(target);
        else ft.add(R.id.fl_container, target);
        // Allowing state loss lets a switch commit after the host has saved its state, though that
        // switch may not survive a restore.
        ft.commitAllowingStateLoss();
        current = target;
        // Only the tab of the shown child is selected; tv_team still changes even when isOther has
        // hidden its row.
        tv_my_attendance.setSelected(target == myFragment);
        tv_team.setSelected(target == teamFragment);
    }
}

/*
 * Shows attendance statistics either for the viewer or for a given person, as two tabs that host a
 * personal and a team statistics fragment inside fm_container. initView reads every parameter from
 * the intent's "bundle" extra and picks labels and title by whether a userid was passed. It then
 * recovers or creates both fragments and shows the personal one. Tab clicks update the two rows
 * and call switchFragment, which hides currentFragment and adds or shows the chosen fragment. An
 * UpdatePageEvent handled on the main thread can hide or reveal both tab rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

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
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.MyAttdDimesionStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.TeamAttdDimensionStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolPersonAttendanceAty extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.rl_my_attendance)
    RelativeLayout rlMyAttendance;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.tv_my_attendance)
    TextView tv_my_attendance;
    @BindView(R.id.tv_team)
    TextView tv_team;
    @BindView(R.id.line_my_attendance)
    ImageView line_my_attendance;
    @BindView(R.id.line_team)
    ImageView line_team;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MyAttdDimesionStatisticsFragment myAttendanceFragment;
    private TeamAttdDimensionStatisticsFragment teamAttendanceFragment;
    /**
     * Starts as a placeholder Fragment that was never added, so the first switch has a non-null
     * fragment to pass to hide; initView may replace it with a restored team fragment.
     */
    private Fragment currentFragment = new Fragment();

    private int currentTabPosition=0;//当前tab位置
    private int date_type=1;//日期类型
    private String selectDateStr;//选取的日期字符串
    private int datePosition=0;//当前具体日期
    private String departid;//当前部门id
    private String userid;//人员id
    private int classifyType=1;//分类类型 默认1
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_school_person_attendance;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every read goes through getBundleExtra("bundle"), so the intent must carry that extra,
        // since a null bundle would throw on the first getInt. Missing keys fall back to the
        // defaults given, e.g. date_type 1, datePosition 0 and empty strings for the ids.
        date_type=getIntent().getBundleExtra("bundle").getInt("date_type",1);
        selectDateStr=getIntent().getBundleExtra("bundle").getString("selectDateStr","");
        datePosition=getIntent().getBundleExtra("bundle").getInt("datePosition",0);
        departid=getIntent().getBundleExtra("bundle").getString("departid","");
        userid=getIntent().getBundleExtra("bundle").getString("userid","");
        classifyType=getIntent().getBundleExtra("bundle").getInt("classifyType",1);
        String imgUrl=getIntent().getBundleExtra("bundle").getString("userimg","");
        String realName=getIntent().getBundleExtra("bundle").getString("realname","");
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty userid, which is also what a missing key yields, means the screen is for the
        // viewer: generic labels and title, no avatar. Otherwise the labels refer to the other
        // person, the avatar loads with a default placeholder and realName is formatted into the
        // title.
        if (TextUtils.isEmpty(userid)){
            tv_my_attendance.setText(getString(R.string.teach_str_mine));
            tv_team.setText(getString(R.string.teach_str_team));
            iv_img.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.teach_str_statistics));
        }else {
            tv_my_attendance.setText(getString(R.string.teach_str_his));
            tv_team.setText(getString(R.string.teach_str_his_team));
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this,iv_img,imgUrl,R.mipmap.default_avatar_bg);
            tv_title.setText(String.format(getString(R.string.teach_str_user_attendance), realName));
        }

        // The initial tab state is the same as the rl_my_attendance branch of onClickEvent.
        rlMyAttendance.setSelected(true);
        line_my_attendance.setVisibility(View.VISIBLE);
        rlTeam.setSelected(false);
        line_team.setVisibility(View.INVISIBLE);
        // Both fragments are reused from the manager or created up front with the same date and
        // department arguments, so switching tabs never rebuilds them.
        myAttendanceFragment = (MyAttdDimesionStatisticsFragment) getSupportFragmentManager().findFragmentByTag(MyAttdDimesionStatisticsFragment.class.getName());
        if (myAttendanceFragment == null) {
            myAttendanceFragment = MyAttdDimesionStatisticsFragment.newInstance(date_type,selectDateStr,datePosition,userid,realName,imgUrl,classifyType,departid);
        }
        teamAttendanceFragment = (TeamAttdDimensionStatisticsFragment) getSupportFragmentManager().findFragmentByTag(TeamAttdDimensionStatisticsFragment.class.getName());
        if (teamAttendanceFragment == null) {
            teamAttendanceFragment = TeamAttdDimensionStatisticsFragment.newInstance(date_type,selectDateStr,datePosition,userid,classifyType,departid);
        } else if (teamAttendanceFragment.isAdded()) {
            currentFragment = teamAttendanceFragment;
        }
        // commit() only schedules the transaction, so the fragment is attached on a later
        // main-thread pass; position 0 records the personal tab.
        switchFragment(myAttendanceFragment).commit();
        currentTabPosition=0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePage(UpdatePageEvent event) {
        if (event != null) {
            // Message id 1 hides both tab rows and 2 shows them; any other id or a null event
            // leaves them unchanged. Only visibility changes, not which fragment is showing.
            if (event.getMessageId() == 1) {
                //不显示tab
                rlMyAttendance.setVisibility(View.GONE);
                rlTeam.setVisibility(View.GONE);
            } else if (event.getMessageId() == 2){
                //显示tab
                rlMyAttendance.setVisibility(View.VISIBLE);
                rlTeam.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.rl_my_attendance, R.id.rl_team})
    public void onClickEvent(View view) {
        // Each branch keeps one row selected with its underline VISIBLE and the other INVISIBLE,
        // not GONE, so the row layout keeps its space, then switches to that tab's fragment.
        if (view.getId() == R.id.rl_my_attendance) { //我的考勤
            rlMyAttendance.setSelected(true);
            line_my_attendance.setVisibility(View.VISIBLE);
            rlTeam.setSelected(false);
            line_team.setVisibility(View.INVISIBLE);
            switchFragment(myAttendanceFragment).commit();
            currentTabPosition=0;
        } else if (view.getId() == R.id.rl_team) {//团队考勤
            rlMyAttendance.setSelected(false);
            line_my_attendance.setVisibility(View.INVISIBLE);
            rlTeam.setSelected(true);
            line_team.setVisibility(View.VISIBLE);
            switchFragment(teamAttendanceFragment).commit();
            currentTabPosition=1;
        }
    }

    @Override
    protected BaseContract.BasePresenter setPresenter() {
        return super.setPresenter();
    }

    //切换Frament
    private FragmentTransaction switchFragment(Fragment fragment) {

        // Returns an uncommitted transaction that callers must commit. A fragment not yet added is
        // added under its full class name as tag, which is the tag initView searches for on
        // recreation, so the two must stay in step.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment，add下一个到Activity中
            }
            String simpleName = fragment.getClass().getName(); // 生成fragment的tag名
            transaction.add(R.id.fm_container, fragment, simpleName);
        } else {
            // An already added fragment is only shown; if it is also the current one, it is hidden
            // and shown in the same transaction and so stays visible.
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        // currentFragment is updated before the commit runs, so the next switch hides this
        // fragment.
        currentFragment = fragment;

        return transaction;
    }
}

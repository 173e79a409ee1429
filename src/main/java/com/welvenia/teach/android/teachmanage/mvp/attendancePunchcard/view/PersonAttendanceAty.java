/*
 * Shows one person's attendance statistics screen. It reads the caller's extras, puts a
 * MyAttendanceFragment into the container, and fills the header with either an avatar and the
 * person's name or the plain "mine" title. The two tab rows are selected and then hidden, so only
 * the fragment content appears. When the screen was opened as a search, the fragment's update
 * callback decides whether the content block or the warning block is visible. switchFragment only
 * builds the transaction, and initView commits it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.MyAttendanceFragment;
import com.ruffian.library.widget.RImageView;

public class PersonAttendanceAty extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.ll_content_layout)
    LinearLayout ll_content_layout;
    @BindView(R.id.ll_view_warning)
    LinearLayout ll_view_warning;
    @BindView(R.id.ll_bottom_person)
    LinearLayout ll_bottom_person;
    @BindView(R.id.ll_bottom_team)
    LinearLayout ll_bottom_team;

    private String departid;
    private String userid;
    private String userimg;
    private String realname;
    private PerformanceWeekBean weekBean;
    private String oneDateStr;

    private MyAttendanceFragment myAttendanceFragment;
    /**
     * Starts as a blank fragment that was never added, so switchFragment has something to hide on
     * the first switch.
     */
    private Fragment currentFragment = new Fragment();

    private int currentTabPosition = 0;



    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_user_attendance_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every extra is read from a nested Bundle stored under the key "bundle"; without it
        // getBundleExtra returns null and initView fails with a NullPointerException. Missing
        // string keys fall back to an empty string.
        departid = getIntent().getBundleExtra("bundle").getString("departid","");
        userid = getIntent().getBundleExtra("bundle").getString("userid","");
        userimg = getIntent().getBundleExtra("bundle").getString("userimg","");
        realname = getIntent().getBundleExtra("bundle").getString("realname","");
        boolean isSearch = getIntent().getBundleExtra("bundle").getBoolean("isSearch",false);
        // weekBean has no default and stays null when the caller does not pass it.
        weekBean = (PerformanceWeekBean) getIntent().getBundleExtra("bundle").getSerializable("weekBean");
        oneDateStr = getIntent().getBundleExtra("bundle").getString("oneDateStr","");

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlMyAttendance.setSelected(true);
        rlTeam.setSelected(false);
        // Looks the fragment up by its class-name tag, which is the same tag switchFragment adds
        // it under, so an instance restored by the fragment manager is reused instead of
        // duplicated.
        myAttendanceFragment = (MyAttendanceFragment) getSupportFragmentManager().findFragmentByTag(MyAttendanceFragment.class.getName());
        if (myAttendanceFragment == null) {
            myAttendanceFragment = myAttendanceFragment.newInstance("", userid, departid, weekBean, oneDateStr, userid.isEmpty()?false:true);
        }
        myAttendanceFragment.setFrgUpdate(new MyAttendanceFragment.FrgUpdate() {
            @Override
            public void onUpdate(int lastChartType, int z, int topMethod) {
                // Only search launches react. A z of 1 shows the content, and any other value,
                // such as 0, hides the content and shows the warning; lastChartType and topMethod
                // are ignored.
                if(isSearch) {
                    if(z == 1) {
                        ll_content_layout.setVisibility(View.VISIBLE);
                        ll_view_warning.setVisibility(View.GONE);
                    }else {
                        ll_content_layout.setVisibility(View.GONE);
                        ll_view_warning.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // switchFragment only builds the transaction, and this commit is what actually attaches
        // the fragment.
        switchFragment(myAttendanceFragment).commit();
        currentTabPosition = 0;
        rlMyAttendance.setVisibility(View.GONE);
        rlTeam.setVisibility(View.GONE);
        // An empty userid means the viewer's own attendance, shown with no avatar and the fixed
        // title. Otherwise the avatar loads with default_avatar_bg as a placeholder, and realname
        // fills the title format string.
        if (TextUtils.isEmpty(userid)){
            iv_img.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.teach_str_mine));
        }else {
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this,iv_img, userimg, R.mipmap.default_avatar_bg);
            tv_title.setText(String.format(getString(R.string.teach_str_user_attendance),realname));
        }
    }

    /**
     * If the target is not yet added, the current fragment is hidden and the target is added to
     * fm_container under its class name; otherwise the current fragment is hidden and the target
     * is shown. currentFragment is updated before any commit, so the caller must commit the
     * returned transaction for the screen to match it.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String nextFragmentName = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, nextFragmentName);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @OnClick({R.id.rl_my_attendance, R.id.rl_team, R.id.tv_time_statistics, R.id.tv_classify_statistics})
    public void onClickEvent(View view) {
    }

    @Override
    protected BaseContract.BasePresenter setPresenter() {

        return super.setPresenter();
    }



}

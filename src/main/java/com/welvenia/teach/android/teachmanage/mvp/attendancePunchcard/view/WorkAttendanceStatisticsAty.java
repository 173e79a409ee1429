/*
 * Shows one month's attendance statistics for a user by hosting a single
 * WorkAttendanceStatisticsFragment in fm_container. initView reads year_month, userid, userimg,
 * realname and other from the launch intent's "bundle" extra. When other is true, which is also
 * the default, the header shows the user's avatar and name; otherwise it shows a plain title with
 * no avatar. switchFragment builds a transaction that hides the current fragment and adds or shows
 * the target, records the target as current, and leaves the commit to the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.WorkAttendanceStatisticsFragment;
import com.ruffian.library.widget.RImageView;

public class WorkAttendanceStatisticsAty extends BaseActivity {

    /**
     * Starts as a plain Fragment that is never added, so the field is non-null before the first
     * switch; switchFragment replaces it with each target.
     */
    private Fragment currentFragment = new Fragment();
    private WorkAttendanceStatisticsFragment workAttendanceStatisticsFragment;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    RImageView iv_img;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_work_attendance_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every value falls back to an empty string except other, which defaults to true, so a
        // bundle without it shows another person's header.
        String yearMonth = getIntent().getBundleExtra("bundle").getString("year_month","");
        String userId = getIntent().getBundleExtra("bundle").getString("userid","");
        String userImg  = getIntent().getBundleExtra("bundle").getString("userimg","");
        String realName  = getIntent().getBundleExtra("bundle").getString("realname","");
        boolean isOther  = getIntent().getBundleExtra("bundle").getBoolean("other",true);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (isOther) {
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this,iv_img,userImg, R.mipmap.default_avatar_bg);
            tv_title.setText(realName + "的工作打卡");
        } else {
            iv_img.setVisibility(View.GONE);
            tv_title.setText("统计");
        }

        workAttendanceStatisticsFragment = WorkAttendanceStatisticsFragment.newInstance(121,userId , yearMonth,isOther);
        workAttendanceStatisticsFragment.setUserInfo(realName,userImg);
        // switchFragment only builds the transaction; the commit here is what actually displays
        // the fragment.
        switchFragment(workAttendanceStatisticsFragment).commit();
    }




    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // A fragment not yet added is attached with its class name as tag; one already added is
        // only shown again, so repeated switches do not attach it twice.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String targetTag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, targetTag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Recorded before the caller commits, so the next switch hides this fragment.
        currentFragment = targetFragment;//记录当前Fragment
        return transaction;
    }
}

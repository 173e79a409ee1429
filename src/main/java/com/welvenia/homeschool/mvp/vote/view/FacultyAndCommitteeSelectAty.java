/*
 * Lets the user pick staff or home-committee members across two tabs, each a fragment in an
 * ExtendedViewPager, with the radio group and the pager kept on the same page. Callers use
 * startFacultyAndCommitteeSelectAty, which packs type, the already selected list and the
 * all-committee flag into the "bundle" extra. It then starts the activity for a result with
 * REQUST_CODE_OBJ, and initView reads those values back. Results that reach this activity are
 * passed on in onActivityResult to whichever fragments report themselves visible.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.R;

import java.io.Serializable;
import java.util.List;

/**
 * 教工和家委列表选择 列表
 */
public class FacultyAndCommitteeSelectAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;

    private BaseFragmentAdapter<Fragment> mPagerAdapter;

    /**
     * Selection handed over by the caller and read in initView; null when the caller passed null.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    boolean isCheckedAllCommittee;

    CommitteeFragment mCommitteeFragment;
    FacultyFragment mFacultyFragment;
    @BindView(R.id.img_back)
    ImageView imgBack;
    int type;

    /**
     * Request code used by the static starter.
     */
    public static final int REQUST_CODE_OBJ = 1002;

    /**
     * 跳转到家委和教职工
     * @param context
     * @param type            1:家委 2: 教职工
     * @param committeeList   已选的列表
     * @param isCheckedAllCommittee  是否选择 全部家委
     */
    public static void startFacultyAndCommitteeSelectAty(Context context,int type, List<CommitteeChildBean> committeeList, boolean isCheckedAllCommittee) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        // The cast requires a Serializable list such as ArrayList; any other list type throws
        // ClassCastException here.
        bundle.putSerializable("house_committee_selected_list", (Serializable) committeeList);
        bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
        NewIntentUtil.haveResultNewActivity(context, FacultyAndCommitteeSelectAty.class,REQUST_CODE_OBJ, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_faculty_committee_select;
    }

    @Override
    protected void initView() {
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
        isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee",false);
        type = getIntent().getBundleExtra("bundle").getInt("type");
    mFacultyFragment = new FacultyFragment();
    mCommitteeFragment = new CommitteeFragment();

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // The order of addFragment sets the page indexes: faculty is 0 and committee is 1,
        // matching rb_left and rb_right.
        mPagerAdapter.addFragment(mFacultyFragment);
        mPagerAdapter.addFragment(mCommitteeFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("家委");
        rbLeft.setText("教职工");
        rbRight.setText("家委");
    viewpager.setAdapter(mPagerAdapter);
    // The limit equals the page count, 2, so neither fragment is torn down when switching tabs.
    viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
    viewpager.addOnPageChangeListener(this);
    // Asks the pager to allow no swipe direction, so page changes come from the radio buttons.
    viewpager.setAllowedSwipeDirection(SwipeDirection.none);

    // Checked before the listener is attached, so this first check does not call onCheckedChanged.
    rg.check(R.id.rb_left);
    rg.setOnCheckedChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 leaves the radio group unchanged.
        switch (position) {
            case 0:
                // Checking a button that is already checked fires no change, so the
                // pager-to-radio-to-pager loop stops after one round.
                rg.check(R.id.rb_left);
                break;
            case 1:
                rg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick({R.id.img_back, R.id.rb_left, R.id.rb_right, R.id.rg, R.id.viewpager})
    public void onViewClicked(View view) {
        // Only img_back acts here; tab switching is handled by onCheckedChanged.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_left:
                break;
            case R.id.rb_right:
                break;
            case R.id.rg:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId ==R.id.rb_left){
        // Passing true animates the move to the page.
        viewpager.setCurrentItem(0, true);
    }
    else if(checkedId==R.id.rb_right) {
        viewpager.setCurrentItem(1, true);
    }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent, so both fragments get the result if both report
        // isVisible.
        if (mCommitteeFragment != null && mCommitteeFragment.isVisible()) {
            mCommitteeFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (mFacultyFragment != null && mFacultyFragment.isVisible()) {
            mFacultyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows two pages of ServiceTimeFragment, created with the arguments 1 and 2, in a pager where
 * swiping is turned off, so a two-button radio group is the only way to change pages. A tap on a
 * radio button moves the pager, and onPageSelected checks the matching button, which keeps the
 * group and the pager in step in both directions. setContentView() names the layout, initView()
 * builds the pages and titles, and getData() loads nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment.ServiceTimeFragment;

public class PathAnalyzeActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private ServiceTimeFragment mServiceTimeFragment;
    private ServiceTimeFragment mNumberOfUseFragment;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Starting page index, 0 or 1. Nothing in this class changes it, so the screen always opens on
     * the left page.
     */
    private int mPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_path_analyze;
    }

    @Override
    public void getData() {
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("轨迹分析");
        mServiceTimeFragment = ServiceTimeFragment.create(1);
        mNumberOfUseFragment = ServiceTimeFragment.create(2);
        // Built from the raw adapter type, so the element type is not checked at compile time.
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // The order of addFragment sets the page index: the fragment created with 1 is page 0 and
        // belongs to rb_left, and the one created with 2 is page 1 and belongs to rb_right. Titles
        // are added in the same order.
        mPagerAdapter.addFragment(mServiceTimeFragment);
        mPagerAdapter.addFragment(mNumberOfUseFragment);
        mPagerAdapter.addTitle("使用时长");
        mRbLeft.setText("使用时长");
        mRbRight.setText("使用次数");
        mPagerAdapter.addTitle("使用次数");
        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, 2, so both fragments stay alive while the user switches
        // pages.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        mViewpager.addOnPageChangeListener(this);
        // A starting position outside 0..1 would leave neither button checked.
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Smooth scroll; the resulting onPageSelected checks rb_left again, which has no
                // further effect.
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1, true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 leaves the radio group unchanged.
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}

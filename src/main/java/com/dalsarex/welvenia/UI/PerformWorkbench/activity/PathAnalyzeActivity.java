/*
 * Shows two pages, both ServiceTimeFragment instances, in a ViewPager with swiping turned off,
 * under the title 轨迹分析. The radio buttons are the only way to change pages: a click calls
 * setCurrentItem. onPageSelected then re-checks the matching button, keeping the group in sync
 * with the pager. Fragments and titles are added in the same order, so page 0 pairs with rb_left
 * and page 1 with rb_right.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.fragment.ServiceTimeFragment;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

public class PathAnalyzeActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private ServiceTimeFragment mNumberOfUseFragment;
    private ServiceTimeFragment mServiceTimeFragment;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Starting page index; nothing here changes it, so the first page and rb_left are selected on
     * entry.
     */
    private int mPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_path_analyze;
    }

    @Override
    public void initView() {
        new HeadLayoutModelNew(this).setTitle("轨迹分析");
        // The same fragment class is used for both pages, told apart by the value passed to
        // create: 1 for the first page and 2 for the second.
        mServiceTimeFragment = ServiceTimeFragment.create(1);
        mNumberOfUseFragment = ServiceTimeFragment.create(2);
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mServiceTimeFragment);
        mPagerAdapter.addFragment(mNumberOfUseFragment);
        mPagerAdapter.addTitle("使用时长");
        mRbLeft.setText("使用时长");
        mRbRight.setText("使用次数");
        mPagerAdapter.addTitle("使用次数");
        mViewpager.setAdapter(mPagerAdapter);
        // A limit equal to the page count keeps both fragments alive while the other page is
        // showing.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // With swiping disabled, pages change only through setCurrentItem from the radio button
        // clicks.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        mViewpager.addOnPageChangeListener(this);
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Changing the page fires onPageSelected, which checks the same button again.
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
        // Positions other than 0 and 1 leave the radio group unchanged.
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

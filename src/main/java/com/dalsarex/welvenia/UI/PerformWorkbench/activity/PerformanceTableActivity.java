/*
 * Hosts two pages, SinceTheItemFragment first and SinceTheAnalysisFragment second, in a ViewPager
 * with swiping turned off. Radio buttons switch pages, and onPageSelected re-checks the matching
 * button. The back image closes the screen. The question image opens a PerformanceDialog for
 * whichever page is showing. Fragments and titles are added in the same order, so index 0 pairs
 * with rb_left and index 1 with rb_right.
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.PerformanceDialog;
import com.dalsarex.welvenia.UI.PerformWorkbench.fragment.SinceTheAnalysisFragment;
import com.dalsarex.welvenia.UI.PerformWorkbench.fragment.SinceTheItemFragment;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

public class PerformanceTableActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private SinceTheAnalysisFragment mAnlysisFragment;
    private SinceTheItemFragment mItemFragment;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Starting page index; nothing here changes it, so the first page and rb_left are selected on
     * entry.
     */
    private int mPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_performance_table;
    }

    @Override
    public void initView() {
        mItemFragment = new SinceTheItemFragment();
        mAnlysisFragment = new SinceTheAnalysisFragment();
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mItemFragment);
        mPagerAdapter.addFragment(mAnlysisFragment);
        mPagerAdapter.addTitle("履职事项");
        mRbLeft.setText("履职事项");
        mRbRight.setText("履职分析");
        mPagerAdapter.addTitle("履职分析");
        mViewpager.setAdapter(mPagerAdapter);
        // With swiping disabled, the page changes only through the radio button clicks.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // A limit equal to the page count keeps both fragments alive while the other page is
        // showing.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // Uses the pager's single-listener setter, so any listener set before this is replaced.
        mViewpager.setOnPageChangeListener(this);
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }
    }

    @Override
    public void getData() {

    }


    @OnClick({R.id.rb_left, R.id.rb_right, R.id.img_back,R.id.img_q})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Changing the page fires onPageSelected, which checks the same button again.
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1, true);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_q:
                // Passes the current page index, 0 or 1, to the dialog builder before showing it.
                new PerformanceDialog.Builder(PerformanceTableActivity.this).
                        serPosition(mViewpager.getCurrentItem()).
                        show();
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

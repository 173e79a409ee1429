/*
 * Shows the question book as two pages, "错题本" and "收藏的题目". Both pages are TheTopicFragment
 * instances, created with types 1 and 2 and the same state value. The pager cannot be swiped.
 * Tapping a radio button moves the pager, and each page change checks the matching radio button,
 * so the two stay in step.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.TheTopicFragment;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

/**
 * description 题本
 *
 */
public class TheTopicActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private TheTopicFragment mLeftFragment;
    private TheTopicFragment mRightFragment;
    /**
     * Only 0 and 1 are handled when checking the starting radio button; any other value leaves
     * neither checked.
     */
    private int mPosition = 0;//默认位置
    /**
     * Passed to both fragments when they are created in getData.
     */
    private int mState=0;


    @Override
    public int setContentView() {
        return R.layout.activity_the_topic;
    }

    @Override
    public void initView() {
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("题本");
    }

    @Override
    public void getData() {
        mLeftFragment = TheTopicFragment.create(1,mState);
        mRightFragment = TheTopicFragment.create(2,mState);
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        // Fragments and titles are added in the same order, so index 0 is the left page and index
        // 1 the right page.
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mRightFragment);

        mRbLeft.setText("错题本");
        mPagerAdapter.addTitle("错题本");

        mRbRight.setText("收藏的题目");
        mPagerAdapter.addTitle("收藏的题目");

        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive while off screen.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.setOnPageChangeListener(this);
        //禁止viewpager滑动
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        if(mPosition==0){
            mRg.check(R.id.rb_left);
        }else if(mPosition==1){
            mRg.check(R.id.rb_right);
        }
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Scrolls smoothly to the page, which then calls onPageSelected and re-checks the same
            // button.
            case R.id.rb_left:
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1, true);
                break;
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                // RadioGroup.check does not fire the buttons' click listeners, so checking here
                // does not call onViewClicked again and cannot loop.
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

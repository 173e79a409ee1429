/*
 * Shows two TheTopicFragment pages in a ViewPager and uses two radio buttons as the tabs that
 * switch between them. getData builds both fragments from mState and adds them to the adapter in a
 * fixed order, with titles. It then keeps the radio group and the pager in step in both
 * directions: a click on a button moves the pager, and a page selection checks the matching
 * button. Swiping is turned off, so the buttons are the only way the user changes pages.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.TheTopicFragment;

@Route(path = "/courseModule/exercise/TheTopicActivity", name = "题本")
public class TheTopicActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;

    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    /**
     * Not reassigned in this class, so it stays 0 and the screen opens on the first page with the
     * left button checked.
     */
    private int mPosition = 0; //当前选择的位置
    private TheTopicFragment mLeftFragment;
    private TheTopicFragment mRightFragment;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Passed unchanged to both fragments; nothing here changes it from 0.
     */
    private int mState = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_the_topic;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("题本");
    }

    @Override
    public void getData() {

        // The left fragment gets 1 and the right gets 2. The order of the addFragment calls below
        // sets their pager indices to 0 and 1, and onViewClicked and onPageSelected depend on
        // those indices.
        mLeftFragment = TheTopicFragment.create(1, mState);
        mRightFragment = TheTopicFragment.create(2, mState);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mRightFragment);

        mPagerAdapter.addTitle("错题本");
        mRbLeft.setText("错题本");
        mRbRight.setText("收藏的题目");
        mPagerAdapter.addTitle("收藏的题目");
        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive instead of being
        // rebuilt when the user switches pages.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        /**
         * 跳转到某页
         */
        mViewpager.setCurrentItem(mPosition);
        mViewpager.setOnPageChangeListener(this);
        // With no swipe direction allowed, only the setCurrentItem calls in onViewClicked change
        // the page.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);


        /**
         * 切换到那个RadioBut
         */
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }

    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_left) {
            // Index 0 is the left fragment and 1 is the right, following the order used in
            // getData.
            mViewpager.setCurrentItem(0, true);
        } else if (id == R.id.rb_right) {
            mViewpager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Copies the pager state back onto the radio group, so page changes made from code also
        // update the checked button. Positions above 1 are ignored.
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

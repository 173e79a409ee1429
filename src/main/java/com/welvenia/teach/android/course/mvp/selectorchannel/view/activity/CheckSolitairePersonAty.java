/*
 * Shows three tabs (staff, students and parents), each a fragment given the same class id, in a
 * ViewPager paired with a three-button RadioGroup. start() packs the class id and starting tab
 * into a bundle, opens this activity and posts a sticky CheckSolitaireStickyEvent carrying the
 * CheckSolitaireBean. A sticky event stays available to EventBus subscribers that register after
 * the post. Page changes check the matching radio button and radio checks move the pager, keeping
 * the two in step. Swiping is disabled, so the buttons drive navigation. A FinishSolitairEvents
 * event closes the activity.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.FinishSolitairEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment.CheckSolitaireParentsFragment;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment.CheckSolitaireStudentFragment;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment.CheckSolitaireTeacherFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSolitairePersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private CheckSolitaireTeacherFragment mTeacherFragment;
    private CheckSolitaireStudentFragment mStudentFragment;
    private CheckSolitaireParentsFragment mParentsFragment;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_middle)
    RadioButton mRbMiddle;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    /**
     * Tab index 0 to 2, matching the fragment order added to the adapter; it is read from the
     * launching bundle.
     */
    private int mPosition = 0;
    private String mClassId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_person;
    }

    @Override
    protected void initView() {
        super.initView();

        // Requires the "bundle" extra written by start(); if it is absent, getBundleExtra returns
        // null and this line throws. The "current_positon" key must keep the same spelling as in
        // start().
        mClassId = getIntent().getBundleExtra("bundle").getString("class_id");
        mPosition = getIntent().getBundleExtra("bundle").getInt("current_positon");

        mTeacherFragment = new CheckSolitaireTeacherFragment();
        mStudentFragment = new CheckSolitaireStudentFragment();
        mParentsFragment = new CheckSolitaireParentsFragment();

        // Each fragment receives the class id before being added to the adapter.
        mTeacherFragment.setClassId(mClassId);
        mStudentFragment.setClassId(mClassId);
        mParentsFragment.setClassId(mClassId);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // The order of addFragment fixes the page indexes: 0 staff, 1 students, 2 parents. These
        // line up with the left, middle and right buttons and with the titles below.
        mPagerAdapter.addFragment(mTeacherFragment);
        mPagerAdapter.addFragment(mStudentFragment);
        mPagerAdapter.addFragment(mParentsFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("学生");
        mPagerAdapter.addTitle("家长");


        mRbLeft.setText("教职工");
        mRbMiddle.setText("学生");
        mRbRight.setText("家长");

        mViewpager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the page count (3), so every fragment stays alive while the
        // user switches tabs.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // The initial button is checked before the listener is registered, so this does not call
        // onCheckedChanged. A position outside 0 to 2 leaves no button checked.
        if (mPosition == 0){
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1){
            mRg.check(R.id.rb_middle);
        } else if (mPosition == 2){
            mRg.check(R.id.rb_right);
        }

        mRg.setOnCheckedChangeListener(this);
    }


    @OnClick({R.id.iv_back})
    public void onMIvBackClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the radio group in step with the current page; an index outside 0 to 2 changes
        // nothing.
        switch (i) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_middle);
                break;
            case 2:
                mRg.check(R.id.rb_right);
                break;
            default:
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each button back to its page index with a smooth scroll, the reverse of
        // onPageSelected.
        if (i == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (i == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        } else if (i == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }


    /**
     * The bundle keys must match those read in initView, and mCheckSolitaireBean must be non-null
     * because getmPositon is called on it. The event is posted after the launch call; being
     * sticky, it still reaches subscribers that register once the new screen is created.
     */
    public static void start(Context context,String classId, CheckSolitaireBean mCheckSolitaireBean) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id",classId);
        bundle.putInt("current_positon",mCheckSolitaireBean.getmPositon());

        NewIntentUtil.ParamtoNewActivity(context, CheckSolitairePersonAty.class, bundle);
        EventBus.getDefault().postSticky(new CheckSolitaireStickyEvent(mCheckSolitaireBean));

    }

    /**
     * Runs on the main thread as ThreadMode.MAIN requires, and receives events only while this
     * instance is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishEvent(FinishSolitairEvents event){
        finish();
    }

}

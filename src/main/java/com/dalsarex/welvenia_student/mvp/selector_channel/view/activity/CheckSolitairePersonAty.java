/*
 * Opens a screen that lists the people tied to one solitaire entry for a class, on three tabs:
 * staff, students and parents. The static start method puts the class id and the starting tab into
 * a bundle, opens this activity, and then posts the solitaire bean as a sticky event. The event
 * stays stored after posting, so a subscriber that registers later can still receive it. initView
 * reads the bundle back, gives the class id to each of the three fragments, and sets up the pager
 * and the radio group. The pager and the radio group then update each other through the two
 * listener methods.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireStickyEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.FinishSolitairEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.CheckSolitaireParentsFragment;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.CheckSolitaireStudentFragment;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment.CheckSolitaireTeacherFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看征询的具体人员
 */

public class CheckSolitairePersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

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
     * Index of the tab to show first: 0 is staff, 1 is students, 2 is parents. It is read from the
     * bundle, and getInt returns 0 if the key is absent.
     */
    private int mPosition = 0;
    private String mClassId;

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private CheckSolitaireTeacherFragment mTeacherFragment;
    private CheckSolitaireStudentFragment mStudentFragment;
    private CheckSolitaireParentsFragment mParentsFragment;


    /**
     * solitaireBean must not be null, because its position is read before anything else. The
     * activity is launched first and the sticky post comes after it. That order works because a
     * sticky event is kept and delivered when the subscriber registers.
     */
    public static void start(Context mContext, String classId, CheckSolitaireBean solitaireBean) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putInt("current_positon",solitaireBean.getmPositon());
        NewIntentUtil.ParamtoNewActivity(mContext, CheckSolitairePersonAty.class, bundle);
        EventBus.getDefault().postSticky(new CheckSolitaireStickyEvent(solitaireBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_person;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both values are read from the extra named "bundle". The keys class_id and
        // current_positon must match the keys written in start exactly, or the class id comes back
        // null and the tab falls back to 0.
        mClassId = getIntent().getBundleExtra("bundle").getString("class_id");
        mPosition = getIntent().getBundleExtra("bundle").getInt("current_positon");

        mTeacherFragment = new CheckSolitaireTeacherFragment();
        mStudentFragment = new CheckSolitaireStudentFragment();
        mParentsFragment = new CheckSolitaireParentsFragment();

        // All three fragments need the class id before the adapter attaches them.
        mTeacherFragment.setClassId(mClassId);
        mStudentFragment.setClassId(mClassId);
        mParentsFragment.setClassId(mClassId);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mTeacherFragment);
        mPagerAdapter.addFragment(mStudentFragment);
        mPagerAdapter.addFragment(mParentsFragment);
        // Titles are added in the same order as the fragments, so title index i labels page i.
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("学生");
        mPagerAdapter.addTitle("家长");
        mRbLeft.setText("教职工");
        mRbMiddle.setText("学生");
        mRbRight.setText("家长");

        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, which is 3. ViewPager therefore keeps every fragment
        // alive, and switching tabs does not rebuild a list.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        // The listener is added only after this call, so the first selection does not fire
        // onPageSelected. That is why the radio button is checked by hand below.
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // Example: a position of 1 opens the students page and checks rb_middle. A value outside 0
        // to 2 leaves no button checked.
        if (mPosition == 0){
            mRg.check(R.id.rb_left);
        }else if (mPosition == 1){
            mRg.check(R.id.rb_middle);
        }else if (mPosition == 2){
            mRg.check(R.id.rb_right);
        }
        // The listener is attached after the first check, so setting up the first tab does not
        // send a second setCurrentItem.
        mRg.setOnCheckedChangeListener(this);

    }

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the radio group in step with the page. Calling check on the button that is already
     * checked does not fire onCheckedChanged again, so the two listeners do not bounce back and
     * forth.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_middle);
                break;
            case 2:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Moves the pager to the page that matches the checked button, with a smooth scroll. Ids other
     * than the three tab buttons are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        } else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }

    /**
     * Closes this screen when a FinishSolitairEvents is posted. The call is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishEvent(FinishSolitairEvents event) {
        finish();
    }


}

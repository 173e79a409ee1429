/*
 * Hosts a person picker with three pages for staff, students and parents in an ExtendedViewPager
 * whose swiping is turned off, so the page only moves when one of three radio buttons is chosen.
 * The static start method opens the activity and hands over the current lists and selection maps
 * through a sticky EventBus event instead of intent extras. The radio group and the pager drive
 * each other through onCheckedChanged and onPageSelected. A FinishCheckPersonEvents event closes
 * the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.FinishCheckPersonEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.PostStrickyEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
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
    //数据
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    /**
     * Nothing in this class changes this value, so initView always opens on page 0 with rb_left
     * checked.
     */
    private int mPosition = 0;
    private CheckTeacherFragment mTeacherFragment;
    private CheckStudentFragment mStudentFragment;
    private CheckParentsFragment mParentsFragment;

    /**
     * The Bundle is empty and carries nothing; all data travels in the PostStrickyEvent. Because
     * the event is sticky, a subscriber that registers after this post, such as
     * CheckStudentFragment, still receives the latest one. The lists and maps are passed through
     * CopyUtils rather than handed over directly.
     */
    public static void start(Context from, List<MultiItemEntity> teacherList, Map<String, StaffBean> chooseTeacherMap,
                             List<MultiItemEntity> studentList, Map<String, StudentBean> chooseStudentMap,Map<String, ParentContactBean> parentContactBeanMap) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(from, CheckPersonAty.class, bundle);
        EventBus.getDefault().postSticky(new PostStrickyEvent(CopyUtils.copyTeacherList(teacherList), CopyUtils.deepCopy(chooseTeacherMap),
                CopyUtils.copyStudentList(studentList), CopyUtils.deepCopy(chooseStudentMap),CopyUtils.deepCopy(parentContactBeanMap)));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_check_person;
    }

    @Override
    protected void initView() {
        super.initView();

        mTeacherFragment = new CheckTeacherFragment();
        mStudentFragment = new CheckStudentFragment();
        mParentsFragment = new CheckParentsFragment();


        // The order of addFragment calls sets the page indices: 0 for staff, 1 for students, 2 for
        // parents. These must match the radio mapping in onCheckedChanged and onPageSelected.
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mTeacherFragment);
        mPagerAdapter.addFragment(mStudentFragment);
        mPagerAdapter.addFragment(mParentsFragment);
        // The titles are added in the same order as the fragments so that each index pairs a page
        // with its label.
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("学生");
        mPagerAdapter.addTitle("家长");

        mRbLeft.setText("教职工");
        mRbMiddle.setText("学生");
        mRbRight.setText("家长");

        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count of 3, so no page is torn down when another is shown, and
        // each page keeps its state and its event subscriptions.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // With swiping disabled, page changes come only from setCurrentItem calls triggered by the
        // radio group.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_middle);
        } else if (mPosition == 2) {
            mRg.check(R.id.rb_right);
        }

        // The listener is attached after the initial check, so that first check does not call back
        // into setCurrentItem.
        mRg.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        // Leaves without posting any result, so the caller's selection stays as it was.
        finish();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Mirrors the page index onto the radio group. When a radio tap caused the page change, the
     * button is already checked, and RadioGroup.check on the checked id does nothing, so the two
     * listeners do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        switch(position){
            case 0:
                // 区域一
                mRg.check(R.id.rb_left);
                break;
            case 1:
                // 区域二
                mRg.check(R.id.rb_middle);
                break;
            case 2:
                // 区域三
                mRg.check(R.id.rb_right);
                break;
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each id maps to a page index and scrolls there with animation; any other id is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            // 区域一
            mViewpager.setCurrentItem(0, true);

        } else if (checkedId == R.id.rb_middle) {
            // 区域二
            mViewpager.setCurrentItem(1, true);

        } else if (checkedId == R.id.rb_right) {
            // 区域三
            mViewpager.setCurrentItem(2, true);

        }
    }

    /**
     * Runs on the main thread because finish touches the activity; the event lets another screen
     * close this picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishCheckPersonEvents(FinishCheckPersonEvents events) {
        finish();
    }
}

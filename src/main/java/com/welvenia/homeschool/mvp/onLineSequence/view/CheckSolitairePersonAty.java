/*
 * Shows three lists (教职工 staff, 学生 students, 家长 parents) in a pager with swiping turned off, and
 * keeps the pager in step with a three-button radio group. The static start method packs the class
 * id and tab position into a bundle, opens the screen, and then posts the bean as a sticky
 * EventBus event. initView reads those values back and passes the class id to each fragment. It
 * adds fragments and titles in button order, then picks the starting page and button. Choosing a
 * page checks the matching button, and checking a button moves the pager; a FinishSolitairEvents
 * event closes the screen.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.FinishSolitairEvents;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.CheckSolitaireParentsFragment;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.CheckSolitaireStudentFragment;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.CheckSolitaireTeacherFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "教职工、学生、家长(接龙的)", path = "/homeschool/onLineSequence/CheckSolitairePersonAty")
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
     * Class id read from the launch bundle, or an empty string when it is absent; all three
     * fragments receive it.
     */
    private String mClassId;
    /**
     * Index of the page shown first: 0 for staff, 1 for students, 2 for parents; it defaults to 0.
     */
    private int mPosition = 0;

    private CheckSolitaireTeacherFragment mTeacherFragment;
    private CheckSolitaireStudentFragment mStudentFragment;
    private CheckSolitaireParentsFragment mParentsFragment;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;


    /**
     * @param classId          班级id
     * @param checkSolitaireBean 接龙信息, 以粘性事件发送
     */
    public static void start(Context context, String classId, CheckSolitaireBean checkSolitaireBean) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);//班级id
        // The bean's position picks the opening tab; for example, getmPositon() returning 1 opens
        // the 学生 page. A null bean throws here, before anything is launched.
        bundle.putInt("current_positon", checkSolitaireBean.getmPositon());//当前 position
        NewIntentUtil.ParamtoNewActivity(context, CheckSolitairePersonAty.class, bundle);

        CheckSolitaireStickyEvent stickyEvent = new CheckSolitaireStickyEvent(checkSolitaireBean);
        // Posted sticky so that a subscriber registering after the new screen starts still
        // receives the bean; the post happens only after the launch call returns.
        EventBus.getDefault().postSticky(stickyEvent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_person;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // The plain extras are tried first; when they lack class_id, a bundle stored under the key
        // "bundle" is used instead.
        if (null == bundle || !bundle.containsKey("class_id")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        // Missing keys fall back to an empty class id and page 0.
        mClassId = null != bundle && bundle.containsKey("class_id") ? bundle.getString("class_id") : "";
        //当前选中 position
        mPosition = null != bundle && bundle.containsKey("current_positon") ? bundle.getInt("current_positon") : 0;

        //fragment
        mTeacherFragment = new CheckSolitaireTeacherFragment();
        mStudentFragment = new CheckSolitaireStudentFragment();
        mParentsFragment = new CheckSolitaireParentsFragment();
        //班级id
        mTeacherFragment.setClassId(mClassId);
        mStudentFragment.setClassId(mClassId);
        mParentsFragment.setClassId(mClassId);

        //adapter
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // The order of adding fixes page indexes 0, 1 and 2, which onPageSelected and
        // onCheckedChanged map to rb_left, rb_middle and rb_right. Reordering here means changing
        // both methods.
        mPagerAdapter.addFragment(mTeacherFragment);
        mPagerAdapter.addFragment(mStudentFragment);
        mPagerAdapter.addFragment(mParentsFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("学生");
        mPagerAdapter.addTitle("家长");

        //tabs
        mRbLeft.setText("教职工");
        mRbMiddle.setText("学生");
        mRbRight.setText("家长");
        mViewpager.setAdapter(mPagerAdapter);
        // A limit equal to the page count (3) keeps every fragment alive while the user switches
        // tabs.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // With swiping off, pages change only through the radio buttons.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // The button is checked before the listener is attached at the end, so this first check
        // does not call setCurrentItem again. A position outside 0..2 leaves no button checked.
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_middle);
        } else if (mPosition == 2) {
            mRg.check(R.id.rb_right);
        }
        mRg.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The radio group follows the pager. The onCheckedChanged call this triggers asks for the
        // page that is already current.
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
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Smooth-scrolls to the page for the checked button; any other id is ignored.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        } else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishEvent(FinishSolitairEvents event) {//完成接龙后关闭
        finish();
    }

}

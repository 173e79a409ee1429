/*
 * Hosts two fragments in a pager whose swiping is turned off, so the two radio buttons are the
 * only way to switch pages. The history icon opens ApplyRecordAty for a result with request code
 * 1, and results are forwarded to whichever fragment is visible. The activity registers with
 * EventBus in initView and unregisters in onDestroy, and it finishes itself when a FinishMainEvent
 * arrives, which CourseExchangeAty posts after a successful submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishMainEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment.CourseExchangeFrag;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment.RequestSubstituteFrag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 调课申请和发起申请
 */
@Route(path = "/teachManage/LessonsSubstitution/CourseTransMainAty", name = "调课申请主界面")
public class CourseTransMainAty extends BaseRequActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.iv_headForm_back)
    ImageView ivBack;

    private CourseExchangeFrag mCourseExchangeFrag;
    private RequestSubstituteFrag mRequestSubstituteFrag;
    private BaseFragmentAdapter<BasicFragment> mPagerAdapter;

    /**
     * Page shown first; 0 selects mCourseExchangeFrag.
     */
    private int mPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_course_trans_main;
    }

    @Override
    public void initView() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);

        initTitleBar();

        mCourseExchangeFrag = new CourseExchangeFrag();
        mRequestSubstituteFrag = new RequestSubstituteFrag();

        // The order of addFragment fixes the page indexes: 0 is CourseExchangeFrag and 1 is
        // RequestSubstituteFrag, matching onViewClicked.
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mCourseExchangeFrag);
        mPagerAdapter.addFragment(mRequestSubstituteFrag);
    mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // A limit equal to the page count (2) keeps both fragments alive, so neither loses its
        // state when the other page is shown.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // The listener methods below are empty, so page changes trigger no extra work.
        mViewpager.setOnPageChangeListener(this);
    }

    @Override
    public void getData() {

    }

    private void initTitleBar() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Request code 1 with an empty Bundle; the result comes back through
                // onActivityResult below.
                NewIntentUtil.haveResultNewActivity(CourseTransMainAty.this, ApplyRecordAty.class, 1, bundle);
            }
        });
    }


    @OnClick({R.id.rbOne, R.id.rbTwo})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rbOne) {
            mViewpager.setCurrentItem(0, true);
        } else if (id == R.id.rbTwo) {
            mViewpager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment with the user-visible hint gets the result; any other case goes to
        // mRequestSubstituteFrag.
        if (mCourseExchangeFrag != null && mCourseExchangeFrag.getUserVisibleHint()) {
            mCourseExchangeFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            mRequestSubstituteFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery makes finish run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishMainEvent event) {
        finish();
    }

}

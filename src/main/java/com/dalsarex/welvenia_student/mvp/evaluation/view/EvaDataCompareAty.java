/*
 * Hosts a two-page pager holding an EvaTeacherCompareFrag and an EvaCourseCompareFrag, with tabs
 * linked to the pager and a back image that closes the screen. getData reads the teaching id from
 * the launching intent's "bundle" extra, and getTeachingId hands it out. Activity results are
 * passed on to whichever page the adapter reports as current.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;

public class EvaDataCompareAty extends BaseRequActivity {

    @BindView(R.id.xtab_layout)
    XTabLayout mXtabLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Nothing in this class assigns it, so it stays 0 and the pager opens on the teacher page.
     */
    private int currentDormPosition;
    private String mTeachingId;

    @Override
    public int setContentView() {
        return R.layout.aty_eva_data_compare;
    }

    @Override
    public void initView() {
        initViewPagerAndFrag();
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // mTeachingId stays null when the bundle has no "teaching_id" key.
        mTeachingId = bundle.getString("teaching_id");
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initViewPagerAndFrag() {
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        EvaTeacherCompareFrag evaTeacherFrag = new EvaTeacherCompareFrag();
        EvaCourseCompareFrag evaCourseFrag = new EvaCourseCompareFrag();

        // Fragment order must match title order: index 0 is the teacher page titled "by teacher",
        // and index 1 is the course page titled "by course".
        mPagerAdapter.addFragment(evaTeacherFrag);
        mPagerAdapter.addFragment(evaCourseFrag);

        mPagerAdapter.addTitle("按老师");
        mPagerAdapter.addTitle("按课程");

        mViewPager.setAdapter(mPagerAdapter);
        // A limit equal to the page count (2) keeps both pages alive while swiping, so neither is
        // rebuilt.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());

        mXtabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        mXtabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(currentDormPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    public String getTeachingId() {
        return mTeachingId;
    }
}

/*
 * Hosts two comparison pages, by teacher and by course, in a swipeable pager with a linked tab
 * bar. The teaching id read from the launch bundle is exposed through getTeachingId for the
 * fragments to use. Activity results are passed on to the fragment the adapter reports as current.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.fragment.EvaCourseCompareFrag;
import com.dalsarex.welvenia.UI.Evaluation.fragment.EvaTeacherCompareFrag;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

/**
 *    评教数据对比页面
 *
 * 	该页面有两个fragment 一个按老师对比 一个按课程对比
 *
 */

public class EvaDataCompareAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.xtab_layout)
    XTabLayout mXtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    /**
     * Never assigned in this class, so the pager opens at index 0, the "按老师" page.
     */
    private int currentDormPosition;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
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
        // The teaching id comes from the "bundle" extra, and the fragments read it back through
        // getTeachingId.
        mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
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
        // Fragments and titles are added in the same order, so index 0 pairs the teacher fragment
        // with "按老师" and index 1 pairs the course fragment with "按课程".
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        EvaTeacherCompareFrag teacherCompareFrag = new EvaTeacherCompareFrag();
        EvaCourseCompareFrag courseCompareFrag = new EvaCourseCompareFrag();
        mPagerAdapter.addFragment(teacherCompareFrag);
        mPagerAdapter.addFragment(courseCompareFrag);

        mPagerAdapter.addTitle("按老师");
        mPagerAdapter.addTitle("按课程");
        mViewPager.setAdapter(mPagerAdapter);

        // 设置至少要缓存 getCount 个 item 界面
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mXtabLayout.setTabGravity(1);
        // Linking the tabs to the pager takes the tab labels from the adapter's titles and keeps
        // the selected tab in step with swipes.
        mXtabLayout.setupWithViewPager(mViewPager);

        mViewPager.setCurrentItem(currentDormPosition);
    }


    /**
     * 当有Activity结果返回时执行
     * @param requestCode  请求码
     * @param resultCode  返回码
     * @param data  数据
     *
     * 取出结果数据给对应的fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the adapter's current fragment receives the result, whatever the request code is.
        mPagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    /*************提供给对应fragment的接口******************/
    public String getTeachingId() {
        // Returns null until getData has stored the id.
        return mTeachingId;
    }
}

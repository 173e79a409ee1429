/*
 * Hosts three swipeable pages (by venue, by major and by grade) under a tab strip, and opens on
 * the page given by currentClassPosition. create stores the span-click listener and the position,
 * and initView builds the pages from them.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.ClassInspectionsActivity;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class ClassInspectionsFragment extends BaseLazyFragment<ClassInspectionsActivity> {


    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private ISpanClick mIspanClick;
    /**
     * Stays -1 unless create or the setter supplies a value; the same number is passed to every
     * page and used as the starting page.
     */
    private int currentClassPosition=-1;


    public void setCurrentClassPosition(int currentClassPosition) {
        this.currentClassPosition = currentClassPosition;
    }

    private void setmIspanClick(ISpanClick mIspanClick) {
        this.mIspanClick = mIspanClick;
    }

    public static final ClassInspectionsFragment create (ISpanClick iSpanClick, int currentClassPosition) {
        ClassInspectionsFragment fragment = new ClassInspectionsFragment();
        fragment.setmIspanClick(iSpanClick);
        fragment.setCurrentClassPosition(currentClassPosition);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dormitory_inspections;
    }

    @Override
    protected void initView() {
        mPagerAdapter = new BaseFragmentAdapter<>(this);
        mPagerAdapter.addFragment(PlaceFragment.create(currentClassPosition));
        // Only the major page receives the span-click listener.
        mPagerAdapter.addFragment(MajorFragment.create(mIspanClick,currentClassPosition));
        mPagerAdapter.addFragment(GradeFragment.create(currentClassPosition));
        // Titles read by venue, by major and by grade, added in the same order as the pages above.
        mPagerAdapter.addTitle("按场地");
        mPagerAdapter.addTitle("按专业");
        mPagerAdapter.addTitle("按年级");
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentClassPosition);
        // The off-screen limit equals the page count, so no page is torn down while swiping
        // between tabs.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        xtabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}

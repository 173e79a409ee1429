/*
 * Hosts two tab pages over one pager: one groups dormitories by gender and one by floor. Both
 * pages are built with the same click callback and starting position. The factory stores those two
 * values before the view exists, and initView passes them to each page, adds a tab title per page
 * in matching order, links the tab strip to the pager and opens the requested tab.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.DormitoryInspectionsActivity;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class DormitoryInspectionsFragment extends BaseLazyFragment<DormitoryInspectionsActivity> {

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    private FragmentManager mFragmentManager;
    /**
     * Tab index to open at start; -1 keeps the pager on its first page.
     */
    private int currentDormPosition;
    /**
     * Click callback passed unchanged to both child pages.
     */
    private ISpanClick ispanClick;

    private void setmIspanClick(ISpanClick ispanClick) {
        this.ispanClick = ispanClick;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    public static final DormitoryInspectionsFragment create(ISpanClick ispanClick, int currentDormPosition) {
        DormitoryInspectionsFragment fragment = new DormitoryInspectionsFragment();
        fragment.setmIspanClick(ispanClick);
        fragment.setCurrentDormPosition(currentDormPosition);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dormitory_inspections;
    }

    @Override
    protected void initView() {
        mFragmentManager = getAttachActivity().getSupportFragmentManager();
        mPagerAdapter = new BaseFragmentAdapter<>(this);
        mPagerAdapter.addFragment(DormBoyAndGrilFragment.newInstance(ispanClick, currentDormPosition));
        mPagerAdapter.addFragment(DormFloorFragment.newInstance(ispanClick, currentDormPosition));
        // Titles must be added in the same order as the fragments so each tab labels the right
        // page.
        mPagerAdapter.addTitle("按男女宿舍");
        mPagerAdapter.addTitle("按楼层");
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count (2), so both pages stay created while switching tabs.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        xtabLayout.setupWithViewPager(mViewPager);
        if (-1 != currentDormPosition) {
            mViewPager.setCurrentItem(currentDormPosition);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the host and reports false; other keys go to the base handler.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

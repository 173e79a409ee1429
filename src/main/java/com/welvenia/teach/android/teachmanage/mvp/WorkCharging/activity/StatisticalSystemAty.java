/*
 * Shows the work charging report as swipeable tabs, one StaticalSystemFragment per entry in
 * titles. initView creates every fragment up front and tags each with its tab index through
 * setType. It then hands the fragments to a FragmentPagerAdapter on the support fragment manager
 * and links the TabLayout to the ViewPager.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.StaticalSystemFragment;

/**
 * 职场充电 report (查看报表): the work charging statistics by school year (type 0) and by term
 * (type 1), one StaticalSystemFragment per tab.
 */
public class StatisticalSystemAty extends BaseActivity {

    /**
     * Assigned by the view binding from R.id.tablayout and set back to null by unbind; it is
     * package-private so the binding can write it directly.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The tab labels; their count fixes the number of pages, and each index is also the fragment's
     * type.
     */
    private final String[] titles = {"学年", "学期"};

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_statistical_system;
    }

    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("查看报表");
        // The fragments are kept in this array so getItem returns the same instance for a
        // position; FragmentPagerAdapter calls getItem only when the manager holds no fragment for
        // that position yet.
        final Fragment[] pages = new Fragment[titles.length];
        for (int i = 0; i < titles.length; i++) {
            StaticalSystemFragment fragment = new StaticalSystemFragment();
            // The loop index becomes the type, so the tab labelled by titles[0] gets 0 and the one
            // labelled by titles[1] gets 1.
            fragment.setType(i);
            pages[i] = fragment;
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Must come after setAdapter: setupWithViewPager builds the tabs from getCount and
        // getPageTitle and keeps them in step with page swipes.
        tablayout.setupWithViewPager(viewPager);
    }
}

/*
 * Backs a ViewPager with two replaceable lists: the fragments set the page count and content, and
 * the titles set only the tab text.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages whose fragments and titles are replaced as a whole (setFragments, setFragmentTitles, then
 * notifyDataSetChanged); old pages are dropped rather than kept.
 */
public class CustomFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount is 0 before any call to setFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> fragmentTitles = new ArrayList<>();

    public CustomFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        // Null becomes an empty list; the list passed in is kept as is and not copied, so later
        // changes to it show at the next notify.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    public void setFragmentTitles(List<String> fragmentTitles) {
        this.fragmentTitles = fragmentTitles == null ? new ArrayList<String>() : fragmentTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fewer titles than fragments is allowed; for example, 3 fragments and 2 titles give page
        // 2 an empty title.
        return position < fragmentTitles.size() ? fragmentTitles.get(position) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop every existing page on notifyDataSetChanged and call
        // getItem again, so the replaced lists take effect.
        return PagerAdapter.POSITION_NONE;
    }
}

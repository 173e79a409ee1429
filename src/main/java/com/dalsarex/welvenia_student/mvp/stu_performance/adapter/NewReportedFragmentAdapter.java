/*
 * Feeds a view pager from two parallel lists supplied by the caller: fragments gives the pages and
 * their count, and titles gives each page's tab text at the same index.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the reported (报备) record screens: one fragment per registered class or dorm, titled
 * by its name.
 */
public class NewReportedFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public NewReportedFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // Not bounds-checked: titles must be non-null and at least as long as fragments, or asking
        // for a title throws.
        return titles.get(position);
    }
}

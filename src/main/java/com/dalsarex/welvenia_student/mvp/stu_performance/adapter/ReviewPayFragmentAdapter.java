/*
 * Serves pager pages from caller-supplied fragment and title lists, and tolerates a null fragment
 * list and missing titles.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the school review detail: one fragment per class, titled with the class name.
 */
public class ReviewPayFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The wildcard lets a list of any Fragment subclass be passed in directly.
     */
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public ReviewPayFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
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
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three fragments and two titles, position 2 gets an empty string instead of an index
        // error; a null titles list gives every page an empty title.
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }
}

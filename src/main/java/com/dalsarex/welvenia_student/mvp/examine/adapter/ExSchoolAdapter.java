/*
 * Page adapter over a ready-made list of ExSchoolFragment pages. It returns the fragment at each
 * position and its title when one exists; a null fragment list yields no pages.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalsarex.welvenia_student.mvp.examine.fragment.ExSchoolFragment;

import java.util.List;

/**
 * Pages of a school check record, one fragment a class; titles are optional (the tabs set their
 * own views).
 */
public class ExSchoolAdapter extends FragmentPagerAdapter {
    private List<ExSchoolFragment> mFragments;
    private List<String> mTitles;

    public ExSchoolAdapter(FragmentManager fm, List<ExSchoolFragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public ExSchoolFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when there are no titles or the list is shorter than the page count, e.g.
        // page 2 with two titles.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}

/*
 * Serves pages straight from the fragment list passed to the constructor. The list is kept by
 * reference, so getCount follows later changes to it once the pager is notified.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/** Pages over a fixed list of fragments; titles, when given, name the tabs. */
public class CustomFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public CustomFragmentStatePagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mContext = context;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows none.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles, or fewer titles than pages, give the remaining pages a null title; for
        // example, 2 titles and 3 pages leave page 2 untitled.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}

/*
 * Holds fragments and titles in two lists that addFragment keeps in step, so one position indexes
 * both. Since getItemPosition always answers POSITION_NONE, every notifyDataSetChanged makes the
 * pager drop and rebuild its pages. That is what lets clear followed by new adds replace the tabs.
 */
package com.welvenia.basic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of tab fragments, each added with its tab title; clear empties it for a new set.
 */
public class ToolPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public ToolPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding does not notify the pager; after adds made while it is attached, call
     * notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    public void clear() {
        mFragments.clear();
        mTitles.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it bypass mTitles and can break the pairing.
     */
    public List<Fragment> getmFragments() {
        return mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}

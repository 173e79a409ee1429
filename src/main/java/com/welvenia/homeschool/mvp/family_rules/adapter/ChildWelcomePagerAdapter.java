/*
 * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only for
 * positions it has not built yet.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the welcome screens (family rules, wish list): one fragment a page.
 */
public class ChildWelcomePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ChildWelcomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager has no position to request through getItem.
        return fragments == null ? 0 : fragments.size();
    }
}

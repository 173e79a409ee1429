/*
 * Pager adapter that hands out fragments from a list the caller supplies, one page per entry in
 * list order.
 */
package com.dalsarex.welvenia.mvp.Associations.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the club screen: one fragment per page, in list order.
 */
public class ClubPageAdp extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final Context context;

    public ClubPageAdp(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the list; the pager asks only for 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}

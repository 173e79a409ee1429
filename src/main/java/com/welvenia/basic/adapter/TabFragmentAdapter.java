/*
 * Backs a ViewPager with a fixed list of fragments titled by a parallel string array. It also
 * records the fragment the pager last made primary, so callers can reach the page on screen. The
 * page count comes from the titles array, so the fragment list needs at least as many entries as
 * there are titles.
 */
package com.welvenia.basic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<Fragment> mFragments;
    private Context mContext;
    private Fragment mCurrentFragment;

    public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the titles, not the fragment list. Three titles with two
        // fragments make getItem throw for position 2.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public List<Fragment> getAllFragment() {
        return mFragments;
    }

    /**
     * This is null until the pager first calls setPrimaryItem.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * The pager calls this when the page on screen changes. The object is a fragment from getItem,
     * so it is stored as current before the base class updates the fragments' menu and visibility
     * hints.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}

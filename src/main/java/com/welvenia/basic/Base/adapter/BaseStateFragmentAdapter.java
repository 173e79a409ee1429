/*
 * Feeds a ViewPager from fragments and titles that callers append, and tracks whichever fragment
 * the pager last made primary. Fragments and titles are kept in two separate lists matched by
 * index, so callers must add them in the same order.
 */
package com.welvenia.basic.Base.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseStateFragmentAdapter<F extends Fragment> extends FragmentStatePagerAdapter {


    private final List<F> mFragmentSet = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private F mCurrentFragment;
    private long baseId = 0;

    public BaseStateFragmentAdapter(FragmentManager manager) {
        super(manager);
    }

    public BaseStateFragmentAdapter(Fragment f) {
        this(f.getChildFragmentManager());
    }


    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    /**
     * Returning POSITION_NONE for every page makes the pager drop and rebuild all pages after
     * notifyDataSetChanged, so changes to the fragment list show up.
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Caches the pager's primary page so getCurrentFragment can return it; the field stays
        // null until the pager first sets one.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((F) object);
        }
        super.setPrimaryItem(container, position, object);
    }


    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
    }

    public void addTitle(String fragment) {
        titleList.add(fragment);
    }

    public void addFragments(List<F> fragment) {
        mFragmentSet.addAll(fragment);
    }

    public void addTitle(List<String> titles) {
        titleList.addAll(titles);
    }

    public List<F> getAllFragment() {
        return mFragmentSet;
    }

    public F getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Once any title has been added, the titles must cover every page position, or
        // get(position) throws; with no titles, the default title is used.
        if (titleList != null && titleList.size() > 0) {
            return titleList.get(position);
        } else {
            return super.getPageTitle(position);
        }

    }
}

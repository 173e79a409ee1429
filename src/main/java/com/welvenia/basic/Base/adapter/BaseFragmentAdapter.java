/*
 * Keeps an ordered list of fragments and an optional parallel list of titles, and serves them to a
 * ViewPager. Item ids are offset by a base value that grows on each full removal, and every item
 * reports POSITION_NONE. Together these make the pager drop the old fragments and build the new
 * ones after removeAllFragment, a fresh add and notifyDataSetChanged. The fragment the pager last
 * made primary is tracked so callers can reach it.
 */
package com.welvenia.basic.Base.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments that stay in memory, with optional titles matched by
 * index. After removeAllFragment the pager gets new item ids, so the new fragments are shown.
 */
public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> mFragmentSet = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private F mCurrentFragment;
    /**
     * Offset added to each position to form item ids; it only grows.
     */
    private long baseId = 0;

    public BaseFragmentAdapter(FragmentManager manager) {
        super(manager);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags fragments in the FragmentManager by item id. For example,
        // three fragments get ids 0, 1 and 2; removeAllFragment raises baseId to 3, so the next
        // fragments get 3, 4 and so on and are not mistaken for the old ones.
        return baseId + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as moved on each notifyDataSetChanged, so
        // all pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Records the fragment the pager has made primary, which getCurrentFragment returns.
        if (mCurrentFragment != object) {
            mCurrentFragment = (F) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    /** Adding does not notify the pager; callers call notifyDataSetChanged afterwards. */
    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
    }

    public void addFragments(List<F> fragments) {
        mFragmentSet.addAll(fragments);
    }

    public void addTitle(String title) {
        titleList.add(title);
    }

    public void addTitle(List<String> titles) {
        titleList.addAll(titles);
    }

    public void removeAllFragment() {
        baseId += mFragmentSet.size();
        mFragmentSet.clear();
        mCurrentFragment = null;
    }

    public void removeAllTitle() {
        titleList.clear();
    }

    public List<F> getAllFragment() {
        // Returns the adapter's own list, so changes made through it act on the adapter directly.
        return mFragmentSet;
    }

    public F getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Once any title is added, there must be one for every position, or get throws
        // IndexOutOfBoundsException.
        return titleList.isEmpty() ? super.getPageTitle(position) : titleList.get(position);
    }
}

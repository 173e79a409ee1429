/*
 * Keeps a ViewPager's fragment pages tied to data items. instantiateItem and destroyItem queue
 * adds and removes on one shared transaction that finishUpdate commits; mPageData records the item
 * each live fragment was made for, which getItemPosition checks after notifyDataSetChanged.
 * setPrimaryItem moves the menu and user-visible hints to the shown page.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment pager whose pages follow their data: each page remembers the item it shows, and after
 * notifyDataSetChanged a page moves to where its item now stands or is removed when the item is
 * gone (getDataPosition, dataEquals).
 */
public abstract class OpenPagerAdapter<T> extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    /**
     * Keys are the live fragments; entries come and go with instantiateItem and destroyItem.
     */
    private final Map<Object, T> mPageData = new HashMap<>();
    /**
     * Shared by every add and remove of one update pass; null between passes.
     */
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;

    public OpenPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Called on every instantiateItem; the result is added, so it must not already be added to the
     * FragmentManager.
     */
    public abstract Fragment getItem(int position);

    protected abstract T getItemData(int position);

    protected abstract boolean dataEquals(T data1, T data2);

    /**
     * Any result below zero or at or past getCount() counts as gone.
     */
    public abstract int getDataPosition(T data);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mCurTransaction.add(container.getId(), fragment);
        mPageData.put(fragment, getItemData(position));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        mCurTransaction.remove((Fragment) object);
        mPageData.remove(object);
        if (object == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        T data = mPageData.get(object);
        // Pages whose item data was null are dropped on every data change.
        if (data == null) {
            return POSITION_NONE;
        }
        int position = getDataPosition(data);
        // Example: items [A,B,C], page made for B; with A removed getDataPosition(B) gives 0 and
        // getItemData(0) is B, so the page moves to 0; with B removed the check fails and the page
        // is destroyed.
        if (position < 0 || position >= getCount() || !dataEquals(data, getItemData(position))) {
            return POSITION_NONE;
        }
        return position;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    /**
     * The page made for the item now at position, or null when that page is not made.
     */
    public Fragment getFragmentByPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        T data = getItemData(position);
        // Scans the live pages; if two hold equal items, HashMap order picks which is returned.
        for (Map.Entry<Object, T> entry : mPageData.entrySet()) {
            if (dataEquals(entry.getValue(), data)) {
                return (Fragment) entry.getKey();
            }
        }
        return null;
    }

    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the queued changes at once; allowing state loss keeps a commit after state
            // saving from throwing.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}

/*
 * Feeds a ViewPager a fixed list of fragments with titles and remembers which fragment is
 * currently shown. The page count comes from the titles array, so the fragments and titles are
 * expected to line up index by index; getItem reads the fragment list at the same position.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;
    private Context mContext;
    private Fragment mCurrentFragment;
    public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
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
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public List<Fragment> getAllFragment(){
        return mFragments;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls setPrimaryItem with the visible page's object; caching it lets callers
        // reach that fragment through getCurrentFragment, which returns null before the first
        // call.
        if (getCurrentFragment() != object){
            mCurrentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}

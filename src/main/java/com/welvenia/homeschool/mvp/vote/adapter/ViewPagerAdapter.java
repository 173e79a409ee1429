/*
 * Feeds a ViewPager from a list of fragments and a parallel list of tab titles. Because
 * getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager drop and
 * recreate its pages, so swapped lists show up on screen. The title list needs an entry for each
 * fragment index.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> data;
    private List<String> titleList;

    /**
     * Unlike setTitleList this does not notify, so the pager only notices the new fragments after
     * a later notifyDataSetChanged.
     */
    public void setData(List<Fragment> data) {
        this.data = data;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> data, List<String> titleList) {
        super(fm);
        this.data = data;
        this.titleList = titleList;

    }

    @Override
    public Fragment getItem(int i) {
        return data.get(i);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

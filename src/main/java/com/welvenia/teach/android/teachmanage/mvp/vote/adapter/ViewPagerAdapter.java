/*
 * Pages a ViewPager through a supplied fragment list, with tab titles from a parallel string list.
 * Page i uses fragment i and title i, so the title list needs at least as many entries as there
 * are fragments.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> data;
    private List<String> titleList;


    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleList) {
        super(fm);

        this.data = fragments;
        this.titleList = titleList;

    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = data.get(i);

        return fragment;
    }



    @Override
    public int getCount() {
        return data.size();
    }


    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(List<Fragment> data) {
        // Replaces the fragment list without notifying the pager, so the change becomes visible
        // only after a later notify, such as the one in setTitleList.
        this.data = data;

    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
        // Makes the pager recount pages and re-read titles, picking up any list set earlier
        // through setData.
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }


}

/*
 * Serves a fixed list of fragments to a ViewPager, one page for each list entry, in list order.
 */
package com.welvenia.basic.Base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPageAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> pageList ;

    public ViewPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is kept by reference, so changes made through the caller's list change what the
     * pager sees.
     */
    public ViewPageAdapter(FragmentManager fm, ArrayList<Fragment> pageList) {
        super(fm);
        this.pageList = pageList;
    }

    @Override
    public Fragment getItem(int position) {
        return pageList.get(position);
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The default answer is POSITION_UNCHANGED, so notifyDataSetChanged leaves existing pages
        // in place.
        return super.getItemPosition(object);
    }
}

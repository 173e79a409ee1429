/*
 * Turns each pager position into a new SplashFragment whose arguments carry that position's
 * drawable id and status string. The values travel in arguments, so a page that
 * FragmentStatePagerAdapter destroys and recreates gets them back.
 */
package com.dalsarex.welvenia.UI.Splash.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalsarex.welvenia.UI.Splash.fragment.SplashFragment;

import java.util.List;

public class SplashOneAdapter extends FragmentStatePagerAdapter {

    private int count;
    private List<Integer> picList;
    private List<String> statusList;

    public SplashOneAdapter(FragmentManager fm,int count,List<Integer> picList,List<String> statusList) {
        super(fm);
        this.count=count;
        this.picList=picList;
        this.statusList=statusList;

    }

    @Override
    public Fragment getItem(int position) {
        SplashFragment f;
        f = new SplashFragment();
        Bundle bundle = new Bundle();
        // The drawable int is stored as its decimal text and SplashFragment turns it back with
        // Integer.parseInt. The keys "dataid" and "initaddr" must match the reads in
        // SplashFragment.onCreate.
        bundle.putString("dataid", picList.get(position)+"");
        bundle.putString("initaddr", statusList.get(position));
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getCount() {
        // The pager asks for positions 0 to count-1, so both lists need at least count entries or
        // List.get throws IndexOutOfBoundsException.
        return count;
    }

}

/*
 * Pages through splash screens, one SplashFragment per picture. Each fragment gets the picture
 * value as a string and the matching status entry as arguments.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalsarex.welvenia.mvp.main.view.fragment.SplashFragment;

import java.util.List;

public class SplashOneAdapter extends FragmentStatePagerAdapter {

    private List<Integer> picList;
    private List<String> statusList;

    public SplashOneAdapter(FragmentManager fm, List<Integer> picList, List<String> statusList) {
        super(fm);
        this.picList = picList;
        this.statusList = statusList;
    }

    @Override
    public Fragment getItem(int position) {
        SplashFragment f = new SplashFragment();
        Bundle b = new Bundle();
        // The picture value is passed as text, so 5 becomes "5".
        b.putString("dataid","" + String.valueOf(picList.get(position)));
        // statusList needs at least as many entries as picList, because the page count comes from
        // picList alone.
        b.putString("initaddr",statusList.get(position));
        f.setArguments(b);
        return f;
    }

    @Override
    public int getCount() {
        return picList.size();
    }
}

/*
 * Backs a tabbed pager with a list of fragments and matching titles, handing out fragments by
 * position. It remembers which fragment the pager last made primary, so callers can reach the
 * visible page through getCurrentFragment.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CourseTabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;
    private Context mContext;

    public CourseTabAdapter(List<Fragment> fragments,List<String> titles, FragmentManager fm, Context context) {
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
        // The page count comes from the titles, so the fragment list needs at least as many
        // entries, or getItem fails for the extra positions.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /**
     * 重写FragmentStatePagerAdapter方法
     * 1、getCurrentFragment 获取当前展示Fragment
     * 2、setPrimaryItem 存储当前展示Fragment
     */
    private Fragment mCurrentFragment;

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The field changes only when a different fragment becomes primary, while the base class
        // call still runs every time. Before the first call, getCurrentFragment returns null.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}

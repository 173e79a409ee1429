/*
 * Pages day fragments under tab titles that show a day and a weekday on two lines. The two lists
 * are held separately and can be swapped one at a time, and a refresh is triggered only once both
 * are set. The page count comes from the titles, so the fragment list needs at least as many
 * entries.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.TabLayoutTitleBean;

import java.util.List;

public class TabFragmentAdp extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    private List<TabLayoutTitleBean> mTitlesList;

    private Context mContext;

    public TabFragmentAdp(List<Fragment> fragments, List<TabLayoutTitleBean> titles, FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = fragments;
        this.mTitlesList = titles;
    }

    /**
     * Notifies only when fragments are already set, so titles may be supplied first without a
     * refresh.
     */
    public void updateTitles(List<TabLayoutTitleBean> date) {
        this.mTitlesList = date;
        if (mFragments != null) {
            notifyDataSetChanged();
        }
    }

    public void updateFragments(List<Fragment> date) {
        this.mFragments = date;
        if (mTitlesList != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for positions it has not yet created, so fragments
        // already attached are reused even after updateFragments.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A fragment list shorter than the title list would fail in getItem for the extra
        // positions.
        return mTitlesList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlesList.get(position).getDay() + "\n" + mTitlesList.get(position).getWeek();
    }

    public View getTabView(int position) {
        // Inflating with a null root drops any layout parameters on the layout's root view; the
        // text matches getPageTitle.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout_black, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_layout_text_black);
        textView.setText(mTitlesList.get(position).getDay() + "\n" + mTitlesList.get(position).getWeek());
        return view;
    }
}

/*
 * Feeds a ViewPager with fragments and gives each tab a two-line title made of a day and a week.
 * The page count comes from the title list, not the fragment list, so both lists must be the same
 * length. getItemPosition returns POSITION_NONE for any fragment that is no longer in the list.
 * Together with the hash-based item ids, this lets updateFragments replace pages rather than reuse
 * cached ones.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.TabLayoutTitleBean;

import java.util.List;

public class TabFragmentAdp extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<TabLayoutTitleBean> mTitlesList;
    private Context mContext;
    public TabFragmentAdp(List<Fragment> mFragments, List<TabLayoutTitleBean> mTitlesList, FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext=mContext;
        this.mFragments = mFragments;
        this.mTitlesList = mTitlesList;
    }

    /**
     * 刷新标题
     */
    public void updateTitles(List<TabLayoutTitleBean> mList) {
        // The pager is only told to refresh when the fragment list is also present. This is
        // because getItemPosition reads mFragments.
        this.mTitlesList = mList;
        if (mFragments != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void updateFragments(List<Fragment> mList) {
        // The pager is only notified when titles exist, because getCount reads mTitlesList.
        this.mFragments = mList;
        if (mTitlesList != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Keyed on the fragment instance so that a replaced fragment is not taken from the cache.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // indexOf returns -1 for a fragment that has been removed. POSITION_NONE then tells the
        // pager to destroy that page.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Titles decide the count. A title list longer than mFragments makes getItem fail at the
        // extra positions.
        return mTitlesList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Day and week are joined with a line break, for example a day then a week on the line
        // below it.
        return mTitlesList.get(position).getDay()+"\n"+mTitlesList.get(position).getWeek();
    }
    /**
     * Builds a custom tab view carrying the same two-line text as getPageTitle.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout_black, null);

        TextView mTvTabText = v.findViewById(R.id.tab_layout_text_black);
        mTvTabText.setText(mTitlesList.get(position).getDay()+"\n"+mTitlesList.get(position).getWeek());

        return v;
    }

}

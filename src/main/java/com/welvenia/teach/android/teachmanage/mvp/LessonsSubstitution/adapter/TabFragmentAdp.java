/*
 * Feeds a fragment pager: pages come from a fragment list, while the page count and the two-line
 * tab labels (day above week) come from a parallel title list, so there must be at least as many
 * fragments as titles. Either list can be swapped later. Item ids come from each fragment's hash
 * code and positions from its index in the current list, so swapped-in fragments are rebuilt
 * rather than reused.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.TabLayoutTitleBean;

import java.util.List;

public class TabFragmentAdp extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<TabLayoutTitleBean> mTitlesList;
    private Context mContext;
    private int padding5=0;
    /**
     * Each tab gets one seventh of the screen width by integer division, so a 1080 px screen gives
     * 154 px per tab.
     */
    private int width =0;
    public TabFragmentAdp(List<Fragment> mFragments,List<TabLayoutTitleBean> titles, FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = mFragments;
        this.mTitlesList = titles;
        this.padding5=DensityUtil.dip2px(mContext,5);
        width=MyApp.getInstance().getScreenWidth()/7;

    }

    public void updateTitles(List<TabLayoutTitleBean> titles){
        this.mTitlesList = titles;
        // Refreshing waits until the other list is set, because counting reads the titles and page
        // lookup reads the fragments.
        if (mFragments != null){
            notifyDataSetChanged();
        }
    }

    public void updateFragments(List<Fragment> mFragments){
        this.mFragments = mFragments;
        if (mTitlesList != null){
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
        // indexOf matches by equals. A fragment that is no longer in the list gets POSITION_NONE,
        // so the pager drops it, and a fragment still present reports its new index.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mTitlesList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlesList.get(position).getDay() + "\n" + mTitlesList.get(position).getWeek();
    }

    //设置自定义view
    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.teach_item_time_helper_title_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_layout_text_black);
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The vertical padding is 5 dp, converted to pixels once in the constructor. The width
        // stays fixed while the height wraps the two text lines.
        tv.setPadding(0,padding5,0,padding5);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(Params);
        tv.setText(mTitlesList.get(position).getDay() + "\n" + mTitlesList.get(position).getWeek());
        return v;
    }
}

/*
 * Pager adapter that pairs a fragment list with a list of TabLayoutTitleBean titles by index, and
 * the title list alone sets the page count. Either list can be replaced at runtime, and a refresh
 * runs only once both are present. Item ids and positions are keyed on fragment instances, so
 * replaced fragments are rebuilt rather than reused. getTabView builds a fixed-width custom tab
 * label for each title.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.TabLayoutTitleBean;

import java.util.List;

public class TabFragmentAdp extends FragmentPagerAdapter{

    private List<Fragment> mFragments;      //存放创建的Fragment
    private Context mContext;
    private List<TabLayoutTitleBean> mTitlesList;       //标签名
    private int padding5 = 0;
    private int width = 0;

    public TabFragmentAdp(List<Fragment> fragments, List<TabLayoutTitleBean> mTitlesList, FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        this.mFragments = fragments;
        this.mTitlesList = mTitlesList;
        // Sizes are computed once here: 5dp of vertical padding, and one seventh of the screen
        // width per tab. For example, a 1080 px screen gives 154 px per tab, since integer
        // division drops the remaining 2 px.
        padding5 = DensityUtil.dip2px(mContext, 5);
        width = MyApp.getInstance().getScreenWidth() / 7;
    }

    public void updateTitles(List<TabLayoutTitleBean> mTitlesList) {
        this.mTitlesList = mTitlesList;
        // The refresh is skipped until fragments exist, because getItem, getItemId and
        // getItemPosition all read mFragments.
        if(mFragments != null){
            notifyDataSetChanged();
        }
    }
    public void updateFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
        if(mTitlesList != null){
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
        // A fragment still in the list reports its current index. Any other fragment gets
        // POSITION_NONE, so the pager destroys it and asks getItem for the new page.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so mFragments must hold at least as many entries, or
        // getItem goes out of range.
        return mTitlesList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlesList.get(position).getDay() + "\n" + mTitlesList.get(position).getWeek();
    }


    public View getTabView(int position) {
        // Inflated with no parent, so the root's layout_ attributes are not applied; the text
        // view's width, padding and gravity are set in code below.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.stu_teach_item_time_helper_title_tab, null);

        TextView tvTab = (TextView) view.findViewById(R.id.tab_layout_text_black);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTab.setPadding(0, padding5, 0, padding5);
        tvTab.setGravity(Gravity.CENTER);
        tvTab.setLayoutParams(layoutParams);
        tvTab.setText(mTitlesList.get(position).getDay() + "\n" + mTitlesList.get(position).getWeek());
        return view;
    }
}

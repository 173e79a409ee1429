/*
 * Shows family details in four tabs. Three are TeacherFamilyFragment pages created with "0", "1"
 * and "2", and the fourth is a TheacherChildrenFragment created with "3". Each page is paired with
 * its tab title. onCreate inflates and binds the views. initView then adjusts status-bar spacing,
 * sets the header title and calls queryData, which attaches a ToolPagerAdapter to the pager and
 * the tab strip. The nested TabFragmentAdapter is a separate pager adapter that takes a fragment
 * list, a titles array and a context.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.TeacherFamilyFragment;
import com.dalsarex.welvenia.UI.MainUser.fragment.TheacherChildrenFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/*家庭信息*/
public class TeacherFamilyActivity extends CommentActivity {
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Holds the same four titles, in the same order, that queryData passes with its pages.
     */
    private String[] str = {"父亲信息", "母亲信息", "配偶信息", "子女信息"};
    private ToolPagerAdapter adapter;
    /**
     * Starts empty. The nested adapter declares its own field with this name, which hides this one
     * inside that class.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_family);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initEntity(String str) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("家庭信息");
        // Relies on mViewPager and tabLayout having been bound in onCreate before initView runs.
        queryData();
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }

    private void queryData() {
        adapter = new ToolPagerAdapter(getSupportFragmentManager());
        // Each page's string argument is paired with the title beside it: "0" father, "1" mother
        // and "2" spouse. The children page ("3") uses a different fragment class.
        adapter.addFragment(TeacherFamilyFragment.newFragment("0"), "父亲信息");
        adapter.addFragment(TeacherFamilyFragment.newFragment("1"), "母亲信息");
        adapter.addFragment(TeacherFamilyFragment.newFragment("2"), "配偶信息");
        adapter.addFragment(TheacherChildrenFragment.newFragment("3"), "子女信息");
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * Serves fragments from a fixed list. The page count comes from the titles array, not the
     * list. The list therefore needs at least as many entries as there are titles, or getItem
     * throws IndexOutOfBoundsException.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        /**
         * 页卡标题集合
         */
        private String[] mTitles;

        /**
         * 页卡视图集合
         */
        private List<Fragment> mFragments;

        private Context mContext;


        /**
         * Keeps the given list and array themselves, so later changes to either show through in
         * the adapter.
         */
        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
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
            // Uses the title count as the page count. For example, four titles with three
            // fragments fails when the fourth page is requested.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }


        /**
         * Inflates a custom tab view with a null parent, so the layout params of the item's root
         * element are not applied. position must be within mTitles.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.tab_layout_text);
            tv.setText(mTitles[position]);
            return v;
        }
    }

}

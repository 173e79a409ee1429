/*
 * Shows a person's family information in four tabs. initView sets the status-bar spacing and
 * header title, then calls queryData. queryData fills a ToolPagerAdapter with
 * TeacherFamilyFragment pages for codes "0" to "2" and a TheacherChildrenFragment page for code
 * "3", then links the tab layout to the pager. ButterKnife.bind must come before initView, since
 * queryData uses the bound views. TabFragmentAdapter is a separate pager adapter that serves pages
 * from a fragment list and titles from a string array.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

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
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.TeacherFamilyFragment;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.TheacherChildrenFragment;

import java.util.ArrayList;
import java.util.List;

public class TeacherFamilyActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private ToolPagerAdapter adapter;


    /**
     * 标题数组
     */
    private String[] titles = new String[]{"\u7236\u4eb2\u4fe1\u606f", "\u6bcd\u4eb2\u4fe1\u606f", "\u914d\u5076\u4fe1\u606f", "\u5b50\u5973\u4fe1\u606f"};
    /**
     * Fragment列表
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide view_pager, tablayout and class_find_layout.
        setContentView(R.layout.activity_teacher_family);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String content) {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // No back callback is set on the header here.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("\u5bb6\u5ead\u4fe1\u606f");
        queryData();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 初始化家庭信息标签页
     */
    private void queryData() {

        // A new adapter and new fragments are created on each call, with nothing carried over from
        // an earlier adapter.
        adapter = new ToolPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(TeacherFamilyFragment.newFragment("0"), "\u7236\u4eb2\u4fe1\u606f");
        adapter.addFragment(TeacherFamilyFragment.newFragment("1"), "\u6bcd\u4eb2\u4fe1\u606f");
        adapter.addFragment(TeacherFamilyFragment.newFragment("2"), "\u914d\u5076\u4fe1\u606f");
        // The fourth page uses a different fragment class; tab positions 0 to 3 follow this
        // insertion order.
        adapter.addFragment(TheacherChildrenFragment.newFragment("3"), "\u5b50\u5973\u4fe1\u606f");
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void setView(View view, Object obj, int p3) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    /**
     * Pager adapter over lists supplied by the caller; pages come from fragments and titles from
     * titles, matched by position.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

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
            // The page count comes from titles, not from fragments, so both must have the same
            // length: with four titles and three fragments, getItem(3) throws
            // IndexOutOfBoundsException.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * 返回自定义的tab布局
         */
        public View getTabView(int position) {
            // Inflated with a null parent, so the root's layout params apply only once the caller
            // adds the view to a parent.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.tab_layout_text);
            // Position must be below mTitles.length, or the array access throws.
            textView.setText(mTitles[position]);
            return view;
        }
    }
}

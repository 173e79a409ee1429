/*
 * Shows family information in four tabs, built locally without any network request. onCreate sets
 * the layout and binds the pager and tab fields, then initView sets the header title and calls
 * queryData. queryData adds TeacherFamilyFragment pages for "0", "1" and "2", and a
 * TheacherChildrenFragment page for "3", to a ToolPagerAdapter and attaches the adapter to the
 * pager. The inner TabFragmentAdapter pairs a fragment list with a title array and can build a
 * custom tab view.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherFamilyActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_family);
        // The binding has to be in place before initView, because queryData uses mViewPager and
        // tabLayout directly.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(TeacherFamilyActivity.this, R.id.class_find_layout);
        HeadLayoutModel headLayout = new HeadLayoutModel(TeacherFamilyActivity.this);
        headLayout.setTitle("家庭信息");
        queryData();

    }

    /**
     * The titles are in the same order as the pages added in queryData: father, mother, spouse,
     * children.
     */
    private String[] titles = {"父亲信息","母亲信息","配偶信息","子女信息"};
    private List<Fragment> mFragments = new ArrayList<>();
    private void queryData() {
        // A new adapter is made each time this runs. Here it runs once per onCreate, through
        // initView.
        adapter = new ToolPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(TeacherFamilyFragment.newFragment("0"), "父亲信息");
        adapter.addFragment(TeacherFamilyFragment.newFragment("1"), "母亲信息");
        adapter.addFragment(TeacherFamilyFragment.newFragment("2"), "配偶信息");
        // The fourth page uses a different fragment class from the first three.
        adapter.addFragment(TheacherChildrenFragment.newFragment("3"), "子女信息");
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }



    /**
     * Serves page i from mFragments and its title from mTitles at the same index. getCount comes
     * from mTitles, so the list needs at least as many fragments as there are titles, or getItem
     * throws IndexOutOfBoundsException.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter  {


        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] mTitles, FragmentManager fm, Context mContext){
            super(fm);
            this.mContext=mContext;
            this.mFragments=mFragments;
            this.mTitles=mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

       @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        public View getTabView(int position) {
            // Inflating with a null root gives a view with no parent layout parameters, ready for
            // the caller to attach.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
           TextView tv = (TextView) v.findViewById(R.id.tab_layout_text);
            tv.setText(mTitles[position]);
            return v;
        }
    }
}

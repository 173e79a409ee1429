/*
 * Shows a class's grade record and credit record as two pages under a tab layout, both built from
 * ClassPerformanceFragment with the class id read from the launching intent. onCreate binds the
 * views, reads cid and calls setData. setData builds the fragments, the adapter and the custom tab
 * views, then calls setListener. setListener installs touch listeners on the tab views through
 * reflection, plus a selection listener that restyles the tabs. The tab1 flag decides whether the
 * shared onTouchListener consumes tab touches with a notice or passes them on.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ClassPerformanceFragment;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 班级成绩学分档案页面
 */


public class ClassPerformanceAty extends CommentActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;                               //标签控件
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;                       //页面容器
    @BindView(R.id.iv_back)
    ImageView mback;                                    //返回

    private TabFragmentAdapter mTabFragmentAdapter;     //适配器对象
    /**
     * The title order must match the order of the fragments added in setData, and the adapter
     * takes its page count from this array's length.
     */
    private String[] tabTitles=new String[]{"成绩档案","学分档案"};
    private List<Fragment> mFragments=new ArrayList<>();//碎片集合

    private String cid;   //班级id
    /**
     * Starts at 0, which makes the touch listener block tab touches; only selecting the tab at
     * position 1 changes it, to 1, and nothing sets it back.
     */
    private int tab1;
    private View.OnTouchListener onTouchListener;


    /**
     * These overrides of the base activity are left empty; all setup happens in onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View view, Object objItem, int position) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String jsonString) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_performance);
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);

        Intent intent=getIntent();
        // The launching intent must carry a Bundle extra named "bundle" that holds "cid"; without
        // it bundle is null and reading cid throws.
        Bundle bundle=intent.getBundleExtra("bundle");
        cid=bundle.getString("cid");

        setData();

        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 初始化标签与页面
     */
    private void setData() {

        // Both pages get the same cid and differ only by the type code passed first.
        mFragments.add(ClassPerformanceFragment.newFragment("1",cid));   //成绩档案
        mFragments.add(ClassPerformanceFragment.newFragment("2",cid));   //学分档案

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitles, getSupportFragmentManager(),this);
        // Setting the offscreen limit to the fragment count (2) keeps both pages alive, so
        // switching tabs does not recreate either fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // below must be attached after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }

        // 默认 选中第一项
        TextView tab_layout_text =  ((TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text));
        // The first tab is styled as selected by hand because the selection listener is only added
        // later in setListener and does not fire for the tab that is already selected.
        tab_layout_text.setTextColor(getResources().getColor(R.color.white));
        tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);

        setListener();

    }

    private void setListener() {

        // gettablayout must run first because it creates the onTouchListener that onTabSelected
        // later attaches to mTabLayout.
        gettablayout();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
             if(tab != null && tab.getCustomView() != null){
                 TextView tab_layout_text =  ((TextView) tab.getCustomView().findViewById(R.id.tab_layout_text));
                 tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                 tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
             }

             // Selecting position 1 stores 1 in tab1, which makes the shared touch listener let
             // touches through, and also attaches that listener to the tab layout itself.
             if (tab.getPosition() == 1) {
                 tab1 = tab.getPosition();
                 mTabLayout.setOnTouchListener(onTouchListener);
             }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null){
                    TextView tab_layout_text =  ((TextView) tab.getCustomView().findViewById(R.id.tab_layout_text));
                    // Unselected tabs keep white text and switch only to the normal background, so
                    // the selected state shows through the background alone.
                    tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Serves fragments by position but takes its count from the titles array, so the list and the
     * array must have equal length; getTabView builds each tab's custom view from the same titles.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> fragments,String[] mTitles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            this.mFragments = fragments;
            this.mTitles = mTitles;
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

            View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.tab_layout_text);
            tv.setText(mTitles[position]);
            return v;
        }
    }

    //通过反射拿到TabLayout的View

    public View getTabView(TabLayout tabLayout, int position) {

        View view = null;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return null;
        }
        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("mView");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field.setAccessible(true);
        try {
            view = (View) field.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }

    public void gettablayout() {

        // tab1 为 0 时拦截标签触摸并提示学分管理未启用
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While tab1 is 0, returning true consumes the touch, so the tab never sees it and
                // cannot be selected by touch; returning false lets the tab handle the touch
                // normally.
                if (tab1 == 0) {
                    ToastUtil.showLogToast(ClassPerformanceAty.this,"您所在的学校尚未启用学分管理机制");
                    return true;
                }
                return false;

            }
        };
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            View view = getTabView(mTabLayout, i);
            if (view != null) {
                // Each tab view is tagged with its index, and all of them share the one listener
                // instance.
                view.setTag(i);
                view.setOnTouchListener(onTouchListener);

            }
        }
    }


}

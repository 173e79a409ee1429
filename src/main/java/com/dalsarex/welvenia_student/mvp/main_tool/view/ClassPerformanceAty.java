/*
 * Shows two pages of the same fragment class, one for score records and one for credit records,
 * under a tab bar whose tabs use a custom text view. onCreate binds the views, reads the class id
 * from the cid extra and calls setData. setData builds the pages, attaches them to the pager and
 * tab bar, styles the first tab and then calls setListener. setListener restyles tabs on
 * selection. Through gettablayout it also puts a touch listener on each tab's inner view, and that
 * listener blocks taps while tab1 is 0.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.ClassPerformanceFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/studentModule/main_user/ClassPerformanceAty", name = "班级成绩")
public class ClassPerformanceAty extends CommentActivity {
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.iv_back)
    ImageView mback;

    private TabFragmentAdapter mTabFragmentAdapter;

    private String[] titles = {"成绩档案", "学分档案"};

    private List<Fragment> mFragments = new ArrayList<>();

    private String cid;

    @Override
    public void initView() {

    }

    @Override
    public void setView(View view, Object o, int i) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_performance);
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // A missing cid extra gives null, and null is passed to both fragments as is.
        cid = getIntent().getStringExtra("cid");

        setData();

        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    protected void loadData() {

    }

    private void setData() {
        //成绩档案
        mFragments.add(ClassPerformanceFragment.newFragment("1",cid));
        //学分档案
        mFragments.add(ClassPerformanceFragment.newFragment("2",cid));

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);

        // A limit equal to the page count keeps both pages alive, so switching tabs doesn't
        // recreate them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views are attached only
        // after it.
        mTabLayout.setupWithViewPager(mViewPager);
        //自定义Tab
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }
        //选中效果
        TextView tv = (TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.tablayout_item_pressed);
        setListener();
    }

    class TabFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private Context mContext;
        private String[] mTitles;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            this.mContext = context;
            this.mFragments = mFragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, so the fragment list needs at least as many
            // entries, or getItem goes out of range.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public View getTabView(int currentPosition) {
            // Each call inflates a new view, so it is called once per tab.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tab_title = (TextView) view.findViewById(R.id.tab_layout_text);
            tab_title.setText(mTitles[currentPosition]);

            return view;
        }
    }

    /**
     * Reaches the tab's internal view, the one that receives touches, by reflection on the private
     * field named view of TabLayout.Tab. Returns null when the position has no tab.
     */
    public View getTabView(TabLayout mTabLayout, int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab == null) return null;

        Field field_view = null;
        try {
            field_view = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        field_view.setAccessible(true);
        View view = null;

        try {
            view = (View) field_view.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return view;
    }


    private View.OnTouchListener onTouchListener;
    public void gettablayout() {

        // While tab1 is 0, a touch shows a toast and returns true, consuming it so the tab cannot
        // be tapped. Any other value returns false, and the tab handles the touch as usual.
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(tab1 == 0){
                    ToastUtil.showLogToast(ClassPerformanceAty.this,"您所在的学校尚未启用学分管理机制");
                    return true;
                }else {
                    return false;
                }
            }
        };

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {

            View tab = getTabView(mTabLayout, i);
            if (tab == null) {
                continue;
            }
            tab.setTag(i);
            tab.setOnTouchListener(onTouchListener); // 接管Touch事件的转发。
        }
    }

    public void setListener() {
        // Touch blocking is installed before the selection listener is added.
        gettablayout();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }

                // Selecting the tab at position 1 by any means sets tab1 to 1, which from then on
                // lets touches through. It also puts the same listener on the tab bar itself.
                if (tab.getPosition() == 1){
                    tab1 = tab.getPosition();
                    mTabLayout.setOnTouchListener(onTouchListener);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs keep white text and only switch to the normal background
                // drawable.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    /**
     * Starts at 0 and is set only in onTabSelected, where it becomes 1. The touch listener reads
     * it.
     */
    private int tab1;
}

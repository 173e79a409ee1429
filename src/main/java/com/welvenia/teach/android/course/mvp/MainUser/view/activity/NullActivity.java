/*
 * Shows two tabbed record pages, both ClassPerformancetimeFragment instances, in a
 * NoScrollViewPager whose tabs use custom views and a touch gate. initView reads types and userid
 * from the intent's "bundle" extra. setData then builds the fragments and adapter, attaches custom
 * tab views, highlights the first tab and calls setListener. setListener first creates the shared
 * touch listener and installs it on each tab's inner view, found by reflection. It then adds the
 * selection listener, which restyles tabs and records when position 1 is picked; the touch
 * listener reads that record in tab1.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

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
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.ClassPerformancetimeFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NullActivity extends CommentActivity {
    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Created in gettablayout and shared by every tab view. After position 1 is selected, the
     * TabLayout itself also gets it.
     */
    private View.OnTouchListener onTouchListener;
    private String types;

    private String cid;
    private String userid;

    /**
     * Starts at 0 and becomes 1 only when the tab at position 1 is selected. While it is 0, the
     * touch listener consumes touches on the tab views.
     */
    private int tab1;
    private String[] titles = {"成绩档案", "学分档案"};
    /**
     * The adapter receives this same list, not a copy, so its page count follows this list's size.
     */
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        initView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void initView() {
        // Requires a Bundle extra named "bundle" on the launching intent. Missing keys fall back
        // to "1" for types and "0" for userid.
        types = getIntent().getBundleExtra("bundle").getString("types", "1");
        userid = getIntent().getBundleExtra("bundle").getString("userid", "0");
        setData();
    }


    private void setData() {
        // When userid is null and types is not "2", no fragments are added and the pager stays
        // empty.
        if (userid != null) {
            // Page codes "1" and "2" line up with titles index 0 and 1.
            mFragments.add(ClassPerformancetimeFragment.newFragment("1", userid));
            mFragments.add(ClassPerformancetimeFragment.newFragment("2", userid));
        } else {
            if ("2".equals(types)) {
                mFragments.add(ClassPerformancetimeFragment.newFragment("1"));
                mFragments.add(ClassPerformancetimeFragment.newFragment("2"));
            }
        }

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // Keeps every page alive off screen: with two fragments the limit is 2.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
        // Custom views are set after setupWithViewPager, which is the call that creates the tabs
        // from the adapter.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
        }

        // The first tab is styled by hand because the selection listener is only added later, in
        // setListener. The count check skips this step when the list is empty.
        if (mTabLayout.getTabCount() > 0) {
            TextView tv_title = (TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text);
            tv_title.setTextColor(getResources().getColor(R.color.white));
            tv_title.setBackgroundResource(R.drawable.tablayout_item_pressed);
        }


        setListener();

    }


    private void setListener() {
        // gettablayout must run first, because it creates onTouchListener, which onTabSelected
        // later installs on the TabLayout.
        gettablayout();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    tv_title.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }

                if (tab.getPosition() == 1) {
                    tab1 = tab.getPosition();
                    mTabLayout.setOnTouchListener(onTouchListener);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs keep white text; only the background switches to the normal
                // drawable.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    tv_title.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


    public void gettablayout() {
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //拦截点击事件
                if (tab1 == 0) {
                    ToastUtil.showLogToast(NullActivity.this, "您所在的学校尚未启用学分管理机制");
                    return true;
                }
                return false;
            }
        };
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Tabs whose inner view can't be reached are skipped.
            View tabView = getTabView(mTabLayout, i);
            if (tabView != null) {
                tabView.setTag(i);
                tabView.setOnTouchListener(onTouchListener);
            }
        }
    }

    //通过反射取出Tab内部的View
    public View getTabView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return null;
        }
        // The tab's row view sits in the Tab's private mView field, so it is read by reflection
        // with access forced on. A missing tab at the position yields null instead.
        Field mViewField = null;
        try {
            mViewField = TabLayout.Tab.class.getDeclaredField("mView");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        mViewField.setAccessible(true);
        View mView = null;
        try {
            mView = (View) mViewField.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        return mView;
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View v, Object data, int position) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String jsonStr) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }


    /**
     * Page count is the smaller of the titles array length and the fragment list size.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> list, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = list;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return Math.min(mTitles.length, mFragments.size());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly; positions stay in range because getCount never exceeds the
            // titles length.
            return mTitles[position];
        }

        public View getTabView(int position) {
            // Inflates a fresh tab view with no parent, so each call returns a new view holding
            // that position's title.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tab_layout_text);
            tv_title.setText(mTitles[position]);
            return view;
        }
    }

}

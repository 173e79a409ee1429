/*
 * Hosts two ClassPerformancetimeFragment pages in a NoScrollViewPager linked to a TabLayout with
 * custom tab views. setData builds the fragments and tabs, styles the first tab as selected and
 * then calls setListener. setListener attaches the touch listener to each tab view and swaps a
 * tab's background as it is selected or unselected. The field tab1 is shared between the selection
 * listener and the touch listener. While it is 0, a touch on a tab view shows a toast and is
 * consumed. Once it holds 1, touches pass through to the tab.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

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

import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ClassPerformancetimeFragment;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NullActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * These titles set the page count through getCount, so mFragments must hold at least as many
     * entries.
     */
    private String[] str = {"成绩档案", "学分档案"};
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_back)
    ImageView mback;
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;
    private String types;
    private String userid;
    private String cid;
    private View.OnTouchListener onTouchListener;
    private int tab1;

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
        // types defaults to "1" and userid to "0" when a key is missing.
        types = getIntent().getBundleExtra("bundle").getString("types", "1");
        userid = getIntent().getBundleExtra("bundle").getString("userid", "0");
        setData();
    }


    @Override
    public void initEntity(String responseString) {


    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object viewBoder, int position) {

    }

    private void setData() {

        // With a userid, both pages are created for that user, with "1" and "2" as their first
        // argument.
        if (userid != null) {
            mFragments.add(ClassPerformancetimeFragment.newFragment("1", userid));
            mFragments.add(ClassPerformancetimeFragment.newFragment("2", userid));
        } else if (types == "2") {
            mFragments.add(ClassPerformancetimeFragment.newFragment("1"));
            mFragments.add(ClassPerformancetimeFragment.newFragment("2"));
        }
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, str, getSupportFragmentManager(), this);
        // The offscreen limit equals the fragment count, so every page stays alive once created.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
        // The custom views are set after setupWithViewPager, because that call recreates the tabs
        // from the adapter's titles.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }

        // Tab 0 became current before the selection listener was attached, so its selected styling
        // is applied here by hand.
        TextView tab_layout_text = (TextView) mTabLayout.getTabAt(0).getCustomView().
                findViewById(R.id.tab_layout_text);
        tab_layout_text.setTextColor(getResources().getColor(R.color.white));
        tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);

        setListener();
    }

    private void setListener() {

        // The touch listener must exist before the selection listener runs, because onTabSelected
        // installs it on the TabLayout.
        gettablayout();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tab_layout_text = (TextView) tab.getCustomView().
                            findViewById(R.id.tab_layout_text);
                    tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
                // Selecting position 1 stores 1 in tab1, which makes the touch listener let
                // touches through; the same listener is also set on the TabLayout itself.
                if (tab.getPosition() == 1) {
                    tab1 = tab.getPosition();
                    mTabLayout.setOnTouchListener(onTouchListener);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tab_layout_text = (TextView) tab.getCustomView().
                            findViewById(R.id.tab_layout_text);
                    tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                    // An unselected tab keeps white text and changes only its background.
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void gettablayout() {
        onTouchListener = new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning true consumes the touch, so the tab does not react while tab1 is 0.
                if (tab1 == 0) {

                    ToastUtil.showLogToast(NullActivity.this, "您所在的学校尚未启用学分管理机制");
                    return true;
                } else {
                    return false;
                }

            }
        };

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            View view = getTabView(mTabLayout, i);
            if (view != null) {
                    // Each tab view is tagged with its index and given the shared touch listener.
                    view.setTag(i);
                    view.setOnTouchListener(onTouchListener);
                }
            }
        }

    /**
     * Reaches a tab's view by reading TabLayout.Tab's private field "mView" through reflection; an
     * index with no tab yields null.
     */
    public View getTabView(TabLayout tabLayout, int index) {
        TabLayout.Tab tabAt = tabLayout.getTabAt(index);
        if (tabAt == null) {
            return null;
        }
        Field view = null;
        try {
            view = TabLayout.Tab.class.getDeclaredField("mView");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        view.setAccessible(true);
        View mView = null;
        try {
            mView = (View) view.get(tabAt);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return mView;

    }

    /**
     * Serves the fragments and titles it is given; the tab count comes from the titles array.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private Context mContext;
        private String[] mTitles;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context mContext) {
            super(fm);
            this.mContext = mContext;
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            //得到当前的Fragment
            return mFragments.get(position);
        }


        @Override
        public int getCount() {
            //TabLayout的个数和需要滑动的Fragment的个数要保持一致
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //设置TabLayout的标题
            return mTitles[position];
        }

        /**
         * 自定义Tab视图
         */
        public View getTabView(int position) {
            // Inflates a fresh tab view with no parent and shows the title at this position.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView txt_title = (TextView) view.findViewById(R.id.tab_layout_text);
            txt_title.setText(mTitles[position]);
            return view;
        }
    }
}

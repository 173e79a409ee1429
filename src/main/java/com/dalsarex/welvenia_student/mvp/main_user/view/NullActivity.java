/*
 * Shows a two-tab screen whose pages are ClassPerformancetimeFragment instances, chosen from the
 * "types" and "userid" intent extras. onCreate binds views and calls initView, which reads the
 * extras and calls setData. setData fills mFragments, connects TabFragmentAdapter to the pager and
 * TabLayout, gives each tab an inflated custom view and styles the first tab as selected.
 * setListener then restyles tabs as selection changes. Through gettablayout it also puts one
 * shared touch listener on each tab's internal view; that listener consumes touches and shows a
 * toast while the field tab1 is 0. getTabView reaches each tab's private "view" field by
 * reflection.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/studentModule/main_user/NullActivity",name = "考核报告, 考核记录, 表现榜单")
public class NullActivity extends CommentActivity {

    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    /**
     * Tab titles; tab i shows tabTitles[i] through getPageTitle and getTabView.
     */
    private String[] tabTitles = {"成绩档案", "学分档案"};
    /**
     * Filled only in setData: it gets two fragments when userid is present or types is "2", and
     * stays empty otherwise.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;
    private String types;
    private String userid;
    private String cid;
    /**
     * Starts at 0 and becomes 1 only when the tab at position 1 is selected; while it is 0, the
     * touch listener swallows touches on the tab views.
     */
    private int tab1;
    /**
     * Created in gettablayout and shared by every tab view; once tab 1 is selected, the TabLayout
     * itself uses it too.
     */
    private View.OnTouchListener onTouchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        initView();
    }

    @Override
    protected void loadData() {

    }

    /**
     * The binding class routes only the back arrow here, and it closes the activity.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setView(View view, Object data, int type) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void initView() {
        // Either extra may be absent; setData checks userid first and reads types only when userid
        // is null.
        types = getIntent().getStringExtra("types");
        userid = getIntent().getStringExtra("userid");
        setData();
    }

    private void setData() {
        // With a userid, both pages are built for that user as fragment "1" then "2". Without one,
        // pages are built only when types is "2"; any other value leaves mFragments empty.
        if (userid != null){
            mFragments.add(ClassPerformancetimeFragment.newFragment("1",userid));
            mFragments.add(ClassPerformancetimeFragment.newFragment("2",userid));
        }else {
            if (types.equals("2")){
                mFragments.add(ClassPerformancetimeFragment.newFragment("1"));
                mFragments.add(ClassPerformancetimeFragment.newFragment("2"));
            }
        }
        // The adapter counts pages from tabTitles, not from mFragments, so two tabs always show;
        // if no fragment was added, getItem supplies an empty page.
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitles, this.getSupportFragmentManager(), this);
        // The limit equals the number of fragments built, so every built page stays alive while
        // the other is shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);

        // setupWithViewPager creates the tabs from the adapter's page titles, so custom views can
        // only be set after this call, which is why the loop follows it.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
        }
        // The first tab is styled as selected by hand because onTabSelected is attached later in
        // setListener, so the initial selection triggers no listener.
        TextView firstTextView = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text);
        firstTextView.setTextColor(getResources().getColor(R.color.white));
        firstTextView.setBackgroundResource(R.drawable.tablayout_item_pressed);
        // Runs last because the tab listeners look inside the custom views set above.
        setListener();
    }

    private void setListener() {
        // Must run first so that onTouchListener exists before onTabSelected can hand it to the
        // TabLayout.
        gettablayout();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.tablayout_item_pressed);

                }

                // Selecting position 1 sets tab1 to 1, which lets later tab touches through, and
                // also installs the same listener on the TabLayout.
                if (tab.getPosition() == 1){
                    tab1 = tab.getPosition();
                    mTabLayout.setOnTouchListener(NullActivity.this.onTouchListener);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    public void gettablayout(){
        //禁止学分滑动
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the tab does not react; returning false
                // leaves the tab to handle the touch normally.
                if (NullActivity.this.tab1 == 0){
                    ToastUtil.showLogToast(NullActivity.this,"您所在的学校尚未启用学分管理机制");
                    return true;
                }
                return false;
            }
        };
        //根据索引便历某个标签的view进得出该标签的view进行赋值
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Each tab's internal view gets its index as a tag and the shared listener.
            View view = getTabView(mTabLayout,i);
            if (view != null) {
                view.setTag(i);
                view.setOnTouchListener(this.onTouchListener);
            }
        }
    }

    /**
     * 通过tablayout反射得到它下面的view
     *
     * @param tabLayout
     *            tablayout控件
     * @param index
     *            view所属的索引
     * @return index索引对应的view
     */
    public View getTabView(TabLayout tabLayout, int index) {
        // Returns null when the index has no tab. Otherwise it reads the Tab's declared field
        // "view" by reflection, and returns null when that read throws IllegalAccessException,
        // whose stack trace is only printed.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return null;
        }

        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field.setAccessible(true);

        View view = null;
        try {
            view = (View) field.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    protected void getRequestParams() {

    }

    /**
     * Pager adapter over the activity's fragment list and title array. It keeps the very list
     * object passed in as mFragments, so changes made to that list later are seen here.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private String[] mTitles;
        private List<Fragment> mFragments;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] mTitles, FragmentManager fm, Context mContext) {
            super(fm);
            this.mContext = mContext;
            this.mFragments = mFragments;
            this.mTitles = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns an empty page when the list has no fragment for this position.
            return StringUtils.isNotNull(mFragments) && position < mFragments.size() ? mFragments.get(position) : new Fragment();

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
            // Inflates a new view on every call, with no parent, and sets its tab_layout_text to
            // the matching title; setData and the tab listeners look up that same text view.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            ((TextView) view.findViewById(R.id.tab_layout_text)).setText(mTitles[position]);
            return view;
        }
    }
}

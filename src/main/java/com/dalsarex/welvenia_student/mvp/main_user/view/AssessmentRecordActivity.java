/*
 * Hosts a pager of three child fragments under a TabLayout that uses custom tab views, and opens
 * on the page given by the "type" intent extra. onCreate inflates the layout and binds the views.
 * initView then reads "classId", and setData builds the fragments from "userId" and classId,
 * connects the adapter, pager and tabs, styles the opening tab and registers the selection
 * listener. A selected tab gets the pressed background and an unselected one the normal2
 * background, and the text stays white in both states.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的模块  考核报告,考核记录,表现榜单
 */
@Route(path = "/studentModule/main_tool/AssessmentRecordActivity",
        name = "考核报告, 考核记录, 表现榜单")
public class AssessmentRecordActivity extends CommentActivity {

    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Tab titles. Their count is the adapter's page count, so mFragments must hold at least this
     * many fragments or getItem throws IndexOutOfBoundsException.
     */
    private String[] mTitles = {"考核报告","考核记录", "表现榜单"};
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts empty, but initView replaces it with the "classId" extra, which is null when the
     * intent lacks that extra.
     */
    private String classId = "";

    @Override
    protected void getRequestParams() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_record);
        // Binding must follow setContentView so the ids can be found. It must also come before
        // initView, which uses mViewPager and mTabLayout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void loadData() { }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // Read before setData, which passes classId to two of the child fragments.
        classId = getIntent().getStringExtra("classId");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        setData();
    }

    private void setData() {
        // Index of the opening page, 0 when the extra is absent. It must be 0 to 2, because
        // setTitleTxtStyle dereferences getTabAt(beginPage), and that returns null outside the tab
        // range.
        int beginPage = getIntent().getIntExtra("type", 0) ;
        String userId = getIntent().getStringExtra("userId");
        // Page i shows mFragments.get(i) under the title mTitles[i], so the add order decides
        // which title each fragment appears under. The first two factories take userId and classId
        // in opposite argument order.
        mFragments.add(AssessmentRecordChildFragment.newFragment("2",userId,classId));
        mFragments.add(AssessmentReportChildFragment.newFragment("1",classId,userId));
        mFragments.add(AssessmentRedBlackChildFragment.newFragment("3",userId));

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mTitles, getSupportFragmentManager(), this);
        // A limit of 3 keeps every page alive beside the current one, so switching tabs never
        // destroys and recreates a fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        // Set before setupWithViewPager so that the tab layout selects the matching tab when it
        // reads the pager's current item.
        mViewPager.setCurrentItem(beginPage);
        mTabLayout.setupWithViewPager(mViewPager);

        // Custom views are applied after setupWithViewPager, because that call rebuilds the tabs
        // from the adapter's page titles and would discard views set earlier.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {    // 遍历tab, 设置自定义样式
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if(tab != null)
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
        }

        // The opening tab is styled by hand because the listener is only added afterwards, in
        // setListener, and does not fire for the selection made during setup.
        setTitleTxtStyle(beginPage);
        setListener();
    }

    /**
     * Gives the tab at beginPage the selected look, white text on the pressed background, matching
     * what onTabSelected applies later.
     */
    private void setTitleTxtStyle(int beginPage) {  // 设置字体
        TabLayout.Tab tab = mTabLayout.getTabAt(beginPage);
        TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_layout_text);
        tabTextView.setTextColor(getResources().getColor(R.color.white));
        tabTextView.setBackgroundResource(R.drawable.tablayout_item_pressed);

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View view, Object entity, int position) {

    }

    @Override
    public void initEntity(String strEvent) {

    }

    /**
     * @Description: tablayout 适配器
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.mContext = context;
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The title array, not the fragment list, sets the page count.
            return mTitles.length;
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public View getTabView(int position) {
            // 创建tab内容视图
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tv = v.findViewById(R.id.tab_layout_text);
            tv.setText(mTitles[position]);
            return v;
        }
    }

    public void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tabTextView.setTextColor(getResources().getColor(R.color.white));
                    tabTextView.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only the background changes on deselect. The text colour stays white, as it is
                // when selected.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tabTextView.setTextColor(getResources().getColor(R.color.white));
                    tabTextView.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}

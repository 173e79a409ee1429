/*
 * Hosts the attendance screens as pages of a view pager linked to a tab bar. initView reads
 * initItem and classId from the intent extras, then setData builds the pages. The statistics and
 * abnormal-record fragments are always added; the report fragment and its third tab are added only
 * when classId is empty. Tab headers use custom views, styled by hand for the first selected tab
 * and then by the selection listener. The activity also observes event type 10 and forwards a
 * refresh request to the report fragment.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 考勤记录的详情数据页面
 */
@Route(path = "/studentModule/main_user/AttendanceRecordNewAty", name = "学生考勤记录")
public class AttendanceRecordNewAty extends BaseRequActivity implements DataObserverCallBack {
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    @BindView(R.id.iv_back)
    ImageView mback;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * All three titles apply to the user's own view, and a class view uses only the first two, so
     * the tab count follows whichever array the adapter receives.
     */
    private String[] tabTitles = {"数据统计", "异勤记录", "考勤申报"};
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Created only when classId is empty, so it stays null for a class view.
     */
    private AttendanceReportFrag attendanceReportFrag;
    private String classId = "";
    /**
     * Index of the tab opened first; 0 opens the statistics tab.
     */
    private int initItem = 0;
    //刷新第三个tab页
    public static final int REFRESH_TAB_3 = 3;

    @Override
    public int setContentView() {
        return R.layout.activity_assessment_record;
    }

    @Override
    public void initView() {
        setDataObserverCallBack(this);//事件通知刷新
        Bundle bundle = getIntent().getExtras();
        // Values may come as plain extras or nested in a Bundle extra under "bundle"; when that
        // key exists, the nested bundle is used.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        initItem = bundle.getInt("initItem", 0);
        classId = bundle.getString("classId", "");
        if (classId == null)
            classId = "";
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        classFindLayout.setBackgroundResource(R.mipmap.background_cj);
        setData();
    }
    @Override
    public Integer[] getObserverEventType() {
        // Only event type 10 is observed; onChange ignores any other type.
        return new Integer[]{10};
    }

    @Override
    public void onChange(int eventType, Object... mObjects) {
        if (eventType == 10) {
            // The first argument must be an Integer or the cast throws; for example, position 3
            // calls putDown on the report fragment.
            int position = (int) mObjects[0];
            if (position == REFRESH_TAB_3) {
                attendanceReportFrag.putDown();
            }
        }
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    private void setData() {
        mFragments.add(AttendanceDataCountFrag.newFragment(classId));
        mFragments.add(AttendanceRecordFrag.newFragment(classId));
        // An empty classId means the user's own records and adds the report page, so "" gives
        // three tabs and any id gives two.
        if (TextUtils.isEmpty(classId)) {
            attendanceReportFrag = AttendanceReportFrag.newFragment();
            mFragments.add(attendanceReportFrag);
            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitles, getSupportFragmentManager(), this);
        } else {
            String tabTitlesTemp[] = {"数据统计", "异勤记录"};
            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitlesTemp, getSupportFragmentManager(), this);
        }
        // With the limit equal to the page count, e.g. 3, every page stays created, so each
        // fragment keeps its view and loaded list when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        if (initItem != 0) mViewPager.setCurrentItem(initItem);
        else mViewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom views are
        // attached only after it.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
        }
        // The selection listener is added later in setListener, so the initially selected tab is
        // styled here by hand; initItem must be a valid index, e.g. 2 only when three tabs exist.
        if (initItem != 0) {
            TextView tvTitle = mTabLayout.getTabAt(initItem).getCustomView().findViewById(R.id.tab_layout_text);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.tablayout_item_pressed);
        } else {
            TextView tvTitle = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.tablayout_item_pressed);
        }
        setListener();
    }

    public void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are left unstyled.
                if (tab == null || tab.getCustomView() == null) return;
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_layout_text);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvTitle.setBackgroundResource(R.drawable.tablayout_item_pressed);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) return;
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_layout_text);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                // Unselected tabs keep white text and change only their background.
                tvTitle.setBackgroundResource(R.drawable.tablayout_item_normal2);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] mTitles, FragmentManager supportFragmentManager, Context context) {
            super(supportFragmentManager);
            this.mContext = context;
            this.mFragments = mFragments;
            this.mTitles = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns fragments from the list built in setData; none are created here.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so the fragment list must hold at least that many
            // entries.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public View getTabView(int position) {
            // Each call inflates a new header view with no parent; setData calls it once per tab.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);
            TextView tv = view.findViewById(R.id.tab_layout_text);
            tv.setText(mTitles[position]);
            return view;
        }
    }

    /**
     * Nothing is loaded at activity level; the page fragments make their own requests.
     */
    @Override
    public void getData() {
    }
}

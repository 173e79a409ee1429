/*
 * Attendance screen that reuses the assessment-record layout and pager pattern. It always has a
 * data-count page and a records page, and it adds a report page only when no classId is given.
 * initView reads initItem and classId from the intent's "bundle" extra, turns a null classId into
 * "", sets the header background and calls setData. setData builds the pages and tabs, styles the
 * starting tab and then registers the listener that restyles tabs on each selection change.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.AttendanceDataCountFrag;
import com.dalsarex.welvenia.UI.MainUser.fragment.AttendanceRecordFrag;
import com.dalsarex.welvenia.UI.MainUser.fragment.AttendanceReportFrag;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AttendanceRecordNewAty extends CommentActivity
{

    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;


    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Used only when classId is empty; otherwise a two-title array is built in setData.
     */
    private String[] titles = {"数据统计","异勤记录","考勤申报"};
    private List<Fragment> mFragments = new ArrayList<>();

    private String classId="";
    /**
     * Starting page index from the intent, defaulting to 0.
     */
    private int initItem=0;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Uses the same layout as AssessmentRecordActivity, which is why class_find_layout is
        // present for the header background.
        setContentView(R.layout.activity_assessment_record);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView()
    {
        // getBundleExtra("bundle") is used without a null check, so the launching intent must
        // carry that bundle.
        initItem=getIntent().getBundleExtra("bundle").getInt("initItem",0);
        classId=getIntent().getBundleExtra("bundle").getString("classId");
        // Turns null into "" so the fragments receive "" instead of null.
        if(classId==null){
            classId="";
        }
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        classFindLayout.setBackgroundResource(R.mipmap.background_cj);
        setData();
    }

    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initEntity(String s) {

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
    public void setView(View convertView, Object item, int position) {

    }

    private void setData()
    {
        // The first two pages exist in every case and both receive classId.
        mFragments.add(AttendanceDataCountFrag.newFragment(classId));
        mFragments.add(AttendanceRecordFrag.newFragment(classId));
        // An empty classId gives three fragments and the three titles; a non-empty one gives two
        // fragments and two titles, so the page count from the titles always matches the list.
        if(TextUtils.isEmpty(classId)){
            mFragments.add(AttendanceReportFrag.newFragment());
            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles,getSupportFragmentManager(), this);
        }else {
            String tempStr[]=new String[2];
            tempStr[0]="数据统计";
            tempStr[1]="异勤记录";
            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tempStr,getSupportFragmentManager(), this);
        }

        // Keeps all pages alive: 3 when classId is empty, 2 otherwise.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);//给ViewPager设置适配器

        // Both branches amount to setCurrentItem(initItem). initItem must stay below the page
        // count: 0 to 2 with an empty classId, 0 or 1 otherwise. For example, 2 opens the report
        // page only in the three-page case.
        if(initItem!=0)
            mViewPager.setCurrentItem(initItem);//设置当前显示的标签页
        else
            mViewPager.setCurrentItem(0);//设置当前显示标签页为第一页

        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));//获取自定义标签页
            }
        }
        // Both branches style tab initItem by hand, because the selection listener is added only
        // afterwards. getTabAt returns null for an index past the last tab.
        if(initItem!=0){
            TextView tab_layout_text = mTabLayout.getTabAt(initItem).getCustomView().findViewById(R.id.tab_layout_text);//找到TextView
            tab_layout_text.setTextColor(getResources().getColor(R.color.white));//改变颜色

            tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
        }else{
            TextView tab_layout_text = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text);//找到TextView
            tab_layout_text.setTextColor(getResources().getColor(R.color.white));//改变颜色

            tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
        }

        setListener();
    }

    /**
     * Each call adds another listener, so this should run once, after the custom tab views are
     * set.
     */
    public void setListener()
    {
        //监听TabLayout条目改变
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//当条目被选中时
                // Tabs without a custom view are skipped.
                if (null != tab && null != tab.getCustomView()) {
                    TextView tab_layout_text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//当条目离开时
                if (null != tab && null != tab.getCustomView()) {
                    TextView tab_layout_text = tab.getCustomView().findViewById(R.id.tab_layout_text);
                    // Only the background differs between states; the text stays white.
                    tab_layout_text.setTextColor(getResources().getColor(R.color.white));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//当条目被再次选中时

            }
        });
    }
    /**
     * Serves the prebuilt fragments, and its page count comes from whichever title array setData
     * passed in.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter
    {

        private List<Fragment> mFragments;//队列
        private String[] mTitles;//标题
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position; FragmentPagerAdapter asks only when
            // none is attached yet.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Because the count follows the title array, the fragment list must hold at least this
            // many entries.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * 自定义标签
         */
        public View getTabView(int position) {
            // Inflating with a null parent means the root layout parameters in the XML are not
            // applied.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout, null);//自定义
            TextView textView = view.findViewById(R.id.tab_layout_text);
            textView.setText(mTitles[position]);
            return view;
        }
    }
}

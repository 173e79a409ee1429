/*
 * Shows three assessment pages in a pager linked to a tab strip whose tabs use a custom inflated
 * layout. onCreate sets the layout and binds views. initView then reads classId from the intent's
 * "bundle" extra and calls setData. setData builds the fragments, the adapter and the tabs, styles
 * the starting tab given by the bundle's "type", and only then registers the tab listener. Whether
 * a tab looks selected is held only in its custom TextView's background; the text stays white in
 * both states.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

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

import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.AssessmentRecordChildFragment;
import com.dalsarex.welvenia.UI.MainUser.fragment.AssessmentRedBlackChildFragment;
import com.dalsarex.welvenia.UI.MainUser.fragment.AssessmentReportChildFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AssessmentRecordActivity extends CommentActivity
{

    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;


    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * The adapter's page count comes from the length of this array, not from the fragment list, so
     * both must keep the same length.
     */
    private String[] titles = {"考核报告","考核记录","表现榜单"};
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * getString without a default returns null when the key is absent, so this may hold null after
     * initView.
     */
    private String classId="";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_record);
        // Binding has to come before initView, because setData uses mViewPager and mTabLayout
        // right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView()
    {
        // getBundleExtra("bundle") is used without a null check, so the launching intent must
        // carry that bundle.
        classId=getIntent().getBundleExtra("bundle").getString("classId");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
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

    private void setData() {
        // type is the starting page index, defaulting to 0. It is also passed to setTitleTxtStyle,
        // so it must be 0, 1 or 2.
        int type=getIntent().getBundleExtra("bundle").getInt("type",0);
        String userId=getIntent().getBundleExtra("bundle").getString("userId","");

        // The order of these adds is the page order; each fragment receives a fixed string code
        // and the user id.
        mFragments.add(AssessmentRecordChildFragment.newFragment("2",userId));
        mFragments.add(AssessmentReportChildFragment.newFragment("1",classId,userId));
        mFragments.add(AssessmentRedBlackChildFragment.newFragment("3",userId));

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles,getSupportFragmentManager(), this);
        // A limit equal to the fragment count (3) keeps every page alive instead of rebuilding it
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);//给ViewPager设置适配器
        mViewPager.setCurrentItem(type);//设置当前显示的标签页



        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // can only be attached after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));//获取自定义标签页
            }
        }
        // The listener is not registered yet, so the starting tab is styled here by hand. For
        // example, type 1 gives tab 1 the pressed background, and tabs 0 and 2 keep the layout's
        // default look.
        setTitleTxtStyle(type);
        setListener();
    }

    /**
     * place must be a tab index whose custom view is already set, or getTabAt or getCustomView
     * returns null.
     */
    private void setTitleTxtStyle(int place)
    {
        TextView tab_layout_text = mTabLayout.getTabAt(place).getCustomView().findViewById(R.id.tab_layout_text);//找到TextView
        tab_layout_text.setTextColor(getResources().getColor(R.color.white));//改变颜色

        tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
    }

    /**
     * Each call adds another listener, so this should run once, after the custom tab views exist.
     */
    public void setListener()
    {
        //监听TabLayout条目改变
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//当条目被选中时
                // Tabs without a custom view are skipped instead of failing on findViewById.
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
                    // Only the background changes on leaving a tab; the text colour stays white.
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
     * Serves the activity's prebuilt fragments and supplies each tab's custom view built from the
     * same titles.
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
            // Returns the prebuilt instance. FragmentPagerAdapter calls this only when it has no
            // fragment attached for the position.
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

/*
 * Shows a two-tab business report screen: tab 0 publishes report tasks and tab 1 submits business
 * reports, each held by its own fragment inside a NoScrollViewPager. initView builds both
 * fragments and the adapter, then reads the "typesles" extra and, for 0 or 1, calls typepage to
 * attach the adapter and open that tab. It then calls getNewData, which posts to the server and
 * may call typepage again to switch tabs based on the returned type. typepage rebuilds the custom
 * tab views, highlights the chosen tab by hand, and registers the listener that recolours tabs on
 * later selection. Activity results are passed on to both fragments.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.TBuPoData;
import com.dalsarex.welvenia.UI.BusinessReport.fragment.PublishingbusinessFragment;
import com.dalsarex.welvenia.UI.BusinessReport.fragment.SubmittedToTheBusinessFragment;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务汇报
 */
public class MainBusinessActivity extends BaseRequActivity {


    @BindView(R.id.imgHistory)
    ImageView         imgHistory;
    @BindView(R.id.inc_top)
    RelativeLayout    incTop;
    @BindView(R.id.tablayout)
    TabLayout         tablayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;


    /**
     * Tab order here must match the order of mFragments, since the adapter pairs title i with
     * fragment i.
     */
    private String[] tabTitles = new String[]{"发布汇报任务","提交业务汇报"};

    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Holds exactly the two fragments added in initView; onActivityResult and the adapter both
     * read from this same list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private PublishingbusinessFragment publishfragment;//发布汇报任务
    private SubmittedToTheBusinessFragment sublishFragment;//提交业务汇报

    @Override
    public int setContentView() {
        return R.layout.activity_main_business;
    }

    @Override
    public void initView() {


        publishfragment = new PublishingbusinessFragment();
        sublishFragment = new SubmittedToTheBusinessFragment();

        mFragments.add(publishfragment);
        mFragments.add(sublishFragment);
        // 初始化Adapter
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitles,
                getSupportFragmentManager(),this);

        // The extra defaults to 0 when the key is absent; a value other than 0 or 1 leaves the
        // pager without an adapter until getNewData gets a type of 1 or 2.
        int typesles = getIntent().getExtras().getInt("typesles", 0);
        // Both 0 and 1 attach the adapter here, so the pager is filled before getNewData()
        // answers.
        if (typesles==0 || typesles==1){//0发布界面-----------1 提交界面
            typepage(typesles);
        }
        getNewData();
    }

    /**
     * Left empty; loading is started from initView through getNewData instead.
     */
    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both fragments whatever the requestCode, so each fragment has to
        // pick out its own request codes.
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = mFragments.get(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back closes this screen; the history icon opens HistoryBusinessReportAty with no extras.
     */
    @OnClick({R.id.iv_back, R.id.imgHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgHistory:
                NewIntentUtil.noParamtoNewActivity(this,HistoryBusinessReportAty.class);
                break;
        }
    }


    /**
     * Posts with no parameters through ToolsUtil, which answers through login, noLogin or
     * onFailure, and each path closes the dialog opened here. In login, a type of 1 selects tab 0
     * and a type of 2 selects tab 1, while any other type or an unparseable body keeps the tab
     * already shown.
     */
    public void getNewData() {
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://reports.example:32070/school/reporting/affirmReleaseOrSubmit",
                null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                TBuPoData baseData = gson.fromJson(returnStr, TBuPoData.class);
                if (null == baseData) {
                    return;
                }
                int type = baseData.getType();
                if (type==1){//未有新提交未读数据
                    typepage(0);
                }else
                if (type==2){//有新提交未读数据
                    typepage(1);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * With only two pages, an offscreen limit of 1 keeps both fragments alive while either is
     * shown. setupWithViewPager recreates the tabs from the adapter's titles, so the custom views
     * must be set after it. The chosen tab is coloured directly because setListener runs last and
     * its listener does not fire for the current selection. For example, typepage(1) gives tab 1
     * white text on the pressed background, and tab 0 keeps the look its inflated layout gives it.
     */
    public void typepage(int typesles){
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(tabFragmentAdapter);
        mViewPager.setCurrentItem(typesles);
        tablayout.setupWithViewPager(mViewPager);
        //设置自定义布局
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null){
                // getTabView inflates a fresh view for each tab, so earlier custom views are not
                // reused.
                tab.setCustomView(tabFragmentAdapter.getTabView(i));
            }
        }
        //改变选中的背景色
        TextView tab_layout_text =  tablayout.getTabAt(typesles).getCustomView()
                .findViewById(R.id.tab_layout_text);
        tab_layout_text.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
        setListener();
    }


    //动态改变tablayout选中与未选中的颜色
    public void setListener() {
        // A selected tab gets white text and the pressed background, and an unselected tab gets
        // the assist_text2 colour and the normal2 background. Tabs without a custom view are
        // skipped, and reselecting a tab changes nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tab_layout_text = tab.getCustomView()
                            .findViewById(R.id.tab_layout_text);
                    tab_layout_text.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tab_layout_text = tab.getCustomView()
                            .findViewById(R.id.tab_layout_text);
                    tab_layout_text.setTextColor(ContextCompat.getColor(mContext,R.color.assist_text2));
                    tab_layout_text.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only hands off to the superclass; the per-fragment forwarding happens in onActivityResult.
     */
    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
        super.onTabActivityResult(requestCode, resultCode, data);

    }


    /**
     * getItem returns the instances already built in initView rather than creating new ones.
     * FragmentPagerAdapter asks for an item only when the fragment manager does not already hold
     * it.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        /**
         * 上下文
         */
        private Context        mContext;
        /**
         * Tab显示内容列表
         */
        private List<Fragment> mFragments;
        /**
         * Tab的标题内容
         */
        private String[]       mTitles;

        /**
         * @param fragments 显示的Fragment列表
         * @param titles    显示的标题内容
         */
        public TabFragmentAdapter(List<Fragment> fragments, String[] titles,
                                  FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so the fragment list needs at least as many
            // entries, or getItem throws IndexOutOfBoundsException.
            return mTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }


        // 对应的自定义布局
        public View getTabView(int position) {
            // The view is inflated with no parent, and its text is set from mTitles at the same
            // position the pager uses.
            View view = LayoutInflater.from(mContext).
                    inflate(R.layout.item_my_tab_layout_cc, null);
            TextView tvTitle = view.findViewById(R.id.tab_layout_text);
            tvTitle.setText(mTitles[position]);
            return view;
        }
    }


}

/*
 * Activity that lists approval records under three tabs. Each tab is its own AdministrationFrag in
 * a ViewPager that cannot be swiped, linked to an XTabLayout. Selecting a tab sets type (1 to 3)
 * and passes it to that tab's fragment. The funnel button in the header opens a FilterDialog built
 * from five category entries, and the dialog reports back through onSendFilterContent. That method
 * packs the filter into a SubmitHistoryBean for the fragment currently shown and switches the
 * funnel icon between its plain and red-dot versions.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.fragment.AdministrationFrag;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.UI.FinancialManager.dialog.FilterDialog;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政办公审批记录页面
 */
public class AdministrationHistoryAty extends BaseRequActivity implements FilterDialog.OnFilterClickListener {

    /**
     * These three fields are assigned by AdministrationHistoryAty_ViewBinding, so they stay null
     * until the binding runs.
     */
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    private AdministrationFrag currentFrag;
    private TabFragmentAdapter tabFragmentAdapter;
    private FilterDialog dialog;

    /**
     * The index in this list matches the index in titles and the tab position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles = {"我发起的","经我审批的","报备我的"};

    /**
     * initData turns each name into a FilterBean with id i+1, so "用印申请" is 1 and "物品领用" is 5. The
     * five entries match the typeList.size() == 5 check in onSendFilterContent.
     */
    String[] strList = {"用印申请","合同审批","出差申报","采购申请","物品领用"};
    private List<FilterBean> administrationList = new ArrayList<>();
    /**
     * One-based tab number, position + 1. It starts at 1 to match the first tab selected by
     * default, and it is sent as stype with each filter.
     */
    private int type = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_administration_history;
    }

    @Override
    public void initView() {
        initTitle();
        initViewPager();

        initData();
    }

    private void initData() {
        for (int i = 0; i < strList.length; i++) {
            FilterBean bean  = new FilterBean(strList[i],false,i+1);
            administrationList.add(bean);
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        AdministrationFrag oneFrag = new AdministrationFrag();//我发起的
        AdministrationFrag twoFrag = new AdministrationFrag();//经我审批的
        AdministrationFrag threeFrag = new AdministrationFrag();//报备我的
        // 设置加载类型
        oneFrag.setLoadType(1);
        twoFrag.setLoadType(1);
        threeFrag.setLoadType(1);

        mFragments.add(oneFrag);
        mFragments.add(twoFrag);
        mFragments.add(threeFrag);

        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not destroy the other fragments.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // With swiping disabled, pages change only when a tab is tapped.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        // 默认选中 坐标为0开始  0时 为 我发起的
        viewpager.setCurrentItem(0);
        // The tab labels come from TabFragmentAdapter.getPageTitle, which reads titles.
        xtabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 2 ("报备我的") gives type 3.
                type = position+1;
                currentFrag = (AdministrationFrag) tabFragmentAdapter.getItem(position);
                currentFrag.setLoadType(1);
                currentFrag.setTabType(type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener is added after setCurrentItem(0), so it never sees the first selection. Tab
        // 0 is therefore set up by hand here with tab type 1.
        AdministrationFrag frag = (AdministrationFrag) tabFragmentAdapter.getItem(0);
        frag.setLoadType(1);
        frag.setTabType(1);
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("行政办公审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setRightImgParams(25,25,R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                if (!ViewUtil.isFastDoubleClick()){

                    // The dialog is built once, on the first click, and reused afterwards. By then
                    // initData has filled administrationList. The listener is set again on every
                    // opening.
                    if (dialog == null) {
                        dialog = new FilterDialog(AdministrationHistoryAty.this, administrationList);
                    }
                    dialog.setOnFilterClickListener(AdministrationHistoryAty.this);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onSendFilterContent(String startTime, String endTime, String number, List<Integer> typeList, List<Integer> stateList) {
        SubmitHistoryBean bean = new SubmitHistoryBean();
        bean.setBegin(startTime);
        bean.setEnd(endTime);
        bean.setStates(stateList);
        if (!TextUtils.isEmpty(number)) {
            bean.setNumber(number);
        }

        bean.setTypes(typeList);
        bean.setStype(type);
        bean.setType(1);
        bean.setPage(1);
        bean.setSize(10);
        // The target is the page last recorded by setPrimaryItem, not the one at type - 1. It
        // stays null until the pager has set a primary page.
        AdministrationFrag frag = (AdministrationFrag) tabFragmentAdapter.getCurrentFragment();
        frag.setFilterCondition(bean);

        // 判断显示图片
        if (isListNull(typeList) || isListNull(stateList)) {
            ivRight.setImageResource(R.mipmap.loudou_red_dot);
        } else {
            if (typeList.size() == 5 && stateList.size() == 4) ivRight.setImageResource(R.mipmap.loudou);
            else ivRight.setImageResource(R.mipmap.loudou_red_dot);
        }
    }

    @Override
    public String onGetStartTime(View view) {
        return null;
    }

    @Override
    public String onGetEndTime(View view) {
        return null;
    }

    /**
     * Serves the prebuilt fragment list instead of creating pages, and remembers which page the
     * pager last made primary.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;
        private Fragment mCurrentFragment;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            this.mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so titles and mFragments must have the same length;
            // otherwise getItem runs past the end of the list.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }


        /**
         * 取出当前展示的fragment
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this each time the current page settles. Storing the object here is
            // what lets getCurrentFragment follow the visible tab.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

    }
}

/*
 * Hosts three swipe-locked tabs of administration approval records, each an AdministrationFrag,
 * plus a funnel button that opens a FilterDialog. initView builds the header, then the pager, then
 * the five filter categories the dialog lists. Switching tabs sets type to position + 1 and hands
 * the selected fragment that tab type, with the last filter as JSON or an empty string when none
 * was submitted. Submitting the dialog stores a SubmitHistoryBean in filterBean, applies it to the
 * fragment the adapter marks as current, and swaps the funnel icon for a red-dot version when any
 * criterion is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.fragment.AdministrationFrag;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：行政办公审批记录
 */

public class AdministrationHistoryAty extends BaseRequActivity implements FilterDialog.OnFilterClickListener {
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    private HeadLayoutModel headLayoutModel;
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    private String[] titles = {"我发起的", "经我审批的", "报备我的"};
    /**
     * 1-based tab type shared by onPageSelected and onSendFilterContent; it starts at 1 to match
     * tab 0.
     */
    private int type = 1;
    private String filterCondition = "";
    private AdministrationFrag currentFrag;
    String[] strList = new String[]{"用印申请", "合同审批", "出差申报", "采购申请","物品领用"};
    private List<FilterBean> administrationList = new ArrayList<>();
    /**
     * Last submitted filter; it stays null until the dialog is first confirmed, which makes tab
     * switches send an empty filter string.
     */
    private SubmitHistoryBean filterBean;
    private FilterDialog dialog;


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


    @Override
    public void getData() {

    }

    private void initData() {
        // Each category gets id j + 1, so the five entries carry ids 1 to 5 and all start
        // unchecked.
        for (int j = 0; j < strList.length; j++) {
            FilterBean bean = new FilterBean(strList[j], false, j + 1);
            administrationList.add(bean);
        }
    }


    private void initViewPager() {
        AdministrationFrag oneFragment = new AdministrationFrag();
        AdministrationFrag twoFragment = new AdministrationFrag();
        AdministrationFrag threeFragment = new AdministrationFrag();
        oneFragment.setLoadType(1);//设置刷新数据类型
        twoFragment.setLoadType(1);//设置刷新数据类型
        threeFragment.setLoadType(1);//设置刷新数据类型
        mFragments.add(oneFragment);
        mFragments.add(twoFragment);
        mFragments.add(threeFragment);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);

        // A limit equal to the fragment count (3) keeps every tab's fragment attached, so
        // switching back does not recreate one.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);//禁止滑动
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab index is 0-based while the type is 1-based: selecting the third tab
                // (position 2) gives type 3.
                type = position + 1;
                // getItem returns the stored instance from mFragments instead of creating one, so
                // this cast reaches the pager's own fragment.
                currentFrag = (AdministrationFrag) tabFragmentAdapter.getItem(position);
                currentFrag.setLoadType(1);
                if (filterBean == null) {
                    currentFrag.setTabType(type, "");
                } else {
                    currentFrag.setTabType(type, gson.toJson(filterBean));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added after setCurrentItem(0), so onPageSelected never fires for the
        // first tab; these lines give it type 1 and an empty filter directly.
        AdministrationFrag frag = (AdministrationFrag) tabFragmentAdapter.getItem(0);
        frag.setLoadType(1);
        frag.setTabType(1, ""); //设置传递类型和筛选参数
    }


    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("行政办公审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(android.view.View v) {
                finish();
            }
        });
        headLayoutModel.setRightImgParams(R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(android.view.View v) {
                if (ViewUtil.isFastDoubleClick()) return;
                if (dialog == null)
                    dialog = new FilterDialog(AdministrationHistoryAty.this, administrationList);
                dialog.setOnFilterClickListener(AdministrationHistoryAty.this);//提交筛选监听
                dialog.show();
            }
        });

    }

    @Override
    public String onGetStartTime(View view) {
        return null;
    }

    @Override
    public String onGetEndTime(View view) {
        return null;
    }

    @Override
    public void onSendFilterContent(String start_time, String end_time, String name_time,
                                    List<Integer> type_list, List<Integer> status_list) {
        // Builds a fresh request bean on each submit, restarting at page 1 with 10 rows, tagging
        // it with the current tab's type as stype and a fixed type of 1.
        SubmitHistoryBean submitHistoryBean = new SubmitHistoryBean();
        submitHistoryBean.setBegin(start_time);
        submitHistoryBean.setEnd(end_time);
        submitHistoryBean.setStates(status_list);
        // number keeps its default when name_time is empty.
        if (!TextUtils.isEmpty(name_time)) {
            submitHistoryBean.setNumber(name_time);
        }
        submitHistoryBean.setTypes(type_list);
        submitHistoryBean.setStype(type);
        submitHistoryBean.setType(1);
        submitHistoryBean.setPage(1);
        submitHistoryBean.setSize(10);
        // Kept so later tab switches can pass the same filter, serialized to JSON, to the newly
        // selected fragment.
        filterBean = submitHistoryBean;
        // The current fragment is recorded in setPrimaryItem, so this relies on the pager having
        // set a primary item before the dialog is submitted.
        AdministrationFrag frag = (AdministrationFrag) tabFragmentAdapter.getCurrentFragment();
        frag.setFilterCondition(submitHistoryBean);
        // Every argument must be non-null because equals and size are called on them directly; all
        // five empty restores the plain funnel, while, for example, picking only a status gives
        // the red-dot icon.
        if (start_time.equals("") && end_time.equals("") && name_time.equals("") && type_list.size() == 0 && status_list.size() == 0) {
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
        } else {
            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
        }
    }


    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;
        private Fragment mCurrentFragment;

        public TabFragmentAdapter(List<Fragment> fragments, String[] mTitles, FragmentManager fm, Context ctx) {
            super(fm);
            mContext = ctx;
            mFragments = fragments;
            this.mTitles = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles (3), so the fragment list must hold at least that
            // many entries or getItem fails with an index error.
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
         * The pager calls this with the fragment being shown; recording it here is what lets
         * getCurrentFragment hand the visible tab's fragment to onSendFilterContent.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }
}

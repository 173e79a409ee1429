/*
 * Shows a personnel-approval history screen with three tabs and a filter button in the header.
 * Each tab has its own AdministrationFrag. Tab switching works only by tapping, because swiping is
 * turned off. Selecting a tab stores its 1-based number in type and passes that number to the
 * selected fragment. When the filter dialog returns, onSendFilterContent builds a
 * SubmitHistoryBean that includes type and hands it to the fragment the adapter last reported as
 * primary. It then swaps the header icon to a dotted version unless both selection lists hold four
 * entries.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.content.Context;
import android.os.Bundle;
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
import butterknife.ButterKnife;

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

public class PersonnelHistoryAty extends BaseRequActivity implements  FilterDialog.OnFilterClickListener {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Shared by reference with TabFragmentAdapter, so index i is the fragment shown on tab i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * getCount uses this array's length, so it must stay the same size as mFragments (three) or
     * getItem will index past the list.
     */
    private String[] titles = new String[]{"我发起的", "经我审批的", "报备我的"};
    private TabFragmentAdapter tabFragmentAdapter;
    private FilterDialog dialog;

    @Override
    public int setContentView() {
        return R.layout.aty_personnel_history;
    }

    @Override
    public void initView() {
        initTitle();
        initViewPager();
        initData();
    }

    /**
     * Four filter labels; initData turns them into FilterBean entries with flag false and values 1
     * to 4 in this order.
     */
    String[] strList = {"调岗申请", "离职申报", "试聘转正", "试用转正"};
    private List<FilterBean> administrationList = new ArrayList<>();

    /**
     * Appends on every call without clearing, so it must run once; a second call would list each
     * label twice in the dialog.
     */
    private void initData() {
        for (int i = 0; i < strList.length; i++) {
            FilterBean bean = new FilterBean(strList[i], false, i + 1);
            administrationList.add(bean);
        }
    }

    /**
     * 1-based number of the selected tab, starting at 1 for the first tab; onPageSelected updates
     * it and onSendFilterContent sends it as stype.
     */
    private int type = 1;

    private void initViewPager() {

        AdministrationFrag oneFrag = new AdministrationFrag();
        AdministrationFrag twoFrag = new AdministrationFrag();
        AdministrationFrag threeFrag = new AdministrationFrag();

        oneFrag.setLoadType(0);
        twoFrag.setLoadType(0);
        threeFrag.setLoadType(0);

        mFragments.add(oneFrag);
        mFragments.add(twoFrag);
        mFragments.add(threeFrag);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count keeps all three fragments created, so switching tabs
        // does not rebuild one and drop its tab type or filter.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);//禁止左右滑动切换
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // The tab labels come from the adapter's getPageTitle, so they follow the titles array.
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //position Tab点击选中的位置
                type = position + 1;
                // getItem returns the instance stored in mFragments rather than a new fragment, so
                // these calls reach the page that is actually shown.
                AdministrationFrag currentFrag = (AdministrationFrag) tabFragmentAdapter.getItem(position);
                currentFrag.setLoadType(0);
                currentFrag.setTabType(type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener was added after setCurrentItem(0), so it has not fired for the first page;
        // tab type 1 is given to that fragment here.
        AdministrationFrag frag = (AdministrationFrag) tabFragmentAdapter.getItem(0);
        frag.setLoadType(0);
        frag.setTabType(1);
    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("人事审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                    finish();
            }
        });
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // isFastDoubleClick filters out rapid repeat taps so the dialog is not shown
                // twice.
                if (!ViewUtil.isFastDoubleClick()) {
                    // Built once from administrationList and reused on later taps; the listener is
                    // set again each time before show.
                    if (dialog == null) {
                        dialog = new FilterDialog(PersonnelHistoryAty.this, administrationList);
                    }
                    dialog.setOnFilterClickListener(PersonnelHistoryAty.this);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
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
         * Set by setPrimaryItem and null until the pager first reports a primary page;
         * onSendFilterContent reads it.
         */
        private Fragment mCurrentFragment;

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Stores the page object only when it differs from the last one, then lets the base
            // class do its own primary-item handling.
            if (getCurrentFragment() != object) {
                mCurrentFragment = (Fragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    public void onSendFilterContent(String startTime, String endTime, String typeValue, List<Integer> typeList, List<Integer> stateList) {
        SubmitHistoryBean bean = new SubmitHistoryBean();
        bean.setBegin(startTime);
        bean.setEnd(endTime);
        bean.setStates(stateList);
        // number is set only for a non-empty typeValue, so a blank search field leaves it unset.
        if (!TextUtils.isEmpty(typeValue)) {
            bean.setNumber(typeValue);
        }
        bean.setTypes(typeList);
        bean.setStype(type);
        bean.setType(0);
        bean.setPage(1);
        bean.setSize(10);

        // Uses the adapter's primary fragment, which is the shown tab because swiping is disabled.
        AdministrationFrag frag = (AdministrationFrag) tabFragmentAdapter.getCurrentFragment();
        frag.setFilterCondition(bean);

        // The plain icon needs both lists to hold exactly four entries; for example, four types
        // with three states gives the red-dot icon.
        if (isListNull(typeList) || isListNull(stateList) || typeList.size() != 4 || stateList.size() != 4) {
            ivRight.setImageResource(R.mipmap.loudou_red_dot);
        } else {
            ivRight.setImageResource(R.mipmap.loudou);
        }
    }

    @Override
    public String onGetStartTime(View v) {
        return null;
    }

    @Override
    public String onGetEndTime(View v) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after super.onCreate.
        ButterKnife.bind(this);
    }
}

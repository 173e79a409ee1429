/*
 * Shows the personnel approval history as three tabs (initiated by me, approved by me, reported to
 * me), each an AdministrationFrag in a pager that cannot be swiped. When a page is selected, its
 * index plus one becomes the tab type passed to that fragment, along with the last filter as JSON,
 * or an empty string if there is none. The header's funnel icon opens a FilterDialog over four
 * application types. The dialog's result is built into a SubmitHistoryBean, stored, and given to
 * the page being shown, and the icon switches to a red-dot version whenever any condition is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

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
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.fragment.AdministrationFrag;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 人事-审批记录
 */
public class PersonnelHistoryAty extends BaseRequActivity implements FilterDialog.OnFilterClickListener {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    /**
     * Fragments in tab order; index i is page i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Tab titles; the adapter's getCount uses this length, so it must match the number of
     * fragments.
     */
    private String[] titles = new String[]{"我发起的", "经我审批的", "报备我的"};
    private HeadLayoutModel headLayoutModel;

    private FilterDialog dialog;
    /**
     * Filter options for the dialog; initData numbers them from 1 in this order.
     */
    String strList[] = {"调岗申请", "离职申报", "试聘转正", "试用转正"};
    private List<FilterBean> administrationList = new ArrayList<>();
    /**
     * Tab type of the selected page, equal to page index plus one; it also becomes the filter
     * bean's stype.
     */
    private int type = 1;
    /**
     * Last filter submitted from the dialog; null until the dialog first returns.
     */
    private SubmitHistoryBean filterBean;
    private String filterCondition = "";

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

    private void initData() {
        for (int i = 0; i < strList.length; i++) {
            // For example, the entry at index 1 gets id 2; every entry starts unselected.
            FilterBean bean = new FilterBean(strList[i],false,i+1);
            administrationList.add(bean);
        }
    }

    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    private void initViewPager() {
        AdministrationFrag reqMineFrag = new AdministrationFrag();
        AdministrationFrag reqFrag = new AdministrationFrag();
        AdministrationFrag reportMineFrag = new AdministrationFrag();

        reqMineFrag.setLoadType(0);
        reqFrag.setLoadType(0);
        reportMineFrag.setLoadType(0);

        mFragments.add(reqMineFrag);
        mFragments.add(reqFrag);
        mFragments.add(reportMineFrag);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not tear any of them down.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only by tapping a tab.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // The tabs take their labels from the adapter's getPageTitle.
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting the second tab (position 1) gives type 2.
                type = position + 1;
                // getItem returns the stored instance from mFragments and does not create a new
                // one.
                AdministrationFrag fragmentByTag = (AdministrationFrag) tabFragmentAdapter.getItem(position);
                fragmentByTag.setLoadType(0);
                // The last filter follows the user across tabs.
                if (filterBean != null ) {
                    fragmentByTag.setTabType(type,gson.toJson(filterBean));
                }else {
                    fragmentByTag.setTabType(type,"");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The listener was added after setCurrentItem(0), so the first page is set up here
        // directly with type 1 and no filter.
        AdministrationFrag fragmentByTag = (AdministrationFrag) tabFragmentAdapter.getItem(0);
        fragmentByTag.setLoadType(0);
        fragmentByTag.setTabType(1,"");
    }

    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("人事审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        headLayoutModel.setRightImgParams(R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // Ignores a rapid second tap.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                // The dialog is built once and reused, so administrationList, filled in initData,
                // must already be populated before the first tap.
                if (dialog == null) {
                    dialog = new FilterDialog(PersonnelHistoryAty.this,administrationList);
                }
                dialog.setOnFilterClickListener(PersonnelHistoryAty.this);
                dialog.show();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public String onGetStartTime(View tag) {
        return null;
    }

    @Override
    public String onGetEndTime(View tag) {
        return null;
    }

    @Override
    public void onSendFilterContent(String startTime, String endTime, String id, List<Integer> apt,
                                    List<Integer> states) {
        // The bean always asks for page 1 with size 10 and type 0, and takes stype from the tab
        // that is currently selected.
        SubmitHistoryBean bean = new SubmitHistoryBean();
        bean.setBegin(startTime);
        bean.setEnd(endTime);
        bean.setStates(states);
        // The number is set only when an id was entered.
        if (!TextUtils.isEmpty(id)) {
            bean.setNumber(id);
        }
        bean.setTypes(apt);
        bean.setStype(type);
        bean.setType(0);
        bean.setPage(1);
        bean.setSize(10);
        filterBean = bean;
        // Only the page being shown gets the filter object now; other pages get it as JSON when
        // they are next selected.
        AdministrationFrag currentFragment = (AdministrationFrag) tabFragmentAdapter.getCurrentFragment();
        currentFragment.setFilterCondition(bean);
        // The icon returns to plain only when every condition is empty; for example, a start time
        // alone shows the red dot.
        if (startTime.equals("") && endTime.equals("") && id.equals("") && apt.size() == 0 &&
                states.size() == 0) {
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
        }else {
            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
        }
    }

    /**
     * Serves the fragments from the fixed list and remembers which one the pager is showing.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {

        private Context mContext;
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Fragment mCurrentFragment;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            this.mFragments = mFragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, not from the fragment list.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }}

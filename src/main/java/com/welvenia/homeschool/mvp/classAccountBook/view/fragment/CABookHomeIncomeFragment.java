/*
 * Hosts four child list fragments for income in a tab-linked pager: all, class fee, reward and
 * user-defined. initView reads cid and time from the arguments set by newInstance and builds the
 * pager, with one child per tab made from the same cid and time. refresh passes a new cid, time
 * and summary bean to each child in tab order. Swiping is turned off, so pages change only through
 * the tabs, and the chosen page is kept in mPosition.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookHomeContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 班级账本 - 收入 fragment
 */
public class CABookHomeIncomeFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View {

    @BindView(R.id.tablayout_classAccountBookHome_income)
    XTabLayout tablayout_classAccountBookHome_income; //tab
    @BindView(R.id.viewpager_classAccountBookHome_income)
    ExtendedViewPager viewpager_classAccountBookHome_income; //viewpager

    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Index of the selected tab. onPageSelected sets it and initViewPager applies it, so a view
     * rebuilt on the same instance returns to the last tab.
     */
    private int mPosition = 0;


    public static CABookHomeIncomeFragment newInstance(String cid, String time) {
        CABookHomeIncomeFragment fragment = new CABookHomeIncomeFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until initViewPager has created the adapter. The casts by index depend on the
     * order in which initViewPager adds the children: 0 all, 1 class fee, 2 reward, 3
     * user-defined. Reordering the list without updating these lines throws ClassCastException.
     */
    public void refresh(String cid, String time, SemesterSummarizingHomeBean bean) {
        if (tabFragmentAdapter != null && tabFragmentAdapter.getAllFragment() != null) {
            ((CABookHomeIncomeAllFragment) tabFragmentAdapter.getAllFragment().get(0)).refresh(cid, time, bean);//全部
            ((CABookHomeIncomeClassFeeFragment) tabFragmentAdapter.getAllFragment().get(1)).refresh(cid, time, bean);//班费
            ((CABookHomeIncomeRewardFragment) tabFragmentAdapter.getAllFragment().get(2)).refresh(cid, time, bean);//奖励金
            ((CABookHomeIncomeUserDefinedFragment) tabFragmentAdapter.getAllFragment().get(3)).refresh(cid, time, bean);//自定义
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_home_income;
    }

    @Override
    protected void initView(View view) {
        initViewPager(getArguments().getString("cid"), getArguments().getString("time"));
    }

    /**
     * 初始化viewpager - fragments
     */
    private void initViewPager(String cid, String time) {
        // The titles are in the same order as the fragments list below, so tab i gets title i.
        String[] tab_classAccountBookHome_Income_titles = {
                getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_all),
                getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_classFee),
                getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_reward),
                getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_userDefined)};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CABookHomeIncomeAllFragment.newInstance(cid, time));//全部
        fragments.add(CABookHomeIncomeClassFeeFragment.newInstance(cid, time));//班费
        fragments.add(CABookHomeIncomeRewardFragment.newInstance(cid, time));//奖励金
        fragments.add(CABookHomeIncomeUserDefinedFragment.newInstance(cid, time));//自定义
        // The child fragment manager is used here, not the activity's manager, so the children
        // belong to this fragment.
        tabFragmentAdapter = new TabFragmentAdapter(fragments, tab_classAccountBookHome_Income_titles, getChildFragmentManager(), getActivity());
        viewpager_classAccountBookHome_income.setAdapter(tabFragmentAdapter);
        viewpager_classAccountBookHome_income.setAllowedSwipeDirection(SwipeDirection.none);//禁止滑动
        // A limit equal to the page count (4) keeps every child page alive, so none is torn down
        // while refresh calls into it.
        viewpager_classAccountBookHome_income.setOffscreenPageLimit(fragments.size());
        viewpager_classAccountBookHome_income.setCurrentItem(mPosition);
        // Linking the tab layout after the adapter is set lets it take the page titles from the
        // adapter.
        tablayout_classAccountBookHome_income.setupWithViewPager(viewpager_classAccountBookHome_income);
        viewpager_classAccountBookHome_income.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition = i;
                viewpager_classAccountBookHome_income.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int incomeOrExpenditureType, SemesterSummarizingHomeBean bean) {
        if (incomeOrExpenditureType == ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType()) {//收入

        }
    }

    /**
     * Contract callbacks this host does not use.
     */
    @Override
    public void getUserClassIdSuccess(String cuid_cid) {

    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> classBeans) {

    }
}

/*
 * Hosts the expenditure part of the class account book home as four tabs: all, learning articles,
 * collective activity and user-defined. initView reads cid and time and calls initViewPager, which
 * creates one child fragment per tab and wires a TabFragmentAdapter into the ViewPager and the
 * XTabLayout. refresh later hands a new cid, time and summary to every child, choosing each child
 * by its index. The fragment order in initViewPager and the casts in refresh must therefore stay
 * aligned. The parent's own presenter callback changes nothing, because each child requests and
 * shows its own rows.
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

///班级账本首页-开支 - 父类
public class CABookHomeExpenditureFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View {

    /**
     * Null until initViewPager runs. refresh checks it, so an early call does nothing.
     */
    private TabFragmentAdapter tabFragmentAdapter;   //TabFragmentAdapter内容适配器
    @BindView(R.id.tablayout_classAccountBookHome_expenditure)
    XTabLayout tablayout_classAccountBookHome_expenditure;
    @BindView(R.id.viewpager_classAccountBookHome_expenditure)
    ExtendedViewPager viewpager_classAccountBookHome_expenditure;

    /**
     * Index of the last selected tab. initViewPager opens on it, so a rebuilt view on the same
     * instance returns to that tab.
     */
    private int mPosition = 0;

    public static CABookHomeExpenditureFragment newInstance(String cid, String time) {
        CABookHomeExpenditureFragment fragment = new CABookHomeExpenditureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The casts at indexes 0 to 3 depend on the fragmentList order. Adding, removing or moving a
     * tab without updating these lines throws ClassCastException or IndexOutOfBoundsException.
     * Each child's refresh uses its adapter, so this should run only after every child's initView.
     */
    public void refresh(String cid, String time, SemesterSummarizingHomeBean bean) {
        if (tabFragmentAdapter != null) {
            if (tabFragmentAdapter.getAllFragment() != null) {
                ((CABookHomeExpenditureAllFragment) tabFragmentAdapter.getAllFragment().get(0)).refresh(cid, time, bean);
                ((CABookHomeExpenditureLearnArticlesFragment) tabFragmentAdapter.getAllFragment().get(1)).refresh(cid, time, bean);
                ((CABookHomeExpenditureCollectiveActivityFragment) tabFragmentAdapter.getAllFragment().get(2)).refresh(cid, time, bean);
                ((CABookHomeExpenditureUserDefinedFragment) tabFragmentAdapter.getAllFragment().get(3)).refresh(cid, time, bean);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_home_expenditure;
    }

    @Override
    protected void initView(View view) {
        initViewPager(getArguments().getString("cid"), getArguments().getString("time"));
    }

    @Override
    public void getUserClassIdSuccess(String userClassId) {

    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> datas) {

    }

    private void initViewPager(String cid, String time) {
        // The titles are listed in the same order as the fragments added below: all, learning
        // articles, collective activity, user-defined.
        String titleStringArray[] = new String[]{getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_all), getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_learnArticles), getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_collectiveActivity), getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined)};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CABookHomeExpenditureAllFragment.newInstance(cid, time));
        fragmentList.add(CABookHomeExpenditureLearnArticlesFragment.newInstance(cid, time));
        fragmentList.add(CABookHomeExpenditureCollectiveActivityFragment.newInstance(cid, time));
        fragmentList.add(CABookHomeExpenditureUserDefinedFragment.newInstance(cid, time));
        tabFragmentAdapter = new TabFragmentAdapter(fragmentList, titleStringArray, getChildFragmentManager(), getActivity());
        viewpager_classAccountBookHome_expenditure.setAdapter(tabFragmentAdapter);
        viewpager_classAccountBookHome_expenditure.setAllowedSwipeDirection(SwipeDirection.none);
        // A limit equal to the tab count, 4, keeps every child in range of whichever page is
        // current. No child is then destroyed when tabs change, and each keeps its loaded rows and
        // page number.
        viewpager_classAccountBookHome_expenditure.setOffscreenPageLimit(fragmentList.size());
        viewpager_classAccountBookHome_expenditure.setCurrentItem(mPosition);
        tablayout_classAccountBookHome_expenditure.setupWithViewPager(viewpager_classAccountBookHome_expenditure);
        viewpager_classAccountBookHome_expenditure.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Storing the position lets a later initViewPager reopen this tab.
                mPosition = position;
                viewpager_classAccountBookHome_expenditure.setCurrentItem(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int type, SemesterSummarizingHomeBean bean) {
        // Only EXPENDITURE results get past this check, and even those cause no change in the
        // parent.
        if (type != ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType()) return;
    }
}

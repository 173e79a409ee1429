/*
 * Shows who has submitted a vote in two tabs, staff at position 0 and students at position 1. Each
 * tab is backed by its own SubmittedTypeFragment child, which is added once and then shown or
 * hidden. initView reads the vote id and ctype, fills the tab strip with zero counts, makes one
 * presenter query, clears any restored children and attaches the staff child. The reply reaches
 * updateView, which only rewrites the two tab labels with the counts. tabType is shared by the tab
 * click handler and the search button, which opens the staff or student search screen for the
 * selected tab.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.ISubmittedContract;
import com.welvenia.homeschool.mvp.vote.adapter.TabLineAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.SubmittedPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedFragment extends BaseFragment<ISubmittedContract.Presenter> implements ISubmittedContract.View {
    @BindView(R.id.horizon_tab)
    HorizontalListView horizon_tab_line;
    private TabLineAdapter tabAdapter;
    /**
     * Tab labels, where position 0 is staff and position 1 is students. Each label is a string
     * resource followed by a count, and both show "0" until the presenter replies.
     */
    private List<String> tablist = new ArrayList<>();

    private String vid;
    private int ctype;

    public static SubmittedFragment newInstance(String id, int ctype) {
        SubmittedFragment fragment = new SubmittedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("ctype", ctype);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The child that is visible now; switchFragment hides it before adding or showing another. It
     * starts as a new Fragment that is never added, so it is non-null on the first switch.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Selected tab index. The search button sends tabType + 1 as utype, which matches the 1 and 2
     * given to the two children.
     */
    private int tabType = 0; // 0教职工 1学生

    private SubmittedTypeFragment teacherFragment;
    private SubmittedTypeFragment studentFragment;

    /**
     * These are only used for the count query in initView, so pageNum stays 1 in this fragment.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_submitted;
    }

    @Override
    protected void initView(View rootView) {

        // Missing arguments give an empty vote id and a ctype of -1. Both are passed on unchanged
        // to the presenter, the children and the search screens.
        vid = getArguments().getString("id", "");
        ctype = getArguments().getInt("ctype", -1);

        tablist.add(getString(R.string.str_faculty) + "0");
        tablist.add(getString(R.string.str_student) + "0");

        tabAdapter = new TabLineAdapter(getActivity(), tablist);
        horizon_tab_line.setAdapter(tabAdapter);

        // A tab click records the position, moves the adapter's highlight and swaps the visible
        // child. Clicking the tab that is already selected hides the same child and shows it
        // again.
        horizon_tab_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tabType = position;
                tabAdapter.setCurrentPosition(position);
                if (tabType == 0) {
                    switchFragment(teacherFragment).commit();
                } else {
                    switchFragment(studentFragment).commit();
                }
            }
        });

        // Only the teanum and stunum of this reply are used, in updateView, so the page arguments
        // matter only for the request itself.
        mPresenter.queryVoteUser(vid, 1, 1, ctype, 0, "", "", "", pageNum, pageSize);

        // Child fragments restored after recreation are removed so that new ones are not added on
        // top of them.
        List<Fragment> restored = getChildFragmentManager().getFragments();
        if (restored != null && !restored.isEmpty()) {
            FragmentTransaction clear = getChildFragmentManager().beginTransaction();
            for (Fragment f : restored) {
                if (f != null) {
                    clear.remove(f);
                }
            }
            clear.commit();
        }
        // Both children are built here with utype 1 and 2. Only the staff child is attached now;
        // the student child is added on its first tab click.
        teacherFragment = SubmittedTypeFragment.newInstance(vid, 1, ctype);
        studentFragment = SubmittedTypeFragment.newInstance(vid, 2, ctype);

        switchFragment(teacherFragment).commit();

    }

    @Override
    public void updateView(SubmitVoteUserBean model) {
        // Each count replaces the label's suffix: for example, teaNum 12 turns the staff label
        // into str_faculty followed by "12". Both indexes are safe because initView always puts
        // two entries in tablist.
        int teaNum = model.getTeanum(); // 教职工数量
        int stuNum = model.getStunum(); // 学生数量

        tablist.set(0, getString(R.string.str_faculty) + teaNum);
        tablist.set(1, getString(R.string.str_student) + stuNum);
        tabAdapter.notifyDataSetChanged();

    }

    @Override
    protected ISubmittedContract.Presenter setPresenter() {
        return new SubmittedPresenter();
    }


    @OnClick(R.id.iv_search) // 搜索按钮
    public void onClickEvent(View view) {

        if (view.getId() == R.id.iv_search) {
            Bundle bundle = new Bundle();
            bundle.putString("vid", vid);
            bundle.putInt("ctype", ctype);
            // utype follows tabType, so tab 0 gives 1 and tab 1 gives 2, the same numbering the
            // child fragments use.
            bundle.putInt("utype", tabType + 1);
            // 跳转 教职工 学生搜索页
            if (tabType == 0) {
                NewIntentUtil.ParamtoNewActivity(getActivity(), VoteSearchTeacherAty.class, bundle);
            } else {
                NewIntentUtil.ParamtoNewActivity(getActivity(), VoteSearchStudentAty.class, bundle);
            }
        }
    }


    /**
     * 添加或者显示碎片
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        // The transaction is returned without a commit, and each caller commits it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // On the first visit the child is added to fm_container, tagged with its class name, after
        // the current child is hidden. Later visits only hide and show, so the child keeps its
        // list and paging state.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String fragmentTag = fragment.getClass().getName();
            transaction.add(R.id.fm_container, fragment, fragmentTag);
        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        // This is set before the caller commits, so the next switch hides this child.
        currentFragment = fragment;

        return transaction;
    }

}

/*
 * Shows who has and has not submitted a parent vote, using two tabs over two
 * SubmittedParentFragment panes for the same vote. initView reads id and ctype from the intent's
 * "bundle" extra, builds both panes and fills the tabs with zero counts. It then opens the tab
 * that matches ctype and asks the presenter for the counts, which updateView writes into the tab
 * labels. Tab clicks and the initial selection both go through switchFragment, which hides the
 * previous pane.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IParentSubmissionContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.SubmitedTabAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.ParentSubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 提交详情
 */
public class ParentSubmissionAty extends BaseActivity<IParentSubmissionContract.Presenter> implements IParentSubmissionContract.View {
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;

    private SubmitedTabAdapter tabAdapter;
    private List<String> tabDatas = new ArrayList<>();
    /**
     * Starts as a bare fragment that is never added; after the first switch it tracks the pane on
     * screen, so the next switch can hide it.
     */
    private Fragment currentFragment = new Fragment();
    private SubmittedParentFragment submittedFragment;
    private SubmittedParentFragment notSubmittedFragment;

    private String id_2 = "";
    private int ctype = 1; //1 已提交  其他 未提交

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_submission;
    }

    @Override
    protected IParentSubmissionContract.Presenter setPresenter() {
        return new ParentSubmissionPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry the "bundle" extra; id falls back to an empty string and ctype to
        // 1.
        id_2 = getIntent().getBundleExtra("bundle").getString("id", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", 1);
        initTitleBar();
        // The second argument selects the list: 1 for submitted and 2 for not submitted.
        submittedFragment = SubmittedParentFragment.newInstance(id_2, 1);
        notSubmittedFragment = SubmittedParentFragment.newInstance(id_2, 2);

        // Both tab labels show a count of 0 until updateView replaces them.
        tabDatas.add(getString(R.string.str_commited) + "0");
        tabDatas.add(getString(R.string.str_uncommited) + "0");

        tabAdapter = new SubmitedTabAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped tab; position 0 opens the submitted pane and position 1
                // the not-submitted pane.
                tabAdapter.setCurrentPosition(position);
                if (position == 0) {
                    switchFragment(submittedFragment).commit();
                } else if (position == 1) {
                    switchFragment(notSubmittedFragment).commit();
                }
            }
        });
        // The container's width is known only after layout, so this listener waits for the first
        // layout pass, removes itself so it runs once and splits the width in half; a container
        // 1080 pixels wide gives tabs of 540 pixels.
        ll_tab_container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16 onward; older releases
                        // have only removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        int containerWidth = ll_tab_container.getWidth();

                        int itemWidth = containerWidth / 2;

                        tabAdapter.setItemWidth(itemWidth);// 设置每个标签的宽度
                        tabAdapter.notifyDataSetChanged();
                    }
                });
        // ctype 1 opens the submitted tab and any other value opens the not-submitted tab.
        if (ctype == 1) {
            switchFragment(submittedFragment).commit();
            tabAdapter.setCurrentPosition(0);
        } else {
            switchFragment(notSubmittedFragment).commit();
            tabAdapter.setCurrentPosition(1);
        }

        // The same ctype is sent with the count query.
        mPresenter.queryParentVoteUser(id_2, ctype);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.vote_submission));
    }

    @Override
    public void updateView(ParentSubmitVoteUserBean bean) {
        // Example: cnum 12 and ucnum 3 relabel the tabs as the submitted text followed by 12 and
        // the not-submitted text followed by 3.
        int cNum = bean.getCnum();
        int ucNum = bean.getUcnum();

        tabDatas.set(0, getString(R.string.str_commited) + cNum);
        tabDatas.set(1, getString(R.string.str_uncommited) + ucNum);

        // The adapter gets back the same list object before it refreshes.
        tabAdapter.setTablist(tabDatas);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Builds an uncommitted transaction that makes targetFragment the visible pane in
     * fm_container, so the caller must commit it. A pane not yet added is added under its class
     * name while the current pane is hidden; a pane already added is shown and the current one
     * hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

}

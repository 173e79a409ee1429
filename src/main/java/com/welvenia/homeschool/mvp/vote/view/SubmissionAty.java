/*
 * Shows who has and has not submitted a vote, in two tabs, each backed by a SubmittedFragment for
 * the same vote id (flag 1 and flag 2). The ctype value from the intent picks the tab shown first,
 * and tab clicks switch tabs through switchFragment. switchFragment adds a fragment the first time
 * it is shown and only hides or shows it after that, tracking the visible one in currentFragment.
 * initView asks the presenter for the submitter counts, and updateView writes them into the tab
 * labels. Once the tab container has been laid out, each tab is given half its width.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.ISubmissionContract;
import com.welvenia.homeschool.mvp.vote.adapter.SubmitedTabAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.SubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmissionAty extends BaseActivity<ISubmissionContract.Presenter> implements ISubmissionContract.View {

    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    private SubmitedTabAdapter tabAdapter;
    private List<String> tabDatas = new ArrayList<>();

    private SubmittedFragment notSubmittedFragment;
    private SubmittedFragment submittedFragment;
    /**
     * Starts as a bare, never-added Fragment, so the first switchFragment call has a non-null
     * fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * First page with 10 per page, passed to the count query in initView.
     */
    private int pageNum = 1, pageSize = 10;
    private String id_2 = "";
    private int ctype = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_submission;
    }

    @Override
    protected ISubmissionContract.Presenter setPresenter() {
        return new SubmissionPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry a "bundle" extra; ctype 1 opens the submitted tab, and any other
        // value opens the not-submitted tab.
        id_2 = getIntent().getBundleExtra("bundle").getString("id", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", 1);//1已提交  2未提交
        initTitleBar();
        // Tab fragments restored after recreation are removed so that new instances are not
        // added on top of them.
        FragmentManager restoredManager = getSupportFragmentManager();
        Fragment restored;
        // Both tab fragments are added under the same class-name tag, so the lookup repeats.
        // executePendingTransactions applies each removal at once; otherwise findFragmentByTag
        // would keep returning the same fragment and the loop would never end.
        while ((restored = restoredManager.findFragmentByTag(SubmittedFragment.class.getName())) != null) {
            restoredManager.beginTransaction().remove(restored).commit();
            restoredManager.executePendingTransactions();
        }
        submittedFragment = SubmittedFragment.newInstance(id_2, 1);
        notSubmittedFragment = SubmittedFragment.newInstance(id_2, 2);
        // Labels show a count of 0 until updateView supplies the real counts.
        tabDatas.add(getString(R.string.str_commited) + "0");
        tabDatas.add(getString(R.string.str_uncommited) + "0");
        tabAdapter = new SubmitedTabAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tabAdapter.setCurrentPosition(i);
                // Position 0 shows submitted and position 1 shows not submitted; any other
                // position only moves the adapter's highlight.
                if (i == 0) {
                    switchFragment(submittedFragment).commit();
                } else if (i == 1) {
                    switchFragment(notSubmittedFragment).commit();
                }
            }
        });
        ll_tab_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout so the width is set once;
                // removeGlobalOnLayoutListener is the older name, used below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int totalWidth = ll_tab_container.getWidth();
                // Integer halves, for example a 1080 px container gives 540 px per tab.
                tabAdapter.setItemWidth(totalWidth / 2);
                tabAdapter.notifyDataSetChanged();
            }
        });
        if (ctype == 1) {
            switchFragment(submittedFragment).commit();
            tabAdapter.setCurrentPosition(0);
        } else {
            switchFragment(notSubmittedFragment).commit();
            tabAdapter.setCurrentPosition(1);
        }
        // Fetches the counts for this vote starting at the first page of 10.
        mPresenter.queryVoteUser(id_2, 1, 2, 0, 0, "", "", "", pageNum, pageSize);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.vote_submission));
    }

    @Override
    public void updateView(SubmitVoteUserBean bean) {
        int cnum = bean.getCnum();
        int ucnum = bean.getUcnum();
        // Index 0 is the submitted tab and index 1 the not-submitted tab; the count is appended to
        // the label, so 12 becomes label + "12".
        tabDatas.set(0, getString(R.string.str_commited) + cnum);
        tabDatas.set(1, getString(R.string.str_uncommited) + ucnum);
        tabAdapter.setTablist(tabDatas);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the transaction uncommitted, and each caller commits it.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first time, the fragment is added with its class name as tag, which is the tag
        // initView's cleanup searches for.
        if (!target.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String simpleName = target.getClass().getName();
            transaction.add(R.id.fm_container, target, simpleName);
        } else {
            // Already added: hides the visible fragment and shows the target, keeping both
            // instances and their state.
            transaction.hide(currentFragment).show(target);
        }
        // Updated before the caller commits, so the next call hides this fragment.
        currentFragment = target;
        return transaction;
    }
}

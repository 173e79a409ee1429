/*
 * Activity showing two lists for one vote, submitted and not submitted, as two tabs above a shared
 * container. initView reads id and ctype from the intent's bundle extra, creates one
 * SubmittedParentFragment per list, shows the tab that matches ctype, and asks the presenter for
 * the counts. The counts arrive in updateView and are appended to the tab titles. Tab clicks and
 * the initial selection both go through switchFragment, which hides the previous fragment tracked
 * in currentFragment and adds or shows the next one in fm_container.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IParentSubmissionContract;
import com.welvenia.homeschool.mvp.vote.adapter.SubmitedTabAdapter;
import com.welvenia.homeschool.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.ParentSubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交界面
 */
public class ParentSubmissionAty extends BaseActivity<IParentSubmissionContract.Presenter> implements IParentSubmissionContract.View {

    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    private SubmitedTabAdapter tabAdapter;
    /**
     * Tab titles, with index 0 for submitted and index 1 for not submitted. Both start with a
     * count of 0 and are rewritten in place by updateView.
     */
    private List<String> tabDatas = new ArrayList<>();
    /**
     * Placeholder so the first switchFragment call has something to hide; after that it holds the
     * fragment last switched to.
     */
    private Fragment currentFragment = new Fragment();
    private SubmittedParentFragment submittedFragment, notSubmittedFragment;
    private String id = "";
    /**
     * Defaults to 1 when the bundle lacks the key; any value other than 1 opens the second tab.
     */
    private int ctype = 1;//1已提交，2未提交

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
        // Both reads require the intent to carry a bundle extra under the key bundle; id defaults
        // to an empty string.
        id = getIntent().getBundleExtra("bundle").getString("id", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", 1);
        initTitleBar();
        // Both fragments are created up front, but each is added to the container only the first
        // time it is switched to.
        submittedFragment = SubmittedParentFragment.newInstance(id, 1);
        notSubmittedFragment = SubmittedParentFragment.newInstance(id, 2);
        tabDatas.add(getString(R.string.str_commited) + "0");
        tabDatas.add(getString(R.string.str_uncommited) + "0");
        tabAdapter = new SubmitedTabAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);

        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                tabAdapter.setCurrentPosition(position);
                if (position == 0) {
                    switchFragment(submittedFragment).commit();
                } else if (position == 1) {
                    switchFragment(notSubmittedFragment).commit();
                }
            }
        });

        // The container has no width until it is laid out, so the half-width tab size is set in
        // the first layout pass; for example, a 1080-pixel container gives 540 per tab. The
        // listener removes itself so this runs only once, using the older method name below Jelly
        // Bean.
        ll_tab_container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ll_tab_container.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }else{
                            ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        int parentWidth = ll_tab_container.getWidth();
                        tabAdapter.setItemWidth(parentWidth / 2);
                        tabAdapter.notifyDataSetChanged();
                    }
                });

        // The initial tab follows ctype; the tab position is set on the adapter separately from
        // the fragment switch.
        if (ctype == 1) {
            switchFragment(submittedFragment).commit();
            tabAdapter.setCurrentPosition(0);
        } else {
            switchFragment(notSubmittedFragment).commit();
            tabAdapter.setCurrentPosition(1);
        }

        // The ctype sent here is the initial one. Tab clicks do not query again, so only this
        // reply sets the counts.
        mPresenter.queryParentVoteUser(id, ctype);
    }

    private void initTitleBar() {
        new HeadLayoutModel(ParentSubmissionAty.this).setTitle(getString(R.string.vote_submission));
    }

    @Override
    public void updateView(ParentSubmitVoteUserBean bean) {
        // Both counts come from one reply, so both titles are refreshed together whichever tab is
        // active.
        int cnum = bean.getCnum();
        int ucnum = bean.getUcnum();
        tabDatas.set(0, getString(R.string.str_commited) + cnum);
        tabDatas.set(1, getString(R.string.str_uncommited) + ucnum);
        tabAdapter.setTablist(tabDatas);
        tabAdapter.notifyDataSetChanged();
    }


    /**
     * Returns an uncommitted transaction that each caller commits. The fragment is added the first
     * time and shown on later switches, and in both cases the current one is hidden.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null)
                beginTransaction.hide(currentFragment);
            String clsName = fragment.getClass().getName();
            beginTransaction.add(R.id.fm_container, fragment, clsName); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            beginTransaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return beginTransaction;
    }
}

/*
 * Hosts two SubmittedFragment tabs for one vote, for ctype 1 and ctype 2, under a two-item
 * horizontal tab bar. initView reads the vote id and starting ctype from the intent's "bundle"
 * extra. It then reuses fragments that the fragment manager restored by tag, or creates new ones,
 * and shows the tab that matches ctype. switchFragment is the one place that adds or shows a tab
 * and records it in currentFragment; tab clicks and the initial selection commit its transaction.
 * The presenter's reply in updateView replaces both tab labels with the returned counts.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.mvp.vote.ISubmissionContract;
import com.dalsarex.welvenia.mvp.vote.adapter.SubmitedTabAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.SubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmissionAty extends BaseActivity<ISubmissionContract.Presenter> implements ISubmissionContract.View {

    private List<String> tabDatas = new ArrayList<>();
    private SubmitedTabAdapter tabAdapter;
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    /**
     * Starts as an unattached placeholder. After that it points at the last fragment passed to
     * switchFragment, or at a restored fragment that initView found visible.
     */
    private Fragment currentFragment = new Fragment();//当前应该显示的Fragment
    private SubmittedFragment submittedFragment;
    private SubmittedFragment notSubmittedFragment;
    /**
     * Paging values sent with the count query; pageNum stays 1 in this class.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String id = "";
    private int ctype = 1;//1已提交2未提交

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
        // Both values come from the "bundle" extra; a missing ctype defaults to 1, the submitted
        // tab.
        id = getIntent().getBundleExtra("bundle").getString("id", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", 1);
        initTitleBar();
        // The tags are the class name followed by 1 or 2, the same tags switchFragment assigns.
        // After the activity is recreated, the fragments the manager restored are reused instead
        // of new copies being added on top.
        Fragment restoredSubmitted = getSupportFragmentManager().findFragmentByTag(SubmittedFragment.class.getName() + 1);
        Fragment restoredNotSubmitted = getSupportFragmentManager().findFragmentByTag(SubmittedFragment.class.getName() + 2);
        submittedFragment = restoredSubmitted instanceof SubmittedFragment
                ? (SubmittedFragment) restoredSubmitted : SubmittedFragment.newInstance(id, 1);
        notSubmittedFragment = restoredNotSubmitted instanceof SubmittedFragment
                ? (SubmittedFragment) restoredNotSubmitted : SubmittedFragment.newInstance(id, 2);
        // The restored fragment that is not hidden becomes currentFragment, so the next switch
        // hides it instead of the placeholder.
        if (restoredSubmitted != null && !restoredSubmitted.isHidden()) {
            currentFragment = restoredSubmitted;
        } else if (restoredNotSubmitted != null && !restoredNotSubmitted.isHidden()) {
            currentFragment = restoredNotSubmitted;
        }
        // Labels start with zero counts until updateView replaces them.
        tabDatas.add("已提交0");
        tabDatas.add("未提交0");
        tabAdapter = new SubmitedTabAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to the submitted fragment and position 1 to the not-submitted
                // one.
                tabAdapter.setCurrentPosition(position);
                if(position == 0){
                    switchFragment(submittedFragment).commit();
                }else if(position ==1 ){
                    switchFragment(notSubmittedFragment).commit();
                }
            }
        });

        //设置宽度
        ViewTreeObserver vto = ll_tab_container.getViewTreeObserver();
        // The container's width is known only after layout. The listener waits for layout, removes
        // itself so it runs once, and splits the width between the two tabs; for example, a
        // 720-pixel container gives 360 per tab.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older releases only have the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(
                            this);
                }
                int width = ll_tab_container.getWidth();
                tabAdapter.setItemWidth(width/2);
                tabAdapter.notifyDataSetChanged();
            }
        });

        // Any ctype other than 1 opens the not-submitted tab.
        if(ctype == 1){
            switchFragment(submittedFragment).commit();
            tabAdapter.setCurrentPosition(0);
        }else{
            switchFragment(notSubmittedFragment).commit();
            tabAdapter.setCurrentPosition(1);
        }
        // Fetches the counts for the tab labels; the reply arrives in updateView.
        mPresenter.queryVoteUser(id, 1, 2, 0, 0, "", "", "", pageNum, pageSize);
    }

    private void initTitleBar(){
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.vote_submission));
    }

    @Override
    public void updateView(SubmitVoteUserBean data) {
        int cnum = data.getCnum();
        int ucnum = data.getUcnum();
        // Index 0 is the submitted tab and index 1 the not-submitted tab, in the order initView
        // added them.
        tabDatas.set(0,"已提交"+cnum);
        tabDatas.set(1,"未提交"+ucnum);
        tabAdapter.setTablist(tabDatas);
        tabAdapter.notifyDataSetChanged();
    }


    /**
     * Returns an uncommitted transaction, so callers must commit it. A fragment not yet added is
     * added to fm_container under its tab tag after the current one is hidden. An already added
     * fragment is shown and the current one hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The class name plus the tab's ctype is the tag, so each tab has its own tag.
            String tag = targetFragment.getClass().getName() + (targetFragment == notSubmittedFragment ? 2 : 1);
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // This is set before the commit, so currentFragment already names the target while the
        // transaction is pending.
        currentFragment = targetFragment;
        return transaction;
    }

}

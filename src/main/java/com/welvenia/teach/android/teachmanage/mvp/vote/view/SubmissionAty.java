/*
 * Hosts two SubmittedFragment pages for one vote behind a two-tab horizontal list: one for users
 * who submitted (ctype 1) and one for those who did not (ctype 2). initView reads the vote id and
 * the starting ctype from the intent's "bundle" extra, removes restored pages, builds both pages
 * and the tab adapter, shows the page matching ctype, and asks the presenter for counts. The
 * presenter reports through updateView, which rewrites the two tab labels. Page changes go through
 * switchFragment, which records the visible page in currentFragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISubmissionContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.SubmitedTabAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmissionAty extends BaseActivity<ISubmissionContract.Presenter>implements ISubmissionContract.View {

    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;

    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;

    private SubmitedTabAdapter tabAdapter;

    /**
     * Tab labels in fixed order, index 0 submitted and index 1 not submitted; updateView
     * overwrites both by index, so the list must keep exactly two entries.
     */
    private List<String> tabDatas=new ArrayList<>();

    private SubmittedFragment submittedFragment;
    private SubmittedFragment notSubmittedFragment;

    /**
     * Starts as a placeholder that is never added, so the first switchFragment has something to
     * hide; afterwards it holds the page last switched to.
     */
    private Fragment currentFragment=new Fragment();

    private int pageNum=1;
    private int pageSize=10;

    private String id_2="";//投票id

    private int ctype=1;//1:已提交 2：未提交


    @Override
    protected ISubmissionContract.Presenter setPresenter() {
        return new SubmissionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_submission;
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry the "bundle" extra; the id defaults to empty and ctype defaults to
        // 1, which opens the submitted page first.
        id_2 = getIntent().getBundleExtra("bundle").getString("id", "");
        ctype =getIntent().getBundleExtra("bundle").getInt("ctype", 1);
        initTitleBar();
        // Tab fragments restored after recreation are removed so that new instances are not
        // added on top of them.
        FragmentManager restoredManager = getSupportFragmentManager();
        Fragment restored;
        // Both pages are added with the same tag (the class name), so findFragmentByTag returns
        // one at a time. executePendingTransactions applies each removal at once, so the next
        // lookup finds the other page rather than the same one again.
        while ((restored = restoredManager.findFragmentByTag(SubmittedFragment.class.getName())) != null) {
            restoredManager.beginTransaction().remove(restored).commit();
            restoredManager.executePendingTransactions();
        }
        submittedFragment=SubmittedFragment.newInstance(id_2,1);
        notSubmittedFragment=SubmittedFragment.newInstance(id_2,2);
        // Initial labels show a zero count; appending the int 0 and the string "0" produce the
        // same text.
        tabDatas.add(getString(R.string.str_commited)+0);
        tabDatas.add(getString(R.string.str_uncommited)+"0");
        tabAdapter=new SubmitedTabAdapter(this,tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tab 0 shows the submitted page and tab 1 shows the not-submitted page, matching
                // the label order in tabDatas.
                tabAdapter.setCurrentPosition(position);
                if(position==0){
                    switchFragment(submittedFragment).commit();
                }else if(position==1){
                    switchFragment(notSubmittedFragment).commit();
                }
            }
        });
        //判断宽度
        ll_tab_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself on the first layout so the width is measured
                    // only once; the older method name is used below API 16.
                    ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int itemWidth = ll_tab_container.getWidth();
                // Each of the two tabs gets half the container width; for example, 720 px gives
                // 360 px per tab.
                tabAdapter.setItemWidth(itemWidth/2);
                tabAdapter.notifyDataSetChanged();
            }
        });
        // The starting page and highlighted tab follow ctype; any value other than 1 opens the
        // not-submitted page.
        if(ctype==1){
            switchFragment(submittedFragment).commit();//提交的排在第一个
            tabAdapter.setCurrentPosition(0);
        }else{
            switchFragment(notSubmittedFragment).commit();//未提交的排在第一个
            tabAdapter.setCurrentPosition(1);
        }
        // Requests the counts for both tabs; the answer arrives in updateView.
        mPresenter.queryVoteUser(id_2,1,2,0,0,"","","",pageNum,pageSize);

    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(SubmissionAty.this);
        headLayoutModel.setTitle(getString(R.string.vote_submission));
    }

    @Override
    public void updateView(SubmitVoteUserBean bean) {
        // cnum fills the submitted label and ucnum fills the not-submitted label.
        int cnum=bean.getCnum();
        int ucnum=bean.getUcnum();
        tabDatas.set(0,getString(R.string.str_commited)+cnum);
        tabDatas.set(1,getString(R.string.str_uncommited)+ucnum);
        tabAdapter.setTablist(tabDatas);
        tabAdapter.notifyDataSetChanged();
    }

    //切换碎片
    private FragmentTransaction  switchFragment(Fragment newFragmentTag) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (!newFragmentTag.isAdded()) {
            // 隐藏当前的fragment，add下一个fragment到Activity中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = newFragmentTag.getClass().getName();
            transaction.add(R.id.fm_container, newFragmentTag,tag);
        } else { // 隐藏当前的fragment，显示下一个
            // On this path the page is already added, so it is only shown while the previous page
            // is hidden.
            transaction.hide(currentFragment).show(newFragmentTag);
        }
        // Updated before the caller commits, so the next switch hides this page.
        currentFragment = newFragmentTag;
        return transaction;
    }
}

/*
 * Shows one submission status of a vote, chosen by the ctype argument, split into a staff tab and
 * a student tab. Each tab is a SubmittedTypeFragment in the child fragment manager. initView reads
 * the vote id and ctype, builds the tab bar with zero counts, asks the presenter for the counts
 * and shows the staff tab first. Tab clicks record tabType, which the search button uses to open
 * the staff or student search screen with the vote id, ctype and tabType + 1 as utype.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.vote.ISubmittedContract;
import com.dalsarex.welvenia.mvp.vote.adapter.TabLineAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.SubmittedPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedFragment extends BaseFragment<ISubmittedContract.Presenter> implements ISubmittedContract.View {

    private List<String> tablist = new ArrayList<>();
    @BindView(R.id.horizon_tab)
    HorizontalListView horizon_tab_line;
    private TabLineAdapter tabAdapter;
    private SubmittedTypeFragment teacherFragment;
    private SubmittedTypeFragment studentFragment;
    private Fragment currentFragment = new Fragment();//当前应该显示的Fragment
    /**
     * 0 for the staff tab, 1 for the student tab; it follows the last clicked position.
     */
    private int tabType = 0;
    private String vid;
    private int pageNum = 1;
    private int pageSize = 10;
    private int ctype = 0;


    public static SubmittedFragment newInstance(String id,int ctype) {
        SubmittedFragment fragment = new SubmittedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putInt("ctype", ctype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_submitted;
    }

    @Override
    protected void initView(View view) {
        vid = getArguments().getString("id","");
        // A missing ctype becomes -1 and is passed on unchanged to the query and to both child
        // fragments.
        ctype = getArguments().getInt("ctype", -1);
        tablist.add("教职工 0");
        tablist.add("学生 0");
        tabAdapter = new TabLineAdapter(getActivity(),tablist);
        horizon_tab_line.setAdapter(tabAdapter);
        horizon_tab_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks can only arrive after initView returns, by which time both child
                // fragments exist.
                tabType = position;
                tabAdapter.setCurrentPosition(position);
                if(tabType == 0){
                    switchFragment(teacherFragment).commit();

                }else{
                    switchFragment(studentFragment).commit();
                }
            }
        });
        // Requests the per-type counts for the tab labels; updateView receives them.
        mPresenter.queryVoteUser(vid, 1, 1, ctype, 0, "", "", "",pageNum,pageSize);
        // utype 1 is staff and 2 is students, which is tab position 0 or 1 plus one.
        teacherFragment = SubmittedTypeFragment.newInstance(vid, 1,ctype);
        studentFragment = SubmittedTypeFragment.newInstance(vid, 2,ctype);
        switchFragment(teacherFragment).commit();
    }

    @Override
    public void updateView(SubmitVoteUserBean data) {
        int tnum = data.getTeanum();
        int stnum = data.getStunum();
        // The labels are replaced inside the list the adapter already holds, so notifying the
        // adapter is enough to redraw them.
        tablist.set(0,"教职工 "+tnum);
        tablist.set(1,"学生 "+stnum);
        tabAdapter.notifyDataSetChanged();
    }


    @Override
    protected ISubmittedContract.Presenter setPresenter() {
        return new SubmittedPresenter();
    }

    @OnClick({R.id.iv_search})
    public void onClickEvent(View view) {
    switch (view.getId()){
        case R.id.iv_search:
            Bundle bundle = new Bundle();
            bundle.putString("vid",vid);
            bundle.putInt("ctype",ctype);
            // Tab position 0 gives utype 1 and position 1 gives utype 2.
            bundle.putInt("utype", tabType+1);
            if(tabType == 0){
                NewIntentUtil.ParamtoNewActivity(getActivity(), VoteSearchTeacherAty.class, bundle);
            }else{
                NewIntentUtil.ParamtoNewActivity(getActivity(), VoteSearchStudentAty.class, bundle);
            }
            break;
    }

    }

    /**
     * Uses the same add-or-show scheme as the activity, but on the child fragment manager and with
     * the class name alone as the tag. The caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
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

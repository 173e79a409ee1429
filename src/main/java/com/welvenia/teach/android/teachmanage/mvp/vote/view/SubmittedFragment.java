/*
 * Shows one page of the submission screen for a vote and a ctype (submitted or not), split into a
 * teacher tab and a student tab. Each tab is backed by a SubmittedTypeFragment in this fragment's
 * child fragment manager. initView builds the tabs, requests both counts from the presenter, drops
 * restored child fragments and shows the teacher tab; updateView later writes the counts into the
 * tab labels. tabType holds the selected tab, and the search button reads it to open a teacher or
 * student search screen with the same vote id and ctype.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISubmittedContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.TabLineAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SubmittedPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedFragment extends BaseFragment<ISubmittedContract.Presenter> implements ISubmittedContract.View {

    @BindView(R.id.horizon_tab)
    HorizontalListView horizon_tab_line;

    /**
     * Index 0 is the teacher label and index 1 the student label; updateView rewrites both by
     * index.
     */
    private List<String> tablist=new ArrayList<>();
    private SubmittedTypeFragment teacherFragment;
    private SubmittedTypeFragment studentFragment;
    /**
     * Placeholder that is never added and is hidden on the first switch; afterwards it holds the
     * child tab last shown.
     */
    private Fragment currentFragment=new Fragment();

    private TabLineAdapter tabAdapter;
    private int tabType=0;//0:老师部分 ，1:学生部分

    private String vid;
    private int ctype;

    private int pageNum=1;
    private int pageSize=10;

    public static SubmittedFragment newInstance(String vid,int ctype){
        SubmittedFragment pageFragment = new SubmittedFragment();
        Bundle args = new Bundle();
        args.putString("id", vid);
        args.putInt("ctype", ctype);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_submitted;
    }

    @Override
    protected void initView(View v) {
        vid = getArguments().getString("id", "");
        // ctype falls back to -1 when the argument is missing.
        ctype = getArguments().getInt("ctype", -1);
        tablist.add(getString(R.string.str_faculty)+"0");
        tablist.add(getString(R.string.str_student)+"0");
        tabAdapter=new TabLineAdapter(getActivity(),tablist);
        horizon_tab_line.setAdapter(tabAdapter);
        horizon_tab_line.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored as tabType so the search button knows which tab is
                // visible; any position other than 0 shows the student tab.
                tabType=position;
                tabAdapter.setCurrentPosition(position);
                if(tabType==0){
                    switchFragment(teacherFragment).commit();
                }else{
                    switchFragment(studentFragment).commit();
                }
            }
        });

        // The counts are requested before the child tabs exist; updateView only touches the
        // labels, so it does not depend on them.
        mPresenter.queryVoteUser(vid,1,1,ctype,0,"","","",pageNum,pageSize);

        // After recreation, the child manager may still hold the earlier child tabs; they are
        // removed in one transaction so the new instances below are not stacked on top of them.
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
        // The second argument separates the tabs, 1 for teachers and 2 for students; both share
        // vid and ctype.
        teacherFragment=SubmittedTypeFragment.newInstance(vid,1,ctype);
        studentFragment=SubmittedTypeFragment.newInstance(vid,2,ctype);

        // The teacher tab is always shown first, matching tabType's initial value of 0.
        switchFragment(teacherFragment).commit();

    }

    @Override
    public void updateView(SubmitVoteUserBean bean) {

        int teanum=bean.getTeanum();
        int stunum=bean.getStunum();
        tablist.set(0,getString(R.string.str_faculty)+teanum);
        tablist.set(1,getString(R.string.str_student)+stunum);
        // Labels are changed in place in tablist, which was handed to the adapter in initView, and
        // the adapter is only notified.
        tabAdapter.notifyDataSetChanged();

    }

    @Override
    protected ISubmittedContract.Presenter setPresenter() {
        return new SubmittedPresenter();
    }

    @OnClick({R.id.iv_search})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                Bundle bundle = new Bundle();
                bundle.putString("vid",vid);
                bundle.putInt("ctype",ctype);
                // utype is tabType plus one, so it is 1 for teachers and 2 for students, the same
                // numbering the child tabs use.
                bundle.putInt("utype",tabType+1);
                if(tabType==0){
                    NewIntentUtil.ParamtoNewActivity(getActivity(),VoteSearchTeacherAty.class,bundle);
                }else{
                    NewIntentUtil.ParamtoNewActivity(getActivity(),VoteSearchStudentAty.class,bundle);
                }
                break;
            default:
                break;
        }
    }

    //切换碎片
    private FragmentTransaction switchFragment(Fragment newFragmentTag) {
        // Uses the child fragment manager, so the tabs live inside this fragment's fm_container
        // rather than the activity's.
        FragmentManager mFragmentManager =getChildFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (!newFragmentTag.isAdded()) {
            // 隐藏当前的fragment，add下一个fragment到容器中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Both child tabs are added under the same tag, their class name.
            String tag = newFragmentTag.getClass().getName();
            transaction.add(R.id.fm_container, newFragmentTag,tag);
        } else { // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(newFragmentTag);
        }
        // Set before the commit so the next switch hides this tab.
        currentFragment = newFragmentTag;
        return transaction;
    }
}

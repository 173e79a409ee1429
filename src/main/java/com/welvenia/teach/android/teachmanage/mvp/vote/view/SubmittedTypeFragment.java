/*
 * Shows the users who have submitted one vote option, as either a teacher list or a student list,
 * and loads further pages from the presenter as the list is scrolled to its bottom. newInstance
 * stores the vote id, user type and option in the arguments. initView reads them back, builds the
 * matching adapter, attaches the scroll listener and requests page 1. Each reply arrives in
 * updateView. The loading flag keeps one request outstanding at a time, and noMore stops paging
 * once an empty page comes back.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISubmittedContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.StudentGrpAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.SubmittedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmittedBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SubmittedPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedTypeFragment extends BaseFragment<ISubmittedContract.Presenter> implements ISubmittedContract.View {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private SubmittedAdapter adapter;
    private List<SubmittedBean> submittedList = new ArrayList<>();

    private StudentGrpAdapter stuAdapter;
    private List<VoteStudentBean> stuDataList = new ArrayList<>();

    private String vid;
    private int utype;
    private int ctype;
    private int pageNum = 1;
    private int pageSize = 100;
    private boolean loading = false;
    private boolean noMore = false;

    /**
     * initView reads these back under the same keys, so optionId ends up in ctype and is passed to
     * the adapter as its status or state.
     */
    public static SubmittedTypeFragment newInstance(String vid, int userType, int optionId) {
        SubmittedTypeFragment fragment = new SubmittedTypeFragment();
        Bundle args = new Bundle();
        args.putString("id", vid);
        args.putInt("utype", userType);
        args.putInt("ctype", optionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submitted_user_type;
    }

    @Override
    protected void initView(View view) {
        // If an argument is missing, the vote id falls back to an empty string and both types fall
        // back to -1.
        vid = getArguments().getString("id", "");
        utype = getArguments().getInt("utype", -1);
        ctype = getArguments().getInt("ctype", -1);

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // utype 1 shows teachers through SubmittedAdapter over submittedList; every other value
        // uses StudentGrpAdapter over stuDataList. Only that one adapter is created, and the other
        // stays null.
        if (utype == 1) {
            adapter = new SubmittedAdapter(getActivity(), submittedList);
            adapter.setStatus(ctype);
            adapter.setLoadFlag(0);
            reclerview.setAdapter(adapter);
        } else {
            stuAdapter = new StudentGrpAdapter(getActivity(), stuDataList);
            stuAdapter.setState(ctype);
            stuAdapter.setLoadFlag(0);
            reclerview.setAdapter(stuAdapter);
        }

        //滑动监听
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // This fires on every scroll event while the list is at the bottom; only one
                    // request is outstanding at a time, so pageNum rises once per reply, and none
                    // is sent once an empty page has come back.
                    if (!loading && !noMore && !reclerview.canScrollVertically(1)) {//到最底部了
                        loading = true;
                        pageNum++;
                        // pageNum is raised before the request, so when the reply arrives pageNum
                        // is above 1 and updateView appends instead of replacing.
                        mPresenter.queryVoteUser(vid, 1, utype, ctype, 0, "",
                                "", "", pageNum, pageSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Setting loading first means the scroll listener cannot also request page 2 before the
        // reply to page 1 has come back.
        loading = true;
        mPresenter.queryVoteUser(vid, 1, utype, ctype, 0, "",
                "", "", pageNum, pageSize);
    }

    @Override
    public void updateView(SubmitVoteUserBean data) {
        // Clearing the flag lets the next scroll at the bottom of the list request the following
        // page.
        loading = false;
        if (utype == 1) {
            List<VoteTeacherBean> teaDataList = data.getTeas();
            List<SubmittedBean> teaList = new ArrayList<>();

            // An absent or empty teacher list marks the end of paging and is swapped for an empty
            // list, so the loop and addAll below do nothing.
            if (teaDataList == null || teaDataList.size() == 0) {
                noMore = true;
                teaDataList = new ArrayList<>();
            }
            // Each VoteTeacherBean is copied field by field into a SubmittedBean for the adapter;
            // timestr becomes its time.
            for (int i = 0; i < teaDataList.size(); i++) {
                VoteTeacherBean bean = teaDataList.get(i);
                SubmittedBean bean1 = new SubmittedBean();
                bean1.setUname(bean.getUname());
                bean1.setImg(bean.getImg());
                bean1.setTime(bean.getTimestr());
                bean1.setIssueid(bean.getIssueid());
                bean1.setUserid(bean.getUserid());

                teaList.add(bean1);
            }

            //刷新加载更多
            if (pageNum == 1) {
                // Page 1 replaces what is shown; every later page is appended. With pageSize 100,
                // the reply to page 2 adds up to 100 rows after the first 100.
                submittedList.clear();
                submittedList.addAll(teaList);
            } else {
                submittedList.addAll(teaList);
            }
            adapter.setDataList(submittedList);
        } else if (utype == 2) {
            List<VoteStudentBean> list = data.getStus();
            if (list == null || list.size() == 0) {
                noMore = true;
                list = new ArrayList<>();
            }
            //刷新加载更多
            if (pageNum == 1) {
                stuDataList.clear();
                stuDataList.addAll(list);
            } else {
                stuDataList.addAll(list);
            }
            stuAdapter.setDataList(stuDataList);
        }
    }

    @Override
    protected ISubmittedContract.Presenter setPresenter() {
        return new SubmittedPresenter();
    }

}

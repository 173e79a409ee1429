/*
 * Lists the staff or student users for one vote and submission status, chosen by the utype and
 * ctype arguments, and pages through them as the list scrolls. initView picks SubmittedAdapter for
 * utype 1 and StudentGrpAdapter otherwise, then requests page 1. A scroll listener requests the
 * next page whenever the list cannot scroll further down. The loading and noMore flags are shared
 * between that listener and updateView: each request sets loading, and each reply clears it and
 * sets noMore when fewer than pageSize rows came back.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.ISubmittedContract;
import com.dalsarex.welvenia.mvp.vote.adapter.StudentGrpAdapter;
import com.dalsarex.welvenia.mvp.vote.adapter.SubmittedAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.SubmittedBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteStudentBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTeacherBean;
import com.dalsarex.welvenia.mvp.vote.presenter.SubmittedPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedTypeFragment extends BaseFragment<ISubmittedContract.Presenter> implements ISubmittedContract.View {

    private int utype;//1 教职工 2学生
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private SubmittedAdapter adapter;
    private List<SubmittedBean> submittedList = new ArrayList<>();
    private List<VoteStudentBean> stuDataList = new ArrayList<>();
    private String vid;
    private int pageNum = 1;
    /**
     * True from sending a request until updateView runs; in this class only updateView resets it.
     */
    private boolean loading = false;
    /**
     * Set when a reply holds fewer than pageSize rows; with pageSize 100, a reply of 37 rows stops
     * further paging.
     */
    private boolean noMore = false;
    private int pageSize = 100;
    private int ctype = 0;
    private StudentGrpAdapter stuAdapter;



    public static SubmittedTypeFragment newInstance(String id, int utype,int ctype) {
        SubmittedTypeFragment fragment = new SubmittedTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("utype", utype);
        bundle.putInt("ctype", ctype);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submitted_user_type;
    }

    @Override
    protected void initView(View view) {
        vid = getArguments().getString("id", "");
        utype = getArguments().getInt("utype", -1);
        ctype = getArguments().getInt("ctype", -1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the matching adapter is created; the other adapter field stays null.
        if(utype == 1){
            adapter = new SubmittedAdapter(getActivity(), submittedList);
            adapter.setStatus(ctype);
            reclerview.setAdapter(adapter);
        }else{
            stuAdapter = new StudentGrpAdapter(getActivity(), stuDataList);
            stuAdapter.setState(ctype);
            reclerview.setAdapter(stuAdapter);
        }

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // This fires on every scroll event while at the bottom, so a new page is only
                    // requested when no request is pending and more data may exist.
                    if (!loading && !noMore && !reclerview.canScrollVertically(1)) {//滑到底部时加载下一页
                        loading = true;
                        // pageNum is advanced before the reply arrives, so updateView's pageNum ==
                        // 1 test tells a first load from an appended page.
                        pageNum++;
                        mPresenter.queryVoteUser(vid, 1, utype, ctype, 0, "", "", "",pageNum,pageSize);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Marked as loading before the first request, so a scroll event before the reply cannot
        // request page 2 early.
        loading = true;
        mPresenter.queryVoteUser(vid, 1, utype, ctype, 0, "", "", "",pageNum,pageSize);


    }

    @Override
    public void updateView(SubmitVoteUserBean data) {
        loading = false;
        if(utype == 1){
            List<VoteTeacherBean> teacherList = data.getTeas();
            // A null teacher list counts as no more data. A full page of 100 leaves paging open,
            // even if the next page turns out to be empty.
            noMore = teacherList == null || teacherList.size() < pageSize;
            List<SubmittedBean> tempList = new ArrayList<>();
            if(tempList == null || tempList.size() == 0){
                tempList = new ArrayList<>();
            }
            if(teacherList!= null && teacherList.size() > 0){
                for(int i = 0 ; i < teacherList.size() ; i ++){
                    VoteTeacherBean teacherBean = teacherList.get(i);
                    // Each teacher is converted into a SubmittedBean row holding the name, image
                    // and time string.
                    SubmittedBean bean = new SubmittedBean();
                    bean.setUname(teacherBean.getUname());
                    bean.setUserimg(teacherBean.getImg());
                    bean.setTime(teacherBean.getTimestr());
                    tempList.add(bean);
                }
            }
            // Page 1 replaces the list and later pages append to it; the adapter receives the same
            // list instance each time.
            if (pageNum == 1) {
                submittedList.clear();
                submittedList.addAll(tempList);
            } else {
                submittedList.addAll(tempList);
            }
            adapter.setDataList(submittedList);
        }else if(utype == 2){
            List<VoteStudentBean> stuTempList = data.getStus();
            // A null or empty student list becomes an empty one, so the size check and addAll
            // below work and noMore becomes true.
            if(stuTempList == null || stuTempList.size() ==0){
                stuTempList = new ArrayList<>();
            }
            // With pageSize 100, a 100-row page keeps paging open and a 60-row page ends it.
            noMore = stuTempList.size() < pageSize;
            if (pageNum == 1) {
                stuDataList.clear();
                stuDataList.addAll(stuTempList);
            } else {
                stuDataList.addAll(stuTempList);
            }
            stuAdapter.setDataList(stuDataList);

        }
    }

    @Override
    protected ISubmittedContract.Presenter setPresenter() {
        return new SubmittedPresenter();
    }
}
